/*
 * Holds typed references to the views of the yes/no popup layout, so callers can reach its message
 * text, its two buttons and the hidden section without repeated lookups. inflate builds the view
 * tree from R.layout.yes_no_popup and passes it to bind. bind checks that each required child
 * exists and then builds the binding. getRoot returns the top RelativeLayout for the caller to
 * show.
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

public final class YesNoPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * This is the same object as the root view, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout popupBeneficiary;

  @NonNull
  public final Button yesNoPopUpNoButton;

  @NonNull
  public final TextView yesNoPopUpTextview;

  @NonNull
  public final Button yesNoPopUpYesButton;

  private YesNoPopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout hideLayout,
      @NonNull RelativeLayout popupBeneficiary, @NonNull Button yesNoPopUpNoButton,
      @NonNull TextView yesNoPopUpTextview, @NonNull Button yesNoPopUpYesButton) {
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
  public static YesNoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YesNoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the add happens here, and only when attachToParent is
    // true; bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.yes_no_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YesNoPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id naming the
    // first child that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.hide_layout;
      LinearLayout hideLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.hide_layout);
      if (hideLayout == null) {
        break missingId;
      }

      // No search is needed here: the root view must itself be a RelativeLayout, and any other
      // root type fails this cast with a ClassCastException.
      RelativeLayout popupBeneficiary = (RelativeLayout) rootView;

      id = R.id.yes_no_popUp_no_button;
      Button yesNoPopUpNoButton = (Button) ViewBindings.findChildViewById(rootView, R.id.yes_no_popUp_no_button);
      if (yesNoPopUpNoButton == null) {
        break missingId;
      }

      id = R.id.yes_no_popUp_textview;
      TextView yesNoPopUpTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.yes_no_popUp_textview);
      if (yesNoPopUpTextview == null) {
        break missingId;
      }

      id = R.id.yes_no_popUp_yes_button;
      Button yesNoPopUpYesButton = (Button) ViewBindings.findChildViewById(rootView, R.id.yes_no_popUp_yes_button);
      if (yesNoPopUpYesButton == null) {
        break missingId;
      }

      return new YesNoPopupBinding((RelativeLayout) rootView, hideLayout, popupBeneficiary,
          yesNoPopUpNoButton, yesNoPopUpTextview, yesNoPopUpYesButton);
    }
    // Turns the recorded id into its resource name, so the exception says which view is absent;
    // for example, a layout without the yes button reports yes_no_popUp_yes_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
