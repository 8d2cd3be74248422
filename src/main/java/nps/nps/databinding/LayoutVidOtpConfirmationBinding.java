/*
 * Binds the views of the R.layout.layout_vid_otp_confirmation layout to typed fields, so callers
 * reach them without their own lookups. Both inflate overloads create the view tree and then hand
 * it to bind. bind looks up thirteen child views by ID in a fixed order and fails on the first one
 * that is absent. The binding stores only references to these views and adds no state of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * Every field is final and set once in the constructor, and every looked-up view is required, so a
 * built binding never holds a null view.
 */
public final class LayoutVidOtpConfirmationBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final ImageView imgdot1;

  @NonNull
  public final ImageView imgdot2;

  @NonNull
  public final ImageView imgdot3;

  @NonNull
  public final LinearLayout layoutButtonSet2;

  @NonNull
  public final TextView lblConfirmMobNo;

  @NonNull
  public final RelativeLayout rlConfirmMobile2;

  @NonNull
  public final RelativeLayout rlConfirmMobile3;

  @NonNull
  public final TextView txtMobileUpdate;

  @NonNull
  public final TextView txtNote2;

  @NonNull
  public final TextView txtNote3;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first.
   */
  private LayoutVidOtpConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOkay, @NonNull Button btnSendOtp, @NonNull ImageView imgdot1,
      @NonNull ImageView imgdot2, @NonNull ImageView imgdot3,
      @NonNull LinearLayout layoutButtonSet2, @NonNull TextView lblConfirmMobNo,
      @NonNull RelativeLayout rlConfirmMobile2, @NonNull RelativeLayout rlConfirmMobile3,
      @NonNull TextView txtMobileUpdate, @NonNull TextView txtNote2, @NonNull TextView txtNote3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.btnSendOtp = btnSendOtp;
    this.imgdot1 = imgdot1;
    this.imgdot2 = imgdot2;
    this.imgdot3 = imgdot3;
    this.layoutButtonSet2 = layoutButtonSet2;
    this.lblConfirmMobNo = lblConfirmMobNo;
    this.rlConfirmMobile2 = rlConfirmMobile2;
    this.rlConfirmMobile3 = rlConfirmMobile3;
    this.txtMobileUpdate = txtMobileUpdate;
    this.txtNote2 = txtNote2;
    this.txtNote3 = txtNote3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVidOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVidOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below, so the returned
    // root is always the inflated layout and not the parent. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_vid_otp_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVidOtpConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // and control skips the return and reaches the throw below.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.btnSendOtp;
      Button btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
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

      id = R.id.layout_button_set2;
      LinearLayout layoutButtonSet2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSet2 == null) {
        break missingId;
      }

      id = R.id.lblConfirmMobNo;
      TextView lblConfirmMobNo = ViewBindings.findChildViewById(rootView, id);
      if (lblConfirmMobNo == null) {
        break missingId;
      }

      id = R.id.rlConfirmMobile2;
      RelativeLayout rlConfirmMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmMobile2 == null) {
        break missingId;
      }

      id = R.id.rlConfirmMobile3;
      RelativeLayout rlConfirmMobile3 = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmMobile3 == null) {
        break missingId;
      }

      id = R.id.txtMobileUpdate;
      TextView txtMobileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileUpdate == null) {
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even when
      // all children were found.
      return new LayoutVidOtpConfirmationBinding((LinearLayout) rootView, btnCancel, btnOkay,
          btnSendOtp, imgdot1, imgdot2, imgdot3, layoutButtonSet2, lblConfirmMobNo,
          rlConfirmMobile2, rlConfirmMobile3, txtMobileUpdate, txtNote2, txtNote3);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view, for
    // example the ID of btnOkay when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
