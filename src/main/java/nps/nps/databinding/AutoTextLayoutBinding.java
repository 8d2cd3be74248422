/*
 * Binds a layout whose root is one TextView with no child views to find; the binding exposes that
 * view only through getRoot().
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nps.nps.R;

public final class AutoTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AutoTextLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the TextView as the returned root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.auto_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoTextLayoutBinding bind(@NonNull View rootView) {
    // Casting null below would succeed and store a null root, so null is rejected here first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a TextView.
    TextView view = (TextView) rootView;

    return new AutoTextLayoutBinding(view);
  }
}
