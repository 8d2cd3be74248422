/*
 * Wraps one inflated card_view_grievence_status_row layout and keeps direct references to its
 * button, card, hideLayout container and ten text views, so callers can fill them without repeated
 * lookups. Instances come from inflate, which builds the view tree and passes it to bind, or from
 * bind alone when the tree already exists. bind resolves every child by ID and only then calls the
 * private constructor, so no field of a finished instance is null. A layout missing any expected
 * ID fails inside bind, and the error names the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * Instances are immutable: every field is final and set once in the constructor, and getRoot
 * returns the same LinearLayout that bind received.
 */
public final class CardViewGrievenceStatusRowBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is private and reachable only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownloadGravStatusPdf;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txtGravReceiptDateLable;

  @NonNull
  public final TextView txtGravReceiptDateValue;

  @NonNull
  public final TextView txtGravResolnRemark;

  @NonNull
  public final TextView txtGravResolnRemarkValue;

  @NonNull
  public final TextView txtGrvStatus;

  @NonNull
  public final TextView txtGrvStatusvalue;

  @NonNull
  public final TextView txtTokenLabel;

  @NonNull
  public final TextView txtTokenValue;

  private CardViewGrievenceStatusRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDownloadGravStatusPdf, @NonNull CardView cardView,
      @NonNull LinearLayout hideLayout, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView txtGravReceiptDateLable, @NonNull TextView txtGravReceiptDateValue,
      @NonNull TextView txtGravResolnRemark, @NonNull TextView txtGravResolnRemarkValue,
      @NonNull TextView txtGrvStatus, @NonNull TextView txtGrvStatusvalue,
      @NonNull TextView txtTokenLabel, @NonNull TextView txtTokenValue) {
    this.rootView = rootView;
    this.btnDownloadGravStatusPdf = btnDownloadGravStatusPdf;
    this.cardView = cardView;
    this.hideLayout = hideLayout;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.txtGravReceiptDateLable = txtGravReceiptDateLable;
    this.txtGravReceiptDateValue = txtGravReceiptDateValue;
    this.txtGravResolnRemark = txtGravResolnRemark;
    this.txtGravResolnRemarkValue = txtGravResolnRemarkValue;
    this.txtGrvStatus = txtGrvStatus;
    this.txtGrvStatusvalue = txtGrvStatusvalue;
    this.txtTokenLabel = txtTokenLabel;
    this.txtTokenValue = txtTokenValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewGrievenceStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build layout params for
    // the root; use the three-argument form when the row will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewGrievenceStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent, while attaching is left to the step below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.card_view_grievence_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing ID throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CardViewGrievenceStatusRowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that on a break out of the block it still holds the ID that was
    // not found.
    int id;
    // Labeled block with a single failure exit: any null lookup breaks to the error path below,
    // and reaching the return means all thirteen child views were found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if both textView17 and
      // txtTokenValue were absent, only textView17 would be reported.
      id = R.id.btnDownloadGravStatusPdf;
      Button btnDownloadGravStatusPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGravStatusPdf == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txtGravReceiptDateLable;
      TextView txtGravReceiptDateLable = ViewBindings.findChildViewById(rootView, id);
      if (txtGravReceiptDateLable == null) {
        break missingId;
      }

      id = R.id.txtGravReceiptDateValue;
      TextView txtGravReceiptDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGravReceiptDateValue == null) {
        break missingId;
      }

      id = R.id.txtGravResolnRemark;
      TextView txtGravResolnRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtGravResolnRemark == null) {
        break missingId;
      }

      id = R.id.txtGravResolnRemarkValue;
      TextView txtGravResolnRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGravResolnRemarkValue == null) {
        break missingId;
      }

      id = R.id.txtGrvStatus;
      TextView txtGrvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtGrvStatus == null) {
        break missingId;
      }

      id = R.id.txtGrvStatusvalue;
      TextView txtGrvStatusvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrvStatusvalue == null) {
        break missingId;
      }

      id = R.id.txtTokenLabel;
      TextView txtTokenLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenLabel == null) {
        break missingId;
      }

      id = R.id.txtTokenValue;
      TextView txtTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenValue == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new CardViewGrievenceStatusRowBinding((LinearLayout) rootView,
          btnDownloadGravStatusPdf, cardView, hideLayout, textView16, textView17,
          txtGravReceiptDateLable, txtGravReceiptDateValue, txtGravResolnRemark,
          txtGravResolnRemarkValue, txtGrvStatus, txtGrvStatusvalue, txtTokenLabel,
          txtTokenValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
