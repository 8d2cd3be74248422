/*
 * Binds the update_app layout, rooted at a FrameLayout, to its dismissButton ImageView, the
 * textView45 TextView and the update Button. The inflate overloads create the view tree, and bind
 * looks up the three children by ID in a fixed order. bind creates the object only when all three
 * exist; otherwise it throws with the resource name of the first ID that is missing.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class UpdateAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final Button update;

  private UpdateAppBinding(@NonNull FrameLayout rootView, @NonNull ImageView dismissButton,
      @NonNull TextView textView45, @NonNull Button update) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.textView45 = textView45;
    this.update = update;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. It is added afterwards only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // For example, if dismiss_button is found but textView45 is not, the break leaves id at
    // textView45, and update is never looked up.
    missingId: {
      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // all three children were found.
      return new UpdateAppBinding((FrameLayout) rootView, dismissButton, textView45, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
