/*
 * Binds the popup_webview layout to final fields of one object: a RelativeLayout root with an OK
 * button, a text view and a WebView. Both inflate overloads end in bind, which resolves the three
 * children by id in order and builds the binding only when all are found.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class PopupWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final WebView webviewMatrix;

  private PopupWebviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull TextView textView10, @NonNull WebView webviewMatrix) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.textView10 = textView10;
    this.webviewMatrix = webviewMatrix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither given
    // container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent here,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.webviewMatrix;
      WebView webviewMatrix = ViewBindings.findChildViewById(rootView, id);
      if (webviewMatrix == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PopupWebviewBinding((RelativeLayout) rootView, btnOk, textView10, webviewMatrix);
    }
    // id holds the first missing child's id; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
