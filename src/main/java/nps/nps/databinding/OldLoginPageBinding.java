/*
 * Wraps the inflated old login page layout and exposes three of its inner views plus the root
 * itself. Callers get an instance through either inflate method, which both end in bind, or by
 * calling bind on an existing view tree. bind resolves the inner views in a fixed order. The first
 * one it cannot find aborts with an exception naming that id. The root must be a LinearLayout,
 * because it is cast to that type twice.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class OldLoginPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptRejectLayout;

  @NonNull
  public final TextView callPopupTextview;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * This field refers to the same object as rootView, not to a child view; see bind.
   */
  @NonNull
  public final LinearLayout popupBeneficiary;

  private OldLoginPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptRejectLayout, @NonNull TextView callPopupTextview,
      @NonNull LinearLayout hideLayout, @NonNull LinearLayout popupBeneficiary) {
    this.rootView = rootView;
    this.acceptRejectLayout = acceptRejectLayout;
    this.callPopupTextview = callPopupTextview;
    this.hideLayout = hideLayout;
    this.popupBeneficiary = popupBeneficiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldLoginPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params for the
    // parent type without adding it yet. When attachToParent is true, parent must be non-null,
    // because the next step calls addView on it.
    View root = inflater.inflate(R.layout.old_login_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldLoginPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id holding the
    // one that failed. For example, if call_popup_textview is missing, the message names that id
    // and hide_layout is never searched for.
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

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // No lookup is done here: the root view itself is used as popupBeneficiary. A
      // ClassCastException follows if the root is not a LinearLayout, and this cast runs only
      // after all three lookups succeed.
      LinearLayout popupBeneficiary = (LinearLayout) rootView;

      return new OldLoginPageBinding((LinearLayout) rootView, acceptRejectLayout,
          callPopupTextview, hideLayout, popupBeneficiary);
    }
    // getResourceName turns the numeric id back into its resource name for the message. It throws
    // its own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
