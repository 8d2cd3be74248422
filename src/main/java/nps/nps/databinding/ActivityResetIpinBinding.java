/*
 * Holds typed references to the views of the layout R.layout.activity_reset__ipin, so callers read
 * fields instead of looking views up by id. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child in a fixed order, wraps the included
 * countdown-timer view in its own binding object, and passes everything to the private
 * constructor. The root must be a LinearLayout, and bind stops at the first absent id with an
 * exception that names that id. Every field is final, so the references never change once bound.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.ClearableEditText;
import nps.viewutils.NoMenuEditText;

/**
 * Instances come only from bind, since the constructor is private, so every field below holds a
 * view that bind has already found.
 */
public final class ActivityResetIpinBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object is also exposed through activityResetIpin.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so this is the id reported when the root holds none of the expected
   * children.
   */
  @NonNull
  public final TextView TextviewEnterCaptcha;

  /**
   * Not found by id: bind casts the root itself to LinearLayout and stores it here, so this field
   * and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout activityResetIpin;

  @NonNull
  public final ImageButton adobIpin;

  @NonNull
  public final NoMenuEditText atxtDayIpin;

  @NonNull
  public final NoMenuEditText atxtMonthIpin;

  @NonNull
  public final NoMenuEditText atxtYearIpin;

  @NonNull
  public final Button btnIpinCancel;

  @NonNull
  public final Button btnIpinGenerateOtp;

  @NonNull
  public final Button btnIpinRegenerateOtp;

  @NonNull
  public final Button btnIpinSubmitOtp;

  @NonNull
  public final Button btnReback;

  @NonNull
  public final Button btnRegenerateCaptcha;

  @NonNull
  public final NoMenuEditText edtCaptchaValue;

  @NonNull
  public final NoMenuEditText edtConfPass;

  @NonNull
  public final ClearableEditText edtIpinOtp;

  @NonNull
  public final NoMenuEditText edtNewPass;

  @NonNull
  public final NoMenuEditText edtPranno;

  /**
   * A binding for an included layout rather than a view; the views inside it are reached through
   * this object's own fields, built from the view bind finds under id_count_down_timer.
   */
  @NonNull
  public final LayoutCountdownTimerBinding idCountDownTimer;

  @NonNull
  public final ImageView imageCaptcha;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCaptchaIpin;

  @NonNull
  public final LinearLayout layoutIpinFinal;

  @NonNull
  public final LinearLayout layoutIpinNote;

  @NonNull
  public final LinearLayout layoutRmain;

  @NonNull
  public final ScrollView scrollIpin;

  @NonNull
  public final TextView textViewAckNo;

  @NonNull
  public final TextView textViewPran;

  @NonNull
  public final TextView textViewSetPassword;

  @NonNull
  public final TextView textViewSubDOB;

  @NonNull
  public final TextView textViewSubDetail;

  @NonNull
  public final TextView textViewTimeStamp;

  @NonNull
  public final TextView textviewNote;

  @NonNull
  public final TextView txtAcknoValue;

  @NonNull
  public final TextView txtConfirmNewPassword;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtMessageValue;

  @NonNull
  public final TextView txtNewPassword;

  @NonNull
  public final TextView txtPranno;

  @NonNull
  public final TextView txtSubsDobValue;

  @NonNull
  public final TextView txtTimestampValue;

  @NonNull
  public final TextView txtUseridValue;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here; rootView
   * and activityResetIpin receive the same object.
   */
  private ActivityResetIpinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextviewEnterCaptcha, @NonNull LinearLayout activityResetIpin,
      @NonNull ImageButton adobIpin, @NonNull NoMenuEditText atxtDayIpin,
      @NonNull NoMenuEditText atxtMonthIpin, @NonNull NoMenuEditText atxtYearIpin,
      @NonNull Button btnIpinCancel, @NonNull Button btnIpinGenerateOtp,
      @NonNull Button btnIpinRegenerateOtp, @NonNull Button btnIpinSubmitOtp,
      @NonNull Button btnReback, @NonNull Button btnRegenerateCaptcha,
      @NonNull NoMenuEditText edtCaptchaValue, @NonNull NoMenuEditText edtConfPass,
      @NonNull ClearableEditText edtIpinOtp, @NonNull NoMenuEditText edtNewPass,
      @NonNull NoMenuEditText edtPranno, @NonNull LayoutCountdownTimerBinding idCountDownTimer,
      @NonNull ImageView imageCaptcha, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutCaptchaIpin, @NonNull LinearLayout layoutIpinFinal,
      @NonNull LinearLayout layoutIpinNote, @NonNull LinearLayout layoutRmain,
      @NonNull ScrollView scrollIpin, @NonNull TextView textViewAckNo,
      @NonNull TextView textViewPran, @NonNull TextView textViewSetPassword,
      @NonNull TextView textViewSubDOB, @NonNull TextView textViewSubDetail,
      @NonNull TextView textViewTimeStamp, @NonNull TextView textviewNote,
      @NonNull TextView txtAcknoValue, @NonNull TextView txtConfirmNewPassword,
      @NonNull TextView txtDob, @NonNull TextView txtMessageValue,
      @NonNull TextView txtNewPassword, @NonNull TextView txtPranno,
      @NonNull TextView txtSubsDobValue, @NonNull TextView txtTimestampValue,
      @NonNull TextView txtUseridValue) {
    this.rootView = rootView;
    this.TextviewEnterCaptcha = TextviewEnterCaptcha;
    this.activityResetIpin = activityResetIpin;
    this.adobIpin = adobIpin;
    this.atxtDayIpin = atxtDayIpin;
    this.atxtMonthIpin = atxtMonthIpin;
    this.atxtYearIpin = atxtYearIpin;
    this.btnIpinCancel = btnIpinCancel;
    this.btnIpinGenerateOtp = btnIpinGenerateOtp;
    this.btnIpinRegenerateOtp = btnIpinRegenerateOtp;
    this.btnIpinSubmitOtp = btnIpinSubmitOtp;
    this.btnReback = btnReback;
    this.btnRegenerateCaptcha = btnRegenerateCaptcha;
    this.edtCaptchaValue = edtCaptchaValue;
    this.edtConfPass = edtConfPass;
    this.edtIpinOtp = edtIpinOtp;
    this.edtNewPass = edtNewPass;
    this.edtPranno = edtPranno;
    this.idCountDownTimer = idCountDownTimer;
    this.imageCaptcha = imageCaptcha;
    this.layoutButtons = layoutButtons;
    this.layoutCaptchaIpin = layoutCaptchaIpin;
    this.layoutIpinFinal = layoutIpinFinal;
    this.layoutIpinNote = layoutIpinNote;
    this.layoutRmain = layoutRmain;
    this.scrollIpin = scrollIpin;
    this.textViewAckNo = textViewAckNo;
    this.textViewPran = textViewPran;
    this.textViewSetPassword = textViewSetPassword;
    this.textViewSubDOB = textViewSubDOB;
    this.textViewSubDetail = textViewSubDetail;
    this.textViewTimeStamp = textViewTimeStamp;
    this.textviewNote = textviewNote;
    this.txtAcknoValue = txtAcknoValue;
    this.txtConfirmNewPassword = txtConfirmNewPassword;
    this.txtDob = txtDob;
    this.txtMessageValue = txtMessageValue;
    this.txtNewPassword = txtNewPassword;
    this.txtPranno = txtPranno;
    this.txtSubsDobValue = txtSubsDobValue;
    this.txtTimestampValue = txtTimestampValue;
    this.txtUseridValue = txtUseridValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater turns none of the layout_ attributes on the
   * layout's root into layout params; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ActivityResetIpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only so the root gets layout params suited to that
   * parent's type.
   */
  @NonNull
  public static ActivityResetIpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's root, and bind would then search the wrong view and cast it.
    View root = inflater.inflate(R.layout.activity_reset__ipin, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is found; the first absent id ends the search.
   * A found view whose class does not match its field's type fails at the assignment with
   * ClassCastException, because findChildViewById's generic result is cast there.
   */
  @NonNull
  public static ActivityResetIpinBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its id.
    int id;
    // id always holds the id of the last lookup tried, so after a break it is the missing one.
    // Example: TextviewEnterCaptcha is found but adob_ipin is absent; id equals R.id.adob_ipin,
    // the break skips every later lookup, and the message names adob_ipin.
    missingId: {
      id = R.id.TextviewEnterCaptcha;
      TextView TextviewEnterCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (TextviewEnterCaptcha == null) {
        break missingId;
      }

      // No lookup happens for this field. A root that is not a LinearLayout throws
      // ClassCastException here, even though the first lookup already succeeded.
      LinearLayout activityResetIpin = (LinearLayout) rootView;

      id = R.id.adob_ipin;
      ImageButton adobIpin = ViewBindings.findChildViewById(rootView, id);
      if (adobIpin == null) {
        break missingId;
      }

      id = R.id.atxt_day_ipin;
      NoMenuEditText atxtDayIpin = ViewBindings.findChildViewById(rootView, id);
      if (atxtDayIpin == null) {
        break missingId;
      }

      id = R.id.atxt_month_ipin;
      NoMenuEditText atxtMonthIpin = ViewBindings.findChildViewById(rootView, id);
      if (atxtMonthIpin == null) {
        break missingId;
      }

      id = R.id.atxt_year_ipin;
      NoMenuEditText atxtYearIpin = ViewBindings.findChildViewById(rootView, id);
      if (atxtYearIpin == null) {
        break missingId;
      }

      id = R.id.btn_ipin_cancel;
      Button btnIpinCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnIpinCancel == null) {
        break missingId;
      }

      id = R.id.btn_ipin_generate_otp;
      Button btnIpinGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnIpinGenerateOtp == null) {
        break missingId;
      }

      id = R.id.btn_ipin_regenerate_otp;
      Button btnIpinRegenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnIpinRegenerateOtp == null) {
        break missingId;
      }

      id = R.id.btn_ipin_submit_otp;
      Button btnIpinSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnIpinSubmitOtp == null) {
        break missingId;
      }

      id = R.id.btn_reback;
      Button btnReback = ViewBindings.findChildViewById(rootView, id);
      if (btnReback == null) {
        break missingId;
      }

      id = R.id.btnRegenerateCaptcha;
      Button btnRegenerateCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerateCaptcha == null) {
        break missingId;
      }

      id = R.id.edtCaptchaValue;
      NoMenuEditText edtCaptchaValue = ViewBindings.findChildViewById(rootView, id);
      if (edtCaptchaValue == null) {
        break missingId;
      }

      id = R.id.edt_conf_pass;
      NoMenuEditText edtConfPass = ViewBindings.findChildViewById(rootView, id);
      if (edtConfPass == null) {
        break missingId;
      }

      id = R.id.edt_ipin_otp;
      ClearableEditText edtIpinOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtIpinOtp == null) {
        break missingId;
      }

      id = R.id.edt_new_pass;
      NoMenuEditText edtNewPass = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPass == null) {
        break missingId;
      }

      id = R.id.edt_pranno;
      NoMenuEditText edtPranno = ViewBindings.findChildViewById(rootView, id);
      if (edtPranno == null) {
        break missingId;
      }

      id = R.id.id_count_down_timer;
      // Read as a plain View because the matching field's type is a binding, not a view subclass.
      View idCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (idCountDownTimer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found
      // under id_count_down_timer.
      LayoutCountdownTimerBinding binding_idCountDownTimer = LayoutCountdownTimerBinding.bind(idCountDownTimer);

      id = R.id.imageCaptcha;
      ImageView imageCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptcha == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutCaptchaIpin;
      LinearLayout layoutCaptchaIpin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptchaIpin == null) {
        break missingId;
      }

      id = R.id.layout_ipin_final;
      LinearLayout layoutIpinFinal = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpinFinal == null) {
        break missingId;
      }

      id = R.id.layoutIpinNote;
      LinearLayout layoutIpinNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpinNote == null) {
        break missingId;
      }

      id = R.id.layout_rmain;
      LinearLayout layoutRmain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRmain == null) {
        break missingId;
      }

      id = R.id.scroll_ipin;
      ScrollView scrollIpin = ViewBindings.findChildViewById(rootView, id);
      if (scrollIpin == null) {
        break missingId;
      }

      id = R.id.textViewAckNo;
      TextView textViewAckNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAckNo == null) {
        break missingId;
      }

      id = R.id.textViewPran;
      TextView textViewPran = ViewBindings.findChildViewById(rootView, id);
      if (textViewPran == null) {
        break missingId;
      }

      id = R.id.textViewSetPassword;
      TextView textViewSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewSetPassword == null) {
        break missingId;
      }

      id = R.id.textViewSubDOB;
      TextView textViewSubDOB = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubDOB == null) {
        break missingId;
      }

      id = R.id.textViewSubDetail;
      TextView textViewSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubDetail == null) {
        break missingId;
      }

      id = R.id.textViewTimeStamp;
      TextView textViewTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeStamp == null) {
        break missingId;
      }

      id = R.id.textviewNote;
      TextView textviewNote = ViewBindings.findChildViewById(rootView, id);
      if (textviewNote == null) {
        break missingId;
      }

      id = R.id.txt_ackno_value;
      TextView txtAcknoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAcknoValue == null) {
        break missingId;
      }

      id = R.id.txt_confirm_new_password;
      TextView txtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.txt_dob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
        break missingId;
      }

      id = R.id.txt_message_value;
      TextView txtMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageValue == null) {
        break missingId;
      }

      id = R.id.txt_new_password;
      TextView txtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPassword == null) {
        break missingId;
      }

      id = R.id.txt_pranno;
      TextView txtPranno = ViewBindings.findChildViewById(rootView, id);
      if (txtPranno == null) {
        break missingId;
      }

      id = R.id.txt_subs_dob_value;
      TextView txtSubsDobValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsDobValue == null) {
        break missingId;
      }

      id = R.id.txt_timestamp_value;
      TextView txtTimestampValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimestampValue == null) {
        break missingId;
      }

      id = R.id.txt_userid_value;
      TextView txtUseridValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUseridValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments must follow the constructor's
      // parameter order exactly, since many neighbouring parameters share a type and a swap would
      // still compile.
      return new ActivityResetIpinBinding((LinearLayout) rootView, TextviewEnterCaptcha,
          activityResetIpin, adobIpin, atxtDayIpin, atxtMonthIpin, atxtYearIpin, btnIpinCancel,
          btnIpinGenerateOtp, btnIpinRegenerateOtp, btnIpinSubmitOtp, btnReback,
          btnRegenerateCaptcha, edtCaptchaValue, edtConfPass, edtIpinOtp, edtNewPass, edtPranno,
          binding_idCountDownTimer, imageCaptcha, layoutButtons, layoutCaptchaIpin,
          layoutIpinFinal, layoutIpinNote, layoutRmain, scrollIpin, textViewAckNo, textViewPran,
          textViewSetPassword, textViewSubDOB, textViewSubDetail, textViewTimeStamp, textviewNote,
          txtAcknoValue, txtConfirmNewPassword, txtDob, txtMessageValue, txtNewPassword,
          txtPranno, txtSubsDobValue, txtTimestampValue, txtUseridValue);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // reads as a name, not a bare integer; it throws Resources.NotFoundException if id has no such
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this, so it propagates out of bind and out of either inflate
    // overload to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
