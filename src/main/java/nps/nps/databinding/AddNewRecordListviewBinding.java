/*
 * Binds a layout whose root is itself a single TextView, so no child lookup is needed. getRoot()
 * and txtDeclrTxt both return that same view.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nps.nps.R;

public final class AddNewRecordListviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtDeclrTxt;

  private AddNewRecordListviewBinding(@NonNull TextView rootView, @NonNull TextView txtDeclrTxt) {
    this.rootView = rootView;
    this.txtDeclrTxt = txtDeclrTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewRecordListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewRecordListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_new_record_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewRecordListviewBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so it is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;

    // The same TextView fills both fields, since the root and txtDeclrTxt are one view.
    return new AddNewRecordListviewBinding(view, view);
  }
}
