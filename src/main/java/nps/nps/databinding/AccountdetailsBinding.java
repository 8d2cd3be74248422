/*
 * Holds typed references to the views of the accountdetails layout, so callers reach them without
 * their own id lookups. Both inflate overloads end in bind, and bind can also wrap a tree built
 * elsewhere. bind looks up each of the forty-one required ids under the root in a fixed order. It
 * builds the object only when all of them are found. The fields are final and set once, so the
 * binding is a fixed snapshot of that tree and keeps no other state. A missing view stops
 * construction with a NullPointerException naming that view's id.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * Instances come only through the private constructor, which only bind calls after every lookup
 * has succeeded, so every view field of a binding is non-null.
 */
public final class AccountdetailsBinding implements ViewBinding {
  /**
   * The same view bind searched; it is kept private and handed out by getRoot, and bind's cast
   * means it is always a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once, from the descendant whose resource id matches it, for
   * example aadhaarStatus from R.id.aadhaar_status.
   */
  @NonNull
  public final TextView aadhaarStatus;

  @NonNull
  public final TextView aadhaarStatusValue;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final Button btnDownloadEpran;

  @NonNull
  public final Button btnDownloadEpranImage;

  @NonNull
  public final Button btnSaveQR;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView cboName;

  @NonNull
  public final TextView cboNameValue;

  @NonNull
  public final TextView cboRegNo;

  @NonNull
  public final TextView cboRegNoValue;

  @NonNull
  public final TextView choName;

  @NonNull
  public final TextView choNameValue;

  @NonNull
  public final TextView choRegNo;

  @NonNull
  public final TextView choRegNoValue;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailIdValue;

  @NonNull
  public final TextView fatcaStatus;

  @NonNull
  public final TextView fatcaStatusValue;

  /**
   * This container and the views inside it are each found separately by id from the root, so
   * binding a child never goes through this field.
   */
  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final TextView iraStatus;

  @NonNull
  public final TextView iraStatusValue;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView mobileNoValue;

  @NonNull
  public final TextView nameLabelValue;

  @NonNull
  public final TextView panStatus;

  @NonNull
  public final TextView panStatusValue;

  @NonNull
  public final LinearLayout personalDetails;

  @NonNull
  public final TextView pran;

  @NonNull
  public final TextView pranValue;

  @NonNull
  public final LinearLayout qlLayout;

  @NonNull
  public final TextView qrTitle;

  @NonNull
  public final TextView schemeChoice;

  @NonNull
  public final TextView schemeChoiceValue;

