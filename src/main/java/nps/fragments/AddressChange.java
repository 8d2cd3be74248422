/*
 * Runs a screen where a subscriber either seeds (links) an Aadhaar number or replaces stored
 * addresses with the address the Aadhaar service returns, through a chain of OTP web calls. When
 * the view is created it asks the server for a seeding flag and a modification flag and uses them
 * to open one of two paths: the seeding path (generateOtpForSeed, then otpSubmittedSeeding, which
 * verifies the OTP and then posts the update) or the modification path (fetch contact details,
 * tick address boxes, generateOtpForMod, otp_submited, setAddress, then the address submit
 * button). Network chains begin by calling viewUtils.isNetworkAvailable with a Handler whose
 * message 1 means go ahead. Responses are parsed into static maps and codes on NSDLApplication and
 * ConstantsNew, and later steps read those back. Many widgets and helpers are static so that
 * static methods such as setOPT and setOPT1 can reach them without an instance.
 */
package nps.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Locale;

import nps.db.DataHelper;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;
import nps.viewutils.ClearableEditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives partly in instance fields and partly in static fields. Every new instance
 * rebinds the static widget fields in initResourceView, and the cancel, success and block paths
 * create new instances. Static fields therefore always point at the views of the most recently
 * created screen.
 */
public class AddressChange extends Fragment {

    ImageButton btn_collapsing;
    LinearLayout layout_aadhar_selection, layout_button_set1, layout_button_set2, layout_edt, hide_layout, layout_authorization;
    /**
     * Static, so these belong to the class rather than to one screen; address_layout_1 is
     * reassigned each time initResourceView runs on a new instance.
     */
    static LinearLayout address_layoout, address_layout_1;
    private ProgressDialog mProgressDialog;
    /**
     * Request code that onRequestPermissionsResult matches to resume the modification OTP
     * (generateOtpForMod) after the READ_SMS prompt.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_SMS = 30000;
    /**
     * Request code for the seeding path; onRequestPermissionsResult then uses generateOTP to
     * choose between regenerating an OTP and sending the first one.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_SMS_SEED = 40000;
    // button
    Button btn_submit_type, btn_submit_aadhaar_no, btn_submit_otp, btn_address_submit, btn_add_up, btn_up_aad_add;
    TextInputLayout etPasswordLayout;
    // edit
    static ClearableEditText edt_otp;
    Button btn_generateotp_seed;
    Button btn_regenerateotp_seed;
    Button btn_cancel_seed;
    Button btn_submit_seed;
    /**
     * Seeding-path OTP entry; static so setOPT1 can fill it. btn_submit_seed and
     * otpSubmittedSeeding read it.
     */
    static TextInputEditText edt_aa_otp;
    /**
     * First entry and confirmation entry of the 12-digit number on the seeding path;
     * btn_generateotp_seed requires both to be equal before it shows the consent dialog.
     */
    static EditText edt_aadhar_N, edt_re_aadhar_N;
    /**
     * Number entry for the modification path; generateOtpForMod stores its trimmed text in
     * ConstantsNew.AADHAAR_NUMBER.
     */
    EditText edt_aadhaar_no;
    // text view
    TextView titel_type_selector, txt_corspondance_adress_label,
            txt_permanent_adress_label, txt_aadhaar_no, txt_otp, txt_otp_ack,
            dytc_text_1, dytc_text_2, txtAcknowledgementID;
    static TextView txt_corspondance_adress_value, txt_permanent_adress_value;
    static TextView cor_address_line_1, cor_address_line_2, cor_address_line_3, cor_address_line_4, cor_address_line_5,
            cor_address_line_6, cor_address_line_7, cor_address_line_8, cor_address_line_9, cor_address_line_10;
    static TextView per_address_line_1, per_address_line_2, per_address_line_3, per_address_line_4, per_address_line_5,
            per_address_line_6, per_address_line_7, per_address_line_8, per_address_line_9, per_address_line_10,
            txt_cor_add_update, txt_per_add_update;
    TextView txt_add_update;
    // view layout
    static RelativeLayout collapsing_layout;
    LinearLayout type_selector_layout;
    static LinearLayout aadhaar_no_layout;
    private DataHelper dataHelper;
    private static Activity mActivity;
    /**
     * Collapse state of type_selector_layout toggled by btn_collapsing: 1 means expanded and 2
     * means collapsed. generateOtpForMod forces 2 when it collapses the section.
     */
    int count = 1;
    /**
     * These three helpers are rebuilt in onAttach with the new activity, so every instance
     * replaces them for all instances.
     */
    private static ViewUtils viewUtils;
    private static ParseJsonResponse parseJsonResponse;
    private static WebServicesParams webServicesParams;
    static CheckBox chk_corrospondence, chk_permanent;
    private Locale mLocale;
    private LinearLayout layoutVidLinkMod;
    private LinearLayout layoutVidLinkSeed;

    private TextView txtVidLinkSeed;
    private TextView txtVidLinkMod;
    private ScrollView main_scroll;
    private ScrollView scrollView;
    /**
     * Seed and Mod hold the seedingFlag and modificationFlag values from the verifyAadharSeeding
     * response in onCreateView. Until that response arrives they are null, which is why the button
     * handlers test for null before comparing.
     */
    private String Seed;
    private String Mod;
    /**
     * Set to true only by btn_regenerateotp_seed; the permission result and showAlertDialogSeed
     * then route to permissionGrantedReOtp instead of generateOtpForSeed.
     */
    private boolean generateOTP;
    private static final String TAG="AddressChange";
    /**
     * Counts how many values nullCheckerCUrrentAddress replaced across every call in the process,
     * since the field is static.
     */
    static int nullCounter;

    /**
     * Checks the OTP typed into edt_otp and, if it has exactly six characters, posts it to
     * submod/verifyOtp along with the encrypted number, both address flags, the OTP transaction
     * number, the function value and the UID type. Status "0" hands over to setAddress, which
     * shows the address the response returned. Any other status shows the first ERR_MAP message.
     * An empty field or a single space asks for the OTP, and any other length shows the must-have
     * message.
     */
    public void otp_submited() {
        // Only "" and a single space count as missing; two spaces have length 2 and fall through
        // to the length message at the end.
        if (edt_otp.getText().toString().equalsIgnoreCase("")
                || edt_otp.getText().toString().equalsIgnoreCase(" ")) {
            viewUtils.showdialog("", R.string.lbl_ac_please_enter_otp);
        } else if (edt_otp.getText().toString().length() == 6) {
            try {
                // Stored globally because the Handler callback builds the request body from
                // ConstantsNew.OTP, not from the field.
                ConstantsNew.OTP = edt_otp.getText().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            showProgressDialog();
            // The Handler is created on the click thread, so handleMessage runs there. Message 1
            // sends the request; any other value is treated as no connection and shows the
            // internet error.
            Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            try {

                                // The endpoint name and the body reach JsonDataCallBackPost only
                                // through these static fields, since its constructor takes only
                                // the activity. Both must be set before execute(), and any later
                                // request overwrites them.
                                JsonDataCallBackPost.PostMethodName = "submod/verifyOtp";
                                WebServicesParams.contactDetailsObject = null;
                                WebServicesParams.contactDetailsObject = new JSONObject();
                                WebServicesParams.contactDetailsObject.put("perAddFlag", ConstantsNew.PERMANENT_ADDRESS_FLAG);
                                WebServicesParams.contactDetailsObject.put("corAddFlag", ConstantsNew.CORROSPONDACE_ADDRESS_FLAG);
                                // The number and the OTP go through viewUtils.encrypt; the flags
                                // and transaction number are sent as plain values.
                                WebServicesParams.contactDetailsObject.put("aadhar", viewUtils.encrypt(ConstantsNew.AADHAAR_NUMBER));
                                WebServicesParams.contactDetailsObject.put("otp", viewUtils.encrypt(ConstantsNew.OTP));
                                // This path reads the transaction number from
                                // ConstantsNew.OTP_TRANS_NUM. otpSubmittedSeeding reads it from
                                // NSDLApplication.forgot_reset_ipin instead.
                                WebServicesParams.contactDetailsObject.put("otptransNum", ConstantsNew.OTP_TRANS_NUM);
                                WebServicesParams.contactDetailsObject.put("aadhaarFunc", ConstantsNew.AADHAAR_FUNCTION_VALUE);
                                WebServicesParams.contactDetailsObject.put("uidType", ConstantsNew.UID_TYPE_VALUE);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            new JsonDataCallBackPost(mActivity) {
                                @Override
                                public void receiveData(String object) {
                                    Log.e("Response", String.valueOf(object));
                                    try {
                                        ConstantsNew.jsonResponse = object;
                                        // A timeout arrives as this literal string instead of
                                        // JSON. equalsIgnoreCase lets the same test match the
                                        // lowercase spelling that other handlers in this class
                                        // use.
                                        if (object.equalsIgnoreCase("Socket time out")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                        } else {
                                            parseJsonResponse.parseAddressAsPerAadhaar(ConstantsNew.jsonResponse);
                                            // "0" is the success code throughout this class; any
                                            // other code falls to the ERR_MAP loop.
                                            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                setAddress();
                                            } else {
                                                dissmissProgressDialog();
                                                // Shows only the first ERR_MAP message in the map's
                                                // iteration order; later keys are only counted. If
                                                // ERR_MAP is empty, the loader closes and no message
                                                // appears.
                                                int counter = 0;
                                                for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                    if (counter == 0) {
                                                        viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                    }
                                                    counter++;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // A null response throws at the timeout test and lands
                                        // here, so it is reported as a timeout too.
                                        e.printStackTrace();
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                    }

                                }
                            }.execute();
                            break;
                        default:
                            // The reachability check did not send message 1, so no request is
                            // made.
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();

                            break;
                    }
                }
            };

            // Starts the chain; the request above runs only when this check posts message 1 to
            // mHandler. This path passes 5000 where most others pass 3000.
            viewUtils.isNetworkAvailable(mHandler, 5000);

        } else {
            viewUtils.showdialog("", getActivity().getResources().getString(R.string.lbl_ac_otp_must_have));
        }
    }

