/*
 * Gives typed access to the views of the popup_aadhaar_modification_concent layout. inflate turns
 * the layout into a view tree without attaching it, optionally adds it to a parent, and hands the
 * tree to bind, which can also be called on a tree inflated elsewhere. bind exposes the root
 * twice, once as rootView and once as AadhaarDecPopup. It then looks up thirteen required children
 * by ID in a fixed order, stops at the first one missing and throws with that view's resource
 * name.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * The fields are final references fixed when bind ran, and they do not follow later changes to the
 * view tree.
 */
public final class PopupAadhaarModificationConcentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID. bind assigns the root view itself to this field, so AadhaarDecPopup and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout AadhaarDecPopup;

  @NonNull
  public final RelativeLayout RelativeAgree;

  @NonNull
  public final ScrollView ScrollAadhaar;

  @NonNull
  public final Button btnModDeclCancel;

  @NonNull
  public final Button btnModDeclOk;

  @NonNull
  public final CheckBox chkDeclarationMod;

  @NonNull
  public final TextView txtAadhaarConcent;

  @NonNull
  public final TextView txtDec1;

  @NonNull
  public final TextView txtDec2;

  @NonNull
  public final TextView txtDec3;

  @NonNull
  public final TextView txtDec4;

  @NonNull
  public final TextView txtDec5;

  @NonNull
  public final TextView txtDec6;

  @NonNull
  public final TextView txtDec7;

  /**
   * Private, so bind is the sole path to an instance, and it gets there only after all thirteen
   * lookups succeed. rootView and AadhaarDecPopup arrive as the same object.
   */
  private PopupAadhaarModificationConcentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AadhaarDecPopup, @NonNull RelativeLayout RelativeAgree,
      @NonNull ScrollView ScrollAadhaar, @NonNull Button btnModDeclCancel,
      @NonNull Button btnModDeclOk, @NonNull CheckBox chkDeclarationMod,
      @NonNull TextView txtAadhaarConcent, @NonNull TextView txtDec1, @NonNull TextView txtDec2,
      @NonNull TextView txtDec3, @NonNull TextView txtDec4, @NonNull TextView txtDec5,
      @NonNull TextView txtDec6, @NonNull TextView txtDec7) {
    this.rootView = rootView;
    this.AadhaarDecPopup = AadhaarDecPopup;
    this.RelativeAgree = RelativeAgree;
    this.ScrollAadhaar = ScrollAadhaar;
    this.btnModDeclCancel = btnModDeclCancel;
    this.btnModDeclOk = btnModDeclOk;
    this.chkDeclarationMod = chkDeclarationMod;
    this.txtAadhaarConcent = txtAadhaarConcent;
    this.txtDec1 = txtDec1;
    this.txtDec2 = txtDec2;
    this.txtDec3 = txtDec3;
    this.txtDec4 = txtDec4;
    this.txtDec5 = txtDec5;
    this.txtDec6 = txtDec6;
    this.txtDec7 = txtDec7;
  }

  /**
   * Returns the root with its RelativeLayout type, which is the same object as AadhaarDecPopup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against until
   * the caller adds the view.
   */
  @NonNull
  public static PopupAadhaarModificationConcentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAadhaarModificationConcentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. When a
    // parent is given it still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_aadhaar_modification_concent, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already contains this layout. It does not inflate, and it does not
   * check which layout the tree came from beyond the IDs it finds.
   */
  @NonNull
  public static PopupAadhaarModificationConcentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a failed lookup breaks out with id naming the
    // missing view, and later lookups are skipped. For example, if chkDeclarationMod is missing,
    // the four views before it are found and the message names chkDeclarationMod.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with a missing-ID message.
      RelativeLayout AadhaarDecPopup = (RelativeLayout) rootView;

      id = R.id.RelativeAgree;
      RelativeLayout RelativeAgree = ViewBindings.findChildViewById(rootView, id);
      if (RelativeAgree == null) {
        break missingId;
      }

      id = R.id.ScrollAadhaar;
      ScrollView ScrollAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (ScrollAadhaar == null) {
        break missingId;
      }

      id = R.id.btnModDeclCancel;
      Button btnModDeclCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnModDeclCancel == null) {
        break missingId;
      }

      id = R.id.btnModDeclOk;
      Button btnModDeclOk = ViewBindings.findChildViewById(rootView, id);
      if (btnModDeclOk == null) {
        break missingId;
      }

      id = R.id.chkDeclarationMod;
      CheckBox chkDeclarationMod = ViewBindings.findChildViewById(rootView, id);
      if (chkDeclarationMod == null) {
        break missingId;
      }

      id = R.id.txtAadhaarConcent;
      TextView txtAadhaarConcent = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarConcent == null) {
        break missingId;
      }

      // The first six declaration texts are sought as txt_dec1 to txt_dec6 and stored in
      // camel-case fields, while the seventh is sought as txtDec7 directly; the constants here
      // must match the XML IDs exactly.
      id = R.id.txt_dec1;
      TextView txtDec1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDec1 == null) {
        break missingId;
      }

      id = R.id.txt_dec2;
      TextView txtDec2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDec2 == null) {
        break missingId;
      }

      id = R.id.txt_dec3;
      TextView txtDec3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDec3 == null) {
        break missingId;
      }

      id = R.id.txt_dec4;
      TextView txtDec4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDec4 == null) {
        break missingId;
      }

      id = R.id.txt_dec5;
      TextView txtDec5 = ViewBindings.findChildViewById(rootView, id);
      if (txtDec5 == null) {
        break missingId;
      }

      id = R.id.txt_dec6;
      TextView txtDec6 = ViewBindings.findChildViewById(rootView, id);
      if (txtDec6 == null) {
        break missingId;
      }

      id = R.id.txtDec7;
      TextView txtDec7 = ViewBindings.findChildViewById(rootView, id);
      if (txtDec7 == null) {
        break missingId;
      }

      return new PopupAadhaarModificationConcentBinding((RelativeLayout) rootView, AadhaarDecPopup,
          RelativeAgree, ScrollAadhaar, btnModDeclCancel, btnModDeclOk, chkDeclarationMod,
          txtAadhaarConcent, txtDec1, txtDec2, txtDec3, txtDec4, txtDec5, txtDec6, txtDec7);
    }
    // getResourceName turns the failing int ID into its package:type/entry form so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
