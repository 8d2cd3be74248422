/*
 * Binds the inflate_new_soh layout, giving typed access to schemeName, hideLayout and the amount,
 * nav and unit TextViews, each paired with a matching value field. bind requires all eight
 * children and throws NullPointerException naming the first id it cannot find. inflate inflates
 * the layout, optionally adds it to a parent, and passes the result to bind.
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
 * A view holder for the {@code R.layout.inflate_new_soh} layout
 * while allowing direct access to subviews.
 */
public final class InflateNewSohBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final TextView nav;

  @NonNull
  public final TextView navValue;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitValue;

  /**
   * Private, so only bind creates instances, after confirming each view is non-null.
   */
  private InflateNewSohBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountValue, @NonNull LinearLayout hideLayout, @NonNull TextView nav,
      @NonNull TextView navValue, @NonNull TextView schemeName, @NonNull TextView unit,
      @NonNull TextView unitValue) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountValue = amountValue;
    this.hideLayout = hideLayout;
    this.nav = nav;
    this.navValue = navValue;
    this.schemeName = schemeName;
    this.unit = unit;
    this.unitValue = unitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateNewSohBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateNewSohBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachment happens below, so root is always
    // the inflated view and never the parent.
    View root = inflater.inflate(R.layout.inflate_new_soh, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateNewSohBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Checks run in the order amount, amount_value, hide_layout, nav, nav_value, scheme_name,
      // unit, unit_value, and the first absent view stops the search. With nav and unit both
      // missing, the message names nav.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.nav;
      TextView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.nav_value;
      TextView navValue = ViewBindings.findChildViewById(rootView, id);
      if (navValue == null) {
        break missingId;
      }

      id = R.id.scheme_name;
      TextView schemeName = ViewBindings.findChildViewById(rootView, id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_value;
      TextView unitValue = ViewBindings.findChildViewById(rootView, id);
      if (unitValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the returned binding is
      // non-null.
      return new InflateNewSohBinding((LinearLayout) rootView, amount, amountValue, hideLayout,
          nav, navValue, schemeName, unit, unitValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
