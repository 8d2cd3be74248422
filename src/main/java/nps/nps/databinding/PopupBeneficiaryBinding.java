/*
 * Binds the views of the popup_beneficiary layout to typed fields so callers reach its close
 * button, text and inner layout without repeated lookups. Both inflate overloads end in bind, and
 * a caller that already has the inflated root can call bind directly. bind checks each required
 * child before building the object, so a returned binding never holds a null view.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class PopupBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClosePopup;

  @NonNull
  public final TextView disclamorText;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout popupBeneficiary;

  private PopupBeneficiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonClosePopup, @NonNull TextView disclamorText,
      @NonNull LinearLayout hideLayout, @NonNull RelativeLayout popupBeneficiary) {
    this.rootView = rootView;
    this.buttonClosePopup = buttonClosePopup;
    this.disclamorText = disclamorText;
    this.hideLayout = hideLayout;
    this.popupBeneficiary = popupBeneficiary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, so the parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBeneficiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      RelativeLayout popupBeneficiary = (RelativeLayout) rootView;

      return new PopupBeneficiaryBinding((RelativeLayout) rootView, buttonClosePopup,
          disclamorText, hideLayout, popupBeneficiary);
    }
    // This line is reached only through a break, when id still holds the first ID in lookup order
    // that was not found. For example, if button_close_popup and disclamor_text resolve but
    // hide_layout does not, the message names hide_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
