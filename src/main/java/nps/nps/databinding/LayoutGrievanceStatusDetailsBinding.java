/*
 * Wraps the views of the layout_grievance_status_details layout in one object, so callers read
 * typed fields instead of calling findViewById themselves. Either inflate method builds the view
 * tree, optionally adds it to a parent, and then hands the root to bind. bind looks up each
 * required child id in a fixed order. It returns a fully populated instance only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id it could not find. Once
 * built, the instance holds no other state and none of its fields change.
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
 * Instances exist only through bind, because the constructor is private. Every field is final and
 * non-null, so code that receives a binding may use any view field without a null check.
 */
public final class LayoutGrievanceStatusDetailsBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, cast to LinearLayout. getRoot returns it,
   * and every other field refers to a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference is stored here. No click listener is set in this class, so the code that owns
   * the binding must wire up whatever the button does.
   */
  @NonNull
  public final Button btnClose;

  /**
   * Some fields are typed LinearLayout and others TextView. The type each field receives in bind
   * is fixed by its declared type, so if the layout's view for that id is a different class, bind
   * fails with a ClassCastException at the assignment rather than with the missing-view message.
   */
  @NonNull
  public final LinearLayout txtGravReceiptDateLable;

  @NonNull
  public final TextView txtGravReceiptDateValue;

  @NonNull
  public final TextView txtGravReceiptDatetxt;

  @NonNull
  public final LinearLayout txtGravResolnRemark;

  @NonNull
  public final TextView txtGravResolnRemarkValue;

  @NonNull
  public final TextView txtGravResolnRemarktxt;

  @NonNull
  public final LinearLayout txtGrivCategoryLable;

  @NonNull
  public final TextView txtGrivCategoryValue;

  @NonNull
  public final TextView txtGrivCategorytxt;

  @NonNull
  public final LinearLayout txtGrivDescLable;

  @NonNull
  public final TextView txtGrivDescValue;

  @NonNull
  public final TextView txtGrivDesctxt;

  @NonNull
  public final TextView txtGrivMobNoValue;

  /**
   * Declared after txtGrivMobNoValue, unlike the other groups where the LinearLayout comes first.
   * bind looks these views up in this same order, so this order decides which id is reported if
   * several are missing.
   */
  @NonNull
  public final LinearLayout txtGrivMobNoable;

  @NonNull
  public final TextView txtGrivMobNotxt;

  @NonNull
  public final LinearLayout txtGrivPrevTokenLable;

  @NonNull
  public final TextView txtGrivPrevTokenValue;

  @NonNull
  public final TextView txtGrivPrevTokentxt;

  @NonNull
  public final LinearLayout txtGrivRaisedAgainstLable;

  @NonNull
  public final TextView txtGrivRaisedAgainstValue;

  @NonNull
  public final TextView txtGrivRaisedAgainsttxt;

  @NonNull
  public final LinearLayout txtGrivSubCategoryLable;

  @NonNull
  public final TextView txtGrivSubCategoryValue;

  @NonNull
  public final TextView txtGrivSubCategorytxt;

  @NonNull
  public final LinearLayout txtGrivTypeLable;

  @NonNull
  public final TextView txtGrivTypeValue;

  @NonNull
  public final TextView txtGrivTypetxt;

  @NonNull
  public final LinearLayout txtGrvStatus;

  @NonNull
  public final TextView txtGrvStatustxt;

  @NonNull
  public final TextView txtGrvStatusvalue;

  @NonNull
  public final LinearLayout txtReslDateTimeLable;

  @NonNull
  public final TextView txtReslDateTimeValue;

  @NonNull
  public final TextView txtReslDateTimetxt;

  @NonNull
  public final LinearLayout txtTokenLabel;

  @NonNull
  public final TextView txtTokenValue;

  @NonNull
  public final TextView txtTokentxt;

  /**
   * Parameters are positional and many share the TextView or LinearLayout type. Reordering them
   * here or in the call at the end of bind still compiles but puts views into the wrong fields, so
   * both lists must keep the same order.
   */
  private LayoutGrievanceStatusDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull LinearLayout txtGravReceiptDateLable,
      @NonNull TextView txtGravReceiptDateValue, @NonNull TextView txtGravReceiptDatetxt,
      @NonNull LinearLayout txtGravResolnRemark, @NonNull TextView txtGravResolnRemarkValue,
      @NonNull TextView txtGravResolnRemarktxt, @NonNull LinearLayout txtGrivCategoryLable,
      @NonNull TextView txtGrivCategoryValue, @NonNull TextView txtGrivCategorytxt,
      @NonNull LinearLayout txtGrivDescLable, @NonNull TextView txtGrivDescValue,
      @NonNull TextView txtGrivDesctxt, @NonNull TextView txtGrivMobNoValue,
      @NonNull LinearLayout txtGrivMobNoable, @NonNull TextView txtGrivMobNotxt,
      @NonNull LinearLayout txtGrivPrevTokenLable, @NonNull TextView txtGrivPrevTokenValue,
      @NonNull TextView txtGrivPrevTokentxt, @NonNull LinearLayout txtGrivRaisedAgainstLable,
      @NonNull TextView txtGrivRaisedAgainstValue, @NonNull TextView txtGrivRaisedAgainsttxt,
      @NonNull LinearLayout txtGrivSubCategoryLable, @NonNull TextView txtGrivSubCategoryValue,
      @NonNull TextView txtGrivSubCategorytxt, @NonNull LinearLayout txtGrivTypeLable,
      @NonNull TextView txtGrivTypeValue, @NonNull TextView txtGrivTypetxt,
      @NonNull LinearLayout txtGrvStatus, @NonNull TextView txtGrvStatustxt,
      @NonNull TextView txtGrvStatusvalue, @NonNull LinearLayout txtReslDateTimeLable,
      @NonNull TextView txtReslDateTimeValue, @NonNull TextView txtReslDateTimetxt,
      @NonNull LinearLayout txtTokenLabel, @NonNull TextView txtTokenValue,
      @NonNull TextView txtTokentxt) {
    // These are plain assignments with no checks, because bind has already confirmed that every
    // argument is non-null.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.txtGravReceiptDateLable = txtGravReceiptDateLable;
    this.txtGravReceiptDateValue = txtGravReceiptDateValue;
    this.txtGravReceiptDatetxt = txtGravReceiptDatetxt;
    this.txtGravResolnRemark = txtGravResolnRemark;
    this.txtGravResolnRemarkValue = txtGravResolnRemarkValue;
    this.txtGravResolnRemarktxt = txtGravResolnRemarktxt;
    this.txtGrivCategoryLable = txtGrivCategoryLable;
    this.txtGrivCategoryValue = txtGrivCategoryValue;
    this.txtGrivCategorytxt = txtGrivCategorytxt;
    this.txtGrivDescLable = txtGrivDescLable;
    this.txtGrivDescValue = txtGrivDescValue;
    this.txtGrivDesctxt = txtGrivDesctxt;
    this.txtGrivMobNoValue = txtGrivMobNoValue;
    this.txtGrivMobNoable = txtGrivMobNoable;
    this.txtGrivMobNotxt = txtGrivMobNotxt;
    this.txtGrivPrevTokenLable = txtGrivPrevTokenLable;
    this.txtGrivPrevTokenValue = txtGrivPrevTokenValue;
    this.txtGrivPrevTokentxt = txtGrivPrevTokentxt;
    this.txtGrivRaisedAgainstLable = txtGrivRaisedAgainstLable;
    this.txtGrivRaisedAgainstValue = txtGrivRaisedAgainstValue;
    this.txtGrivRaisedAgainsttxt = txtGrivRaisedAgainsttxt;
    this.txtGrivSubCategoryLable = txtGrivSubCategoryLable;
    this.txtGrivSubCategoryValue = txtGrivSubCategoryValue;
    this.txtGrivSubCategorytxt = txtGrivSubCategorytxt;
    this.txtGrivTypeLable = txtGrivTypeLable;
    this.txtGrivTypeValue = txtGrivTypeValue;
    this.txtGrivTypetxt = txtGrivTypetxt;
    this.txtGrvStatus = txtGrvStatus;
    this.txtGrvStatustxt = txtGrvStatustxt;
    this.txtGrvStatusvalue = txtGrvStatusvalue;
    this.txtReslDateTimeLable = txtReslDateTimeLable;
    this.txtReslDateTimeValue = txtReslDateTimeValue;
    this.txtReslDateTimetxt = txtReslDateTimetxt;
    this.txtTokenLabel = txtTokenLabel;
    this.txtTokenValue = txtTokenValue;
    this.txtTokentxt = txtTokentxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrievanceStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are ignored in this form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrievanceStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. The parent, when given, only lets the
    // inflater create matching LayoutParams for the root. Attaching happens separately below, so
    // the inflated root, not the parent, is what bind searches.
    View root = inflater.inflate(R.layout.layout_grievance_status_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; null
    // together with true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view makes this throw even though the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGrievanceStatusDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The labeled block is the only failure exit: each null result breaks out to the throw below,
    // and only the path where all lookups succeed reaches the return. The checks run in field
    // order, so when several views are missing only the first is reported. For example, with both
    // txtGrivDescValue and txtTokentxt absent, id still holds R.id.txtGrivDescValue when the break
    // happens, and that is the name in the message.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // each null check relies on.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.txtGravReceiptDateLable;
      LinearLayout txtGravReceiptDateLable = ViewBindings.findChildViewById(rootView, id);
      if (txtGravReceiptDateLable == null) {
        break missingId;
      }

      id = R.id.txtGravReceiptDateValue;
      TextView txtGravReceiptDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGravReceiptDateValue == null) {
        break missingId;
      }

      id = R.id.txtGravReceiptDatetxt;
      TextView txtGravReceiptDatetxt = ViewBindings.findChildViewById(rootView, id);
      if (txtGravReceiptDatetxt == null) {
        break missingId;
      }

      id = R.id.txtGravResolnRemark;
      LinearLayout txtGravResolnRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtGravResolnRemark == null) {
        break missingId;
      }

      id = R.id.txtGravResolnRemarkValue;
      TextView txtGravResolnRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGravResolnRemarkValue == null) {
        break missingId;
      }

      id = R.id.txtGravResolnRemarktxt;
      TextView txtGravResolnRemarktxt = ViewBindings.findChildViewById(rootView, id);
      if (txtGravResolnRemarktxt == null) {
        break missingId;
      }

      id = R.id.txtGrivCategoryLable;
      LinearLayout txtGrivCategoryLable = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivCategoryLable == null) {
        break missingId;
      }

      id = R.id.txtGrivCategoryValue;
      TextView txtGrivCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivCategoryValue == null) {
        break missingId;
      }

      id = R.id.txtGrivCategorytxt;
      TextView txtGrivCategorytxt = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivCategorytxt == null) {
        break missingId;
      }

      id = R.id.txtGrivDescLable;
      LinearLayout txtGrivDescLable = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivDescLable == null) {
        break missingId;
      }

      id = R.id.txtGrivDescValue;
      TextView txtGrivDescValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivDescValue == null) {
        break missingId;
      }

      id = R.id.txtGrivDesctxt;
      TextView txtGrivDesctxt = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivDesctxt == null) {
        break missingId;
      }

      id = R.id.txtGrivMobNoValue;
      TextView txtGrivMobNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivMobNoValue == null) {
        break missingId;
      }

      id = R.id.txtGrivMobNoable;
      LinearLayout txtGrivMobNoable = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivMobNoable == null) {
        break missingId;
      }

      id = R.id.txtGrivMobNotxt;
      TextView txtGrivMobNotxt = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivMobNotxt == null) {
        break missingId;
      }

      id = R.id.txtGrivPrevTokenLable;
      LinearLayout txtGrivPrevTokenLable = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivPrevTokenLable == null) {
        break missingId;
      }

      id = R.id.txtGrivPrevTokenValue;
      TextView txtGrivPrevTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivPrevTokenValue == null) {
        break missingId;
      }

      id = R.id.txtGrivPrevTokentxt;
      TextView txtGrivPrevTokentxt = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivPrevTokentxt == null) {
        break missingId;
      }

      id = R.id.txtGrivRaisedAgainstLable;
      LinearLayout txtGrivRaisedAgainstLable = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivRaisedAgainstLable == null) {
        break missingId;
      }

      id = R.id.txtGrivRaisedAgainstValue;
      TextView txtGrivRaisedAgainstValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivRaisedAgainstValue == null) {
        break missingId;
      }

      id = R.id.txtGrivRaisedAgainsttxt;
      TextView txtGrivRaisedAgainsttxt = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivRaisedAgainsttxt == null) {
        break missingId;
      }

      id = R.id.txtGrivSubCategoryLable;
      LinearLayout txtGrivSubCategoryLable = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivSubCategoryLable == null) {
        break missingId;
      }

      id = R.id.txtGrivSubCategoryValue;
      TextView txtGrivSubCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivSubCategoryValue == null) {
        break missingId;
      }

      id = R.id.txtGrivSubCategorytxt;
      TextView txtGrivSubCategorytxt = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivSubCategorytxt == null) {
        break missingId;
      }

      id = R.id.txtGrivTypeLable;
      LinearLayout txtGrivTypeLable = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivTypeLable == null) {
        break missingId;
      }

      id = R.id.txtGrivTypeValue;
      TextView txtGrivTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivTypeValue == null) {
        break missingId;
      }

      id = R.id.txtGrivTypetxt;
      TextView txtGrivTypetxt = ViewBindings.findChildViewById(rootView, id);
      if (txtGrivTypetxt == null) {
        break missingId;
      }

      id = R.id.txtGrvStatus;
      LinearLayout txtGrvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtGrvStatus == null) {
        break missingId;
      }

      id = R.id.txtGrvStatustxt;
      TextView txtGrvStatustxt = ViewBindings.findChildViewById(rootView, id);
      if (txtGrvStatustxt == null) {
        break missingId;
      }

      id = R.id.txtGrvStatusvalue;
      TextView txtGrvStatusvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtGrvStatusvalue == null) {
        break missingId;
      }

      id = R.id.txtReslDateTimeLable;
      LinearLayout txtReslDateTimeLable = ViewBindings.findChildViewById(rootView, id);
      if (txtReslDateTimeLable == null) {
        break missingId;
      }

      id = R.id.txtReslDateTimeValue;
      TextView txtReslDateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReslDateTimeValue == null) {
        break missingId;
      }

      id = R.id.txtReslDateTimetxt;
      TextView txtReslDateTimetxt = ViewBindings.findChildViewById(rootView, id);
      if (txtReslDateTimetxt == null) {
        break missingId;
      }

      id = R.id.txtTokenLabel;
      LinearLayout txtTokenLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenLabel == null) {
        break missingId;
      }

      id = R.id.txtTokenValue;
      TextView txtTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenValue == null) {
        break missingId;
      }

      id = R.id.txtTokentxt;
      TextView txtTokentxt = ViewBindings.findChildViewById(rootView, id);
      if (txtTokentxt == null) {
        break missingId;
      }

      // rootView is cast here only after every child lookup has passed. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view exception.
      return new LayoutGrievanceStatusDetailsBinding((LinearLayout) rootView, btnClose,
          txtGravReceiptDateLable, txtGravReceiptDateValue, txtGravReceiptDatetxt,
          txtGravResolnRemark, txtGravResolnRemarkValue, txtGravResolnRemarktxt,
          txtGrivCategoryLable, txtGrivCategoryValue, txtGrivCategorytxt, txtGrivDescLable,
          txtGrivDescValue, txtGrivDesctxt, txtGrivMobNoValue, txtGrivMobNoable, txtGrivMobNotxt,
          txtGrivPrevTokenLable, txtGrivPrevTokenValue, txtGrivPrevTokentxt,
          txtGrivRaisedAgainstLable, txtGrivRaisedAgainstValue, txtGrivRaisedAgainsttxt,
          txtGrivSubCategoryLable, txtGrivSubCategoryValue, txtGrivSubCategorytxt,
          txtGrivTypeLable, txtGrivTypeValue, txtGrivTypetxt, txtGrvStatus, txtGrvStatustxt,
          txtGrvStatusvalue, txtReslDateTimeLable, txtReslDateTimeValue, txtReslDateTimetxt,
          txtTokenLabel, txtTokenValue, txtTokentxt);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into the package:type/entry form, such as a name ending in
    // :id/btnClose when the close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the guarantee that no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
