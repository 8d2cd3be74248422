/*
 * Wraps the activity_chat_box layout, whose RelativeLayout root must hold a WebView with id
 * webViewChatbox. inflate builds the tree and hands it to bind, which returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class ActivityChatBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewChatbox;

  private ActivityChatBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewChatbox) {
    this.rootView = rootView;
    this.webViewChatbox = webViewChatbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own view; when attachToParent is
    // true, the attach happens next by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.webViewChatbox;
      WebView webViewChatbox = ViewBindings.findChildViewById(rootView, id);
      if (webViewChatbox == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityChatBoxBinding((RelativeLayout) rootView, webViewChatbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
