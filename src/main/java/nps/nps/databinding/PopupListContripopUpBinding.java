/*
 * Binds the popup_list_contripop_up layout, whose root is a LinearLayout, to typed references to
 * six of its child views so callers can reach them without repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * already inflated view straight to bind. bind resolves every child by id before building the
 * object, so an instance exists only when all six views were found, and its final fields are never
 * reassigned.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class PopupListContripopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ListPopup;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final LinearLayout layoutButtonSet2;

  @NonNull
  public final TextView lblConfirmMobNo;

  @NonNull
  public final TextView txtMobileUpdate;

  private PopupListContripopUpBinding(@NonNull LinearLayout rootView, @NonNull ListView ListPopup,
      @NonNull Button btnCancel, @NonNull Button btnSendOtp, @NonNull LinearLayout layoutButtonSet2,
      @NonNull TextView lblConfirmMobNo, @NonNull TextView txtMobileUpdate) {
    this.rootView = rootView;
    this.ListPopup = ListPopup;
    this.btnCancel = btnCancel;
    this.btnSendOtp = btnSendOtp;
    this.layoutButtonSet2 = layoutButtonSet2;
    this.lblConfirmMobNo = lblConfirmMobNo;
    this.txtMobileUpdate = txtMobileUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PopupListContripopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListContripopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, and it makes
    // the inflater return the layout's own root rather than the parent. Attaching is done
    // separately below. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.popup_list_contripop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListContripopUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ListPopup;
      ListView ListPopup = ViewBindings.findChildViewById(rootView, id);
      if (ListPopup == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      Button btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.layout_button_set2;
      LinearLayout layoutButtonSet2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSet2 == null) {
        break missingId;
      }

      id = R.id.lblConfirmMobNo;
      TextView lblConfirmMobNo = ViewBindings.findChildViewById(rootView, id);
      if (lblConfirmMobNo == null) {
        break missingId;
      }

      id = R.id.txtMobileUpdate;
      TextView txtMobileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new PopupListContripopUpBinding((LinearLayout) rootView, ListPopup, btnCancel,
          btnSendOtp, layoutButtonSet2, lblConfirmMobNo, txtMobileUpdate);
    }
    // Reached only through a break, so id holds the first id not found; getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
