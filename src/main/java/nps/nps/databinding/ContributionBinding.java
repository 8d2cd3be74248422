/*
 * Connects the views of the contribution layout to typed, final fields so callers can reach them
 * without their own id lookups. Both inflate overloads create the layout from
 * R.layout.contribution and, when asked, add it to a parent. They then hand the root to bind. bind
 * looks up every required child by id in a fixed order and stops at the first one that is missing,
 * throwing an exception that names that id. Otherwise it passes all the found views, with the root
 * cast to RelativeLayout, to the private constructor. After that the binding is read-only: callers
 * use the public fields directly and getRoot for the top view.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;

/**
 * Holds one reference per looked-up child of the contribution layout, plus the root. Instances
 * come only from bind, so every field is filled with the view that existed in that tree at bind
 * time.
 */
public final class ContributionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView amtPayableLabel;
    @NonNull
    public final TextView amtPayableValue;
    /**
     * The field and id names keep the spelling "Contibution" as it stands. Renaming the field does
     * not change the R.id constant that bind uses to find it.
     */
    @NonNull
    public final Button btnContibutionCancel;
    @NonNull
    public final Button btnContibutionSubmit;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final Button btnEdtAmount;
    @NonNull
    public final Button btnRequestStatusView;
    @NonNull
    public final Button btnSaveQR;
    @NonNull
    public final Button btnTier2;
    @NonNull
    public final Button btnTts;
    @NonNull
    public final Button btnVoluntary;
    @NonNull
    public final LinearLayout contibutionSelectorLayout;
    /**
     * This is the only EditText in the binding. bind does not inspect or validate its contents; it
     * only finds the widget.
     */
    @NonNull
    public final EditText edtAmount;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final TextView emailValue;
    @NonNull
    public final LinearLayout hideLayout;
    @NonNull
    public final ImageView imgQR;
    @NonNull
    public final LinearLayout layoutAmountPayable;
    @NonNull
    public final LinearLayout layoutContribution;
    @NonNull
    public final LinearLayout layoutPgSelection;
    @NonNull
    public final LinearLayout layoutReqStsView;
    @NonNull
    public final LinearLayout layoutServiceCharge;
    @NonNull
    public final LinearLayout layoutServiceTax;
    @NonNull
    public final LinearLayout llSelectPFM;
    @NonNull
    public final TextView mobileLabel;
    @NonNull
    public final TextView mobileValue;
    @NonNull
    public final TextView nameLabelValue;
    @NonNull
    public final LinearLayout paymentValueLayout;
    @NonNull
    public final LinearLayout personalDetails;
    @NonNull
    public final TextView pranLabel;
    @NonNull
    public final LinearLayout qlLayout;
    @NonNull
    public final TextView qrTitle;
    /**
     * The four radio buttons are looked up on their own, separately from rgPgSelection. bind does
     * not check that they are children of that group or that any one of them is checked.
     */
    @NonNull
    public final RadioButton radioAxisUpi;
    @NonNull
    public final RadioButton radioBilldesk;
    @NonNull
    public final RadioButton radioRazorPay;
    @NonNull
    public final RadioButton radioSbiePay;
    /**
     * This is the androidx RecyclerView. bind only finds it; no adapter or layout manager is set
     * here, so the caller must set them before it shows any items.
     */
    @NonNull
    public final RecyclerView recyclerViewExistingSchemes;
    @NonNull
    public final RadioGroup rgPgSelection;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView serviceChargeLabel;
    @NonNull
    public final TextView serviceChargeValue;
    @NonNull
    public final TextView serviceTaxLabel;
    @NonNull
    public final TextView serviceTaxValue;
    @NonNull
    public final Spinner spinnerTierType;
    @NonNull
    public final TextView tierLabel;
    @NonNull
    public final TextView txtChooseExistingPFM;
    /**
     * The field is typed CheckBox despite its txt prefix. Each declared field type must match the
     * widget class in the layout, or the generic lookup in bind fails with a ClassCastException at
     * the assignment.
     */
    @NonNull
    public final CheckBox txtDeclaration;
    @NonNull
    public final TextView txtExistingSchemes;
    @NonNull
    public final TextView txtNoExistingSchemes;
    @NonNull
    public final TextView txtPranNoValue;
    @NonNull
    public final TextView txtSelectPfm;
    @NonNull
    public final TextView txtTransactionCharges;

    /**
     * The constructor is private, so bind is the only entry point. Every argument is non-null
     * because bind returns before reaching the constructor whenever any lookup gives null.
     */
    private ContributionBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountLabel,
            @NonNull TextView amtPayableLabel, @NonNull TextView amtPayableValue,
            @NonNull Button btnContibutionCancel, @NonNull Button btnContibutionSubmit,
            @NonNull Button btnContinue, @NonNull Button btnEdtAmount,
            @NonNull Button btnRequestStatusView, @NonNull Button btnSaveQR, @NonNull Button btnTier2,
            @NonNull Button btnTts, @NonNull Button btnVoluntary,
            @NonNull LinearLayout contibutionSelectorLayout, @NonNull EditText edtAmount,
            @NonNull TextView emailLabel, @NonNull TextView emailValue, @NonNull LinearLayout hideLayout,
            @NonNull ImageView imgQR, @NonNull LinearLayout layoutAmountPayable,
            @NonNull LinearLayout layoutContribution, @NonNull LinearLayout layoutPgSelection,
            @NonNull LinearLayout layoutReqStsView, @NonNull LinearLayout layoutServiceCharge,
            @NonNull LinearLayout layoutServiceTax, @NonNull LinearLayout llSelectPFM,
            @NonNull TextView mobileLabel, @NonNull TextView mobileValue,
            @NonNull TextView nameLabelValue, @NonNull LinearLayout paymentValueLayout,
            @NonNull LinearLayout personalDetails, @NonNull TextView pranLabel,
            @NonNull LinearLayout qlLayout, @NonNull TextView qrTitle,
            @NonNull RadioButton radioAxisUpi, @NonNull RadioButton radioBilldesk,
            @NonNull RadioButton radioRazorPay, @NonNull RadioButton radioSbiePay,
            @NonNull RecyclerView recyclerViewExistingSchemes, @NonNull RadioGroup rgPgSelection,
            @NonNull ScrollView scrollView, @NonNull TextView serviceChargeLabel,
            @NonNull TextView serviceChargeValue, @NonNull TextView serviceTaxLabel,
            @NonNull TextView serviceTaxValue, @NonNull Spinner spinnerTierType,
            @NonNull TextView tierLabel, @NonNull TextView txtChooseExistingPFM,
            @NonNull CheckBox txtDeclaration, @NonNull TextView txtExistingSchemes,
            @NonNull TextView txtNoExistingSchemes, @NonNull TextView txtPranNoValue,
            @NonNull TextView txtSelectPfm, @NonNull TextView txtTransactionCharges) {
        // These are plain field stores with no copying or checks. Their order does not matter,
        // since each field is final and is set exactly once.
        this.rootView = rootView;
        this.amountLabel = amountLabel;
        this.amtPayableLabel = amtPayableLabel;
        this.amtPayableValue = amtPayableValue;
        this.btnContibutionCancel = btnContibutionCancel;
        this.btnContibutionSubmit = btnContibutionSubmit;
        this.btnContinue = btnContinue;
        this.btnEdtAmount = btnEdtAmount;
        this.btnRequestStatusView = btnRequestStatusView;
        this.btnSaveQR = btnSaveQR;
        this.btnTier2 = btnTier2;
        this.btnTts = btnTts;
        this.btnVoluntary = btnVoluntary;
        this.contibutionSelectorLayout = contibutionSelectorLayout;
        this.edtAmount = edtAmount;
        this.emailLabel = emailLabel;
        this.emailValue = emailValue;
        this.hideLayout = hideLayout;
        this.imgQR = imgQR;
        this.layoutAmountPayable = layoutAmountPayable;
        this.layoutContribution = layoutContribution;
        this.layoutPgSelection = layoutPgSelection;
        this.layoutReqStsView = layoutReqStsView;
        this.layoutServiceCharge = layoutServiceCharge;
        this.layoutServiceTax = layoutServiceTax;
        this.llSelectPFM = llSelectPFM;
        this.mobileLabel = mobileLabel;
        this.mobileValue = mobileValue;
        this.nameLabelValue = nameLabelValue;
        this.paymentValueLayout = paymentValueLayout;
        this.personalDetails = personalDetails;
        this.pranLabel = pranLabel;
        this.qlLayout = qlLayout;
        this.qrTitle = qrTitle;
        this.radioAxisUpi = radioAxisUpi;
        this.radioBilldesk = radioBilldesk;
        this.radioRazorPay = radioRazorPay;
        this.radioSbiePay = radioSbiePay;
        this.recyclerViewExistingSchemes = recyclerViewExistingSchemes;
        this.rgPgSelection = rgPgSelection;
        this.scrollView = scrollView;
        this.serviceChargeLabel = serviceChargeLabel;
        this.serviceChargeValue = serviceChargeValue;
        this.serviceTaxLabel = serviceTaxLabel;
        this.serviceTaxValue = serviceTaxValue;
        this.spinnerTierType = spinnerTierType;
        this.tierLabel = tierLabel;
        this.txtChooseExistingPFM = txtChooseExistingPFM;
        this.txtDeclaration = txtDeclaration;
        this.txtExistingSchemes = txtExistingSchemes;
        this.txtNoExistingSchemes = txtNoExistingSchemes;
        this.txtPranNoValue = txtPranNoValue;
        this.txtSelectPfm = txtSelectPfm;
        this.txtTransactionCharges = txtTransactionCharges;
    }

    /**
     * getRoot returns the same RelativeLayout object on every call. That object is the one
     * inflated or passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This overload passes a null parent and false, so the new view is never attached to anything.
     * The caller must add it to a container or set it as content itself.
     */
    @NonNull
    public static ContributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, even when attaching is requested.
        // This makes the inflater return the layout's own root rather than the parent, and bind
        // needs that root.
        View root = inflater.inflate(R.layout.contribution, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The view is attached before bind runs, so it sits in the parent even if bind
        // then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root. Any missing id therefore surfaces here as an
        // exception and never as a half-filled binding.
        return bind(root);
    }

    /**
     * bind accepts any view whose tree holds all the listed ids, not only one that was just
     * inflated. It can therefore bind a layout that already exists, for example one inflated by
     * another component.
     */
    @NonNull
    public static ContributionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // The labeled block has exactly one normal exit, the return at the end. Every break skips
        // that return and falls through to the error code below, with id still holding the
        // constant that failed.
        missingId: {
            // Worked case: amount_label is found but amt_payable_label is not. The break happens
            // right after id is set to R.id.amt_payable_label, so the error names
            // amt_payable_label, not amount_label.
            id = R.id.amount_label;
            TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            // The lookups follow a fixed order matching the fields. When several views are
            // missing, only the first one in this order is reported, so fixing it may reveal the
            // next on the following run.
            id = R.id.amt_payable_label;
            TextView amtPayableLabel = ViewBindings.findChildViewById(rootView, id);
            if (amtPayableLabel == null) {
                break missingId;
            }

            id = R.id.amt_payable_value;
            TextView amtPayableValue = ViewBindings.findChildViewById(rootView, id);
            if (amtPayableValue == null) {
                break missingId;
            }

            id = R.id.btn_contibution_cancel;
            Button btnContibutionCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnContibutionCancel == null) {
                break missingId;
            }

            id = R.id.btn_contibution_submit;
            Button btnContibutionSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnContibutionSubmit == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_edt_amount;
            Button btnEdtAmount = ViewBindings.findChildViewById(rootView, id);
            if (btnEdtAmount == null) {
                break missingId;
            }

            // The ids mix snake_case, as here, with camelCase, as in btnSaveQR. Each R.id constant
            // must be spelled exactly as declared in the layout, or this line does not compile.
            id = R.id.btn_requestStatusView;
            Button btnRequestStatusView = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestStatusView == null) {
                break missingId;
            }

            id = R.id.btnSaveQR;
            Button btnSaveQR = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveQR == null) {
                break missingId;
            }

            id = R.id.btn_tier2;
            Button btnTier2 = ViewBindings.findChildViewById(rootView, id);
            if (btnTier2 == null) {
                break missingId;
            }

            id = R.id.btn_tts;
            Button btnTts = ViewBindings.findChildViewById(rootView, id);
            if (btnTts == null) {
                break missingId;
            }

            id = R.id.btn_voluntary;
            Button btnVoluntary = ViewBindings.findChildViewById(rootView, id);
            if (btnVoluntary == null) {
                break missingId;
            }

            // This is another lookup that keeps the "contibution" spelling. Correcting it in the
            // layout without updating this constant breaks the build, not the runtime lookup.
            id = R.id.contibution_selector_layout;
            LinearLayout contibutionSelectorLayout = ViewBindings.findChildViewById(rootView, id);
            if (contibutionSelectorLayout == null) {
                break missingId;
            }

            id = R.id.edt_amount;
            EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.email_label;
            TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
            if (emailLabel == null) {
                break missingId;
            }

            id = R.id.email_value;
            TextView emailValue = ViewBindings.findChildViewById(rootView, id);
            if (emailValue == null) {
                break missingId;
            }

            // hide_layout is required like every other view. bind does not consider visibility, so
            // a view that is hidden but present still satisfies the lookup.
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

            id = R.id.layout_amount_payable;
            LinearLayout layoutAmountPayable = ViewBindings.findChildViewById(rootView, id);
            if (layoutAmountPayable == null) {
                break missingId;
            }

            id = R.id.layoutContribution;
            LinearLayout layoutContribution = ViewBindings.findChildViewById(rootView, id);
            if (layoutContribution == null) {
                break missingId;
            }

            id = R.id.layoutPgSelection;
            LinearLayout layoutPgSelection = ViewBindings.findChildViewById(rootView, id);
            if (layoutPgSelection == null) {
                break missingId;
            }

            id = R.id.layoutReqStsView;
            LinearLayout layoutReqStsView = ViewBindings.findChildViewById(rootView, id);
            if (layoutReqStsView == null) {
                break missingId;
            }

            id = R.id.layout_service_charge;
            LinearLayout layoutServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (layoutServiceCharge == null) {
                break missingId;
            }

            id = R.id.layout_service_tax;
            LinearLayout layoutServiceTax = ViewBindings.findChildViewById(rootView, id);
            if (layoutServiceTax == null) {
                break missingId;
            }

            id = R.id.llSelectPFM;
            LinearLayout llSelectPFM = ViewBindings.findChildViewById(rootView, id);
            if (llSelectPFM == null) {
                break missingId;
            }

            id = R.id.mobile_label;
            TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
            if (mobileLabel == null) {
                break missingId;
            }

            id = R.id.mobile_value;
            TextView mobileValue = ViewBindings.findChildViewById(rootView, id);
            if (mobileValue == null) {
                break missingId;
            }

            id = R.id.name_label_value;
            TextView nameLabelValue = ViewBindings.findChildViewById(rootView, id);
            if (nameLabelValue == null) {
                break missingId;
            }

            // A LinearLayout is fetched here as a container. Its children are not bound
            // individually unless they appear in this list under their own ids.
            id = R.id.payment_value_layout;
            LinearLayout paymentValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentValueLayout == null) {
                break missingId;
            }

            id = R.id.personal_details;
            LinearLayout personalDetails = ViewBindings.findChildViewById(rootView, id);
            if (personalDetails == null) {
                break missingId;
            }

            id = R.id.pran_label;
            TextView pranLabel = ViewBindings.findChildViewById(rootView, id);
            if (pranLabel == null) {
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

            id = R.id.radioAxisUpi;
            RadioButton radioAxisUpi = ViewBindings.findChildViewById(rootView, id);
            if (radioAxisUpi == null) {
                break missingId;
            }

            id = R.id.radioBilldesk;
            RadioButton radioBilldesk = ViewBindings.findChildViewById(rootView, id);
            if (radioBilldesk == null) {
                break missingId;
            }

            id = R.id.radioRazorPay;
            RadioButton radioRazorPay = ViewBindings.findChildViewById(rootView, id);
            if (radioRazorPay == null) {
                break missingId;
            }

            id = R.id.radioSbiePay;
            RadioButton radioSbiePay = ViewBindings.findChildViewById(rootView, id);
            if (radioSbiePay == null) {
                break missingId;
            }

            // If this id refers to a view of another class in the layout, the RecyclerView
            // assignment throws a ClassCastException. That exception escapes the labeled block
            // instead of producing the missing-view message.
            id = R.id.recycler_view_existing_schemes;
            RecyclerView recyclerViewExistingSchemes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewExistingSchemes == null) {
                break missingId;
            }

            // The group is required even though its buttons were already found. Both the group and
            // each of the four buttons must exist for bind to succeed.
            id = R.id.rgPgSelection;
            RadioGroup rgPgSelection = ViewBindings.findChildViewById(rootView, id);
            if (rgPgSelection == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.service_charge_label;
            TextView serviceChargeLabel = ViewBindings.findChildViewById(rootView, id);
            if (serviceChargeLabel == null) {
                break missingId;
            }

            id = R.id.service_charge_value;
            TextView serviceChargeValue = ViewBindings.findChildViewById(rootView, id);
            if (serviceChargeValue == null) {
                break missingId;
            }

            id = R.id.service_tax_label;
            TextView serviceTaxLabel = ViewBindings.findChildViewById(rootView, id);
            if (serviceTaxLabel == null) {
                break missingId;
            }

            id = R.id.service_tax_value;
            TextView serviceTaxValue = ViewBindings.findChildViewById(rootView, id);
            if (serviceTaxValue == null) {
                break missingId;
            }

            // The Spinner is found with no adapter or selection set. Reading its selected item
            // before an adapter is attached yields nothing useful.
            id = R.id.spinner_tier_type;
            Spinner spinnerTierType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTierType == null) {
                break missingId;
            }

            id = R.id.tier_label;
            TextView tierLabel = ViewBindings.findChildViewById(rootView, id);
            if (tierLabel == null) {
                break missingId;
            }

            id = R.id.txtChooseExistingPFM;
            TextView txtChooseExistingPFM = ViewBindings.findChildViewById(rootView, id);
            if (txtChooseExistingPFM == null) {
                break missingId;
            }

            // The id is txt_declaration, while the widget type expected here is CheckBox. A
            // TextView under this id fails the assignment instead of the null check.
            id = R.id.txt_declaration;
            CheckBox txtDeclaration = ViewBindings.findChildViewById(rootView, id);
            if (txtDeclaration == null) {
                break missingId;
            }

            id = R.id.txt_existing_schemes;
            TextView txtExistingSchemes = ViewBindings.findChildViewById(rootView, id);
            if (txtExistingSchemes == null) {
                break missingId;
            }

            id = R.id.txt_no_existing_schemes;
            TextView txtNoExistingSchemes = ViewBindings.findChildViewById(rootView, id);
            if (txtNoExistingSchemes == null) {
                break missingId;
            }

            id = R.id.txt_pran_no_value;
            TextView txtPranNoValue = ViewBindings.findChildViewById(rootView, id);
            if (txtPranNoValue == null) {
                break missingId;
            }

            id = R.id.txt_select_pfm;
            TextView txtSelectPfm = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectPfm == null) {
                break missingId;
            }

            // This is the last lookup. Reaching past its null check means all listed views were
            // found, so control goes straight to the constructor.
            id = R.id.txtTransactionCharges;
            TextView txtTransactionCharges = ViewBindings.findChildViewById(rootView, id);
            if (txtTransactionCharges == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all lookups succeed. A tree with
            // every child present but a different root class throws a ClassCastException instead
            // of the missing-view error.
            return new ContributionBinding((RelativeLayout) rootView, amountLabel, amtPayableLabel,
                    amtPayableValue, btnContibutionCancel, btnContibutionSubmit, btnContinue,
                    btnEdtAmount, btnRequestStatusView, btnSaveQR, btnTier2, btnTts, btnVoluntary,
                    contibutionSelectorLayout, edtAmount, emailLabel, emailValue, hideLayout, imgQR,
                    layoutAmountPayable, layoutContribution, layoutPgSelection, layoutReqStsView,
                    layoutServiceCharge, layoutServiceTax, llSelectPFM, mobileLabel, mobileValue,
                    nameLabelValue, paymentValueLayout, personalDetails, pranLabel, qlLayout,
                    qrTitle, radioAxisUpi, radioBilldesk, radioRazorPay, radioSbiePay,
                    recyclerViewExistingSchemes, rgPgSelection, scrollView, serviceChargeLabel,
                    serviceChargeValue, serviceTaxLabel, serviceTaxValue, spinnerTierType,
                    tierLabel, txtChooseExistingPFM, txtDeclaration, txtExistingSchemes,
                    txtNoExistingSchemes, txtPranNoValue, txtSelectPfm, txtTransactionCharges);
        }
        // This line runs only after a break, and id holds the constant that failed.
        // getResourceName returns the full "package:type/entry" form, for example
        // "nps.nps:id/amt_payable_label", because id came from R and so resolves.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not a custom type. Callers that
        // want to handle a layout mismatch must catch that type and read the message for the id
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
