/*
 * Wraps the progressbar_layout_loading layout in direct fields for its two text views, an image
 * view, a progress bar and the hide_layout container. inflate builds the view tree and hands it to
 * bind. bind resolves every child by id and throws if any is absent, so a returned instance always
 * has all five fields set. The fields are final and the tree is never searched again, so a renamed
 * or removed id only shows up as a failure in bind.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class ProgressbarLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectingTextView;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadingProgressBar1;

  @NonNull
  public final TextView waitTextView;

  private ProgressbarLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectingTextView, @NonNull LinearLayout hideLayout,
      @NonNull ImageView imageView, @NonNull ProgressBar loadingProgressBar1,
      @NonNull TextView waitTextView) {
    this.rootView = rootView;
    this.connectingTextView = connectingTextView;
    this.hideLayout = hideLayout;
    this.imageView = imageView;
    this.loadingProgressBar1 = loadingProgressBar1;
    this.waitTextView = waitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent contribute its layout parameters without
    // adding the view twice. The explicit addView covers attachToParent, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.progressbar_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarLayoutLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // The labeled block is a shared exit: any break skips the return and falls through to the
    // throw, with id still holding the view that was not found. Lookups run in the order listed,
    // so if both connecting_text_view and wait_text_view are missing, only connecting_text_view is
    // reported.
    missingId: {
      id = R.id.connecting_text_view;
      TextView connectingTextView = ViewBindings.findChildViewById(rootView, R.id.connecting_text_view);
      if (connectingTextView == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, R.id.hide_layout);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading_progressBar1;
      ProgressBar loadingProgressBar1 = ViewBindings.findChildViewById(rootView, R.id.loading_progressBar1);
      if (loadingProgressBar1 == null) {
        break missingId;
      }

      id = R.id.wait_text_view;
      TextView waitTextView = ViewBindings.findChildViewById(rootView, R.id.wait_text_view);
      if (waitTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after every child lookup has succeeded.
      return new ProgressbarLayoutLoadingBinding((LinearLayout) rootView, connectingTextView,
          hideLayout, imageView, loadingProgressBar1, waitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
