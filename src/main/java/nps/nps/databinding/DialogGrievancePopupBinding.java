/*
 * Binds the dialog_grievance_popup layout, whose RelativeLayout root is also exposed as
 * popupBeneficiary. bind finds the two buttons, hideLayout and txtTokenNoPopup below the root, in
 * that order, and throws naming the first ID not found. inflate only builds the tree before
 * calling bind.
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

public final class DialogGrievancePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGeneratePdf;

  @NonNull
  public final Button btnGravTokenOk;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Same object as rootView; it is taken by cast in bind, not found by ID.
   */
  @NonNull
  public final RelativeLayout popupBeneficiary;

  @NonNull
  public final TextView txtTokenNoPopup;

  private DialogGrievancePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGeneratePdf, @NonNull Button btnGravTokenOk,
      @NonNull LinearLayout hideLayout, @NonNull RelativeLayout popupBeneficiary,
      @NonNull TextView txtTokenNoPopup) {
    this.rootView = rootView;
    this.btnGeneratePdf = btnGeneratePdf;
    this.btnGravTokenOk = btnGravTokenOk;
    this.hideLayout = hideLayout;
    this.popupBeneficiary = popupBeneficiary;
    this.txtTokenNoPopup = txtTokenNoPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrievancePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrievancePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only lends layout params; attaching is handled
    // next.
    View root = inflater.inflate(R.layout.dialog_grievance_popup, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrievancePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGeneratePdf;
      Button btnGeneratePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneratePdf == null) {
        break missingId;
      }

      id = R.id.btnGravTokenOk;
      Button btnGravTokenOk = ViewBindings.findChildViewById(rootView, id);
      if (btnGravTokenOk == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // This is a cast, not a search, so id keeps the hide_layout value until the next step sets
      // it. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout popupBeneficiary = (RelativeLayout) rootView;

      id = R.id.txtTokenNoPopup;
      TextView txtTokenNoPopup = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenNoPopup == null) {
        break missingId;
      }

      return new DialogGrievancePopupBinding((RelativeLayout) rootView, btnGeneratePdf,
          btnGravTokenOk, hideLayout, popupBeneficiary, txtTokenNoPopup);
    }
    // The numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
