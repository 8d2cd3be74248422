/*
 * Binds the views of the fragment_xirrdetails layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root to bind directly. bind
 * resolves nineteen child views by id in a fixed order and builds the object only when every one
 * is found, so each public field is non-null for the life of the binding. The instance keeps the
 * root it was built from and returns it through getRoot.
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

public final class FragmentXirrdetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to LinearLayout
   * before storing it here, so a root of any other type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llXIRR;

  @NonNull
  public final RecyclerView relativeXIRR;

  @NonNull
  public final Button spinnerFromYear;

  @NonNull
  public final Button spinnerQuarter;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final TextView txtFromYear;

  @NonNull
  public final TextView txtFyXIRR;

  @NonNull
  public final TextView txtKnowMore;

  @NonNull
  public final TextView txtQuarter;

  @NonNull
  public final TextView txtReturnNote;

  @NonNull
  public final TextView txtReturnXIRR;

  @NonNull
  public final TextView txtSpinnerTier;

  @NonNull
  public final TextView txtTier;

  @NonNull
  public final TextView txtTierType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself does no checks.
   */
  private FragmentXirrdetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnReset, @NonNull Button btnSubmit, @NonNull LinearLayout llSelection,
      @NonNull LinearLayout llSubmit, @NonNull LinearLayout llXIRR,
      @NonNull RecyclerView relativeXIRR, @NonNull Button spinnerFromYear,
      @NonNull Button spinnerQuarter, @NonNull LinearLayout topLinearLayout,
      @NonNull TextView txtFromYear, @NonNull TextView txtFyXIRR, @NonNull TextView txtKnowMore,
      @NonNull TextView txtQuarter, @NonNull TextView txtReturnNote, @NonNull TextView txtReturnXIRR,
      @NonNull TextView txtSpinnerTier, @NonNull TextView txtTier, @NonNull TextView txtTierType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.llSelection = llSelection;
    this.llSubmit = llSubmit;
    this.llXIRR = llXIRR;
    this.relativeXIRR = relativeXIRR;
    this.spinnerFromYear = spinnerFromYear;
    this.spinnerQuarter = spinnerQuarter;
    this.topLinearLayout = topLinearLayout;
    this.txtFromYear = txtFromYear;
    this.txtFyXIRR = txtFyXIRR;
    this.txtKnowMore = txtKnowMore;
    this.txtQuarter = txtQuarter;
    this.txtReturnNote = txtReturnNote;
    this.txtReturnXIRR = txtReturnXIRR;
    this.txtSpinnerTier = txtSpinnerTier;
    this.txtTier = txtTier;
    this.txtTierType = txtTierType;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view callers place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns none of the root's layout attributes into layout params,
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentXirrdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXirrdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // is used only to build layout params. Attaching is done explicitly below, so bind receives
    // the layout's own root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_xirrdetails, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException at addView,
    // so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The lookups run in declaration order, so
   * when several views are missing the exception names the first one; for example, btn_back is
   * reported before btn_reset.
   */
  @NonNull
  public static FragmentXirrdetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.ll_XIRR;
      LinearLayout llXIRR = ViewBindings.findChildViewById(rootView, id);
      if (llXIRR == null) {
        break missingId;
      }

      id = R.id.relativeXIRR;
      RecyclerView relativeXIRR = ViewBindings.findChildViewById(rootView, id);
      if (relativeXIRR == null) {
        break missingId;
      }

      id = R.id.spinner_from_year;
      Button spinnerFromYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFromYear == null) {
        break missingId;
      }

      id = R.id.spinner_Quarter;
      Button spinnerQuarter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuarter == null) {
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

      id = R.id.txtFyXIRR;
      TextView txtFyXIRR = ViewBindings.findChildViewById(rootView, id);
      if (txtFyXIRR == null) {
        break missingId;
      }

      id = R.id.txtKnowMore;
      TextView txtKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowMore == null) {
        break missingId;
      }

      id = R.id.txt_Quarter;
      TextView txtQuarter = ViewBindings.findChildViewById(rootView, id);
      if (txtQuarter == null) {
        break missingId;
      }

      id = R.id.txtReturnNote;
      TextView txtReturnNote = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnNote == null) {
        break missingId;
      }

      id = R.id.txtReturnXIRR;
      TextView txtReturnXIRR = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnXIRR == null) {
        break missingId;
      }

      id = R.id.txt_spinner_tier;
      TextView txtSpinnerTier = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinnerTier == null) {
        break missingId;
      }

      id = R.id.txt_tier;
      TextView txtTier = ViewBindings.findChildViewById(rootView, id);
      if (txtTier == null) {
        break missingId;
      }

      id = R.id.txtTierType;
      TextView txtTierType = ViewBindings.findChildViewById(rootView, id);
      if (txtTierType == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view, so no null reaches the constructor.
      return new FragmentXirrdetailsBinding((LinearLayout) rootView, btnBack, btnReset, btnSubmit,
          llSelection, llSubmit, llXIRR, relativeXIRR, spinnerFromYear, spinnerQuarter,
          topLinearLayout, txtFromYear, txtFyXIRR, txtKnowMore, txtQuarter, txtReturnNote,
          txtReturnXIRR, txtSpinnerTier, txtTier, txtTierType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view readably. Throwing here, instead of returning null, keeps every non-null
    // field valid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
