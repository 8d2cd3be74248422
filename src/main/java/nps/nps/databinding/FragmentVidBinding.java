/*
 * Holds typed references to a fixed set of views from the R.layout.fragment_vid hierarchy, so code
 * driving this screen avoids repeated id lookups. The inflate overloads build the hierarchy from
 * the layout resource and hand its root to bind. bind finds each required view by id, wraps the
 * included countdown layout in its own LayoutCountdownTimerBinding, and passes everything to the
 * private constructor. Once built, the object does not change, because every field is final and
 * set once. If any required id is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled object.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.ClearableEditText;
import nps.viewutils.NoMenuEditText;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; instances come only from inflate or bind, since the constructor is private.
 */
public final class FragmentVidBinding implements ViewBinding {
  /**
   * The top view of the bound hierarchy, kept as the LinearLayout produced by the cast in bind;
   * getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRegenerateCaptcha;

  @NonNull
  public final Button btnRegenerateOtp;

  @NonNull
  public final Button btnRequestGenerateVid;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnVerifyPran;

  @NonNull
  public final CardView cardViewTier1;

  @NonNull
  public final CardView cardViewTier2;

  @NonNull
  public final CheckBox checkboxVidDecarl;

  /**
   * A TextView bound from R.id.dob, separate from edtDob, which comes from R.id.edt_dob; the two
   * are different views even though both names refer to a date of birth.
   */
  @NonNull
  public final TextView dob;

  /**
   * Declared as a plain TextView, so code using this handle gets only the TextView API unless it
   * casts further.
   */
  @NonNull
  public final TextView edtDob;

  /**
   * Declared with the NoMenuEditText type, so the view under R.id.edt_math_image must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final NoMenuEditText edtMathImage;

  /**
   * Declared with the ClearableEditText type; the view under R.id.edt_otp must match it for bind
   * to succeed.
   */
  @NonNull
  public final ClearableEditText edtOtp;

  /**
   * Like edtDob, this is typed only as TextView despite its name, and it is bound from
   * R.id.edt_pran.
   */
  @NonNull
  public final TextView edtPran;

  /**
   * Holds a nested binding rather than a View; the included layout's own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutCountdownTimerBinding idCountDownTimer;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imgAckdot1;

  @NonNull
  public final ImageView imgAckdot2;

  @NonNull
  public final ImageView imgdot1;

  @NonNull
  public final ImageView imgdot2;

  @NonNull
  public final LinearLayout layoutAck;

  @NonNull
  public final LinearLayout layoutCaptcha;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llOTP;

  @NonNull
  public final LinearLayout llPranAndDOB;

  @NonNull
  public final TextView otpLabel;

  @NonNull
  public final RadioButton radioBoth;

  @NonNull
  public final RadioButton radioEmail;

  @NonNull
  public final RadioButton radioSMS;

  @NonNull
  public final RadioButton radioTier1;

  @NonNull
  public final RadioButton radioTierII;

  /**
   * Only the reference is kept here; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerVIDRequestList;

  /**
   * Both radio groups and the five radio buttons are bound as independent fields, so each can be
   * reached directly without searching inside a group.
   */
  @NonNull
  public final RadioGroup rgSMS;

  @NonNull
  public final RadioGroup rgTiers;

  @NonNull
  public final RelativeLayout rlNote1;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final TextView txtAckNoTier1;

  @NonNull
  public final TextView txtAckNoTier2;

  @NonNull
  public final TextView txtAckNoValueTier1;

  @NonNull
  public final TextView txtAckNoValueTier2;

  @NonNull
  public final TextView txtAckNote1;

  @NonNull
  public final TextView txtAckNote2;

  @NonNull
  public final TextView txtAckNote3;

  @NonNull
  public final TextView txtAckNote4;

  @NonNull
  public final TextView txtAckReceipt;

  @NonNull
  public final TextView txtEnterCaptcha;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtNote1;

  @NonNull
  public final TextView txtNote2;

  @NonNull
  public final TextView txtPran;

  @NonNull
  public final TextView txtRequestOTP;

  @NonNull
  public final TextView txtVIDType;

