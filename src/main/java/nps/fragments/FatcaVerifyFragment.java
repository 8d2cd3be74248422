/*
 * Runs a FATCA self-declaration on one screen in three server steps: fatca/verify loads the
 * subscriber's form and status, fatca/otp sends an OTP once the declaration is accepted, and
 * fatca/save submits the chosen countries with that OTP. Each step shows a progress dialog and
 * asks ViewUtils.isNetworkAvailable to post to a Handler. It then names the endpoint on
 * JsonDataCallBackPost, parses the reply with a lenient Gson reader and caches it in the
 * ApplicationHelper singleton. The verify reply picks the layout: editable spinners when the FATCA
 * flag is N, a read-only table when it is Y. The selected country codes, the OTP, the request body
 * and the last raw reply live in static fields of ConstantsNew and WebServicesParams, so every
 * request reads whatever those statics hold when it runs.
 */
package nps.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.List;
import java.util.Locale;

import nps.adapter.FatcaCoutryListAdapter;
import nps.model.Country;
import nps.model.FatcaRequestForm;
import nps.model.FatcaResponseForm;
import nps.model.FieldErrorDTO;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ApplicationDetails;
import nps.utils.ApplicationHelper;
import nps.utils.ConstantsNew;
import nps.utils.HelperInterface;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;
import nps.viewutils.ClearableEditText;

import org.json.JSONObject;

/**
 * The fragment listens to its own buttons through onClick and reaches the shared application state
 * through getHelper, which HelperInterface requires. Its three network methods share one pattern:
 * a Handler that runs on a network check, then a JsonDataCallBackPost subclass whose receiveData
 * parses the reply and updates the views. A maintainer changing one of them should usually change
 * the other two the same way.
 */
public class FatcaVerifyFragment extends Fragment implements HelperInterface, View.OnClickListener {


    /**
     * Request code passed to requestPermissions for READ_SMS; onRequestPermissionsResult only acts
     * when the returned code matches this value.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_SMS_FATCA = 40000;
    private static final String TAG = "FatcaVerifyFrag";
    /**
     * These three fields are static, so every instance shares them. Each onAttach replaces
     * mActivity and viewUtils, and each initViews replaces txtFatcaOtp, so they always point at
     * the most recently attached or inflated fragment.
     */
    private static ViewUtils viewUtils;
    private static Activity mActivity;
    /**
     * Static so that the static setOPT can write into it without holding a fragment instance.
     */
    private static ClearableEditText txtFatcaOtp;
    private TextView txtKnowMore, txtPran, txtApplicantName, txtFatcaDone;
    private Spinner spinnerBirthCountry, spinnerCitizensCountry, spinnerTaxCountry;
    private RadioButton radioYes, radioNo, radioYes1, radioNo1;
    private Button btnSubmitFatcaReq, btnRegenerateOtpFatca, btnCancel, btnClose, btnSubmitOTP, btnVerifyPran;

    private FatcaCoutryListAdapter birthCoutryAdapter, citizensCountryAdapter, taxCoutryAdapter;


    private LinearLayout fatcaOtpContainer;
    private TextView txtTimedowncounter;
    private ProgressDialog mProgressDialog;
    /**
     * Holds the verify reply, either from the ApplicationHelper cache in initViews or freshly
     * parsed in verifyFatca. All three request builders skip sending when it is null, and they
     * read usPersonFlag from it.
     */
    private FatcaRequestForm fatcaRequestForm;
    /**
     * Holds the latest fatca/otp or fatca/save reply; showAckDialog reads the acknowledgement id
     * and date from it, so it must be set before that dialog opens.
     */
    private FatcaResponseForm fatcaResponseForm;
    /**
     * Reset to null before each parse, then filled from the parsed reply's field errors; the error
     * dialogs loop over it.
     */
    private List<FieldErrorDTO> fieldErrorDTOList;
    private ScrollView mainContinerFatca;
    /**
     * Declaration lines from the verify reply; showDialogDeclaration sizes its array from this
     * list, so it must be set by setValuesInViews first.
     */
    private List<String> declarationList;
    /**
     * Sent as declarationFlag by submitOTP and regenerateOtp. Every branch that assigns it sets
     * "Y".
     */
    private String declarationFlag;

    private Locale mLocale;
    private TextView textView, textView22, lblPran, lblName, lblBirthCountry, lblCitiCoutry, lblTaxCountry,
            lblUsPerson, txt_otp;

    //Already FATCA compliant
    private TextView lblName1, lblTaxCountry1, lblCitiCoutry1, lblBirthCountry1, txtPran1, lblPran1, txtBirthCountry1, txtName1,
            txtCitizenCountry1, txtTaxCountry1, lblUsPerson1;

    private TableLayout tableLayoutFatca, tableLayoutAlreadyFatca;
    /**
     * Set true only by the regenerate button and never reset here, so once true, every later
     * permission result routes to regenerateOtp instead of generateOtpForFatca.
     */
    private boolean generateOTP;

    private RelativeLayout relativeTax, relativeBirth, relativeCity;
    private LinearLayout layoutVerifyButton;

    public FatcaVerifyFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            mActivity = (Activity) context;
        else
            mActivity = null;
        // ViewUtils is rebuilt on every attach so that dialogs, toasts and the countdown timer use
        // the current activity.
        viewUtils = new ViewUtils(mActivity);
        // The cast fails for any host other than MainActivity1; the catch prints the
        // ClassCastException and the header title is then left unchanged. The header itself is a
        // static TextView on MainActivity1.
        try {
            MainActivity1 mainActivity1 = (MainActivity1) getActivity();
            MainActivity1.title_header_textview.setText(R.string.title_fatca);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The app's chosen language is forced onto the resources before inflation, so the strings
        // in the inflated layout and later getString calls resolve in that language. Moving this
        // below inflate would leave the layout in the device language.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = mLocale;
        resources.updateConfiguration(config, dm);
        View view = inflater.inflate(R.layout.fragment_fatca_layout, container, false);
        // initViews must run before setFont, because setFont applies typefaces to the fields that
        // initViews assigns; calling them in the other order would pass null views.
        initViews(view);
        setFont();
        // The form and the account's FATCA status come from fatca/verify.
        verifyFatca();
        return view;
    }

