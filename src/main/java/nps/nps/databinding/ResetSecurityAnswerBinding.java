/*
 * Binds the reset_security_answer layout: a submit button, two NoMenuEditText inputs, four text
 * views and three LinearLayouts. inflate creates the tree and passes it to bind. bind finds each
 * required child in a fixed order, then either builds the holder or throws an exception naming the
 * first id it could not find. All references are final and are captured once, so the holder always
 * reflects the tree as it stood when bind ran.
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

public final class ResetSecurityAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final NoMenuEditText edtAnswer;

  @NonNull
  public final NoMenuEditText edtPran;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Refers to the same view as rootView, because bind fills it from the root and not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final TextView spinnerQuestion;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPran;

  private ResetSecurityAnswerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull NoMenuEditText edtAnswer, @NonNull NoMenuEditText edtPran,
      @NonNull LinearLayout hideLayout, @NonNull LinearLayout loginLinearLayout,
      @NonNull TextView spinnerQuestion, @NonNull LinearLayout topLinearLayout,
      @NonNull TextView txtMsg, @NonNull TextView txtPran) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAnswer = edtAnswer;
    this.edtPran = edtPran;
    this.hideLayout = hideLayout;
    this.loginLinearLayout = loginLinearLayout;
    this.spinnerQuestion = spinnerQuestion;
    this.topLinearLayout = topLinearLayout;
    this.txtMsg = txtMsg;
    this.txtPran = txtPran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetSecurityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetSecurityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose, so parent only supplies layout parameters. The explicit addView
    // then attaches the view, and it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reset_security_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetSecurityAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out to the throw after the block, with id set to the view just
    // searched for. Lookup order decides which id is reported: for example, if both edt_answer and
    // txt_pran are missing, the error names edt_answer.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      NoMenuEditText edtAnswer = ViewBindings.findChildViewById(rootView, R.id.edt_answer);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.edt_pran;
      NoMenuEditText edtPran = ViewBindings.findChildViewById(rootView, R.id.edt_pran);
      if (edtPran == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, R.id.hide_layout);
      if (hideLayout == null) {
        break missingId;
      }

      // Taken from the root instead of from a lookup, so this step can never break out, and id
      // keeps the previous view's id.
      LinearLayout loginLinearLayout = (LinearLayout) rootView;

      id = R.id.spinner_question;
      TextView spinnerQuestion = ViewBindings.findChildViewById(rootView, R.id.spinner_question);
      if (spinnerQuestion == null) {
        break missingId;
      }

      id = R.id.top_linear_layout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, R.id.top_linear_layout);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, R.id.txt_msg);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_pran;
      TextView txtPran = ViewBindings.findChildViewById(rootView, R.id.txt_pran);
      if (txtPran == null) {
        break missingId;
      }

      // rootView fills both the private root and loginLinearLayout. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new ResetSecurityAnswerBinding((LinearLayout) rootView, btnSubmit, edtAnswer, edtPran,
          hideLayout, loginLinearLayout, spinnerQuestion, topLinearLayout, txtMsg, txtPran);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