  /**
   * Stores the lookups from bind one-to-one and performs no checks of its own, so the non-null
   * guarantee on every field depends on bind having rejected any missing view before calling it.
   */
  private FragmentVidBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnClose, @NonNull Button btnRegenerateCaptcha,
      @NonNull Button btnRegenerateOtp, @NonNull Button btnRequestGenerateVid,
      @NonNull Button btnSubmit, @NonNull Button btnVerifyPran, @NonNull CardView cardViewTier1,
      @NonNull CardView cardViewTier2, @NonNull CheckBox checkboxVidDecarl, @NonNull TextView dob,
      @NonNull TextView edtDob, @NonNull NoMenuEditText edtMathImage,
      @NonNull ClearableEditText edtOtp, @NonNull TextView edtPran,
      @NonNull LayoutCountdownTimerBinding idCountDownTimer, @NonNull ImageView image2,
      @NonNull ImageView imgAckdot1, @NonNull ImageView imgAckdot2, @NonNull ImageView imgdot1,
      @NonNull ImageView imgdot2, @NonNull LinearLayout layoutAck,
      @NonNull LinearLayout layoutCaptcha, @NonNull LinearLayout llNote, @NonNull LinearLayout llOTP,
      @NonNull LinearLayout llPranAndDOB, @NonNull TextView otpLabel,
      @NonNull RadioButton radioBoth, @NonNull RadioButton radioEmail,
      @NonNull RadioButton radioSMS, @NonNull RadioButton radioTier1,
      @NonNull RadioButton radioTierII, @NonNull RecyclerView recyclerVIDRequestList,
      @NonNull RadioGroup rgSMS, @NonNull RadioGroup rgTiers, @NonNull RelativeLayout rlNote1,
      @NonNull RelativeLayout rlNote2, @NonNull TextView txtAckNoTier1,
      @NonNull TextView txtAckNoTier2, @NonNull TextView txtAckNoValueTier1,
      @NonNull TextView txtAckNoValueTier2, @NonNull TextView txtAckNote1,
      @NonNull TextView txtAckNote2, @NonNull TextView txtAckNote3, @NonNull TextView txtAckNote4,
      @NonNull TextView txtAckReceipt, @NonNull TextView txtEnterCaptcha, @NonNull TextView txtNote,
      @NonNull TextView txtNote1, @NonNull TextView txtNote2, @NonNull TextView txtPran,
      @NonNull TextView txtRequestOTP, @NonNull TextView txtVIDType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnRegenerateCaptcha = btnRegenerateCaptcha;
    this.btnRegenerateOtp = btnRegenerateOtp;
    this.btnRequestGenerateVid = btnRequestGenerateVid;
    this.btnSubmit = btnSubmit;
    this.btnVerifyPran = btnVerifyPran;
    this.cardViewTier1 = cardViewTier1;
    this.cardViewTier2 = cardViewTier2;
    this.checkboxVidDecarl = checkboxVidDecarl;
    this.dob = dob;
    this.edtDob = edtDob;
    this.edtMathImage = edtMathImage;
    this.edtOtp = edtOtp;
    this.edtPran = edtPran;
    // Stores the nested binding built in bind, not the raw view found under
    // R.id.id_count_down_timer; that raw view is not kept as a field here.
    this.idCountDownTimer = idCountDownTimer;
    this.image2 = image2;
    this.imgAckdot1 = imgAckdot1;
    this.imgAckdot2 = imgAckdot2;
    this.imgdot1 = imgdot1;
    this.imgdot2 = imgdot2;
    this.layoutAck = layoutAck;
    this.layoutCaptcha = layoutCaptcha;
    this.llNote = llNote;
    this.llOTP = llOTP;
    this.llPranAndDOB = llPranAndDOB;
    this.otpLabel = otpLabel;
    this.radioBoth = radioBoth;
    this.radioEmail = radioEmail;
    this.radioSMS = radioSMS;
    this.radioTier1 = radioTier1;
    this.radioTierII = radioTierII;
    this.recyclerVIDRequestList = recyclerVIDRequestList;
    this.rgSMS = rgSMS;
    this.rgTiers = rgTiers;
    this.rlNote1 = rlNote1;
    this.rlNote2 = rlNote2;
    this.txtAckNoTier1 = txtAckNoTier1;
    this.txtAckNoTier2 = txtAckNoTier2;
    this.txtAckNoValueTier1 = txtAckNoValueTier1;
    this.txtAckNoValueTier2 = txtAckNoValueTier2;
    this.txtAckNote1 = txtAckNote1;
    this.txtAckNote2 = txtAckNote2;
    this.txtAckNote3 = txtAckNote3;
    this.txtAckNote4 = txtAckNote4;
    this.txtAckReceipt = txtAckReceipt;
    this.txtEnterCaptcha = txtEnterCaptcha;
    this.txtNote = txtNote;
    this.txtNote1 = txtNote1;
    this.txtNote2 = txtNote2;
    this.txtPran = txtPran;
    this.txtRequestOTP = txtRequestOTP;
    this.txtVIDType = txtVIDType;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the root that was passed to
   * bind. For a binding made through inflate, this is the inflated layout's top view, not the
   * parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, equivalent to inflate(inflater, null, false). The result has no
   * parent and gets no layout params derived from one until someone adds it to a container.
   */
  @NonNull
  public static FragmentVidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_vid, optionally adds it to parent, then binds it. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly. With attachToParent
   * false, a null parent is accepted.
   */
  @NonNull
  public static FragmentVidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater create layout params suited to it, and attaching by hand below means root
    // is the layout's own view; with attachToRoot true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_vid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, but bind searches only under the inflated root, so views
    // elsewhere in parent are never picked up.
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order and returns a binding only when all
   * of them are present. rootView must be a LinearLayout, because the constructor call casts it;
   * any other root type throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentVidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the return, so the
    // code after the block runs only when a view is missing. Lookups stop at the first null, so
    // when several ids are absent only the first in this order is reported. For example, if both
    // R.id.dob and R.id.txtNote are missing, the message names dob.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of an incompatible class under this id throws ClassCastException and is
      // not treated as missing.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_regenerate_captcha;
      Button btnRegenerateCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerateCaptcha == null) {
        break missingId;
      }

      id = R.id.btnRegenerateOtp;
      Button btnRegenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerateOtp == null) {
        break missingId;
      }

      id = R.id.btn_request_generate_vid;
      Button btnRequestGenerateVid = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestGenerateVid == null) {
        break missingId;
      }

      id = R.id.btn_Submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_verify_pran;
      Button btnVerifyPran = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPran == null) {
        break missingId;
      }

      id = R.id.card_viewTier1;
      CardView cardViewTier1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTier1 == null) {
        break missingId;
      }

      id = R.id.card_viewTier2;
      CardView cardViewTier2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTier2 == null) {
        break missingId;
      }

      id = R.id.checkboxVidDecarl;
      CheckBox checkboxVidDecarl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVidDecarl == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.edt_dob;
      TextView edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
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
      TextView edtPran = ViewBindings.findChildViewById(rootView, id);
      if (edtPran == null) {
        break missingId;
      }

      // The included countdown layout is looked up as a plain View, because only its presence is
      // checked at this point; its typed views come from the nested binding built next.
      View idCountDownTimer;
      id = R.id.id_count_down_timer;
      idCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (idCountDownTimer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, that exception escapes
      // before any later id is checked. The nested binding, not the raw view, is what reaches the
      // constructor.
      LayoutCountdownTimerBinding binding_idCountDownTimer = LayoutCountdownTimerBinding.bind(idCountDownTimer);

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.imgAckdot1;
      ImageView imgAckdot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAckdot1 == null) {
        break missingId;
      }

      id = R.id.imgAckdot2;
      ImageView imgAckdot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAckdot2 == null) {
        break missingId;
      }

      id = R.id.imgdot1;
      ImageView imgdot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgdot1 == null) {
        break missingId;
      }

      id = R.id.imgdot2;
      ImageView imgdot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgdot2 == null) {
        break missingId;
      }

      id = R.id.layoutAck;
      LinearLayout layoutAck = ViewBindings.findChildViewById(rootView, id);
      if (layoutAck == null) {
        break missingId;
      }

      id = R.id.layout_captcha;
      LinearLayout layoutCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptcha == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llOTP;
      LinearLayout llOTP = ViewBindings.findChildViewById(rootView, id);
      if (llOTP == null) {
        break missingId;
      }

      id = R.id.llPranAndDOB;
      LinearLayout llPranAndDOB = ViewBindings.findChildViewById(rootView, id);
      if (llPranAndDOB == null) {
        break missingId;
      }

      id = R.id.otp_label;
      TextView otpLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpLabel == null) {
        break missingId;
      }

      id = R.id.radioBoth;
      RadioButton radioBoth = ViewBindings.findChildViewById(rootView, id);
      if (radioBoth == null) {
        break missingId;
      }

      id = R.id.radioEmail;
      RadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radioSMS;
      RadioButton radioSMS = ViewBindings.findChildViewById(rootView, id);
      if (radioSMS == null) {
        break missingId;
      }

      id = R.id.radioTier1;
      RadioButton radioTier1 = ViewBindings.findChildViewById(rootView, id);
      if (radioTier1 == null) {
        break missingId;
      }

      id = R.id.radioTierII;
      RadioButton radioTierII = ViewBindings.findChildViewById(rootView, id);
      if (radioTierII == null) {
        break missingId;
      }

      id = R.id.recyclerVIDRequestList;
      RecyclerView recyclerVIDRequestList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVIDRequestList == null) {
        break missingId;
      }

      id = R.id.rgSMS;
      RadioGroup rgSMS = ViewBindings.findChildViewById(rootView, id);
      if (rgSMS == null) {
        break missingId;
      }

      id = R.id.rgTiers;
      RadioGroup rgTiers = ViewBindings.findChildViewById(rootView, id);
      if (rgTiers == null) {
        break missingId;
      }

      id = R.id.rlNote1;
      RelativeLayout rlNote1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNote1 == null) {
        break missingId;
      }

      id = R.id.rlNote2;
      RelativeLayout rlNote2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNote2 == null) {
        break missingId;
      }

      id = R.id.txtAckNoTier1;
      TextView txtAckNoTier1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNoTier1 == null) {
        break missingId;
      }

      id = R.id.txtAckNoTier2;
      TextView txtAckNoTier2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNoTier2 == null) {
        break missingId;
      }

      id = R.id.txtAckNoValueTier1;
      TextView txtAckNoValueTier1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNoValueTier1 == null) {
        break missingId;
      }

      id = R.id.txtAckNoValueTier2;
      TextView txtAckNoValueTier2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNoValueTier2 == null) {
        break missingId;
      }

      id = R.id.txtAckNote1;
      TextView txtAckNote1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNote1 == null) {
        break missingId;
      }

      id = R.id.txtAckNote2;
      TextView txtAckNote2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNote2 == null) {
        break missingId;
      }

      id = R.id.txtAckNote3;
      TextView txtAckNote3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNote3 == null) {
        break missingId;
      }

      id = R.id.txtAckNote4;
      TextView txtAckNote4 = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNote4 == null) {
        break missingId;
      }

      id = R.id.txtAckReceipt;
      TextView txtAckReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtAckReceipt == null) {
        break missingId;
      }

      id = R.id.txt_enterCaptcha;
      TextView txtEnterCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterCaptcha == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtNote1;
      TextView txtNote1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote1 == null) {
        break missingId;
      }

      id = R.id.txtNote2;
      TextView txtNote2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote2 == null) {
        break missingId;
      }

      id = R.id.txt_pran;
      TextView txtPran = ViewBindings.findChildViewById(rootView, id);
      if (txtPran == null) {
        break missingId;
      }

      id = R.id.txtRequestOTP;
      TextView txtRequestOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestOTP == null) {
        break missingId;
      }

      id = R.id.txtVIDType;
      TextView txtVIDType = ViewBindings.findChildViewById(rootView, id);
      if (txtVIDType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly: most parameters share a type, so swapping two TextViews would
      // still compile and silently bind the wrong views.
      return new FragmentVidBinding((LinearLayout) rootView, btnCancel, btnClose,
          btnRegenerateCaptcha, btnRegenerateOtp, btnRequestGenerateVid, btnSubmit, btnVerifyPran,
          cardViewTier1, cardViewTier2, checkboxVidDecarl, dob, edtDob, edtMathImage, edtOtp,
          edtPran, binding_idCountDownTimer, image2, imgAckdot1, imgAckdot2, imgdot1, imgdot2,
          layoutAck, layoutCaptcha, llNote, llOTP, llPranAndDOB, otpLabel, radioBoth, radioEmail,
          radioSMS, radioTier1, radioTierII, recyclerVIDRequestList, rgSMS, rgTiers, rlNote1,
          rlNote2, txtAckNoTier1, txtAckNoTier2, txtAckNoValueTier1, txtAckNoValueTier2, txtAckNote1,
          txtAckNote2, txtAckNote3, txtAckNote4, txtAckReceipt, txtEnterCaptcha, txtNote, txtNote1,
          txtNote2, txtPran, txtRequestOTP, txtVIDType);
    }
    // id still holds the value of the lookup that failed, because it is assigned just before each
    // lookup. getResourceName turns it into the package:type/entry form, for example a name ending
    // in id/btn_close when that button is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null or a partial object, so any
    // binding a caller receives has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