    /**
     * Binds every view, wires the click listener and then fills the screen from any FATCA form
     * already cached in ApplicationHelper, so a returning user sees data before verifyFatca's
     * reply arrives and redraws it.
     */
    private void initViews(View view) {
        txtKnowMore = (TextView) view.findViewById(R.id.txtKnowMore);
        txtKnowMore.setOnClickListener(this);
        txtPran = (TextView) view.findViewById(R.id.txtPran);
        // Shows the PRAN held in the static ConstantsNew.PRAN; it is never read from the form on
        // this layout.
        txtPran.setText(ConstantsNew.PRAN);

        txtApplicantName = (TextView) view.findViewById(R.id.txtApplicantName);
        spinnerBirthCountry = (Spinner) view.findViewById(R.id.spinnerBirthCountry);
        spinnerCitizensCountry = (Spinner) view.findViewById(R.id.spinnerCitizensCountry);
        spinnerTaxCountry = (Spinner) view.findViewById(R.id.spinnerTaxCountry);
        radioYes = (RadioButton) view.findViewById(R.id.radioYes);
        radioNo = (RadioButton) view.findViewById(R.id.radioNo);

        btnSubmitFatcaReq = (Button) view.findViewById(R.id.btnSubmitFatcaReq);
        btnSubmitFatcaReq.setOnClickListener(this);

        btnRegenerateOtpFatca = (Button) view.findViewById(R.id.btnRegenerateOtpFatca);
        btnRegenerateOtpFatca.setOnClickListener(this);

        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);

