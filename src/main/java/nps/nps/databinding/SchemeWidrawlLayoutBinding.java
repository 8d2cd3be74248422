/*
 * Binds the scheme_widrawl_layout view tree, exposing a checkbox, several TextViews and a
 * NoMenuEditText entry field beneath a LinearLayout root. bind looks up five children by ID, but
 * takes cardView straight from the root instead of searching for it. It then builds the binding,
 * and a missing child raises NullPointerException naming its ID.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.NoMenuEditText;

public final class SchemeWidrawlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avlaibelUnits;

  /**
   * Same object as the root view returned by getRoot, since bind assigns it from rootView.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView scheme;

  @NonNull
  public final CheckBox schemeChk;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView txtWid;

  /**
   * Assigned from the units_wid lookup. A view of another class under that ID would throw
   * ClassCastException at that assignment in bind.
   */
  @NonNull
  public final NoMenuEditText unitsWid;

  private SchemeWidrawlLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView avlaibelUnits,
      @NonNull LinearLayout cardView, @NonNull TextView scheme, @NonNull CheckBox schemeChk,
      @NonNull TextView textView47, @NonNull TextView txtWid, @NonNull NoMenuEditText unitsWid) {
    this.rootView = rootView;
    this.avlaibelUnits = avlaibelUnits;
    this.cardView = cardView;
    this.scheme = scheme;
    this.schemeChk = schemeChk;
    this.textView47 = textView47;
    this.txtWid = txtWid;
    this.unitsWid = unitsWid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeWidrawlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeWidrawlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.scheme_widrawl_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeWidrawlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding that view's ID. The checks go
    // avlaibel_units, scheme, scheme_chk, textView47, txt_wid, units_wid.
    missingId: {
      id = R.id.avlaibel_units;
      TextView avlaibelUnits = ViewBindings.findChildViewById(rootView, id);
      if (avlaibelUnits == null) {
        break missingId;
      }

      // The card view is the root itself, so there is no lookup or null check for it. The cast
      // fails only if the root is not a LinearLayout, which the constructor call below requires
      // anyway.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.scheme;
      TextView scheme = ViewBindings.findChildViewById(rootView, id);
      if (scheme == null) {
        break missingId;
      }

      id = R.id.scheme_chk;
      CheckBox schemeChk = ViewBindings.findChildViewById(rootView, id);
      if (schemeChk == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.txt_wid;
      TextView txtWid = ViewBindings.findChildViewById(rootView, id);
      if (txtWid == null) {
        break missingId;
      }

      id = R.id.units_wid;
      NoMenuEditText unitsWid = ViewBindings.findChildViewById(rootView, id);
      if (unitsWid == null) {
        break missingId;
      }

      return new SchemeWidrawlLayoutBinding((LinearLayout) rootView, avlaibelUnits, cardView,
          scheme, schemeChk, textView47, txtWid, unitsWid);
    }
    // Converts the failed ID to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
