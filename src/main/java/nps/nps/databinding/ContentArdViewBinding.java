/*
 * Wraps the content_ard_view layout and exposes its root LinearLayout, a nested hideLayout and a
 * RecyclerView. Both inflate overloads funnel into bind, which requires both children to exist and
 * otherwise throws with the missing view's resource name.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class ContentArdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final RecyclerView myRecyclerView;

  private ContentArdViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hideLayout,
      @NonNull RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.hideLayout = hideLayout;
    this.myRecyclerView = myRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentArdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentArdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only. A true flag with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_ard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentArdViewBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the exception.
    int id;
    // hide_layout is checked before my_recycler_view, so when both are missing the exception names
    // hide_layout.
    missingId: {
      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a view tree with another root type
      // throws ClassCastException here.
      return new ContentArdViewBinding((LinearLayout) rootView, hideLayout, myRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
