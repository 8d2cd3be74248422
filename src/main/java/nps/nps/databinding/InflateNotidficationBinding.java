/*
 * Binds the inflate_notidfication layout to its root LinearLayout, a CardView, hideLayout and
 * textView14. bind looks up the three children by id in that order and throws NullPointerException
 * with the resource name of the first one missing. inflate creates the view, adds it to a parent
 * only when asked, and then calls bind.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * A view holder for the {@code R.layout.inflate_notidfication} layout
 * while allowing direct access to subviews.
 */
public final class InflateNotidficationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by card_view, so it is a separate view from the root
   * LinearLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final TextView textView14;

  private InflateNotidficationBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout hideLayout, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.hideLayout = hideLayout;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateNotidficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateNotidficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached here, so root is the
    // notification view itself, not the parent.
    View root = inflater.inflate(R.layout.inflate_notidfication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateNotidficationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // card_view is checked first, so a view missing all three children reports card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new InflateNotidficationBinding((LinearLayout) rootView, cardView, hideLayout,
          textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
