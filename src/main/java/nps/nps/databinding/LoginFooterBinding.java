/*
 * Binds the views of the R.layout.login_footer layout, whose root is a RelativeLayout, to typed
 * fields. Only bottomLinearLayout and textView44 are required; hideLayout, textViewfooter1 and
 * textViewfooter2 may be absent and are then stored as null. Inflation works as in the other
 * bindings: inflate without attaching, add to the parent by hand if asked, then bind.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class LoginFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  /**
   * Can be null when the inflated layout has no such view, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout hideLayout;

  @NonNull
  public final TextView textView44;

  @Nullable
  public final TextView textViewfooter1;

  @Nullable
  public final TextView textViewfooter2;

  private LoginFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @Nullable LinearLayout hideLayout,
      @NonNull TextView textView44, @Nullable TextView textViewfooter1,
      @Nullable TextView textViewfooter2) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.hideLayout = hideLayout;
    this.textView44 = textView44;
    this.textViewfooter1 = textViewfooter1;
    this.textViewfooter2 = textViewfooter2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_linear_layout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      // No null check here: a missing optional view does not stop binding and is passed on as
      // null.
      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textViewfooter1;
      TextView textViewfooter1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textViewfooter2;
      TextView textViewfooter2 = ViewBindings.findChildViewById(rootView, id);

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new LoginFooterBinding((RelativeLayout) rootView, bottomLinearLayout, hideLayout,
          textView44, textViewfooter1, textViewfooter2);
    }
    // Reached only when one of the two required views is missing, and id still holds its resource
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
