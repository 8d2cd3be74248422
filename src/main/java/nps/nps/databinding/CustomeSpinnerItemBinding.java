/*
 * Wraps the custome_spinner_item layout, whose root is a single TextView, so the binding holds
 * that one view twice: as rootView and as text1.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import nps.nps.R;

public final class CustomeSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CustomeSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only sets layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custome_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing to report as missing. The only failures are this null
    // check and the cast below, which throws ClassCastException for a root that is not a TextView.
    Objects.requireNonNull(rootView, "rootView");

    TextView text1 = (TextView) rootView;

    return new CustomeSpinnerItemBinding((TextView) rootView, text1);
  }
}
