/*
 * Binds a call popup layout: a LinearLayout root holding a heading, a message TextView, call and
 * dismiss buttons, and an accept_reject_layout LinearLayout. Both inflate methods feed bind(),
 * which finds the five children in order and throws a NullPointerException naming the first one
 * that is absent. popupBeneficiary is the root itself rather than a found child, so it and
 * getRoot() are one view.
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

public final class CallPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptRejectLayout;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button callDismissButton;

  @NonNull
  public final TextView callPopupTextview;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout popupBeneficiary;

  private CallPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptRejectLayout, @NonNull Button callButton,
      @NonNull Button callDismissButton, @NonNull TextView callPopupTextview,
      @NonNull TextView heading, @NonNull LinearLayout popupBeneficiary) {
    this.rootView = rootView;
    this.acceptRejectLayout = acceptRejectLayout;
    this.callButton = callButton;
    this.callDismissButton = callDismissButton;
    this.callPopupTextview = callPopupTextview;
    this.heading = heading;
    this.popupBeneficiary = popupBeneficiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the popup's root as the returned view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.call_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPopupBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first null. If call_button and heading are both absent, the message
      // names call_button, because it is checked earlier.
      id = R.id.accept_reject_layout;
      LinearLayout acceptRejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectLayout == null) {
        break missingId;
      }

      id = R.id.call_button;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_dismiss_button;
      Button callDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (callDismissButton == null) {
        break missingId;
      }

      id = R.id.call_popup_textview;
      TextView callPopupTextview = ViewBindings.findChildViewById(rootView, id);
      if (callPopupTextview == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass. A root that is not a LinearLayout
      // therefore throws ClassCastException here, while a missing child throws the missing-view
      // error first.
      LinearLayout popupBeneficiary = (LinearLayout) rootView;

      return new CallPopupBinding((LinearLayout) rootView, acceptRejectLayout, callButton,
          callDismissButton, callPopupTextview, heading, popupBeneficiary);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
