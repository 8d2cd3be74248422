/*
 * Holds typed references to the views of the new_scheme_change_tier1 layout, whose root is a
 * LinearLayout, so callers can use its buttons, spinners, checkboxes, text fields and OTP controls
 * without their own findViewById calls. Control enters through one of the inflate overloads, which
 * inflate the layout resource and pass the root to bind, or directly through bind when a matching
 * view tree already exists. bind looks up each id beneath the root and wraps the view at
 * id_count_down_timer in its own LayoutCountdownTimerBinding. Only when every lookup succeeds does
 * it pass all the results to the private constructor. A missing id stops the process with a
 * NullPointerException naming that id, so a caller never receives a partly filled binding. Once
 * built, the instance does not change: every field is final and points at a view inside the tree
 * returned by getRoot.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.ClearableEditText;

/**
 * Implements ViewBinding, whose single method getRoot is overridden below. Instances can only come
 * from bind, because the constructor is private, so every instance has passed the full set of
 * lookups.
 */
public final class NewSchemeChangeTier1Binding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout. It stays private and is
   * exposed through getRoot. Every public field refers to a view found beneath it, so these
   * references are only meaningful while that tree is in use.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ackLabel;

  @NonNull
  public final LinearLayout ackLayout;

  @NonNull
  public final TextView ackValue;

  @NonNull
  public final Button addNewScheme;

  @NonNull
  public final LinearLayout approvalLayout;

  @NonNull
  public final Button btnActive;

  @NonNull
  public final Button btnAuto;

  @NonNull
  public final Button btnCancelSelected;

  @NonNull
  public final Button btnCancelSelection;

  @NonNull
  public final Button btnStandard;

  @NonNull
  public final Button btnSubSelected;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final Button cancelOtp;

  @NonNull
  public final CheckBox chkPerChang;

  @NonNull
  public final CheckBox chkPfmChng;

  @NonNull
  public final CheckBox chkSchemeChng;

  @NonNull
  public final LinearLayout dataSelecterLayout;

  @NonNull
  public final TextView dividerBtnPfmScheme;

  @NonNull
  public final TextView dividerInPfm;

  @NonNull
  public final TextView dividerInScheme;

  /**
   * Despite the edt prefix, this is declared as a TextView. Callers get only TextView methods
   * unless they cast, and a cast to EditText succeeds only if the layout actually places an
   * EditText at that id.
   */
  @NonNull
  public final TextView edtDetailsShow;

  /**
   * Declared with the custom ClearableEditText type. bind therefore needs the view at edt_otp to
   * be that class or a subclass; a plain EditText at that id would fail with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ClearableEditText edtOtp;

  @NonNull
  public final ListView existingSchemes;

  @NonNull
  public final LinearLayout hideLayout;

  /**
   * This is a nested binding object, not a View. Callers reach the timer's own views through its
   * fields, and reach the container view itself through its getRoot.
   */
  @NonNull
  public final LayoutCountdownTimerBinding idCountDownTimer;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final LinearLayout layoutSchemeChanges;

  @NonNull
  public final LinearLayout layoutSchemePran;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final RelativeLayout modifiedLayout;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpReasonLabel;

  @NonNull
  public final LinearLayout otpReasonLayout;

  @NonNull
  public final TextView otpReasonValue;

  @NonNull
  public final TextView percentageInPfm;

  @NonNull
  public final TextView percentageInScheme;

  @NonNull
  public final TextView percentageLabel;

  /**
   * The four percentage fields are raw EditText views. This class does no parsing, range checking
   * or totalling of what is typed into them, so any such rule has to be enforced by the code that
   * reads their text.
   */
  @NonNull
  public final EditText percentageLayout1;

  @NonNull
  public final EditText percentageLayout2;

  @NonNull
  public final EditText percentageLayout3;

  @NonNull
  public final EditText percentageLayout4;

  @NonNull
  public final LinearLayout pfmLayout;

  @NonNull
  public final TextView pfmNameLabel;

  /**
   * Only the first of the four pfm_name_layout slots is a Spinner; slots two to four are
   * TextViews. Code that walks the numbered slots together must therefore handle two different
   * types, for example reading a selection from slot 1 but text from slots 2 to 4.
   */
  @NonNull
  public final Spinner pfmNameLayout1;

  @NonNull
  public final TextView pfmNameLayout2;

  @NonNull
  public final TextView pfmNameLayout3;

  @NonNull
  public final TextView pfmNameLayout4;

  @NonNull
  public final LinearLayout pfmSchLayout;

  @NonNull
  public final TextView pranLabel;

  @NonNull
  public final TextView pranValue;

  @NonNull
  public final Button removeNewScheme;

  @NonNull
  public final LinearLayout schPerLayout;

  @NonNull
  public final LinearLayout schemeChild1;

  @NonNull
  public final LinearLayout schemeChild2;

  @NonNull
  public final LinearLayout schemeChild3;

  @NonNull
  public final LinearLayout schemeChild4;

  @NonNull
  public final LinearLayout schemeDataLayout;

  @NonNull
  public final TextView schemeNameLabel;

  /**
   * Unlike the pfm_name_layout slots, all four scheme_name_layout slots are Spinners, so they can
   * share one adapter-and-selection logic.
   */
  @NonNull
  public final Spinner schemeNameLayout1;

  @NonNull
  public final Spinner schemeNameLayout2;

  @NonNull
  public final Spinner schemeNameLayout3;

  @NonNull
  public final Spinner schemeNameLayout4;

  @NonNull
  public final LinearLayout schemeSubLayout;

  @NonNull
  public final TextView selectedLabel;

  @NonNull
  public final TextView selectedValue;

  @NonNull
  public final Button sendOtp;

  @NonNull
  public final LinearLayout spinLayout;

  @NonNull
  public final Spinner spinnerChoices;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final TextView statusNotallowed;

  @NonNull
  public final TextView statusRequest;

  @NonNull
  public final Button submitAddSchemes;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final Button submitOtp;

  @NonNull
  public final TextView titelView;

  @NonNull
  public final TextView txtBelow;

  @NonNull
  public final TextView txtMatrix;

  @NonNull
  public final TextView txtPfmChangeCounter;

  @NonNull
  public final TextView txtSchChangeCounter;

  @NonNull
  public final TextView txtSchPrfCntr;

  @NonNull
  public final TextView txtSchemeSubtype;

  @NonNull
  public final TextView txtSubType;

  @NonNull
  public final TextView txtUp;

  @NonNull
  public final TextView txtfinYearNote;

  /**
   * Private so that bind is the only way to build an instance. Many parameters share a type
   * (dozens of TextViews, LinearLayouts and Buttons), so the argument order in the call inside
   * bind must match this list exactly. Swapping two same-typed arguments would still compile but
   * would wire a field to the wrong view.
   */
  private NewSchemeChangeTier1Binding(@NonNull LinearLayout rootView, @NonNull TextView ackLabel,
      @NonNull LinearLayout ackLayout, @NonNull TextView ackValue, @NonNull Button addNewScheme,
      @NonNull LinearLayout approvalLayout, @NonNull Button btnActive, @NonNull Button btnAuto,
      @NonNull Button btnCancelSelected, @NonNull Button btnCancelSelection,
      @NonNull Button btnStandard, @NonNull Button btnSubSelected, @NonNull Button btnYes,
      @NonNull Button cancelOtp, @NonNull CheckBox chkPerChang, @NonNull CheckBox chkPfmChng,
      @NonNull CheckBox chkSchemeChng, @NonNull LinearLayout dataSelecterLayout,
      @NonNull TextView dividerBtnPfmScheme, @NonNull TextView dividerInPfm,
      @NonNull TextView dividerInScheme, @NonNull TextView edtDetailsShow,
      @NonNull ClearableEditText edtOtp, @NonNull ListView existingSchemes,
      @NonNull LinearLayout hideLayout, @NonNull LayoutCountdownTimerBinding idCountDownTimer,
      @NonNull LinearLayout labelLayout, @NonNull LinearLayout layoutCounter,
      @NonNull LinearLayout layoutSchemeChanges, @NonNull LinearLayout layoutSchemePran,
      @NonNull LinearLayout mainLinearLayout, @NonNull ScrollView mainScroll,
      @NonNull RelativeLayout modifiedLayout, @NonNull LinearLayout otpLayout,
      @NonNull TextView otpReasonLabel, @NonNull LinearLayout otpReasonLayout,
      @NonNull TextView otpReasonValue, @NonNull TextView percentageInPfm,
      @NonNull TextView percentageInScheme, @NonNull TextView percentageLabel,
      @NonNull EditText percentageLayout1, @NonNull EditText percentageLayout2,
      @NonNull EditText percentageLayout3, @NonNull EditText percentageLayout4,
      @NonNull LinearLayout pfmLayout, @NonNull TextView pfmNameLabel,
      @NonNull Spinner pfmNameLayout1, @NonNull TextView pfmNameLayout2,
      @NonNull TextView pfmNameLayout3, @NonNull TextView pfmNameLayout4,
      @NonNull LinearLayout pfmSchLayout, @NonNull TextView pranLabel, @NonNull TextView pranValue,
      @NonNull Button removeNewScheme, @NonNull LinearLayout schPerLayout,
      @NonNull LinearLayout schemeChild1, @NonNull LinearLayout schemeChild2,
      @NonNull LinearLayout schemeChild3, @NonNull LinearLayout schemeChild4,
      @NonNull LinearLayout schemeDataLayout, @NonNull TextView schemeNameLabel,
      @NonNull Spinner schemeNameLayout1, @NonNull Spinner schemeNameLayout2,
      @NonNull Spinner schemeNameLayout3, @NonNull Spinner schemeNameLayout4,
      @NonNull LinearLayout schemeSubLayout, @NonNull TextView selectedLabel,
      @NonNull TextView selectedValue, @NonNull Button sendOtp, @NonNull LinearLayout spinLayout,
      @NonNull Spinner spinnerChoices, @NonNull LinearLayout spinnerLayout,
      @NonNull TextView statusNotallowed, @NonNull TextView statusRequest,
      @NonNull Button submitAddSchemes, @NonNull RelativeLayout submitLayout,
      @NonNull Button submitOtp, @NonNull TextView titelView, @NonNull TextView txtBelow,
      @NonNull TextView txtMatrix, @NonNull TextView txtPfmChangeCounter,
      @NonNull TextView txtSchChangeCounter, @NonNull TextView txtSchPrfCntr,
      @NonNull TextView txtSchemeSubtype, @NonNull TextView txtSubType, @NonNull TextView txtUp,
      @NonNull TextView txtfinYearNote) {
    // These assignments only store references. No view is created or duplicated here, so each
    // field is the very object that lives in the inflated tree, and changes made through a field
    // show up on screen.
    this.rootView = rootView;
    this.ackLabel = ackLabel;
    this.ackLayout = ackLayout;
    this.ackValue = ackValue;
    this.addNewScheme = addNewScheme;
    this.approvalLayout = approvalLayout;
    this.btnActive = btnActive;
    this.btnAuto = btnAuto;
    this.btnCancelSelected = btnCancelSelected;
    this.btnCancelSelection = btnCancelSelection;
    this.btnStandard = btnStandard;
    this.btnSubSelected = btnSubSelected;
    this.btnYes = btnYes;
    this.cancelOtp = cancelOtp;
    this.chkPerChang = chkPerChang;
    this.chkPfmChng = chkPfmChng;
    this.chkSchemeChng = chkSchemeChng;
    this.dataSelecterLayout = dataSelecterLayout;
    this.dividerBtnPfmScheme = dividerBtnPfmScheme;
    this.dividerInPfm = dividerInPfm;
    this.dividerInScheme = dividerInScheme;
    this.edtDetailsShow = edtDetailsShow;
    this.edtOtp = edtOtp;
    this.existingSchemes = existingSchemes;
    this.hideLayout = hideLayout;
    // Stores the nested LayoutCountdownTimerBinding that bind built from the view at
    // id_count_down_timer, not that raw view itself.
    this.idCountDownTimer = idCountDownTimer;
    this.labelLayout = labelLayout;
    this.layoutCounter = layoutCounter;
    this.layoutSchemeChanges = layoutSchemeChanges;
    this.layoutSchemePran = layoutSchemePran;
    this.mainLinearLayout = mainLinearLayout;
    this.mainScroll = mainScroll;
    this.modifiedLayout = modifiedLayout;
    this.otpLayout = otpLayout;
    this.otpReasonLabel = otpReasonLabel;
    this.otpReasonLayout = otpReasonLayout;
    this.otpReasonValue = otpReasonValue;
    this.percentageInPfm = percentageInPfm;
    this.percentageInScheme = percentageInScheme;
    this.percentageLabel = percentageLabel;
    this.percentageLayout1 = percentageLayout1;
    this.percentageLayout2 = percentageLayout2;
    this.percentageLayout3 = percentageLayout3;
    this.percentageLayout4 = percentageLayout4;
    this.pfmLayout = pfmLayout;
    this.pfmNameLabel = pfmNameLabel;
    this.pfmNameLayout1 = pfmNameLayout1;
    this.pfmNameLayout2 = pfmNameLayout2;
    this.pfmNameLayout3 = pfmNameLayout3;
    this.pfmNameLayout4 = pfmNameLayout4;
    this.pfmSchLayout = pfmSchLayout;
    this.pranLabel = pranLabel;
    this.pranValue = pranValue;
    this.removeNewScheme = removeNewScheme;
    this.schPerLayout = schPerLayout;
    this.schemeChild1 = schemeChild1;
    this.schemeChild2 = schemeChild2;
    this.schemeChild3 = schemeChild3;
    this.schemeChild4 = schemeChild4;
    this.schemeDataLayout = schemeDataLayout;
    this.schemeNameLabel = schemeNameLabel;
    this.schemeNameLayout1 = schemeNameLayout1;
    this.schemeNameLayout2 = schemeNameLayout2;
    this.schemeNameLayout3 = schemeNameLayout3;
    this.schemeNameLayout4 = schemeNameLayout4;
    this.schemeSubLayout = schemeSubLayout;
    this.selectedLabel = selectedLabel;
    this.selectedValue = selectedValue;
    this.sendOtp = sendOtp;
    this.spinLayout = spinLayout;
    this.spinnerChoices = spinnerChoices;
    this.spinnerLayout = spinnerLayout;
    this.statusNotallowed = statusNotallowed;
    this.statusRequest = statusRequest;
    this.submitAddSchemes = submitAddSchemes;
    this.submitLayout = submitLayout;
    this.submitOtp = submitOtp;
    this.titelView = titelView;
    this.txtBelow = txtBelow;
    this.txtMatrix = txtMatrix;
    this.txtPfmChangeCounter = txtPfmChangeCounter;
    this.txtSchChangeCounter = txtSchChangeCounter;
    this.txtSchPrfCntr = txtSchPrfCntr;
    this.txtSchemeSubtype = txtSchemeSubtype;
    this.txtSubType = txtSubType;
    this.txtUp = txtUp;
    this.txtfinYearNote = txtfinYearNote;
  }

  /**
   * The return type is narrowed from View to LinearLayout. Callers can therefore use LinearLayout
   * methods on the root without casting, and the narrowing is valid because bind casts the root
   * before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With a null parent the inflater has no container to
   * build layout parameters from, so layout_width and layout_height on the root element are not
   * applied until the caller adds the view to some container.
   */
  @NonNull
  public static NewSchemeChangeTier1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly. With a null parent and true, this method throws a NullPointerException
   * after the layout has already been inflated.
   */
  @NonNull
  public static NewSchemeChangeTier1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. The inflater then
    // returns the new layout root rather than the parent, which is what bind needs, while the
    // parent, if present, still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.new_scheme_change_tier1, parent, false);
    // Attaching is done by hand after inflation, so that in both cases the value passed to bind is
    // the inflated LinearLayout and not the container it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after the view has already been attached to the parent when
    // attachToParent was true, so a layout missing an id can leave an attached view behind when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only a freshly inflated one, for example a
   * view obtained elsewhere. The argument must be a LinearLayout, since it is cast at the end, and
   * it must contain every id below; otherwise an exception is thrown and nothing is returned.
   */
  @NonNull
  public static NewSchemeChangeTier1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // The labelled block is what makes early exit work. Each failed lookup breaks out of the block
    // to the error path at its end, while a full pass reaches the return inside the block. The
    // label shares its name with the local String below, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      id = R.id.ack_label;
      // findChildViewById searches the children of rootView and their descendants, so the root
      // itself is never matched. Its generic return type means the assignment to a typed local
      // casts the result, so a view of the wrong class fails here with a ClassCastException rather
      // than through the missing-id path.
      TextView ackLabel = ViewBindings.findChildViewById(rootView, id);
      if (ackLabel == null) {
        break missingId;
      }

      id = R.id.ack_layout;
      LinearLayout ackLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackLayout == null) {
        break missingId;
      }

      id = R.id.ack_value;
      TextView ackValue = ViewBindings.findChildViewById(rootView, id);
      if (ackValue == null) {
        break missingId;
      }

      id = R.id.add_new_scheme;
      Button addNewScheme = ViewBindings.findChildViewById(rootView, id);
      if (addNewScheme == null) {
        break missingId;
      }

      id = R.id.approval_layout;
      LinearLayout approvalLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalLayout == null) {
        break missingId;
      }

      id = R.id.btn_active;
      Button btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btn_auto;
      Button btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase (btnCancelSelected) and snake_case
      // (btn_cancel_selection). The R.id name must match the layout spelling exactly, while each
      // field name is the camelCase form, so both styles end up as similar-looking field names.
      id = R.id.btnCancelSelected;
      Button btnCancelSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSelected == null) {
        break missingId;
      }

      id = R.id.btn_cancel_selection;
      Button btnCancelSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSelection == null) {
        break missingId;
      }

      id = R.id.btn_standard;
      Button btnStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnStandard == null) {
        break missingId;
      }

      id = R.id.btnSubSelected;
      Button btnSubSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSubSelected == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cancel_otp;
      Button cancelOtp = ViewBindings.findChildViewById(rootView, id);
      if (cancelOtp == null) {
        break missingId;
      }

      id = R.id.chkPerChang;
      CheckBox chkPerChang = ViewBindings.findChildViewById(rootView, id);
      if (chkPerChang == null) {
        break missingId;
      }

      id = R.id.chkPfmChng;
      CheckBox chkPfmChng = ViewBindings.findChildViewById(rootView, id);
      if (chkPfmChng == null) {
        break missingId;
      }

      id = R.id.chkSchemeChng;
      CheckBox chkSchemeChng = ViewBindings.findChildViewById(rootView, id);
      if (chkSchemeChng == null) {
        break missingId;
      }

      id = R.id.data_selecter_layout;
      LinearLayout dataSelecterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataSelecterLayout == null) {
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

      id = R.id.edt_details_show;
      TextView edtDetailsShow = ViewBindings.findChildViewById(rootView, id);
      if (edtDetailsShow == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      ClearableEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.existing_schemes;
      ListView existingSchemes = ViewBindings.findChildViewById(rootView, id);
      if (existingSchemes == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.id_count_down_timer;
      // Looked up as a plain View, not a specific widget class, because only the nested binding
      // below needs its type. The null check still applies, so a missing container is reported by
      // id like any other view.
      View idCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (idCountDownTimer == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the remaining lookups. Any exception its
      // bind throws is not caught here, so it propagates straight out of this method and the
      // missing-id message below is never produced for it.
      LayoutCountdownTimerBinding binding_idCountDownTimer = LayoutCountdownTimerBinding.bind(idCountDownTimer);

      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.layoutCounter;
      LinearLayout layoutCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounter == null) {
        break missingId;
      }

      id = R.id.layoutSchemeChanges;
      LinearLayout layoutSchemeChanges = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchemeChanges == null) {
        break missingId;
      }

      id = R.id.layout_scheme_pran;
      LinearLayout layoutSchemePran = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchemePran == null) {
        break missingId;
      }

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.modified_layout;
      RelativeLayout modifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (modifiedLayout == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_reason_label;
      TextView otpReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpReasonLabel == null) {
        break missingId;
      }

      id = R.id.otp_reason_layout;
      LinearLayout otpReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpReasonLayout == null) {
        break missingId;
      }

      id = R.id.otp_reason_value;
      TextView otpReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (otpReasonValue == null) {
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

      id = R.id.percentage_layout_1;
      EditText percentageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (percentageLayout1 == null) {
        break missingId;
      }

      id = R.id.percentage_layout_2;
      EditText percentageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (percentageLayout2 == null) {
        break missingId;
      }

      id = R.id.percentage_layout_3;
      EditText percentageLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (percentageLayout3 == null) {
        break missingId;
      }

      id = R.id.percentage_layout_4;
      EditText percentageLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (percentageLayout4 == null) {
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

      id = R.id.pfm_name_layout_1;
      Spinner pfmNameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (pfmNameLayout1 == null) {
        break missingId;
      }

      id = R.id.pfm_name_layout_2;
      TextView pfmNameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (pfmNameLayout2 == null) {
        break missingId;
      }

      id = R.id.pfm_name_layout_3;
      TextView pfmNameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (pfmNameLayout3 == null) {
        break missingId;
      }

      id = R.id.pfm_name_layout_4;
      TextView pfmNameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (pfmNameLayout4 == null) {
        break missingId;
      }

      id = R.id.pfmSchLayout;
      LinearLayout pfmSchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pfmSchLayout == null) {
        break missingId;
      }

      id = R.id.pran_label;
      TextView pranLabel = ViewBindings.findChildViewById(rootView, id);
      if (pranLabel == null) {
        break missingId;
      }

      id = R.id.pran_value;
      TextView pranValue = ViewBindings.findChildViewById(rootView, id);
      if (pranValue == null) {
        break missingId;
      }

      id = R.id.remove_new_scheme;
      Button removeNewScheme = ViewBindings.findChildViewById(rootView, id);
      if (removeNewScheme == null) {
        break missingId;
      }

      id = R.id.schPerLayout;
      LinearLayout schPerLayout = ViewBindings.findChildViewById(rootView, id);
      if (schPerLayout == null) {
        break missingId;
      }

      id = R.id.scheme_child_1;
      LinearLayout schemeChild1 = ViewBindings.findChildViewById(rootView, id);
      if (schemeChild1 == null) {
        break missingId;
      }

      id = R.id.scheme_child_2;
      LinearLayout schemeChild2 = ViewBindings.findChildViewById(rootView, id);
      if (schemeChild2 == null) {
        break missingId;
      }

      id = R.id.scheme_child_3;
      LinearLayout schemeChild3 = ViewBindings.findChildViewById(rootView, id);
      if (schemeChild3 == null) {
        break missingId;
      }

      id = R.id.scheme_child_4;
      LinearLayout schemeChild4 = ViewBindings.findChildViewById(rootView, id);
      if (schemeChild4 == null) {
        break missingId;
      }

      id = R.id.scheme_data_layout;
      LinearLayout schemeDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (schemeDataLayout == null) {
        break missingId;
      }

      id = R.id.scheme_name_label;
      TextView schemeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (schemeNameLabel == null) {
        break missingId;
      }

      id = R.id.scheme_name_layout_1;
      Spinner schemeNameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (schemeNameLayout1 == null) {
        break missingId;
      }

      id = R.id.scheme_name_layout_2;
      Spinner schemeNameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (schemeNameLayout2 == null) {
        break missingId;
      }

      id = R.id.scheme_name_layout_3;
      Spinner schemeNameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (schemeNameLayout3 == null) {
        break missingId;
      }

      id = R.id.scheme_name_layout_4;
      Spinner schemeNameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (schemeNameLayout4 == null) {
        break missingId;
      }

      id = R.id.scheme_sub_layout;
      LinearLayout schemeSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (schemeSubLayout == null) {
        break missingId;
      }

      id = R.id.selected_label;
      TextView selectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedLabel == null) {
        break missingId;
      }

      id = R.id.selected_value;
      TextView selectedValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedValue == null) {
        break missingId;
      }

      id = R.id.send_otp;
      Button sendOtp = ViewBindings.findChildViewById(rootView, id);
      if (sendOtp == null) {
        break missingId;
      }

      id = R.id.spin_layout;
      LinearLayout spinLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinLayout == null) {
        break missingId;
      }

      id = R.id.spinner_choices;
      Spinner spinnerChoices = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChoices == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.status_notallowed;
      TextView statusNotallowed = ViewBindings.findChildViewById(rootView, id);
      if (statusNotallowed == null) {
        break missingId;
      }

      id = R.id.status_request;
      TextView statusRequest = ViewBindings.findChildViewById(rootView, id);
      if (statusRequest == null) {
        break missingId;
      }

      id = R.id.submit_add_schemes;
      Button submitAddSchemes = ViewBindings.findChildViewById(rootView, id);
      if (submitAddSchemes == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      RelativeLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.submit_otp;
      Button submitOtp = ViewBindings.findChildViewById(rootView, id);
      if (submitOtp == null) {
        break missingId;
      }

      id = R.id.titel_view;
      TextView titelView = ViewBindings.findChildViewById(rootView, id);
      if (titelView == null) {
        break missingId;
      }

      id = R.id.txt_below;
      TextView txtBelow = ViewBindings.findChildViewById(rootView, id);
      if (txtBelow == null) {
        break missingId;
      }

      id = R.id.txtMatrix;
      TextView txtMatrix = ViewBindings.findChildViewById(rootView, id);
      if (txtMatrix == null) {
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

      // Field names come from ids by dropping each underscore and capitalising the letter after
      // it, and leaving letters that are already capitalised as they are. For example,
      // txt_Scheme_subtype becomes txtSchemeSubtype, and txtfin_year_note below becomes
      // txtfinYearNote.
      id = R.id.txt_Scheme_subtype;
      TextView txtSchemeSubtype = ViewBindings.findChildViewById(rootView, id);
      if (txtSchemeSubtype == null) {
        break missingId;
      }

      id = R.id.txt_sub_type;
      TextView txtSubType = ViewBindings.findChildViewById(rootView, id);
      if (txtSubType == null) {
        break missingId;
      }

      id = R.id.txt_up;
      TextView txtUp = ViewBindings.findChildViewById(rootView, id);
      if (txtUp == null) {
        break missingId;
      }

      id = R.id.txtfin_year_note;
      TextView txtfinYearNote = ViewBindings.findChildViewById(rootView, id);
      if (txtfinYearNote == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // LinearLayout happens here, so a root of another type that nevertheless contains every id
      // still fails, with a ClassCastException, at this last step.
      return new NewSchemeChangeTier1Binding((LinearLayout) rootView, ackLabel, ackLayout, ackValue,
          addNewScheme, approvalLayout, btnActive, btnAuto, btnCancelSelected, btnCancelSelection,
          btnStandard, btnSubSelected, btnYes, cancelOtp, chkPerChang, chkPfmChng, chkSchemeChng,
          dataSelecterLayout, dividerBtnPfmScheme, dividerInPfm, dividerInScheme, edtDetailsShow,
          edtOtp, existingSchemes, hideLayout, binding_idCountDownTimer, labelLayout, layoutCounter,
          layoutSchemeChanges, layoutSchemePran, mainLinearLayout, mainScroll, modifiedLayout,
          otpLayout, otpReasonLabel, otpReasonLayout, otpReasonValue, percentageInPfm,
          percentageInScheme, percentageLabel, percentageLayout1, percentageLayout2,
          percentageLayout3, percentageLayout4, pfmLayout, pfmNameLabel, pfmNameLayout1,
          pfmNameLayout2, pfmNameLayout3, pfmNameLayout4, pfmSchLayout, pranLabel, pranValue,
          removeNewScheme, schPerLayout, schemeChild1, schemeChild2, schemeChild3, schemeChild4,
          schemeDataLayout, schemeNameLabel, schemeNameLayout1, schemeNameLayout2, schemeNameLayout3,
          schemeNameLayout4, schemeSubLayout, selectedLabel, selectedValue, sendOtp, spinLayout,
          spinnerChoices, spinnerLayout, statusNotallowed, statusRequest, submitAddSchemes,
          submitLayout, submitOtp, titelView, txtBelow, txtMatrix, txtPfmChangeCounter,
          txtSchChangeCounter, txtSchPrfCntr, txtSchemeSubtype, txtSubType, txtUp, txtfinYearNote);
    }
    // Reached only through a break. At that point id holds the first id in lookup order that was
    // not found, so when several views are absent only the earliest one in this sequence is
    // reported. getResourceName turns the integer into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name. For example, a layout
    // lacking ack_label produces text ending in ":id/ack_label", which points a maintainer to the
    // layout file and the exact id to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
