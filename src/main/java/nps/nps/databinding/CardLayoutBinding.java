/*
 * Binds a card layout whose CardView root holds an ImageView and two TextViews. Both inflate
 * methods end in bind(). bind() takes cardView from the root itself, then looks up imageView6,
 * textView15 and textView9 in that order. A missing child stops binding with a
 * NullPointerException that names its resource id. cardView and getRoot() return the same
 * CardView.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView9;

  private CardLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView6, @NonNull TextView textView15, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView6 = imageView6;
    this.textView15 = textView15;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the CardView as the returned root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a CardView throws ClassCastException before any
      // child lookup. id is still unset here, but no break can happen until it is assigned.
      CardView cardView = (CardView) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Both CardView arguments are the same object.
      return new CardLayoutBinding((CardView) rootView, cardView, imageView6, textView15, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
