/*
 * Binds the row_scheme_tts layout: a LinearLayout root and a single txtPFMName text view. Both
 * inflate overloads route to bind, which fails with a NullPointerException naming the id if the
 * text view is absent. Otherwise it returns a holder with both fields set.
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

public final class RowSchemeTtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPFMName;

  private RowSchemeTtsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtPFMName) {
    this.rootView = rootView;
    this.txtPFMName = txtPFMName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchemeTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchemeTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes layout parameters, and the view is added by hand
    // below. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.row_scheme_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSchemeTtsBinding bind(@NonNull View rootView) {
    // The single lookup needs no labeled block. The missing id is named directly from
    // R.id.txtPFMName, and the root cast below fails if the root is not a LinearLayout.
    TextView txtPFMName = ViewBindings.findChildViewById(rootView, R.id.txtPFMName);
    if (txtPFMName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtPFMName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RowSchemeTtsBinding((LinearLayout) rootView, txtPFMName);
  }
}
