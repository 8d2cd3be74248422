/*
 * Binds the inflate_contribution_popup_layout view, exposing its root LinearLayout and the two
 * TextViews text and txtContriStr. inflate produces the view and passes it to bind, which looks up
 * both children by id and throws NullPointerException naming the first one missing, so a returned
 * binding always has both fields set.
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
 * A view holder for the {@code R.layout.inflate_contribution_popup_layout} layout
 * while allowing direct access to subviews.
 */
public final class InflateContributionPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtContriStr;

  private InflateContributionPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text, @NonNull TextView txtContriStr) {
    this.rootView = rootView;
    this.text = text;
    this.txtContriStr = txtContriStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateContributionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateContributionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. Attachment is
    // done separately below, so root stays the popup's own view.
    View root = inflater.inflate(R.layout.inflate_contribution_popup_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateContributionPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // text is checked before txt_contri_str, so if both are absent the exception names text.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txt_contri_str;
      TextView txtContriStr = ViewBindings.findChildViewById(rootView, id);
      if (txtContriStr == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new InflateContributionPopupLayoutBinding((LinearLayout) rootView, text,
          txtContriStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
