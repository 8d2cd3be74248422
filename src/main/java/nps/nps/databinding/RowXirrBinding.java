/*
 * Binds one row_xirr row: a LinearLayout holding six TextViews for amount, dates, NAV, transaction
 * date and value. Instances come from bind, called directly or through inflate. A binding exists
 * only when every TextView was found under the root; otherwise bind throws naming the first
 * missing ID.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class RowXirrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  /**
   * txtDATE and txtDate are separate views whose IDs differ only in letter case, and bind requires
   * both.
   */
  @NonNull
  public final TextView txtDATE;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNav;

  @NonNull
  public final TextView txtTransactionDate;

  @NonNull
  public final TextView txtValue;

  private RowXirrBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtDATE, @NonNull TextView txtDate, @NonNull TextView txtNav,
      @NonNull TextView txtTransactionDate, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtDATE = txtDATE;
    this.txtDate = txtDate;
    this.txtNav = txtNav;
    this.txtTransactionDate = txtTransactionDate;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowXirrBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowXirrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent can supply layout params. The explicit addView below
    // runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_xirr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowXirrBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so at the break id holds the first ID not found.
    // For example, if txtNav is missing after the three earlier lookups succeed, id is
    // R.id.txtNav, and txtTransactionDate and txtValue are never searched.
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDATE;
      TextView txtDATE = ViewBindings.findChildViewById(rootView, id);
      if (txtDATE == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNav;
      TextView txtNav = ViewBindings.findChildViewById(rootView, id);
      if (txtNav == null) {
        break missingId;
      }

      id = R.id.txtTransactionDate;
      TextView txtTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionDate == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // All six lookups passed. The root cast requires row_xirr's top view to be a LinearLayout.
      return new RowXirrBinding((LinearLayout) rootView, txtAmount, txtDATE, txtDate, txtNav,
          txtTransactionDate, txtValue);
    }
    // The message carries the resource name of the ID that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
