/*
 * Binds the four child views of the frame layout, whose root is a LinearLayout, into final fields.
 * Both inflate overloads end in bind, which finds button, button2, frameScheme and hideLayout by
 * id in that order. It throws on the first one missing, so a built binding never holds a null
 * view.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class FrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final FrameLayout frameScheme;

  @NonNull
  public final LinearLayout hideLayout;

  private FrameBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull FrameLayout frameScheme,
      @NonNull LinearLayout hideLayout) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.frameScheme = frameScheme;
    this.hideLayout = hideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root. The parent, if given,
    // only supplies layout params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.frame_scheme;
      FrameLayout frameScheme = ViewBindings.findChildViewById(rootView, id);
      if (frameScheme == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new FrameBinding((LinearLayout) rootView, button, button2, frameScheme, hideLayout);
    }
    // For example, if button and button2 exist but frame_scheme does not, id still holds
    // R.id.frame_scheme and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
