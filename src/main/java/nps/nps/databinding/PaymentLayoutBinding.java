/*
 * Wraps the inflated payment layout and holds typed references to its three buttons, one inner
 * layout and fifteen text views. The inflate methods inflate the payment layout and hand the root
 * to bind. Callers that already have a view tree call bind directly. bind searches for every view
 * by id in a fixed order and builds the instance only if all nineteen are found. Otherwise it
 * throws an exception naming the first id it could not find, so no half-filled instance is ever
 * returned. The root itself must be a LinearLayout.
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

public final class PaymentLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. Its type fixes the cast that bind applies to
   * the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetrive;

  @NonNull
  public final Button btnSaveReceipt;

  @NonNull
  public final Button btnnCancel;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final TextView txtAcknNo;

  @NonNull
  public final TextView txtAcknNoValue;

  @NonNull
  public final TextView txtContriAmt;

  @NonNull
  public final TextView txtContriAmtValue;

  @NonNull
  public final TextView txtFailureMsg;

  @NonNull
  public final TextView txtPaymentServiceFees;

  @NonNull
  public final TextView txtPaymentServiceFeesValue;

  @NonNull
  public final TextView txtPranNo;

  @NonNull
  public final TextView txtPranNoValue;

  @NonNull
  public final TextView txtServChargeTax;

  @NonNull
  public final TextView txtServChargeTaxValue;

  @NonNull
  public final TextView txtSubsNameValue;

  @NonNull
  public final TextView txtTransDate;

  @NonNull
  public final TextView txtTransDateValue;

  @NonNull
  public final TextView txtTransTimeValue;

  /**
   * Arguments must come in the order bind passes them. Most are TextViews, so swapping two of them
   * would still compile but would point fields at the wrong views.
   */
  private PaymentLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetrive,
      @NonNull Button btnSaveReceipt, @NonNull Button btnnCancel, @NonNull LinearLayout hideLayout,
      @NonNull TextView txtAcknNo, @NonNull TextView txtAcknNoValue, @NonNull TextView txtContriAmt,
      @NonNull TextView txtContriAmtValue, @NonNull TextView txtFailureMsg,
      @NonNull TextView txtPaymentServiceFees, @NonNull TextView txtPaymentServiceFeesValue,
      @NonNull TextView txtPranNo, @NonNull TextView txtPranNoValue,
      @NonNull TextView txtServChargeTax, @NonNull TextView txtServChargeTaxValue,
      @NonNull TextView txtSubsNameValue, @NonNull TextView txtTransDate,
      @NonNull TextView txtTransDateValue, @NonNull TextView txtTransTimeValue) {
    this.rootView = rootView;
    this.btnRetrive = btnRetrive;
    this.btnSaveReceipt = btnSaveReceipt;
    this.btnnCancel = btnnCancel;
    this.hideLayout = hideLayout;
    this.txtAcknNo = txtAcknNo;
    this.txtAcknNoValue = txtAcknNoValue;
    this.txtContriAmt = txtContriAmt;
    this.txtContriAmtValue = txtContriAmtValue;
    this.txtFailureMsg = txtFailureMsg;
    this.txtPaymentServiceFees = txtPaymentServiceFees;
    this.txtPaymentServiceFeesValue = txtPaymentServiceFeesValue;
    this.txtPranNo = txtPranNo;
    this.txtPranNoValue = txtPranNoValue;
    this.txtServChargeTax = txtServChargeTax;
    this.txtServChargeTaxValue = txtServChargeTaxValue;
    this.txtSubsNameValue = txtSubsNameValue;
    this.txtTransDate = txtTransDate;
    this.txtTransDateValue = txtTransDateValue;
    this.txtTransTimeValue = txtTransTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container. Callers
    // needing params sized for a specific parent should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are generated for the root, while attach stays
    // false. Attaching is left to the explicit addView below. This keeps the return value the root
    // view in both cases, so bind always receives the root.
    View root = inflater.inflate(R.layout.payment_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null even though it is
      // marked Nullable, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nineteen steps assigns id first, then searches, and breaks out on null. The code
    // after the block therefore always reports the id of the failed step.
    missingId: {
      // Lookups run in the field order of the class. If both btn_retrive and btn_save_receipt were
      // missing, only btn_retrive would be reported, because the search stops at the first
      // failure.
      id = R.id.btn_retrive;
      Button btnRetrive = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrive == null) {
        break missingId;
      }

      id = R.id.btn_save_receipt;
      Button btnSaveReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveReceipt == null) {
        break missingId;
      }

      id = R.id.btnn_cancel;
      Button btnnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnnCancel == null) {
        break missingId;
      }

      // Worked case: if the layout lacks hide_layout but has both buttons before it, the three
      // button lookups succeed. id is set to R.id.hide_layout, the search returns null, and
      // control jumps past the return. The exception then names hide_layout, and none of the text
      // view lookups run.
      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.txt_ackn_no;
      TextView txtAcknNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAcknNo == null) {
        break missingId;
      }

      id = R.id.txt_ackn_no_value;
      TextView txtAcknNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAcknNoValue == null) {
        break missingId;
      }

      id = R.id.txt_contri_amt;
      TextView txtContriAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtContriAmt == null) {
        break missingId;
      }

      id = R.id.txt_contri_amt_value;
      TextView txtContriAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtContriAmtValue == null) {
        break missingId;
      }

      // A failure message view is part of the required set like any other. A layout variant
      // without txt_failure_msg cannot be bound at all, even if the view is never shown.
      id = R.id.txt_failure_msg;
      TextView txtFailureMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureMsg == null) {
        break missingId;
      }

      id = R.id.txt_payment_service_fees;
      TextView txtPaymentServiceFees = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentServiceFees == null) {
        break missingId;
      }

      id = R.id.txt_payment_service_fees_value;
      TextView txtPaymentServiceFeesValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentServiceFeesValue == null) {
        break missingId;
      }

      id = R.id.txt_pran_no;
      TextView txtPranNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPranNo == null) {
        break missingId;
      }

      id = R.id.txt_pran_no_value;
      TextView txtPranNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPranNoValue == null) {
        break missingId;
      }

      id = R.id.txt_serv_charge_tax;
      TextView txtServChargeTax = ViewBindings.findChildViewById(rootView, id);
      if (txtServChargeTax == null) {
        break missingId;
      }

      id = R.id.txt_serv_charge_tax_value;
      TextView txtServChargeTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtServChargeTaxValue == null) {
        break missingId;
      }

      id = R.id.txt_subs_name_value;
      TextView txtSubsNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsNameValue == null) {
        break missingId;
      }

      id = R.id.txt_trans_date;
      TextView txtTransDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransDate == null) {
        break missingId;
      }

      id = R.id.txt_trans_date_value;
      TextView txtTransDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTransDateValue == null) {
        break missingId;
      }

      id = R.id.txt_trans_time_value;
      TextView txtTransTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTransTimeValue == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views. The root cast to
      // LinearLayout is the last check and throws ClassCastException if the root has another type.
      return new PaymentLayoutBinding((LinearLayout) rootView, btnRetrive, btnSaveReceipt,
          btnnCancel, hideLayout, txtAcknNo, txtAcknNoValue, txtContriAmt, txtContriAmtValue,
          txtFailureMsg, txtPaymentServiceFees, txtPaymentServiceFeesValue, txtPranNo,
          txtPranNoValue, txtServChargeTax, txtServChargeTaxValue, txtSubsNameValue, txtTransDate,
          txtTransDateValue, txtTransTimeValue);
    }
    // id here is whichever id was assigned last before the break. getResourceName converts it into
    // the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