  /**
   * Lookups search the whole subtree below the root, so views nested inside this ScrollView are
   * bound directly like any other.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout tierLayout;

  @NonNull
  public final TextView tierStatus;

  @NonNull
  public final TextView tierStatusValue;

  /**
   * The arguments are stored as given with no checks, so the non-null guarantee rests on bind;
   * their order must match the order bind passes them in.
   */
  private AccountdetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView aadhaarStatus,
      @NonNull TextView aadhaarStatusValue, @NonNull TextView addressValue,
      @NonNull Button btnDownloadEpran, @NonNull Button btnDownloadEpranImage,
      @NonNull Button btnSaveQR, @NonNull Button button, @NonNull Button button2,
      @NonNull TextView cboName, @NonNull TextView cboNameValue, @NonNull TextView cboRegNo,
      @NonNull TextView cboRegNoValue, @NonNull TextView choName, @NonNull TextView choNameValue,
      @NonNull TextView choRegNo, @NonNull TextView choRegNoValue, @NonNull TextView contact,
      @NonNull TextView email, @NonNull TextView emailIdValue, @NonNull TextView fatcaStatus,
      @NonNull TextView fatcaStatusValue, @NonNull LinearLayout hideLayout,
      @NonNull ImageView imgQR, @NonNull TextView iraStatus, @NonNull TextView iraStatusValue,
      @NonNull LinearLayout llDownload, @NonNull TextView mobileNoValue,
      @NonNull TextView nameLabelValue, @NonNull TextView panStatus,
      @NonNull TextView panStatusValue, @NonNull LinearLayout personalDetails,
      @NonNull TextView pran, @NonNull TextView pranValue, @NonNull LinearLayout qlLayout,
      @NonNull TextView qrTitle, @NonNull TextView schemeChoice,
      @NonNull TextView schemeChoiceValue, @NonNull ScrollView scrollView,
      @NonNull LinearLayout tierLayout, @NonNull TextView tierStatus,
      @NonNull TextView tierStatusValue) {
    this.rootView = rootView;
    this.aadhaarStatus = aadhaarStatus;
    this.aadhaarStatusValue = aadhaarStatusValue;
    this.addressValue = addressValue;
    this.btnDownloadEpran = btnDownloadEpran;
    this.btnDownloadEpranImage = btnDownloadEpranImage;
    this.btnSaveQR = btnSaveQR;
    this.button = button;
    this.button2 = button2;
    this.cboName = cboName;
    this.cboNameValue = cboNameValue;
    this.cboRegNo = cboRegNo;
    this.cboRegNoValue = cboRegNoValue;
    this.choName = choName;
    this.choNameValue = choNameValue;
    this.choRegNo = choRegNo;
    this.choRegNoValue = choRegNoValue;
    this.contact = contact;
    this.email = email;
    this.emailIdValue = emailIdValue;
    this.fatcaStatus = fatcaStatus;
    this.fatcaStatusValue = fatcaStatusValue;
    this.hideLayout = hideLayout;
    this.imgQR = imgQR;
    this.iraStatus = iraStatus;
    this.iraStatusValue = iraStatusValue;
    this.llDownload = llDownload;
    this.mobileNoValue = mobileNoValue;
    this.nameLabelValue = nameLabelValue;
    this.panStatus = panStatus;
    this.panStatusValue = panStatusValue;
    this.personalDetails = personalDetails;
    this.pran = pran;
    this.pranValue = pranValue;
    this.qlLayout = qlLayout;
    this.qrTitle = qrTitle;
    this.schemeChoice = schemeChoice;
    this.schemeChoiceValue = schemeChoiceValue;
    this.scrollView = scrollView;
    this.tierLayout = tierLayout;
    this.tierStatus = tierStatus;
    this.tierStatusValue = tierStatusValue;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not derived from any container and
   * the tree stays detached.
   */
  @NonNull
  public static AccountdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so it can build layout params suited to that container.
   * attachToRoot stays false so that inflate returns the layout's own top view rather than the
   * parent, and attaching is done by hand afterwards.
   */
  @NonNull
  public static AccountdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accountdetails, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all forty-one ids, whether it was
   * inflated here or elsewhere.
   */
  @NonNull
  public static AccountdetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; the last tried id is reported.
    int id;
    missingId: {
      // Lookups run in field order, and when several views are missing only the first in this
      // order is named. For example, if aadhaar_status exists but aadhaar_status_value does not,
      // id still holds R.id.aadhaar_status_value when the break fires, and that name is reported.
      id = R.id.aadhaar_status;
      // findChildViewById searches below rootView and returns null when nothing matches. The found
      // view is assigned to the declared type without a check, so a view of another class under
      // this id fails with ClassCastException here.
      TextView aadhaarStatus = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarStatus == null) {
        break missingId;
      }

      id = R.id.aadhaar_status_value;
      TextView aadhaarStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarStatusValue == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.btnDownloadEpran;
      Button btnDownloadEpran = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadEpran == null) {
        break missingId;
      }

      id = R.id.btnDownloadEpranImage;
      Button btnDownloadEpranImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadEpranImage == null) {
        break missingId;
      }

      id = R.id.btnSaveQR;
      Button btnSaveQR = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQR == null) {
        break missingId;
      }

      // The ids button and button2 are looked up exactly like the named ones; the binding only
      // requires that each exists and is a Button.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cbo_name;
      TextView cboName = ViewBindings.findChildViewById(rootView, id);
      if (cboName == null) {
        break missingId;
      }

      id = R.id.cbo_name_value;
      TextView cboNameValue = ViewBindings.findChildViewById(rootView, id);
      if (cboNameValue == null) {
        break missingId;
      }

      id = R.id.cbo_reg_no;
      TextView cboRegNo = ViewBindings.findChildViewById(rootView, id);
      if (cboRegNo == null) {
        break missingId;
      }

      id = R.id.cbo_reg_no_value;
      TextView cboRegNoValue = ViewBindings.findChildViewById(rootView, id);
      if (cboRegNoValue == null) {
        break missingId;
      }

      id = R.id.cho_name;
      TextView choName = ViewBindings.findChildViewById(rootView, id);
      if (choName == null) {
        break missingId;
      }

      id = R.id.cho_name_value;
      TextView choNameValue = ViewBindings.findChildViewById(rootView, id);
      if (choNameValue == null) {
        break missingId;
      }

      id = R.id.cho_reg_no;
      TextView choRegNo = ViewBindings.findChildViewById(rootView, id);
      if (choRegNo == null) {
        break missingId;
      }

      id = R.id.cho_reg_no_value;
      TextView choRegNoValue = ViewBindings.findChildViewById(rootView, id);
      if (choRegNoValue == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_id_value;
      TextView emailIdValue = ViewBindings.findChildViewById(rootView, id);
      if (emailIdValue == null) {
        break missingId;
      }

      id = R.id.fatca_status;
      TextView fatcaStatus = ViewBindings.findChildViewById(rootView, id);
      if (fatcaStatus == null) {
        break missingId;
      }

      id = R.id.fatca_status_value;
      TextView fatcaStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (fatcaStatusValue == null) {
        break missingId;
      }

      // The three LinearLayout containers bound in this method, this one and the ones at
      // llDownload and qlLayout, must each exist, even though their children are looked up on
      // their own.
      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.ira_status;
      TextView iraStatus = ViewBindings.findChildViewById(rootView, id);
      if (iraStatus == null) {
        break missingId;
      }

      id = R.id.ira_status_value;
      TextView iraStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (iraStatusValue == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.mobile_no_value;
      TextView mobileNoValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoValue == null) {
        break missingId;
      }

      id = R.id.name_label_value;
      TextView nameLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelValue == null) {
        break missingId;
      }

      id = R.id.pan_status;
      TextView panStatus = ViewBindings.findChildViewById(rootView, id);
      if (panStatus == null) {
        break missingId;
      }

      id = R.id.pan_status_value;
      TextView panStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (panStatusValue == null) {
        break missingId;
      }

      id = R.id.personal_details;
      LinearLayout personalDetails = ViewBindings.findChildViewById(rootView, id);
      if (personalDetails == null) {
        break missingId;
      }

      id = R.id.pran;
      TextView pran = ViewBindings.findChildViewById(rootView, id);
      if (pran == null) {
        break missingId;
      }

      id = R.id.pran_value;
      TextView pranValue = ViewBindings.findChildViewById(rootView, id);
      if (pranValue == null) {
        break missingId;
      }

      id = R.id.qlLayout;
      LinearLayout qlLayout = ViewBindings.findChildViewById(rootView, id);
      if (qlLayout == null) {
        break missingId;
      }

      id = R.id.qrTitle;
      TextView qrTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrTitle == null) {
        break missingId;
      }

      id = R.id.scheme_choice;
      TextView schemeChoice = ViewBindings.findChildViewById(rootView, id);
      if (schemeChoice == null) {
        break missingId;
      }

      id = R.id.scheme_choice_value;
      TextView schemeChoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (schemeChoiceValue == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tierLayout;
      LinearLayout tierLayout = ViewBindings.findChildViewById(rootView, id);
      if (tierLayout == null) {
        break missingId;
      }

      id = R.id.tier_status;
      TextView tierStatus = ViewBindings.findChildViewById(rootView, id);
      if (tierStatus == null) {
        break missingId;
      }

      // This is the last lookup, so if it alone fails the message names tier_status_value.
      id = R.id.tier_status_value;
      TextView tierStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tierStatusValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AccountdetailsBinding((RelativeLayout) rootView, aadhaarStatus,
          aadhaarStatusValue, addressValue, btnDownloadEpran, btnDownloadEpranImage, btnSaveQR,
          button, button2, cboName, cboNameValue, cboRegNo, cboRegNoValue, choName, choNameValue,
          choRegNo, choRegNoValue, contact, email, emailIdValue, fatcaStatus, fatcaStatusValue,
          hideLayout, imgQR, iraStatus, iraStatusValue, llDownload, mobileNoValue, nameLabelValue,
          panStatus, panStatusValue, personalDetails, pran, pranValue, qlLayout, qrTitle,
          schemeChoice, schemeChoiceValue, scrollView, tierLayout, tierStatus, tierStatusValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/tier_status_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