    public void setAddress() {

        aadhaar_no_layout.setVisibility(View.GONE);
        address_layout_1.setVisibility(View.VISIBLE);

        // The flags are "Y" only while the matching checkbox is ticked (see the checkbox
        // listeners) and "" right after onAttach, so an untouched box gives black text.
        if (ConstantsNew.CORROSPONDACE_ADDRESS_FLAG.equalsIgnoreCase("Y")) {
            cor_address_line_6.setTextColor(Color.parseColor("#2334ee"));
            cor_address_line_7.setTextColor(Color.parseColor("#2334ee"));
            cor_address_line_8.setTextColor(Color.parseColor("#2334ee"));
            cor_address_line_9.setTextColor(Color.parseColor("#2334ee"));
            cor_address_line_10.setTextColor(Color.parseColor("#2334ee"));
        } else {
            cor_address_line_6.setTextColor(Color.BLACK);
            cor_address_line_7.setTextColor(Color.BLACK);
            cor_address_line_8.setTextColor(Color.BLACK);
            cor_address_line_9.setTextColor(Color.BLACK);
            cor_address_line_10.setTextColor(Color.BLACK);
        }
        if (ConstantsNew.PERMANENT_ADDRESS_FLAG.equalsIgnoreCase("Y")) {
            per_address_line_6.setTextColor(Color.parseColor("#2334ee"));
            per_address_line_7.setTextColor(Color.parseColor("#2334ee"));
            per_address_line_8.setTextColor(Color.parseColor("#2334ee"));
            per_address_line_9.setTextColor(Color.parseColor("#2334ee"));
            per_address_line_10.setTextColor(Color.parseColor("#2334ee"));
        } else {
            per_address_line_6.setTextColor(Color.BLACK);
            per_address_line_7.setTextColor(Color.BLACK);
            per_address_line_8.setTextColor(Color.BLACK);
            per_address_line_9.setTextColor(Color.BLACK);
            per_address_line_10.setTextColor(Color.BLACK);
        }

        nullCheckerNewAddress();
        // Parts 1 and 2 pass through checkString and part 3 does not, so only the first two get a
        // trailing comma. Example: "12 Main Rd", "" and "Block A" give "12 Main Rd,  Block A" (two
        // spaces, because the empty part still has a space on each side).
        cor_address_line_6.setText(checkString(NSDLApplication.permanent_address.get("curAddress1")) + " " + checkString(NSDLApplication.permanent_address.get("curAddress2")) + " " + NSDLApplication.permanent_address.get("curAddress3"));
        cor_address_line_7.setText(NSDLApplication.permanent_address.get("curAddressCity"));
        // Pin and landmark share one row; a pin of "411001" and a landmark of "Near Park" give
        // "411001, Near Park".
        cor_address_line_8.setText(checkString(NSDLApplication.permanent_address.get("curAddressPin")) + " " + NSDLApplication.permanent_address.get("corAddrLandMark"));
        cor_address_line_9.setText(checkString(NSDLApplication.permanent_address.get("corAddrRoad")) + " " + NSDLApplication.permanent_address.get("curAddStDesc"));
        cor_address_line_10.setText(NSDLApplication.permanent_address.get("curAddContDesc"));

        // No space is inserted between the first two parts here, unlike the correspondence row
        // above. "Flat 4", "Lane 2" and "Pune" give "Flat 4,Lane 2, Pune".
        per_address_line_6.setText(checkString(NSDLApplication.permanent_address.get("perAddress1")) + checkString(NSDLApplication.permanent_address.get("perAddress2")) + " " + NSDLApplication.permanent_address.get("perAddress3"));
        per_address_line_7.setText(NSDLApplication.permanent_address.get("perAddressCity"));
        per_address_line_8.setText(checkString(NSDLApplication.permanent_address.get("perAddressPin")) + " " + NSDLApplication.permanent_address.get("permAddrLandMark"));
        per_address_line_9.setText(checkString(NSDLApplication.permanent_address.get("permAddrRoad")) + " " + NSDLApplication.permanent_address.get("perAddStDesc"));
        per_address_line_10.setText(NSDLApplication.permanent_address.get("perAddCountDesc"));

        // The loader has stayed up since otp_submited; it closes only after every row is filled.
        dissmissProgressDialog();

    }

    /**
     * Returns "" for "" or a single space; otherwise it returns the trimmed value with a comma
     * appended. " Sector 5 " gives "Sector 5,". Two spaces are neither "" nor " ", so they trim to
     * "" and return just ",". A null argument throws NullPointerException at the first comparison.
     */
    public static String checkString(String value) {
        String updateString = "";
        if (value.equalsIgnoreCase("") || value.equalsIgnoreCase(" ")) {
            updateString = "";
        } else {
            updateString = value.trim() + ",";
        }
        return updateString;
    }


