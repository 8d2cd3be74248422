/*
 * Runs a multi-step virtual ID screen for the PRAN held in ConstantsNew.PRAN. The user picks SMS
 * or email, solves a math captcha and verifies, confirms in a dialog, then receives and submits a
 * six-digit OTP. After that the user picks a tier and accepts a declaration to request the ID.
 * Each server step (verifyPran, sendOTP, verifyOTP, generateVID) follows one pattern: show a
 * progress dialog, let ViewUtils.isNetworkAvailable post to a local Handler, and on message 1 run
 * a JsonDataCallback or JsonDataCallBackPost whose receiveData branches on the shared
 * NSDLApplication.NPS_STATUS_CODE. Steps advance by toggling panels in one inflated layout, so the
 * view fields and the choice fields tierType, selecetdYES and isDeclaration are the state shared
 * by the click handler and the callbacks. The chosen OTP mode and the entered OTP are kept in
 * static ConstantsNew fields, not passed to the request objects.
 */
package nps.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Iterator;

import nps.adapter.VidReqStsAdapter;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment itself is the click listener for all seven buttons wired in initializeView, and
 * onClick dispatches on the view id.
 */
public class VIDFragment extends Fragment implements View.OnClickListener {
    private TextView edt_pran, edt_dob;
    private EditText edt_math_image, edt_otp;
    private LinearLayout llOTP, llPranAndDOB, layout_captcha, layoutAck, ll_note;
    private RelativeLayout rlNote1, rlNote2;
    private TextView txt_pran, txt_enterCaptcha, txtAckNote1, txtAckNote2, txtAckNote3, txtAckNote4, txtAckReceipt, txtAckNoTier1, txtAckNoTier2, txtRequestOTP, txtNote1, txtNote2, txtVIDType, txtTimedowncounter, otp_label, dob;
    private TextView txtAckNoValueTier1, txtAckNoValueTier2;
    private ImageView imageCaptcha;
    private MathCaptcha mathCaptcha;
    private CheckBox checkboxVidDecarl;
    private ParseJsonResponse parseJsonResponse;
    private Button btn_Submit, btnRegenerateOtp, btnCancel, btn_close, btn_request_generate_vid, btn_verify_pran, btn_regenerate_captcha;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView recyclerVIDRequestList;
    /**
     * Holds the trimmed captcha answer last read by authCaptch.
     */
    private String check;
    private Activity mActivity;
    private ProgressDialog mProgressDialog;
    private ViewUtils viewUtils;
    /**
     * True when the confirmation dialog opens after verifyPran succeeds, which gives the Send OTP
     * and Cancel form. False when it opens after sendOTP succeeds, which gives the Okay-only form.
     */
    private boolean isFromVerify;
    private RadioGroup rgTiers, rgSMS;
    /**
     * Mirrors the declaration checkbox; onClick refuses the VID request until this is true.
     */
    private boolean isDeclaration = false;
    /**
     * Tier code sent as "tierType" in the generateVID body: "T1", "T2" or "B". An empty value
     * means no tier was chosen, and onClick rejects that before any request is made.
     */
    private String tierType = "";
    /**
     * Sent as "consentFlag" with the VID request. It becomes "Y" on any check change of a tier
     * radio and is never reset in this class.
     */
    private String selecetdYES = "";
    private RadioButton radioTier1, radioTierII, radioBoth, radioSMS, radioEmail;
    private CardView card_viewTier1, card_viewTier2;
    /**
     * Keeps the host as mActivity only when the context is an Activity, and builds ViewUtils from
     * that value, which is null otherwise. It then enables back handling through
     * MainActivity1.backEnabeld and sets the shared header title. The cast to MainActivity1 sits
     * inside the try, so a different host only prints the exception and leaves the title unchanged
     * instead of failing the attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            this.mActivity = a;
        } else {
            this.mActivity = null;
        }
        viewUtils = new ViewUtils(mActivity);
        MainActivity1.backEnabeld = "yes";
        try
        {
            MainActivity1 ma = (MainActivity1) getActivity();
            MainActivity1.title_header_textview.setText("Virtual ID");

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Inflates fragment_vid without attaching it to the container, because the fragment manager
     * adds the returned view itself. Every view and listener is wired in initializeView before the
     * view is returned.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_vid, container, false);
        initializeView(v);
        return v;
    }
    /**
     * Looks up every view, fills PRAN and date of birth, draws the first captcha and installs the
     * listeners. It must run before any onClick, because all the handlers read the fields it
     * assigns.
     */
    private void initializeView(View v) {
        parseJsonResponse = new ParseJsonResponse();
        recyclerVIDRequestList = (RecyclerView) v.findViewById(R.id.recyclerVIDRequestList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerVIDRequestList.setLayoutManager(mLayoutManager);
        edt_pran = (TextView) v.findViewById(R.id.edt_pran);
        edt_dob = (TextView) v.findViewById(R.id.edt_dob);
        edt_math_image = (EditText) v.findViewById(R.id.edt_math_image);
        edt_otp = (EditText) v.findViewById(R.id.edt_otp);
        card_viewTier1 = (CardView) v.findViewById(R.id.card_viewTier1);
        card_viewTier2 = (CardView) v.findViewById(R.id.card_viewTier2);
        txt_pran = (TextView) v.findViewById(R.id.txt_pran);
        txt_enterCaptcha = (TextView) v.findViewById(R.id.txt_enterCaptcha);
        txtAckNote1 = (TextView) v.findViewById(R.id.txtAckNote1);
        txtAckNote2 = (TextView) v.findViewById(R.id.txtAckNote2);
        txtAckNote3 = (TextView) v.findViewById(R.id.txtAckNote3);
        txtAckNote4 = (TextView) v.findViewById(R.id.txtAckNote4);
        txtAckNoTier1 = (TextView) v.findViewById(R.id.txtAckNoTier1);
        txtAckNoTier2 = (TextView) v.findViewById(R.id.txtAckNoTier2);
        txtAckNoValueTier1 = (TextView) v.findViewById(R.id.txtAckNoValueTier1);
        txtAckNoValueTier2 = (TextView) v.findViewById(R.id.txtAckNoValueTier2);
        txtAckReceipt = (TextView) v.findViewById(R.id.txtAckReceipt);
        txtRequestOTP = (TextView) v.findViewById(R.id.txtRequestOTP);
        txtVIDType = (TextView) v.findViewById(R.id.txtVIDType);
        txtNote1 = (TextView) v.findViewById(R.id.txtNote1);
        txtNote2 = (TextView) v.findViewById(R.id.txtNote2);
        txtTimedowncounter = (TextView) v.findViewById(R.id.txtTimedowncounter);
        otp_label = (TextView) v.findViewById(R.id.otp_label);
        dob = (TextView) v.findViewById(R.id.dob);
        rgTiers = (RadioGroup) v.findViewById(R.id.rgTiers);
        rgSMS = (RadioGroup) v.findViewById(R.id.rgSMS);
        radioTier1 = (RadioButton) v.findViewById(R.id.radioTier1);
        radioTierII = (RadioButton) v.findViewById(R.id.radioTierII);
        radioBoth = (RadioButton) v.findViewById(R.id.radioBoth);
        radioSMS = (RadioButton) v.findViewById(R.id.radioSMS);
        radioEmail = (RadioButton) v.findViewById(R.id.radioEmail);
        radioTier1.setClickable(true);
        radioTierII.setClickable(true);
        radioBoth.setClickable(true);
        imageCaptcha = (ImageView) v.findViewById(R.id.image_2);
        // Both values come from static fields set outside this class; the request methods here
        // send nothing read from these views.
        edt_pran.setText(ConstantsNew.PRAN);
        edt_dob.setText(NSDLApplication.DOB);
        // The current captcha object is the only holder of the expected answer. authCaptch checks
        // input against whichever instance is current, so every place that redraws the image also
        // replaces this field with the same constructor arguments.
        mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
        imageCaptcha.setImageBitmap(mathCaptcha.getImage());
        checkboxVidDecarl = (CheckBox) v.findViewById(R.id.checkboxVidDecarl);
        llPranAndDOB = (LinearLayout) v.findViewById(R.id.llPranAndDOB);
        layout_captcha = (LinearLayout) v.findViewById(R.id.layout_captcha);
        layoutAck = (LinearLayout) v.findViewById(R.id.layoutAck);
        llOTP = (LinearLayout) v.findViewById(R.id.llOTP);
        ll_note = (LinearLayout) v.findViewById(R.id.ll_note);
        rlNote1 = (RelativeLayout) v.findViewById(R.id.rlNote1);
        rlNote2 = (RelativeLayout) v.findViewById(R.id.rlNote2);
        btn_request_generate_vid = (Button) v.findViewById(R.id.btn_request_generate_vid);
        btn_verify_pran = (Button) v.findViewById(R.id.btn_verify_pran);
        btn_regenerate_captcha = (Button) v.findViewById(R.id.btn_regenerate_captcha);
        btn_Submit = (Button) v.findViewById(R.id.btn_Submit);
        btnRegenerateOtp = (Button) v.findViewById(R.id.btnRegenerateOtp);
        btnCancel = (Button) v.findViewById(R.id.btnCancel);
        btn_close = (Button) v.findViewById(R.id.btn_close);
        btn_request_generate_vid.setOnClickListener(this);
        btn_verify_pran.setOnClickListener(this);
        btn_regenerate_captcha.setOnClickListener(this);
        btn_Submit.setOnClickListener(this);
        btnRegenerateOtp.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        // The first note is visible from the start; the second note appears only after OTP
        // verification succeeds.
        ll_note.setVisibility(View.VISIBLE);
        rlNote1.setVisibility(View.VISIBLE);
        txtNote1.setText(getResources().getString(R.string.lbl_vid_ack_note1));
        // Checkbox state is copied into isDeclaration so onClick can test it without reading the
        // view; unchecking sets it back to false.
        checkboxVidDecarl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isDeclaration = true;
                }else{
                    isDeclaration = false;
                }
            }
        });
        // Each tier radio writes its code only when it becomes checked. Checking one button in the
        // group also unchecks the previous one, so both fire this kind of listener, and
        // selecetdYES is set to "Y" on both calls. Unchecking alone, for example through
        // rgTiers.clearCheck, leaves tierType at its previous code.
        radioTier1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tierType = "T1";
                }
                selecetdYES = "Y";
            }
        });
        radioTierII.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tierType = "T2";
                }
                selecetdYES = "Y";
            }
        });
        radioBoth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tierType = "B";
                }
                selecetdYES = "Y";
            }
        });
        // The OTP channel goes into the static ConstantsNew.VID_OTP_MODE: "S" for SMS here and "E"
        // for email below. showConfirmMobNoPopUpDialog picks its wording from this value and
        // treats anything other than "S" as email.
        radioSMS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ConstantsNew.VID_OTP_MODE = "S";
                }
            }
        });
        radioEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ConstantsNew.VID_OTP_MODE = "E";
                }
            }
        });
        // setFont relies on viewUtils, which onAttach creates before onCreateView runs.
        setFont();
    }
    /**
     * Applies the ViewUtils Droid Sans typeface to the labels and values of the main layout; the
     * dialog views get the same treatment in showConfirmMobNoPopUpDialog.
     */
    private void setFont() {
        viewUtils.setTypeFaceDroidSans(edt_pran);
        viewUtils.setTypeFaceDroidSans(edt_dob);
        viewUtils.setTypeFaceDroidSans(txt_pran);
        viewUtils.setTypeFaceDroidSans(txt_pran);
        viewUtils.setTypeFaceDroidSans(dob);
        viewUtils.setTypeFaceDroidSans(txtAckNote1);
        viewUtils.setTypeFaceDroidSans(txtAckNote2);
        viewUtils.setTypeFaceDroidSans(txtAckNote3);
        viewUtils.setTypeFaceDroidSans(txtAckNote4);
        viewUtils.setTypeFaceDroidSans(txtAckReceipt);
        viewUtils.setTypeFaceDroidSans(txtAckNoValueTier1);
        viewUtils.setTypeFaceDroidSans(txtAckNoValueTier2);
        viewUtils.setTypeFaceDroidSans(txtRequestOTP);
        viewUtils.setTypeFaceDroidSans(txt_enterCaptcha);
        viewUtils.setTypeFaceDroidSans(txtVIDType);
        viewUtils.setTypeFaceDroidSans(otp_label);
        viewUtils.setTypeFaceDroidSans(txtTimedowncounter);
    }
    /**
     * Opens an indeterminate progress dialog and restyles its message and title with the
     * Cambria.ttf asset. Each call replaces mProgressDialog, so only the most recent dialog can be
     * closed through the field.
     */
    public void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(mActivity, getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait), true);
        TextView progressDialogText = (TextView) mProgressDialog
                .findViewById(android.R.id.message);
        progressDialogText.setTypeface(Typeface.createFromAsset(
                getContext().getAssets(), "Cambria.ttf"));
        // The title view is found by name through getIdentifier in the android package rather than
        // through a compile-time id.
        TextView spinnerTitle = (TextView) mProgressDialog
                .findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        spinnerTitle.setTypeface(Typeface.createFromAsset(
                getContext().getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }
    /**
     * Requires showProgressDialog to have run first, because mProgressDialog is read without a
     * null check. The isShowing test makes repeated calls harmless, and the callbacks rely on that
     * when they dismiss in both an outer and an inner branch.
     */
    public void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    @Override
    public void onClick(View v) {
        // Each case validates only local input and then starts the matching request or changes
        // panels. btn_close is the exception: it replaces this screen.
        switch (v.getId()) {
            // The tier is checked before the declaration, so a missing tier is reported first;
            // generateVID is called only when both checks pass.
            case R.id.btn_request_generate_vid:
                if (tierType.equalsIgnoreCase("")) {
                    viewUtils.showdialog("", R.string.lbl_vid_select_tier);
                } else {
                    if (isDeclaration) {
                        submitVIDRequest();
                    } else {
                        viewUtils.showdialog("", R.string.lbl_c_please_read_and_accept_declaration);
                    }
                }
                break;
            case R.id.btn_verify_pran:
                // authCaptch shows its own error dialog and returns false on failure, so no
                // message is needed here.
                if (authCaptch()) {
                    VerifyPran();
                }
                break;
            case R.id.btn_regenerate_captcha:
                // Drawing a new captcha also clears the typed answer, so an answer to the old
                // puzzle cannot be checked against the new one.
                mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
                imageCaptcha.setImageBitmap(mathCaptcha.getImage());
                edt_math_image.setText("");
                break;
            case R.id.btn_Submit:
                // An empty OTP is rejected first, then any length other than six. For example,
                // "12345" shows the six-digit message, while "123456" passes both checks.
                if (edt_otp.getText().toString().equalsIgnoreCase("") || edt_otp.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.showdialog("", R.string.lbl_vpf_please_enter_otp);
                } else {
                    if (edt_otp.getText().toString().length() != 6) {
                        viewUtils.showdialog("", R.string.lbl_vpf_otp_must_6digit);
                    } else {
                        // The OTP is stored in a static field before OTPSubmit runs, so the value
                        // outlives this fragment instance.
                        ConstantsNew.VID_OTP = edt_otp.getText().toString();
                        OTPSubmit();
                    }
                }
                break;
            case R.id.btn_close:
                // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE pops every back-stack
                // entry. SohFragment then replaces main_content in a new transaction that is
                // itself added to the back stack.
                SohFragment soh = new SohFragment();
                FragmentManager fm = getFragmentManager();
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.main_content, soh);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            case R.id.btnRegenerateOtp:
                // The running countdown is cancelled before a new OTP is requested; GenerateOTP
                // starts a fresh timer only when sendOTP succeeds.
                edt_otp.setText("");
                viewUtils.cancelTimer();
                GenerateOTP();
                break;
            case R.id.btnCancel:
                // Returns to the captcha step. It stops the countdown, clears and re-enables the
                // SMS/email choice that GenerateOTP locked, hides the OTP panel, and shows the
                // captcha and verify button again. The captcha image itself is kept as it was.
                viewUtils.cancelTimer();
                rgSMS.clearCheck();
                radioSMS.setClickable(true);
                radioEmail.setClickable(true);
                llOTP.setVisibility(View.GONE);
                layout_captcha.setVisibility(View.VISIBLE);
                btn_verify_pran.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
    /**
     * Calls neft/verifyOTP after onClick has stored the OTP in ConstantsNew.VID_OTP. On status "0"
     * it reveals the tier choice, the declaration text and the request history, all read from
     * NSDLApplication collections after the response is parsed.
     */
    private void OTPSubmit() {
        showProgressDialog();
        // The handler receives the outcome of the network check. A what value of 1 starts the
        // request; any other value closes the progress dialog and shows the internet error.
        final Handler h = new Handler() {
            @SuppressLint("HandlerLeak")
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // MethodName is a static field that every request method here writes with
                        // its own path, so it is set immediately before this callback is built.
                        JsonDataCallback.MethodName = "neft/verifyOTP";
                        new JsonDataCallback(mActivity) {
                            @SuppressLint("HandlerLeak")
                            @Override
                            public void receiveData(String result) {
                                try {
                                    Log.e("Response", result.toString());
                                    ConstantsNew.jsonResponse = result;
                                    // A timeout arrives as the literal string "Socket time out"
                                    // rather than as a status. For every other result, the branch
                                    // is chosen by NSDLApplication.NPS_STATUS_CODE and not by
                                    // parsing the result here.
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        Log.e("Response", result + "Socket time out");
                                    } else {
                                        dissmissProgressDialog();
                                        // Status "0" is success and "99994" carries a single
                                        // description. "99997" carries a list of errors in
                                        // NSDLApplication.ERR_LIST, shown one dialog per entry.
                                        // Any other code is reported with the timeout message.
                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                            // The response is parsed before the NSDLApplication
                                            // declaration, allowed-tier and request-status
                                            // collections are read below.
                                            parseJsonResponse.parseVerifyVidResponse(ConstantsNew.jsonResponse);
                                            edt_otp.setText("");
                                            rgSMS.setVisibility(View.GONE);
                                            llOTP.setVisibility(View.GONE);
                                            txtRequestOTP.setVisibility(View.GONE);
                                            ll_note.setVisibility(View.VISIBLE);
                                            rlNote1.setVisibility(View.VISIBLE);
                                            txtNote1.setText(getResources().getString(R.string.lbl_vid_ack_note1));
                                            rlNote2.setVisibility(View.VISIBLE);
                                            txtNote2.setText(getResources().getString(R.string.lbl_vid_ack_note2));
                                            // Declaration lines are joined with newlines into one
                                            // checkbox label, so ["A", "B", "C"] yields "A\nB\nC".
                                            // While the text is still empty, the next entry
                                            // replaces it, so an empty first entry adds no leading
                                            // newline.
                                            if (NSDLApplication.vidDeclrationArray != null) {
                                                String decl = "";
                                                for (int i = 0; i < NSDLApplication.vidDeclrationArray.size(); i++) {
                                                    if (decl.equalsIgnoreCase("")) {
                                                        decl = NSDLApplication.vidDeclrationArray.get(i);
                                                    } else {
                                                        decl = decl + "\n" + NSDLApplication.vidDeclrationArray.get(i);
                                                    }
                                                }
                                                checkboxVidDecarl.setText(decl);
                                            } else {
                                                checkboxVidDecarl.setVisibility(View.GONE);
                                            }
                                            // Each key "T1", "T2" or "B" shows its radio when its
                                            // value is "Y" (case-insensitive) and hides it
                                            // otherwise. txtVIDType ends with the visibility set
                                            // by the last matching key the iterator visits. flag
                                            // records whether any tier is offered.
                                            if (NSDLApplication.vidAllowedTierList != null) {
                                                rgTiers.setVisibility(View.VISIBLE);
                                                boolean flag = false;
                                                Iterator myVeryOwnIterator = NSDLApplication.vidAllowedTierList.keySet().iterator();
                                                while (myVeryOwnIterator.hasNext()) {
                                                    String key = (String) myVeryOwnIterator.next();
                                                    System.out.println( key );
                                                    if (key.equalsIgnoreCase("T1")) {
                                                        if (NSDLApplication.vidAllowedTierList.get(key).equalsIgnoreCase("Y")) {
                                                            radioTier1.setVisibility(View.VISIBLE);
                                                            txtVIDType.setVisibility(View.VISIBLE);
                                                            flag = true;
                                                        } else {
                                                            radioTier1.setVisibility(View.GONE);
                                                            txtVIDType.setVisibility(View.GONE);
                                                        }
                                                    }
                                                    if (key.equalsIgnoreCase("T2")) {
                                                        if (NSDLApplication.vidAllowedTierList.get(key).equalsIgnoreCase("Y")) {
                                                            radioTierII.setVisibility(View.VISIBLE);
                                                            txtVIDType.setVisibility(View.VISIBLE);
                                                            flag = true;
                                                        } else {
                                                            radioTierII.setVisibility(View.GONE);
                                                            txtVIDType.setVisibility(View.GONE);
                                                        }
                                                    }
                                                    if (key.equalsIgnoreCase("B")) {
                                                        if (NSDLApplication.vidAllowedTierList.get(key).equalsIgnoreCase("Y")) {
                                                            radioBoth.setVisibility(View.VISIBLE);
                                                            txtVIDType.setVisibility(View.VISIBLE);
                                                            flag = true;
                                                        } else {
                                                            radioBoth.setVisibility(View.GONE);
                                                            txtVIDType.setVisibility(View.GONE);
                                                        }
                                                    }
                                                }
                                                // At least one tier with "Y" is needed before the
                                                // declaration checkbox and the request button
                                                // appear; with none, the user cannot request an ID.
                                                if (flag) {
                                                    checkboxVidDecarl.setVisibility(View.VISIBLE);
                                                    btn_request_generate_vid.setVisibility(View.VISIBLE);
                                                } else {
                                                    checkboxVidDecarl.setVisibility(View.GONE);
                                                    btn_request_generate_vid.setVisibility(View.GONE);
                                                }
                                            } else {
                                                // Without a tier map, the whole tier section, the
                                                // declaration and the request button stay hidden.
                                                rgTiers.setVisibility(View.GONE);
                                                txtVIDType.setVisibility(View.GONE);
                                                checkboxVidDecarl.setVisibility(View.GONE);
                                                btn_request_generate_vid.setVisibility(View.GONE);
                                            }
                                            // The request history is shown only when the parsed
                                            // list is non-null, and a new VidReqStsAdapter is
                                            // built on every successful verification.
                                            if (NSDLApplication.getVidReqStsList != null) {
                                                recyclerVIDRequestList.setVisibility(View.VISIBLE);
                                                mAdapter = new VidReqStsAdapter(mActivity, NSDLApplication.getVidReqStsList);
                                                recyclerVIDRequestList.setAdapter(mAdapter);

                                            }
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                                            // The error response is parsed before ERR_LIST is
                                            // read, and each entry's "errorMsg" becomes its own
                                            // dialog, so three errors open three dialogs.
                                            parseJsonResponse.parseVerifyVidResponse(ConstantsNew.jsonResponse);
                                            dissmissProgressDialog();
                                            for (int i = 0; i < NSDLApplication.ERR_LIST.size(); i++) {
                                                HashMap<String, String> map = NSDLApplication.ERR_LIST.get(i);
                                                viewUtils.showdialog("", map.get("errorMsg"));
                                            }
                                        } else {
                                            // Unknown status codes reuse the timeout message; the
                                            // progress dialog was already dismissed above.
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception while handling the result closes the dialog
                                    // and shows the timeout message. Examples are a null result
                                    // failing at toString or a parse failure.
                                    dissmissProgressDialog();
                                    e.printStackTrace();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    Log.e("Response", e.getLocalizedMessage() + "Parsing Exception");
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
        viewUtils.isNetworkAvailable(h, 2000);
    }
    /**
     * Posts tierType and selecetdYES to neft/generateVID, using the keys "tierType" and
     * "consentFlag". On success it shows the acknowledgement numbers; on any failure it clears the
     * tier and declaration inputs.
     */
    private void submitVIDRequest() {
        showProgressDialog();
        final Handler h = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                HashMap<String, String> map = new HashMap<>();
                map.clear();
                switch (msg.what) {
                    case 1:
                        // A new JSONObject replaces the shared static body on every attempt, so
                        // the body holds only the two keys put here.
                        WebServicesParams.vidGerateObject = new JSONObject();
                        try {
                            WebServicesParams.vidGerateObject.put("tierType", tierType);
                            WebServicesParams.vidGerateObject.put("consentFlag", selecetdYES);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Like MethodName, PostMethodName is static and is set right before the
                        // callback is built. The request body travels through WebServicesParams
                        // rather than the constructor.
                        JsonDataCallBackPost.PostMethodName = "neft/generateVID";
                        new JsonDataCallBackPost(getActivity()) {
                            @Override
                            public void receiveData(String result) {
                                // The progress dialog is dismissed here and again inside the
                                // branches; the isShowing check in dissmissProgressDialog turns
                                // the repeat into a no-op.
                                dissmissProgressDialog();
                                Log.e("Response", result.toString());
                                ConstantsNew.jsonResponse = result;
                                try {
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        Log.e("Response", result + "Socket time out");
                                    } else {
                                        dissmissProgressDialog();
                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                            parseJsonResponse.parseSubmitVidResponse(ConstantsNew.jsonResponse);
                                            // ackList maps tier codes to acknowledgement numbers.
                                            // For "B", both the T1 and T2 entries are taken, and
                                            // setAckLayout runs once before returning. For "T1" or
                                            // "T2", only that entry is taken, and the outer loop
                                            // repeats the same work once per ackList entry with
                                            // the same result. For example, "B" with {T1: "111",
                                            // T2: "222"} ends in setAckLayout("111", "222").
                                            if (NSDLApplication.ackList != null) {
                                                String ackForT1 = "";
                                                String ackForT2 = "";
                                                for (int i = 0; i < NSDLApplication.ackList.size(); i++) {
                                                    if (tierType.equalsIgnoreCase("B")) {
                                                        Iterator myVeryOwnIterator = NSDLApplication.ackList.keySet().iterator();
                                                        while (myVeryOwnIterator.hasNext()) {
                                                            String key = (String) myVeryOwnIterator.next();
                                                            if (key.equalsIgnoreCase("T1")) {
                                                                ackForT1 = NSDLApplication.ackList.get(key);
                                                            } else if (key.equalsIgnoreCase("T2")) {
                                                                ackForT2 = NSDLApplication.ackList.get(key);
                                                            }
                                                        }
                                                    }
                                                    if (tierType.equalsIgnoreCase("T1")) {
                                                        Iterator myVeryOwnIterator = NSDLApplication.ackList.keySet().iterator();
                                                        while (myVeryOwnIterator.hasNext()) {
                                                            String key = (String) myVeryOwnIterator.next();
                                                            if (key.equalsIgnoreCase("T1")) {
                                                                ackForT1 = NSDLApplication.ackList.get(key);
                                                            }
                                                        }
                                                    }
                                                    if (tierType.equalsIgnoreCase("T2")) {
                                                        Iterator myVeryOwnIterator = NSDLApplication.ackList.keySet().iterator();
                                                        while (myVeryOwnIterator.hasNext()) {
                                                            String key = (String) myVeryOwnIterator.next();
                                                            if (key.equalsIgnoreCase("T2")) {
                                                                ackForT2 = NSDLApplication.ackList.get(key);
                                                            }
                                                        }
                                                    }
                                                    // All three tier radios are locked so the choice
                                                    // cannot change after a request has been accepted.
                                                    if (tierType.equalsIgnoreCase("B")) {
                                                        radioTier1.setClickable(false);
                                                        radioTierII.setClickable(false);
                                                        radioBoth.setClickable(false);
                                                        setAckLayout(ackForT1, ackForT2);
                                                        return;
                                                    } else if (tierType.equalsIgnoreCase("T1")) {
                                                        radioTier1.setClickable(false);
                                                        radioTierII.setClickable(false);
                                                        radioBoth.setClickable(false);
                                                        setAckLayout(ackForT1, "");
                                                    } else if (tierType.equalsIgnoreCase("T2")) {
                                                        radioTier1.setClickable(false);
                                                        radioTierII.setClickable(false);
                                                        radioBoth.setClickable(false);
                                                        setAckLayout("", ackForT2);
                                                    }
                                                }
                                            } else {
                                                // When no acknowledgement list was parsed, only the
                                                // VID type and OTP labels are hidden, and the
                                                // request controls stay as they were.
                                                txtVIDType.setVisibility(View.GONE);
                                                txtRequestOTP.setVisibility(View.GONE);
                                            }
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                            dissmissProgressDialog();
                                            // Every failure path unchecks the declaration and
                                            // clears the tier radios. The declaration must
                                            // therefore be ticked again before onClick allows a
                                            // retry.
                                            checkboxVidDecarl.setChecked(false);
                                            rgTiers.clearCheck();
                                            viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                                            parseJsonResponse.parseSubmitVidResponse(ConstantsNew.jsonResponse);
                                            dissmissProgressDialog();
                                            checkboxVidDecarl.setChecked(false);
                                            rgTiers.clearCheck();
                                            for (int i = 0; i < NSDLApplication.ERR_LIST.size(); i++) {
                                                HashMap<String, String> map = NSDLApplication.ERR_LIST.get(i);
                                                viewUtils.showdialog("", map.get("errorMsg"));
                                            }
                                        } else {
                                            checkboxVidDecarl.setChecked(false);
                                            rgTiers.clearCheck();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    checkboxVidDecarl.setChecked(false);
                                    rgTiers.clearCheck();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        }.execute();
                        break;
                    default: {
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                    }
                }
            }
        };
        viewUtils.isNetworkAvailable(h, 2000);
    }
    /**
     * Switches from the request form to the acknowledgement panel and hides the notes, the request
     * button and the declaration. A tier card is shown only for a non-empty number, so
     * setAckLayout("111", "") shows the tier 1 card and hides the tier 2 card.
     */
    private void setAckLayout(String ackForT1, String ackForT2) {
        Log.e("Response", ackForT1 + " " + ackForT2);
        layoutAck.setVisibility(View.VISIBLE);
        ll_note.setVisibility(View.GONE);
        btn_request_generate_vid.setVisibility(View.GONE);
        checkboxVidDecarl.setVisibility(View.GONE);
        if (!ackForT1.equalsIgnoreCase("")) {
            card_viewTier1.setVisibility(View.VISIBLE);
            txtAckNoValueTier1.setText(ackForT1);
        } else {
            card_viewTier1.setVisibility(View.GONE);
        }
        if (!ackForT2.equalsIgnoreCase("")) {
            card_viewTier2.setVisibility(View.VISIBLE);
            txtAckNoValueTier2.setText(ackForT2);
        } else {
            card_viewTier2.setVisibility(View.GONE);
        }
        // TextView.setJustificationMode and Layout.JUSTIFICATION_MODE_INTER_WORD exist from API
        // level 26 onward, so this line needs a device at that level or newer.
        txtAckNote1.setText(getString(R.string.lbl_vid_ack_not1));
        txtAckNote1.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }
    /**
     * Calls neft/verifyPran once authCaptch has passed. On status "0", the response's "message" is
     * shown in the confirmation dialog with Send OTP and Cancel. That Send OTP button is the only
     * way this class reaches GenerateOTP from the captcha step.
     */
    private void VerifyPran() {
        showProgressDialog();
        final Handler h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        JsonDataCallback.MethodName = "neft/verifyPran";
                        new JsonDataCallback(mActivity) {
                            @Override
                            public void receiveData(String result) {
                                try {
                                    Log.e("Response", result.toString());
                                    ConstantsNew.jsonResponse = result;
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        dissmissProgressDialog();
                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                            // Here the message is read straight from the raw
                                            // result with org.json. A missing "message" key throws
                                            // a JSONException, which the catch below reports with
                                            // the timeout message.
                                            JSONObject obj = new JSONObject(result);
                                            isFromVerify = true;
                                            showConfirmMobNoPopUpDialog(obj.getString("message"), isFromVerify);
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                                            // This endpoint's "99997" errors are parsed with the
                                            // same parseVerifyVidResponse used for OTP
                                            // verification.
                                            parseJsonResponse.parseVerifyVidResponse(ConstantsNew.jsonResponse);
                                            dissmissProgressDialog();
                                            for (int i = 0; i < NSDLApplication.ERR_LIST.size(); i++) {
                                                HashMap<String, String> map = NSDLApplication.ERR_LIST.get(i);
                                                viewUtils.showdialog("", map.get("errorMsg"));
                                            }
                                        } else {
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }
                                    }
                                } catch (Exception e) {
                                    dissmissProgressDialog();
                                    e.printStackTrace();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        }.execute();
                        break;
                    default: {
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        break;
                    }
                }
            }
        };
        viewUtils.isNetworkAvailable(h, 2000);
    }
    /**
     * Checks three things in order: an OTP channel is chosen, the trimmed answer is not empty, and
     * the answer matches the current captcha. Each failure shows its own message and returns
     * false. A wrong answer also draws a new captcha and clears the field, so one puzzle cannot be
     * tried twice.
     */
    public boolean authCaptch() {
        if (rgSMS.getCheckedRadioButtonId() == -1) {
            viewUtils.showdialog("", R.string.lbl_vid_please_select_sms_option);
            return false;
        } else {
            check = edt_math_image.getText().toString().trim();
            if (check.equalsIgnoreCase("") || check == null) {
                viewUtils.showdialog("", R.string.lbl_vp_please_enter_value_for_captcha);
                return false;
            } else if (mathCaptcha.checkAnswer(check)) {
                return true;
            } else {
                viewUtils.showdialog("", R.string.lbl_vid_captcha_incorrect);
                mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
                imageCaptcha.setImageBitmap(mathCaptcha.getImage());
                edt_math_image.setText("");
                return false;
            }
        }
    }
    /**
     * Builds a one-off dialog from layout_vid_otp_confirmation and puts the server message in
     * txtMobileUpdate. With isFromVerify true it shows Send OTP, Cancel, the two extra rows and a
     * profile link; with false it shows only Okay. Any exception while building it is printed, and
     * no dialog appears.
     */
    private void showConfirmMobNoPopUpDialog(String message, boolean isFromVerify) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.layout_vid_otp_confirmation);
            TextView lblConfirmMobNo = (TextView) dialog.findViewById(R.id.lblConfirmMobNo);
            TextView txtMobileUpdate = (TextView) dialog.findViewById(R.id.txtMobileUpdate);
            TextView txtNote2 = (TextView) dialog.findViewById(R.id.txtNote2);
            TextView txtNote3 = (TextView) dialog.findViewById(R.id.txtNote3);
            RelativeLayout rlConfirmMobile2 = (RelativeLayout) dialog.findViewById(R.id.rlConfirmMobile2);
            RelativeLayout rlConfirmMobile3 = (RelativeLayout) dialog.findViewById(R.id.rlConfirmMobile3);
            Button btnSendOtp = (Button) dialog.findViewById(R.id.btnSendOtp);
            Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
            Button btnOkay = (Button) dialog.findViewById(R.id.btnOkay);
            if (ConstantsNew.VID_OTP_MODE.equalsIgnoreCase("S")) {
                lblConfirmMobNo.setText(getResources().getString(R.string.lbl_confirm_mob_no));
                txtNote2.setText(getResources().getString(R.string.lbl_vid_confirm_mobile_msg1));
            } else {
                lblConfirmMobNo.setText(getResources().getString(R.string.lbl_confirm_email_id));
                txtNote2.setText(getResources().getString(R.string.lbl_vid_confirm_email_msg1));
            }
            if (isFromVerify) {
                btnSendOtp.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                rlConfirmMobile2.setVisibility(View.VISIBLE);
                rlConfirmMobile3.setVisibility(View.VISIBLE);
                txtNote3.setText(getResources().getString(R.string.lbl_vid_confirm_mobile_msg2));
                btnOkay.setVisibility(View.GONE);
                String styledText = getResources().getString(R.string.lbl_vid_confirm_mobile_msg2);
                // The link covers the ten characters of "click here"; if the phrase starts at 40,
                // the span runs from 40 to 50. The resource text must contain that exact phrase:
                // indexOf otherwise returns -1, setSpan throws, and the dialog is not shown.
                int specialTextStartPos = styledText.indexOf("click here");
                int specialTextEndPos = specialTextStartPos + 10;
                // LinkMovementMethod lets taps reach the ClickableSpan's onClick. Setting the text
                // with BufferType.SPANNABLE is what makes getText castable to Spannable.
                txtNote3.setMovementMethod(LinkMovementMethod.getInstance());
                txtNote3.setText(styledText, TextView.BufferType.SPANNABLE);
                Spannable span = (Spannable) txtNote3.getText();
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        dialog.dismiss();
                        Fragment fragment = new ProfileSetting();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.main_content, fragment);
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                }, specialTextStartPos, specialTextEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                btnSendOtp.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                rlConfirmMobile2.setVisibility(View.GONE);
                rlConfirmMobile3.setVisibility(View.GONE);
                btnOkay.setVisibility(View.VISIBLE);
            }
            viewUtils.setTypeFaceDroidSans(lblConfirmMobNo);
            viewUtils.setTypeFaceDroidSans(txtMobileUpdate);
            viewUtils.setTypeFaceDroidSans(btnSendOtp);
            viewUtils.setTypeFaceDroidSans(btnCancel);
            viewUtils.setTypeFaceDroidSans(txtNote2);
            viewUtils.setTypeFaceDroidSans(txtNote3);
            txtMobileUpdate.setText(message);
            // Send OTP clears the captcha answer before the request, because the captcha step is
            // hidden once sendOTP succeeds.
            btnSendOtp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    edt_math_image.setText("");
                    GenerateOTP();
                }
            });
            // Cancel resets the channel choice and draws a new captcha, so verification starts
            // over from the first input.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rgSMS.clearCheck();
                    mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
                    imageCaptcha.setImageBitmap(mathCaptcha.getImage());
                    edt_math_image.setText("");
                    dialog.dismiss();
                }
            });
            btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Calls neft/sendOTP, both after verification and from btnRegenerateOtp. On status "0" it
     * shows the dialog in its Okay-only form, locks the SMS/email choice, and swaps the captcha
     * panel for the OTP panel. It then starts the countdown in txtTimedowncounter.
     */
    private void GenerateOTP() {
        showProgressDialog();
        final Handler h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        JsonDataCallback.MethodName = "neft/sendOTP";
                        new JsonDataCallback(mActivity) {
                            @Override
                            public void receiveData(String result) {
                                try {
                                    Log.e("Response", result.toString());
                                    ConstantsNew.jsonResponse = result;
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {
                                        dissmissProgressDialog();
                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                            JSONObject obj = new JSONObject(result);
                                            // A false value selects the dialog's informational
                                            // form, which has only the Okay button and no profile
                                            // link.
                                            isFromVerify = false;
                                            showConfirmMobNoPopUpDialog(obj.getString("message"), isFromVerify);
                                            radioSMS.setClickable(false);
                                            radioEmail.setClickable(false);
                                            layout_captcha.setVisibility(View.GONE);
                                            btn_verify_pran.setVisibility(View.GONE);
                                            llOTP.setVisibility(View.VISIBLE);
                                            // This countdown is cancelled through
                                            // viewUtils.cancelTimer by btnRegenerateOtp and
                                            // btnCancel, so at most one of their timers runs at a
                                            // time.
                                            viewUtils.setCountTextdownTimer(txtTimedowncounter, mActivity);
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                                            parseJsonResponse.parseVerifyVidResponse(ConstantsNew.jsonResponse);
                                            dissmissProgressDialog();
                                            for (int i = 0; i < NSDLApplication.ERR_LIST.size(); i++) {
                                                HashMap<String, String> map = NSDLApplication.ERR_LIST.get(i);
                                                viewUtils.showdialog("", map.get("errorMsg"));
                                            }
                                        } else {
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }
                                    }
                                } catch (Exception e) {
                                    dissmissProgressDialog();
                                    e.printStackTrace();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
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
        viewUtils.isNetworkAvailable(h, 2000);
    }
}
