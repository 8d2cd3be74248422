/*
 * Binds the row_pan_pan_sts layout, a LinearLayout root with a card view, a download button and
 * three label/value text pairs. inflate builds the tree and hands it to bind. bind looks up all
 * eight children in a fixed order and either returns a holder with every field set or throws an
 * exception naming the first id it could not find. The fields are final and hold only view
 * references, so one instance serves one inflated tree.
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

public final class RowPanPanStsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final CardView cardView;

  /**
   * The ack, date and status entries each have a separate label and value TextView. All six are
   * required, so a layout that drops any one of them fails in bind.
   */
  @NonNull
  public final TextView txtAckLabel;

  @NonNull
  public final TextView txtAckValue;

  @NonNull
  public final TextView txtDateLabel;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtStatusLabel;

  @NonNull
  public final TextView txtStatusValue;

  private RowPanPanStsBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull CardView cardView, @NonNull TextView txtAckLabel, @NonNull TextView txtAckValue,
      @NonNull TextView txtDateLabel, @NonNull TextView txtDateValue,
      @NonNull TextView txtStatusLabel, @NonNull TextView txtStatusValue) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cardView = cardView;
    this.txtAckLabel = txtAckLabel;
    this.txtAckValue = txtAckValue;
    this.txtDateLabel = txtDateLabel;
    this.txtDateValue = txtDateValue;
    this.txtStatusLabel = txtStatusLabel;
    this.txtStatusValue = txtStatusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPanPanStsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPanPanStsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the view gets the parent's layout parameters but is
    // not added, and the caller must add it later. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.row_pan_pan_sts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPanPanStsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Each break jumps to the throw below, and id names the view just searched for. Because the
    // lookups are sequential, if btn_download and txt_status_value are both missing, only
    // btn_download is reported.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, R.id.btn_download);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txt_ack_label;
      TextView txtAckLabel = ViewBindings.findChildViewById(rootView, R.id.txt_ack_label);
      if (txtAckLabel == null) {
        break missingId;
      }

      id = R.id.txt_ack_value;
      TextView txtAckValue = ViewBindings.findChildViewById(rootView, R.id.txt_ack_value);
      if (txtAckValue == null) {
        break missingId;
      }

      id = R.id.txt_date_label;
      TextView txtDateLabel = ViewBindings.findChildViewById(rootView, R.id.txt_date_label);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txt_date_value;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, R.id.txt_date_value);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txt_status_label;
      TextView txtStatusLabel = ViewBindings.findChildViewById(rootView, R.id.txt_status_label);
      if (txtStatusLabel == null) {
        break missingId;
      }

      id = R.id.txt_status_value;
      TextView txtStatusValue = ViewBindings.findChildViewById(rootView, R.id.txt_status_value);
      if (txtStatusValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type fails this cast with ClassCastException
      // even though all eight children were found.
      return new RowPanPanStsBinding((LinearLayout) rootView, btnDownload, cardView, txtAckLabel,
          txtAckValue, txtDateLabel, txtDateValue, txtStatusLabel, txtStatusValue);
    }
    // Reached only after a break. The message carries the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
