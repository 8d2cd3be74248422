/*
 * Wraps the fragment_spc_status_details_layout layout in a holder of typed, non-null view
 * references: a close button, label and value text views, two inner LinearLayouts and a
 * RecyclerView for the scheme list. The inflate overloads create the view tree and pass it to
 * bind, while a caller holding an existing root can call bind directly. bind looks up each
 * required child in a fixed order and stops at the first one it cannot find, throwing with that
 * view's resource name. A successful bind yields an immutable holder whose getRoot returns the
 * LinearLayout it was built from.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class FragmentSpcStatusDetailsLayoutBinding implements ViewBinding {
  /**
   * Private root, returned only through getRoot as a LinearLayout so callers can use LinearLayout
   * methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseView;

  @NonNull
  public final TextView dividerBtnPfmScheme;

  @NonNull
  public final TextView dividerInPfm;

  @NonNull
  public final TextView dividerInScheme;

  @NonNull
  public final LinearLayout labelLayout;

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
  public final RecyclerView schemeList;

  @NonNull
  public final TextView schemeNameLabel;

  @NonNull
  public final TextView txtAutoSubType;

  @NonNull
  public final TextView txtAutoSubTypeValue;

  @NonNull
  public final TextView txtBelow;

  @NonNull
  public final TextView txtSchPrefType;

  @NonNull
  public final TextView txtSchPrefTypeValue;

  @NonNull
  public final TextView txtTierType;

  @NonNull
  public final TextView txtTierTypeValue;

  @NonNull
  public final TextView txtUp;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so no field
   * of a built instance is null.
   */
  private FragmentSpcStatusDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCloseView, @NonNull TextView dividerBtnPfmScheme,
      @NonNull TextView dividerInPfm, @NonNull TextView dividerInScheme,
      @NonNull LinearLayout labelLayout, @NonNull TextView percentageInPfm,
      @NonNull TextView percentageInScheme, @NonNull TextView percentageLabel,
      @NonNull LinearLayout pfmLayout, @NonNull TextView pfmNameLabel,
      @NonNull RecyclerView schemeList, @NonNull TextView schemeNameLabel,
      @NonNull TextView txtAutoSubType, @NonNull TextView txtAutoSubTypeValue,
      @NonNull TextView txtBelow, @NonNull TextView txtSchPrefType,
      @NonNull TextView txtSchPrefTypeValue, @NonNull TextView txtTierType,
      @NonNull TextView txtTierTypeValue, @NonNull TextView txtUp) {
    this.rootView = rootView;
    this.btnCloseView = btnCloseView;
    this.dividerBtnPfmScheme = dividerBtnPfmScheme;
    this.dividerInPfm = dividerInPfm;
    this.dividerInScheme = dividerInScheme;
    this.labelLayout = labelLayout;
    this.percentageInPfm = percentageInPfm;
    this.percentageInScheme = percentageInScheme;
    this.percentageLabel = percentageLabel;
    this.pfmLayout = pfmLayout;
    this.pfmNameLabel = pfmNameLabel;
    this.schemeList = schemeList;
    this.schemeNameLabel = schemeNameLabel;
    this.txtAutoSubType = txtAutoSubType;
    this.txtAutoSubTypeValue = txtAutoSubTypeValue;
    this.txtBelow = txtBelow;
    this.txtSchPrefType = txtSchPrefType;
    this.txtSchPrefTypeValue = txtSchPrefTypeValue;
    this.txtTierType = txtTierType;
    this.txtTierTypeValue = txtTierTypeValue;
    this.txtUp = txtUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpcStatusDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are dropped, so the root falls back to
    // default LayoutParams when a caller later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpcStatusDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout's root
    // (not the parent) and uses the parent only to build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_spc_status_details_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers must
      // pair that flag with a real container.
      parent.addView(root);
    }
    // Binding happens after the root has been attached, so if a required view is missing the
    // exception leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSpcStatusDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below follows one pattern: set id, find the view, and break out of this block
    // on null so the code after it can report id. Because id is overwritten before each lookup, it
    // always holds the last id tried; for example, if btnCloseView and divider_btn_pfm_scheme are
    // found but divider_in_pfm is not, the throw reports R.id.divider_in_pfm and no later id is
    // checked.
    missingId: {
      id = R.id.btnCloseView;
      // Only children of rootView are searched, not rootView itself; the match is cast to Button,
      // so a view with this id of an incompatible class raises ClassCastException instead of
      // reaching the null check.
      Button btnCloseView = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseView == null) {
        break missingId;
      }

      id = R.id.divider_btn_pfm_scheme;
      // The divider views are looked up as TextView, so the layout must declare them as TextView
      // or a subclass, or this cast fails.
      TextView dividerBtnPfmScheme = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtnPfmScheme == null) {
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

      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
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

      id = R.id.schemeList;
      // Only a RecyclerView or a subclass of it passes this lookup; a plain view under this id
      // would fail the cast rather than break out of the block.
      RecyclerView schemeList = ViewBindings.findChildViewById(rootView, id);
      if (schemeList == null) {
        break missingId;
      }

      id = R.id.scheme_name_label;
      TextView schemeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (schemeNameLabel == null) {
        break missingId;
      }

      id = R.id.txtAutoSubType;
      TextView txtAutoSubType = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoSubType == null) {
        break missingId;
      }

      id = R.id.txtAutoSubTypeValue;
      TextView txtAutoSubTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoSubTypeValue == null) {
        break missingId;
      }

      id = R.id.txt_below;
      TextView txtBelow = ViewBindings.findChildViewById(rootView, id);
      if (txtBelow == null) {
        break missingId;
      }

      id = R.id.txtSchPrefType;
      TextView txtSchPrefType = ViewBindings.findChildViewById(rootView, id);
      if (txtSchPrefType == null) {
        break missingId;
      }

      id = R.id.txtSchPrefTypeValue;
      TextView txtSchPrefTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSchPrefTypeValue == null) {
        break missingId;
      }

      id = R.id.txtTierType;
      TextView txtTierType = ViewBindings.findChildViewById(rootView, id);
      if (txtTierType == null) {
        break missingId;
      }

      id = R.id.txtTierTypeValue;
      TextView txtTierTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTierTypeValue == null) {
        break missingId;
      }

      id = R.id.txt_up;
      TextView txtUp = ViewBindings.findChildViewById(rootView, id);
      if (txtUp == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast requires the inflated root to be a
      // LinearLayout, so bind given a root of another class throws ClassCastException here even
      // when every child is present.
      return new FragmentSpcStatusDetailsLayoutBinding((LinearLayout) rootView, btnCloseView,
          dividerBtnPfmScheme, dividerInPfm, dividerInScheme, labelLayout, percentageInPfm,
          percentageInScheme, percentageLabel, pfmLayout, pfmNameLabel, schemeList, schemeNameLabel,
          txtAutoSubType, txtAutoSubTypeValue, txtBelow, txtSchPrefType, txtSchPrefTypeValue,
          txtTierType, txtTierTypeValue, txtUp);
    }
    // getResourceName maps the failing int id to its package:type/entry name so the error names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is built whole or not at all: on any missing view the caller gets this exception
    // and no partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
