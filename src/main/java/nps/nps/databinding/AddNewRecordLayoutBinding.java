/*
 * Binds the add-new-record layout, a LinearLayout root with one required TextView that callers
 * reach through txtCoutryName. Both inflate methods end in bind(), which looks that view up and
 * throws a NullPointerException naming its id if it is absent.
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

public final class AddNewRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCoutryName;

  private AddNewRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCoutryName) {
    this.rootView = rootView;
    this.txtCoutryName = txtCoutryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, and the attach is done by hand
    // just below. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.add_new_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewRecordLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.txtCoutryName;
      TextView txtCoutryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoutryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AddNewRecordLayoutBinding((LinearLayout) rootView, txtCoutryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
