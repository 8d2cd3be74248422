/*
 * View binding for the countdown layout. inflate inflates without attaching, adds the root to the
 * parent only when asked, and then passes it to bind. bind finds txtTimedowncounter and fails at
 * once, naming the missing resource, if the layout does not have it.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * Binding for R.layout.layout_countdown_timer, the OTP countdown that other layouts include.
 */
public final class LayoutCountdownTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTimedowncounter;

  private LayoutCountdownTimerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTimedowncounter) {
    this.rootView = rootView;
    this.txtTimedowncounter = txtTimedowncounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountdownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_countdown_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountdownTimerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path, with id still holding
    // the resource that was missing.
    missingId: {
      id = R.id.txtTimedowncounter;
      TextView txtTimedowncounter = ViewBindings.findChildViewById(rootView, id);
      if (txtTimedowncounter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutCountdownTimerBinding((LinearLayout) rootView, txtTimedowncounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
