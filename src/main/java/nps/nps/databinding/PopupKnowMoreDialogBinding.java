/*
 * Binds the popup_know_more_dialog layout to typed fields for a scroll view, a close button and
 * seven text views. The inflate overloads create the tree and pass it to bind. bind resolves all
 * nine children in order and takes none of them from the root. It checks the root's type only when
 * constructing the result, so a missing child is reported before a wrong root type.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class PopupKnowMoreDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like every field here. A layout without ScrollAadhaar fails bind at its first lookup.
   */
  @NonNull
  public final ScrollView ScrollAadhaar;

  @NonNull
  public final Button buttonClosePopup;

  /**
   * A TextView, not a CheckBox, so it has no checked state to read.
   */
  @NonNull
  public final TextView chkDeclarationSeed;

  @NonNull
  public final TextView txtAadhaarConcent;

  @NonNull
  public final TextView txtSeedDec1;

  @NonNull
  public final TextView txtSeedDec2;

  @NonNull
  public final TextView txtView1;

  @NonNull
  public final TextView txtView2;

  @NonNull
  public final TextView txtView3;

  private PopupKnowMoreDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView ScrollAadhaar, @NonNull Button buttonClosePopup,
      @NonNull TextView chkDeclarationSeed, @NonNull TextView txtAadhaarConcent,
      @NonNull TextView txtSeedDec1, @NonNull TextView txtSeedDec2, @NonNull TextView txtView1,
      @NonNull TextView txtView2, @NonNull TextView txtView3) {
    this.rootView = rootView;
    this.ScrollAadhaar = ScrollAadhaar;
    this.buttonClosePopup = buttonClosePopup;
    this.chkDeclarationSeed = chkDeclarationSeed;
    this.txtAadhaarConcent = txtAadhaarConcent;
    this.txtSeedDec1 = txtSeedDec1;
    this.txtSeedDec2 = txtSeedDec2;
    this.txtView1 = txtView1;
    this.txtView2 = txtView2;
    this.txtView3 = txtView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKnowMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKnowMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching waits for addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_know_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKnowMoreDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null ends the block with id still set to
      // that view's ID.
      id = R.id.ScrollAadhaar;
      ScrollView ScrollAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (ScrollAadhaar == null) {
        break missingId;
      }

      id = R.id.button_close_popup;
      Button buttonClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (buttonClosePopup == null) {
        break missingId;
      }

      id = R.id.chkDeclarationSeed;
      TextView chkDeclarationSeed = ViewBindings.findChildViewById(rootView, id);
      if (chkDeclarationSeed == null) {
        break missingId;
      }

      id = R.id.txtAadhaarConcent;
      TextView txtAadhaarConcent = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarConcent == null) {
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

      id = R.id.txtView1;
      TextView txtView1 = ViewBindings.findChildViewById(rootView, id);
      if (txtView1 == null) {
        break missingId;
      }

      id = R.id.txtView2;
      TextView txtView2 = ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      id = R.id.txtView3;
      TextView txtView3 = ViewBindings.findChildViewById(rootView, id);
      if (txtView3 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here. A root of another type with all nine children
      // present therefore throws ClassCastException rather than the missing-view exception.
      return new PopupKnowMoreDialogBinding((RelativeLayout) rootView, ScrollAadhaar,
          buttonClosePopup, chkDeclarationSeed, txtAadhaarConcent, txtSeedDec1, txtSeedDec2,
          txtView1, txtView2, txtView3);
    }
    // For example, if the lookups through txtView1 succeed and txtView2 is missing, id holds
    // R.id.txtView2 and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
