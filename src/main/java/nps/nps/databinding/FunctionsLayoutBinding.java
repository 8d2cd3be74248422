/*
 * Wraps the functions_layout view tree, a LinearLayout root holding a single RecyclerView. Callers
 * reach the list through functionsList and the root through getRoot. inflate creates the tree and
 * hands it to bind, while bind alone works on a tree inflated elsewhere.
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

public final class FunctionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView functionsList;

  private FunctionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView functionsList) {
    this.rootView = rootView;
    this.functionsList = functionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so bind always
    // receives the LinearLayout root. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.functions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionsLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.functionsList;
      RecyclerView functionsList = ViewBindings.findChildViewById(rootView, id);
      if (functionsList == null) {
        break missingId;
      }

      return new FunctionsLayoutBinding((LinearLayout) rootView, functionsList);
    }
    // Reached only when functionsList is absent. It is the one required view here, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
