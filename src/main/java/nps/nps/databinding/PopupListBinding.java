/*
 * Binds the popup_list layout, a LinearLayout root holding one required ListPopup list, to typed
 * fields. The inflate methods pass the created tree to bind, which either finds the list or throws
 * with its resource name.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class PopupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ListPopup;

  private PopupListBinding(@NonNull LinearLayout rootView, @NonNull ListView ListPopup) {
    this.rootView = rootView;
    this.ListPopup = ListPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ListPopup;
      ListView ListPopup = ViewBindings.findChildViewById(rootView, id);
      if (ListPopup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the list has
      // been found.
      return new PopupListBinding((LinearLayout) rootView, ListPopup);
    }
    // Only one lookup exists, so id here is always R.id.ListPopup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