        btnClose = (Button) view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);

        btnSubmitOTP = (Button) view.findViewById(R.id.btnSubmitOTP);
        btnSubmitOTP.setOnClickListener(this);
        txtFatcaOtp = (ClearableEditText) view.findViewById(R.id.txtFatcaOtp);
        fatcaOtpContainer = (LinearLayout) view.findViewById(R.id.fatcaOtpContainer);
        txtFatcaDone = (TextView) view.findViewById(R.id.txtFatcaDone);
        txtTimedowncounter = (TextView) view.findViewById(R.id.txtTimedowncounter);
        mainContinerFatca = (ScrollView) view.findViewById(R.id.mainContinerFatca);

        lblPran = (TextView) view.findViewById(R.id.lblPran);
        lblName = (TextView) view.findViewById(R.id.lblName);
        lblBirthCountry = (TextView) view.findViewById(R.id.lblBirthCountry);
        lblCitiCoutry = (TextView) view.findViewById(R.id.lblCitiCoutry);
        lblTaxCountry = (TextView) view.findViewById(R.id.lblTaxCountry);
        lblUsPerson = (TextView) view.findViewById(R.id.lblUsPerson);
        textView = (TextView) view.findViewById(R.id.textView);
        textView22 = (TextView) view.findViewById(R.id.textView22);
        txt_otp = (TextView) view.findViewById(R.id.txt_otp);

        relativeBirth = (RelativeLayout) view.findViewById(R.id.relativeBirth);
        relativeCity = (RelativeLayout) view.findViewById(R.id.relativeCity);
        relativeTax = (RelativeLayout) view.findViewById(R.id.relativeTax);

        tableLayoutAlreadyFatca = (TableLayout) view.findViewById(R.id.tableLayoutAlreadyFatca);
        tableLayoutFatca = (TableLayout) view.findViewById(R.id.tableLayoutFatca);
        lblPran1 = (TextView) view.findViewById(R.id.lblPran1);
        txtPran1 = (TextView) view.findViewById(R.id.txtPran1);
        lblName1 = (TextView) view.findViewById(R.id.lblName1);
        txtName1 = (TextView) view.findViewById(R.id.txtName1);
        lblBirthCountry1 = (TextView) view.findViewById(R.id.lblBirthCountry1);
        txtBirthCountry1 = (TextView) view.findViewById(R.id.txtBirthCountry1);
        lblCitiCoutry1 = (TextView) view.findViewById(R.id.lblCitiCoutry1);
        txtCitizenCountry1 = (TextView) view.findViewById(R.id.txtCitizenCountry1);
        lblTaxCountry1 = (TextView) view.findViewById(R.id.lblTaxCountry1);
        txtTaxCountry1 = (TextView) view.findViewById(R.id.txtTaxCountry1);
        lblUsPerson1 = (TextView) view.findViewById(R.id.lblUsPerson1);
        radioYes1 = (RadioButton) view.findViewById(R.id.radioYes1);
        radioNo1 = (RadioButton) view.findViewById(R.id.radioNo1);
        // When no ApplicationDetails exists yet, a new one is created and stored before its form
        // is read, so later replies have a place to be cached.
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper.getApplicationDetails() == null) {
            applicationHelper.setApplicationDetails(new ApplicationDetails());
            fatcaRequestForm = applicationHelper.getApplicationDetails().getFatcaRequestForm();
        } else {
            fatcaRequestForm = getHelper().getApplicationDetails().getFatcaRequestForm();
        }
        // The flag is compared without regard to case. N selects the editable spinner layout, Y
        // the read-only compliant table, and any other value leaves the layout as inflated.
        if (fatcaRequestForm != null) {

            if (fatcaRequestForm.getFatcaFlag().equalsIgnoreCase("N")) {
                setValuesInViews();
            } else if (fatcaRequestForm.getFatcaFlag().equalsIgnoreCase("Y")) {
                setValuesInViewsForFatcaCompliant();
            }
        } else {
            Log.d(TAG, "No data available");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtKnowMore:
                showKnowMoreDialog();
                break;
            case R.id.btnSubmitFatcaReq:
                showDialogDeclaration();
                break;
            case R.id.btnRegenerateOtpFatca:
                // The flag records that this OTP request is a resend, so that a later permission
                // result also resends instead of starting a first request.
                generateOTP = true;
                regenerateOtp();
                break;
            case R.id.btnCancel:
                // Undoes the OTP step: the countdown stops, the submit button returns, the typed
                // OTP is cleared and the OTP panel hides. The user can then send the form again.
                viewUtils.cancelTimer();
                btnSubmitFatcaReq.setVisibility(View.VISIBLE);
                txtFatcaOtp.setText(null);
                fatcaOtpContainer.setVisibility(View.GONE);
                break;

            case R.id.btnClose:
                // Replaces the whole main_content container with SohFragment.
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state, at the cost of that change not being saved.
                SohFragment fragmentSoh = new SohFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.main_content, fragmentSoh);
                transaction.commitAllowingStateLoss();
                break;

            case R.id.btnSubmitOTP:
                // Exactly six characters are required. "" and " " give the please-enter toast,
                // "12345" has length 5 and gives the must-be-six toast, and "123456" goes on to
                // submitOTP. Only length is checked, not whether the characters are digits.
                if (txtFatcaOtp.getText().toString().equalsIgnoreCase(" ") || txtFatcaOtp.getText().toString().equalsIgnoreCase("") || txtFatcaOtp.getText().toString() == null) {
                    viewUtils.genericToast(getActivity().getResources().getString(R.string.lbl_vpf_please_enter_otp));
                } else if (txtFatcaOtp.getText().toString().length() == 6) {
                    submitOTP();
                } else {
                    viewUtils.genericToast(getActivity().getResources().getString(R.string.lbl_vpf_otp_must_6digit));
                }

                break;
        }
    }

    /**
     * Fetches the FATCA form and status from fatca/verify and redraws the screen from it. The
     * chosen branch depends on both the shared status code and the form's FATCA flag.
     */
    private void verifyFatca() {

        try {

            // The progress dialog opens before the network check, so every branch below, including
            // the no-network default, dismisses it.
            showProgressDialog();

            // The check answers on this Handler: what == 1 sends the request, and any other value
            // closes the progress dialog and shows the no-internet dialog.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msgStatus) {
                    switch (msgStatus.what) {
                        // 1: network is available
                        case 1:
                            try {

                                // The endpoint is chosen through JsonDataCallBackPost's static
                                // PostMethodName, which is set just before the task is built and
                                // executed. The request methods here all overwrite this field.
                                JsonDataCallBackPost.PostMethodName = "fatca/verify";

                                new JsonDataCallBackPost(mActivity) {
                                    @Override
                                    public void receiveData(String response) {

                                        // The raw reply is kept in the static
                                        // ConstantsNew.jsonResponse, and the parser below reads it
                                        // from there instead of from the local parameter.
                                        ConstantsNew.jsonResponse = response;
                                        // A reply equal to "Socket time out", ignoring case, is
                                        // how the task reports a timeout. It shows the timed-out
                                        // dialog and hides the form container instead of parsing.
                                        if (response.equalsIgnoreCase("Socket time out")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                            mainContinerFatca.setVisibility(View.GONE);

                                        } else {
                                            try {

                                                Gson gson;
                                                JsonReader reader;
                                                fieldErrorDTOList = null;

                                                gson = new Gson();
                                                reader = new JsonReader(new StringReader(ConstantsNew.jsonResponse));
                                                // Lenient mode lets Gson accept JSON that breaks
                                                // strict syntax, such as unquoted names. A reply
                                                // that still cannot be parsed throws and lands in
                                                // the catch below.
                                                reader.setLenient(true);
                                                fatcaRequestForm = gson.fromJson(reader, FatcaRequestForm.class);

                                                if (fatcaRequestForm != null) {
                                                    fieldErrorDTOList = fatcaRequestForm.getFieldErrors();
                                                    ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
                                                    // Only a newly created ApplicationDetails also
                                                    // receives the field error list. An existing one
                                                    // gets just the new form, and its earlier error list
                                                    // stays as it was.
                                                    if (applicationHelper.getApplicationDetails() == null) {
                                                        applicationHelper.setApplicationDetails(new ApplicationDetails());
                                                        applicationHelper.getApplicationDetails().setFatcaRequestForm(fatcaRequestForm);
                                                        applicationHelper.getApplicationDetails().setFieldErrorDTOList(fieldErrorDTOList);
                                                    } else {
                                                        getHelper().getApplicationDetails().setFatcaRequestForm(fatcaRequestForm);
                                                    }
                                                }

                                                // The container is shown before the status is
                                                // examined, so it stays visible on the error branch
                                                // as well.
                                                mainContinerFatca.setVisibility(View.VISIBLE);

                                                // With status "0" only a flag of N fills the
                                                // editable form. With status "0" and flag Y nothing
                                                // is redrawn here, and the compliant table appears
                                                // only when the status is not "0".
                                                if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                    dissmissProgressDialog();
                                                    if (fatcaRequestForm.getFatcaFlag().equalsIgnoreCase("N")) {
                                                        setValuesInViews();
                                                    }
                                                } else {
                                                    if (fatcaRequestForm.getFatcaFlag().equalsIgnoreCase("Y")) {
                                                        dissmissProgressDialog();
                                                        setValuesInViewsForFatcaCompliant();
                                                    } else {
                                                        dissmissProgressDialog();
                                                        // If the reply has no error list, size() throws a
                                                        // NullPointerException. The catch below then shows
                                                        // the timed-out dialog and hides the container.
                                                        if (fieldErrorDTOList.size() > 0) {
                                                            // One dialog is opened for each field error, so two
                                                            // errors give two stacked dialogs.
                                                            for (FieldErrorDTO field : fieldErrorDTOList) {
                                                                viewUtils.showdialog("", field.getErrorMsg());
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception exc) {
                                                // Any parse or view failure is reported to the user
                                                // as a timeout and the form is hidden, so a partly
                                                // drawn form is never left on screen.
                                                exc.printStackTrace();
                                                dissmissProgressDialog();
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                mainContinerFatca.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }.execute();

                            } catch (Exception ec) {
                                ec.printStackTrace();
                                dissmissProgressDialog();
                                mainContinerFatca.setVisibility(View.GONE);
                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                            }

                            break;
                        default:
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();
                            break;
                    }
                }
            };

            // Starts the asynchronous network check; everything above runs later, when the Handler
            // receives its message. The value 3000 is passed through to ViewUtils unchanged.
            viewUtils.isNetworkAvailable(handler, 3000);

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }


    /**
     * Fills the editable layout: one spinner adapter per country list from the form, selection
     * listeners that copy country codes into static ConstantsNew fields, and a US-person radio
     * pair locked to the server's value.
     */
    private void setValuesInViews() {
        try {
            // The PRAN is shown but disabled, because it comes from ConstantsNew and the user
            // cannot change it.
            txtPran.setEnabled(false);
            if (fatcaRequestForm != null) {
                // Each spinner gets its own adapter over its own list, so the three lists may
                // differ in length and order.
                birthCoutryAdapter = new FatcaCoutryListAdapter(getActivity(), R.layout.add_new_record_layout, R.id.txtCoutryName, fatcaRequestForm.getBirthCounty());
                citizensCountryAdapter = new FatcaCoutryListAdapter(getActivity(), R.layout.add_new_record_layout, R.id.txtCoutryName, fatcaRequestForm.getCitizenCountry());
                taxCoutryAdapter = new FatcaCoutryListAdapter(getActivity(), R.layout.add_new_record_layout, R.id.txtCoutryName, fatcaRequestForm.getTaxCountry());
                txtApplicantName.setText(fatcaRequestForm.getSubName());
                spinnerBirthCountry.setAdapter(birthCoutryAdapter);
                spinnerBirthCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The spinner's selected Country is stored as its code in a static field.
                        // generateOtpForFatca, regenerateOtp and submitOTP send these statics. A
                        // Spinner reports its first selection when it is laid out, so the first
                        // item's code is stored until the user picks another.
                        ConstantsNew.BIRTH_COUTRY = ((Country) parent.getItemAtPosition(position)).getCountryCode();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                spinnerCitizensCountry.setAdapter(citizensCountryAdapter);
                spinnerCitizensCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ConstantsNew.CITIZENSHIP_COUTRY = ((Country) parent.getItemAtPosition(position)).getCountryCode();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                spinnerTaxCountry.setAdapter(taxCoutryAdapter);
                spinnerTaxCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ConstantsNew.TAX_COUTRY = ((Country) parent.getItemAtPosition(position)).getCountryCode();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Only an exact N, ignoring case, checks No and disables Yes. Any other value
                // checks Yes and disables No, so the user cannot change the answer the server
                // sent.
                if (fatcaRequestForm.getUsPerFlag().equalsIgnoreCase("N")) {
                    radioNo.setChecked(true);
                    radioNo.setSelected(true);
                    radioYes.setEnabled(false);
                    // Both branches set the declaration flag to "Y"; submitOTP and regenerateOtp
                    // send this field.
                    declarationFlag = "Y";
                } else {
                    radioYes.setChecked(true);
                    radioYes.setSelected(true);
                    radioNo.setEnabled(false);

                    declarationFlag = "Y";
                }
                // The list stored here is what showDialogDeclaration later prefixes and shows, so
                // the declaration dialog works only after this method has run.
                declarationList = fatcaRequestForm.getDeclList();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Switches to the read-only layout for an account already declared: it hides the editable
     * table and submit button and shows the compliant table, the close button and the done
     * message, then fills them from the form's status sub-form.
     */
    private void setValuesInViewsForFatcaCompliant() {
        try {
            tableLayoutFatca.setVisibility(View.GONE);
            btnSubmitFatcaReq.setVisibility(View.GONE);
            tableLayoutAlreadyFatca.setVisibility(View.VISIBLE);
            btnClose.setVisibility(View.VISIBLE);
            txtFatcaDone.setVisibility(View.VISIBLE);
            if (fatcaRequestForm != null) {
                if (fatcaRequestForm.getFatcaStsForm() != null) {
                    txtPran1.setText(fatcaRequestForm.getFatcaStsForm().getPran());
                    txtName1.setText(fatcaRequestForm.getFatcaStsForm().getSubName());

                    txtBirthCountry1.setText(fatcaRequestForm.getFatcaStsForm().getBirthCounty());
                    txtCitizenCountry1.setText(fatcaRequestForm.getFatcaStsForm().getCitizenCountry());
                    txtTaxCountry1.setText(fatcaRequestForm.getFatcaStsForm().getTaxCountry());

                    // The flag is trimmed before the case-insensitive compare, so " n " counts as
                    // N. A value that is neither Y nor N unchecks and disables both radio buttons.
                    if (fatcaRequestForm.getFatcaStsForm().getUsPerFlag().trim().equalsIgnoreCase("N")) {
                        radioNo1.setChecked(true);
                        radioNo1.setSelected(true);
                        radioYes1.setEnabled(false);
                        declarationFlag = "Y";
                    } else if (fatcaRequestForm.getFatcaStsForm().getUsPerFlag().trim().equalsIgnoreCase("Y")) {
                        radioYes1.setChecked(true);
                        radioYes1.setSelected(true);
                        radioNo1.setEnabled(false);
                        declarationFlag = "Y";
                    } else {
                        radioNo1.setChecked(false);
                        radioNo1.setSelected(false);

                        radioNo1.setEnabled(false);
                        radioYes1.setEnabled(false);
                        radioYes1.setChecked(false);
                        radioYes1.setSelected(false);
                        declarationFlag = "Y";
                    }

                    // If the reply has no error list, size() throws; the catch prints it and the
                    // already drawn fields stay.
                    fieldErrorDTOList = fatcaRequestForm.getFieldErrors();
                    if (fieldErrorDTOList.size() > 0) {
                        for (FieldErrorDTO field : fieldErrorDTOList) {
                            String msg = field.getErrorMsg();
                            // Each pass overwrites the text, so only the last error remains, with
                            // a period added; errors "A" and "B" leave "B." on screen.
                            txtFatcaDone.setText(msg + ".");
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens a dismissable, untitled dialog with the know-more text; its OK button only closes the
     * dialog.
     */
    public void showKnowMoreDialog() {
        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_know_more_dialog);
            dialog.setCancelable(true);
            TextView txtAadhaarConsent = (TextView) dialog.findViewById(R.id.txtAadhaarConcent);
            TextView chkDeclarationSeed = (TextView) dialog.findViewById(R.id.chkDeclarationSeed);
            TextView txtView1 = (TextView) dialog.findViewById(R.id.txtView1);
            TextView txtView2 = (TextView) dialog.findViewById(R.id.txtView2);
            TextView txtSeedDec2 = (TextView) dialog.findViewById(R.id.txtSeedDec2);
            TextView txtView3 = (TextView) dialog.findViewById(R.id.txtView3);
            viewUtils.setTypeFaceDroidSans(txtAadhaarConsent);
            viewUtils.setTypeFaceDroidSans(chkDeclarationSeed);
            viewUtils.setTypeFaceDroidSans(txtView1);
            viewUtils.setTypeFaceDroidSans(txtView2);
            viewUtils.setTypeFaceDroidSans(txtSeedDec2);
            viewUtils.setTypeFaceDroidSans(txtView3);
            TextView txtSeedDec1 = (TextView) dialog.findViewById(R.id.txtSeedDec1);
            viewUtils.setTypeFaceDroidSans(txtSeedDec1);
            txtSeedDec1.setText(R.string.lbl_fatca_form);
            // LinkMovementMethod makes links inside the lbl_fatca_form string respond to taps;
            // without it they would render but not open.
            txtSeedDec1.setMovementMethod(LinkMovementMethod.getInstance());
            txtSeedDec1.setClickable(true);
            Button buttonOk = (Button) dialog.findViewById(R.id.button_close_popup);
            viewUtils.setTypeFaceDroidSans(buttonOk);
            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Requests the first OTP for the current spinner choices. It is called when the declaration
     * dialog is confirmed, or after a permission result when no resend was asked for.
     */
    public void generateOtpForFatca() {
        // Sets the static NSDLApplication.OPT_PAGE to "Fatca" before the request.
        NSDLApplication.OPT_PAGE = "Fatca";

        try {

            showProgressDialog();

            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msgStatus) {
                    switch (msgStatus.what) {
                        // 1: network is available
                        case 1:
                            try {


                                JsonDataCallBackPost.PostMethodName = "fatca/otp";
                                if (fatcaRequestForm != null) {
                                    // The request body is a static shared object, replaced by a
                                    // new one here so that keys from an earlier request, such as
                                    // otp, are not carried over.
                                    WebServicesParams.contactDetailsObject = null;
                                    WebServicesParams.contactDetailsObject = new JSONObject();
                                    WebServicesParams.contactDetailsObject.put("countryOfBirthCd", ConstantsNew.BIRTH_COUTRY);
                                    WebServicesParams.contactDetailsObject.put("countryOfCitizenshipCd", ConstantsNew.CITIZENSHIP_COUTRY);
                                    WebServicesParams.contactDetailsObject.put("countryOfTaxCd", ConstantsNew.TAX_COUTRY);
                                    WebServicesParams.contactDetailsObject.put("usPersonFlag", fatcaRequestForm.getUsPerFlag());
                                    // This request takes the declaration flag from the static
                                    // ConstantsNew.DECLARATION_FLAG. regenerateOtp and submitOTP
                                    // send this fragment's declarationFlag field.
                                    WebServicesParams.contactDetailsObject.put("declarationFlag", ConstantsNew.DECLARATION_FLAG);


                                    new JsonDataCallBackPost(mActivity) {
                                        @Override
                                        public void receiveData(String response) {

                                            ConstantsNew.jsonResponse = response;
                                            if (response.equalsIgnoreCase("Socket time out")) {
                                                dissmissProgressDialog();
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                            } else {
                                                try {

                                                    Gson gson;
                                                    JsonReader reader;
                                                    fieldErrorDTOList = null;

                                                    gson = new Gson();
                                                    reader = new JsonReader(new StringReader(ConstantsNew.jsonResponse));
                                                    reader.setLenient(true);
                                                    fatcaResponseForm = gson.fromJson(reader, FatcaResponseForm.class);

                                                    if (fatcaResponseForm != null) {
                                                        fieldErrorDTOList = fatcaResponseForm.getFieldErrors();
                                                        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
                                                        if (applicationHelper.getApplicationDetails() == null) {
                                                            applicationHelper.setApplicationDetails(new ApplicationDetails());
                                                            applicationHelper.getApplicationDetails().setFatcaResponseForm(fatcaResponseForm);
                                                            applicationHelper.getApplicationDetails().setFieldErrorDTOList(fieldErrorDTOList);
                                                        } else {
                                                            getHelper().getApplicationDetails().setFatcaResponseForm(fatcaResponseForm);
                                                        }
                                                        // After parsing, the static reply holder is replaced
                                                        // by the server's message, which the success branch
                                                        // then shows in a dialog.
                                                        ConstantsNew.jsonResponse = fatcaResponseForm.getMessage();
                                                    }

                                                    // Success needs status "0" and a null error list. A
                                                    // non-null but empty list takes the else branch,
                                                    // which then shows no dialog.
                                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0") && fatcaResponseForm.getFieldErrors() == null) {
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", ConstantsNew.jsonResponse);
                                                        // On success the submit button hides and the OTP
                                                        // panel appears, so the user cannot send the form
                                                        // twice while an OTP is pending.
                                                        btnSubmitFatcaReq.setVisibility(View.GONE);
                                                        spinnerBirthCountry.setSelected(false);
                                                        spinnerCitizensCountry.setSelected(false);
                                                        spinnerTaxCountry.setSelected(false);
                                                        fatcaOtpContainer.setVisibility(View.VISIBLE);
                                                        // Starts the countdown in txtTimedowncounter;
                                                        // btnCancel and regenerateOtp stop it through
                                                        // viewUtils.cancelTimer.
                                                        viewUtils.setCountTextdownTimer(txtTimedowncounter, mActivity);
                                                    } else {
                                                        dissmissProgressDialog();
                                                        if (fieldErrorDTOList != null && fieldErrorDTOList.size() > 0) {
                                                            for (FieldErrorDTO field : fieldErrorDTOList) {
                                                                viewUtils.showdialog("", field.getErrorMsg());
                                                            }
                                                        }
                                                    }
                                                } catch (Exception exc) {
                                                    exc.printStackTrace();
                                                }
                                            }
                                        }
                                    }.execute();
                                }

                            } catch (Exception ec) {
                                ec.printStackTrace();
                                dissmissProgressDialog();
                            }
                            break;
                        default:
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();
                            break;
                    }
                }
            };
            // The request above runs only after this check answers on the Handler; 3000 is passed
            // through to ViewUtils.
            viewUtils.isNetworkAvailable(handler, 3000);

        } catch (Exception exc) {
            exc.printStackTrace();
            dissmissProgressDialog();
        }
    }

    /**
     * Sends the chosen countries, US-person flag, declaration flag and typed OTP to fatca/save. On
     * success it opens the acknowledgement dialog; otherwise it shows each field error.
     */
    public void submitOTP() {
        // The OTP is copied into the static ConstantsNew.OTP when the method is called, so edits
        // made while the network check runs are not sent.
        ConstantsNew.OTP = txtFatcaOtp.getText().toString();
        try {

            showProgressDialog();
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msgStatus) {
                    switch (msgStatus.what) {
                        // 1: network is available
                        case 1:
                            try {
                                JsonDataCallBackPost.PostMethodName = "fatca/save";
                                if (fatcaRequestForm != null) {
                                    WebServicesParams.contactDetailsObject = null;
                                    WebServicesParams.contactDetailsObject = new JSONObject();

                                    WebServicesParams.contactDetailsObject.put("countryOfBirthCd", ConstantsNew.BIRTH_COUTRY);
                                    WebServicesParams.contactDetailsObject.put("countryOfCitizenshipCd", ConstantsNew.CITIZENSHIP_COUTRY);
                                    WebServicesParams.contactDetailsObject.put("countryOfTaxCd", ConstantsNew.TAX_COUTRY);
                                    WebServicesParams.contactDetailsObject.put("usPersonFlag", fatcaRequestForm.getUsPerFlag());
                                    WebServicesParams.contactDetailsObject.put("declarationFlag", declarationFlag);
                                    // This is the only request body that carries the otp key.
                                    WebServicesParams.contactDetailsObject.put("otp", ConstantsNew.OTP);


                                    new JsonDataCallBackPost(mActivity) {
                                        @Override
                                        public void receiveData(String response) {

                                            ConstantsNew.jsonResponse = response;
                                            if (response.equalsIgnoreCase("Socket time out")) {
                                                dissmissProgressDialog();
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                            } else {
                                                try {

                                                    Gson gson;
                                                    JsonReader reader;
                                                    fieldErrorDTOList = null;

                                                    gson = new Gson();
                                                    reader = new JsonReader(new StringReader(ConstantsNew.jsonResponse));
                                                    reader.setLenient(true);
                                                    fatcaResponseForm = gson.fromJson(reader, FatcaResponseForm.class);

                                                    if (fatcaResponseForm != null) {
                                                        fieldErrorDTOList = fatcaResponseForm.getFieldErrors();
                                                        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
                                                        if (applicationHelper.getApplicationDetails() == null) {
                                                            applicationHelper.setApplicationDetails(new ApplicationDetails());
                                                            applicationHelper.getApplicationDetails().setFatcaResponseForm(fatcaResponseForm);
                                                            applicationHelper.getApplicationDetails().setFieldErrorDTOList(fieldErrorDTOList);
                                                        } else {
                                                            getHelper().getApplicationDetails().setFatcaResponseForm(fatcaResponseForm);
                                                        }
                                                    }

                                                    // The success test matches the OTP request's: status
                                                    // "0" and no error list. The acknowledgement dialog
                                                    // opens only when a reply was parsed, since it reads
                                                    // the ack id and date from that reply.
                                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0") && fatcaResponseForm.getFieldErrors() == null) {
                                                        dissmissProgressDialog();
                                                        if (fatcaResponseForm != null) {
                                                            showAckDialog();
                                                        }
                                                    } else {
                                                        dissmissProgressDialog();
                                                        // A null error list here throws; the catch below
                                                        // then closes the progress dialog and finds nothing
                                                        // to show.
                                                        if (fieldErrorDTOList.size() > 0) {
                                                            for (FieldErrorDTO field : fieldErrorDTOList) {
                                                                viewUtils.showdialog("", field.getErrorMsg());
                                                            }
                                                        }
                                                    }

                                                } catch (Exception exc) {
                                                    // The catch still shows any field errors that were
                                                    // parsed before the failure.
                                                    exc.printStackTrace();
                                                    dissmissProgressDialog();

                                                    if (fieldErrorDTOList != null && fieldErrorDTOList.size() > 0) {
                                                        for (FieldErrorDTO field : fieldErrorDTOList) {
                                                            viewUtils.showdialog("", field.getErrorMsg());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }.execute();
                                }

                            } catch (Exception ec) {
                                // This outer catch covers failures while building the body, for
                                // example from JSONObject.put, and reports whatever field errors
                                // are held at that moment.
                                ec.printStackTrace();
                                dissmissProgressDialog();

                                if (fieldErrorDTOList != null && fieldErrorDTOList.size() > 0) {
                                    for (FieldErrorDTO field : fieldErrorDTOList) {
                                        viewUtils.showdialog("", field.getErrorMsg());
                                    }
                                }
                            }
                            break;
                        default:
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();
                            break;
                    }
                }
            };
            viewUtils.isNetworkAvailable(handler, 3000);

        } catch (Exception exc) {
            exc.printStackTrace();

        }
    }


    /**
     * Resends the OTP for the current choices. It differs from generateOtpForFatca by stopping the
     * old countdown and clearing the typed OTP first, and by sending this fragment's
     * declarationFlag.
     */
    public void regenerateOtp() {
        // The running countdown is cancelled before a new one starts on success, so two timers
        // never write to txtTimedowncounter at once.
        viewUtils.cancelTimer();
        NSDLApplication.OPT_PAGE = "Fatca";
        // The field is reached through the static reference; the setOPT method writes to the same
        // field.
        FatcaVerifyFragment.txtFatcaOtp.setText("");
        try {

            showProgressDialog();

            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msgStatus) {
                    switch (msgStatus.what) {
                        // 1: network is available
                        case 1:
                            try {

                                JsonDataCallBackPost.PostMethodName = "fatca/otp";
                                if (fatcaRequestForm != null) {
                                    WebServicesParams.contactDetailsObject = null;
                                    WebServicesParams.contactDetailsObject = new JSONObject();
                                    WebServicesParams.contactDetailsObject.put("countryOfBirthCd", ConstantsNew.BIRTH_COUTRY);
                                    WebServicesParams.contactDetailsObject.put("countryOfCitizenshipCd", ConstantsNew.CITIZENSHIP_COUTRY);
                                    WebServicesParams.contactDetailsObject.put("countryOfTaxCd", ConstantsNew.TAX_COUTRY);
                                    WebServicesParams.contactDetailsObject.put("usPersonFlag", fatcaRequestForm.getUsPerFlag());
                                    // The fragment's own declaration flag is sent here, set to "Y"
                                    // by setValuesInViews.
                                    WebServicesParams.contactDetailsObject.put("declarationFlag", declarationFlag);

                                    // Logs the complete request body, including the country codes
                                    // and flags, at error level.
                                    Log.e("FATCA VERIFY : ", String.valueOf(WebServicesParams.contactDetailsObject));
                                    new JsonDataCallBackPost(mActivity) {
                                        @Override
                                        public void receiveData(String response) {

                                            ConstantsNew.jsonResponse = response;
                                            if (response.equalsIgnoreCase("Socket time out")) {
                                                dissmissProgressDialog();
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                            } else {
                                                try {

                                                    Gson gson;
                                                    JsonReader reader;
                                                    fieldErrorDTOList = null;

                                                    gson = new Gson();
                                                    reader = new JsonReader(new StringReader(ConstantsNew.jsonResponse));
                                                    reader.setLenient(true);
                                                    fatcaResponseForm = gson.fromJson(reader, FatcaResponseForm.class);

                                                    if (fatcaResponseForm != null) {
                                                        fieldErrorDTOList = fatcaResponseForm.getFieldErrors();
                                                        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
                                                        if (applicationHelper.getApplicationDetails() == null) {
                                                            applicationHelper.setApplicationDetails(new ApplicationDetails());
                                                            applicationHelper.getApplicationDetails().setFatcaResponseForm(fatcaResponseForm);
                                                            applicationHelper.getApplicationDetails().setFieldErrorDTOList(fieldErrorDTOList);
                                                        } else {
                                                            getHelper().getApplicationDetails().setFatcaResponseForm(fatcaResponseForm);
                                                        }
                                                        ConstantsNew.jsonResponse = fatcaResponseForm.getMessage();
                                                    }

                                                    // On success the OTP panel is shown again and a
                                                    // fresh countdown starts; the submit button is left
                                                    // as it was.
                                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0") && fatcaResponseForm.getFieldErrors() == null) {
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", ConstantsNew.jsonResponse);
                                                        fatcaOtpContainer.setVisibility(View.VISIBLE);
                                                        viewUtils.setCountTextdownTimer(txtTimedowncounter, mActivity);
                                                    } else {
                                                        dissmissProgressDialog();
                                                        if (fieldErrorDTOList != null && fieldErrorDTOList.size() > 0) {
                                                            for (FieldErrorDTO field : fieldErrorDTOList) {
                                                                viewUtils.showdialog("", field.getErrorMsg());
                                                            }
                                                        }
                                                    }
                                                } catch (Exception exc) {
                                                    exc.printStackTrace();
                                                }
                                            }
                                        }
                                    }.execute();


                                }

                            } catch (Exception ec) {
                                ec.printStackTrace();
                                dissmissProgressDialog();
                            }
                            break;
                        default:
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();
                            break;
                    }
                }
            };
            viewUtils.isNetworkAvailable(handler, 3000);

        } catch (Exception exc) {
            exc.printStackTrace();
            dissmissProgressDialog();
        }
    }


    /**
     * Shows the declarations from the verify reply in a dialog that cannot be cancelled. The
     * confirm button is tied to the checkbox, and confirming requests the OTP.
     */
    public void showDialogDeclaration() {
        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_fatca_declaration);
            // Back presses and outside taps cannot close this dialog, so it ends only through
            // confirm or cancel.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            // If setValuesInViews never ran, declarationList is null and this size() call throws;
            // the outer catch prints it and no dialog appears.
            String[] items = new String[declarationList.size()];
            try {
                int i = 0;
                for (String item : declarationList) {
                    items[i] = "* " + item;
                    i++;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            ListView listFatcaDeclaration = (ListView) dialog.findViewById(R.id.listFatcaDeclaration);

            // The adapter's getView is overridden only to apply the DroidSans regular typeface to
            // each row's text.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.add_new_record_listview, R.id.txtDeclrTxt, items) {
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView textViewValue = (TextView) view.findViewById(R.id.txtDeclrTxt);
                    viewUtils.setTypeFaceDroidSansRegular(textViewValue);
                    return view;
                }
            };

            listFatcaDeclaration.setAdapter(arrayAdapter);


            TextView txtKycHeading = (TextView) dialog.findViewById(R.id.txtAadhaarConcent);
            viewUtils.setTypeFaceDroidSans(txtKycHeading);
            final Button btnConfirmFatcaDecl = (Button) dialog.findViewById(R.id.btnFatcaDeclConfirm);
            viewUtils.setTypeFaceDroidSans(btnConfirmFatcaDecl);
            Button btnFatcaDeclCancel = (Button) dialog.findViewById(R.id.btnFatcaDeclCancel);
            viewUtils.setTypeFaceDroidSans(btnFatcaDeclCancel);
            CheckBox chkDeclarationFatca = (CheckBox) dialog.findViewById(R.id.chkDeclarationFatca);
            viewUtils.setTypeFaceDroidSans(chkDeclarationFatca);
            final TextView textView = (TextView) dialog.findViewById(R.id.txtDeclarationFatca);
            viewUtils.setTypeFaceDroidSans(textView);

            chkDeclarationFatca.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking the box hides the prompt text and shows the confirm button;
                    // unchecking reverses both. This ties confirmation to the checkbox state.
                    if (((CheckBox) v).isChecked()) {
                        textView.setVisibility(View.GONE);
                        btnConfirmFatcaDecl.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        btnConfirmFatcaDecl.setVisibility(View.GONE);
                    }
                }
            });

            btnConfirmFatcaDecl.setOnClickListener(new View.OnClickListener() {

                @Override
                @TargetApi(16)
                public void onClick(View v) {
                    // The OTP request starts before the dialog closes; the request runs on the
                    // Handler and task, so it does not depend on this dialog.
                    generateOtpForFatca();
                    dialog.dismiss();
                }
            });

            btnFatcaDeclCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Requests READ_SMS if it is not granted, otherwise resends the OTP straight away. A request
     * is answered in onRequestPermissionsResult, which uses generateOTP to choose the call.
     */
    private void askPermissionRegenerateOtp() {
        {
            try {
                if (getActivity().checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_SMS}, MY_PERMISSIONS_REQUEST_READ_SMS_FATCA);
                } else {
                    regenerateOtp();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same as above, except that when READ_SMS is already granted it sends the first OTP request.
     */
    private void askPermissionSMSForFatca() {
        {
            try {
                if (getActivity().checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_SMS}, MY_PERMISSIONS_REQUEST_READ_SMS_FATCA);
                } else {
                    generateOtpForFatca();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Any answer to the READ_SMS request code leads to an OTP request. grantResults is not read,
     * so a denial still sends it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_SMS_FATCA:
                try {
                    if (generateOTP == true) {
                        regenerateOtp();
                    } else {
                        generateOtpForFatca();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * Shows the acknowledgement id and date from the latest fatca/save reply in a dialog that
     * cannot be cancelled. Its OK button closes the dialog and replaces the screen with
     * SohFragment.
     */
    public void showAckDialog() {
        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_fatca_ackonwledge);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            TextView txtAadhaarConcent = (TextView) dialog.findViewById(R.id.txtAadhaarConcent);
            viewUtils.setTypeFaceDroidSans(txtAadhaarConcent);

            TextView chkDeclarationFatca = (TextView) dialog.findViewById(R.id.chkDeclarationFatca);
            viewUtils.setTypeFaceDroidSans(chkDeclarationFatca);

            TextView lblAckId = (TextView) dialog.findViewById(R.id.lblAckId);
            viewUtils.setTypeFaceDroidSans(lblAckId);

            TextView txtAckId = (TextView) dialog.findViewById(R.id.txtAckId);
            viewUtils.setTypeFaceDroidSans(txtAckId);

            // Reads the reply stored by submitOTP; submitOTP calls this only when a reply was
            // parsed, so fatcaResponseForm is set here.
            txtAckId.setText(fatcaResponseForm.getAckId());

            TextView lblAckDate = (TextView) dialog.findViewById(R.id.lblAckDate);
            viewUtils.setTypeFaceDroidSans(lblAckDate);

            TextView txtAckDate = (TextView) dialog.findViewById(R.id.txtAckDate);
            viewUtils.setTypeFaceDroidSans(txtAckDate);

            txtAckDate.setText(fatcaResponseForm.getAckDate());

            Button btnAckOk = (Button) dialog.findViewById(R.id.btnAckOk);
            viewUtils.setTypeFaceDroidSans(btnAckOk);

            btnAckOk.setOnClickListener(new View.OnClickListener() {
                @Override
                @TargetApi(16)
                public void onClick(View v) {
                    // The dialog is dismissed before the fragment swap, because the swap removes
                    // this fragment from main_content.
                    dialog.dismiss();
                    SohFragment fragmentSoh = new SohFragment();
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.main_content, fragmentSoh);
                    transaction.commitAllowingStateLoss();
                }
            });

            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Applies the DroidSans typeface to the views that initViews bound, across both the editable
     * and the compliant layouts; it must run after initViews.
     */
    public void setFont() {
        viewUtils.setTypeFaceDroidSans(textView);
        viewUtils.setTypeFaceDroidSans(textView22);
        viewUtils.setTypeFaceDroidSans(txtKnowMore);
        viewUtils.setTypeFaceDroidSans(lblPran);
        viewUtils.setTypeFaceDroidSans(txtPran);
        viewUtils.setTypeFaceDroidSans(lblName);
        viewUtils.setTypeFaceDroidSans(txtApplicantName);
        viewUtils.setTypeFaceDroidSans(lblBirthCountry);
        viewUtils.setTypeFaceDroidSans(spinnerBirthCountry);
        viewUtils.setTypeFaceDroidSans(lblCitiCoutry);
        viewUtils.setTypeFaceDroidSans(spinnerCitizensCountry);
        viewUtils.setTypeFaceDroidSans(lblTaxCountry);
        viewUtils.setTypeFaceDroidSans(spinnerTaxCountry);
        viewUtils.setTypeFaceDroidSans(lblUsPerson);
        viewUtils.setTypeFaceDroidSans(radioYes);
        viewUtils.setTypeFaceDroidSans(radioNo);
        viewUtils.setTypeFaceDroidSans(btnClose);
        viewUtils.setTypeFaceDroidSans(txt_otp);
        viewUtils.setTypeFaceDroidSans(txtFatcaOtp);
        viewUtils.setTypeFaceDroidSans(btnSubmitOTP);
        viewUtils.setTypeFaceDroidSans(txt_otp);
        viewUtils.setTypeFaceDroidSans(btnRegenerateOtpFatca);
        viewUtils.setTypeFaceDroidSans(btnCancel);
        viewUtils.setTypeFaceDroidSans(txtFatcaDone);
        viewUtils.setTypeFaceDroidSans(lblPran1);
        viewUtils.setTypeFaceDroidSans(txtPran1);
        viewUtils.setTypeFaceDroidSans(lblName1);
        viewUtils.setTypeFaceDroidSans(txtName1);
        viewUtils.setTypeFaceDroidSans(lblBirthCountry1);
        viewUtils.setTypeFaceDroidSans(txtBirthCountry1);
        viewUtils.setTypeFaceDroidSans(lblCitiCoutry1);
        viewUtils.setTypeFaceDroidSans(txtCitizenCountry1);
        viewUtils.setTypeFaceDroidSans(lblTaxCountry1);
        viewUtils.setTypeFaceDroidSans(txtTaxCountry1);
        viewUtils.setTypeFaceDroidSans(lblUsPerson1);
        viewUtils.setTypeFaceDroidSans(radioYes1);
        viewUtils.setTypeFaceDroidSans(radioNo1);
        viewUtils.setTypeFaceDroidSans(btnSubmitFatcaReq);
        viewUtils.setTypeFaceDroidSans(txtTimedowncounter);
    }

    /**
     * Writes an OTP into the shared static field from outside the fragment. Because the field is
     * static, it fills the OTP box of the most recently inflated instance; before any initViews it
     * is null.
     */
    public static void setOPT(String otp) {
        txtFatcaOtp.setText(otp);
    }

    /**
     * Each call builds a new dialog and overwrites mProgressDialog, so dissmissProgressDialog can
     * close only the most recently shown one.
     */
    private void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(mActivity, getResources().getString(R.string.lbl_loading), getResources().getString(R.string.lbl_please_wait), true);
        TextView msgBox = (TextView) mProgressDialog.findViewById(android.R.id.message);
        msgBox.setTypeface(Typeface.createFromAsset((getContext().getAssets()), "Cambria.ttf"));
        // The platform's alertTitle id is looked up by name at runtime, so the title can take the
        // same Cambria asset typeface as the message.
        int alertTitle = getResources().getIdentifier("alertTitle", "id", "android");
        TextView alertMsg = (TextView) mProgressDialog.findViewById(alertTitle);
        alertMsg.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }

    private void dissmissProgressDialog() {
        // The isShowing check makes repeated dismiss calls from different branches harmless once
        // the dialog is already gone.
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

}
