/*
 * Wraps an inflated fragment_grievance_list layout so callers reach its views through typed final
 * fields instead of repeated lookups. Control runs from either inflate overload into bind, which
 * resolves each required view by id under the given root. Bind calls the private constructor only
 * once every lookup has succeeded. If any lookup fails, bind throws with the resource name of the
 * first missing id. Instances hold no state beyond these view references, and getRoot hands back
 * the same root view that bind received.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.NoMenuEditText;

public final class FragmentGrievanceListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root it is given to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is non-null for the binding's whole life, because the
   * constructor is reached only after bind has found each view.
   */
  @NonNull
  public final ImageButton ImgBtnFromDate;

  @NonNull
  public final ImageButton ImgBtnToDate;

  @NonNull
  public final TextView TextviewOR;

  @NonNull
  public final Button btnStatusViewReset;

  @NonNull
  public final Button btnStatusViewSubmit;

  @NonNull
  public final NoMenuEditText edtFromDateDD;

  @NonNull
  public final NoMenuEditText edtFromDateMM;

  @NonNull
  public final NoMenuEditText edtFromDateYYYY;

  @NonNull
  public final NoMenuEditText edtGravUsingTokenNo;

  @NonNull
  public final NoMenuEditText edtToDateDD;

  @NonNull
  public final NoMenuEditText edtToDateMM;

  @NonNull
  public final NoMenuEditText edtToDateYYYY;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final LinearLayout linStatusView;

  @NonNull
  public final LinearLayout linfromDate;

  @NonNull
  public final RadioButton rbtnDate;

  @NonNull
  public final RadioButton rbtnTokenNo;

  @NonNull
  public final RecyclerView rcvGrievance;

  @NonNull
  public final TextView txtFromDateDD;

  @NonNull
  public final TextView txtGrievanceLess;

  @NonNull
  public final TextView txtGrievanceMore;

  @NonNull
  public final TextView txtToDateDD;

  @NonNull
  public final TextView txtTokenNo;

  /**
   * Private, so bind is the only way in, and every argument arrives already checked non-null;
   * parameter order must match the argument order in bind's return statement, since most adjacent
   * parameters share a type and a swap would still compile.
   */
  private FragmentGrievanceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ImgBtnFromDate, @NonNull ImageButton ImgBtnToDate,
      @NonNull TextView TextviewOR, @NonNull Button btnStatusViewReset,
      @NonNull Button btnStatusViewSubmit, @NonNull NoMenuEditText edtFromDateDD,
      @NonNull NoMenuEditText edtFromDateMM, @NonNull NoMenuEditText edtFromDateYYYY,
      @NonNull NoMenuEditText edtGravUsingTokenNo, @NonNull NoMenuEditText edtToDateDD,
      @NonNull NoMenuEditText edtToDateMM, @NonNull NoMenuEditText edtToDateYYYY,
      @NonNull LinearLayout hideLayout, @NonNull LinearLayout linStatusView,
      @NonNull LinearLayout linfromDate, @NonNull RadioButton rbtnDate,
      @NonNull RadioButton rbtnTokenNo, @NonNull RecyclerView rcvGrievance,
      @NonNull TextView txtFromDateDD, @NonNull TextView txtGrievanceLess,
      @NonNull TextView txtGrievanceMore, @NonNull TextView txtToDateDD,
      @NonNull TextView txtTokenNo) {
    this.rootView = rootView;
    this.ImgBtnFromDate = ImgBtnFromDate;
    this.ImgBtnToDate = ImgBtnToDate;
    this.TextviewOR = TextviewOR;
    this.btnStatusViewReset = btnStatusViewReset;
    this.btnStatusViewSubmit = btnStatusViewSubmit;
    this.edtFromDateDD = edtFromDateDD;
    this.edtFromDateMM = edtFromDateMM;
    this.edtFromDateYYYY = edtFromDateYYYY;
    this.edtGravUsingTokenNo = edtGravUsingTokenNo;
    this.edtToDateDD = edtToDateDD;
    this.edtToDateMM = edtToDateMM;
    this.edtToDateYYYY = edtToDateYYYY;
    this.hideLayout = hideLayout;
    this.linStatusView = linStatusView;
    this.linfromDate = linfromDate;
    this.rbtnDate = rbtnDate;
    this.rbtnTokenNo = rbtnTokenNo;
    this.rcvGrievance = rcvGrievance;
    this.txtFromDateDD = txtFromDateDD;
    this.txtGrievanceLess = txtGrievanceLess;
    this.txtGrievanceMore = txtGrievanceMore;
    this.txtToDateDD = txtToDateDD;
    this.txtTokenNo = txtTokenNo;
  }

  /**
   * Returns the view passed to bind, which for the inflate paths is the layout's own top-level
   * view rather than any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root element's layout_ attributes
   * against, so those root layout parameters are not applied.
   */
  @NonNull
  public static FragmentGrievanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout parameters for the root. Attaching is
   * done separately so that bind always receives the layout root itself.
   */
  @NonNull
  public static FragmentGrievanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent. With true it would return the
    // parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_grievance_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one a fragment received in
   * onViewCreated. It searches the root's descendants by id, one view at a time in a fixed order.
   */
  @NonNull
  public static FragmentGrievanceListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends only by the return at its bottom or by a break, so control reaching the lines
    // after it always means a lookup came back null.
    missingId: {
      // The id is stored before each lookup so that, on a break, it still names the view that
      // failed. For example, if both date image buttons are found but TextviewOR is not, id holds
      // R.id.TextviewOR when the block is left.
      id = R.id.ImgBtnFromDate;
      ImageButton ImgBtnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (ImgBtnFromDate == null) {
        break missingId;
      }

      id = R.id.ImgBtnToDate;
      ImageButton ImgBtnToDate = ViewBindings.findChildViewById(rootView, id);
      if (ImgBtnToDate == null) {
        break missingId;
      }

      id = R.id.TextviewOR;
      TextView TextviewOR = ViewBindings.findChildViewById(rootView, id);
      if (TextviewOR == null) {
        break missingId;
      }

      id = R.id.btnStatusViewReset;
      Button btnStatusViewReset = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusViewReset == null) {
        break missingId;
      }

      id = R.id.btnStatusViewSubmit;
      Button btnStatusViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusViewSubmit == null) {
        break missingId;
      }

      id = R.id.edtFromDateDD;
      NoMenuEditText edtFromDateDD = ViewBindings.findChildViewById(rootView, id);
      if (edtFromDateDD == null) {
        break missingId;
      }

      id = R.id.edtFromDateMM;
      NoMenuEditText edtFromDateMM = ViewBindings.findChildViewById(rootView, id);
      if (edtFromDateMM == null) {
        break missingId;
      }

      id = R.id.edtFromDateYYYY;
      NoMenuEditText edtFromDateYYYY = ViewBindings.findChildViewById(rootView, id);
      if (edtFromDateYYYY == null) {
        break missingId;
      }

      id = R.id.edtGravUsingTokenNo;
      NoMenuEditText edtGravUsingTokenNo = ViewBindings.findChildViewById(rootView, id);
      if (edtGravUsingTokenNo == null) {
        break missingId;
      }

      id = R.id.edtToDateDD;
      NoMenuEditText edtToDateDD = ViewBindings.findChildViewById(rootView, id);
      if (edtToDateDD == null) {
        break missingId;
      }

      id = R.id.edtToDateMM;
      NoMenuEditText edtToDateMM = ViewBindings.findChildViewById(rootView, id);
      if (edtToDateMM == null) {
        break missingId;
      }

      id = R.id.edtToDateYYYY;
      NoMenuEditText edtToDateYYYY = ViewBindings.findChildViewById(rootView, id);
      if (edtToDateYYYY == null) {
        break missingId;
      }

      // The lookup uses the layout id hide_layout while the field is named hideLayout, so renaming
      // the field does not change which view is found.
      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.linStatusView;
      LinearLayout linStatusView = ViewBindings.findChildViewById(rootView, id);
      if (linStatusView == null) {
        break missingId;
      }

      id = R.id.linfromDate;
      LinearLayout linfromDate = ViewBindings.findChildViewById(rootView, id);
      if (linfromDate == null) {
        break missingId;
      }

      id = R.id.rbtnDate;
      RadioButton rbtnDate = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDate == null) {
        break missingId;
      }

      id = R.id.rbtnTokenNo;
      RadioButton rbtnTokenNo = ViewBindings.findChildViewById(rootView, id);
      if (rbtnTokenNo == null) {
        break missingId;
      }

      // The generic lookup casts to the declared local type at this assignment, so a view of
      // another class under this id fails with a ClassCastException, not through the missing-view
      // path.
      id = R.id.rcvGrievance;
      RecyclerView rcvGrievance = ViewBindings.findChildViewById(rootView, id);
      if (rcvGrievance == null) {
        break missingId;
      }

      id = R.id.txtFromDateDD;
      TextView txtFromDateDD = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDateDD == null) {
        break missingId;
      }

      id = R.id.txtGrievanceLess;
      TextView txtGrievanceLess = ViewBindings.findChildViewById(rootView, id);
      if (txtGrievanceLess == null) {
        break missingId;
      }

      id = R.id.txtGrievanceMore;
      TextView txtGrievanceMore = ViewBindings.findChildViewById(rootView, id);
      if (txtGrievanceMore == null) {
        break missingId;
      }

      id = R.id.txtToDateDD;
      TextView txtToDateDD = ViewBindings.findChildViewById(rootView, id);
      if (txtToDateDD == null) {
        break missingId;
      }

      id = R.id.txtTokenNo;
      TextView txtTokenNo = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenNo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root class
      // throws ClassCastException here even after all child lookups succeeded.
      return new FragmentGrievanceListBinding((LinearLayout) rootView, ImgBtnFromDate,
          ImgBtnToDate, TextviewOR, btnStatusViewReset, btnStatusViewSubmit, edtFromDateDD,
          edtFromDateMM, edtFromDateYYYY, edtGravUsingTokenNo, edtToDateDD, edtToDateMM,
          edtToDateYYYY, hideLayout, linStatusView, linfromDate, rbtnDate, rbtnTokenNo,
          rcvGrievance, txtFromDateDD, txtGrievanceLess, txtGrievanceMore, txtToDateDD, txtTokenNo);
    }
    // Turns the numeric id into its package:type/entry name so the message names the missing view,
    // for example an entry of txtTokenNo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a missing view stops binding at once
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
