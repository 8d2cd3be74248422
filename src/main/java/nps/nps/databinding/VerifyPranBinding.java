/*
 * Holds typed references to the views of the verify_pran layout, so callers use fields instead of
 * repeated ID lookups. The inflate methods build the view tree and hand its root to bind, which
 * finds each required child by ID and passes them to the private constructor. bind can also be
 * called alone on a tree inflated elsewhere. Every field is final and set once, so a binding
 * exists only when every view was found; otherwise bind throws a NullPointerException. The
 * countdown timer is held as a nested binding rather than as a raw view.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Implements ViewBinding so getRoot exposes the layout's outer RelativeLayout; the constructor is
 * private, so bind is the only place that creates instances.
 */
public final class VerifyPranBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached only through getRoot, while the
   * child views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton adob;

  @NonNull
  public final NoMenuEditText atxtDay;

  @NonNull
  public final NoMenuEditText atxtMonth;

  @NonNull
  public final NoMenuEditText atxtYear;

  @NonNull
  public final Button btnCancelOtp;

  @NonNull
  public final Button btnRegenerateCaptcha;

  @NonNull
  public final Button btnRegenerateOtp;

  @NonNull
  public final Button btnRequestStatusViewContri;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final TextView dob;

  @NonNull
  public final NoMenuEditText edtMathImage;

  @NonNull
  public final ClearableEditText edtOtp;

  @NonNull
  public final NoMenuEditText edtPran;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Binding for the included countdown timer layout, built in bind from the view at
   * R.id.id_count_down_timer, so that layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutCountdownTimerBinding idCountDownTimer;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout layoutCaptcha;

  @NonNull
  public final LinearLayout otpData;

  @NonNull
  public final TextView otpLabel;

  @NonNull
  public final RelativeLayout otpLayout;

  @NonNull
  public final LinearLayout requestStatusLayout;

  @NonNull
  public final ScrollView scrollVerifyPran;

  @NonNull
  public final LinearLayout sumbitOtpLayout;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final TextView txtEnterCaptcha;

  @NonNull
  public final TextView txtPran;

  /**
   * Stores each reference unchanged and does no checks, because bind calls it only after every
   * lookup has returned non-null.
   */
  private VerifyPranBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton adob,
      @NonNull NoMenuEditText atxtDay, @NonNull NoMenuEditText atxtMonth,
      @NonNull NoMenuEditText atxtYear, @NonNull Button btnCancelOtp,
      @NonNull Button btnRegenerateCaptcha, @NonNull Button btnRegenerateOtp,
      @NonNull Button btnRequestStatusViewContri, @NonNull Button btnSubmit,
      @NonNull Button btnSubmitOtp, @NonNull TextView dob, @NonNull NoMenuEditText edtMathImage,
      @NonNull ClearableEditText edtOtp, @NonNull NoMenuEditText edtPran,
      @NonNull LinearLayout hideLayout,
      @NonNull LayoutCountdownTimerBinding idCountDownTimer, @NonNull ImageView image2,
      @NonNull LinearLayout layoutCaptcha, @NonNull LinearLayout otpData,
      @NonNull TextView otpLabel, @NonNull RelativeLayout otpLayout,
      @NonNull LinearLayout requestStatusLayout, @NonNull ScrollView scrollVerifyPran,
      @NonNull LinearLayout sumbitOtpLayout, @NonNull LinearLayout topLinearLayout,
      @NonNull TextView txtEnterCaptcha, @NonNull TextView txtPran) {
    this.rootView = rootView;
    this.adob = adob;
    this.atxtDay = atxtDay;
    this.atxtMonth = atxtMonth;
    this.atxtYear = atxtYear;
    this.btnCancelOtp = btnCancelOtp;
    this.btnRegenerateCaptcha = btnRegenerateCaptcha;
    this.btnRegenerateOtp = btnRegenerateOtp;
    this.btnRequestStatusViewContri = btnRequestStatusViewContri;
    this.btnSubmit = btnSubmit;
    this.btnSubmitOtp = btnSubmitOtp;
    this.dob = dob;
    this.edtMathImage = edtMathImage;
    this.edtOtp = edtOtp;
    this.edtPran = edtPran;
    this.hideLayout = hideLayout;
    this.idCountDownTimer = idCountDownTimer;
    this.image2 = image2;
    this.layoutCaptcha = layoutCaptcha;
    this.otpData = otpData;
    this.otpLabel = otpLabel;
    this.otpLayout = otpLayout;
    this.requestStatusLayout = requestStatusLayout;
    this.scrollVerifyPran = scrollVerifyPran;
    this.sumbitOtpLayout = sumbitOtpLayout;
    this.topLinearLayout = topLinearLayout;
    this.txtEnterCaptcha = txtEnterCaptcha;
    this.txtPran = txtPran;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast from a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached; the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static VerifyPranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root by hand, so bind receives the layout's own
   * root rather than the parent that an attaching inflate would return; parent still supplies
   * layout params.
   */
  @NonNull
  public static VerifyPranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_pran, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the outer RelativeLayout of verify_pran; the cast when building the
   * binding throws ClassCastException for any other root type.
   */
  @NonNull
  public static VerifyPranBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves this labeled block with id still holding the ID that failed, so the code
    // after the block knows which view to name. For example, if adob is found but atxt_day is not,
    // id is R.id.atxt_day when the message is built.
    missingId: {
      id = R.id.adob;
      ImageButton adob = ViewBindings.findChildViewById(rootView, id);
      if (adob == null) {
        break missingId;
      }

      id = R.id.atxt_day;
      NoMenuEditText atxtDay = ViewBindings.findChildViewById(rootView, id);
      if (atxtDay == null) {
        break missingId;
      }

      id = R.id.atxt_month;
      NoMenuEditText atxtMonth = ViewBindings.findChildViewById(rootView, id);
      if (atxtMonth == null) {
        break missingId;
      }

      id = R.id.atxt_year;
      NoMenuEditText atxtYear = ViewBindings.findChildViewById(rootView, id);
      if (atxtYear == null) {
        break missingId;
      }

      id = R.id.btn_cancel_otp;
      Button btnCancelOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOtp == null) {
        break missingId;
      }

      id = R.id.btn_regenerate_captcha;
      Button btnRegenerateCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerateCaptcha == null) {
        break missingId;
      }

      id = R.id.btn_regenerate_otp;
      Button btnRegenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerateOtp == null) {
        break missingId;
      }

      id = R.id.btn_requestStatusView_contri;
      Button btnRequestStatusViewContri = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestStatusViewContri == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit_otp;
      Button btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOtp == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.edt_math_image;
      NoMenuEditText edtMathImage = ViewBindings.findChildViewById(rootView, id);
      if (edtMathImage == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      ClearableEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.edt_pran;
      NoMenuEditText edtPran = ViewBindings.findChildViewById(rootView, id);
      if (edtPran == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.id_count_down_timer;
      // Fetched as a plain View because it is the root of an included layout, whose typed views
      // are resolved by the nested binding instead.
      View idCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (idCountDownTimer == null) {
        break missingId;
      }
      // Binds the included layout's views now; any exception from this call propagates out of bind
      // before the remaining lookups run.
      LayoutCountdownTimerBinding binding_idCountDownTimer = LayoutCountdownTimerBinding.bind(idCountDownTimer);

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.layout_captcha;
      LinearLayout layoutCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptcha == null) {
        break missingId;
      }

      id = R.id.otp_data;
      LinearLayout otpData = ViewBindings.findChildViewById(rootView, id);
      if (otpData == null) {
        break missingId;
      }

      id = R.id.otp_label;
      TextView otpLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpLabel == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      RelativeLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.request_status_layout;
      LinearLayout requestStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusLayout == null) {
        break missingId;
      }

      id = R.id.scrollVerifyPran;
      ScrollView scrollVerifyPran = ViewBindings.findChildViewById(rootView, id);
      if (scrollVerifyPran == null) {
        break missingId;
      }

      id = R.id.sumbit_otp_layout;
      LinearLayout sumbitOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumbitOtpLayout == null) {
        break missingId;
      }

      id = R.id.top_linear_layout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.txt_enterCaptcha;
      TextView txtEnterCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterCaptcha == null) {
        break missingId;
      }

      id = R.id.txt_pran;
      TextView txtPran = ViewBindings.findChildViewById(rootView, id);
      if (txtPran == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null; the cast relies on
      // the layout root being a RelativeLayout.
      return new VerifyPranBinding((RelativeLayout) rootView, adob, atxtDay, atxtMonth, atxtYear,
          btnCancelOtp, btnRegenerateCaptcha, btnRegenerateOtp, btnRequestStatusViewContri,
          btnSubmit, btnSubmitOtp, dob, edtMathImage, edtOtp, edtPran, hideLayout,
          binding_idCountDownTimer, image2, layoutCaptcha, otpData, otpLabel, otpLayout,
          requestStatusLayout, scrollVerifyPran, sumbitOtpLayout, topLinearLayout, txtEnterCaptcha,
          txtPran);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable; it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
