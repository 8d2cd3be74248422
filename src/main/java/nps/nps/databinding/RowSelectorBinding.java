/*
 * Binds the row_selector layout: a RelativeLayout root and one txtHeader text view. The inflate
 * overloads build the tree and call bind. bind either returns a holder with both fields set or
 * throws a NullPointerException naming the missing id.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class RowSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtHeader;

  private RowSelectorBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout parameters. The addView below attaches the
    // view, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.row_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectorBinding bind(@NonNull View rootView) {
    TextView txtHeader = ViewBindings.findChildViewById(rootView, R.id.txtHeader);
    if (txtHeader == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txtHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Unlike the other bindings, this root is a RelativeLayout. A root of any other type throws
    // ClassCastException here after txtHeader has been found.
    return new RowSelectorBinding((RelativeLayout) rootView, txtHeader);
  }
}
