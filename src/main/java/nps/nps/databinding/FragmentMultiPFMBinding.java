/*
 * Holds typed references to the views of the fragment_multi_p_f_m layout, so code can reach them
 * without its own findViewById calls. The two inflate methods build the view tree from that
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up each view under
 * the root by its R.id constant in a fixed order. Only when every lookup succeeds does it pass
 * them to the private constructor, which stores them in final fields. If any lookup returns null,
 * bind stops there and throws a NullPointerException naming that resource id, so a binding either
 * has every field set or is never created.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.ClearableEditText;
import nps.viewutils.NoMenuEditText;

/**
 * Instances come only from bind, since the constructor is private. Beyond the view references it
 * keeps no state, but holding an instance keeps the whole view tree reachable for as long as it is
 * held.
 */
public final class FragmentMultiPFMBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and every public field
   * below is a view found somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActive;

  @NonNull
  public final Button btnAddSchem;

  @NonNull
  public final Button btnAuto;

  @NonNull
  public final Button btnCancelOtp;

  @NonNull
  public final Button btnCancelSpc;

  @NonNull
  public final Button btnChangeInvestment;

  @NonNull
  public final Button btnRegenerateOtp;

  @NonNull
  public final Button btnRemoveScheme;

  @NonNull
  public final Button btnStandard;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final Button btnSubmitSpc;

  @NonNull
  public final Button btnTier1;

  @NonNull
  public final Button btnTier2;

  @NonNull
  public final CardView cardViewSchemes;

  @NonNull
  public final TextView dividerBtnPfmScheme;

  @NonNull
  public final TextView dividerInPfm;

  @NonNull
  public final TextView dividerInScheme;

  /**
   * The four editSubPfmPer fields use NoMenuEditText while the parallel edtSubPfm fields are plain
   * EditText, so code that treats the two groups alike can rely only on EditText methods.
   */
  @NonNull
  public final NoMenuEditText editSubPfmPer1;

  @NonNull
  public final NoMenuEditText editSubPfmPer2;

  @NonNull
  public final NoMenuEditText editSubPfmPer3;

  @NonNull
  public final NoMenuEditText editSubPfmPer4;

  @NonNull
  public final EditText edtAutoPfm;

  @NonNull
  public final EditText edtAutoScheme;

  /**
   * Held as ClearableEditText from nps.viewutils, so that class's own methods are reachable
   * without a cast; the layout must declare the same class for this id.
   */
  @NonNull
  public final ClearableEditText edtOtp;

  /**
   * The edtPfm, edtSubPfm and editSubPfmPer groups are each four separate fields rather than an
   * array, so code that walks one group in order has to list its members itself.
   */
  @NonNull
  public final EditText edtPfm1;

  @NonNull
  public final EditText edtPfm2;

  @NonNull
  public final EditText edtPfm3;

  @NonNull
  public final EditText edtPfm4;

  @NonNull
  public final EditText edtSubPfm1;

  @NonNull
  public final EditText edtSubPfm2;

  @NonNull
  public final EditText edtSubPfm3;

  @NonNull
  public final EditText edtSubPfm4;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llChangeSpc;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNewSpc;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout llRequestSubmitted;

  /**
   * llSPC1 to llSPC4 are likewise four independent fields; showing, hiding or filling them takes
   * one call per field, since nothing here groups them.
   */
  @NonNull
  public final LinearLayout llSPC1;

  @NonNull
  public final LinearLayout llSPC2;

  @NonNull
  public final LinearLayout llSPC3;

  @NonNull
  public final LinearLayout llSPC4;

  @NonNull
  public final LinearLayout llSpcPreferenceType;

  @NonNull
  public final LinearLayout llSubSpcPreferenceType;

  @NonNull
  public final LinearLayout llbtnAAS;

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
  public final LinearLayout pfmSchLayout;

  /**
   * Only the RecyclerView itself is bound; nothing here sets a layout manager or adapter, and a
   * RecyclerView without both shows no rows, so they have to be attached after binding.
   */
  @NonNull
  public final RecyclerView recyclerViewExistingSchemes;

  @NonNull
  public final RelativeLayout rlAddRemoveBtn;

  /**
   * Typed as LinearLayout, so layout params for views added to it at runtime are
   * LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout rlSubmitScheme;

  @NonNull
  public final TextView schemeNameLabel;

  /**
   * A NestedScrollView found beneath the LinearLayout root, not the root itself, so scrolling
   * covers only its own subtree and getRoot never returns it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusRequest;

  @NonNull
  public final TextView txtAckLable;

  @NonNull
  public final TextView txtAckValue;

  @NonNull
  public final TextView txtBelow;

  @NonNull
  public final TextView txtCurrentSpc;

  @NonNull
  public final TextView txtDoYouWantChange;

  @NonNull
  public final TextView txtError99998;

  @NonNull
  public final TextView txtLimitExceeded;

  @NonNull
  public final TextView txtPfmChangeCounter;

  @NonNull
  public final TextView txtSchChangeCounter;

  @NonNull
  public final TextView txtSchPrfCntr;

  @NonNull
  public final TextView txtSpcNote;

  @NonNull
  public final TextView txtSpcPreferenceType;

  @NonNull
  public final TextView txtSpcPreferenceTypeValue;

  @NonNull
  public final TextView txtSubSpcPreferenceType;

  @NonNull
  public final TextView txtSubSpcPreferenceTypeValue;

  /**
   * Last in both field order and lookup order, so its lookup is reached only after every earlier
   * one has succeeded.
   */
  @NonNull
  public final TextView txtUp;

  /**
   * Called only from bind, with views already checked for null. Parameters follow the field order
   * and the argument list in bind. Many neighbouring parameters share a type, such as the long run
   * of TextViews at the end, so a misplaced argument still compiles and wires a field to the wrong
   * view. Adding a view means adding its field, parameter, assignment, lookup and argument at
   * matching positions.
   */
  private FragmentMultiPFMBinding(@NonNull LinearLayout rootView, @NonNull Button btnActive,
      @NonNull Button btnAddSchem, @NonNull Button btnAuto, @NonNull Button btnCancelOtp,
      @NonNull Button btnCancelSpc, @NonNull Button btnChangeInvestment,
      @NonNull Button btnRegenerateOtp, @NonNull Button btnRemoveScheme,
      @NonNull Button btnStandard, @NonNull Button btnSubmitOtp, @NonNull Button btnSubmitSpc,
      @NonNull Button btnTier1, @NonNull Button btnTier2, @NonNull CardView cardViewSchemes,
      @NonNull TextView dividerBtnPfmScheme, @NonNull TextView dividerInPfm,
      @NonNull TextView dividerInScheme, @NonNull NoMenuEditText editSubPfmPer1,
      @NonNull NoMenuEditText editSubPfmPer2, @NonNull NoMenuEditText editSubPfmPer3,
      @NonNull NoMenuEditText editSubPfmPer4, @NonNull EditText edtAutoPfm,
      @NonNull EditText edtAutoScheme, @NonNull ClearableEditText edtOtp, @NonNull EditText edtPfm1,
      @NonNull EditText edtPfm2, @NonNull EditText edtPfm3, @NonNull EditText edtPfm4,
      @NonNull EditText edtSubPfm1, @NonNull EditText edtSubPfm2, @NonNull EditText edtSubPfm3,
      @NonNull EditText edtSubPfm4, @NonNull LinearLayout labelLayout,
      @NonNull LinearLayout llActive, @NonNull LinearLayout llAuto,
      @NonNull LinearLayout llChangeSpc, @NonNull LinearLayout llCounter,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNewSpc, @NonNull LinearLayout llOtp,
      @NonNull LinearLayout llRequestSubmitted, @NonNull LinearLayout llSPC1,
      @NonNull LinearLayout llSPC2, @NonNull LinearLayout llSPC3, @NonNull LinearLayout llSPC4,
      @NonNull LinearLayout llSpcPreferenceType, @NonNull LinearLayout llSubSpcPreferenceType,
      @NonNull LinearLayout llbtnAAS, @NonNull TextView percentageInPfm,
      @NonNull TextView percentageInScheme, @NonNull TextView percentageLabel,
      @NonNull LinearLayout pfmLayout, @NonNull TextView pfmNameLabel,
      @NonNull LinearLayout pfmSchLayout, @NonNull RecyclerView recyclerViewExistingSchemes,
      @NonNull RelativeLayout rlAddRemoveBtn, @NonNull LinearLayout rlSubmitScheme,
      @NonNull TextView schemeNameLabel, @NonNull NestedScrollView scrollView,
      @NonNull TextView statusRequest, @NonNull TextView txtAckLable, @NonNull TextView txtAckValue,
      @NonNull TextView txtBelow, @NonNull TextView txtCurrentSpc,
      @NonNull TextView txtDoYouWantChange, @NonNull TextView txtError99998,
      @NonNull TextView txtLimitExceeded, @NonNull TextView txtPfmChangeCounter,
      @NonNull TextView txtSchChangeCounter, @NonNull TextView txtSchPrfCntr,
      @NonNull TextView txtSpcNote, @NonNull TextView txtSpcPreferenceType,
      @NonNull TextView txtSpcPreferenceTypeValue, @NonNull TextView txtSubSpcPreferenceType,
      @NonNull TextView txtSubSpcPreferenceTypeValue, @NonNull TextView txtUp) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnAddSchem = btnAddSchem;
    this.btnAuto = btnAuto;
    this.btnCancelOtp = btnCancelOtp;
    this.btnCancelSpc = btnCancelSpc;
    this.btnChangeInvestment = btnChangeInvestment;
    this.btnRegenerateOtp = btnRegenerateOtp;
    this.btnRemoveScheme = btnRemoveScheme;
    this.btnStandard = btnStandard;
    this.btnSubmitOtp = btnSubmitOtp;
    this.btnSubmitSpc = btnSubmitSpc;
    this.btnTier1 = btnTier1;
    this.btnTier2 = btnTier2;
    this.cardViewSchemes = cardViewSchemes;
    this.dividerBtnPfmScheme = dividerBtnPfmScheme;
    this.dividerInPfm = dividerInPfm;
    this.dividerInScheme = dividerInScheme;
    this.editSubPfmPer1 = editSubPfmPer1;
    this.editSubPfmPer2 = editSubPfmPer2;
    this.editSubPfmPer3 = editSubPfmPer3;
    this.editSubPfmPer4 = editSubPfmPer4;
    this.edtAutoPfm = edtAutoPfm;
    this.edtAutoScheme = edtAutoScheme;
    this.edtOtp = edtOtp;
    this.edtPfm1 = edtPfm1;
    this.edtPfm2 = edtPfm2;
    this.edtPfm3 = edtPfm3;
    this.edtPfm4 = edtPfm4;
    this.edtSubPfm1 = edtSubPfm1;
    this.edtSubPfm2 = edtSubPfm2;
    this.edtSubPfm3 = edtSubPfm3;
    this.edtSubPfm4 = edtSubPfm4;
    this.labelLayout = labelLayout;
    this.llActive = llActive;
    this.llAuto = llAuto;
    this.llChangeSpc = llChangeSpc;
    this.llCounter = llCounter;
    this.llMain = llMain;
    this.llNewSpc = llNewSpc;
    this.llOtp = llOtp;
    this.llRequestSubmitted = llRequestSubmitted;
    this.llSPC1 = llSPC1;
    this.llSPC2 = llSPC2;
    this.llSPC3 = llSPC3;
    this.llSPC4 = llSPC4;
    this.llSpcPreferenceType = llSpcPreferenceType;
    this.llSubSpcPreferenceType = llSubSpcPreferenceType;
    this.llbtnAAS = llbtnAAS;
    this.percentageInPfm = percentageInPfm;
    this.percentageInScheme = percentageInScheme;
    this.percentageLabel = percentageLabel;
    this.pfmLayout = pfmLayout;
    this.pfmNameLabel = pfmNameLabel;
    this.pfmSchLayout = pfmSchLayout;
    this.recyclerViewExistingSchemes = recyclerViewExistingSchemes;
    this.rlAddRemoveBtn = rlAddRemoveBtn;
    this.rlSubmitScheme = rlSubmitScheme;
    this.schemeNameLabel = schemeNameLabel;
    this.scrollView = scrollView;
    this.statusRequest = statusRequest;
    this.txtAckLable = txtAckLable;
    this.txtAckValue = txtAckValue;
    this.txtBelow = txtBelow;
    this.txtCurrentSpc = txtCurrentSpc;
    this.txtDoYouWantChange = txtDoYouWantChange;
    this.txtError99998 = txtError99998;
    this.txtLimitExceeded = txtLimitExceeded;
    this.txtPfmChangeCounter = txtPfmChangeCounter;
    this.txtSchChangeCounter = txtSchChangeCounter;
    this.txtSchPrfCntr = txtSchPrfCntr;
    this.txtSpcNote = txtSpcNote;
    this.txtSpcPreferenceType = txtSpcPreferenceType;
    this.txtSpcPreferenceTypeValue = txtSpcPreferenceTypeValue;
    this.txtSubSpcPreferenceType = txtSubSpcPreferenceType;
    this.txtSubSpcPreferenceTypeValue = txtSubSpcPreferenceTypeValue;
    this.txtUp = txtUp;
  }

  /**
   * Narrows the View that ViewBinding's getRoot promises to LinearLayout, so callers can use
   * LinearLayout methods without a cast; each call returns the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element have no parent
   * to build LayoutParams from and are dropped; use the three-argument form with a parent when
   * they matter.
   */
  @NonNull
  public static FragmentMultiPFMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand only when asked, so either way
   * the binding wraps the newly inflated root, never the parent.
   */
  @NonNull
  public static FragmentMultiPFMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; with
    // attachToRoot true, inflate would return the parent instead of the new root, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_multi_p_f_m, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent here fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // new root is already attached to the parent.
    return bind(root);
  }

  /**
   * Inflates nothing, so it works on any tree that already holds these ids at any depth under
   * rootView. rootView must be the layout's LinearLayout root, because the constructor call casts
   * it.
   */
  @NonNull
  public static FragmentMultiPFMBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each break skips the return below and falls through to the error path with id still set to
    // the failed lookup. Lookups run in field order, so only the first missing view is reported.
    // For example, if btnAuto and txtUp are both absent, the message names btnAuto, and txtUp is
    // reported only after btnAuto is restored.
    missingId: {
      // A lookup takes the first view with the id that it meets under rootView; if the layout uses
      // an id twice, only that first view is bound and the other is unreachable through this
      // class.
      id = R.id.btnActive;
      Button btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btnAddSchem;
      Button btnAddSchem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSchem == null) {
        break missingId;
      }

      id = R.id.btnAuto;
      Button btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnCancelOtp;
      Button btnCancelOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOtp == null) {
        break missingId;
      }

      id = R.id.btnCancelSpc;
      Button btnCancelSpc = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSpc == null) {
        break missingId;
      }

      id = R.id.btnChangeInvestment;
      Button btnChangeInvestment = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeInvestment == null) {
        break missingId;
      }

      id = R.id.btnRegenerateOtp;
      Button btnRegenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnRegenerateOtp == null) {
        break missingId;
      }

      id = R.id.btnRemoveScheme;
      Button btnRemoveScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveScheme == null) {
        break missingId;
      }

      id = R.id.btnStandard;
      Button btnStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnStandard == null) {
        break missingId;
      }

      id = R.id.btnSubmitOtp;
      Button btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOtp == null) {
        break missingId;
      }

      id = R.id.btnSubmitSpc;
      Button btnSubmitSpc = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSpc == null) {
        break missingId;
      }

      id = R.id.btnTier1;
      Button btnTier1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTier1 == null) {
        break missingId;
      }

      id = R.id.btnTier2;
      Button btnTier2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTier2 == null) {
        break missingId;
      }

      // The R.id name here is snake_case while the field is camelCase, so searching for a view by
      // field name does not find its id in the layout.
      id = R.id.card_view_schemes;
      CardView cardViewSchemes = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSchemes == null) {
        break missingId;
      }

      id = R.id.divider_btn_pfm_scheme;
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

      // findChildViewById returns a generic type fixed by this assignment, so the NoMenuEditText
      // check happens on this line. A layout that declares another class for this id throws
      // ClassCastException here rather than reaching the missing-id message.
      id = R.id.editSubPfmPer1;
      NoMenuEditText editSubPfmPer1 = ViewBindings.findChildViewById(rootView, id);
      if (editSubPfmPer1 == null) {
        break missingId;
      }

      id = R.id.editSubPfmPer2;
      NoMenuEditText editSubPfmPer2 = ViewBindings.findChildViewById(rootView, id);
      if (editSubPfmPer2 == null) {
        break missingId;
      }

      id = R.id.editSubPfmPer3;
      NoMenuEditText editSubPfmPer3 = ViewBindings.findChildViewById(rootView, id);
      if (editSubPfmPer3 == null) {
        break missingId;
      }

      id = R.id.editSubPfmPer4;
      NoMenuEditText editSubPfmPer4 = ViewBindings.findChildViewById(rootView, id);
      if (editSubPfmPer4 == null) {
        break missingId;
      }

      id = R.id.edtAutoPfm;
      EditText edtAutoPfm = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoPfm == null) {
        break missingId;
      }

      id = R.id.edtAutoScheme;
      EditText edtAutoScheme = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoScheme == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      ClearableEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.edtPfm1;
      EditText edtPfm1 = ViewBindings.findChildViewById(rootView, id);
      if (edtPfm1 == null) {
        break missingId;
      }

      id = R.id.edtPfm2;
      EditText edtPfm2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPfm2 == null) {
        break missingId;
      }

      id = R.id.edtPfm3;
      EditText edtPfm3 = ViewBindings.findChildViewById(rootView, id);
      if (edtPfm3 == null) {
        break missingId;
      }

      id = R.id.edtPfm4;
      EditText edtPfm4 = ViewBindings.findChildViewById(rootView, id);
      if (edtPfm4 == null) {
        break missingId;
      }

      id = R.id.edtSubPfm1;
      EditText edtSubPfm1 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubPfm1 == null) {
        break missingId;
      }

      id = R.id.edtSubPfm2;
      EditText edtSubPfm2 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubPfm2 == null) {
        break missingId;
      }

      id = R.id.edtSubPfm3;
      EditText edtSubPfm3 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubPfm3 == null) {
        break missingId;
      }

      id = R.id.edtSubPfm4;
      EditText edtSubPfm4 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubPfm4 == null) {
        break missingId;
      }

      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.llActive;
      LinearLayout llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.llAuto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.llChangeSpc;
      LinearLayout llChangeSpc = ViewBindings.findChildViewById(rootView, id);
      if (llChangeSpc == null) {
        break missingId;
      }

      id = R.id.llCounter;
      LinearLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llNewSpc;
      LinearLayout llNewSpc = ViewBindings.findChildViewById(rootView, id);
      if (llNewSpc == null) {
        break missingId;
      }

      id = R.id.llOtp;
      LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.llRequestSubmitted;
      LinearLayout llRequestSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (llRequestSubmitted == null) {
        break missingId;
      }

      id = R.id.llSPC1;
      LinearLayout llSPC1 = ViewBindings.findChildViewById(rootView, id);
      if (llSPC1 == null) {
        break missingId;
      }

      id = R.id.llSPC2;
      LinearLayout llSPC2 = ViewBindings.findChildViewById(rootView, id);
      if (llSPC2 == null) {
        break missingId;
      }

      id = R.id.llSPC3;
      LinearLayout llSPC3 = ViewBindings.findChildViewById(rootView, id);
      if (llSPC3 == null) {
        break missingId;
      }

      id = R.id.llSPC4;
      LinearLayout llSPC4 = ViewBindings.findChildViewById(rootView, id);
      if (llSPC4 == null) {
        break missingId;
      }

      id = R.id.llSpcPreferenceType;
      LinearLayout llSpcPreferenceType = ViewBindings.findChildViewById(rootView, id);
      if (llSpcPreferenceType == null) {
        break missingId;
      }

      id = R.id.llSubSpcPreferenceType;
      LinearLayout llSubSpcPreferenceType = ViewBindings.findChildViewById(rootView, id);
      if (llSubSpcPreferenceType == null) {
        break missingId;
      }

      id = R.id.llbtnAAS;
      LinearLayout llbtnAAS = ViewBindings.findChildViewById(rootView, id);
      if (llbtnAAS == null) {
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

      id = R.id.pfmSchLayout;
      LinearLayout pfmSchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pfmSchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_existing_schemes;
      RecyclerView recyclerViewExistingSchemes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExistingSchemes == null) {
        break missingId;
      }

      id = R.id.rlAddRemoveBtn;
      RelativeLayout rlAddRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlAddRemoveBtn == null) {
        break missingId;
      }

      id = R.id.rlSubmitScheme;
      LinearLayout rlSubmitScheme = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmitScheme == null) {
        break missingId;
      }

      id = R.id.scheme_name_label;
      TextView schemeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (schemeNameLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_request;
      TextView statusRequest = ViewBindings.findChildViewById(rootView, id);
      if (statusRequest == null) {
        break missingId;
      }

      id = R.id.txtAckLable;
      TextView txtAckLable = ViewBindings.findChildViewById(rootView, id);
      if (txtAckLable == null) {
        break missingId;
      }

      id = R.id.txtAckValue;
      TextView txtAckValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAckValue == null) {
        break missingId;
      }

      id = R.id.txt_below;
      TextView txtBelow = ViewBindings.findChildViewById(rootView, id);
      if (txtBelow == null) {
        break missingId;
      }

      id = R.id.txtCurrentSpc;
      TextView txtCurrentSpc = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSpc == null) {
        break missingId;
      }

      id = R.id.txtDoYouWantChange;
      TextView txtDoYouWantChange = ViewBindings.findChildViewById(rootView, id);
      if (txtDoYouWantChange == null) {
        break missingId;
      }

      id = R.id.txtError99998;
      TextView txtError99998 = ViewBindings.findChildViewById(rootView, id);
      if (txtError99998 == null) {
        break missingId;
      }

      id = R.id.txtLimitExceeded;
      TextView txtLimitExceeded = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitExceeded == null) {
        break missingId;
      }

      id = R.id.txtPfmChangeCounter;
      TextView txtPfmChangeCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtPfmChangeCounter == null) {
        break missingId;
      }

      id = R.id.txtSchChangeCounter;
      TextView txtSchChangeCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtSchChangeCounter == null) {
        break missingId;
      }

      id = R.id.txtSchPrfCntr;
      TextView txtSchPrfCntr = ViewBindings.findChildViewById(rootView, id);
      if (txtSchPrfCntr == null) {
        break missingId;
      }

      id = R.id.txtSpcNote;
      TextView txtSpcNote = ViewBindings.findChildViewById(rootView, id);
      if (txtSpcNote == null) {
        break missingId;
      }

      id = R.id.txtSpcPreferenceType;
      TextView txtSpcPreferenceType = ViewBindings.findChildViewById(rootView, id);
      if (txtSpcPreferenceType == null) {
        break missingId;
      }

      id = R.id.txtSpcPreferenceTypeValue;
      TextView txtSpcPreferenceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpcPreferenceTypeValue == null) {
        break missingId;
      }

      id = R.id.txtSubSpcPreferenceType;
      TextView txtSubSpcPreferenceType = ViewBindings.findChildViewById(rootView, id);
      if (txtSubSpcPreferenceType == null) {
        break missingId;
      }

      id = R.id.txtSubSpcPreferenceTypeValue;
      TextView txtSubSpcPreferenceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubSpcPreferenceTypeValue == null) {
        break missingId;
      }

      // Final lookup; passing it means every lookup above produced a non-null view.
      id = R.id.txt_up;
      TextView txtUp = ViewBindings.findChildViewById(rootView, id);
      if (txtUp == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups succeed, so a root of another
      // class fails with ClassCastException here. If an id is missing as well, the
      // NullPointerException below comes first.
      return new FragmentMultiPFMBinding((LinearLayout) rootView, btnActive, btnAddSchem, btnAuto,
          btnCancelOtp, btnCancelSpc, btnChangeInvestment, btnRegenerateOtp, btnRemoveScheme,
          btnStandard, btnSubmitOtp, btnSubmitSpc, btnTier1, btnTier2, cardViewSchemes,
          dividerBtnPfmScheme, dividerInPfm, dividerInScheme, editSubPfmPer1, editSubPfmPer2,
          editSubPfmPer3, editSubPfmPer4, edtAutoPfm, edtAutoScheme, edtOtp, edtPfm1, edtPfm2,
          edtPfm3, edtPfm4, edtSubPfm1, edtSubPfm2, edtSubPfm3, edtSubPfm4, labelLayout, llActive,
          llAuto, llChangeSpc, llCounter, llMain, llNewSpc, llOtp, llRequestSubmitted, llSPC1,
          llSPC2, llSPC3, llSPC4, llSpcPreferenceType, llSubSpcPreferenceType, llbtnAAS,
          percentageInPfm, percentageInScheme, percentageLabel, pfmLayout, pfmNameLabel,
          pfmSchLayout, recyclerViewExistingSchemes, rlAddRemoveBtn, rlSubmitScheme,
          schemeNameLabel, scrollView, statusRequest, txtAckLable, txtAckValue, txtBelow,
          txtCurrentSpc, txtDoYouWantChange, txtError99998, txtLimitExceeded, txtPfmChangeCounter,
          txtSchChangeCounter, txtSchPrfCntr, txtSpcNote, txtSpcPreferenceType,
          txtSpcPreferenceTypeValue, txtSubSpcPreferenceType, txtSubSpcPreferenceTypeValue, txtUp);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName returns the
    // full name in package:type/entry form, for example ending in id/btnActive when the first
    // lookup fails. It throws Resources.NotFoundException instead if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it; the message carries the resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
