/*
 * Holds typed references to the views of the web_browser layout under its LinearLayout root.
 * inflate builds the tree and passes the root to bind, which resolves each child by ID and
 * constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are final, so a binding never
 * changes after construction.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class WebBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final WebView webview;

  private WebBrowserBinding(@NonNull LinearLayout rootView, @NonNull Button dismissButton,
      @NonNull TextView heading, @NonNull ProgressBar progressBar2, @NonNull TextView textView11,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.heading = heading;
    this.progressBar2 = progressBar2;
    this.textView11 = textView11;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so bind gets the layout's own root, not the parent; the
    // root is added below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the web_browser root; the LinearLayout cast throws ClassCastException for any other
   * root type.
   */
  @NonNull
  public static WebBrowserBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break carries the failing ID out in id; for example, a missing heading leaves id equal to
    // R.id.heading.
    missingId: {
      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new WebBrowserBinding((LinearLayout) rootView, dismissButton, heading, progressBar2,
          textView11, webview);
    }
    // Converts the numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
