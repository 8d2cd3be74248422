/*
 * Gives typed, non-null fields for the views of the fragment_s_o_t layout, so callers reach its
 * buttons, text views, layouts and request RecyclerView without their own lookups. Both inflate
 * overloads end in bind, and a caller that already holds the inflated root can call bind directly.
 * bind resolves every required child by id and then either builds the holder or throws, naming the
 * first id it could not find. The holder keeps no state beyond the views it was built with, and
 * getRoot hands back the same RelativeLayout that bind received.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

public final class FragmentSOTBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnDownloadHistory;

  @NonNull
  public final Button btnFinancialYear;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTier;

  @NonNull
  public final ImageView imgdot1;

  @NonNull
  public final ImageView imgdot2;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView recyclerSotRequest;

  @NonNull
  public final RelativeLayout rlNote1;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final TextView txtFromYear;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtNote1;

  @NonNull
  public final TextView txtNote2;

  @NonNull
  public final TextView txtTier;

  private FragmentSOTBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnDownloadHistory, @NonNull Button btnFinancialYear, @NonNull Button btnReset,
      @NonNull Button btnSubmit, @NonNull Button btnTier, @NonNull ImageView imgdot1,
      @NonNull ImageView imgdot2, @NonNull LinearLayout llNote, @NonNull LinearLayout llSelection,
      @NonNull LinearLayout llSubmit, @NonNull RecyclerView recyclerSotRequest,
      @NonNull RelativeLayout rlNote1, @NonNull RelativeLayout rlNote2,
      @NonNull LinearLayout topLinearLayout, @NonNull TextView txtFromYear,
      @NonNull TextView txtNote, @NonNull TextView txtNote1, @NonNull TextView txtNote2,
      @NonNull TextView txtTier) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownloadHistory = btnDownloadHistory;
    this.btnFinancialYear = btnFinancialYear;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.btnTier = btnTier;
    this.imgdot1 = imgdot1;
    this.imgdot2 = imgdot2;
    this.llNote = llNote;
    this.llSelection = llSelection;
    this.llSubmit = llSubmit;
    this.recyclerSotRequest = recyclerSotRequest;
    this.rlNote1 = rlNote1;
    this.rlNote2 = rlNote2;
    this.topLinearLayout = topLinearLayout;
    this.txtFromYear = txtFromYear;
    this.txtNote = txtNote;
    this.txtNote1 = txtNote1;
    this.txtNote2 = txtNote2;
    this.txtTier = txtTier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSOTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes from the XML are not turned into
    // LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSOTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become LayoutParams for that
    // parent; attachToRoot is always false, so the returned View is the layout's own root and not
    // the parent, and any attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_s_o_t, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSOTBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null lookup breaks out past the return to the throw below, with id still
    // holding the id that failed. Lookups run in this fixed order, so when several views are
    // missing only the first is reported; for example, if btn_back is found but btnDownloadHistory
    // is not, id is R.id.btnDownloadHistory when the break happens.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView, not rootView itself; its result is
      // cast to the declared type, so a view with this id but of another class fails with
      // ClassCastException instead of returning null.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownloadHistory;
      Button btnDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadHistory == null) {
        break missingId;
      }

      id = R.id.btn_financial_year;
      Button btnFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (btnFinancialYear == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_tier;
      Button btnTier = ViewBindings.findChildViewById(rootView, id);
      if (btnTier == null) {
        break missingId;
      }

      id = R.id.imgdot1;
      ImageView imgdot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgdot1 == null) {
        break missingId;
      }

      id = R.id.imgdot2;
      ImageView imgdot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgdot2 == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerSotRequest;
      RecyclerView recyclerSotRequest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSotRequest == null) {
        break missingId;
      }

      id = R.id.rlNote1;
      RelativeLayout rlNote1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNote1 == null) {
        break missingId;
      }

      id = R.id.rlNote2;
      RelativeLayout rlNote2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNote2 == null) {
        break missingId;
      }

      id = R.id.top_linear_layout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.txt_from_year;
      TextView txtFromYear = ViewBindings.findChildViewById(rootView, id);
      if (txtFromYear == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtNote1;
      TextView txtNote1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote1 == null) {
        break missingId;
      }

      id = R.id.txtNote2;
      TextView txtNote2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNote2 == null) {
        break missingId;
      }

      id = R.id.txt_tier;
      TextView txtTier = ViewBindings.findChildViewById(rootView, id);
      if (txtTier == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast assumes the layout's root is a
      // RelativeLayout, so a root of any other class fails here with ClassCastException even when
      // every child was found.
      return new FragmentSOTBinding((RelativeLayout) rootView, btnBack, btnDownloadHistory,
          btnFinancialYear, btnReset, btnSubmit, btnTier, imgdot1, imgdot2, llNote, llSelection,
          llSubmit, recyclerSotRequest, rlNote1, rlNote2, topLinearLayout, txtFromYear, txtNote,
          txtNote1, txtNote2, txtTier);
    }
    // Turns the int left in id by the break into its full resource name in package:type/entry
    // form, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
