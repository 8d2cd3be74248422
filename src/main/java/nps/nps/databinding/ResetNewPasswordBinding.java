/*
 * Binds the reset_new_password layout: a submit button, two NoMenuEditText password fields, two
 * text views and three LinearLayouts. inflate builds the tree and delegates to bind. bind looks up
 * each required child in a fixed order and either returns a fully populated holder or throws an
 * exception naming the first missing id. Callers work through the public final fields, and the
 * class keeps no state beyond those references.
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

public final class ResetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final NoMenuEditText edtConfirmNewPwd;

  @NonNull
  public final NoMenuEditText edtNewPwd;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final TextView mandatoryFields;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final TextView txtNewPwd;

  private ResetNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull NoMenuEditText edtConfirmNewPwd, @NonNull NoMenuEditText edtNewPwd,
      @NonNull LinearLayout hideLayout, @NonNull LinearLayout loginLinearLayout,
      @NonNull TextView mandatoryFields, @NonNull LinearLayout topLinearLayout,
      @NonNull TextView txtNewPwd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtConfirmNewPwd = edtConfirmNewPwd;
    this.edtNewPwd = edtNewPwd;
    this.hideLayout = hideLayout;
    this.loginLinearLayout = loginLinearLayout;
    this.mandatoryFields = mandatoryFields;
    this.topLinearLayout = topLinearLayout;
    this.txtNewPwd = txtNewPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only shapes the layout parameters. The addView below
    // does the attaching, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.reset_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // A break from any failed lookup jumps past the return to the throw, and id names the view
    // that was missing. When several views are absent, the earliest in this sequence is the one
    // reported; for example, btn_submit is reported before edt_new_pwd.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_confirm_new_pwd;
      NoMenuEditText edtConfirmNewPwd = ViewBindings.findChildViewById(rootView, R.id.edt_confirm_new_pwd);
      if (edtConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.edt_new_pwd;
      NoMenuEditText edtNewPwd = ViewBindings.findChildViewById(rootView, R.id.edt_new_pwd);
      if (edtNewPwd == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, R.id.hide_layout);
      if (hideLayout == null) {
        break missingId;
      }

      // The root view is used directly for this field, with no lookup. This step cannot fail, so
      // id is not updated for it.
      LinearLayout loginLinearLayout = (LinearLayout) rootView;

      id = R.id.mandatory_fields;
      TextView mandatoryFields = ViewBindings.findChildViewById(rootView, R.id.mandatory_fields);
      if (mandatoryFields == null) {
        break missingId;
      }

      id = R.id.top_linear_layout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, R.id.top_linear_layout);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.txt_new_pwd;
      TextView txtNewPwd = ViewBindings.findChildViewById(rootView, R.id.txt_new_pwd);
      if (txtNewPwd == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as loginLinearLayout, so both fields
      // hold the same view.
      return new ResetNewPasswordBinding((LinearLayout) rootView, btnSubmit, edtConfirmNewPwd,
          edtNewPwd, hideLayout, loginLinearLayout, mandatoryFields, topLinearLayout, txtNewPwd);
    }
    // getResourceName gives the full package:type/entry form of the missing id. This line is
    // reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
