/*
 * Binds the views of the generate_otp_dialog layout: two buttons, four TextViews and a
 * LinearLayout under a LinearLayout root. The layout can be inflated through either inflate
 * overload or bound from an existing root with bind. Every path ends in bind, which resolves the
 * seven views by id and builds the binding only if all are present. The fields are final and
 * assigned once, so a binding keeps pointing at the views of the tree it was built from.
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

public final class GenerateOtpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContriCancel;

  @NonNull
  public final Button btnContriGenerateOtp;

  @NonNull
  public final TextView chkGenerateOtpTermLine1;

  @NonNull
  public final TextView chkGenerateOtpTermLine2;

  @NonNull
  public final TextView chkGenerateOtpTermLine3;

  @NonNull
  public final TextView chkGenerateOtpTermLine4;

  /**
   * The id hide_layout is also bound by other layouts in this package. Lookups are scoped to the
   * given root, so each binding gets the view from its own tree.
   */
  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private GenerateOtpDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnContriCancel,
      @NonNull Button btnContriGenerateOtp, @NonNull TextView chkGenerateOtpTermLine1,
      @NonNull TextView chkGenerateOtpTermLine2, @NonNull TextView chkGenerateOtpTermLine3,
      @NonNull TextView chkGenerateOtpTermLine4, @NonNull LinearLayout hideLayout) {
    this.rootView = rootView;
    this.btnContriCancel = btnContriCancel;
    this.btnContriGenerateOtp = btnContriGenerateOtp;
    this.chkGenerateOtpTermLine1 = chkGenerateOtpTermLine1;
    this.chkGenerateOtpTermLine2 = chkGenerateOtpTermLine2;
    this.chkGenerateOtpTermLine3 = chkGenerateOtpTermLine3;
    this.chkGenerateOtpTermLine4 = chkGenerateOtpTermLine4;
    this.hideLayout = hideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand when asked, so bind gets the dialog's root
    // instead of the parent. A null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.generate_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateOtpDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_contri_cancel;
      Button btnContriCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnContriCancel == null) {
        break missingId;
      }

      id = R.id.btn_contri_generate_otp;
      Button btnContriGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnContriGenerateOtp == null) {
        break missingId;
      }

      id = R.id.chk_generate_otp_term_line_1;
      TextView chkGenerateOtpTermLine1 = ViewBindings.findChildViewById(rootView, id);
      if (chkGenerateOtpTermLine1 == null) {
        break missingId;
      }

      id = R.id.chk_generate_otp_term_line_2;
      TextView chkGenerateOtpTermLine2 = ViewBindings.findChildViewById(rootView, id);
      if (chkGenerateOtpTermLine2 == null) {
        break missingId;
      }

      id = R.id.chk_generate_otp_term_line_3;
      TextView chkGenerateOtpTermLine3 = ViewBindings.findChildViewById(rootView, id);
      if (chkGenerateOtpTermLine3 == null) {
        break missingId;
      }

      id = R.id.chk_generate_otp_term_line_4;
      TextView chkGenerateOtpTermLine4 = ViewBindings.findChildViewById(rootView, id);
      if (chkGenerateOtpTermLine4 == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      return new GenerateOtpDialogBinding((LinearLayout) rootView, btnContriCancel,
          btnContriGenerateOtp, chkGenerateOtpTermLine1, chkGenerateOtpTermLine2,
          chkGenerateOtpTermLine3, chkGenerateOtpTermLine4, hideLayout);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
