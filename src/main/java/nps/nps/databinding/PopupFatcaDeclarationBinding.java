/*
 * Binds the popup_fatca_declaration layout to typed fields for its agree row, confirm and cancel
 * buttons, checkbox, list, container and texts. Both inflate overloads lead to bind, which needs a
 * RelativeLayout root. bind takes that root as AadhaarDecPopup first, then resolves seven required
 * children in order. A missing child stops the sequence and produces an exception naming that
 * child's resource.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class PopupFatcaDeclarationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here rather than looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout AadhaarDecPopup;

  @NonNull
  public final RelativeLayout RelativeAgree;

  @NonNull
  public final Button btnFatcaDeclCancel;

  @NonNull
  public final Button btnFatcaDeclConfirm;

  /**
   * A CheckBox in this binding. The acknowledgement binding types chkDeclarationFatca as a
   * TextView, so the two fields are not interchangeable.
   */
  @NonNull
  public final CheckBox chkDeclarationFatca;

  @NonNull
  public final LinearLayout container;

  /**
   * The list is required. An absent listFatcaDeclaration fails bind, so callers can set an adapter
   * without a null check.
   */
  @NonNull
  public final ListView listFatcaDeclaration;

  @NonNull
  public final TextView txtAadhaarConcent;

  @NonNull
  public final TextView txtDeclarationFatca;

  private PopupFatcaDeclarationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AadhaarDecPopup, @NonNull RelativeLayout RelativeAgree,
      @NonNull Button btnFatcaDeclCancel, @NonNull Button btnFatcaDeclConfirm,
      @NonNull CheckBox chkDeclarationFatca, @NonNull LinearLayout container,
      @NonNull ListView listFatcaDeclaration, @NonNull TextView txtAadhaarConcent,
      @NonNull TextView txtDeclarationFatca) {
    this.rootView = rootView;
    this.AadhaarDecPopup = AadhaarDecPopup;
    this.RelativeAgree = RelativeAgree;
    this.btnFatcaDeclCancel = btnFatcaDeclCancel;
    this.btnFatcaDeclConfirm = btnFatcaDeclConfirm;
    this.chkDeclarationFatca = chkDeclarationFatca;
    this.container = container;
    this.listFatcaDeclaration = listFatcaDeclaration;
    this.txtAadhaarConcent = txtAadhaarConcent;
    this.txtDeclarationFatca = txtDeclarationFatca;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFatcaDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFatcaDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attachment is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_fatca_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFatcaDeclarationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child
      // lookup, rather than a missing-view error.
      RelativeLayout AadhaarDecPopup = (RelativeLayout) rootView;

      id = R.id.RelativeAgree;
      RelativeLayout RelativeAgree = ViewBindings.findChildViewById(rootView, id);
      if (RelativeAgree == null) {
        break missingId;
      }

      id = R.id.btnFatcaDeclCancel;
      Button btnFatcaDeclCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFatcaDeclCancel == null) {
        break missingId;
      }

      id = R.id.btnFatcaDeclConfirm;
      Button btnFatcaDeclConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFatcaDeclConfirm == null) {
        break missingId;
      }

      id = R.id.chkDeclarationFatca;
      CheckBox chkDeclarationFatca = ViewBindings.findChildViewById(rootView, id);
      if (chkDeclarationFatca == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.listFatcaDeclaration;
      ListView listFatcaDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (listFatcaDeclaration == null) {
        break missingId;
      }

      id = R.id.txtAadhaarConcent;
      TextView txtAadhaarConcent = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarConcent == null) {
        break missingId;
      }

      id = R.id.txtDeclarationFatca;
      TextView txtDeclarationFatca = ViewBindings.findChildViewById(rootView, id);
      if (txtDeclarationFatca == null) {
        break missingId;
      }

      // This repeat cast of rootView is certain to succeed, because the cast at the top of the
      // block already passed.
      return new PopupFatcaDeclarationBinding((RelativeLayout) rootView, AadhaarDecPopup,
          RelativeAgree, btnFatcaDeclCancel, btnFatcaDeclConfirm, chkDeclarationFatca, container,
          listFatcaDeclaration, txtAadhaarConcent, txtDeclarationFatca);
    }
    // The message names the first failure in lookup order. If RelativeAgree is present but
    // btnFatcaDeclCancel is not, btnFatcaDeclCancel is reported even when later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
