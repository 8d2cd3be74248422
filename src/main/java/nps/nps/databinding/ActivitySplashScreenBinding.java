/*
 * Binds the splash screen layout's views to typed fields. A caller either inflates the layout or
 * passes in a view that is already inflated. bind() looks up each required child by id and the
 * private constructor stores them, so an instance can only come from bind() and holds non-null
 * views. The root must be a RelativeLayout. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView txtAppdevby;

  @NonNull
  public final TextView txtNewName;

  @NonNull
  public final TextView txtReg;

  @NonNull
  public final TextView txtTitle;

  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull ImageView imageView2,
      @NonNull TextView textView44, @NonNull TextView txtAppdevby, @NonNull TextView txtNewName,
      @NonNull TextView txtReg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.imageView2 = imageView2;
    this.textView44 = textView44;
    this.txtAppdevby = txtAppdevby;
    this.txtNewName = txtNewName;
    this.txtReg = txtReg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's own root, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which the cast in bind() relies
    // on; with true, LayoutInflater would return the parent instead. The parent is still used to
    // build layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both imageView2 and
      // txt_title are absent, the error names imageView2.
      id = R.id.bottom_linear_layout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.txtAppdevby;
      TextView txtAppdevby = ViewBindings.findChildViewById(rootView, id);
      if (txtAppdevby == null) {
        break missingId;
      }

      id = R.id.txtNewName;
      TextView txtNewName = ViewBindings.findChildViewById(rootView, id);
      if (txtNewName == null) {
        break missingId;
      }

      id = R.id.txt_reg;
      TextView txtReg = ViewBindings.findChildViewById(rootView, id);
      if (txtReg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, bottomLinearLayout,
          imageView2, textView44, txtAppdevby, txtNewName, txtReg, txtTitle);
    }
    // This line is reached only through a break, so id holds the lookup that failed.
    // getResourceName gives its full name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
