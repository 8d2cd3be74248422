/*
 * Binds the declaration_pop_up layout: a LinearLayout root that also serves as the DecPopup field,
 * plus two buttons, seven TextViews and hideLayout, all found by ID. inflate builds the tree and
 * passes it to bind, which resolves every required child in a fixed order and throws, naming the
 * missing ID, if any lookup comes back null. The constructor is private, so every instance has all
 * its fields non-null.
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

public final class DeclarationPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it by cast, not by search.
   */
  @NonNull
  public final LinearLayout DecPopup;

  @NonNull
  public final Button btnDecCancel;

  @NonNull
  public final Button btnDecOk;

  @NonNull
  public final TextView chkDeclaration;

  @NonNull
  public final TextView chkDeclaration1;

  @NonNull
  public final TextView chkDeclaration2;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtDec1;

  @NonNull
  public final TextView txtDec2;

  @NonNull
  public final TextView txtNote;

  private DeclarationPopUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout DecPopup,
      @NonNull Button btnDecCancel, @NonNull Button btnDecOk, @NonNull TextView chkDeclaration,
      @NonNull TextView chkDeclaration1, @NonNull TextView chkDeclaration2,
      @NonNull LinearLayout hideLayout, @NonNull TextView txtDec, @NonNull TextView txtDec1,
      @NonNull TextView txtDec2, @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.DecPopup = DecPopup;
    this.btnDecCancel = btnDecCancel;
    this.btnDecOk = btnDecOk;
    this.chkDeclaration = chkDeclaration;
    this.chkDeclaration1 = chkDeclaration1;
    this.chkDeclaration2 = chkDeclaration2;
    this.hideLayout = hideLayout;
    this.txtDec = txtDec;
    this.txtDec1 = txtDec1;
    this.txtDec2 = txtDec2;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeclarationPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeclarationPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only lends layout params; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.declaration_pop_up, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeclarationPopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This runs before id is first set and cannot fail a lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout DecPopup = (LinearLayout) rootView;

      // From here on id is set before each search, so a break leaves the first missing ID in id.
      // For example, with both buttons and chk_declaration present but chk_declaration_1 absent,
      // the error names chk_declaration_1 and nothing after it is searched.
      id = R.id.btn_dec_cancel;
      Button btnDecCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDecCancel == null) {
        break missingId;
      }

      id = R.id.btn_dec_ok;
      Button btnDecOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDecOk == null) {
        break missingId;
      }

      id = R.id.chk_declaration;
      TextView chkDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (chkDeclaration == null) {
        break missingId;
      }

      id = R.id.chk_declaration_1;
      TextView chkDeclaration1 = ViewBindings.findChildViewById(rootView, id);
      if (chkDeclaration1 == null) {
        break missingId;
      }

      id = R.id.chk_declaration2;
      TextView chkDeclaration2 = ViewBindings.findChildViewById(rootView, id);
      if (chkDeclaration2 == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.txt_dec;
      TextView txtDec = ViewBindings.findChildViewById(rootView, id);
      if (txtDec == null) {
        break missingId;
      }

      id = R.id.txt_dec_1;
      TextView txtDec1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDec1 == null) {
        break missingId;
      }

      id = R.id.txt_dec_2;
      TextView txtDec2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDec2 == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // rootView and DecPopup get the same LinearLayout.
      return new DeclarationPopUpBinding((LinearLayout) rootView, DecPopup, btnDecCancel, btnDecOk,
          chkDeclaration, chkDeclaration1, chkDeclaration2, hideLayout, txtDec, txtDec1, txtDec2,
          txtNote);
    }
    // The numeric ID becomes its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
