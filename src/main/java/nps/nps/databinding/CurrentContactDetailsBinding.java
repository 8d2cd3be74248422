/*
 * Gives typed access to the views of the current_contact_details layout: two buttons, three
 * NoMenuEditText inputs, three TextViews and the surrounding LinearLayouts. inflate builds the
 * tree and passes it to bind, which checks every required child in a fixed order and throws on the
 * first one that is absent. loginLinearLayout is not looked up; it is the root itself, so it and
 * getRoot() return the same object.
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
import nps.viewutils.NoMenuEditText;

public final class CurrentContactDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final NoMenuEditText edtEmailId;

  @NonNull
  public final NoMenuEditText edtMobileNo;

  @NonNull
  public final NoMenuEditText edtTelephoneNo;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final TextView txtEmailId;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtTelephoneNo;

  private CurrentContactDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSubmit, @NonNull NoMenuEditText edtEmailId,
      @NonNull NoMenuEditText edtMobileNo, @NonNull NoMenuEditText edtTelephoneNo,
      @NonNull LinearLayout hideLayout, @NonNull LinearLayout loginLinearLayout,
      @NonNull LinearLayout topLinearLayout, @NonNull TextView txtEmailId,
      @NonNull TextView txtMobileNo, @NonNull TextView txtTelephoneNo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.edtEmailId = edtEmailId;
    this.edtMobileNo = edtMobileNo;
    this.edtTelephoneNo = edtTelephoneNo;
    this.hideLayout = hideLayout;
    this.loginLinearLayout = loginLinearLayout;
    this.topLinearLayout = topLinearLayout;
    this.txtEmailId = txtEmailId;
    this.txtMobileNo = txtMobileNo;
    this.txtTelephoneNo = txtTelephoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only supplies layout params; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.current_contact_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentContactDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the ID of the first view not found,
    // and the views after it are not searched.
    missingId: {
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

      id = R.id.edt_emailId;
      NoMenuEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edt_mobile_no;
      NoMenuEditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_telephone_no;
      NoMenuEditText edtTelephoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtTelephoneNo == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // This step neither searches nor changes id, so a missing-view error can never name this
      // field. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout loginLinearLayout = (LinearLayout) rootView;

      id = R.id.top_linear_layout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.txt_email_id;
      TextView txtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailId == null) {
        break missingId;
      }

      id = R.id.txt_mobile_no;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_telephone_no;
      TextView txtTelephoneNo = ViewBindings.findChildViewById(rootView, id);
      if (txtTelephoneNo == null) {
        break missingId;
      }

      // rootView and loginLinearLayout both receive the same object.
      return new CurrentContactDetailsBinding((LinearLayout) rootView, btnBack, btnSubmit,
          edtEmailId, edtMobileNo, edtTelephoneNo, hideLayout, loginLinearLayout, topLinearLayout,
          txtEmailId, txtMobileNo, txtTelephoneNo);
    }
    // The numeric ID is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
