/*
 * Wraps the view tree of the fragment_wdrsts_dls_layout resource, whose root is a LinearLayout,
 * and gives callers typed, final references to its one Button, 14 LinearLayouts and 28 TextViews.
 * Callers either use an inflate overload, which inflates the layout and passes the root to bind,
 * or call bind directly on a tree they already have. bind looks up every child id in a fixed order
 * and builds the object only when all 43 are found. If any is absent, it throws and names the
 * first id it could not find. After construction the object holds nothing but those references,
 * and getRoot returns the root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null by
 * the time a caller sees it. The fields point into one view tree and are never reassigned. If that
 * tree is discarded and inflated again, a new binding must be made with bind, because the old one
 * keeps pointing at the old views.
 */
public final class FragmentWdrstsDlsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button here; bind looks it up first, so a layout without it fails on its id before
   * any other lookup runs.
   */
  @NonNull
  public final Button btnClose;

  /**
   * First of 14 LinearLayout references. They are declared in the same order bind looks them up,
   * which is sorted by name. llCliamId is found through R.id.llCliamId, so its spelling must match
   * that id entry exactly.
   */
  @NonNull
  public final LinearLayout llAckNo;

  @NonNull
  public final LinearLayout llCheckerDt;

  @NonNull
  public final LinearLayout llCheckerEntity;

  @NonNull
  public final LinearLayout llCliamId;

  @NonNull
  public final LinearLayout llMakerDt;

  @NonNull
  public final LinearLayout llMakerEntity;

  @NonNull
  public final LinearLayout llPartialWdrOption;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llReqCreationDt;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llWdrAmt;

  @NonNull
  public final LinearLayout llWdrDueTo;

  @NonNull
  public final LinearLayout llWdrTierTyp;

  @NonNull
  public final LinearLayout llWdrType;

  /**
   * First of 28 TextView references, mostly named in ...Lable and ...Value pairs such as
   * txtAckNoLable and txtAckValue. txtWdrAmt is the one name that ends in neither Lable nor Value.
   */
  @NonNull
  public final TextView txtAckNoLable;

  @NonNull
  public final TextView txtAckValue;

  @NonNull
  public final TextView txtCheckerDtLable;

  @NonNull
  public final TextView txtCheckerDtValue;

  @NonNull
  public final TextView txtCheckerEntityLable;

  @NonNull
  public final TextView txtCheckerEntityValue;

  @NonNull
  public final TextView txtClaimIdLable;

  @NonNull
  public final TextView txtClaimIdValue;

  @NonNull
  public final TextView txtMakerDtLable;

  @NonNull
  public final TextView txtMakerDtValue;

  @NonNull
  public final TextView txtMakerEntityLable;

  @NonNull
  public final TextView txtMakerEntityValue;

  @NonNull
  public final TextView txtPartialWdrOptValue;

  @NonNull
  public final TextView txtPartialWdrOptionLable;

  @NonNull
  public final TextView txtRemarkLable;

  @NonNull
  public final TextView txtRemarksValue;

  @NonNull
  public final TextView txtReqCreationDtLable;

  @NonNull
  public final TextView txtReqCreationDtValue;

  @NonNull
  public final TextView txtStatusLable;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtWdrAmt;

  @NonNull
  public final TextView txtWdrAmtLable;

  @NonNull
  public final TextView txtWdrDueToLable;

  @NonNull
  public final TextView txtWdrDueToValue;

  @NonNull
  public final TextView txtWdrTierTypLable;

  @NonNull
  public final TextView txtWdrTierTypValue;

  @NonNull
  public final TextView txtWdrTypeLable;

  @NonNull
  public final TextView txtWdrTypeValue;

  /**
   * Takes all 44 views as already-checked references, in declaration order, and bind is its only
   * caller. Adding a view therefore means extending the fields, these parameters, the assignments
   * and the bind call together, or the arguments shift out of place.
   */
  private FragmentWdrstsDlsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout llAckNo, @NonNull LinearLayout llCheckerDt,
      @NonNull LinearLayout llCheckerEntity, @NonNull LinearLayout llCliamId,
      @NonNull LinearLayout llMakerDt, @NonNull LinearLayout llMakerEntity,
      @NonNull LinearLayout llPartialWdrOption, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llReqCreationDt, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llWdrAmt, @NonNull LinearLayout llWdrDueTo,
      @NonNull LinearLayout llWdrTierTyp, @NonNull LinearLayout llWdrType,
      @NonNull TextView txtAckNoLable, @NonNull TextView txtAckValue,
      @NonNull TextView txtCheckerDtLable, @NonNull TextView txtCheckerDtValue,
      @NonNull TextView txtCheckerEntityLable, @NonNull TextView txtCheckerEntityValue,
      @NonNull TextView txtClaimIdLable, @NonNull TextView txtClaimIdValue,
      @NonNull TextView txtMakerDtLable, @NonNull TextView txtMakerDtValue,
      @NonNull TextView txtMakerEntityLable, @NonNull TextView txtMakerEntityValue,
      @NonNull TextView txtPartialWdrOptValue, @NonNull TextView txtPartialWdrOptionLable,
      @NonNull TextView txtRemarkLable, @NonNull TextView txtRemarksValue,
      @NonNull TextView txtReqCreationDtLable, @NonNull TextView txtReqCreationDtValue,
      @NonNull TextView txtStatusLable, @NonNull TextView txtStatusValue,
      @NonNull TextView txtWdrAmt, @NonNull TextView txtWdrAmtLable,
      @NonNull TextView txtWdrDueToLable, @NonNull TextView txtWdrDueToValue,
      @NonNull TextView txtWdrTierTypLable, @NonNull TextView txtWdrTierTypValue,
      @NonNull TextView txtWdrTypeLable, @NonNull TextView txtWdrTypeValue) {
    // Plain stores with no checks; non-null values rest entirely on bind having verified each
    // lookup before calling here.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llAckNo = llAckNo;
    this.llCheckerDt = llCheckerDt;
    this.llCheckerEntity = llCheckerEntity;
    this.llCliamId = llCliamId;
    this.llMakerDt = llMakerDt;
    this.llMakerEntity = llMakerEntity;
    this.llPartialWdrOption = llPartialWdrOption;
    this.llRemark = llRemark;
    this.llReqCreationDt = llReqCreationDt;
    this.llStatus = llStatus;
    this.llWdrAmt = llWdrAmt;
    this.llWdrDueTo = llWdrDueTo;
    this.llWdrTierTyp = llWdrTierTyp;
    this.llWdrType = llWdrType;
    this.txtAckNoLable = txtAckNoLable;
    this.txtAckValue = txtAckValue;
    this.txtCheckerDtLable = txtCheckerDtLable;
    this.txtCheckerDtValue = txtCheckerDtValue;
    this.txtCheckerEntityLable = txtCheckerEntityLable;
    this.txtCheckerEntityValue = txtCheckerEntityValue;
    this.txtClaimIdLable = txtClaimIdLable;
    this.txtClaimIdValue = txtClaimIdValue;
    this.txtMakerDtLable = txtMakerDtLable;
    this.txtMakerDtValue = txtMakerDtValue;
    this.txtMakerEntityLable = txtMakerEntityLable;
    this.txtMakerEntityValue = txtMakerEntityValue;
    this.txtPartialWdrOptValue = txtPartialWdrOptValue;
    this.txtPartialWdrOptionLable = txtPartialWdrOptionLable;
    this.txtRemarkLable = txtRemarkLable;
    this.txtRemarksValue = txtRemarksValue;
    this.txtReqCreationDtLable = txtReqCreationDtLable;
    this.txtReqCreationDtValue = txtReqCreationDtValue;
    this.txtStatusLable = txtStatusLable;
    this.txtStatusValue = txtStatusValue;
    this.txtWdrAmt = txtWdrAmt;
    this.txtWdrAmtLable = txtWdrAmtLable;
    this.txtWdrDueToLable = txtWdrDueToLable;
    this.txtWdrDueToValue = txtWdrDueToValue;
    this.txtWdrTierTypLable = txtWdrTierTypLable;
    this.txtWdrTierTypValue = txtWdrTierTypValue;
    this.txtWdrTypeLable = txtWdrTypeLable;
    this.txtWdrTypeValue = txtWdrTypeValue;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no parent to build
   * layout params from and are dropped. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentWdrstsDlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   * When false, parent may be null; if given, it only serves to build layout params for the root.
   */
  @NonNull
  public static FragmentWdrstsDlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout's own
    // root rather than the parent. Attaching is then done by hand below, which keeps root pointing
    // at the LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.fragment_wdrsts_dls_layout, parent, false);
    // Appends root as the last child of parent, and addView keeps the layout params already built
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing child throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout with every required id among its descendants. A
   * root that has no children fails on the first lookup, btnClose. A root of another type that
   * does hold all the children passes every lookup, then throws ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static FragmentWdrstsDlsLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break. At that point id still holds the value set just before the lookup that failed.
    missingId: {
      // Each step writes id before its lookup, so the error path can name exactly the view that
      // was not found.
      id = R.id.btnClose;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its result takes the type of the variable it is assigned to, so a view found under this id
      // but of another class fails here with ClassCastException, not with the missing-id error.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Lookups follow the declared field order, which is sorted by name, and only the first
      // absent id is reported. For example, with both llStatus and txtAckValue missing, llStatus
      // comes earlier in the sequence, since every ll step runs before any txt step, so the
      // message names llStatus and txtAckValue is never checked.
      id = R.id.llAckNo;
      LinearLayout llAckNo = ViewBindings.findChildViewById(rootView, id);
      if (llAckNo == null) {
        break missingId;
      }

      id = R.id.llCheckerDt;
      LinearLayout llCheckerDt = ViewBindings.findChildViewById(rootView, id);
      if (llCheckerDt == null) {
        break missingId;
      }

      id = R.id.llCheckerEntity;
      LinearLayout llCheckerEntity = ViewBindings.findChildViewById(rootView, id);
      if (llCheckerEntity == null) {
        break missingId;
      }

      id = R.id.llCliamId;
      LinearLayout llCliamId = ViewBindings.findChildViewById(rootView, id);
      if (llCliamId == null) {
        break missingId;
      }

      id = R.id.llMakerDt;
      LinearLayout llMakerDt = ViewBindings.findChildViewById(rootView, id);
      if (llMakerDt == null) {
        break missingId;
      }

      id = R.id.llMakerEntity;
      LinearLayout llMakerEntity = ViewBindings.findChildViewById(rootView, id);
      if (llMakerEntity == null) {
        break missingId;
      }

      id = R.id.llPartialWdrOption;
      LinearLayout llPartialWdrOption = ViewBindings.findChildViewById(rootView, id);
      if (llPartialWdrOption == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llReqCreationDt;
      LinearLayout llReqCreationDt = ViewBindings.findChildViewById(rootView, id);
      if (llReqCreationDt == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llWdrAmt;
      LinearLayout llWdrAmt = ViewBindings.findChildViewById(rootView, id);
      if (llWdrAmt == null) {
        break missingId;
      }

      id = R.id.llWdrDueTo;
      LinearLayout llWdrDueTo = ViewBindings.findChildViewById(rootView, id);
      if (llWdrDueTo == null) {
        break missingId;
      }

      id = R.id.llWdrTierTyp;
      LinearLayout llWdrTierTyp = ViewBindings.findChildViewById(rootView, id);
      if (llWdrTierTyp == null) {
        break missingId;
      }

      id = R.id.llWdrType;
      LinearLayout llWdrType = ViewBindings.findChildViewById(rootView, id);
      if (llWdrType == null) {
        break missingId;
      }

      id = R.id.txtAckNoLable;
      TextView txtAckNoLable = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNoLable == null) {
        break missingId;
      }

      id = R.id.txtAckValue;
      TextView txtAckValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAckValue == null) {
        break missingId;
      }

      id = R.id.txtCheckerDtLable;
      TextView txtCheckerDtLable = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckerDtLable == null) {
        break missingId;
      }

      id = R.id.txtCheckerDtValue;
      TextView txtCheckerDtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckerDtValue == null) {
        break missingId;
      }

      id = R.id.txtCheckerEntityLable;
      TextView txtCheckerEntityLable = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckerEntityLable == null) {
        break missingId;
      }

      id = R.id.txtCheckerEntityValue;
      TextView txtCheckerEntityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckerEntityValue == null) {
        break missingId;
      }

      id = R.id.txtClaimIdLable;
      TextView txtClaimIdLable = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimIdLable == null) {
        break missingId;
      }

      id = R.id.txtClaimIdValue;
      TextView txtClaimIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtClaimIdValue == null) {
        break missingId;
      }

      id = R.id.txtMakerDtLable;
      TextView txtMakerDtLable = ViewBindings.findChildViewById(rootView, id);
      if (txtMakerDtLable == null) {
        break missingId;
      }

      id = R.id.txtMakerDtValue;
      TextView txtMakerDtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMakerDtValue == null) {
        break missingId;
      }

      id = R.id.txtMakerEntityLable;
      TextView txtMakerEntityLable = ViewBindings.findChildViewById(rootView, id);
      if (txtMakerEntityLable == null) {
        break missingId;
      }

      id = R.id.txtMakerEntityValue;
      TextView txtMakerEntityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMakerEntityValue == null) {
        break missingId;
      }

      id = R.id.txtPartialWdrOptValue;
      TextView txtPartialWdrOptValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPartialWdrOptValue == null) {
        break missingId;
      }

      id = R.id.txtPartialWdrOptionLable;
      TextView txtPartialWdrOptionLable = ViewBindings.findChildViewById(rootView, id);
      if (txtPartialWdrOptionLable == null) {
        break missingId;
      }

      id = R.id.txtRemarkLable;
      TextView txtRemarkLable = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarkLable == null) {
        break missingId;
      }

      id = R.id.txtRemarksValue;
      TextView txtRemarksValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarksValue == null) {
        break missingId;
      }

      id = R.id.txtReqCreationDtLable;
      TextView txtReqCreationDtLable = ViewBindings.findChildViewById(rootView, id);
      if (txtReqCreationDtLable == null) {
        break missingId;
      }

      id = R.id.txtReqCreationDtValue;
      TextView txtReqCreationDtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReqCreationDtValue == null) {
        break missingId;
      }

      id = R.id.txtStatusLable;
      TextView txtStatusLable = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLable == null) {
        break missingId;
      }

      id = R.id.txtStatusValue;
      TextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      id = R.id.txtWdrAmt;
      TextView txtWdrAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtWdrAmt == null) {
        break missingId;
      }

      id = R.id.txtWdrAmtLable;
      TextView txtWdrAmtLable = ViewBindings.findChildViewById(rootView, id);
      if (txtWdrAmtLable == null) {
        break missingId;
      }

      id = R.id.txtWdrDueToLable;
      TextView txtWdrDueToLable = ViewBindings.findChildViewById(rootView, id);
      if (txtWdrDueToLable == null) {
        break missingId;
      }

      id = R.id.txtWdrDueToValue;
      TextView txtWdrDueToValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWdrDueToValue == null) {
        break missingId;
      }

      id = R.id.txtWdrTierTypLable;
      TextView txtWdrTierTypLable = ViewBindings.findChildViewById(rootView, id);
      if (txtWdrTierTypLable == null) {
        break missingId;
      }

      id = R.id.txtWdrTierTypValue;
      TextView txtWdrTierTypValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWdrTierTypValue == null) {
        break missingId;
      }

      id = R.id.txtWdrTypeLable;
      TextView txtWdrTypeLable = ViewBindings.findChildViewById(rootView, id);
      if (txtWdrTypeLable == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all 43 children were found.
      id = R.id.txtWdrTypeValue;
      TextView txtWdrTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWdrTypeValue == null) {
        break missingId;
      }

      // This cast is the only check that the root itself is a LinearLayout, and it runs only after
      // every child lookup has succeeded.
      return new FragmentWdrstsDlsLayoutBinding((LinearLayout) rootView, btnClose, llAckNo,
          llCheckerDt, llCheckerEntity, llCliamId, llMakerDt, llMakerEntity, llPartialWdrOption,
          llRemark, llReqCreationDt, llStatus, llWdrAmt, llWdrDueTo, llWdrTierTyp, llWdrType,
          txtAckNoLable, txtAckValue, txtCheckerDtLable, txtCheckerDtValue, txtCheckerEntityLable,
          txtCheckerEntityValue, txtClaimIdLable, txtClaimIdValue, txtMakerDtLable, txtMakerDtValue,
          txtMakerEntityLable, txtMakerEntityValue, txtPartialWdrOptValue, txtPartialWdrOptionLable,
          txtRemarkLable, txtRemarksValue, txtReqCreationDtLable, txtReqCreationDtValue,
          txtStatusLable, txtStatusValue, txtWdrAmt, txtWdrAmtLable, txtWdrDueToLable,
          txtWdrDueToValue, txtWdrTierTypLable, txtWdrTierTypValue, txtWdrTypeLable,
          txtWdrTypeValue);
    }
    // getResourceName returns the package:type/entry form, so a missing btnClose yields a name
    // ending in :id/btnClose. The id always comes from R.id, so the name lookup itself has a real
    // resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException carrying the resolved name. No binding
    // is ever partly built, so callers get either every reference or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
