/*
 * Binds one card_view_spc_status_row layout, exposing its card, the hideLayout container, six
 * further LinearLayout containers and twelve text views as typed fields. The containers are held
 * alongside text views with matching names, so callers can work on a container as a whole or set
 * just its text. inflate builds the tree and passes it to bind, and bind may also be called alone
 * on an existing tree. bind resolves all twenty children by ID in a fixed order before the private
 * constructor runs, so no field of a finished binding is null. Unlike the other row bindings, this
 * layout has no button reference.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * Fields are final and assigned only by the private constructor, so each reference is fixed for
 * the lifetime of the binding.
 */
public final class CardViewSpcStatusRowBinding implements ViewBinding {
  /**
   * Private root returned through getRoot, as the ViewBinding interface requires; its type is
   * LinearLayout because bind casts the supplied view to that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Each layout_ container is bound separately from its related TextViews; bind requires all six
   * containers to exist, as it does for the text views.
   */
  @NonNull
  public final LinearLayout layoutAckNo;

  @NonNull
  public final LinearLayout layoutReceiptNo;

  @NonNull
  public final LinearLayout layoutRejRsn;

  @NonNull
  public final LinearLayout layoutReqDate;

  @NonNull
  public final LinearLayout layoutReqType;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView txtAckNo;

  @NonNull
  public final TextView txtAckNoValue;

  @NonNull
  public final TextView txtReceiptNo;

  @NonNull
  public final TextView txtReceiptNoValue;

  @NonNull
  public final TextView txtRejectionRsn;

  @NonNull
  public final TextView txtRejectionRsnValue;

  @NonNull
  public final TextView txtReqDate;

  @NonNull
  public final TextView txtReqDateValue;

  @NonNull
  public final TextView txtReqType;

  @NonNull
  public final TextView txtReqTypeValue;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusvalue;

  /**
   * Private, so every instance passes through bind first; that is the only place where null
   * arguments are ruled out, since this constructor does not check them.
   */
  private CardViewSpcStatusRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout hideLayout, @NonNull LinearLayout layoutAckNo,
      @NonNull LinearLayout layoutReceiptNo, @NonNull LinearLayout layoutRejRsn,
      @NonNull LinearLayout layoutReqDate, @NonNull LinearLayout layoutReqType,
      @NonNull LinearLayout layoutStatus, @NonNull TextView txtAckNo,
      @NonNull TextView txtAckNoValue, @NonNull TextView txtReceiptNo,
      @NonNull TextView txtReceiptNoValue, @NonNull TextView txtRejectionRsn,
      @NonNull TextView txtRejectionRsnValue, @NonNull TextView txtReqDate,
      @NonNull TextView txtReqDateValue, @NonNull TextView txtReqType,
      @NonNull TextView txtReqTypeValue, @NonNull TextView txtStatus,
      @NonNull TextView txtStatusvalue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.hideLayout = hideLayout;
    this.layoutAckNo = layoutAckNo;
    this.layoutReceiptNo = layoutReceiptNo;
    this.layoutRejRsn = layoutRejRsn;
    this.layoutReqDate = layoutReqDate;
    this.layoutReqType = layoutReqType;
    this.layoutStatus = layoutStatus;
    this.txtAckNo = txtAckNo;
    this.txtAckNoValue = txtAckNoValue;
    this.txtReceiptNo = txtReceiptNo;
    this.txtReceiptNoValue = txtReceiptNoValue;
    this.txtRejectionRsn = txtRejectionRsn;
    this.txtRejectionRsnValue = txtRejectionRsnValue;
    this.txtReqDate = txtReqDate;
    this.txtReqDateValue = txtReqDateValue;
    this.txtReqType = txtReqType;
    this.txtReqTypeValue = txtReqTypeValue;
    this.txtStatus = txtStatus;
    this.txtStatusvalue = txtStatusvalue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewSpcStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is left without layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewSpcStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params;
    // attachToRoot is false here, and attaching happens through addView below. attachToParent true
    // with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.card_view_spc_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static CardViewSpcStatusRowBinding bind(@NonNull View rootView) {
    // Assigned before each search, so when a lookup breaks out of the block, this still holds the
    // failing ID for the message below.
    int id;
    // Labeled block acting as one failure exit: a null from any of the twenty lookups breaks out
    // to the throw, and only a complete set reaches the return.
    missingId: {
      // The order here sets which missing view is reported: the containers are checked before the
      // text views, so if layout_status and txtAckNo were both absent, the message would name
      // layout_status.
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

      id = R.id.layout_ack_no;
      LinearLayout layoutAckNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAckNo == null) {
        break missingId;
      }

      id = R.id.layout_receipt_no;
      LinearLayout layoutReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptNo == null) {
        break missingId;
      }

      id = R.id.layout_rej_rsn;
      LinearLayout layoutRejRsn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRejRsn == null) {
        break missingId;
      }

      id = R.id.layout_req_date;
      LinearLayout layoutReqDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutReqDate == null) {
        break missingId;
      }

      id = R.id.layout_req_type;
      LinearLayout layoutReqType = ViewBindings.findChildViewById(rootView, id);
      if (layoutReqType == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      // From here on only text views are checked; they are looked up as descendants of rootView,
      // not inside their matching containers, so any view in the tree that carries the ID is
      // accepted.
      id = R.id.txtAckNo;
      TextView txtAckNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNo == null) {
        break missingId;
      }

      id = R.id.txtAckNoValue;
      TextView txtAckNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNoValue == null) {
        break missingId;
      }

      id = R.id.txtReceiptNo;
      TextView txtReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptNo == null) {
        break missingId;
      }

      id = R.id.txtReceiptNoValue;
      TextView txtReceiptNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptNoValue == null) {
        break missingId;
      }

      id = R.id.txtRejectionRsn;
      TextView txtRejectionRsn = ViewBindings.findChildViewById(rootView, id);
      if (txtRejectionRsn == null) {
        break missingId;
      }

      id = R.id.txtRejectionRsnValue;
      TextView txtRejectionRsnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRejectionRsnValue == null) {
        break missingId;
      }

      id = R.id.txtReqDate;
      TextView txtReqDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReqDate == null) {
        break missingId;
      }

      id = R.id.txtReqDateValue;
      TextView txtReqDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReqDateValue == null) {
        break missingId;
      }

      id = R.id.txtReqType;
      TextView txtReqType = ViewBindings.findChildViewById(rootView, id);
      if (txtReqType == null) {
        break missingId;
      }

      id = R.id.txtReqTypeValue;
      TextView txtReqTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReqTypeValue == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusvalue;
      TextView txtStatusvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusvalue == null) {
        break missingId;
      }

      // The cast means the top of the tree given to bind must be a LinearLayout; any other root
      // type throws ClassCastException here, after all twenty lookups have passed.
      return new CardViewSpcStatusRowBinding((LinearLayout) rootView, cardView, hideLayout,
          layoutAckNo, layoutReceiptNo, layoutRejRsn, layoutReqDate, layoutReqType, layoutStatus,
          txtAckNo, txtAckNoValue, txtReceiptNo, txtReceiptNoValue, txtRejectionRsn,
          txtRejectionRsnValue, txtReqDate, txtReqDateValue, txtReqType, txtReqTypeValue, txtStatus,
          txtStatusvalue);
    }
    // getResourceName maps the int ID to its full resource name, so the thrown message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
