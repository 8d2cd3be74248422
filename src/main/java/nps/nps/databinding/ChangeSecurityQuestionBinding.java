/*
 * Wraps the change_security_question layout and holds typed references to its two buttons, two
 * NoMenuEditText fields, spinner, three text views and nested linear layouts. Both inflate
 * overloads delegate to bind, which can also be called directly on a view that is already
 * inflated. bind looks up every child by id and builds the instance only when all of them are
 * present. All fields are final and set once in the private constructor, so a binding cannot be
 * pointed at another view tree.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.NoMenuEditText;

public final class ChangeSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final NoMenuEditText edtAnswer;

  @NonNull
  public final NoMenuEditText edtPassword;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final Spinner spinnerQuestion;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Only bind calls this constructor, after every looked-up view has passed its null check.
   */
  private ChangeSecurityQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSubmit, @NonNull NoMenuEditText edtAnswer,
      @NonNull NoMenuEditText edtPassword, @NonNull LinearLayout hideLayout,
      @NonNull LinearLayout loginLinearLayout, @NonNull Spinner spinnerQuestion,
      @NonNull LinearLayout topLinearLayout, @NonNull TextView txtAnswer,
      @NonNull TextView txtPassword, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.edtAnswer = edtAnswer;
    this.edtPassword = edtPassword;
    this.hideLayout = hideLayout;
    this.loginLinearLayout = loginLinearLayout;
    this.spinnerQuestion = spinnerQuestion;
    this.topLinearLayout = topLinearLayout;
    this.txtAnswer = txtAnswer;
    this.txtPassword = txtPassword;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that loginLinearLayout holds, because bind casts the root view
    // for both.
    return rootView;
  }

  @NonNull
  public static ChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is inflated on its own and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so the parent only supplies layout params and the
    // next step does the attaching. When attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.change_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSecurityQuestionBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the exception while id still holds the failing lookup's id.
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported; if btn_submit
      // and txt_answer are both absent, the message names btn_submit.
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

      id = R.id.edt_answer;
      NoMenuEditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.edt_password;
      NoMenuEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // The root itself serves as loginLinearLayout, so there is no lookup or null check here, and
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout loginLinearLayout = (LinearLayout) rootView;

      id = R.id.spinner_question;
      Spinner spinnerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuestion == null) {
        break missingId;
      }

      id = R.id.top_linear_layout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned non-null views.
      return new ChangeSecurityQuestionBinding((LinearLayout) rootView, btnBack, btnSubmit,
          edtAnswer, edtPassword, hideLayout, loginLinearLayout, spinnerQuestion, topLinearLayout,
          txtAnswer, txtPassword, txtQuestion);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
