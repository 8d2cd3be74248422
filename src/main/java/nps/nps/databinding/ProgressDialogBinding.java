/*
 * Gives typed access to the progress_dialog layout: its root LinearLayout and the hide_layout
 * child. Both inflate overloads end in bind, and a view that is already inflated can go straight
 * to bind. bind checks that the child exists before it builds the holder, so a returned instance
 * always has both fields set.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hideLayout;

  private ProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hideLayout) {
    this.rootView = rootView;
    this.hideLayout = hideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // view is added by hand below. If attachToParent is true while parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, R.id.hide_layout);
    if (hideLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.hide_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, so binding a view of another type throws
    // ClassCastException even when hide_layout was found.
    return new ProgressDialogBinding((LinearLayout) rootView, hideLayout);
  }
}
