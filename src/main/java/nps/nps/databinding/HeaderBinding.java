/*
 * Binds the header layout, whose root is a FrameLayout rather than a LinearLayout, and exposes a
 * status TextView and two LinearLayouts as final fields. inflate creates the tree and passes it to
 * bind. bind looks up each view by id and throws on the first missing one, so a built binding has
 * no null fields.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class HeaderBinding implements ViewBinding {
  /**
   * Typed FrameLayout, and bind casts the root to it, so this binding cannot wrap a tree whose
   * root is another view type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerAccountStatusTextview;

  @NonNull
  public final LinearLayout headerText;

  @NonNull
  public final LinearLayout hideLayout;

  private HeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerAccountStatusTextview, @NonNull LinearLayout headerText,
      @NonNull LinearLayout hideLayout) {
    this.rootView = rootView;
    this.headerAccountStatusTextview = headerAccountStatusTextview;
    this.headerText = headerText;
    this.hideLayout = hideLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the FrameLayout itself. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.header_account_status_textview;
      TextView headerAccountStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerAccountStatusTextview == null) {
        break missingId;
      }

      id = R.id.headerText;
      LinearLayout headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      // Built only once all three lookups have found a view.
      return new HeaderBinding((FrameLayout) rootView, headerAccountStatusTextview, headerText,
          hideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
