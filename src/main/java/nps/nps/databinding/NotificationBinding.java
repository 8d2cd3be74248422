/*
 * Wraps the inflated notification layout and keeps a typed reference to its single required list
 * view. Both inflate methods end in bind, and a caller may also pass an already inflated root
 * straight to bind. bind looks up the list under the root by id. If the list is absent, it throws
 * an exception naming the id.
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

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notoficationList;

  private NotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notoficationList) {
    this.rootView = rootView;
    this.notoficationList = notoficationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit the
    // parent's type. The false flag stops the inflater attaching the root, so attachment happens
    // in one place below. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup skip the return and fall through to the error code after the
    // block. id still holds the id that was being searched for at that point.
    missingId: {
      id = R.id.notofication_list;
      RecyclerView notoficationList = ViewBindings.findChildViewById(rootView, id);
      if (notoficationList == null) {
        break missingId;
      }

      return new NotificationBinding((LinearLayout) rootView, notoficationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
