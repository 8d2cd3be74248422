/*
 * Gives typed access to the views of the scheme_change_new layout, so callers use fields instead
 * of searching by id. Both inflate overloads end in bind. bind can also be called directly on a
 * view tree that already exists. bind looks up each required id below the root in a fixed order
 * and only then calls the private constructor. The search is all or nothing: the first id that
 * cannot be found stops it and raises a NullPointerException naming that id, so a returned object
 * always has every field filled. The id_count_down_timer area is wrapped in its own
 * LayoutCountdownTimerBinding instead of being stored as a view, and the root is exposed through
 * getRoot as a LinearLayout.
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
 * Implements ViewBinding so code that accepts any binding can still reach the root through
 * getRoot. Its only state is the final view references assigned once in the constructor, which
 * keeps each instance tied to the one view tree it was built from.
 */
public final class SchemeChangeNewBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, and reachable only through getRoot. bind casts the view it
     * receives to LinearLayout before storing it here, so a layout whose top element is another
     * ViewGroup type fails with a ClassCastException rather than being reported as missing.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, set once in the constructor from a view that bind has already
     * checked for null. Callers therefore never see null in it, though the view itself stays
     * mutable.
     */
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

    @NonNull
    public final TextView edtDetailsShow;

    /**
     * Typed as ClearableEditText rather than a platform EditText. The view found for edt_otp must
     * be that class or a subclass, otherwise the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final ClearableEditText edtOtp;

    @NonNull
    public final ListView existingSchemes;

    @NonNull
    public final LinearLayout hideLayout;

    /**
     * A nested binding rather than a view. bind finds the id_count_down_timer view as a plain View
     * and hands it to LayoutCountdownTimerBinding.bind, so the views inside that section are
     * reached through this object.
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

    /**
     * One of two RelativeLayout fields, the other being submitLayout; all other container fields
     * are LinearLayouts. Changing the container type in the layout means changing it here, in the
     * constructor and in bind.
     */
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
     * The percentageLayout, schemeChild, schemeNameLayout and pfmNameLayout groups are each
     * numbered 1 to 4, and bind looks up every member separately. The layout must declare all four
     * ids of each group for bind to succeed.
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
     * Only the first of the four pfmNameLayout fields is a Spinner; numbers 2 to 4 are TextViews.
     * Code that loops over the four must handle the two view types separately.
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
    public final TextView pranLabel;

    @NonNull
    public final TextView pranValue;

    @NonNull
    public final Button removeNewScheme;

    @NonNull
    public final LinearLayout schPerLayout;

    /**
     * First of four LinearLayout containers numbered 1 to 4. Each is required by bind, so none can
     * be left out of the layout.
     */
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
     * All four schemeNameLayout fields are Spinners, unlike the pfmNameLayout group where only the
     * first is.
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
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null. The parameter order must match the argument list at the end of bind exactly. Many
     * neighbouring parameters share a type, so a swapped pair would still compile but would store
     * the wrong view in a field.
     */
    private SchemeChangeNewBinding(@NonNull LinearLayout rootView, @NonNull TextView ackLabel,
            @NonNull LinearLayout ackLayout, @NonNull TextView ackValue, @NonNull Button addNewScheme,
            @NonNull LinearLayout approvalLayout, @NonNull Button btnActive, @NonNull Button btnAuto,
            @NonNull Button btnCancelSelected, @NonNull Button btnCancelSelection, @NonNull Button btnSubSelected,
            @NonNull Button btnYes, @NonNull Button cancelOtp, @NonNull CheckBox chkPerChang,
            @NonNull CheckBox chkPfmChng, @NonNull CheckBox chkSchemeChng, @NonNull LinearLayout dataSelecterLayout,
            @NonNull TextView dividerBtnPfmScheme, @NonNull TextView dividerInPfm,
            @NonNull TextView dividerInScheme, @NonNull TextView edtDetailsShow, @NonNull ClearableEditText edtOtp,
            @NonNull ListView existingSchemes, @NonNull LinearLayout hideLayout,
            @NonNull LayoutCountdownTimerBinding idCountDownTimer, @NonNull LinearLayout labelLayout,
            @NonNull LinearLayout layoutCounter, @NonNull LinearLayout layoutSchemeChanges,
            @NonNull LinearLayout layoutSchemePran, @NonNull LinearLayout mainLinearLayout,
            @NonNull ScrollView mainScroll, @NonNull RelativeLayout modifiedLayout,
            @NonNull LinearLayout otpLayout, @NonNull TextView otpReasonLabel,
            @NonNull LinearLayout otpReasonLayout, @NonNull TextView otpReasonValue,
            @NonNull TextView percentageInPfm, @NonNull TextView percentageInScheme,
            @NonNull TextView percentageLabel, @NonNull EditText percentageLayout1,
            @NonNull EditText percentageLayout2, @NonNull EditText percentageLayout3,
            @NonNull EditText percentageLayout4, @NonNull LinearLayout pfmLayout, @NonNull TextView pfmNameLabel,
            @NonNull Spinner pfmNameLayout1, @NonNull TextView pfmNameLayout2,
            @NonNull TextView pfmNameLayout3, @NonNull TextView pfmNameLayout4, @NonNull TextView pranLabel,
            @NonNull TextView pranValue, @NonNull Button removeNewScheme, @NonNull LinearLayout schPerLayout,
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
        // Each parameter is stored as it is into the field of the same name. The fields and the
        // inflated tree therefore refer to the same view objects.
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
        // Stores the nested binding object, not the View that bind found for id_count_down_timer.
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
        // Last assignment. After construction no field changes, but the views they refer to remain
        // ordinary mutable views.
        this.txtfinYearNote = txtfinYearNote;
    }

    /**
     * Returns the LinearLayout that bind was given, or that inflate created. This narrows the View
     * return type of the ViewBinding interface so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. With a null parent, LayoutInflater builds no layout parameters
     * for the root element, so the root's layout_ attributes are not applied. The caller must add
     * the returned root to a container itself.
     */
    @NonNull
    public static SchemeChangeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true,
     * parent.addView is called on it directly, so a null parent throws a NullPointerException
     * there.
     */
    @NonNull
    public static SchemeChangeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, even when the caller asked to attach. The inflater
        // then uses parent only to build layout parameters for the root and returns the inflated
        // root itself. Passing true would return parent instead, and bind would search and cast
        // the wrong view.
        View root = inflater.inflate(R.layout.scheme_change_new, parent, false);
        // When false, the root is returned detached and the caller decides where it goes.
        if (attachToParent) {
            // Attaching by hand after inflation keeps root as the value handed to bind. addView
            // keeps the layout parameters the inflater built from parent.
            parent.addView(root);
        }
        // If an id is missing, bind throws after the root may already have been added to parent.
        // In that case the root stays attached even though no binding is returned.
        return bind(root);
    }

    /**
     * Works on a view tree that already exists, including one inflated elsewhere. rootView must be
     * a LinearLayout and every listed id must be present below it. findChildViewById is generic,
     * so Java inserts a cast where each result is assigned to a typed variable. A view found under
     * the right id but of the wrong class therefore fails with a ClassCastException, not a
     * missing-view message.
     */
    @NonNull
    public static SchemeChangeNewBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, when the labeled block is left early, it still
        // holds the id whose search returned null.
        int id;
        // Labeled block used as a jump target. Each failed lookup breaks out of it to the error
        // path after the block, while success returns from inside it. The code after the block
        // therefore runs only on failure.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several ids are
            // missing only the first one in this sequence is reported. For example, if both
            // ack_value and btn_yes are absent, the message names ack_value.
            id = R.id.ack_label;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when nothing matches. If rootView is not a ViewGroup it
            // finds nothing, so this first lookup already takes the failure path.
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

            // Id spellings vary between camel case and underscores. btnCancelSelected and
            // btn_cancel_selection are two separate ids giving two separate fields, and each must
            // exist under exactly the spelling used in R.id.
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

            // Looked up as a TextView. An EditText in the layout would also pass this cast, since
            // EditText extends TextView.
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

            // Found as a plain View because only the nested binding is kept. The null check comes
            // before the nested bind call, so a missing id_count_down_timer is reported under its
            // own id.
            id = R.id.id_count_down_timer;
            View idCountDownTimerView = ViewBindings.findChildViewById(rootView, id);
            if (idCountDownTimerView == null) {
                break missingId;
            }
            // Hands the views inside this section to LayoutCountdownTimerBinding.bind. If that
            // call throws, the exception passes straight out of this method without going through
            // the missingId path.
            LayoutCountdownTimerBinding idCountDownTimer = LayoutCountdownTimerBinding.bind(idCountDownTimerView);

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

            // One of two lookups that expect a RelativeLayout; submit_layout is the other.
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

            // First of four EditText lookups numbered 1 to 4. Each is required, so all four ids
            // must stay in the layout.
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

            // This lookup expects a Spinner, while the three pfm_name_layout lookups that follow
            // expect TextViews. Changing the view class of any of them in the layout requires
            // changing the matching type here, in the field and in the constructor.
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

            // The four scheme_name_layout lookups all expect Spinners. Each failure is reported
            // under its own numbered id.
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

            // spinner_choices is the only Spinner outside the numbered scheme_name_layout and
            // pfm_name_layout groups.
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

            // Last lookup in the sequence. Passing this check means every listed id was found
            // below rootView.
            id = R.id.txtfin_year_note;
            TextView txtfinYearNote = ViewBindings.findChildViewById(rootView, id);
            if (txtfinYearNote == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView to LinearLayout
            // happens here, after all searches, so a root of the wrong ViewGroup type is reported
            // as a ClassCastException, not as a missing view. The argument order mirrors the
            // constructor's parameter list.
            return new SchemeChangeNewBinding((LinearLayout) rootView, ackLabel, ackLayout, ackValue,
                    addNewScheme, approvalLayout, btnActive, btnAuto, btnCancelSelected, btnCancelSelection,
                    btnSubSelected, btnYes, cancelOtp, chkPerChang, chkPfmChng, chkSchemeChng,
                    dataSelecterLayout, dividerBtnPfmScheme, dividerInPfm, dividerInScheme, edtDetailsShow,
                    edtOtp, existingSchemes, hideLayout, idCountDownTimer, labelLayout, layoutCounter,
                    layoutSchemeChanges, layoutSchemePran, mainLinearLayout, mainScroll, modifiedLayout,
                    otpLayout, otpReasonLabel, otpReasonLayout, otpReasonValue, percentageInPfm,
                    percentageInScheme, percentageLabel, percentageLayout1, percentageLayout2,
                    percentageLayout3, percentageLayout4, pfmLayout, pfmNameLabel, pfmNameLayout1,
                    pfmNameLayout2, pfmNameLayout3, pfmNameLayout4, pranLabel, pranValue, removeNewScheme,
                    schPerLayout, schemeChild1, schemeChild2, schemeChild3, schemeChild4, schemeDataLayout,
                    schemeNameLabel, schemeNameLayout1, schemeNameLayout2, schemeNameLayout3,
                    schemeNameLayout4, schemeSubLayout, selectedLabel, selectedValue, sendOtp, spinLayout,
                    spinnerChoices, spinnerLayout, statusNotallowed, statusRequest, submitAddSchemes,
                    submitLayout, submitOtp, titelView, txtBelow, txtMatrix, txtPfmChangeCounter,
                    txtSchChangeCounter, txtSchPrfCntr, txtSchemeSubtype, txtSubType, txtUp, txtfinYearNote);
        }
        // Turns the failing numeric id into its full resource name, of the form package:id/entry,
        // so the message names the view rather than an integer. getResourceName throws
        // Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, in line with the non-null fields: a binding is either
        // complete or not returned at all. For example, a layout that lacks txt_up but has every
        // earlier id yields a message ending in id/txt_up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
