/*
 * Binds a popup layout with a LinearLayout root, a close button, three TextViews and an inner
 * hide_layout LinearLayout, so callers can set the texts and wire up the button. Inflation always
 * ends in bind(), which looks up five children in turn. It stops at the first missing one with a
 * NullPointerException that carries its resource name. popupBeneficiary is not looked up, because
 * it is the root itself, so it and getRoot() return the same object.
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

public final class AddressUpdateScuuessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClosePopup;

  @NonNull
  public final TextView disclamorText;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final LinearLayout popupBeneficiary;

  @NonNull
  public final TextView textMessageAsSector;

  @NonNull
  public final TextView titelText;

  private AddressUpdateScuuessBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClosePopup, @NonNull TextView disclamorText,
      @NonNull LinearLayout hideLayout, @NonNull LinearLayout popupBeneficiary,
      @NonNull TextView textMessageAsSector, @NonNull TextView titelText) {
    this.rootView = rootView;
    this.buttonClosePopup = buttonClosePopup;
    this.disclamorText = disclamorText;
    this.hideLayout = hideLayout;
    this.popupBeneficiary = popupBeneficiary;
    this.textMessageAsSector = textMessageAsSector;
    this.titelText = titelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressUpdateScuuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressUpdateScuuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.address_update_scuuess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressUpdateScuuessBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order is button_close_popup, disclamor_text, hide_layout, text_message_as_sector,
      // then titel_text. If hide_layout and titel_text are both absent, the error names
      // hide_layout.
      id = R.id.button_close_popup;
      Button buttonClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (buttonClosePopup == null) {
        break missingId;
      }

      id = R.id.disclamor_text;
      TextView disclamorText = ViewBindings.findChildViewById(rootView, id);
      if (disclamorText == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // This is not an id check. If the root is not a LinearLayout, this cast throws
      // ClassCastException before the last two lookups run.
      LinearLayout popupBeneficiary = (LinearLayout) rootView;

      id = R.id.text_message_as_sector;
      TextView textMessageAsSector = ViewBindings.findChildViewById(rootView, id);
      if (textMessageAsSector == null) {
        break missingId;
      }

      id = R.id.titel_text;
      TextView titelText = ViewBindings.findChildViewById(rootView, id);
      if (titelText == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has passed.
      return new AddressUpdateScuuessBinding((LinearLayout) rootView, buttonClosePopup,
          disclamorText, hideLayout, popupBeneficiary, textMessageAsSector, titelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
