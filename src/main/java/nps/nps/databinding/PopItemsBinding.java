/*
 * Wraps the inflated popup item layout, whose root is itself a TextView. No child views need to be
 * looked up: both the root and txtPopup refer to that same view. Instances come from bind, called
 * directly or through either inflate method.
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

public final class PopItemsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtPopup;

  private PopItemsBinding(@NonNull TextView rootView, @NonNull TextView txtPopup) {
    this.rootView = rootView;
    this.txtPopup = txtPopup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by hand below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemsBinding bind(@NonNull View rootView) {
    // An explicit null check is used here because there are no child lookups whose failure would
    // report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the root is cast directly. Any root that is not a TextView throws
    // ClassCastException here.
    TextView txtPopup = (TextView) rootView;

    return new PopItemsBinding((TextView) rootView, txtPopup);
  }
}