    /**
     * Builds a new loader from localized strings and sets the bundled Cambria font on the message
     * and title views. Each call replaces mProgressDialog, so dissmissProgressDialog acts on the
     * dialog from the latest call. Needs an attached fragment for getResources and getContext.
     */
    private void showProgressDialog() {

        mProgressDialog = ProgressDialog.show(

                mActivity,
                getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait));
        // android.R.id.message is the platform id of a ProgressDialog's text view; a new Typeface
        // is loaded from assets on each call.
        TextView textView=(TextView)mProgressDialog.findViewById(android.R.id.message);
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));


        // The title view has no public id constant, so it is looked up by name in the "android"
        // package.
        TextView title=(TextView) mProgressDialog.findViewById(getResources().
                getIdentifier("alertTitle", "id", "android"));
        title.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        // ProgressDialog.show above has already displayed the dialog; this call shows the same one
        // again.
        mProgressDialog.show();




    }

    /**
     * The isShowing guard turns repeated calls into no-ops; permissionGrantedReOtp, for example,
     * calls this three times on success.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Writes into the static edt_otp, which belongs to the view that initResourceView bound most
     * recently; that method must have run first.
     */
    public static void setOPT(String OPT) {

        edt_otp.setText(OPT);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            MainActivity1 activity = (MainActivity1) getActivity();
            activity.title_header_textview.setText("Aadhaar Seeding");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Seeding counterpart of setOPT; it writes into the static edt_aa_otp bound by
     * initResourceView.
     */
    public static void setOPT1(String OPT) {
        edt_aa_otp.setText(OPT);
    }

    public static void nullCheckerNewAddress() {
    }

    /**
     * Replaces null values and the literal text "null" with "" so that checkString in
     * setCurrentAddress does not throw. The removal and re-insertion happen while iterating a copy
     * of keySet, so the map can change under the loop. nullCounter only ever grows here.
     */
    public static void nullCheckerCUrrentAddress() {
        for (String key : new ArrayList<String>(NSDLApplication.corspondance_address.keySet())) {
            // The match ignores case, so "NULL" and "Null" are also replaced; "null " with a
            // trailing space does not match and is kept.
            if (NSDLApplication.corspondance_address.get(key) == null || NSDLApplication.corspondance_address.get(key).equalsIgnoreCase("null")) {
                nullCounter++;
                NSDLApplication.corspondance_address.remove(key);
                NSDLApplication.corspondance_address.put(key, "");
            }
        }
    }

    /**
     * Fills rows 1 to 5 of both columns from NSDLApplication.corspondance_address after nulls and
     * "null" strings become "". It is called once the fetchContactDetails response succeeds, and
     * it closes the loader that btn_up_aad_add opened. Formatting follows the same checkString
     * rules as setAddress.
     */
    public void setCurrentAddress() {

        // Must run before the rows below, because checkString throws on null values.
        nullCheckerCUrrentAddress();

        cor_address_line_1.setText(checkString(NSDLApplication.corspondance_address.get("curAddress1")) + " " + checkString(NSDLApplication.corspondance_address.get("curAddress2")) + " " + NSDLApplication.corspondance_address.get("curAddress3"));
        cor_address_line_2.setText(NSDLApplication.corspondance_address.get("curAddressCity"));
        cor_address_line_3.setText(checkString(NSDLApplication.corspondance_address.get("curAddressPin")) + " " + NSDLApplication.corspondance_address.get("corAddrLandMark"));
        cor_address_line_4.setText(checkString(NSDLApplication.corspondance_address.get("corAddrRoad")) + " " + NSDLApplication.corspondance_address.get("curAddStDesc"));
        cor_address_line_5.setText(NSDLApplication.corspondance_address.get("curAddContDesc"));

        // Unlike the matching permanent row in setAddress, this row puts a space between every
        // part.
        per_address_line_1.setText(checkString(NSDLApplication.corspondance_address.get("perAddress1")) + " " + checkString(NSDLApplication.corspondance_address.get("perAddress2")) + " " + NSDLApplication.corspondance_address.get("perAddress3"));
        per_address_line_2.setText(NSDLApplication.corspondance_address.get("perAddressCity"));
        // No space between pin and landmark here: "411001" and "Near Park" give "411001,Near
        // Park".
        per_address_line_3.setText(checkString(NSDLApplication.corspondance_address.get("perAddressPin")) + NSDLApplication.corspondance_address.get("permAddrLandMark"));
        per_address_line_4.setText(checkString(NSDLApplication.corspondance_address.get("permAddrRoad")) + " " + NSDLApplication.corspondance_address.get("perAddStDesc"));
        per_address_line_5.setText(NSDLApplication.corspondance_address.get("perAddCountDesc"));

        dissmissProgressDialog();


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        } else {
            mActivity = null;
        }

        viewUtils = new ViewUtils(mActivity);
        dataHelper = new DataHelper(mActivity);
        webServicesParams = new WebServicesParams(mActivity);
        parseJsonResponse = new ParseJsonResponse();
        // Reset here because setAddress and both request bodies read these flags; without the
        // reset, a screen created by cancel or by the success path would start with the previous
        // selection.
        ConstantsNew.CORROSPONDACE_ADDRESS_FLAG = "";
        ConstantsNew.PERMANENT_ADDRESS_FLAG = "";

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The locale comes from ConstantsNew.SELECTED_LANGUAGE and is applied before inflate, so
        // the layout's string resources resolve in that language.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = mLocale;
        res.updateConfiguration(conf, dm);

        View view = inflater.inflate(R.layout.address_change_aadhaar, container, false);
        // Order matters: listeners and fonts use fields that initResourceView assigns.
        initResourceView(view);
        setOnClickListener();
        setFont();

        try {
            showProgressDialog();

            Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            // Static method name read by JsonDataCallback; it must be set before
                            // the object is created and executed.
                            JsonDataCallback.MethodName = "submod/verifyAadharSeeding";
                            new JsonDataCallback(mActivity) {
                                @Override
                                public void receiveData(String object) {
                                    Log.e("Response", object.toString());
                                    Log.e("Response",NSDLApplication.NPS_STATUS_CODE);
                                    ConstantsNew.jsonResponse = object;
                                    if (object.equalsIgnoreCase("socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);


                                    } else {
                                        try {
                                            parseJsonResponse.parseAadhaarSeedingVerify(ConstantsNew.jsonResponse);

                                            // toString() throws if "seedingFlag" is missing. That
                                            // exception is not a JSONException, but the catch below
                                            // handles it as well.
                                            Seed = NSDLApplication.Aadhaar_seeding.get("seedingFlag").toString();
                                            Mod = NSDLApplication.Aadhaar_seeding.get("modificationFlag");
                                            Log.e(Seed, Mod);

                                            // Success needs both status "0" and an empty ERR_MAP;
                                            // otherwise the first error is shown in the blocking
                                            // dialog.
                                            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0") && NSDLApplication.ERR_MAP.size() == 0) {

                                                dissmissProgressDialog();
                                                // Y/N selects "seeding" and N/Y selects
                                                // "modification". Any other pair leaves
                                                // ConstantsNew.AADHAAR_FUNCTION_VALUE at whatever it
                                                // held before, and the request bodies send that
                                                // value.
                                                if (Seed.equalsIgnoreCase("Y") && Mod.equalsIgnoreCase("N")) {
                                                    ConstantsNew.AADHAAR_FUNCTION_VALUE = "seeding";
                                                } else if (Seed.equalsIgnoreCase("N") && Mod.equalsIgnoreCase("Y")) {
                                                    ConstantsNew.AADHAAR_FUNCTION_VALUE = "modification";

                                                }
                                                // Y/N opens the seeding entry immediately and hides
                                                // the modification button, so the user does not have
                                                // to tap btn_add_up.
                                                if (Seed != null && Seed.equalsIgnoreCase("Y") && Mod != null && Mod.equalsIgnoreCase("N")) {
                                                    layout_edt.setVisibility(View.VISIBLE);
                                                    layout_button_set1.setVisibility(View.VISIBLE);
                                                    btn_up_aad_add.setVisibility(View.GONE);
                                                }
                                                else if (!(Seed.equalsIgnoreCase("N") && Mod.equalsIgnoreCase("Y"))) {
                                                    DialogforRequestBlock(getString(R.string.update_aahdaar_message));
                                                }
                                            }else {

                                                dissmissProgressDialog();
                                                int counter = 0;
                                                for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                    if (counter == 0) {
                                                        // Errors use DialogforRequestBlock rather than a
                                                        // plain dialog, so dismissing the error also leaves
                                                        // the screen.
                                                        DialogforRequestBlock(NSDLApplication.ERR_MAP.get(key));
                                                    }

                                                    counter++;
                                                }
                                            }
                                        } catch (Exception e) {
                                            dissmissProgressDialog();
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            }.execute();
                            break;
                        default:
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();

                            break;
                    }
                }
            };

            // Starts the check; the request runs only when message 1 arrives.
            viewUtils.isNetworkAvailable(mHandler, 3000);

        } catch (Exception e) {

            dissmissProgressDialog();
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Binds every widget field, including the static ones shared with static methods, and makes
     * the "Click here" phrase in the two VID texts tappable. Each span opens
     * showVidaiRedirectDialog. Must run before setOnClickListener and setFont.
     */
    public void initResourceView(View view) {
        type_selector_layout = (LinearLayout) view.findViewById(R.id.type_selector_layout);
        layout_aadhar_selection = (LinearLayout) view.findViewById(R.id.layout_aadhar_selection);
        layout_button_set1 = (LinearLayout) view.findViewById(R.id.layout_button_set1);
        layout_button_set2 = (LinearLayout) view.findViewById(R.id.layout_button_set2);
        layout_edt = (LinearLayout) view.findViewById(R.id.layout_edt);
        edt_aa_otp = (TextInputEditText) view.findViewById(R.id.edt_aa_otp);
        edt_aadhar_N = (EditText) view.findViewById(R.id.edt_aadhar_N);
        edt_re_aadhar_N = (EditText) view.findViewById(R.id.edt_re_aadhar_N);
        etPasswordLayout = (TextInputLayout) view.findViewById(R.id.etPasswordLayout);
        btn_add_up = (Button) view.findViewById(R.id.btn_add_up);
        btn_up_aad_add = (Button) view.findViewById(R.id.btn_up_aad_add);
        btn_generateotp_seed = (Button) view.findViewById(R.id.btn_generateotp_seed);
        btn_regenerateotp_seed = (Button) view.findViewById(R.id.btn_regenerateotp_seed);
        btn_cancel_seed = (Button) view.findViewById(R.id.btn_cancel_seed);
        btn_submit_seed = (Button) view.findViewById(R.id.btn_submit_seed);
        aadhaar_no_layout = (LinearLayout) view.findViewById(R.id.aadhaar_no_layout);
        hide_layout = (LinearLayout) view.findViewById(R.id.hide_layout);
        address_layout_1 = (LinearLayout) view.findViewById(R.id.address_layout_1);
        collapsing_layout = (RelativeLayout) view.findViewById(R.id.collapsing_layout);
        // The layout view is an AppCompatEditText, stored in a plain EditText field.
        edt_aadhaar_no = (AppCompatEditText) view.findViewById(R.id.edt_aadhaar_no);
        edt_otp = (ClearableEditText) view.findViewById(R.id.edt_otp);
        chk_corrospondence = (CheckBox) view.findViewById(R.id.chk_corrospondence);
        chk_permanent = (CheckBox) view.findViewById(R.id.chk_permanent);
        btn_submit_aadhaar_no = (Button) view.findViewById(R.id.btn_submit_aadhaar_no);
        btn_submit_otp = (Button) view.findViewById(R.id.btn_submit_otp);
        btn_address_submit = (Button) view.findViewById(R.id.btn_address_submit);
        btn_collapsing = (ImageButton) view.findViewById(R.id.btn_collapsing);

        txt_aadhaar_no = (TextView) view.findViewById(R.id.txt_aadhaar_no);
        txt_otp = (TextView) view.findViewById(R.id.txt_otp);
        txt_otp_ack = (TextView) view.findViewById(R.id.txt_otp_ack);

        dytc_text_1 = (TextView) view.findViewById(R.id.dytc_text_1);
        dytc_text_2 = (TextView) view.findViewById(R.id.dytc_text_2);

        cor_address_line_1 = (TextView) view.findViewById(R.id.cor_address_line_1);
        cor_address_line_2 = (TextView) view.findViewById(R.id.cor_address_line_2);
        cor_address_line_3 = (TextView) view.findViewById(R.id.cor_address_line_3);
        cor_address_line_4 = (TextView) view.findViewById(R.id.cor_address_line_4);
        cor_address_line_5 = (TextView) view.findViewById(R.id.cor_address_line_5);
        cor_address_line_6 = (TextView) view.findViewById(R.id.cor_address_line_6);
        cor_address_line_7 = (TextView) view.findViewById(R.id.cor_address_line_7);
        cor_address_line_8 = (TextView) view.findViewById(R.id.cor_address_line_8);
        cor_address_line_9 = (TextView) view.findViewById(R.id.cor_address_line_9);
        cor_address_line_10 = (TextView) view.findViewById(R.id.cor_address_line_10);
        // scrollView and main_scroll (assigned below) are bound to the same R.id.scrollView view;
        // scrollTIllBottom uses main_scroll.
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        per_address_line_1 = (TextView) view.findViewById(R.id.per_address_line_1);
        per_address_line_2 = (TextView) view.findViewById(R.id.per_address_line_2);
        per_address_line_3 = (TextView) view.findViewById(R.id.per_address_line_3);
        per_address_line_4 = (TextView) view.findViewById(R.id.per_address_line_4);
        per_address_line_5 = (TextView) view.findViewById(R.id.per_address_line_5);
        per_address_line_6 = (TextView) view.findViewById(R.id.per_address_line_6);
        per_address_line_7 = (TextView) view.findViewById(R.id.per_address_line_7);
        per_address_line_8 = (TextView) view.findViewById(R.id.per_address_line_8);
        per_address_line_9 = (TextView) view.findViewById(R.id.per_address_line_9);
        per_address_line_10 = (TextView) view.findViewById(R.id.per_address_line_10);
        txt_cor_add_update = (TextView) view.findViewById(R.id.txt_cor_add_update);
        txt_per_add_update = (TextView) view.findViewById(R.id.txt_per_add_update);
        main_scroll = (ScrollView) view.findViewById(R.id.scrollView);

        txtAcknowledgementID = (TextView) view.findViewById(R.id.txtAcknowledgementID);
        layout_authorization = (LinearLayout) view.findViewById(R.id.layout_authorization);
        txt_add_update = (TextView) view.findViewById(R.id.txt_add_update);
        layoutVidLinkSeed = (LinearLayout) view.findViewById(R.id.layoutVidLinkSeed);
        txtVidLinkSeed = (TextView) view.findViewById(R.id.txtVidLinkSeed);
        String mystring = getResources().getString(R.string.txt_vid_link);
        // The span covers the ten characters of "Click here" in the localized string. That string
        // must contain the phrase, because indexOf returns -1 otherwise and setSpan then throws.
        int searchstartIndex = mystring.indexOf("Click here");
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
        txtVidLinkSeed.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next line
        // depends on.
        txtVidLinkSeed.setText(mystring, TextView.BufferType.SPANNABLE);
        Spannable mySpannable = (Spannable) txtVidLinkSeed.getText();
        ClickableSpan myClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                showVidaiRedirectDialog();

            }
        };

        // The end index adds the phrase length of 10. In "To get a VID, Click here" the phrase
        // starts at 14, so the span covers 14 to 24.
        mySpannable.setSpan(myClickableSpan, searchstartIndex, searchstartIndex + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        layoutVidLinkMod = (LinearLayout) view.findViewById(R.id.layoutVidLinkMod);
        txtVidLinkMod = (TextView) view.findViewById(R.id.txtVidLinkMod);
        // Same span setup for the modification path's text, built from the same string resource.
        String txtVIdlink = getResources().getString(R.string.txt_vid_link);
        int mySpannableStartIndex = txtVIdlink.indexOf("Click here");
        txtVidLinkMod.setMovementMethod(LinkMovementMethod.getInstance());
        txtVidLinkMod.setText(txtVIdlink, TextView.BufferType.SPANNABLE);
        Spannable myModSpan = (Spannable) txtVidLinkMod.getText();
        ClickableSpan myModClickal = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                showVidaiRedirectDialog();

            }
        };

        myModSpan.setSpan(myModClickal, mySpannableStartIndex, mySpannableStartIndex + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    private void showVidaiRedirectDialog() {
        // Confirms before leaving the app, reusing the exit_popup layout with the UIDAI redirect
        // message. Proceed closes the dialog and opens the VID generation page in another app
        // through ACTION_VIEW; the other button only closes the dialog.
        final Dialog dialogForgotPassword = new Dialog(mActivity);
        dialogForgotPassword.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogForgotPassword.setContentView(R.layout.exit_popup);
        TextView msgTxt = (TextView) dialogForgotPassword.findViewById(R.id.call_popup_textview);
        msgTxt.setText(getString(R.string.txt_redirect_uidai));
        Button button_exit = (Button) dialogForgotPassword.findViewById(R.id.logout_button);
        button_exit.setText(R.string.lbl_c_proceed);
        button_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogForgotPassword.dismiss();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://resident.uidai.gov.in/vidgeneration"));
                startActivity(i);

            }
        });
        Button button_dismiss = (Button) dialogForgotPassword.findViewById(R.id.dismiss_button);
        button_dismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialogForgotPassword.dismiss();

            }
        });
        viewUtils.setTypeFaceDroidSans(msgTxt);
        viewUtils.setTypeFaceDroidSans(button_exit);
        viewUtils.setTypeFaceDroidSans(button_dismiss);
        dialogForgotPassword.show();
    }


    /**
     * Wires every button and checkbox in the layout. Must run after initResourceView, since each
     * listener is attached to a field bound there. The handlers read Seed and Mod, the count field
     * and the shared ConstantsNew flags.
     */
    public void setOnClickListener() {
        btn_add_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-opens seeding entry only for the Y/N pair. Before the verify response arrives
                // Seed is null, so a tap shows the update message instead.
                if (Seed != null && Seed.equalsIgnoreCase("Y") && Mod != null && Mod.equalsIgnoreCase("N")) {
                    layout_edt.setVisibility(View.VISIBLE);
                    layout_button_set1.setVisibility(View.VISIBLE);
                    btn_up_aad_add.setVisibility(View.GONE);
                } else {
                    viewUtils.showdialog("", getString(R.string.update_aahdaar_message));
                }


            }
        });

        btn_up_aad_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the N/Y pair may modify. The handler hides btn_add_up, shows hide_layout
                // while submod/fetchContactDetails loads, and after a "0" status fills rows 1 to 5
                // through setCurrentAddress and reveals the checkboxes.
                if (Seed != null && Seed.equalsIgnoreCase("N") && Mod != null && Mod.equalsIgnoreCase("Y")) {
                    btn_add_up.setVisibility(View.GONE);
                    try {

                        hide_layout.setVisibility(View.VISIBLE);
                        showProgressDialog();
                        Handler mHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                switch (msg.what) {
                                    case 1:
                                        // No request body; the static method name alone selects
                                        // the GET-style JsonDataCallback request.
                                        JsonDataCallback.MethodName = "submod/fetchContactDetails";

                                        new JsonDataCallback(mActivity) {
                                            @Override
                                            public void receiveData(String object) {
                                                try {
                                                    ConstantsNew.jsonResponse = object;
                                                    if (object.equalsIgnoreCase("Socket time out")) {
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                                    } else {

                                                        // This parse is expected to populate
                                                        // NSDLApplication.corspondance_address, which
                                                        // setCurrentAddress reads next.
                                                        parseJsonResponse.currentAddressResponse(ConstantsNew.jsonResponse);
                                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {

                                                            // setCurrentAddress closes the loader, so this
                                                            // branch does not close it itself.
                                                            setCurrentAddress();
                                                            // hide_layout only covers the fetch; it hides again
                                                            // once the rows are filled, and the seeding choice
                                                            // goes away.
                                                            hide_layout.setVisibility(View.GONE);
                                                            type_selector_layout.setVisibility(View.VISIBLE);
                                                            layout_aadhar_selection.setVisibility(View.GONE);

                                                        } else {

                                                            // The loader is closed on this branch before the message.
                                                            dissmissProgressDialog();
                                                            viewUtils.showdialog("", R.string.lbl_something_went_wrong);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    dissmissProgressDialog();
                                                    viewUtils.showdialog("", R.string.lbl_something_went_wrong);
                                                }

                                            }

                                        }.execute();
                                        break;
                                    default:
                                        dissmissProgressDialog();
                                        viewUtils.internertErrorMsgDialog();

                                        break;
                                }
                            }
                        };

                        viewUtils.isNetworkAvailable(mHandler, 3000);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    viewUtils.showdialog("", getString(R.string.update_address_message));
                }


            }
        });


        btn_generateotp_seed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Order of checks: empty or single space asks for the number; any length other
                // than 12 asks for a proper number; an empty confirmation asks to confirm; a
                // mismatch reports it. Only a matching 12-character pair opens the consent dialog.
                // For example, "123456789012" with confirmation "123456789013" gives the mismatch
                // message.
                if (edt_aadhar_N.getText().toString().equalsIgnoreCase(" ") || edt_aadhar_N.getText().toString().equalsIgnoreCase("") || edt_aadhar_N.getText().toString() == null) {
                    viewUtils.showdialog("", getActivity().getResources().getString(R.string.lbl_ac_please_enter_aadhaar_no));
                } else if (edt_aadhar_N.getText().toString().length() == 12) {

                    if (edt_re_aadhar_N.getText().toString() != null && !edt_re_aadhar_N.getText().toString().equalsIgnoreCase(" ") && !edt_re_aadhar_N.getText().toString().equalsIgnoreCase("")) {
                        if (edt_aadhar_N.getText().toString().equalsIgnoreCase(edt_re_aadhar_N.getText().toString())) {

                            // The dialog's OK button calls generateOtpForSeed, so no OTP is
                            // requested until the user ticks consent.
                            showdialogDeclare();


                        } else {
                            viewUtils.showdialog("", getActivity().getResources().getString(R.string.lbl_ac_aadhaar_no_not_match));
                        }
                    } else {

                        viewUtils.showdialog("", getActivity().getResources().getString(R.string.lbl_ac_please_confirm_aadhaar_no));
                    }

                } else {
                    viewUtils.showdialog("", getActivity().getResources().getString(R.string.lbl_ac_please_enter_proper_aadhaar_no));
                }


            }


        });
        btn_regenerateotp_seed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the call so that a later permission result or showAlertDialogSeed
                // sends the user to permissionGrantedReOtp, not generateOtpForSeed.
                generateOTP=true;
                permissionGrantedReOtp();
            }
        });
        btn_cancel_seed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Replaces the screen with a fresh AddressChange and pushes it onto the back
                    // stack. The new instance clears the address flags in onAttach and asks the
                    // server for Seed/Mod again.
                    AddressChange addressChange = new AddressChange();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.main_content, addressChange);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btn_submit_seed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same blank and six-character checks as otp_submited, but success opens a
                // confirmation popup instead of sending at once.
                if (edt_aa_otp.getText().toString().equalsIgnoreCase("") || edt_aa_otp.getText().toString().equalsIgnoreCase(" ")) {

                    viewUtils.showdialog("", R.string.lbl_ac_please_enter_otp);

                } else if (edt_aa_otp.getText().toString().length() == 6) {

                    showPopUpAadharConfirmation();

                } else {
                    viewUtils.showdialog("", getActivity().getResources().getString(R.string.lbl_ac_otp_must_have));
                }

            }
        });

        chk_corrospondence.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Flags follow the ticks, and the number entry stays visible while either box is
                // ticked. Example: tick correspondence gives "Y" and the entry shows; tick
                // permanent gives both "Y"; untick correspondence gives "N", but the entry stays
                // because permanent is still ticked; untick permanent hides it.
                if (chk_corrospondence.isChecked()) {
                    ConstantsNew.CORROSPONDACE_ADDRESS_FLAG = "Y";
                    aadhaar_no_layout.setVisibility(View.VISIBLE);
                    // Posted scroll so the newly shown number entry is brought into view; every
                    // branch calls it.
                    scrollTIllBottom();
                } else {

                    if (chk_permanent.isChecked()) {
                        aadhaar_no_layout.setVisibility(View.VISIBLE);
                        ConstantsNew.CORROSPONDACE_ADDRESS_FLAG = "N";
                        scrollTIllBottom();
                    } else {
                        ConstantsNew.CORROSPONDACE_ADDRESS_FLAG = "N";
                        aadhaar_no_layout.setVisibility(View.GONE);
                        scrollTIllBottom();
                    }
                }


            }
        });

        chk_permanent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Mirror of the correspondence listener, with the two boxes swapped.
                if (chk_permanent.isChecked()) {
                    ConstantsNew.PERMANENT_ADDRESS_FLAG = "Y";
                    aadhaar_no_layout.setVisibility(View.VISIBLE);
                    scrollTIllBottom();
                } else {

                    if (chk_corrospondence.isChecked()) {
                        aadhaar_no_layout.setVisibility(View.VISIBLE);

                        ConstantsNew.PERMANENT_ADDRESS_FLAG = "N";
                        scrollTIllBottom();
                    } else {
                        aadhaar_no_layout.setVisibility(View.GONE);
                        ConstantsNew.PERMANENT_ADDRESS_FLAG = "N";
                        scrollTIllBottom();

                    }
                }


            }
        });

        btn_collapsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // count only ever holds 1 or 2, so every tap takes one of these branches; the icon
                // shows the state that a tap will produce next.
                if (count == 1) {
                    btn_collapsing.setImageResource(R.drawable.ic_expand_more_black_24dp);
                    type_selector_layout.setVisibility(View.GONE);
                    count = 2;
                } else if (count == 2) {
                    btn_collapsing.setImageResource(R.drawable.ic_expand_less_black_24dp);
                    type_selector_layout.setVisibility(View.VISIBLE);
                    count = 1;
                }
            }
        });

        btn_submit_aadhaar_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same blank check as the seeding path; only exactly 12 characters go on.
                if (edt_aadhaar_no.getText().toString().equalsIgnoreCase(" ")
                        || edt_aadhaar_no.getText().toString().equalsIgnoreCase("")) {

                    viewUtils.showdialog("", getActivity().getResources().getString(R.string.lbl_ac_please_enter_aadhaar_no));

                } else if (edt_aadhaar_no.getText().toString().length() == 12) {


                    // The button's own label records the stage. While it reads the generate label,
                    // the declaration dialog comes first. After generateOtpForMod relabels it as
                    // regenerate, taps call generateOtpForMod directly.
                    String confrim_aadhaar = btn_submit_aadhaar_no.getText().toString();

                    // Compared with the localized resource, so the layout's initial button text
                    // must be exactly R.string.lbl_ac_generate_otp for the declaration to appear.
                    if (confrim_aadhaar != null && confrim_aadhaar.equalsIgnoreCase(getResources().getString(R.string.lbl_ac_generate_otp))) {
                        showdialogDeclareModification();
                    } else {
                        generateOtpForMod();
                    }

                } else {

                    // Any non-blank length other than 12, such as an 11-digit entry, ends here.
                    viewUtils.showdialog("", R.string.lbl_ac_aadhaar_no_should_12_digits);
                }
            }
        });
        btn_submit_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_submited();
            }
        });

        // Posts submod/updateAdd with the encrypted number, trxnId, both flags, the new-number
        // flag, UID type and the sub-UID form. On status "0" it shows a dialog that cannot be
        // cancelled and carries the acknowledgement number. Closing that dialog clears the address
        // data, reloads the account summary and rebuilds the screen.
        btn_address_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                Handler mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1:

                                try {
                                    JsonDataCallBackPost.PostMethodName = "submod/updateAdd";
                                    // A fresh body is built for each submit, so keys left from the
                                    // verifyOtp body are not sent again.
                                    WebServicesParams.contactDetailsObject = new JSONObject();
                                    WebServicesParams.contactDetailsObject.put("aadhar", viewUtils.encrypt(ConstantsNew.AADHAAR_NUMBER));
                                    // trxnId comes from NSDLApplication.permanent_address, the
                                    // same map whose values setAddress displayed.
                                    WebServicesParams.contactDetailsObject.put("trxnId", NSDLApplication.permanent_address.get("trxnId"));
                                    WebServicesParams.contactDetailsObject.put("perAddFlag", ConstantsNew.PERMANENT_ADDRESS_FLAG);
                                    WebServicesParams.contactDetailsObject.put("corAddFlag", ConstantsNew.CORROSPONDACE_ADDRESS_FLAG);
                                    WebServicesParams.contactDetailsObject.put("newAadharFlag", ConstantsNew.NEW_AADHAAR_FLAG);
                                    WebServicesParams.contactDetailsObject.put("uidType", ConstantsNew.UID_TYPE_VALUE);
                                    WebServicesParams.contactDetailsObject.put("wsSubAuidMstForm", NSDLApplication.subUidForm);
                                    Log.e("Response", String.valueOf(WebServicesParams.contactDetailsObject));

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    new JsonDataCallBackPost(mActivity) {
                                        @Override
                                        public void receiveData(String object) {
                                            Log.e("Response", String.valueOf(object));
                                            ConstantsNew.jsonResponse = object;

                                            if (object.equalsIgnoreCase("Socket time out")) {
                                                dissmissProgressDialog();
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                            } else {

                                                try {
                                                    parseJsonResponse.parseAdreessUpdateresponse(ConstantsNew.jsonResponse);
                                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                        dissmissProgressDialog();
                                                        final Dialog dialogForgotPassword = new Dialog(mActivity);
                                                        dialogForgotPassword.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                        dialogForgotPassword.setContentView(R.layout.address_update_scuuess);
                                                        // Neither back nor an outside touch closes this
                                                        // dialog, so the close button and its reset below
                                                        // are the only way out.
                                                        dialogForgotPassword.setCancelable(false);
                                                        dialogForgotPassword.setCanceledOnTouchOutside(false);

                                                        Button button_exit = (Button) dialogForgotPassword.findViewById(R.id.button_close_popup);
                                                        TextView text_details = (TextView) dialogForgotPassword.findViewById(R.id.disclamor_text);
                                                        TextView titel_text = (TextView) dialogForgotPassword.findViewById(R.id.titel_text);
                                                        TextView sector_text = (TextView) dialogForgotPassword.findViewById(R.id.text_message_as_sector);
                                                        // The sector message appears only for SECTOR_FLAG
                                                        // "1" or "0"; any other value leaves it as the
                                                        // layout defines it.
                                                        if (NSDLApplication.SECTOR_FLAG.equalsIgnoreCase("1") || NSDLApplication.SECTOR_FLAG.equalsIgnoreCase("0")) {
                                                            sector_text.setVisibility(View.VISIBLE);
                                                        }
                                                        viewUtils.setTypeFaceDroidSans(button_exit);
                                                        viewUtils.setTypeFaceDroidSans(sector_text);
                                                        viewUtils.setTypeFaceDroidSans(text_details);
                                                        viewUtils.setTypeFaceDroidSans(titel_text);


                                                        // The acknowledgement number is appended straight
                                                        // after the localized label, with no separator added
                                                        // here.
                                                        text_details.setText(getResources().getString(R.string.lbl_ac_acknowledgement_number) + ConstantsNew.ACK_NO);
                                                        button_exit.setOnClickListener(new View.OnClickListener() {

                                                            @Override
                                                            public void onClick(View v) {
                                                                dialogForgotPassword.dismiss();

                                                                // Cleared before the reload so the rebuilt screen
                                                                // starts with no address data and no ticked flags.
                                                                NSDLApplication.permanent_address.clear();
                                                                NSDLApplication.corspondance_address.clear();
                                                                ConstantsNew.CORROSPONDACE_ADDRESS_FLAG = "";
                                                                ConstantsNew.PERMANENT_ADDRESS_FLAG = "";
                                                                // This reload is sent without a reachability check,
                                                                // unlike the requests that start each chain.
                                                                JsonDataCallback.MethodName = "sub/accSummary";
                                                                showProgressDialog();

                                                                new JsonDataCallback(mActivity) {
                                                                    @Override
                                                                    public void receiveData(String object) {
                                                                        if (object.equalsIgnoreCase("Socket time out")) {
                                                                            dissmissProgressDialog();
                                                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                                                        } else {


                                                                            // The status is tested before this response reaches
                                                                            // parseAccountDetails, so it holds whatever code the
                                                                            // last parse left.
                                                                            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {

                                                                                try {
                                                                                    parseJsonResponse.parseAccountDetails(object, mActivity);
                                                                                    AddressChange addressChange = new AddressChange();
                                                                                    FragmentManager fragmentManager = getFragmentManager();
                                                                                    // A null name with POP_BACK_STACK_INCLUSIVE pops
                                                                                    // every back-stack entry; the fresh AddressChange is
                                                                                    // then pushed as the only entry.
                                                                                    fragmentManager.popBackStack(null, fragmentManager.POP_BACK_STACK_INCLUSIVE);
                                                                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                                                    fragmentTransaction.replace(R.id.main_content, addressChange);
                                                                                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                                                                    fragmentTransaction.addToBackStack(null);
                                                                                    fragmentTransaction.commit();

                                                                                    dissmissProgressDialog();
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();

                                                                                    dissmissProgressDialog();
                                                                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                                                }

                                                                            } else {
                                                                                dissmissProgressDialog();
                                                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                                                            }
                                                                        }
                                                                    }
                                                                }.execute();

                                                            }
                                                        });

                                                        dialogForgotPassword.show();
                                                    } else {

                                                        dissmissProgressDialog();
                                                        // Update failure: only the first ERR_MAP message is
                                                        // shown.
                                                        int counter = 0;
                                                        for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                            if (counter == 0) {
                                                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                            }

                                                            counter++;
                                                        }

                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    dissmissProgressDialog();
                                                }


                                            }
                                        }
                                    }.execute();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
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

                viewUtils.isNetworkAvailable(mHandler, 5000);
            }
        });
    }


    /**
     * Runs after the seeding confirmation popup. It posts the OTP to submod/verifyOtp, and on
     * status "0" immediately posts submod/updateAdd from inside the first response, without a
     * second reachability check. When the update succeeds, the entry widgets and buttons are
     * hidden and the authorization layout shows the acknowledgement text. A failure at either step
     * shows the first ERR_MAP message.
     */
    private void otpSubmittedSeeding() {
        try {
            // Captured before the Handler runs because the body is built from ConstantsNew.OTP.
            // The length was already checked by btn_submit_seed.
            ConstantsNew.OTP = edt_aa_otp.getText().toString();
            try {

                showProgressDialog();
                Handler mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1:
                                try {
                                    JsonDataCallBackPost.PostMethodName = "submod/verifyOtp";
                                    WebServicesParams.contactDetailsObject = null;
                                    WebServicesParams.contactDetailsObject = new JSONObject();
                                    WebServicesParams.contactDetailsObject.put("perAddFlag", ConstantsNew.PERMANENT_ADDRESS_FLAG);
                                    WebServicesParams.contactDetailsObject.put("corAddFlag", ConstantsNew.CORROSPONDACE_ADDRESS_FLAG);
                                    WebServicesParams.contactDetailsObject.put("aadhar", viewUtils.encrypt(ConstantsNew.AADHAAR_NUMBER));
                                    WebServicesParams.contactDetailsObject.put("otp", viewUtils.encrypt(ConstantsNew.OTP));
                                    // On this path the transaction number and new-number flag come
                                    // from NSDLApplication.forgot_reset_ipin rather than from
                                    // ConstantsNew.
                                    WebServicesParams.contactDetailsObject.put("otptransNum", NSDLApplication.forgot_reset_ipin.get("otptransNum"));
                                    WebServicesParams.contactDetailsObject.put("newAadharFlag", NSDLApplication.forgot_reset_ipin.get("newAadharFlag"));
                                    WebServicesParams.contactDetailsObject.put("aadhaarFunc", ConstantsNew.AADHAAR_FUNCTION_VALUE);
                                    WebServicesParams.contactDetailsObject.put("uidType", ConstantsNew.UID_TYPE_VALUE);
                                    new JsonDataCallBackPost(mActivity) {
                                        @Override
                                        public void receiveData(String object) {
                                            Log.e("Response", object);
                                            ConstantsNew.jsonResponse = object;
                                            // On this path a timeout shows the internet error
                                            // dialog, not the timeout message.
                                            if (object.equalsIgnoreCase("socket time out")) {
                                                dissmissProgressDialog();
                                                viewUtils.internertErrorMsgDialog();
                                            } else {
                                                try {
                                                    parseJsonResponse.parseAddressAsPerAadhaarSeeding(ConstantsNew.jsonResponse);
                                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                        // The first loader closes, and the next line opens a
                                                        // new one for the update request.
                                                        dissmissProgressDialog();

                                                        //----------------------add address web service call---------------------
                                                        try {
                                                            showProgressDialog();
                                                            try {
                                                                // Overwriting the shared static endpoint and body is
                                                                // possible here because this code runs inside the
                                                                // verify response, after the first post has
                                                                // finished.
                                                                JsonDataCallBackPost.PostMethodName = "submod/updateAdd";
                                                                WebServicesParams.contactDetailsObject = null;
                                                                WebServicesParams.contactDetailsObject = new JSONObject();
                                                                WebServicesParams.contactDetailsObject.put("perAddFlag", ConstantsNew.PERMANENT_ADDRESS_FLAG);
                                                                WebServicesParams.contactDetailsObject.put("corAddFlag", ConstantsNew.CORROSPONDACE_ADDRESS_FLAG);
                                                                WebServicesParams.contactDetailsObject.put("aadhar", viewUtils.encrypt(ConstantsNew.AADHAAR_NUMBER));

                                                                // Here trxnId comes from
                                                                // NSDLApplication.withdrawal_submitrequest; the
                                                                // modification submit reads it from
                                                                // permanent_address instead.
                                                                WebServicesParams.contactDetailsObject.put("trxnId", NSDLApplication.withdrawal_submitrequest.get("trxnId"));
                                                                WebServicesParams.contactDetailsObject.put("newAadharFlag", NSDLApplication.forgot_reset_ipin.get("newAadharFlag"));
                                                                WebServicesParams.contactDetailsObject.put("aadhaarFunc", ConstantsNew.AADHAAR_FUNCTION_VALUE);
                                                                WebServicesParams.contactDetailsObject.put("uidType", ConstantsNew.UID_TYPE_VALUE);
                                                                WebServicesParams.contactDetailsObject.put("wsSubAuidMstForm", NSDLApplication.subUidForm);
                                                                Log.e("Response", String.valueOf(WebServicesParams.contactDetailsObject));

                                                                new JsonDataCallBackPost(mActivity) {
                                                                    @Override
                                                                    public void receiveData(String object) {
                                                                        Log.e("Response", String.valueOf(WebServicesParams.contactDetailsObject));
                                                                        ConstantsNew.jsonResponse = object;
                                                                        if (object.equalsIgnoreCase("socket time out")) {
                                                                            dissmissProgressDialog();
                                                                            viewUtils.internertErrorMsgDialog();
                                                                        } else {
                                                                            try {
                                                                                parseJsonResponse.parseAdreessUpdateresponse(ConstantsNew.jsonResponse);
                                                                                if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {

                                                                                    dissmissProgressDialog();
                                                                                    // Success swaps the entry area for the authorization
                                                                                    // layout; no widget here shows the entry again, so a
                                                                                    // new screen is needed for another request.
                                                                                    layout_edt.setVisibility(View.GONE);
                                                                                    txt_add_update.setVisibility(View.GONE);
                                                                                    layout_button_set2.setVisibility(View.GONE);
                                                                                    btn_submit_seed.setVisibility(View.GONE);
                                                                                    layout_authorization.setVisibility(View.VISIBLE);

                                                                                    // Without an acknowledgement number the
                                                                                    // authorization layout still shows, but its text
                                                                                    // stays as the layout defines it.
                                                                                    if (ConstantsNew.ACK_NO != null) {
                                                                                        // Hard-coded English, not a string resource. A PRAN
                                                                                        // of "P1" and an ACK of "A9" read "...for PRAN P1
                                                                                        // has been successfully executed. Acknowledgment ID
                                                                                        // for the request is A9."
                                                                                        txtAcknowledgementID.setText("Aadhaar Seeding request for PRAN " + ConstantsNew.PRAN + " has been successfully executed. Acknowledgment ID for the request is " + ConstantsNew.ACK_NO + ".");
                                                                                    }


                                                                                } else {
                                                                                    dissmissProgressDialog();
                                                                                    int counter = 0;
                                                                                    for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                                                        if (counter == 0) {
                                                                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                                        }
                                                                                        counter++;
                                                                                    }

                                                                                }
                                                                            } catch (JSONException e) {
                                                                                e.printStackTrace();
                                                                                dissmissProgressDialog();
                                                                                return;

                                                                            }
                                                                        }
                                                                    }
                                                                }.execute();
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                                dissmissProgressDialog();
                                                                int counter = 0;
                                                                for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                                    if (counter == 0) {
                                                                        viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                                    }
                                                                    counter++;
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            dissmissProgressDialog();
                                                        }

                                                    } else {
                                                        // OTP verification failed, so the update request is
                                                        // never sent.
                                                        dissmissProgressDialog();
                                                        int counter = 0;
                                                        for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                            if (counter == 0) {
                                                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                            }
                                                            counter++;
                                                        }

                                                    }
                                                } catch (JSONException e) {
                                                    dissmissProgressDialog();
                                                    e.printStackTrace();
                                                    int counter = 0;
                                                    for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                        if (counter == 0) {
                                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                        }
                                                        counter++;
                                                    }

                                                }
                                            }
                                        }
                                    }.execute();
                                } catch (Exception e) {
                                    // Covers failures while building the verify body; the message
                                    // shown is whatever ERR_MAP already holds, possibly from an
                                    // earlier request.
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    int counter = 0;
                                    for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                        if (counter == 0) {
                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                        }
                                        counter++;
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
                viewUtils.isNetworkAvailable(mHandler, 3000);
            } catch (Exception e) {
                dissmissProgressDialog();
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void scrollTIllBottom() {
        // Posted to the view's queue so the scroll runs after the pending layout pass; scrolling
        // at once would use the height from before the visibility change.
        main_scroll.post(new Runnable() {
            @Override
            public void run() {
                main_scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public void showdialogDeclare() {
        // Consent dialog for seeding. The OK button's visibility follows the declaration checkbox,
        // and OK calls generateOtpForSeed, then closes. Neither back nor an outside touch cancels
        // it, so the user must choose OK or cancel.
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_aadhaar_seed_concent);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final Button posbutton_go = (Button) dialog.findViewById(R.id.btnSeedDeclOk);
        final Button negbutton_cancle = (Button) dialog.findViewById(R.id.btnSeedDeclCancel);
        CheckBox chkDeclarationSeed = (CheckBox) dialog.findViewById(R.id.chkDeclarationSeed);
        final TextView txtDec7 = (TextView) dialog.findViewById(R.id.txtDec7);
        TextView txtAn1 = (TextView) dialog.findViewById(R.id.txtSeedDec1);
        TextView txtAn2 = (TextView) dialog.findViewById(R.id.txtSeedDec2);
        TextView txtAn3 = (TextView) dialog.findViewById(R.id.txtSeedDec3);
        TextView txtAn4 = (TextView) dialog.findViewById(R.id.txtSeedDec4);
        TextView txtAn5 = (TextView) dialog.findViewById(R.id.txtSeedDec5);

        txtAn1.setText(getString(R.string.lbl_aadhaar_seed1));
        // 1 is Layout.JUSTIFICATION_MODE_INTER_WORD; setJustificationMode exists only from API
        // level 26.
        txtAn1.setJustificationMode(1);

        txtAn2.setText(getString(R.string.lbl_aadhaar_seed2));
        txtAn2.setJustificationMode(1);

        txtAn3.setText(getString(R.string.lbl_aadhaar_seed3));
        txtAn3.setJustificationMode(1);

        txtAn4.setText(getString(R.string.lbl_aadhaar_seed4));
        txtAn4.setJustificationMode(1);

        txtAn5.setText(getString(R.string.lbl_aadhaar_seed5));
        txtAn5.setJustificationMode(1);


        // A click listener rather than a checked-change listener, so only user taps toggle the OK
        // button and the warning text.
        chkDeclarationSeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CheckBox) view).isChecked()) {
                    txtDec7.setVisibility(View.GONE);
                    posbutton_go.setVisibility(View.VISIBLE);
                } else {
                    txtDec7.setVisibility(View.VISIBLE);
                    posbutton_go.setVisibility(View.GONE);
                }
            }
        });

        posbutton_go.setOnClickListener(new View.OnClickListener() {
            // @TargetApi only silences lint; it changes nothing at run time.
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                generateOtpForSeed();

                dialog.dismiss();
            }
        });

        negbutton_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * If READ_SMS is not granted, it requests the permission with the seeding request code, and
     * onRequestPermissionsResult resumes the flow. If it is already granted, the seeding OTP is
     * requested at once. checkSelfPermission on the Activity needs API level 23.
     */
    private void askPermissionSMSForSeed() {
        try {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_SMS},
                        MY_PERMISSIONS_REQUEST_READ_SMS_SEED);
            } else {
                generateOtpForSeed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the seeding number and requests an OTP from submod/verify_2.0. On status "0" with no
     * errors it shows the server's message, reveals the OTP field, locks both number fields and
     * swaps the generate button for the submit button and the set2 buttons. Failures show the
     * first ERR_MAP message and leave the layout unchanged.
     */
    public void generateOtpForSeed() {
        // Marks the seeding page; generateOtpForMod sets "Address" for the modification page.
        NSDLApplication.OPT_PAGE = "Seeding";
        try {
            // Not trimmed on this path, unlike generateOtpForMod; the length check ran on the
            // untrimmed text too.
            ConstantsNew.AADHAAR_NUMBER = edt_aadhar_N.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            showProgressDialog();
            Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            try {
                                JsonDataCallback.MethodName = "submod/verify_2.0";
                                new JsonDataCallback(mActivity) {
                                    @Override
                                    public void receiveData(String object) {
                                        Log.e("Response", object.toString());
                                        ConstantsNew.jsonResponse = object;

                                        if (object.equalsIgnoreCase("socket time out")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                        } else {

                                            try {
                                                // The parser returns the user-facing text shown in
                                                // the dialog on success.
                                                String book_appointment = parseJsonResponse.parsesubmodverify2(ConstantsNew.jsonResponse);

                                                if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0") && NSDLApplication.ERR_MAP.size() == 0) {
                                                    dissmissProgressDialog();

                                                    viewUtils.showdialog("", book_appointment);
                                                    layoutVidLinkSeed.setVisibility(View.GONE);
                                                    edt_aa_otp.setVisibility(View.VISIBLE);
                                                    etPasswordLayout.setVisibility(View.VISIBLE);
                                                    // Locking both fields keeps the displayed number
                                                    // equal to ConstantsNew.AADHAAR_NUMBER captured
                                                    // above, which the verify step sends with the OTP.
                                                    edt_aadhar_N.setEnabled(false);
                                                    edt_re_aadhar_N.setEnabled(false);
                                                    btn_submit_seed.setVisibility(View.VISIBLE);
                                                    btn_add_up.setVisibility(View.GONE);
                                                    txt_add_update.setVisibility(View.GONE);
                                                    btn_generateotp_seed.setVisibility(View.GONE);
                                                    layout_button_set2.setVisibility(View.VISIBLE);

                                                } else {
                                                    dissmissProgressDialog();
                                                    int counter = 0;
                                                    for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                        if (counter == 0) {
                                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                        }

                                                        counter++;
                                                    }
                                                    // Returns early on failure, so the dismiss after the
                                                    // if/else runs only on the success path, where it
                                                    // does nothing.
                                                    return;
                                                }
                                                dissmissProgressDialog();
                                            } catch (JSONException e) {
                                                // A parse failure shows whatever ERR_MAP holds,
                                                // which may still be from an earlier request.
                                                dissmissProgressDialog();
                                                int counter = 0;
                                                for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                    if (counter == 0) {
                                                        viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                    }

                                                    counter++;
                                                }
                                                e.printStackTrace();
                                            }


                                        }

                                    }
                                }.execute();
                            } catch (Exception e) {
                                dissmissProgressDialog();
                                e.printStackTrace();
                            }
                            break;
                        default:
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();

                            break;
                    }

                }
            };
            viewUtils.isNetworkAvailable(mHandler, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showdialogDeclareModification() {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_aadhaar_modification_concent);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final Button posbutton_go = (Button) dialog.findViewById(R.id.btnModDeclOk);
        final Button negbutton_cancle = (Button) dialog.findViewById(R.id.btnModDeclCancel);
        CheckBox chkDeclarationModification = (CheckBox) dialog.findViewById(R.id.chkDeclarationMod);
        final TextView txtDec7 = (TextView) dialog.findViewById(R.id.txtDec7);

        chkDeclarationModification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CheckBox) view).isChecked()) {
                    txtDec7.setVisibility(View.GONE);
                    posbutton_go.setVisibility(View.VISIBLE);
                } else {
                    txtDec7.setVisibility(View.VISIBLE);
                    posbutton_go.setVisibility(View.GONE);
                }
            }
        });

        posbutton_go.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                generateOtpForMod();

                dialog.dismiss();
            }
        });

        negbutton_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Clears the OTP field, stores the trimmed number and requests an OTP from submod/verify_2.0
     * for the address page. Success here depends only on ERR_MAP being empty; the status code is
     * not checked. On success it collapses the type selector, hides the checkboxes, locks the
     * number field, relabels the submit button as regenerate and reveals the OTP entry.
     */
    public void generateOtpForMod() {


        // Cleared so that a regenerated OTP cannot be submitted together with the old one.
        edt_otp.setText(null);
        // 2 matches the collapsed icon set on success, so the next tap on btn_collapsing expands
        // the section.
        count = 2;
        try {
            ConstantsNew.AADHAAR_NUMBER = edt_aadhaar_no.getText().toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }


        NSDLApplication.OPT_PAGE = "Address";
        showProgressDialog();
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        JsonDataCallback.MethodName = "submod/verify_2.0";
                        new JsonDataCallback(mActivity) {
                            @Override
                            public void receiveData(String object) {
                                try {
                                    ConstantsNew.jsonResponse = object;
                                    if (object.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        // Timeouts and any exception on this path show the
                                        // could-not-authenticate message, not the timeout message.
                                        viewUtils.showdialog("", R.string.lbl_ac_could_not_authenticate);
                                    } else {

                                        String book_appointment = parseJsonResponse.parseADhaar_number_reponse(ConstantsNew.jsonResponse);
                                        NSDLApplication.OPT_PAGE = "Address";
                                        if (NSDLApplication.ERR_MAP.size() == 0) {
                                            layoutVidLinkMod.setVisibility(View.GONE);
                                            collapsing_layout.setVisibility(View.VISIBLE);
                                            btn_collapsing.setImageResource(R.drawable.ic_expand_more_black_24dp);
                                            type_selector_layout.setVisibility(View.GONE);
                                            chk_corrospondence.setVisibility(View.GONE);
                                            chk_permanent.setVisibility(View.GONE);
                                            dytc_text_1.setVisibility(View.GONE);
                                            dytc_text_2.setVisibility(View.GONE);
                                            chk_corrospondence.setVisibility(View.GONE);
                                            viewUtils.showdialog("", book_appointment);
                                            edt_aadhaar_no.setEnabled(false);
                                            // Changes which branch btn_submit_aadhaar_no takes:
                                            // later taps skip the declaration and regenerate
                                            // directly.
                                            btn_submit_aadhaar_no.setText(R.string.lbl_ac_regenerate_otp);
                                            btn_submit_otp.setVisibility(View.VISIBLE);
                                            txt_otp.setVisibility(View.VISIBLE);
                                            edt_otp.setVisibility(View.VISIBLE);
                                            txt_otp_ack.setVisibility(View.VISIBLE);
                                            dissmissProgressDialog();


                                        } else {

                                            dissmissProgressDialog();
                                            int counter = 0;
                                            for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                if (counter == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                }

                                                counter++;
                                            }
                                        }

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_ac_could_not_authenticate);


                                }

                            }
                        }.execute();
                        break;


                    default:
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();

                        break;
                }
            }
        };

        viewUtils.isNetworkAvailable(mHandler, 3000);
    }

    /**
     * Same permission gate as askPermissionSMSForSeed; when the permission is already granted it
     * regenerates through permissionGrantedReOtp.
     */
    private void askPermissionRegenerateOtpForSEED() {


        try {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_SMS)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_SMS},
                        MY_PERMISSIONS_REQUEST_READ_SMS_SEED);
            } else {
                permissionGrantedReOtp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests a new seeding OTP from submod/verify_2.0 and only shows the server's message. The
     * layout that generateOtpForSeed set up stays as it is. The seeding OTP field is cleared first
     * so the old code cannot be submitted.
     */
    private void permissionGrantedReOtp() {
        try {

            edt_aa_otp.setText(null);
            NSDLApplication.OPT_PAGE = "Seeding";
            showProgressDialog();

            Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            try {
                                // Cleared first so that errors left by an earlier request cannot
                                // make this response's size() == 0 test fail.
                                NSDLApplication.ERR_MAP.clear();
                                JsonDataCallback.MethodName = "submod/verify_2.0";
                                new JsonDataCallback(mActivity) {
                                    @Override
                                    public void receiveData(String object) {
                                        Log.e("Response", object.toString());
                                        ConstantsNew.jsonResponse = object;

                                        if (object.equalsIgnoreCase("socket time out")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                        } else {

                                            try {

                                                // The status test runs after this response is
                                                // parsed, so it sees the values from this response.
                                                String book_appointment = parseJsonResponse.parsesubmodverify2(ConstantsNew.jsonResponse);
                                                if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0") && NSDLApplication.ERR_MAP.size() == 0) {
                                                    dissmissProgressDialog();

                                                    viewUtils.showdialog("", book_appointment);
                                                    dissmissProgressDialog();
                                                } else {
                                                    dissmissProgressDialog();
                                                    int counter = 0;
                                                    for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                        if (counter == 0) {
                                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                        }

                                                        counter++;
                                                    }
                                                    // Returns early on failure; on success the extra
                                                    // dismiss calls above and below do nothing once the
                                                    // first has closed the loader.
                                                    return;
                                                }
                                                dissmissProgressDialog();
                                            } catch (JSONException e) {
                                                dissmissProgressDialog();
                                                int counter = 0;
                                                for (String key : NSDLApplication.ERR_MAP.keySet()) {
                                                    if (counter == 0) {
                                                        viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                    }

                                                    counter++;
                                                }
                                                e.printStackTrace();
                                            }


                                        }

                                    }
                                }.execute();

                            } catch (Exception e) {
                                dissmissProgressDialog();
                                e.printStackTrace();
                            }
                            break;
                        default:
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();

                            break;
                    }

                }
            };
            viewUtils.isNetworkAvailable(mHandler, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        if (requestCode == MY_PERMISSIONS_REQUEST_READ_SMS) {
            try {

                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        generateOtpForMod();
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        showAlertDialogMod(getString(R.string.sms_deny));
                    } else {
                        Log.d(TAG, "Nothing");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_READ_SMS_SEED) {
            try {

                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Chooses between a regenerate and a first OTP request on the seeding
                        // path.
                        if (generateOTP){
                            permissionGrantedReOtp();
                        }else {
                            generateOtpForSeed();
                        }

                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        showAlertDialogSeed(getString(R.string.sms_deny));
                    } else {
                        Log.d(TAG, "Nothing");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Last confirmation before the seeding OTP is submitted; OK closes the popup and then starts
     * otpSubmittedSeeding. Cancel only closes it.
     */
    private void showPopUpAadharConfirmation() {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_aadhar_confirmation);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            TextView txtaadharHead = (TextView) dialog.findViewById(R.id.disclamor_text);
            TextView txtHeadLine = (TextView) dialog.findViewById(R.id.txtAadharConfirmation);

            viewUtils.setTypeFaceDroidSans(txtaadharHead);
            viewUtils.setTypeFaceDroidSans(txtHeadLine);
            viewUtils.setTypeFaceDroidSans(btnOk);
            viewUtils.setTypeFaceDroidSans(btnCancel);

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    otpSubmittedSeeding();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the SMS-denied text; closing it still runs generateOtpForMod, so a denial only adds
     * this notice before the request.
     */
    private void showAlertDialogMod(String msg) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);
            Button button_close = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView disclamer_txt = (TextView) dialog.findViewById(R.id.disclamor_text);
            disclamer_txt.setText(msg);
            button_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    generateOtpForMod();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeding counterpart of showAlertDialogMod; closing it continues with the action chosen by
     * generateOTP.
     */
    private void showAlertDialogSeed(String msg) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);
            Button button_close = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView disclamer_txt = (TextView) dialog.findViewById(R.id.disclamor_text);
            disclamer_txt.setText(msg);
            button_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (generateOTP){
                        permissionGrantedReOtp();
                    }else {
                        generateOtpForSeed();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the shared typeface to the screen's labels, buttons, entries and address rows. It
     * must run after initResourceView, which assigns the fields it reads.
     */
    private void setFont() {
        viewUtils.setTypeFaceDroidSans(titel_type_selector);
        viewUtils.setTypeFaceDroidSans(txt_aadhaar_no);
        viewUtils.setTypeFaceDroidSans(txt_otp);
        viewUtils.setTypeFaceDroidSans(txt_otp_ack);
        viewUtils.setTypeFaceDroidSans(txt_corspondance_adress_label);
        viewUtils.setTypeFaceDroidSans(txt_corspondance_adress_value);
        viewUtils.setTypeFaceDroidSans(txt_permanent_adress_label);
        viewUtils.setTypeFaceDroidSans(txt_permanent_adress_value);
        viewUtils.setTypeFaceDroidSans(btn_submit_type);
        viewUtils.setTypeFaceDroidSans(btn_submit_aadhaar_no);
        viewUtils.setTypeFaceDroidSans(btn_submit_otp);
        viewUtils.setTypeFaceDroidSans(btn_address_submit);
        viewUtils.setTypeFaceDroidSans(edt_aadhaar_no);
        viewUtils.setTypeFaceDroidSans(edt_otp);

        viewUtils.setTypeFaceDroidSans(cor_address_line_1);
        viewUtils.setTypeFaceDroidSans(cor_address_line_2);
        viewUtils.setTypeFaceDroidSans(cor_address_line_3);
        viewUtils.setTypeFaceDroidSans(cor_address_line_4);
        viewUtils.setTypeFaceDroidSans(cor_address_line_5);
        viewUtils.setTypeFaceDroidSans(cor_address_line_6);
        viewUtils.setTypeFaceDroidSans(cor_address_line_7);
        viewUtils.setTypeFaceDroidSans(cor_address_line_8);
        viewUtils.setTypeFaceDroidSans(cor_address_line_9);
        viewUtils.setTypeFaceDroidSans(cor_address_line_10);

        viewUtils.setTypeFaceDroidSans(per_address_line_1);
        viewUtils.setTypeFaceDroidSans(per_address_line_2);
        viewUtils.setTypeFaceDroidSans(per_address_line_3);
        viewUtils.setTypeFaceDroidSans(per_address_line_4);
        viewUtils.setTypeFaceDroidSans(per_address_line_5);
        viewUtils.setTypeFaceDroidSans(per_address_line_6);
        viewUtils.setTypeFaceDroidSans(per_address_line_7);
        viewUtils.setTypeFaceDroidSans(per_address_line_8);
        viewUtils.setTypeFaceDroidSans(per_address_line_9);
        viewUtils.setTypeFaceDroidSans(per_address_line_10);

        viewUtils.setTypeFaceDroidSans(txt_cor_add_update);
        viewUtils.setTypeFaceDroidSans(txt_cor_add_update);
        viewUtils.setTypeFaceDroidSans(txtVidLinkMod);
        viewUtils.setTypeFaceDroidSans(txtVidLinkSeed);


    }

    /**
     * Shows a message in a popup that ignores outside touches. Its button closes the popup, clears
     * the whole back stack and shows SohFragment as the only entry. The dialog is still
     * cancellable with the back key, which closes it without navigating.
     */
    private void DialogforRequestBlock(String message) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);
            dialog.setCanceledOnTouchOutside(false);
            Button button = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView textView = (TextView) dialog.findViewById(R.id.disclamor_text);
            textView.setText(message);

            viewUtils.setTypeFaceDroidSans(textView);
            viewUtils.setTypeFaceDroidSans(button);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    SohFragment sohFragment = new SohFragment();
                    FragmentManager fragmentManager = getFragmentManager();
                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so back from
                    // SohFragment does not return here.
                    fragmentManager.popBackStack(null, fragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.main_content, sohFragment);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
