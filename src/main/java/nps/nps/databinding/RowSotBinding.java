/*
 * Holds the views of one row_sot row as final fields reached from its LinearLayout root: a button,
 * a status container and three label/value text pairs for date, status and tier. inflate builds
 * the view tree and hands it to bind. bind finds each child by ID and constructs the binding only
 * when all eight are present; otherwise it throws with the missing ID's name.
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

public final class RowSotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final LinearLayout llSotSts;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtTier;

  @NonNull
  public final TextView txtTierValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RowSotBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull LinearLayout llSotSts, @NonNull TextView txtDate, @NonNull TextView txtDateValue,
      @NonNull TextView txtStatus, @NonNull TextView txtStatusValue, @NonNull TextView txtTier,
      @NonNull TextView txtTierValue) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.llSotSts = llSotSts;
    this.txtDate = txtDate;
    this.txtDateValue = txtDateValue;
    this.txtStatus = txtStatus;
    this.txtStatusValue = txtStatusValue;
    this.txtTier = txtTier;
    this.txtTierValue = txtTierValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Use the three-argument form when the row will sit in
    // a parent, so its layout params are resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater itself never attaches the view; attaching happens below so the choice stays
    // explicit. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_sot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSotBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single failure exit. Any null lookup breaks out with id still
    // set to the ID that failed, and the constructor is skipped.
    missingId: {
      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.llSotSts;
      LinearLayout llSotSts = ViewBindings.findChildViewById(rootView, id);
      if (llSotSts == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateValue;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusValue;
      TextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      id = R.id.txtTier;
      TextView txtTier = ViewBindings.findChildViewById(rootView, id);
      if (txtTier == null) {
        break missingId;
      }

      id = R.id.txtTierValue;
      TextView txtTierValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTierValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // row_sot's top view is not a LinearLayout.
      return new RowSotBinding((LinearLayout) rootView, btnOpen, llSotSts, txtDate, txtDateValue,
          txtStatus, txtStatusValue, txtTier, txtTierValue);
    }
    // Builds the exception text from the failed ID's resource name, so the error points at the
    // exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
