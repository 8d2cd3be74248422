/*
 * Wraps one inflated inflate_add_schme_row view, holding typed references to thirteen child views
 * found by id plus the root LinearLayout. Callers get an instance from inflate, which inflates the
 * layout and hands it to bind, or from bind directly on a view that is already inflated. bind
 * checks each required child in a fixed order and throws NullPointerException naming the first id
 * it cannot find. Because the constructor is reached only after every check passes, a returned
 * binding never holds a null field.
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
 * A view holder for the {@code R.layout.inflate_add_schme_row} layout
 * while allowing direct access to subviews.
 */
public final class InflateAddSchmeRowBinding implements ViewBinding {
  /**
   * Root of the inflated row; returned by getRoot and also stored in trRow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betMaargData;

  @NonNull
  public final TextView borderBetween;

  @NonNull
  public final TextView devider;

  @NonNull
  public final TextView dividerInPfm;

  @NonNull
  public final TextView dividerInScheme;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final LinearLayout insideLayout;

  @NonNull
  public final TextView percentageInPfm;

  @NonNull
  public final TextView percentageInScheme;

  @NonNull
  public final TextView percentageLabel;

  @NonNull
  public final LinearLayout pfmLayout;

  @NonNull
  public final TextView pfmNameLabel;

  @NonNull
  public final TextView schemeNameLabel;

  /**
   * Not looked up by id: bind assigns the root view itself here, so trRow and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout trRow;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private InflateAddSchmeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView betMaargData,
      @NonNull TextView borderBetween, @NonNull TextView devider, @NonNull TextView dividerInPfm,
      @NonNull TextView dividerInScheme, @NonNull LinearLayout hideLayout,
      @NonNull LinearLayout insideLayout, @NonNull TextView percentageInPfm,
      @NonNull TextView percentageInScheme, @NonNull TextView percentageLabel,
      @NonNull LinearLayout pfmLayout, @NonNull TextView pfmNameLabel,
      @NonNull TextView schemeNameLabel, @NonNull LinearLayout trRow) {
    this.rootView = rootView;
    this.betMaargData = betMaargData;
    this.borderBetween = borderBetween;
    this.devider = devider;
    this.dividerInPfm = dividerInPfm;
    this.dividerInScheme = dividerInScheme;
    this.hideLayout = hideLayout;
    this.insideLayout = insideLayout;
    this.percentageInPfm = percentageInPfm;
    this.percentageInScheme = percentageInScheme;
    this.percentageLabel = percentageLabel;
    this.pfmLayout = pfmLayout;
    this.pfmNameLabel = pfmNameLabel;
    this.schemeNameLabel = schemeNameLabel;
    this.trRow = trRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params for the root,
   * and the view is returned detached.
   */
  @NonNull
  public static InflateAddSchmeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateAddSchmeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterward. Passing parent still lets the
    // inflater build layout params for the root, and root stays the inflated row, whereas
    // attaching during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.inflate_add_schme_row, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout that contains all thirteen ids below. Otherwise the cast
   * throws ClassCastException, or the first missing id triggers the NullPointerException at the
   * end.
   */
  @NonNull
  public static InflateAddSchmeRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names the exact view that was absent.
      // For example, if bet_maarg_data exists but border_between does not, the second check breaks
      // with id set to R.id.border_between.
      id = R.id.bet_maarg_data;
      TextView betMaargData = ViewBindings.findChildViewById(rootView, id);
      if (betMaargData == null) {
        break missingId;
      }

      id = R.id.border_between;
      TextView borderBetween = ViewBindings.findChildViewById(rootView, id);
      if (borderBetween == null) {
        break missingId;
      }

      id = R.id.devider;
      TextView devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.divider_in_pfm;
      TextView dividerInPfm = ViewBindings.findChildViewById(rootView, id);
      if (dividerInPfm == null) {
        break missingId;
      }

      id = R.id.divider_in_scheme;
      TextView dividerInScheme = ViewBindings.findChildViewById(rootView, id);
      if (dividerInScheme == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.inside_layout;
      LinearLayout insideLayout = ViewBindings.findChildViewById(rootView, id);
      if (insideLayout == null) {
        break missingId;
      }

      id = R.id.percentage_in_pfm;
      TextView percentageInPfm = ViewBindings.findChildViewById(rootView, id);
      if (percentageInPfm == null) {
        break missingId;
      }

      id = R.id.percentage_in_scheme;
      TextView percentageInScheme = ViewBindings.findChildViewById(rootView, id);
      if (percentageInScheme == null) {
        break missingId;
      }

      id = R.id.percentage_label;
      TextView percentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentageLabel == null) {
        break missingId;
      }

      id = R.id.pfm_layout;
      LinearLayout pfmLayout = ViewBindings.findChildViewById(rootView, id);
      if (pfmLayout == null) {
        break missingId;
      }

      id = R.id.pfm_name_label;
      TextView pfmNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (pfmNameLabel == null) {
        break missingId;
      }

      id = R.id.scheme_name_label;
      TextView schemeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (schemeNameLabel == null) {
        break missingId;
      }

      // The root is cast rather than searched for, which fails with ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout trRow = (LinearLayout) rootView;

      return new InflateAddSchmeRowBinding((LinearLayout) rootView, betMaargData, borderBetween,
          devider, dividerInPfm, dividerInScheme, hideLayout, insideLayout, percentageInPfm,
          percentageInScheme, percentageLabel, pfmLayout, pfmNameLabel, schemeNameLabel, trRow);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message reads
    // as the layout's id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
