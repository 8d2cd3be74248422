/*
 * Binds the dialog_recipt layout, a LinearLayout root holding hideLayout, a RecyclerView and one
 * TextView. inflate builds the tree and passes it to bind, which resolves the three children in
 * order and throws on the first missing one.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class DialogReciptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * Only the view is bound; this class gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final TextView txtGrievanceLess;

  private DialogReciptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hideLayout,
      @NonNull RecyclerView myRecyclerView, @NonNull TextView txtGrievanceLess) {
    this.rootView = rootView;
    this.hideLayout = hideLayout;
    this.myRecyclerView = myRecyclerView;
    this.txtGrievanceLess = txtGrievanceLess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReciptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_recipt, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReciptBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the exception below names the view that was not found.
    // For example, a missing my_recycler_view ends the block with id equal to
    // R.id.my_recycler_view, and txtGrievanceLess is never searched.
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

      id = R.id.txtGrievanceLess;
      TextView txtGrievanceLess = ViewBindings.findChildViewById(rootView, id);
      if (txtGrievanceLess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogReciptBinding((LinearLayout) rootView, hideLayout, myRecyclerView,
          txtGrievanceLess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
