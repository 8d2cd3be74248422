/*
 * Wraps the view tree of the fragment_fatca_layout resource in one object that holds a final field
 * for each child view the layout must contain, so callers reach every widget without their own id
 * lookups. Instances come only from bind, either called on an existing view or reached through the
 * two inflate overloads, which inflate the layout first and then bind it. bind looks up each
 * required id below the root in a fixed order and throws on the first one absent, so a returned
 * binding never carries a null field. The countdown-timer child is kept as its own
 * LayoutCountdownTimerBinding rather than as a bare View.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.ClearableEditText;

/**
 * Only stores references: it sets no text, adapter, listener or visibility on any view, and every
 * field is final and assigned once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class FragmentFatcaLayoutBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; typed LinearLayout because bind casts the view it
     * receives to LinearLayout before constructing the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names follow the ids in camel case, as bind shows: aadhaar_no_layout becomes
     * aadhaarNoLayout, layout_button_set2 becomes layoutButtonSet2 and txt_otp becomes txtOtp, so
     * renaming a field does not change which id is looked up.
     */
    @NonNull
    public final LinearLayout aadhaarNoLayout;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnRegenerateOtpFatca;

    @NonNull
    public final Button btnSubmitFatcaReq;

    @NonNull
    public final Button btnSubmitOTP;

    @NonNull
    public final LinearLayout fatcaOtpContainer;

    /**
     * Holds the binding built from the view found under id_count_down_timer, not that view itself;
     * bind hands the found view to LayoutCountdownTimerBinding.bind and keeps only the result.
     */
    @NonNull
    public final LayoutCountdownTimerBinding idCountDownTimer;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final LinearLayout layoutButtonSet2;

    /**
     * Several labels and values come in pairs with and without a trailing 1 (lblBirthCountry and
     * lblBirthCountry1, lblName and lblName1, txtPran and txtPran1, and so on); each is a separate
     * view with its own id, so changing one never affects its partner.
     */
    @NonNull
    public final TextView lblBirthCountry;

    @NonNull
    public final TextView lblBirthCountry1;

    @NonNull
    public final TextView lblCitiCoutry;

    @NonNull
    public final TextView lblCitiCoutry1;

    @NonNull
    public final TextView lblName;

    @NonNull
    public final TextView lblName1;

    @NonNull
    public final TextView lblPran;

    @NonNull
    public final TextView lblPran1;

    @NonNull
    public final TextView lblTaxCountry;

    @NonNull
    public final TextView lblTaxCountry1;

    @NonNull
    public final TextView lblUsPerson;

    @NonNull
    public final TextView lblUsPerson1;

    /**
     * The field name copies the id mainContinerFatca letter for letter, so a search for a
     * corrected spelling will find neither the field nor the id.
     */
    @NonNull
    public final ScrollView mainContinerFatca;

    /**
     * The individual radio buttons are held apart from the two RadioGroup fields; which group each
     * button sits in is decided by the layout resource, not by anything in this class.
     */
    @NonNull
    public final RadioButton radioNo;

    @NonNull
    public final RadioButton radioNo1;

    @NonNull
    public final RadioButton radioYes;

    @NonNull
    public final RadioButton radioYes1;

    @NonNull
    public final RelativeLayout relativeBirth;

    @NonNull
    public final RelativeLayout relativeCity;

    @NonNull
    public final RelativeLayout relativeTax;

    @NonNull
    public final RadioGroup rgSelectUsPerson;

    @NonNull
    public final RadioGroup rgSelectUsPerson1;

    /**
     * The three spinners are bound with no adapter; this class never fills them, so they show
     * nothing until other code sets an adapter.
     */
    @NonNull
    public final Spinner spinnerBirthCountry;

    @NonNull
    public final Spinner spinnerCitizensCountry;

    @NonNull
    public final Spinner spinnerTaxCountry;

    @NonNull
    public final TableLayout tableLayoutAlreadyFatca;

    @NonNull
    public final TableLayout tableLayoutFatca;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView txtApplicantName;

    @NonNull
    public final TextView txtBirthCountry1;

    @NonNull
    public final TextView txtCitizenCountry1;

    @NonNull
    public final TextView txtFatcaDone;

    /**
     * Typed as the custom ClearableEditText, so the layout must declare that class at txtFatcaOtp;
     * a plain EditText there would fail in bind with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final ClearableEditText txtFatcaOtp;

    @NonNull
    public final TextView txtKnowMore;

    @NonNull
    public final TextView txtName1;

    @NonNull
    public final TextView txtOtp;

    @NonNull
    public final TextView txtPran;

    @NonNull
    public final TextView txtPran1;

    @NonNull
    public final TextView txtTaxCountry1;

    /**
     * Private, so bind is the only way to build an instance. Many adjacent parameters share the
     * type TextView, so swapping two of them in bind's call still compiles and silently points
     * fields at the wrong views; the argument order in bind must match this list exactly.
     */
    private FragmentFatcaLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aadhaarNoLayout,
            @NonNull Button btnCancel, @NonNull Button btnClose, @NonNull Button btnRegenerateOtpFatca,
            @NonNull Button btnSubmitFatcaReq, @NonNull Button btnSubmitOTP, @NonNull LinearLayout fatcaOtpContainer,
            @NonNull LayoutCountdownTimerBinding idCountDownTimer, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LinearLayout layoutButtonSet2,
            @NonNull TextView lblBirthCountry, @NonNull TextView lblBirthCountry1, @NonNull TextView lblCitiCoutry,
            @NonNull TextView lblCitiCoutry1, @NonNull TextView lblName, @NonNull TextView lblName1,
            @NonNull TextView lblPran, @NonNull TextView lblPran1, @NonNull TextView lblTaxCountry,
            @NonNull TextView lblTaxCountry1, @NonNull TextView lblUsPerson, @NonNull TextView lblUsPerson1,
            @NonNull ScrollView mainContinerFatca, @NonNull RadioButton radioNo, @NonNull RadioButton radioNo1,
            @NonNull RadioButton radioYes, @NonNull RadioButton radioYes1, @NonNull RelativeLayout relativeBirth,
            @NonNull RelativeLayout relativeCity, @NonNull RelativeLayout relativeTax,
            @NonNull RadioGroup rgSelectUsPerson, @NonNull RadioGroup rgSelectUsPerson1,
            @NonNull Spinner spinnerBirthCountry, @NonNull Spinner spinnerCitizensCountry,
            @NonNull Spinner spinnerTaxCountry, @NonNull TableLayout tableLayoutAlreadyFatca,
            @NonNull TableLayout tableLayoutFatca, @NonNull TextView textView, @NonNull TextView textView22,
            @NonNull TextView txtApplicantName, @NonNull TextView txtBirthCountry1,
            @NonNull TextView txtCitizenCountry1, @NonNull TextView txtFatcaDone,
            @NonNull ClearableEditText txtFatcaOtp, @NonNull TextView txtKnowMore, @NonNull TextView txtName1,
            @NonNull TextView txtOtp, @NonNull TextView txtPran, @NonNull TextView txtPran1,
            @NonNull TextView txtTaxCountry1) {
        // Stores the references as given, with no checks of its own; non-null values are
        // guaranteed only because bind returns before reaching this constructor whenever a lookup
        // comes back null.
        this.rootView = rootView;
        this.aadhaarNoLayout = aadhaarNoLayout;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnRegenerateOtpFatca = btnRegenerateOtpFatca;
        this.btnSubmitFatcaReq = btnSubmitFatcaReq;
        this.btnSubmitOTP = btnSubmitOTP;
        this.fatcaOtpContainer = fatcaOtpContainer;
        this.idCountDownTimer = idCountDownTimer;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.layoutButtonSet2 = layoutButtonSet2;
        this.lblBirthCountry = lblBirthCountry;
        this.lblBirthCountry1 = lblBirthCountry1;
        this.lblCitiCoutry = lblCitiCoutry;
        this.lblCitiCoutry1 = lblCitiCoutry1;
        this.lblName = lblName;
        this.lblName1 = lblName1;
        this.lblPran = lblPran;
        this.lblPran1 = lblPran1;
        this.lblTaxCountry = lblTaxCountry;
        this.lblTaxCountry1 = lblTaxCountry1;
        this.lblUsPerson = lblUsPerson;
        this.lblUsPerson1 = lblUsPerson1;
        this.mainContinerFatca = mainContinerFatca;
        this.radioNo = radioNo;
        this.radioNo1 = radioNo1;
        this.radioYes = radioYes;
        this.radioYes1 = radioYes1;
        this.relativeBirth = relativeBirth;
        this.relativeCity = relativeCity;
        this.relativeTax = relativeTax;
        this.rgSelectUsPerson = rgSelectUsPerson;
        this.rgSelectUsPerson1 = rgSelectUsPerson1;
        this.spinnerBirthCountry = spinnerBirthCountry;
        this.spinnerCitizensCountry = spinnerCitizensCountry;
        this.spinnerTaxCountry = spinnerTaxCountry;
        this.tableLayoutAlreadyFatca = tableLayoutAlreadyFatca;
        this.tableLayoutFatca = tableLayoutFatca;
        this.textView = textView;
        this.textView22 = textView22;
        this.txtApplicantName = txtApplicantName;
        this.txtBirthCountry1 = txtBirthCountry1;
        this.txtCitizenCountry1 = txtCitizenCountry1;
        this.txtFatcaDone = txtFatcaDone;
        this.txtFatcaOtp = txtFatcaOtp;
        this.txtKnowMore = txtKnowMore;
        this.txtName1 = txtName1;
        this.txtOtp = txtOtp;
        this.txtPran = txtPran;
        this.txtPran1 = txtPran1;
        this.txtTaxCountry1 = txtTaxCountry1;
    }

    /**
     * Returns the same view object that was passed to bind, or the freshly inflated root when
     * reached through inflate, not a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflated root is not attached anywhere and gets no layout params
     * generated from a parent, so the caller must add it to a container itself.
     */
    @NonNull
    public static FragmentFatcaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFatcaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater returns the parent rather
        // than the inflated root, and bind would then search and cast the parent. Passing parent
        // still lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_fatca_layout, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly and a null
        // parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the view has been added, so if a required view is missing the
        // exception is thrown while the root remains a child of parent.
        return bind(root);
    }

    /**
     * Preconditions: rootView must be a LinearLayout, because of the cast in the final constructor
     * call, and must contain every listed id among its descendants. ViewBindings.findChildViewById
     * searches the root's children and their subtrees, not the root itself, so an id carried only
     * by the root is not matched.
     */
    @NonNull
    public static FragmentFatcaLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is not found.
        int id;
        // The block always ends in a return when every lookup succeeds, so the code after it runs
        // only when a break fires; a labeled break is used instead of a return or throw at each of
        // the many checks.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if
            // btnCancel exists but btnClose does not, id still holds R.id.btnClose when the break
            // fires, and only btnClose is named in the exception even if later views are also
            // absent.
            id = R.id.aadhaar_no_layout;
            // The lookup's generic return type is taken from the variable, so a view of another
            // class under this id causes a ClassCastException at this assignment, not the
            // missing-view exception.
            LinearLayout aadhaarNoLayout = ViewBindings.findChildViewById(rootView, id);
            if (aadhaarNoLayout == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnRegenerateOtpFatca;
            Button btnRegenerateOtpFatca = ViewBindings.findChildViewById(rootView, id);
            if (btnRegenerateOtpFatca == null) {
                break missingId;
            }

            id = R.id.btnSubmitFatcaReq;
            Button btnSubmitFatcaReq = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitFatcaReq == null) {
                break missingId;
            }

            id = R.id.btnSubmitOTP;
            Button btnSubmitOTP = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitOTP == null) {
                break missingId;
            }

            id = R.id.fatcaOtpContainer;
            LinearLayout fatcaOtpContainer = ViewBindings.findChildViewById(rootView, id);
            if (fatcaOtpContainer == null) {
                break missingId;
            }

            id = R.id.id_count_down_timer;
            // Held as a plain View because its only use is to be passed to the nested binding
            // below.
            View idCountDownTimer = ViewBindings.findChildViewById(rootView, id);
            if (idCountDownTimer == null) {
                break missingId;
            }
            // The nested bind runs right after this null check and before the remaining lookups;
            // any exception it throws leaves this method directly, bypassing the missing-id
            // handling.
            LayoutCountdownTimerBinding binding_idCountDownTimer = LayoutCountdownTimerBinding.bind(idCountDownTimer);

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.layout_button_set2;
            LinearLayout layoutButtonSet2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonSet2 == null) {
                break missingId;
            }

            id = R.id.lblBirthCountry;
            TextView lblBirthCountry = ViewBindings.findChildViewById(rootView, id);
            if (lblBirthCountry == null) {
                break missingId;
            }

            id = R.id.lblBirthCountry1;
            TextView lblBirthCountry1 = ViewBindings.findChildViewById(rootView, id);
            if (lblBirthCountry1 == null) {
                break missingId;
            }

            id = R.id.lblCitiCoutry;
            TextView lblCitiCoutry = ViewBindings.findChildViewById(rootView, id);
            if (lblCitiCoutry == null) {
                break missingId;
            }

            id = R.id.lblCitiCoutry1;
            TextView lblCitiCoutry1 = ViewBindings.findChildViewById(rootView, id);
            if (lblCitiCoutry1 == null) {
                break missingId;
            }

            id = R.id.lblName;
            TextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }

            id = R.id.lblName1;
            TextView lblName1 = ViewBindings.findChildViewById(rootView, id);
            if (lblName1 == null) {
                break missingId;
            }

            id = R.id.lblPran;
            TextView lblPran = ViewBindings.findChildViewById(rootView, id);
            if (lblPran == null) {
                break missingId;
            }

            id = R.id.lblPran1;
            TextView lblPran1 = ViewBindings.findChildViewById(rootView, id);
            if (lblPran1 == null) {
                break missingId;
            }

            id = R.id.lblTaxCountry;
            TextView lblTaxCountry = ViewBindings.findChildViewById(rootView, id);
            if (lblTaxCountry == null) {
                break missingId;
            }

            id = R.id.lblTaxCountry1;
            TextView lblTaxCountry1 = ViewBindings.findChildViewById(rootView, id);
            if (lblTaxCountry1 == null) {
                break missingId;
            }

            id = R.id.lblUsPerson;
            TextView lblUsPerson = ViewBindings.findChildViewById(rootView, id);
            if (lblUsPerson == null) {
                break missingId;
            }

            id = R.id.lblUsPerson1;
            TextView lblUsPerson1 = ViewBindings.findChildViewById(rootView, id);
            if (lblUsPerson1 == null) {
                break missingId;
            }

            id = R.id.mainContinerFatca;
            ScrollView mainContinerFatca = ViewBindings.findChildViewById(rootView, id);
            if (mainContinerFatca == null) {
                break missingId;
            }

            id = R.id.radioNo;
            RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
            if (radioNo == null) {
                break missingId;
            }

            id = R.id.radioNo1;
            RadioButton radioNo1 = ViewBindings.findChildViewById(rootView, id);
            if (radioNo1 == null) {
                break missingId;
            }

            id = R.id.radioYes;
            RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
            if (radioYes == null) {
                break missingId;
            }

            id = R.id.radioYes1;
            RadioButton radioYes1 = ViewBindings.findChildViewById(rootView, id);
            if (radioYes1 == null) {
                break missingId;
            }

            id = R.id.relativeBirth;
            RelativeLayout relativeBirth = ViewBindings.findChildViewById(rootView, id);
            if (relativeBirth == null) {
                break missingId;
            }

            id = R.id.relativeCity;
            RelativeLayout relativeCity = ViewBindings.findChildViewById(rootView, id);
            if (relativeCity == null) {
                break missingId;
            }

            id = R.id.relativeTax;
            RelativeLayout relativeTax = ViewBindings.findChildViewById(rootView, id);
            if (relativeTax == null) {
                break missingId;
            }

            id = R.id.rgSelectUsPerson;
            RadioGroup rgSelectUsPerson = ViewBindings.findChildViewById(rootView, id);
            if (rgSelectUsPerson == null) {
                break missingId;
            }

            id = R.id.rgSelectUsPerson1;
            RadioGroup rgSelectUsPerson1 = ViewBindings.findChildViewById(rootView, id);
            if (rgSelectUsPerson1 == null) {
                break missingId;
            }

            id = R.id.spinnerBirthCountry;
            Spinner spinnerBirthCountry = ViewBindings.findChildViewById(rootView, id);
            if (spinnerBirthCountry == null) {
                break missingId;
            }

            id = R.id.spinnerCitizensCountry;
            Spinner spinnerCitizensCountry = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCitizensCountry == null) {
                break missingId;
            }

            id = R.id.spinnerTaxCountry;
            Spinner spinnerTaxCountry = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTaxCountry == null) {
                break missingId;
            }

            id = R.id.tableLayoutAlreadyFatca;
            TableLayout tableLayoutAlreadyFatca = ViewBindings.findChildViewById(rootView, id);
            if (tableLayoutAlreadyFatca == null) {
                break missingId;
            }

            id = R.id.tableLayoutFatca;
            TableLayout tableLayoutFatca = ViewBindings.findChildViewById(rootView, id);
            if (tableLayoutFatca == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.txtApplicantName;
            TextView txtApplicantName = ViewBindings.findChildViewById(rootView, id);
            if (txtApplicantName == null) {
                break missingId;
            }

            id = R.id.txtBirthCountry1;
            TextView txtBirthCountry1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthCountry1 == null) {
                break missingId;
            }

            id = R.id.txtCitizenCountry1;
            TextView txtCitizenCountry1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCitizenCountry1 == null) {
                break missingId;
            }

            id = R.id.txtFatcaDone;
            TextView txtFatcaDone = ViewBindings.findChildViewById(rootView, id);
            if (txtFatcaDone == null) {
                break missingId;
            }

            // Same rule as every other lookup: the found view must really be a ClearableEditText,
            // or the assignment fails.
            id = R.id.txtFatcaOtp;
            ClearableEditText txtFatcaOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtFatcaOtp == null) {
                break missingId;
            }

            id = R.id.txtKnowMore;
            TextView txtKnowMore = ViewBindings.findChildViewById(rootView, id);
            if (txtKnowMore == null) {
                break missingId;
            }

            id = R.id.txtName1;
            TextView txtName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtName1 == null) {
                break missingId;
            }

            // The id here is txt_otp while the field is txtOtp, which is the one mapping among the
            // TextView lookups that a name search on the field will not find.
            id = R.id.txt_otp;
            TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtOtp == null) {
                break missingId;
            }

            id = R.id.txtPran;
            TextView txtPran = ViewBindings.findChildViewById(rootView, id);
            if (txtPran == null) {
                break missingId;
            }

            id = R.id.txtPran1;
            TextView txtPran1 = ViewBindings.findChildViewById(rootView, id);
            if (txtPran1 == null) {
                break missingId;
            }

            id = R.id.txtTaxCountry1;
            TextView txtTaxCountry1 = ViewBindings.findChildViewById(rootView, id);
            if (txtTaxCountry1 == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast to LinearLayout throws
            // ClassCastException for a root of any other class, and the argument list must keep
            // the constructor's parameter order.
            return new FragmentFatcaLayoutBinding((LinearLayout) rootView, aadhaarNoLayout, btnCancel, btnClose,
                    btnRegenerateOtpFatca, btnSubmitFatcaReq, btnSubmitOTP, fatcaOtpContainer, binding_idCountDownTimer,
                    imageView3, imageView4, imageView5, layoutButtonSet2, lblBirthCountry, lblBirthCountry1,
                    lblCitiCoutry, lblCitiCoutry1, lblName, lblName1, lblPran, lblPran1, lblTaxCountry, lblTaxCountry1,
                    lblUsPerson, lblUsPerson1, mainContinerFatca, radioNo, radioNo1, radioYes, radioYes1, relativeBirth,
                    relativeCity, relativeTax, rgSelectUsPerson, rgSelectUsPerson1, spinnerBirthCountry,
                    spinnerCitizensCountry, spinnerTaxCountry, tableLayoutAlreadyFatca, tableLayoutFatca, textView,
                    textView22, txtApplicantName, txtBirthCountry1, txtCitizenCountry1, txtFatcaDone, txtFatcaOtp,
                    txtKnowMore, txtName1, txtOtp, txtPran, txtPran1, txtTaxCountry1);
        }
        // Resources.getResourceName returns the full name in the form package:type/entry, so a
        // missing btnClose produces a message ending in a string like <package>:id/btnClose, which
        // names the view to add to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for a missing view, so callers that want to handle a
        // layout mismatch must catch that type rather than a resource or lookup exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
