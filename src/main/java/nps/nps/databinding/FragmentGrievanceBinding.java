/*
 * Wraps the view tree inflated from R.layout.fragment_grievance, whose root is a RelativeLayout,
 * and exposes thirty-one of its descendant views as typed, non-null public fields. Callers either
 * let inflate build the tree or hand an already inflated root to bind, and both paths end in bind.
 * bind looks up every view ID in a fixed order and stops at the first one that is absent. A
 * successful bind passes all views to the private constructor at once, so an instance never exists
 * with a field unset; a missing view instead raises a NullPointerException naming the absent ID.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.NoMenuEditText;

/**
 * Immutable holder: every field is final and assigned once in the constructor, and the constructor
 * is private, so instances come only from bind or from inflate, which delegates to bind.
 */
public final class FragmentGrievanceBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view object that was passed
   * to bind, not a copy or a lookup result.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to a view found under rootView and is never null after bind. The
   * declared type must match the element in the layout, because the generic lookup's result is
   * cast on assignment and a mismatch throws ClassCastException.
   */
  @NonNull
  public final Button btnAgainstEntityId;

  @NonNull
  public final Button btnGrievCategory;

  @NonNull
  public final Button btnGrievSubCategory;

  @NonNull
  public final Button btnGrievanceAgainst;

  @NonNull
  public final Button btnGrievanceStatusView;

  @NonNull
  public final Button btnGrivReset;

  @NonNull
  public final Button btnGrivSubmit;

  @NonNull
  public final Button btnPreviousToken;

  @NonNull
  public final CheckBox chkPreviousToken;

  /**
   * The NoMenuEditText fields and the two plain EditText fields, edtGrievanceAgainstID and
   * edtPreviousTokenNo, must keep their declared types in step with the layout for the same
   * reason.
   */
  @NonNull
  public final NoMenuEditText editAckTransNo;

  @NonNull
  public final NoMenuEditText editEmailID;

  @NonNull
  public final NoMenuEditText editMobileNo;

  @NonNull
  public final EditText edtGrievanceAgainstID;

  @NonNull
  public final NoMenuEditText edtGrievanceDescp;

  @NonNull
  public final EditText edtPreviousTokenNo;

  @NonNull
  public final LinearLayout layoutGravReqStsView;

  @NonNull
  public final LinearLayout linearPreviousToken;

  @NonNull
  public final RadioButton rabEnquiery;

  @NonNull
  public final RadioButton rabGrav;

  /**
   * The RadioGroup and both RadioButtons are looked up and held as separate fields; the binding
   * adds no link between them beyond what the layout itself defines.
   */
  @NonNull
  public final RadioGroup rgEnqGrav;

  @NonNull
  public final ScrollView scrollGrievance;

  @NonNull
  public final TextView textViewGrivTypeLabel;

  @NonNull
  public final TextView txtAckTransNo;

  @NonNull
  public final TextView txtEmailID;

  @NonNull
  public final TextView txtGrievCategory;

  @NonNull
  public final TextView txtGrievSubCategory;

  @NonNull
  public final TextView txtGrievanceAgainst;

  @NonNull
  public final TextView txtGrievanceAgainstID;

  @NonNull
  public final TextView txtGrievanceDescp;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtPreviousToken;

  private FragmentGrievanceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAgainstEntityId, @NonNull Button btnGrievCategory,
      @NonNull Button btnGrievSubCategory, @NonNull Button btnGrievanceAgainst,
      @NonNull Button btnGrievanceStatusView, @NonNull Button btnGrivReset,
      @NonNull Button btnGrivSubmit, @NonNull Button btnPreviousToken,
      @NonNull CheckBox chkPreviousToken, @NonNull NoMenuEditText editAckTransNo,
      @NonNull NoMenuEditText editEmailID, @NonNull NoMenuEditText editMobileNo,
      @NonNull EditText edtGrievanceAgainstID, @NonNull NoMenuEditText edtGrievanceDescp,
      @NonNull EditText edtPreviousTokenNo, @NonNull LinearLayout layoutGravReqStsView,
      @NonNull LinearLayout linearPreviousToken, @NonNull RadioButton rabEnquiery,
      @NonNull RadioButton rabGrav, @NonNull RadioGroup rgEnqGrav, @NonNull ScrollView scrollGrievance,
      @NonNull TextView textViewGrivTypeLabel, @NonNull TextView txtAckTransNo,
      @NonNull TextView txtEmailID, @NonNull TextView txtGrievCategory,
      @NonNull TextView txtGrievSubCategory, @NonNull TextView txtGrievanceAgainst,
      @NonNull TextView txtGrievanceAgainstID, @NonNull TextView txtGrievanceDescp,
      @NonNull TextView txtMobileNo, @NonNull TextView txtPreviousToken) {
    // Plain assignments with no searching or checking, so correctness rests entirely on bind
    // having found every view.
    this.rootView = rootView;
    this.btnAgainstEntityId = btnAgainstEntityId;
    this.btnGrievCategory = btnGrievCategory;
    this.btnGrievSubCategory = btnGrievSubCategory;
    this.btnGrievanceAgainst = btnGrievanceAgainst;
    this.btnGrievanceStatusView = btnGrievanceStatusView;
    this.btnGrivReset = btnGrivReset;
    this.btnGrivSubmit = btnGrivSubmit;
    this.btnPreviousToken = btnPreviousToken;
    this.chkPreviousToken = chkPreviousToken;
    this.editAckTransNo = editAckTransNo;
    this.editEmailID = editEmailID;
    this.editMobileNo = editMobileNo;
    this.edtGrievanceAgainstID = edtGrievanceAgainstID;
    this.edtGrievanceDescp = edtGrievanceDescp;
    this.edtPreviousTokenNo = edtPreviousTokenNo;
    this.layoutGravReqStsView = layoutGravReqStsView;
    this.linearPreviousToken = linearPreviousToken;
    this.rabEnquiery = rabEnquiery;
    this.rabGrav = rabGrav;
    this.rgEnqGrav = rgEnqGrav;
    this.scrollGrievance = scrollGrievance;
    this.textViewGrivTypeLabel = textViewGrivTypeLabel;
    this.txtAckTransNo = txtAckTransNo;
    this.txtEmailID = txtEmailID;
    this.txtGrievCategory = txtGrievCategory;
    this.txtGrievSubCategory = txtGrievSubCategory;
    this.txtGrievanceAgainst = txtGrievanceAgainst;
    this.txtGrievanceAgainstID = txtGrievanceAgainstID;
    this.txtGrievanceDescp = txtGrievanceDescp;
    this.txtMobileNo = txtMobileNo;
    this.txtPreviousToken = txtPreviousToken;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root
   * without a cast; every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent, LayoutInflater has nothing to
   * build LayoutParams from, so layout_ attributes on the root are not applied at inflation time.
   */
  @NonNull
  public static FragmentGrievanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the method adds the view
   * itself and addView on a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentGrievanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so LayoutInflater
    // returns the layout's own root rather than the parent. A parent, when given, still supplies
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_grievance, parent, false);
    // Attaching after inflation, rather than through inflate, keeps root pointing at the
    // RelativeLayout that bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required view fails the same way
    // whether it was inflated here or passed straight to bind.
    return bind(root);
  }

  /**
   * Accepts a root from any source, but it must be a RelativeLayout holding every required ID
   * among its descendants. Lookups run in the same order as the field declarations.
   */
  @NonNull
  public static FragmentGrievanceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block gives a single exit: any failed lookup breaks out past the return to the
    // throw below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.btnAgainstEntityId;
      // findChildViewById returns null when no view with this ID exists under rootView; the result
      // is typed by the variable it is assigned to.
      Button btnAgainstEntityId = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainstEntityId == null) {
        // Lookups stop at the first miss, so only one missing ID is reported. For example, if both
        // txtEmailID and txtMobileNo were absent, the message would name txtEmailID, because it is
        // checked first.
        break missingId;
      }

      id = R.id.btnGrievCategory;
      Button btnGrievCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnGrievCategory == null) {
        break missingId;
      }

      id = R.id.btnGrievSubCategory;
      Button btnGrievSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnGrievSubCategory == null) {
        break missingId;
      }

      id = R.id.btnGrievanceAgainst;
      Button btnGrievanceAgainst = ViewBindings.findChildViewById(rootView, id);
      if (btnGrievanceAgainst == null) {
        break missingId;
      }

      id = R.id.btnGrievanceStatusView;
      Button btnGrievanceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (btnGrievanceStatusView == null) {
        break missingId;
      }

      id = R.id.btnGrivReset;
      Button btnGrivReset = ViewBindings.findChildViewById(rootView, id);
      if (btnGrivReset == null) {
        break missingId;
      }

      id = R.id.btnGrivSubmit;
      Button btnGrivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnGrivSubmit == null) {
        break missingId;
      }

      id = R.id.btnPreviousToken;
      Button btnPreviousToken = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousToken == null) {
        break missingId;
      }

      id = R.id.chkPreviousToken;
      CheckBox chkPreviousToken = ViewBindings.findChildViewById(rootView, id);
      if (chkPreviousToken == null) {
        break missingId;
      }

      id = R.id.editAckTransNo;
      NoMenuEditText editAckTransNo = ViewBindings.findChildViewById(rootView, id);
      if (editAckTransNo == null) {
        break missingId;
      }

      id = R.id.editEmailID;
      NoMenuEditText editEmailID = ViewBindings.findChildViewById(rootView, id);
      if (editEmailID == null) {
        break missingId;
      }

      id = R.id.editMobileNo;
      NoMenuEditText editMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNo == null) {
        break missingId;
      }

      id = R.id.edtGrievanceAgainstID;
      EditText edtGrievanceAgainstID = ViewBindings.findChildViewById(rootView, id);
      if (edtGrievanceAgainstID == null) {
        break missingId;
      }

      id = R.id.edtGrievanceDescp;
      NoMenuEditText edtGrievanceDescp = ViewBindings.findChildViewById(rootView, id);
      if (edtGrievanceDescp == null) {
        break missingId;
      }

      id = R.id.edtPreviousTokenNo;
      EditText edtPreviousTokenNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPreviousTokenNo == null) {
        break missingId;
      }

      id = R.id.layoutGravReqStsView;
      LinearLayout layoutGravReqStsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGravReqStsView == null) {
        break missingId;
      }

      id = R.id.linearPreviousToken;
      LinearLayout linearPreviousToken = ViewBindings.findChildViewById(rootView, id);
      if (linearPreviousToken == null) {
        break missingId;
      }

      id = R.id.rabEnquiery;
      RadioButton rabEnquiery = ViewBindings.findChildViewById(rootView, id);
      if (rabEnquiery == null) {
        break missingId;
      }

      id = R.id.rabGrav;
      RadioButton rabGrav = ViewBindings.findChildViewById(rootView, id);
      if (rabGrav == null) {
        break missingId;
      }

      // The group is fetched after both RadioButtons, so a layout missing both the group and
      // rabGrav reports rabGrav.
      id = R.id.rgEnqGrav;
      RadioGroup rgEnqGrav = ViewBindings.findChildViewById(rootView, id);
      if (rgEnqGrav == null) {
        break missingId;
      }

      // The ScrollView is fetched by ID like the rest rather than taken as the root; bind's root
      // is the RelativeLayout, and this view must be found under it.
      id = R.id.scrollGrievance;
      ScrollView scrollGrievance = ViewBindings.findChildViewById(rootView, id);
      if (scrollGrievance == null) {
        break missingId;
      }

      id = R.id.textViewGrivTypeLabel;
      TextView textViewGrivTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrivTypeLabel == null) {
        break missingId;
      }

      id = R.id.txtAckTransNo;
      TextView txtAckTransNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAckTransNo == null) {
        break missingId;
      }

      id = R.id.txtEmailID;
      TextView txtEmailID = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailID == null) {
        break missingId;
      }

      id = R.id.txtGrievCategory;
      TextView txtGrievCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtGrievCategory == null) {
        break missingId;
      }

      id = R.id.txtGrievSubCategory;
      TextView txtGrievSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtGrievSubCategory == null) {
        break missingId;
      }

      id = R.id.txtGrievanceAgainst;
      TextView txtGrievanceAgainst = ViewBindings.findChildViewById(rootView, id);
      if (txtGrievanceAgainst == null) {
        break missingId;
      }

      id = R.id.txtGrievanceAgainstID;
      TextView txtGrievanceAgainstID = ViewBindings.findChildViewById(rootView, id);
      if (txtGrievanceAgainstID == null) {
        break missingId;
      }

      id = R.id.txtGrievanceDescp;
      TextView txtGrievanceDescp = ViewBindings.findChildViewById(rootView, id);
      if (txtGrievanceDescp == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtPreviousToken;
      TextView txtPreviousToken = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousToken == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. No lookup checks the root's own type,
      // so a root that is not a RelativeLayout throws ClassCastException here, after every
      // descendant was found.
      return new FragmentGrievanceBinding((RelativeLayout) rootView, btnAgainstEntityId,
          btnGrievCategory, btnGrievSubCategory, btnGrievanceAgainst, btnGrievanceStatusView,
          btnGrivReset, btnGrivSubmit, btnPreviousToken, chkPreviousToken, editAckTransNo,
          editEmailID, editMobileNo, edtGrievanceAgainstID, edtGrievanceDescp, edtPreviousTokenNo,
          layoutGravReqStsView, linearPreviousToken, rabEnquiery, rabGrav, rgEnqGrav,
          scrollGrievance, textViewGrivTypeLabel, txtAckTransNo, txtEmailID, txtGrievCategory,
          txtGrievSubCategory, txtGrievanceAgainst, txtGrievanceAgainstID, txtGrievanceDescp,
          txtMobileNo, txtPreviousToken);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message. It
    // throws Resources.NotFoundException if the ID is unknown to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a binding
    // with an unset field; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
