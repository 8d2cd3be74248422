/*
 * Turns the statement_of_transaction layout into one object that holds its views, with a
 * LinearLayout root that is also exposed as loginLinearLayout. The inflate overloads build the
 * tree and pass it to bind. bind looks up each required child by ID in order and throws if any is
 * missing, naming the first one. txtHeader is the one optional view: it is looked up without a
 * check and may be null, so callers must test it before using it.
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

public final class StatementOfTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final LinearLayout loginLinearLayout;

  @NonNull
  public final Spinner spinnerFromYear;

  @NonNull
  public final Spinner spinnerTier;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final TextView txtFromYear;

  /**
   * May be null, because bind stores whatever its lookup returns without checking it.
   */
  @Nullable
  public final TextView txtHeader;

  @NonNull
  public final TextView txtTier;

  private StatementOfTransactionBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSubmit, @NonNull LinearLayout hideLayout,
      @NonNull LinearLayout loginLinearLayout, @NonNull Spinner spinnerFromYear,
      @NonNull Spinner spinnerTier, @NonNull LinearLayout topLinearLayout,
      @NonNull TextView txtFromYear, @Nullable TextView txtHeader, @NonNull TextView txtTier) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.hideLayout = hideLayout;
    this.loginLinearLayout = loginLinearLayout;
    this.spinnerFromYear = spinnerFromYear;
    this.spinnerTier = spinnerTier;
    this.topLinearLayout = topLinearLayout;
    this.txtFromYear = txtFromYear;
    this.txtHeader = txtHeader;
    this.txtTier = txtTier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementOfTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementOfTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only contributes layout params. A true
    // attachToParent then adds the root to the parent, which is why parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.statement_of_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementOfTransactionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // At each break, id holds the ID being checked, so the exception names the first missing view.
    // For example, it names btn_submit when btn_back was found but btn_submit was not.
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

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // This is the root itself, taken by a cast because child lookups never return the root. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout loginLinearLayout = (LinearLayout) rootView;

      id = R.id.spinner_from_year;
      Spinner spinnerFromYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFromYear == null) {
        break missingId;
      }

      id = R.id.spinner_tier;
      Spinner spinnerTier = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTier == null) {
        break missingId;
      }

      id = R.id.top_linear_layout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.txt_from_year;
      TextView txtFromYear = ViewBindings.findChildViewById(rootView, id);
      if (txtFromYear == null) {
        break missingId;
      }

      // This lookup is optional: it does not set id and has no null check. An absent header
      // therefore neither throws nor changes which ID a later failure reports.
      TextView txtHeader = ViewBindings.findChildViewById(rootView, R.id.txtHeader);

      id = R.id.txt_tier;
      TextView txtTier = ViewBindings.findChildViewById(rootView, id);
      if (txtTier == null) {
        break missingId;
      }

      return new StatementOfTransactionBinding((LinearLayout) rootView, btnBack, btnSubmit,
          hideLayout, loginLinearLayout, spinnerFromYear, spinnerTier, topLinearLayout, txtFromYear,
          txtHeader, txtTier);
    }
    // Reached only after a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
