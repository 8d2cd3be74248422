/*
 * Binds the popup_schemchange layout to final fields: a RelativeLayout root with a close button, a
 * ScrollView and a WebView. inflate hands the inflated root to bind, which looks up the three
 * children by id and reuses the root itself as popupBeneficiary. A binding is built only when all
 * three lookups succeed.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class PopupSchemchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClosePopup;

  /**
   * Same object as the one getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout popupBeneficiary;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WebView webview;

  private PopupSchemchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonClosePopup, @NonNull RelativeLayout popupBeneficiary,
      @NonNull ScrollView scrollView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.buttonClosePopup = buttonClosePopup;
    this.popupBeneficiary = popupBeneficiary;
    this.scrollView = scrollView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSchemchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSchemchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a non-null parent only supplies layout params. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_schemchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSchemchangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_close_popup;
      Button buttonClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (buttonClosePopup == null) {
        break missingId;
      }

      // The root view itself is taken as this field, so no lookup is done. This cast throws
      // ClassCastException for a non-RelativeLayout root, but only if the close button was already
      // found.
      RelativeLayout popupBeneficiary = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new PopupSchemchangeBinding((RelativeLayout) rootView, buttonClosePopup,
          popupBeneficiary, scrollView, webview);
    }
    // Runs only after a break; id names the first child not found, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
