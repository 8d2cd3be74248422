/*
 * Gives typed access to the feedback form in activity_feedback_layout: two buttons, four
 * ClearableEditText inputs and four TextViews under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind checks the ten ids in a fixed order and constructs the binding only
 * when every one is found, so all public fields are non-null. The fields are final and the class
 * keeps no other state.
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
import nps.viewutils.ClearableEditText;

public final class ActivityFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  /**
   * The four input fields are typed as nps.viewutils ClearableEditText. bind assigns each found
   * view to that type, so a view of another class under these ids raises ClassCastException in
   * bind.
   */
  @NonNull
  public final ClearableEditText edtDescription;

  @NonNull
  public final ClearableEditText edtEmailId;

  @NonNull
  public final ClearableEditText edtMobileNo;

  @NonNull
  public final ClearableEditText edtPran;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtPran;

  /**
   * Private so only bind calls it, and only after every lookup has succeeded.
   */
  private ActivityFeedbackLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSubmit, @NonNull ClearableEditText edtDescription,
      @NonNull ClearableEditText edtEmailId, @NonNull ClearableEditText edtMobileNo,
      @NonNull ClearableEditText edtPran, @NonNull TextView txtDescription,
      @NonNull TextView txtEmail, @NonNull TextView txtMobileNo, @NonNull TextView txtPran) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.edtDescription = edtDescription;
    this.edtEmailId = edtEmailId;
    this.edtMobileNo = edtMobileNo;
    this.edtPran = edtPran;
    this.txtDescription = txtDescription;
    this.txtEmail = txtEmail;
    this.txtMobileNo = txtMobileNo;
    this.txtPran = txtPran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params, and attachToRoot stays false so
   * the returned root is the LinearLayout itself. Attaching is done by addView when attachToParent
   * is true, which then needs parent to be non-null.
   */
  @NonNull
  public static ActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // The order here decides which id is reported: if both btn_submit and txt_pran are missing,
      // the message names btn_submit.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_description;
      ClearableEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_emailId;
      ClearableEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edt_mobile_no;
      ClearableEditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_pran;
      ClearableEditText edtPran = ViewBindings.findChildViewById(rootView, id);
      if (edtPran == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_mobile_no;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_pran;
      TextView txtPran = ViewBindings.findChildViewById(rootView, id);
      if (txtPran == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so any other root type fails with
      // ClassCastException after all ten lookups pass.
      return new ActivityFeedbackLayoutBinding((LinearLayout) rootView, btnBack, btnSubmit,
          edtDescription, edtEmailId, edtMobileNo, edtPran, txtDescription, txtEmail, txtMobileNo,
          txtPran);
    }
    // Resolves the failing id to its resource name for the message, for example a name ending in
    // id/edt_emailId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
