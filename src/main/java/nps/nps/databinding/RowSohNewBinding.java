/*
 * Wraps one inflated row_soh_new layout and exposes its eight child views as final fields, so
 * callers read them without repeated lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind finds each child by ID in a fixed order and only then calls the private
 * constructor, so a binding exists only when every child was found. getRoot returns the
 * LinearLayout root, which the caller places in a list or container.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class RowSohNewBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to LinearLayout, so a layout with a different root
   * type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSchemes;

  @NonNull
  public final ImageView imgSchemeIndicator;

  @NonNull
  public final TextView txtAllocation;

  @NonNull
  public final TextView txtAllocationPer;

  @NonNull
  public final TextView txtFundManager;

  @NonNull
  public final TextView txtPfm;

  @NonNull
  public final TextView txtSchemePer;

  @NonNull
  public final TextView txtSchemeType;

  private RowSohNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewSchemes,
      @NonNull ImageView imgSchemeIndicator, @NonNull TextView txtAllocation,
      @NonNull TextView txtAllocationPer, @NonNull TextView txtFundManager,
      @NonNull TextView txtPfm, @NonNull TextView txtSchemePer, @NonNull TextView txtSchemeType) {
    this.rootView = rootView;
    this.cardViewSchemes = cardViewSchemes;
    this.imgSchemeIndicator = imgSchemeIndicator;
    this.txtAllocation = txtAllocation;
    this.txtAllocationPer = txtAllocationPer;
    this.txtFundManager = txtFundManager;
    this.txtPfm = txtPfm;
    this.txtSchemePer = txtSchemePer;
    this.txtSchemeType = txtSchemeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSohNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the inflated root gets no layout params from a parent and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSohNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while this method
    // decides about attaching. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.row_soh_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSohNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block on the first
    // null leaves id naming the missing view. Checks run in field order, so when several views are
    // absent only the first is reported, card_view_schemes before imgSchemeIndicator, and so on.
    missingId: {
      id = R.id.card_view_schemes;
      CardView cardViewSchemes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSchemes == null) {
        break missingId;
      }

      id = R.id.imgSchemeIndicator;
      ImageView imgSchemeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgSchemeIndicator == null) {
        break missingId;
      }

      id = R.id.txtAllocation;
      TextView txtAllocation = ViewBindings.findChildViewById(rootView, id);
      if (txtAllocation == null) {
        break missingId;
      }

      id = R.id.txtAllocationPer;
      TextView txtAllocationPer = ViewBindings.findChildViewById(rootView, id);
      if (txtAllocationPer == null) {
        break missingId;
      }

      id = R.id.txtFundManager;
      TextView txtFundManager = ViewBindings.findChildViewById(rootView, id);
      if (txtFundManager == null) {
        break missingId;
      }

      id = R.id.txtPfm;
      TextView txtPfm = ViewBindings.findChildViewById(rootView, id);
      if (txtPfm == null) {
        break missingId;
      }

      id = R.id.txtSchemePer;
      TextView txtSchemePer = ViewBindings.findChildViewById(rootView, id);
      if (txtSchemePer == null) {
        break missingId;
      }

      id = R.id.txtSchemeType;
      TextView txtSchemeType = ViewBindings.findChildViewById(rootView, id);
      if (txtSchemeType == null) {
        break missingId;
      }

      return new RowSohNewBinding((LinearLayout) rootView, cardViewSchemes, imgSchemeIndicator,
          txtAllocation, txtAllocationPer, txtFundManager, txtPfm, txtSchemePer, txtSchemeType);
    }
    // getResourceName turns the numeric ID into readable text of the form package:type/name. A
    // missing txtPfm is therefore reported by its resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
