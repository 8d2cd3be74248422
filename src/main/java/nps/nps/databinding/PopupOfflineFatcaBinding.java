/*
 * Binds the popup_offline_fatca layout to final fields of one object: a LinearLayout root holding
 * two buttons, two text views and a nested LinearLayout. Both inflate overloads inflate the layout
 * and hand its root to bind, which also accepts a view inflated elsewhere. bind finds the five
 * children in a fixed order and constructs the binding only after all are present, so a
 * half-filled binding is never returned.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class PopupOfflineFatcaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptRejectLayout;

  @NonNull
  public final TextView callPopupTextview;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView txtSeedDec1;

  private PopupOfflineFatcaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptRejectLayout, @NonNull TextView callPopupTextview,
      @NonNull Button dismissButton, @NonNull Button logoutButton, @NonNull TextView txtSeedDec1) {
    this.rootView = rootView;
    this.acceptRejectLayout = acceptRejectLayout;
    this.callPopupTextview = callPopupTextview;
    this.dismissButton = dismissButton;
    this.logoutButton = logoutButton;
    this.txtSeedDec1 = txtSeedDec1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOfflineFatcaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOfflineFatcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view the inflated root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_offline_fatca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOfflineFatcaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.accept_reject_layout;
      LinearLayout acceptRejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectLayout == null) {
        break missingId;
      }

      id = R.id.call_popup_textview;
      TextView callPopupTextview = ViewBindings.findChildViewById(rootView, id);
      if (callPopupTextview == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.txtSeedDec1;
      TextView txtSeedDec1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedDec1 == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A wrong root type therefore surfaces as
      // ClassCastException, while a missing child surfaces first as the NullPointerException
      // below.
      return new PopupOfflineFatcaBinding((LinearLayout) rootView, acceptRejectLayout,
          callPopupTextview, dismissButton, logoutButton, txtSeedDec1);
    }
    // id still holds the value set just before the failed lookup, so only the first missing view
    // is named even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
