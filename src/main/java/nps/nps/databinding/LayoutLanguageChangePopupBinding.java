/*
 * Wraps the views of the layout_language_change_popup layout, whose RelativeLayout root is exposed
 * both as the root and as popupBeneficiary. inflate builds and optionally attaches the tree, then
 * bind looks up the hide layout, the text view and the two buttons. bind returns an instance only
 * when all of them are found; otherwise it throws a NullPointerException that names the first
 * missing id.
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

public final class LayoutLanguageChangePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout popupBeneficiary;

  @NonNull
  public final Button yesNoPopUpNoButton;

  @NonNull
  public final TextView yesNoPopUpTextview;

  @NonNull
  public final Button yesNoPopUpYesButton;

  private LayoutLanguageChangePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout hideLayout, @NonNull RelativeLayout popupBeneficiary,
      @NonNull Button yesNoPopUpNoButton, @NonNull TextView yesNoPopUpTextview,
      @NonNull Button yesNoPopUpYesButton) {
    this.rootView = rootView;
    this.hideLayout = hideLayout;
    this.popupBeneficiary = popupBeneficiary;
    this.yesNoPopUpNoButton = yesNoPopUpNoButton;
    this.yesNoPopUpTextview = yesNoPopUpTextview;
    this.yesNoPopUpYesButton = yesNoPopUpYesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageChangePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageChangePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching is done by addView. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_language_change_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageChangePopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself. The cast throws
      // ClassCastException for a root that is not a RelativeLayout, and it does so before the
      // button and text lookups run.
      RelativeLayout popupBeneficiary = (RelativeLayout) rootView;

      id = R.id.yes_no_popUp_no_button;
      Button yesNoPopUpNoButton = ViewBindings.findChildViewById(rootView, id);
      if (yesNoPopUpNoButton == null) {
        break missingId;
      }

      id = R.id.yes_no_popUp_textview;
      TextView yesNoPopUpTextview = ViewBindings.findChildViewById(rootView, id);
      if (yesNoPopUpTextview == null) {
        break missingId;
      }

      id = R.id.yes_no_popUp_yes_button;
      Button yesNoPopUpYesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesNoPopUpYesButton == null) {
        break missingId;
      }

      return new LayoutLanguageChangePopupBinding((RelativeLayout) rootView, hideLayout,
          popupBeneficiary, yesNoPopUpNoButton, yesNoPopUpTextview, yesNoPopUpYesButton);
    }
    // If, say, yes_no_popUp_textview is absent, id holds that id here and the message ends with
    // :id/yes_no_popUp_textview. The yes button is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
