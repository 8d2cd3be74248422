/*
 * Wraps an inflated R.layout.withdrawal view tree and gives callers typed, non-null references to
 * its views, so they need no findViewById calls of their own. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * view straight to bind. bind resolves every required id in a fixed order and wraps the
 * id_count_down_timer child in a LayoutCountdownTimerBinding. Only after every id is found does it
 * build the instance through the private constructor. The object holds nothing beyond these final
 * references and the root, so it changes no view state on its own.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.NoMenuEditText;

/**
 * Each instance is a fixed snapshot of one view tree: every field points into the tree that bind
 * walked, and nothing here refreshes them if views are later added or removed.
 */
public final class WithdrawalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * LinearLayout, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and, because bind returns only after each lookup succeeded,
   * is never null. The fields are the live views themselves, not copies, so setting text,
   * visibility or listeners through them changes what is shown on screen.
   */
  @NonNull
  public final LinearLayout WithdrawalLumpsum;

  @NonNull
  public final TextView avlaibelUnits;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnGenerateOtpCancel;

  @NonNull
  public final Button btnWcancel;

  @NonNull
  public final ImageButton btnWcollapsing;

  @NonNull
  public final Button btnWregenerateOtp;

  @NonNull
  public final Button btnWsendOtp;

  @NonNull
  public final Button btnWsubmit1;

  @NonNull
  public final Button btnWsubmit2;

  @NonNull
  public final Button btnWsubmitfinal;

  @NonNull
  public final Button btnWwcancel;

  @NonNull
  public final CheckBox chkTotal;

  /**
   * Typed as NoMenuEditText rather than EditText, so the view at edt_remark must be that class.
   * Otherwise the assignment in bind fails with a ClassCastException instead of the missing-id
   * exception.
   */
  @NonNull
  public final NoMenuEditText edtRemark;

  @NonNull
  public final EditText edtWOtp;

  @NonNull
  public final NoMenuEditText edtWamt;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. Its own views are
   * reached through it, for example idCountDownTimer.getRoot(), not through this class.
   */
  @NonNull
  public final LayoutCountdownTimerBinding idCountDownTimer;

  @NonNull
  public final LinearLayout layoutBtnSet1;

  @NonNull
  public final LinearLayout layoutBtnSet2;

  @NonNull
  public final LinearLayout layoutBtnSet3;

  @NonNull
  public final LinearLayout layoutButtonSet4;

  @NonNull
  public final LinearLayout layoutCardView;

  @NonNull
  public final LinearLayout layoutEdtAmt;

  @NonNull
  public final LinearLayout layoutTotalChk;

  @NonNull
  public final LinearLayout layoutWcollapsing;

  @NonNull
  public final LinearLayout layoutWithdrawReqDetailsInitScr;

  @NonNull
  public final LinearLayout layoutWithdrawReqInitComplete;

  @NonNull
  public final LinearLayout layoutWithdrawalReqInitScr;

  @NonNull
  public final RadioButton radioAmt;

  @NonNull
  public final RadioButton radioTotal;

  @NonNull
  public final TextView scheme;

  @NonNull
  public final RecyclerView schemeList;

  @NonNull
  public final Spinner spinnerPartWithdraw;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textViewLumWithdrawalQuest;

  @NonNull
  public final TextView textViewWithdrawalLabel;

  @NonNull
  public final TextView txtEdt;

  @NonNull
  public final TextView txtPartialWithdrawalOpt;

  @NonNull
  public final TextView txtSpinnerChoice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTtlValuation;

  @NonNull
  public final TextView txtTtlValuationValue;

  @NonNull
  public final TextView txtWackNo;

  @NonNull
  public final TextView txtWackNoValue;

  @NonNull
  public final TextView txtWcAcktitle;

  @NonNull
  public final TextView txtWithdrawalDueTo;

  @NonNull
  public final TextView txtWithdrawalDueValue;

  @NonNull
  public final TextView txtWithdrawalOption;

  @NonNull
  public final TextView unitsWid;

  @NonNull
  public final LinearLayout withdrawButtonLayout;

  @NonNull
  public final RadioGroup wlumpsumGroup;

  @NonNull
  public final ScrollView wscrollview;

  /**
   * Private, so within this class only bind creates instances. The long positional parameter list
   * must stay in the same order as the argument list at the end of bind. Two neighbours of the
   * same type, such as btnWsubmit1 and btnWsubmit2, would compile if swapped but would then point
   * at the wrong views.
   */
  private WithdrawalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout WithdrawalLumpsum,
      @NonNull TextView avlaibelUnits, @NonNull Button btnBack,
      @NonNull Button btnGenerateOtpCancel, @NonNull Button btnWcancel,
      @NonNull ImageButton btnWcollapsing, @NonNull Button btnWregenerateOtp,
      @NonNull Button btnWsendOtp, @NonNull Button btnWsubmit1, @NonNull Button btnWsubmit2,
      @NonNull Button btnWsubmitfinal, @NonNull Button btnWwcancel, @NonNull CheckBox chkTotal,
      @NonNull NoMenuEditText edtRemark, @NonNull EditText edtWOtp, @NonNull NoMenuEditText edtWamt,
      @NonNull LayoutCountdownTimerBinding idCountDownTimer, @NonNull LinearLayout layoutBtnSet1,
      @NonNull LinearLayout layoutBtnSet2, @NonNull LinearLayout layoutBtnSet3,
      @NonNull LinearLayout layoutButtonSet4, @NonNull LinearLayout layoutCardView,
      @NonNull LinearLayout layoutEdtAmt, @NonNull LinearLayout layoutTotalChk,
      @NonNull LinearLayout layoutWcollapsing, @NonNull LinearLayout layoutWithdrawReqDetailsInitScr,
      @NonNull LinearLayout layoutWithdrawReqInitComplete,
      @NonNull LinearLayout layoutWithdrawalReqInitScr, @NonNull RadioButton radioAmt,
      @NonNull RadioButton radioTotal, @NonNull TextView scheme,
      @NonNull RecyclerView schemeList, @NonNull Spinner spinnerPartWithdraw,
      @NonNull TextView textView46, @NonNull TextView textViewLumWithdrawalQuest,
      @NonNull TextView textViewWithdrawalLabel, @NonNull TextView txtEdt,
      @NonNull TextView txtPartialWithdrawalOpt, @NonNull TextView txtSpinnerChoice,
      @NonNull TextView txtTitle, @NonNull TextView txtTtlValuation,
      @NonNull TextView txtTtlValuationValue, @NonNull TextView txtWackNo,
      @NonNull TextView txtWackNoValue, @NonNull TextView txtWcAcktitle,
      @NonNull TextView txtWithdrawalDueTo, @NonNull TextView txtWithdrawalDueValue,
      @NonNull TextView txtWithdrawalOption, @NonNull TextView unitsWid,
      @NonNull LinearLayout withdrawButtonLayout, @NonNull RadioGroup wlumpsumGroup,
      @NonNull ScrollView wscrollview) {
    // Plain reference copies with no checks. The non-null guarantee comes entirely from bind
    // having rejected any missing view before this runs.
    this.rootView = rootView;
    this.WithdrawalLumpsum = WithdrawalLumpsum;
    this.avlaibelUnits = avlaibelUnits;
    this.btnBack = btnBack;
    this.btnGenerateOtpCancel = btnGenerateOtpCancel;
    this.btnWcancel = btnWcancel;
    this.btnWcollapsing = btnWcollapsing;
    this.btnWregenerateOtp = btnWregenerateOtp;
    this.btnWsendOtp = btnWsendOtp;
    this.btnWsubmit1 = btnWsubmit1;
    this.btnWsubmit2 = btnWsubmit2;
    this.btnWsubmitfinal = btnWsubmitfinal;
    this.btnWwcancel = btnWwcancel;
    this.chkTotal = chkTotal;
    this.edtRemark = edtRemark;
    this.edtWOtp = edtWOtp;
    this.edtWamt = edtWamt;
    this.idCountDownTimer = idCountDownTimer;
    this.layoutBtnSet1 = layoutBtnSet1;
    this.layoutBtnSet2 = layoutBtnSet2;
    this.layoutBtnSet3 = layoutBtnSet3;
    this.layoutButtonSet4 = layoutButtonSet4;
    this.layoutCardView = layoutCardView;
    this.layoutEdtAmt = layoutEdtAmt;
    this.layoutTotalChk = layoutTotalChk;
    this.layoutWcollapsing = layoutWcollapsing;
    this.layoutWithdrawReqDetailsInitScr = layoutWithdrawReqDetailsInitScr;
    this.layoutWithdrawReqInitComplete = layoutWithdrawReqInitComplete;
    this.layoutWithdrawalReqInitScr = layoutWithdrawalReqInitScr;
    this.radioAmt = radioAmt;
    this.radioTotal = radioTotal;
    this.scheme = scheme;
    this.schemeList = schemeList;
    this.spinnerPartWithdraw = spinnerPartWithdraw;
    this.textView46 = textView46;
    this.textViewLumWithdrawalQuest = textViewLumWithdrawalQuest;
    this.textViewWithdrawalLabel = textViewWithdrawalLabel;
    this.txtEdt = txtEdt;
    this.txtPartialWithdrawalOpt = txtPartialWithdrawalOpt;
    this.txtSpinnerChoice = txtSpinnerChoice;
    this.txtTitle = txtTitle;
    this.txtTtlValuation = txtTtlValuation;
    this.txtTtlValuationValue = txtTtlValuationValue;
    this.txtWackNo = txtWackNo;
    this.txtWackNoValue = txtWackNoValue;
    this.txtWcAcktitle = txtWcAcktitle;
    this.txtWithdrawalDueTo = txtWithdrawalDueTo;
    this.txtWithdrawalDueValue = txtWithdrawalDueValue;
    this.txtWithdrawalOption = txtWithdrawalOption;
    this.unitsWid = unitsWid;
    this.withdrawButtonLayout = withdrawButtonLayout;
    this.wlumpsumGroup = wlumpsumGroup;
    this.wscrollview = wscrollview;
  }

  /**
   * Satisfies ViewBinding. The return type is narrowed to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, not a new or copied one. Calling setContentView or
    // addView with it places the bound tree on screen.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root is then created without
   * parent-derived layout params, which suits calls such as setContentView that supply their own.
   */
  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false here never reaches parent.addView, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attachment are split into two steps. The parent is still handed to the inflater
   * so the root's layout params can be taken from it, while the actual adding is done explicitly
   * below.
   */
  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root rather than the
    // parent. That root is what bind needs, since bind looks up ids below the view it is given and
    // casts it to LinearLayout.
    View root = inflater.inflate(R.layout.withdrawal, parent, false);
    // When attachToParent is true, parent must be non-null, since parent.addView is called on it
    // directly. With false, parent may be null and is only used for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding. So if bind then throws because an id is missing, the root
    // has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Resolves each required view by id below rootView, in the order written, and stops at the first
   * one missing. rootView must be the root of the withdrawal layout or an equivalent LinearLayout
   * tree. A view with the right id but the wrong class fails with a ClassCastException at its
   * typed local rather than through the missing-id path.
   */
  @NonNull
  public static WithdrawalBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with that view's id still in "id".
    int id;
    // The labeled block works as a single exit for all failed lookups. The successful path leaves
    // by the return at the end of the block, so the code after it runs only when some break fired.
    missingId: {
      // Ids are checked one by one in this order, and the order decides what gets reported. For
      // example, if both btnBack and chk_total were absent, the message would name btnBack,
      // because its check comes first and the break skips all later checks.
      id = R.id.Withdrawal_lumpsum;
      LinearLayout WithdrawalLumpsum = ViewBindings.findChildViewById(rootView, id);
      if (WithdrawalLumpsum == null) {
        break missingId;
      }

      id = R.id.avlaibel_units;
      TextView avlaibelUnits = ViewBindings.findChildViewById(rootView, id);
      if (avlaibelUnits == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGenerateOtpCancel;
      Button btnGenerateOtpCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOtpCancel == null) {
        break missingId;
      }

      id = R.id.btn_wcancel;
      Button btnWcancel = ViewBindings.findChildViewById(rootView, id);
      if (btnWcancel == null) {
        break missingId;
      }

      id = R.id.btn_wcollapsing;
      ImageButton btnWcollapsing = ViewBindings.findChildViewById(rootView, id);
      if (btnWcollapsing == null) {
        break missingId;
      }

      id = R.id.btn_wregenerate_otp;
      Button btnWregenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnWregenerateOtp == null) {
        break missingId;
      }

      id = R.id.btn_wsend_otp;
      Button btnWsendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnWsendOtp == null) {
        break missingId;
      }

      id = R.id.btn_wsubmit1;
      Button btnWsubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWsubmit1 == null) {
        break missingId;
      }

      id = R.id.btn_wsubmit2;
      Button btnWsubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWsubmit2 == null) {
        break missingId;
      }

      id = R.id.btn_wsubmitfinal;
      Button btnWsubmitfinal = ViewBindings.findChildViewById(rootView, id);
      if (btnWsubmitfinal == null) {
        break missingId;
      }

      id = R.id.btn_wwcancel;
      Button btnWwcancel = ViewBindings.findChildViewById(rootView, id);
      if (btnWwcancel == null) {
        break missingId;
      }

      id = R.id.chk_total;
      CheckBox chkTotal = ViewBindings.findChildViewById(rootView, id);
      if (chkTotal == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      NoMenuEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_wOtp;
      EditText edtWOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtWOtp == null) {
        break missingId;
      }

      id = R.id.edt_wamt;
      NoMenuEditText edtWamt = ViewBindings.findChildViewById(rootView, id);
      if (edtWamt == null) {
        break missingId;
      }

      id = R.id.id_count_down_timer;
      // Looked up as a plain View because the timer is wrapped by its own binding class rather
      // than stored directly. Its concrete view class is therefore not checked here.
      View idCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (idCountDownTimer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a real view.
      // Any exception it throws propagates straight out of this method and does not go through the
      // missing-id message below.
      LayoutCountdownTimerBinding binding_idCountDownTimer = LayoutCountdownTimerBinding.bind(idCountDownTimer);

      id = R.id.layout_btn_set1;
      LinearLayout layoutBtnSet1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSet1 == null) {
        break missingId;
      }

      id = R.id.layout_btn_set2;
      LinearLayout layoutBtnSet2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSet2 == null) {
        break missingId;
      }

      id = R.id.layout_btn_set3;
      LinearLayout layoutBtnSet3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSet3 == null) {
        break missingId;
      }

      id = R.id.layout_button_set4;
      LinearLayout layoutButtonSet4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSet4 == null) {
        break missingId;
      }

      id = R.id.layout_card_view;
      LinearLayout layoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardView == null) {
        break missingId;
      }

      id = R.id.layout_edt_amt;
      LinearLayout layoutEdtAmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtAmt == null) {
        break missingId;
      }

      id = R.id.layout_total_chk;
      LinearLayout layoutTotalChk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalChk == null) {
        break missingId;
      }

      id = R.id.layout_wcollapsing;
      LinearLayout layoutWcollapsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutWcollapsing == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_req_details_init_scr;
      LinearLayout layoutWithdrawReqDetailsInitScr = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawReqDetailsInitScr == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_req_init_complete;
      LinearLayout layoutWithdrawReqInitComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawReqInitComplete == null) {
        break missingId;
      }

      id = R.id.layout_withdrawal_req_init_scr;
      LinearLayout layoutWithdrawalReqInitScr = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawalReqInitScr == null) {
        break missingId;
      }

      id = R.id.radio_amt;
      RadioButton radioAmt = ViewBindings.findChildViewById(rootView, id);
      if (radioAmt == null) {
        break missingId;
      }

      id = R.id.radio_total;
      RadioButton radioTotal = ViewBindings.findChildViewById(rootView, id);
      if (radioTotal == null) {
        break missingId;
      }

      id = R.id.scheme;
      TextView scheme = ViewBindings.findChildViewById(rootView, id);
      if (scheme == null) {
        break missingId;
      }

      id = R.id.scheme_list;
      RecyclerView schemeList = ViewBindings.findChildViewById(rootView, id);
      if (schemeList == null) {
        break missingId;
      }

      id = R.id.spinner_part_withdraw;
      Spinner spinnerPartWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartWithdraw == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textViewLumWithdrawalQuest;
      TextView textViewLumWithdrawalQuest = ViewBindings.findChildViewById(rootView, id);
      if (textViewLumWithdrawalQuest == null) {
        break missingId;
      }

      id = R.id.textViewWithdrawalLabel;
      TextView textViewWithdrawalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewWithdrawalLabel == null) {
        break missingId;
      }

      id = R.id.txt_edt;
      TextView txtEdt = ViewBindings.findChildViewById(rootView, id);
      if (txtEdt == null) {
        break missingId;
      }

      id = R.id.txt_partial_withdrawal_opt;
      TextView txtPartialWithdrawalOpt = ViewBindings.findChildViewById(rootView, id);
      if (txtPartialWithdrawalOpt == null) {
        break missingId;
      }

      id = R.id.txt_spinner_choice;
      TextView txtSpinnerChoice = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinnerChoice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_ttl_valuation;
      TextView txtTtlValuation = ViewBindings.findChildViewById(rootView, id);
      if (txtTtlValuation == null) {
        break missingId;
      }

      id = R.id.txt_ttl_valuation_value;
      TextView txtTtlValuationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTtlValuationValue == null) {
        break missingId;
      }

      id = R.id.txt_wack_no;
      TextView txtWackNo = ViewBindings.findChildViewById(rootView, id);
      if (txtWackNo == null) {
        break missingId;
      }

      id = R.id.txt_wack_no_value;
      TextView txtWackNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWackNoValue == null) {
        break missingId;
      }

      id = R.id.txt_wc_acktitle;
      TextView txtWcAcktitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWcAcktitle == null) {
        break missingId;
      }

      id = R.id.txt_withdrawal_due_to;
      TextView txtWithdrawalDueTo = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawalDueTo == null) {
        break missingId;
      }

      id = R.id.txt_withdrawal_due_value;
      TextView txtWithdrawalDueValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawalDueValue == null) {
        break missingId;
      }

      id = R.id.txt_WithdrawalOption;
      TextView txtWithdrawalOption = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawalOption == null) {
        break missingId;
      }

      id = R.id.units_wid;
      TextView unitsWid = ViewBindings.findChildViewById(rootView, id);
      if (unitsWid == null) {
        break missingId;
      }

      id = R.id.withdraw_button_layout;
      LinearLayout withdrawButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButtonLayout == null) {
        break missingId;
      }

      id = R.id.wlumpsum_group;
      RadioGroup wlumpsumGroup = ViewBindings.findChildViewById(rootView, id);
      if (wlumpsumGroup == null) {
        break missingId;
      }

      id = R.id.wscrollview;
      ScrollView wscrollview = ViewBindings.findChildViewById(rootView, id);
      if (wscrollview == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout happens
      // here, so a non-LinearLayout root fails at this point, after every child was found. The
      // nested binding, not the raw timer view, is passed in the idCountDownTimer position.
      return new WithdrawalBinding((LinearLayout) rootView, WithdrawalLumpsum, avlaibelUnits,
          btnBack, btnGenerateOtpCancel, btnWcancel, btnWcollapsing, btnWregenerateOtp, btnWsendOtp,
          btnWsubmit1, btnWsubmit2, btnWsubmitfinal, btnWwcancel, chkTotal, edtRemark, edtWOtp,
          edtWamt, binding_idCountDownTimer, layoutBtnSet1, layoutBtnSet2, layoutBtnSet3,
          layoutButtonSet4, layoutCardView, layoutEdtAmt, layoutTotalChk, layoutWcollapsing,
          layoutWithdrawReqDetailsInitScr, layoutWithdrawReqInitComplete,
          layoutWithdrawalReqInitScr, radioAmt, radioTotal, scheme, schemeList, spinnerPartWithdraw,
          textView46, textViewLumWithdrawalQuest, textViewWithdrawalLabel, txtEdt,
          txtPartialWithdrawalOpt, txtSpinnerChoice, txtTitle, txtTtlValuation, txtTtlValuationValue,
          txtWackNo, txtWackNoValue, txtWcAcktitle, txtWithdrawalDueTo, txtWithdrawalDueValue,
          txtWithdrawalOption, unitsWid, withdrawButtonLayout, wlumpsumGroup, wscrollview);
    }
    // Runs only after a break, with id still holding the integer of the failed lookup.
    // getResourceName turns that integer into its readable package:type/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null. Callers of bind, or of either
    // inflate method, therefore never receive a partly filled binding and need no null check on
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
