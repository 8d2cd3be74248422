/*
 * Binds the two buttons of R.layout.activity_reset__selection, whose root must be a
 * RelativeLayout. Either inflate overload builds the tree and passes its root to bind, which finds
 * each button by id in order and stops at the first one missing.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class ActivityResetSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResetIpin;

  @NonNull
  public final Button btnResetPass;

  private ActivityResetSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnResetIpin, @NonNull Button btnResetPass) {
    this.rootView = rootView;
    this.btnResetIpin = btnResetIpin;
    this.btnResetPass = btnResetPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand so bind receives the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_reset__selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetSelectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, which reports its id.
    int id;
    // If btn_reset_ipin is missing, id still equals R.id.btn_reset_ipin at the break, and
    // btn_reset_pass is never looked up.
    missingId: {
      id = R.id.btn_reset_ipin;
      Button btnResetIpin = ViewBindings.findChildViewById(rootView, id);
      if (btnResetIpin == null) {
        break missingId;
      }

      id = R.id.btn_reset_pass;
      Button btnResetPass = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after both
      // buttons were found.
      return new ActivityResetSelectionBinding((RelativeLayout) rootView, btnResetIpin,
          btnResetPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
