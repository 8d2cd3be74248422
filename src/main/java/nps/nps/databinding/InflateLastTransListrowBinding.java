/*
 * Binds one inflate_last_trans_listrow row: six required child views, four optional TextViews, and
 * the root LinearLayout, exposed both through getRoot and as mainLayout. bind checks the required
 * ids in order and throws NullPointerException naming the first one missing. remarks_label, tier,
 * txt_amt_label and txt_type_label are looked up without a check and stored as null when absent,
 * so callers must null-check those four fields before use. inflate builds the view and delegates
 * to bind.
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

/**
 * A view holder for the {@code R.layout.inflate_last_trans_listrow} layout
 * while allowing direct access to subviews.
 */
public final class InflateLastTransListrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Same object as the root, because bind assigns rootView here instead of searching for it.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * May be null when the inflated view has no remarks_label, since bind does not reject its
   * absence; the same holds for tier, txtAmtLabel and txtTypeLabel.
   */
  @Nullable
  public final TextView remarksLabel;

  @Nullable
  public final TextView tier;

  @NonNull
  public final TextView txtAmount;

  @Nullable
  public final TextView txtAmtLabel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtField;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtType;

  @Nullable
  public final TextView txtTypeLabel;

  private InflateLastTransListrowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hideLayout, @NonNull LinearLayout mainLayout,
      @Nullable TextView remarksLabel, @Nullable TextView tier, @NonNull TextView txtAmount,
      @Nullable TextView txtAmtLabel, @NonNull TextView txtDate, @NonNull TextView txtField,
      @NonNull TextView txtRemarks, @NonNull TextView txtType, @Nullable TextView txtTypeLabel) {
    this.rootView = rootView;
    this.hideLayout = hideLayout;
    this.mainLayout = mainLayout;
    this.remarksLabel = remarksLabel;
    this.tier = tier;
    this.txtAmount = txtAmount;
    this.txtAmtLabel = txtAmtLabel;
    this.txtDate = txtDate;
    this.txtField = txtField;
    this.txtRemarks = txtRemarks;
    this.txtType = txtType;
    this.txtTypeLabel = txtTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateLastTransListrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateLastTransListrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params, and adds the view below only
    // when asked, so the returned binding always wraps the row itself.
    View root = inflater.inflate(R.layout.inflate_last_trans_listrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateLastTransListrowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // Set from the root before any optional lookup. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // Optional lookups reassign id but never break, and every required check sets id again
      // before it can break, so the exception always names a required view. For example, a row
      // missing both tier and txt_amount reports txt_amount.
      id = R.id.remarks_label;
      TextView remarksLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier;
      TextView tier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amt_label;
      TextView txtAmtLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_field;
      TextView txtField = ViewBindings.findChildViewById(rootView, id);
      if (txtField == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_type_label;
      // This last lookup is optional, so a view without txt_type_label still yields a binding
      // whose txtTypeLabel is null.
      TextView txtTypeLabel = ViewBindings.findChildViewById(rootView, id);

      return new InflateLastTransListrowBinding((LinearLayout) rootView, hideLayout, mainLayout,
          remarksLabel, tier, txtAmount, txtAmtLabel, txtDate, txtField, txtRemarks, txtType,
          txtTypeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
