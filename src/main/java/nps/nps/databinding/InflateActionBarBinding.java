/*
 * Binds the inflate_action_bar layout: a RelativeLayout root with five buttons, a title TextView,
 * a LinearLayout and a RelativeLayout container, and two optional TextViews. Both inflate
 * overloads end in bind, which finds each view by id under the root. txtTitleBarName and
 * txtTitleBarPran are looked up without a null check, so the layout may omit them and the binding
 * is still built with those fields null. Every other field is guaranteed non-null.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class InflateActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button account;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final Button home;

  @NonNull
  public final Button logout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final Button setting;

  @NonNull
  public final TextView titleHeaderTextview;

  @Nullable
  public final TextView txtTitleBarName;

  /**
   * Same rule as txtTitleBarName: null when the view is absent from the inflated tree.
   */
  @Nullable
  public final TextView txtTitleBarPran;

  @NonNull
  public final Button update;

  private InflateActionBarBinding(@NonNull RelativeLayout rootView, @NonNull Button account,
      @NonNull LinearLayout hideLayout, @NonNull Button home, @NonNull Button logout,
      @NonNull RelativeLayout rlLayout, @NonNull Button setting,
      @NonNull TextView titleHeaderTextview, @Nullable TextView txtTitleBarName,
      @Nullable TextView txtTitleBarPran, @NonNull Button update) {
    this.rootView = rootView;
    this.account = account;
    this.hideLayout = hideLayout;
    this.home = home;
    this.logout = logout;
    this.rlLayout = rlLayout;
    this.setting = setting;
    this.titleHeaderTextview = titleHeaderTextview;
    this.txtTitleBarName = txtTitleBarName;
    this.txtTitleBarPran = txtTitleBarPran;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the RelativeLayout root. The parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.inflate_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateActionBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.account;
      Button account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.home;
      Button home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title_header_textview;
      TextView titleHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTextview == null) {
        break missingId;
      }

      id = R.id.txt_title_bar_name;
      // No check follows, so a missing view leaves this field null and binding carries on. id is
      // overwritten by the next step, so this id is never reported as missing.
      TextView txtTitleBarName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_title_bar_pran;
      TextView txtTitleBarPran = ViewBindings.findChildViewById(rootView, id);

      // If update is missing, id holds R.id.update here even though the two optional lookups came
      // just before it, so the message still names the right view.
      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Both optional fields are passed through as found,
      // possibly null.
      return new InflateActionBarBinding((RelativeLayout) rootView, account, hideLayout, home,
          logout, rlLayout, setting, titleHeaderTextview, txtTitleBarName, txtTitleBarPran, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
