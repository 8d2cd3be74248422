/*
 * Binds one table_row_legend row, whose root is a TableRow, to its two TextViews and two
 * LinearLayouts. inflate builds the row, and bind looks up the four children by ID in order. bind
 * creates the object only when all four are found; otherwise it throws, naming the first missing
 * ID. Each inflate call creates a new row and a new object, so building several legend rows takes
 * one call per row.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class TableRowLegendBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final LinearLayout tvColor;

  @NonNull
  public final LinearLayout tvColorContainer;

  @NonNull
  public final TextView tvLabel;

  private TableRowLegendBinding(@NonNull TableRow rootView, @NonNull TextView tvAmt,
      @NonNull LinearLayout tvColor, @NonNull LinearLayout tvColorContainer,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvAmt = tvAmt;
    this.tvColor = tvColor;
    this.tvColorContainer = tvColorContainer;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created unattached. When attachToParent is true it is added to parent afterwards,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.table_row_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowLegendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // On a break, id holds the first ID that was not found. tv_amt is checked first, so a root
    // that is not a ViewGroup is reported as tv_amt.
    missingId: {
      id = R.id.tv_amt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_color;
      LinearLayout tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_container;
      LinearLayout tvColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvColorContainer == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Casting the root to TableRow throws ClassCastException if the layout's root is some other
      // kind of view.
      return new TableRowLegendBinding((TableRow) rootView, tvAmt, tvColor, tvColorContainer,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
