/*
 * Binds the views of the fragment_pan layout to typed final fields, following the same flow as the
 * other binding. Either inflate overload inflates the layout without attaching it through the
 * inflater, optionally adds it to a parent, then hands the root to bind. Bind looks up every
 * required view by id in a fixed order and calls the private constructor only when all of them are
 * found. Otherwise it throws an exception naming the first id that could not be resolved. The
 * object holds nothing but these references, and getRoot returns the root view that bind received.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.NoMenuEditText;

public final class FragmentPanBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed RelativeLayout because bind casts its root argument
   * to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final Button btnRegenerateOtp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btngenerateOtp;

  /**
   * Declared as TextView even though the name reads like an edit field; callers get only TextView
   * methods from it unless they cast.
   */
  @NonNull
  public final TextView edtFinancial;

  /**
   * An AppCompatEditText, unlike edtPan, which uses the NoMenuEditText class; code that treats the
   * two inputs alike should rely only on members both classes provide.
   */
  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final NoMenuEditText edtPan;

  @NonNull
  public final ImageView imgdot1;

  @NonNull
  public final ImageView imgdot2;

  @NonNull
  public final ImageView imgdot3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llForm60;

  @NonNull
  public final LinearLayout llGenerateOTP;

  @NonNull
  public final LinearLayout llOTP;

  @NonNull
  public final LinearLayoutCompat llPAN;

  @NonNull
  public final TextView otpLabel;

  @NonNull
  public final RadioButton radioForm60;

  @NonNull
  public final RadioButton radioPan;

  @NonNull
  public final RadioGroup rgPan;

  @NonNull
  public final TextView txtActualUploadDoc;

  @NonNull
  public final TextView txtEnterPan;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtNote1;

  @NonNull
  public final TextView txtNote2;

  @NonNull
  public final TextView txtNote3;

  @NonNull
  public final TextView txtUploadDoc;

  @NonNull
  public final TextView txtYear;

  /**
   * Callable only from bind, so no instance can exist with a null view. The long run of same-typed
   * parameters means the call in bind must keep exactly this order, because a misplaced argument
   * of the same type compiles silently.
   */
  private FragmentPanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCancelRequest, @NonNull Button btnRegenerateOtp,
      @NonNull Button btnSubmit, @NonNull Button btngenerateOtp, @NonNull TextView edtFinancial,
      @NonNull AppCompatEditText edtOtp, @NonNull NoMenuEditText edtPan, @NonNull ImageView imgdot1,
      @NonNull ImageView imgdot2, @NonNull ImageView imgdot3, @NonNull LinearLayout llBottom,
      @NonNull LinearLayoutCompat llForm60, @NonNull LinearLayout llGenerateOTP,
      @NonNull LinearLayout llOTP, @NonNull LinearLayoutCompat llPAN, @NonNull TextView otpLabel,
      @NonNull RadioButton radioForm60, @NonNull RadioButton radioPan, @NonNull RadioGroup rgPan,
      @NonNull TextView txtActualUploadDoc, @NonNull TextView txtEnterPan,
      @NonNull TextView txtHeader, @NonNull TextView txtNote, @NonNull TextView txtNote1,
      @NonNull TextView txtNote2, @NonNull TextView txtNote3, @NonNull TextView txtUploadDoc,
      @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelRequest = btnCancelRequest;
    this.btnRegenerateOtp = btnRegenerateOtp;
    this.btnSubmit = btnSubmit;
    this.btngenerateOtp = btngenerateOtp;
    this.edtFinancial = edtFinancial;
    this.edtOtp = edtOtp;
    this.edtPan = edtPan;
    this.imgdot1 = imgdot1;
    this.imgdot2 = imgdot2;
    this.imgdot3 = imgdot3;
    this.llBottom = llBottom;
    this.llForm60 = llForm60;
    this.llGenerateOTP = llGenerateOTP;
    this.llOTP = llOTP;
    this.llPAN = llPAN;
    this.otpLabel = otpLabel;
    this.radioForm60 = radioForm60;
    this.radioPan = radioPan;
    this.rgPan = rgPan;
    this.txtActualUploadDoc = txtActualUploadDoc;
    this.txtEnterPan = txtEnterPan;
    this.txtHeader = txtHeader;
    this.txtNote = txtNote;
    this.txtNote1 = txtNote1;
    this.txtNote2 = txtNote2;
    this.txtNote3 = txtNote3;
    this.txtUploadDoc = txtUploadDoc;
    this.txtYear = txtYear;
  }

  /**
   * Returns the exact view bind was given, so adding it to a container or reading its size acts on
   * the inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_ attributes on the layout's root element are not turned
   * into layout parameters.
   */
  @NonNull
  public static FragmentPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attaching separate from inflation so that bind always searches the layout's own root,
   * whatever the caller passes.
   */
  @NonNull
  public static FragmentPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the inflated root. With true it would return the parent,
    // which bind would then try to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_pan, parent, false);
    // This branch assumes a non-null parent whenever attachToParent is true, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from fragment_pan. Each view is searched for among the root's
   * descendants, and the first missing one ends the process with an exception.
   */
  @NonNull
  public static FragmentPanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling out of this labelled block can only happen through a break, since its last statement
    // returns; everything after it is the failure path.
    missingId: {
      // Lookups follow the field order, which decides which id gets reported when more than one
      // view is missing. If btnCancel is present but btnCancelRequest and btnSubmit are both gone,
      // only btnCancelRequest is reported.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelRequest;
      Button btnCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btnRegenerateOtp;
      Button btnRegenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerateOtp == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btngenerateOtp;
      Button btngenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btngenerateOtp == null) {
        break missingId;
      }

      id = R.id.edtFinancial;
      TextView edtFinancial = ViewBindings.findChildViewById(rootView, id);
      if (edtFinancial == null) {
        break missingId;
      }

      // Several ids use underscores, such as edt_otp, ll_Bottom, ll_form60, ll_PAN and otp_label,
      // while the fields use camel case; the lookup goes by the id, not the field name.
      id = R.id.edt_otp;
      AppCompatEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.edtPan;
      NoMenuEditText edtPan = ViewBindings.findChildViewById(rootView, id);
      if (edtPan == null) {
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

      id = R.id.imgdot3;
      ImageView imgdot3 = ViewBindings.findChildViewById(rootView, id);
      if (imgdot3 == null) {
        break missingId;
      }

      id = R.id.ll_Bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_form60;
      // The generic lookup casts to LinearLayoutCompat at this assignment; if the layout had a
      // plain LinearLayout under this id, binding would throw ClassCastException rather than take
      // the missing-view path.
      LinearLayoutCompat llForm60 = ViewBindings.findChildViewById(rootView, id);
      if (llForm60 == null) {
        break missingId;
      }

      id = R.id.llGenerateOTP;
      LinearLayout llGenerateOTP = ViewBindings.findChildViewById(rootView, id);
      if (llGenerateOTP == null) {
        break missingId;
      }

      id = R.id.llOTP;
      LinearLayout llOTP = ViewBindings.findChildViewById(rootView, id);
      if (llOTP == null) {
        break missingId;
      }

      id = R.id.ll_PAN;
      LinearLayoutCompat llPAN = ViewBindings.findChildViewById(rootView, id);
      if (llPAN == null) {
        break missingId;
      }

      id = R.id.otp_label;
      TextView otpLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpLabel == null) {
        break missingId;
      }

      id = R.id.radioForm60;
      RadioButton radioForm60 = ViewBindings.findChildViewById(rootView, id);
      if (radioForm60 == null) {
        break missingId;
      }

      id = R.id.radioPan;
      RadioButton radioPan = ViewBindings.findChildViewById(rootView, id);
      if (radioPan == null) {
        break missingId;
      }

      // The RadioGroup and the two radio buttons are looked up separately, so each must carry its
      // own id in the layout for binding to succeed.
      id = R.id.rgPan;
      RadioGroup rgPan = ViewBindings.findChildViewById(rootView, id);
      if (rgPan == null) {
        break missingId;
      }

      id = R.id.txtActualUploadDoc;
      TextView txtActualUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtActualUploadDoc == null) {
        break missingId;
      }

      id = R.id.txtEnterPan;
      TextView txtEnterPan = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterPan == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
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

      id = R.id.txtNote3;
      TextView txtNote3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote3 == null) {
        break missingId;
      }

      id = R.id.txtUploadDoc;
      TextView txtUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadDoc == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // The root cast needs the layout's outermost element to be a RelativeLayout; otherwise this
      // line throws even though every child was found.
      return new FragmentPanBinding((RelativeLayout) rootView, btnCancel, btnCancelRequest,
          btnRegenerateOtp, btnSubmit, btngenerateOtp, edtFinancial, edtOtp, edtPan, imgdot1,
          imgdot2, imgdot3, llBottom, llForm60, llGenerateOTP, llOTP, llPAN, otpLabel, radioForm60,
          radioPan, rgPan, txtActualUploadDoc, txtEnterPan, txtHeader, txtNote, txtNote1, txtNote2,
          txtNote3, txtUploadDoc, txtYear);
    }
    // Resolves the saved numeric id to its full package:type/entry resource name, so the message
    // names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException stops construction at the first gap, so no FragmentPanBinding ever
    // holds a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
