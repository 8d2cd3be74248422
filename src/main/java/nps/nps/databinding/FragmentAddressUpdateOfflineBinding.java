/*
 * Holds typed references to the views of the fragment_address_update_offline layout, so callers
 * reach its buttons, edit texts, images, layouts and text views without looking them up by id. A
 * caller gets an instance from one of the inflate methods, which build the layout and hand its
 * root to bind, or calls bind directly on a view that is already inflated. bind resolves all
 * twenty-five child views in a fixed order and stops at the first one that is absent, so an
 * instance exists only when every field is non-null. All fields are final and set once in the
 * private constructor.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * Implements ViewBinding so that getRoot exposes the layout's RelativeLayout root for the caller
 * to display.
 */
public final class FragmentAddressUpdateOfflineBinding implements ViewBinding {
  /**
   * The root passed to bind. It is returned by getRoot and kept private, while the child views
   * below are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnRegenerateOtp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText edtKycCode;

  @NonNull
  public final AppCompatEditText edtLastDigit;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final ImageView imgdot1;

  @NonNull
  public final ImageView imgdot2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llOTP;

  @NonNull
  public final LinearLayoutCompat llPAN;

  @NonNull
  public final TextView otpLabel;

  @NonNull
  public final TextView txtActualUploadDoc;

  @NonNull
  public final TextView txtEKycCode;

  @NonNull
  public final TextView txtEnterLastDigit;

  @NonNull
  public final TextView txtEnterMobile;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtNote1;

  @NonNull
  public final TextView txtNote2;

  @NonNull
  public final TextView txtOfflineKYC;

  @NonNull
  public final TextView txtUploadDoc;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every view
   * was found.
   */
  private FragmentAddressUpdateOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCancelRequest, @NonNull Button btnContinue,
      @NonNull Button btnRegenerateOtp, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText edtKycCode, @NonNull AppCompatEditText edtLastDigit,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatEditText edtOtp,
      @NonNull ImageView imgdot1, @NonNull ImageView imgdot2, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContinue, @NonNull LinearLayout llOTP,
      @NonNull LinearLayoutCompat llPAN, @NonNull TextView otpLabel,
      @NonNull TextView txtActualUploadDoc, @NonNull TextView txtEKycCode,
      @NonNull TextView txtEnterLastDigit, @NonNull TextView txtEnterMobile,
      @NonNull TextView txtNote, @NonNull TextView txtNote1, @NonNull TextView txtNote2,
      @NonNull TextView txtOfflineKYC, @NonNull TextView txtUploadDoc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelRequest = btnCancelRequest;
    this.btnContinue = btnContinue;
    this.btnRegenerateOtp = btnRegenerateOtp;
    this.btnSubmit = btnSubmit;
    this.edtKycCode = edtKycCode;
    this.edtLastDigit = edtLastDigit;
    this.edtMobile = edtMobile;
    this.edtOtp = edtOtp;
    this.imgdot1 = imgdot1;
    this.imgdot2 = imgdot2;
    this.llBottom = llBottom;
    this.llContinue = llContinue;
    this.llOTP = llOTP;
    this.llPAN = llPAN;
    this.otpLabel = otpLabel;
    this.txtActualUploadDoc = txtActualUploadDoc;
    this.txtEKycCode = txtEKycCode;
    this.txtEnterLastDigit = txtEnterLastDigit;
    this.txtEnterMobile = txtEnterMobile;
    this.txtNote = txtNote;
    this.txtNote1 = txtNote1;
    this.txtNote2 = txtNote2;
    this.txtOfflineKYC = txtOfflineKYC;
    this.txtUploadDoc = txtUploadDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressUpdateOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressUpdateOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true LayoutInflater would return the parent instead
    // of the inflated layout, and bind needs the layout's own root. The parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_address_update_offline, parent, false);
    // Attaching is done by hand instead. parent must be non-null when attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by id and fails fast: the first absent view ends
   * the search, so later ids are never checked. rootView must be a RelativeLayout, or the cast in
   * the return throws ClassCastException.
   */
  @NonNull
  public static FragmentAddressUpdateOfflineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break id names exactly the view that
      // was absent.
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

      // Resource ids do not all match the field names. btn_continue maps to btnContinue, and
      // edt_otp, ll_Bottom, ll_PAN and otp_label below differ the same way, so a layout rename
      // must follow the id and not the field.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.edtKycCode;
      AppCompatEditText edtKycCode = ViewBindings.findChildViewById(rootView, id);
      if (edtKycCode == null) {
        break missingId;
      }

      id = R.id.edtLastDigit;
      AppCompatEditText edtLastDigit = ViewBindings.findChildViewById(rootView, id);
      if (edtLastDigit == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      AppCompatEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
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

      id = R.id.ll_Bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContinue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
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

      id = R.id.txtActualUploadDoc;
      TextView txtActualUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtActualUploadDoc == null) {
        break missingId;
      }

      id = R.id.txtEKycCode;
      TextView txtEKycCode = ViewBindings.findChildViewById(rootView, id);
      if (txtEKycCode == null) {
        break missingId;
      }

      id = R.id.txtEnterLastDigit;
      TextView txtEnterLastDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterLastDigit == null) {
        break missingId;
      }

      id = R.id.txtEnterMobile;
      TextView txtEnterMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterMobile == null) {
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

      id = R.id.txtOfflineKYC;
      TextView txtOfflineKYC = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineKYC == null) {
        break missingId;
      }

      id = R.id.txtUploadDoc;
      TextView txtUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadDoc == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast requires the layout root to
      // be a RelativeLayout.
      return new FragmentAddressUpdateOfflineBinding((RelativeLayout) rootView, btnCancel,
          btnCancelRequest, btnContinue, btnRegenerateOtp, btnSubmit, edtKycCode, edtLastDigit,
          edtMobile, edtOtp, imgdot1, imgdot2, llBottom, llContinue, llOTP, llPAN, otpLabel,
          txtActualUploadDoc, txtEKycCode, txtEnterLastDigit, txtEnterMobile, txtNote, txtNote1,
          txtNote2, txtOfflineKYC, txtUploadDoc);
    }
    // getResourceName returns the full name in package:type/entry form. If btnSubmit is absent,
    // for example, the message ends in :id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so bind either yields a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
