/*
 * Binds one card_view_row layout and keeps typed references to its download button, card,
 * hideLayout container and twelve text views, including label/value pairs for ack, amount, date,
 * receipt and status. inflate creates the tree and hands it to bind; bind can also be used alone
 * on a tree that already exists. bind finds all fifteen children by ID before the private
 * constructor runs, so an instance is either complete or never created. The first ID that cannot
 * be found is reported by resource name in a NullPointerException.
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
 * All fields are final and assigned once, so the references stay fixed for as long as the binding
 * is kept, even if the views themselves are changed.
 */
public final class CardViewRowBinding implements ViewBinding {
  /**
   * The root is held privately and handed out through getRoot, the one method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txtAckLabel;

  @NonNull
  public final TextView txtAckValue;

  @NonNull
  public final TextView txtAmtLabel;

  @NonNull
  public final TextView txtAmtValue;

  @NonNull
  public final TextView txtDateLabel;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtRecpLabel;

  @NonNull
  public final TextView txtRecpValue;

  @NonNull
  public final TextView txtStatusLabel;

  @NonNull
  public final TextView txtStatusValue;

  /**
   * Reachable only from bind, which has already null-checked every argument, so no further checks
   * are needed here.
   */
  private CardViewRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull CardView cardView, @NonNull LinearLayout hideLayout, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView txtAckLabel, @NonNull TextView txtAckValue,
      @NonNull TextView txtAmtLabel, @NonNull TextView txtAmtValue, @NonNull TextView txtDateLabel,
      @NonNull TextView txtDateValue, @NonNull TextView txtRecpLabel, @NonNull TextView txtRecpValue,
      @NonNull TextView txtStatusLabel, @NonNull TextView txtStatusValue) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cardView = cardView;
    this.hideLayout = hideLayout;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.txtAckLabel = txtAckLabel;
    this.txtAckValue = txtAckValue;
    this.txtAmtLabel = txtAmtLabel;
    this.txtAmtValue = txtAmtValue;
    this.txtDateLabel = txtDateLabel;
    this.txtDateValue = txtDateValue;
    this.txtRecpLabel = txtRecpLabel;
    this.txtRecpValue = txtRecpValue;
    this.txtStatusLabel = txtStatusLabel;
    this.txtStatusValue = txtStatusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root then gets no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size layout params for it; attachToRoot stays
    // false and attaching, if requested, is done by addView below. A true attachToParent with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.card_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout error surfaces after the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static CardViewRowBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path after the block knows exactly which ID failed.
    int id;
    // Every check breaks out of this labeled block on null, sending control to the throw below;
    // only when all fifteen lookups succeed does the return inside the block run.
    missingId: {
      // The button is looked up first, so if it and any later view are both missing, the message
      // names btn_download.
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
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

      id = R.id.txt_ack_label;
      TextView txtAckLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAckLabel == null) {
        break missingId;
      }

      id = R.id.txt_ack_value;
      TextView txtAckValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAckValue == null) {
        break missingId;
      }

      id = R.id.txt_amt_label;
      TextView txtAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAmtLabel == null) {
        break missingId;
      }

      id = R.id.txt_amt_value;
      TextView txtAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmtValue == null) {
        break missingId;
      }

      id = R.id.txt_date_label;
      TextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_date_value;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txt_recp_label;
      TextView txtRecpLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRecpLabel == null) {
        break missingId;
      }

      id = R.id.txt_recp_value;
      TextView txtRecpValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRecpValue == null) {
        break missingId;
      }

      id = R.id.txt_status_label;
      TextView txtStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLabel == null) {
        break missingId;
      }

      id = R.id.txt_status_value;
      TextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind accepts only a tree whose top view is a
      // LinearLayout; anything else throws ClassCastException here.
      return new CardViewRowBinding((LinearLayout) rootView, btnDownload, cardView, hideLayout,
          textView16, textView17, txtAckLabel, txtAckValue, txtAmtLabel, txtAmtValue, txtDateLabel,
          txtDateValue, txtRecpLabel, txtRecpValue, txtStatusLabel, txtStatusValue);
    }
    // Converts the stored int ID into its full resource name, e.g. a package:id/txt_amt_value
    // form, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
