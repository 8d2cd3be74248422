/*
 * Gives typed access to the views of the popup_aadhaar_seed_concent layout. inflate turns the
 * layout into a view tree without letting the inflater attach it, optionally adds it to a parent,
 * and passes the tree to bind, which also accepts a tree inflated elsewhere. bind exposes the root
 * both as rootView and as AadhaarDecPopup. It then finds fifteen required children by ID in a
 * fixed order, stops at the first one missing and throws with that view's resource name. An
 * instance is built only after every lookup succeeds.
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
 * Several field names here, such as RelativeAgree, ScrollAadhaar and txtAadhaarConcent, also
 * appear in PopupAadhaarModificationConcentBinding. R.id constants are per name across the app, so
 * the same constants are used, and searching under this binding's own root is what keeps the two
 * layouts apart.
 */
public final class PopupAadhaarSeedConcentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID. bind stores the root itself here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout AadhaarDecPopup;

  @NonNull
  public final RelativeLayout RelativeAgree;

  @NonNull
  public final ScrollView ScrollAadhaar;

  @NonNull
  public final Button btnSeedDeclCancel;

  @NonNull
  public final Button btnSeedDeclOk;

  @NonNull
  public final CheckBox chkDeclarationSeed;

  @NonNull
  public final TextView txtAadhaarConcent;

  /**
   * Its ID is txtDec7, not a txtSeedDec name, and bind seeks it before txtSeedDec1.
   */
  @NonNull
  public final TextView txtDec7;

  @NonNull
  public final TextView txtSeedDec1;

  @NonNull
  public final TextView txtSeedDec2;

  @NonNull
  public final TextView txtSeedDec3;

  @NonNull
  public final TextView txtSeedDec4;

  @NonNull
  public final TextView txtSeedDec5;

  @NonNull
  public final TextView txtSeedDec6;

  @NonNull
  public final TextView txtSeedDec7;

  @NonNull
  public final TextView txtSeedDec8;

  /**
   * Private, so bind is the sole caller, and only after all fifteen lookups have returned a view.
   * rootView and AadhaarDecPopup are the same object.
   */
  private PopupAadhaarSeedConcentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AadhaarDecPopup, @NonNull RelativeLayout RelativeAgree,
      @NonNull ScrollView ScrollAadhaar, @NonNull Button btnSeedDeclCancel,
      @NonNull Button btnSeedDeclOk, @NonNull CheckBox chkDeclarationSeed,
      @NonNull TextView txtAadhaarConcent, @NonNull TextView txtDec7, @NonNull TextView txtSeedDec1,
      @NonNull TextView txtSeedDec2, @NonNull TextView txtSeedDec3, @NonNull TextView txtSeedDec4,
      @NonNull TextView txtSeedDec5, @NonNull TextView txtSeedDec6, @NonNull TextView txtSeedDec7,
      @NonNull TextView txtSeedDec8) {
    this.rootView = rootView;
    this.AadhaarDecPopup = AadhaarDecPopup;
    this.RelativeAgree = RelativeAgree;
    this.ScrollAadhaar = ScrollAadhaar;
    this.btnSeedDeclCancel = btnSeedDeclCancel;
    this.btnSeedDeclOk = btnSeedDeclOk;
    this.chkDeclarationSeed = chkDeclarationSeed;
    this.txtAadhaarConcent = txtAadhaarConcent;
    this.txtDec7 = txtDec7;
    this.txtSeedDec1 = txtSeedDec1;
    this.txtSeedDec2 = txtSeedDec2;
    this.txtSeedDec3 = txtSeedDec3;
    this.txtSeedDec4 = txtSeedDec4;
    this.txtSeedDec5 = txtSeedDec5;
    this.txtSeedDec6 = txtSeedDec6;
    this.txtSeedDec7 = txtSeedDec7;
    this.txtSeedDec8 = txtSeedDec8;
  }

  /**
   * Returns the RelativeLayout root, the same object held in AadhaarDecPopup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the root's layout_ attributes are not resolved
   * until the caller places the view.
   */
  @NonNull
  public static PopupAadhaarSeedConcentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAadhaarSeedConcentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root and not the parent. A
    // given parent still supplies the root's layout parameters before it is added by hand below.
    View root = inflater.inflate(R.layout.popup_aadhaar_seed_concent, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate, and accepts any view whose descendants carry the fifteen required IDs.
   */
  @NonNull
  public static PopupAadhaarSeedConcentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id takes the sought ID, so a null result breaks out with id still naming
    // the missing view, and the remaining searches are skipped. For example, if txtSeedDec1
    // through txtSeedDec4 are found but txtSeedDec5 is not, the message names txtSeedDec5, and
    // txtSeedDec6 to txtSeedDec8 are never sought.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of reporting a missing ID.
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

      id = R.id.btnSeedDeclCancel;
      Button btnSeedDeclCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSeedDeclCancel == null) {
        break missingId;
      }

      id = R.id.btnSeedDeclOk;
      Button btnSeedDeclOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSeedDeclOk == null) {
        break missingId;
      }

      id = R.id.chkDeclarationSeed;
      CheckBox chkDeclarationSeed = ViewBindings.findChildViewById(rootView, id);
      if (chkDeclarationSeed == null) {
        break missingId;
      }

      id = R.id.txtAadhaarConcent;
      TextView txtAadhaarConcent = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarConcent == null) {
        break missingId;
      }

      id = R.id.txtDec7;
      TextView txtDec7 = ViewBindings.findChildViewById(rootView, id);
      if (txtDec7 == null) {
        break missingId;
      }

      id = R.id.txtSeedDec1;
      TextView txtSeedDec1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedDec1 == null) {
        break missingId;
      }

      id = R.id.txtSeedDec2;
      TextView txtSeedDec2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedDec2 == null) {
        break missingId;
      }

      id = R.id.txtSeedDec3;
      TextView txtSeedDec3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedDec3 == null) {
        break missingId;
      }

      id = R.id.txtSeedDec4;
      TextView txtSeedDec4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedDec4 == null) {
        break missingId;
      }

      id = R.id.txtSeedDec5;
      TextView txtSeedDec5 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedDec5 == null) {
        break missingId;
      }

      id = R.id.txtSeedDec6;
      TextView txtSeedDec6 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedDec6 == null) {
        break missingId;
      }

      id = R.id.txtSeedDec7;
      TextView txtSeedDec7 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedDec7 == null) {
        break missingId;
      }

      id = R.id.txtSeedDec8;
      TextView txtSeedDec8 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeedDec8 == null) {
        break missingId;
      }

      return new PopupAadhaarSeedConcentBinding((RelativeLayout) rootView, AadhaarDecPopup,
          RelativeAgree, ScrollAadhaar, btnSeedDeclCancel, btnSeedDeclOk, chkDeclarationSeed,
          txtAadhaarConcent, txtDec7, txtSeedDec1, txtSeedDec2, txtSeedDec3, txtSeedDec4,
          txtSeedDec5, txtSeedDec6, txtSeedDec7, txtSeedDec8);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message. The
    // NullPointerException is raised here by the code itself, not by a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
