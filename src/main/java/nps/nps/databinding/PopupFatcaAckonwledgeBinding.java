/*
 * Binds the popup_fatca_ackonwledge layout, rooted in a LinearLayout, to typed fields for an OK
 * button and the acknowledgement labels and texts. The inflate overloads create the view tree and
 * hand it to bind. bind first takes the root as AadhaarDecPopup, then resolves six required
 * children in order, and throws with the first missing one's resource name. A binding exists only
 * once every child is found.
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

public final class PopupFatcaAckonwledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root itself instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout AadhaarDecPopup;

  @NonNull
  public final Button btnAckOk;

  /**
   * This is a TextView here, while PopupFatcaDeclarationBinding types chkDeclarationFatca as a
   * CheckBox. Code using the name across both popups must not assume a single type.
   */
  @NonNull
  public final TextView chkDeclarationFatca;

  @NonNull
  public final TextView lblAckDate;

  @NonNull
  public final TextView lblAckId;

  @NonNull
  public final TextView txtAadhaarConcent;

  @NonNull
  public final TextView txtAckDate;

  @NonNull
  public final TextView txtAckId;

  private PopupFatcaAckonwledgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AadhaarDecPopup, @NonNull Button btnAckOk,
      @NonNull TextView chkDeclarationFatca, @NonNull TextView lblAckDate,
      @NonNull TextView lblAckId, @NonNull TextView txtAadhaarConcent,
      @NonNull TextView txtAckDate, @NonNull TextView txtAckId) {
    this.rootView = rootView;
    this.AadhaarDecPopup = AadhaarDecPopup;
    this.btnAckOk = btnAckOk;
    this.chkDeclarationFatca = chkDeclarationFatca;
    this.lblAckDate = lblAckDate;
    this.lblAckId = lblAckId;
    this.txtAadhaarConcent = txtAadhaarConcent;
    this.txtAckDate = txtAckDate;
    this.txtAckId = txtAckId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFatcaAckonwledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFatcaAckonwledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_fatca_ackonwledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFatcaAckonwledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast runs before any lookup. A root that is not a LinearLayout therefore fails
      // with ClassCastException before any child is searched.
      LinearLayout AadhaarDecPopup = (LinearLayout) rootView;

      id = R.id.btnAckOk;
      Button btnAckOk = ViewBindings.findChildViewById(rootView, id);
      if (btnAckOk == null) {
        break missingId;
      }

      id = R.id.chkDeclarationFatca;
      TextView chkDeclarationFatca = ViewBindings.findChildViewById(rootView, id);
      if (chkDeclarationFatca == null) {
        break missingId;
      }

      id = R.id.lblAckDate;
      TextView lblAckDate = ViewBindings.findChildViewById(rootView, id);
      if (lblAckDate == null) {
        break missingId;
      }

      id = R.id.lblAckId;
      TextView lblAckId = ViewBindings.findChildViewById(rootView, id);
      if (lblAckId == null) {
        break missingId;
      }

      id = R.id.txtAadhaarConcent;
      TextView txtAadhaarConcent = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarConcent == null) {
        break missingId;
      }

      id = R.id.txtAckDate;
      TextView txtAckDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAckDate == null) {
        break missingId;
      }

      id = R.id.txtAckId;
      TextView txtAckId = ViewBindings.findChildViewById(rootView, id);
      if (txtAckId == null) {
        break missingId;
      }

      return new PopupFatcaAckonwledgeBinding((LinearLayout) rootView, AadhaarDecPopup, btnAckOk,
          chkDeclarationFatca, lblAckDate, lblAckId, txtAadhaarConcent, txtAckDate, txtAckId);
    }
    // id still holds the ID whose lookup failed. For example, if txtAckDate is missing after the
    // earlier lookups succeed, its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
