/*
 * Binds the inflate_sch_details_layout layout, exposing its root LinearLayout and three TextViews:
 * txtPercentage, txtPfm and txtScheme. bind finds each child by id in that order and throws
 * NullPointerException naming the first one absent. inflate inflates the layout and passes it
 * through bind, so any binding obtained either way has all three fields non-null.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * A view holder for the {@code R.layout.inflate_sch_details_layout} layout
 * while allowing direct access to subviews.
 */
public final class InflateSchDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPfm;

  @NonNull
  public final TextView txtScheme;

  private InflateSchDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPercentage, @NonNull TextView txtPfm, @NonNull TextView txtScheme) {
    this.rootView = rootView;
    this.txtPercentage = txtPercentage;
    this.txtPfm = txtPfm;
    this.txtScheme = txtScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateSchDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateSchDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Doing it manually below keeps root as the inflated
    // layout while parent still supplies layout params.
    View root = inflater.inflate(R.layout.inflate_sch_details_layout, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateSchDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is set before each lookup, so if txtPercentage is present but txtPfm is not, the break
      // leaves id at R.id.txtPfm and the message names it.
      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtPfm;
      TextView txtPfm = ViewBindings.findChildViewById(rootView, id);
      if (txtPfm == null) {
        break missingId;
      }

      id = R.id.txtScheme;
      TextView txtScheme = ViewBindings.findChildViewById(rootView, id);
      if (txtScheme == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root must also be a
      // LinearLayout, or the cast throws ClassCastException.
      return new InflateSchDetailsLayoutBinding((LinearLayout) rootView, txtPercentage, txtPfm,
          txtScheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
