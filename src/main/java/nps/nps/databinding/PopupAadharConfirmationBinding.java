/*
 * Gives typed access to the views of the popup_aadhar_confirmation layout, whose root is a
 * LinearLayout. inflate builds the tree without letting the inflater attach it, optionally adds it
 * to a parent, and passes it to bind. bind finds four required children by ID in order and throws,
 * naming the first one missing, before any instance exists.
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

public final class PopupAadharConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView disclamorText;

  @NonNull
  public final TextView txtAadharConfirmation;

  /**
   * Private, so bind is the sole caller, and it calls only once all four lookups have succeeded.
   */
  private PopupAadharConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView disclamorText,
      @NonNull TextView txtAadharConfirmation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.disclamorText = disclamorText;
    this.txtAadharConfirmation = txtAadharConfirmation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAadharConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the returned view is the layout root. With attachToParent
   * true and a null parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static PopupAadharConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_aadhar_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAadharConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search stores its ID in id first, so a break leaves id naming the missing view. If
    // btnOk is missing, for example, disclamor_text and txtAadharConfirmation are never sought.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The XML ID disclamor_text is stored in the field disclamorText.
      id = R.id.disclamor_text;
      TextView disclamorText = ViewBindings.findChildViewById(rootView, id);
      if (disclamorText == null) {
        break missingId;
      }

      id = R.id.txtAadharConfirmation;
      TextView txtAadharConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharConfirmation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This is checked only after
      // all four children are found.
      return new PopupAadharConfirmationBinding((LinearLayout) rootView, btnCancel, btnOk,
          disclamorText, txtAadharConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
