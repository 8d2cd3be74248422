/*
 * Binds the row_sub_scheme_selector layout. Its RelativeLayout root holds a search field, a
 * RecyclerView for the selectable items, an app-bar container and a header text. Callers get a
 * binding through inflate or bind. bind checks the four children in order and either returns a
 * fully populated binding or throws, naming the first absent ID.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class RowSubSchemeSelectorBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because the layout's root is one, and getRoot returns this same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView recyclerSelectItem;

  @NonNull
  public final RelativeLayout rlAppBar;

  @NonNull
  public final TextView txtHeader;

  private RowSubSchemeSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull RecyclerView recyclerSelectItem,
      @NonNull RelativeLayout rlAppBar, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.recyclerSelectItem = recyclerSelectItem;
    this.rlAppBar = rlAppBar;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubSchemeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubSchemeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is added to parent only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_sub_scheme_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubSchemeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edtSearch, recyclerSelectItem, rlAppBar, then txtHeader. id is overwritten only
    // after the previous check passes, so if both rlAppBar and txtHeader were absent, the
    // exception would name rlAppBar.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerSelectItem;
      RecyclerView recyclerSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectItem == null) {
        break missingId;
      }

      id = R.id.rlAppBar;
      RelativeLayout rlAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBar == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new RowSubSchemeSelectorBinding((RelativeLayout) rootView, edtSearch,
          recyclerSelectItem, rlAppBar, txtHeader);
    }
    // Resolves the failed numeric ID to its resource name, giving the NullPointerException a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
