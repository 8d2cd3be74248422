/*
 * Wraps the inflated pending request popup layout and exposes its close button, an inner layout
 * and seven text views. Instances come only from bind, which both inflate methods call after
 * inflating the popup layout. bind searches for the nine views in a fixed order and returns an
 * instance only when all are found. On the first missing one it throws an exception naming that
 * id. The root is assumed to be a LinearLayout and is cast without a check.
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

public final class PendingRequestPopupBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. Its type fixes the cast that bind
   * applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClosePopup;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final TextView txtCaptureDate;

  @NonNull
  public final TextView txtCaptureDateValue;

  @NonNull
  public final TextView txtPreAckNo;

  @NonNull
  public final TextView txtPreAckValue;

  @NonNull
  public final TextView txtSchDtlStsDesc;

  @NonNull
  public final TextView txtSchDtlStsDescValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reachable only from bind, which has already checked every argument for null. The order here
   * must match the call in bind.
   */
  private PendingRequestPopupBinding(@NonNull LinearLayout rootView, @NonNull Button btnClosePopup,
      @NonNull LinearLayout hideLayout, @NonNull TextView txtCaptureDate,
      @NonNull TextView txtCaptureDateValue, @NonNull TextView txtPreAckNo,
      @NonNull TextView txtPreAckValue, @NonNull TextView txtSchDtlStsDesc,
      @NonNull TextView txtSchDtlStsDescValue, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClosePopup = btnClosePopup;
    this.hideLayout = hideLayout;
    this.txtCaptureDate = txtCaptureDate;
    this.txtCaptureDateValue = txtCaptureDateValue;
    this.txtPreAckNo = txtPreAckNo;
    this.txtPreAckValue = txtPreAckValue;
    this.txtSchDtlStsDesc = txtSchDtlStsDesc;
    this.txtSchDtlStsDescValue = txtSchDtlStsDescValue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingRequestPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the popup root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingRequestPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, so bind always
    // receives the popup root. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.pending_request_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingRequestPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. A break leaves id naming the lookup that returned null,
    // which is the one the exception reports.
    missingId: {
      // The close button is searched for first. If it is missing, the error names btn_close_popup
      // even when later views are also absent.
      id = R.id.btn_close_popup;
      Button btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.txt_capture_date;
      TextView txtCaptureDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptureDate == null) {
        break missingId;
      }

      id = R.id.txt_capture_date_value;
      TextView txtCaptureDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCaptureDateValue == null) {
        break missingId;
      }

      id = R.id.txt_pre_ack_no;
      TextView txtPreAckNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPreAckNo == null) {
        break missingId;
      }

      id = R.id.txt_pre_ack_value;
      TextView txtPreAckValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPreAckValue == null) {
        break missingId;
      }

      // The mixed-case resource names are referenced exactly as they appear in the R class.
      // Renaming them in the layout would stop this line compiling.
      id = R.id.txt_schDtlStsDesc;
      TextView txtSchDtlStsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSchDtlStsDesc == null) {
        break missingId;
      }

      id = R.id.txt_schDtlStsDesc_value;
      TextView txtSchDtlStsDescValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSchDtlStsDescValue == null) {
        break missingId;
      }

      // The title is checked last, so a layout missing only txt_title still runs all eight earlier
      // searches before failing here.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed. A root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new PendingRequestPopupBinding((LinearLayout) rootView, btnClosePopup, hideLayout,
          txtCaptureDate, txtCaptureDateValue, txtPreAckNo, txtPreAckValue, txtSchDtlStsDesc,
          txtSchDtlStsDescValue, txtTitle);
    }
    // Builds the message from the last id assigned. If the id is not a known resource,
    // getResourceName throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
