/*
 * Runs a two-step password reset. The first step gathers the PRAN, date of birth, the new password
 * typed twice and a math captcha answer, and checks them on the device. It then posts them to
 * "forgotPwd/verifySub". Once that succeeds, the screen unlocks an OTP box, and the second step
 * posts the six-digit OTP to "forgotPwd/verifyOTP" and shows the returned acknowledgement details.
 * Every request first runs viewUtils.isNetworkAvailable with a Handler, sets the static
 * JsonDataCallBackPost.PostMethodName and fills webServicesParams.contactDetailsObject;
 * ParseJsonResponse then writes status code, salt, ERR_MAP and resetipin_otp into static
 * NSDLApplication fields that the callbacks read back. OTP regeneration and submission reuse DOB
 * and the passwords captured during the first step, so "generate" must succeed before either of
 * them.
 */
package nps.nps;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import nps.fragments.MathCaptcha;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ConstantsNew;
import nps.utils.CustomTypefaceSpan;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONObject;

/**
 * Each button gets its own anonymous listener in setValues, so the activity-level onClick required
 * by View.OnClickListener is never the one that handles taps.
 */
public class Reset_IPIN extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = Reset_IPIN.class.getSimpleName();

    private ParseJsonResponse parseJsonResponse;
    /**
     * Static application context, set in onCreate; showProgressDialog loads fonts through it and
     * the OTP countdown timer is started with it.
     */
    public static Context context;
    private TextView txt_pranno, txt_ackno_value, txt_userid_value, txt_subsname_value, txt_subs_dob_value;
    private TextView txt_timestamp_value, txt_message_value, textViewPran;
    private TextView textViewSubDetail, txt_confirm_new_password, textViewSetPassword, txt_new_password, txtTimedowncounter;
    private Button btn_ipin_generate_otp, btn_ipin_submit_otp, btn_ipin_regenerate_otp, btn_reback, btn_ipin_cancel;
    private Button btnRegenerateCaptcha;
    private TextView txt_dob;
    private TextView textViewTimeStamp, textViewSubDOB, textViewAckNo, textviewNote, TextviewEnterCaptcha;
    private EditText edtCaptchaValue;
    private MathCaptcha mathCaptcha;
    private ImageView imageCaptcha;
    private LinearLayout layoutCaptchaIpin;
    private LinearLayout layout_ipin_final;
    private LinearLayout layout_rmain;
    private LinearLayout layoutIpinNote;
    private LinearLayout layout_buttons;
    /**
     * Static and created in onCreate; every dialog, the encryption of passwords, the decryption of
     * status fields and the countdown timer go through this one instance.
     */
    private static ViewUtils viewUtils;

    /**
     * Static handle to the current instance, assigned in onCreate.
     */
    public static Activity activity;
    /**
     * Static so that the static setOTP and setOPT can fill the OTP box; they only work after init
     * has assigned these fields, otherwise they throw NullPointerException.
     */
    private static EditText edt_ipin_otp, edt_pranno, edt_new_pass, edt_conf_pass;
    /**
     * Trimmed OTP taken at submit time and read later from inside the network Handler when the
     * verifyOTP body is built.
     */
    private String Fotp;

    private ImageButton adob;
    /**
     * Date of birth as "dd-MM-yyyy", computed only in permissionGrantedSMS and then reused as-is
     * by the regenerate and submit requests.
     */
    public static String DOB = "";
    private TextView atxt_day, atxt_month, atxt_year;
    private Calendar calendar;
    /**
     * Filled with today's date in onCreateDialog as the picker's starting selection; month here is
     * zero-based, as Calendar returns it.
     */
    private int year, month, day;
    private ScrollView scrollView;
    private String confirm_new_password;
    /**
     * new_passsword is captured from the box on each generate or regenerate click, and
     * authenticate and all three request bodies use this captured value rather than the live text.
     */
    private String pranno, new_passsword, ipin_otp;
    private Locale mLocale;
    private ProgressDialog mProgressDialog;
    private WebServicesParams webServicesParams;

    String checkCaptcha;
    /**
     * Records which request to resume after the permission result or after the alert's OK button:
     * true resumes the first verifySub call, false resumes the regenerate call.
     */
    private boolean generateOTP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale from ConstantsNew.SELECTED_LANGUAGE is applied to the base context's
        // resources before setContentView, so the layout's strings inflate in that language.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Locale.setDefault(mLocale);
        Configuration config = new Configuration();
        config.locale = mLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        // FLAG_SECURE blocks screenshots and screen recording of this screen and hides its content
        // in the recent-apps view.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_reset__ipin);
        activity = this;
        // Clears any PRAN left in the shared constant; the generate and regenerate clicks write
        // the entered PRAN back before requesting.
        ConstantsNew.PRAN = "";
        context = getApplicationContext();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title keeps its normal size (RelativeSizeSpan of 1) and is drawn in the
        // Cambria_regular asset font across its full length.
        SpannableString s = new SpannableString(getString(R.string.lbl_ri_reset_using_otp));
        s.setSpan(new RelativeSizeSpan(1f), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CustomTypefaceSpan fontChangerAdhaar = new CustomTypefaceSpan("", Typeface.createFromAsset(getResources().getAssets(),"Cambria_regular.ttf"));
        s.setSpan(fontChangerAdhaar, 0, s.length(), 0);
        getSupportActionBar().setTitle(s);

        parseJsonResponse = new ParseJsonResponse();
        viewUtils = new ViewUtils(this);
        webServicesParams = new WebServicesParams(this);
        // init must run first because setValues and setfont act on the views it looks up.
        init();
        setValues();
        setfont();
    }

    /**
     * Looks up every view and draws the first captcha, a 500 by 150 image with plus/minus
     * arithmetic, whose answer authenticate later checks.
     */
    public void init() {
        mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
        imageCaptcha=(ImageView) findViewById(R.id.imageCaptcha);
        imageCaptcha.setImageBitmap(mathCaptcha.getImage());
        // Cast to AppCompatEditText but kept in an EditText field, so only EditText methods are
        // used on it.
        edtCaptchaValue = (AppCompatEditText) findViewById(R.id.edtCaptchaValue);
        btnRegenerateCaptcha = (Button) findViewById(R.id.btnRegenerateCaptcha);
        btn_ipin_generate_otp = (Button) findViewById(R.id.btn_ipin_generate_otp);
        btn_ipin_regenerate_otp = (Button) findViewById(R.id.btn_ipin_regenerate_otp);
        layoutIpinNote = (LinearLayout) findViewById(R.id.layoutIpinNote);
        btn_ipin_submit_otp = (Button) findViewById(R.id.btn_ipin_submit_otp);
        btn_ipin_cancel = (Button) findViewById(R.id.btn_ipin_cancel);
        btn_reback = (Button) findViewById(R.id.btn_reback);
        scrollView = (ScrollView) findViewById(R.id.scroll_ipin);
        layout_rmain = (LinearLayout) findViewById(R.id.layout_rmain);
        layout_buttons = (LinearLayout) findViewById(R.id.layout_buttons);
        layout_ipin_final = (LinearLayout) findViewById(R.id.layout_ipin_final);
        txt_pranno = (TextView) findViewById(R.id.txt_pranno);
        txt_new_password = (TextView) findViewById(R.id.txt_new_password);
        textViewSubDetail = (TextView) findViewById(R.id.textViewSubDetail);
        textViewSetPassword = (TextView) findViewById(R.id.textViewSetPassword);
        txt_confirm_new_password = (TextView) findViewById(R.id.txt_confirm_new_password);
        txt_dob = (TextView) findViewById(R.id.txt_dob);
        txt_ackno_value = (TextView) findViewById(R.id.txt_ackno_value);
        txt_userid_value = (TextView) findViewById(R.id.txt_userid_value);
        txt_subs_dob_value = (TextView) findViewById(R.id.txt_subs_dob_value);
        txt_timestamp_value = (TextView) findViewById(R.id.txt_timestamp_value);
        txt_message_value = (TextView) findViewById(R.id.txt_message_value);
        edt_ipin_otp = (EditText) findViewById(R.id.edt_ipin_otp);
        edt_pranno = (EditText) findViewById(R.id.edt_pranno);
        edt_new_pass = (EditText) findViewById(R.id.edt_new_pass);
        edt_conf_pass = (EditText) findViewById(R.id.edt_conf_pass);
        adob = (ImageButton) findViewById(R.id.adob_ipin);
        atxt_day = (TextView) findViewById(R.id.atxt_day_ipin);
        atxt_month = (TextView) findViewById(R.id.atxt_month_ipin);
        atxt_year = (TextView) findViewById(R.id.atxt_year_ipin);
        TextviewEnterCaptcha = (TextView) findViewById(R.id.TextviewEnterCaptcha);
        textviewNote = (TextView) findViewById(R.id.textviewNote);
        textViewAckNo = (TextView) findViewById(R.id.textViewAckNo);
        textViewPran = (TextView) findViewById(R.id.textViewPran);
        textViewSubDOB = (TextView) findViewById(R.id.textViewSubDOB);
        textViewTimeStamp = (TextView) findViewById(R.id.textViewTimeStamp);
        txtTimedowncounter = (TextView) findViewById(R.id.txtTimedowncounter);
    }

    /**
     * Lets code without a reference to the activity put an OTP into the OTP box; same effect as
     * setOPT.
     */
    public static void setOTP(String opt) {
        edt_ipin_otp.setText(opt);
    }

    /**
     * Sets the form labels and attaches all click and text-change listeners.
     */
    public void setValues() {
        txt_pranno.setText(R.string.lbl_ri_enter_pran);
        txt_new_password.setText(R.string.lbl_ri_new);
        txt_confirm_new_password.setText(R.string.lbl_ri_confirm_new);
        txt_dob.setText(R.string.lbl_ri_date_of_birth);
        edt_ipin_otp.setHint(R.string.lbl_ri_enter_received);

        // Builds a new captcha, which replaces the old answer that authenticate checks, and clears
        // the typed answer so a stale value can't be submitted.
        btnRegenerateCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
                imageCaptcha.setImageBitmap(mathCaptcha.getImage());
                edtCaptchaValue.setText("");
            }
        });

        // Captures the PRAN (trimmed) and both passwords (untrimmed) before authenticate, because
        // authenticate compares the captured passwords rather than the boxes. On success the
        // verifySub request runs directly through permissionGrantedSMS without asking for SMS
        // permission.
        btn_ipin_generate_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags the shared OPT_PAGE value with this screen's name before the OTP request is
                // made.
                NSDLApplication.OPT_PAGE = "ResetIpin";
                ConstantsNew.PRAN = edt_pranno.getText().toString().trim();
                new_passsword = edt_new_pass.getText().toString();
                confirm_new_password = edt_conf_pass.getText().toString();

                if (authenticate()) {
                    generateOTP = true;
                    permissionGrantedSMS();
                }
            }
        });

        // Recaptures PRAN and passwords but skips authenticate and the captcha, and relies on DOB
        // having been set by the first generate; the inputs are disabled by then, so the captured
        // values match what was sent before.
        btn_ipin_regenerate_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NSDLApplication.OPT_PAGE = "ResetIpin";
                    ConstantsNew.PRAN = edt_pranno.getText().toString().trim();
                    new_passsword = edt_new_pass.getText().toString();
                    confirm_new_password = edt_conf_pass.getText().toString();
                    generateOTP = false;
                    permissionGrantedReOtpSMS();
                } catch (Exception e) {
                    e.printStackTrace();
                    dissmissProgressDialog();
                }
            }
        });

        // Requires exactly six characters before trimming. Six spaces, for example, pass this
        // length check, trim to "" and are then caught by the empty check below.
        btn_ipin_submit_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (edt_ipin_otp.getText().toString().length() != 6) {
                    viewUtils.showdialog("", R.string.lbl_ri_otp_must_have);
                } else {
                    try {
                        Fotp = edt_ipin_otp.getText().toString().trim();
                        if (Fotp.equalsIgnoreCase("") || Fotp.equalsIgnoreCase(" ")) {
                            viewUtils.showdialog("", R.string.lbl_ri_please_enter_otp);
                            return;
                        }
                        showProgressDialog();
                        // isNetworkAvailable reports back through this Handler; what == 1 lets the
                        // request go ahead, and any other value shows the internet error and
                        // closes the progress dialog.
                        Handler mHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                if (msg.what != 1) {
                                    dissmissProgressDialog();
                                    viewUtils.internertErrorMsgDialog();
                                    return;
                                }
                                try {
                                    // PostMethodName is a shared static, so it is set right before
                                    // execute. The body carries the stored DOB, the encrypted
                                    // captured new password, the OTP and the acknowledgement
                                    // number kept in ConstantsNew.RESET_IPIN_ACKNO.
                                    JsonDataCallBackPost.PostMethodName = "forgotPwd/verifyOTP";
                                    webServicesParams.contactDetailsObject = new JSONObject();
                                    webServicesParams.contactDetailsObject.put("subDob", DOB);
                                    webServicesParams.contactDetailsObject.put("newPwd", viewUtils.encrypt(new_passsword));
                                    webServicesParams.contactDetailsObject.put("otp", Fotp);
                                    webServicesParams.contactDetailsObject.put("ackNo", ConstantsNew.RESET_IPIN_ACKNO);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                new JsonDataCallBackPost(Reset_IPIN.this) {
                                    @Override
                                    public void receiveData(String object) {
                                        // The raw reply is kept in ConstantsNew.jsonResponse and
                                        // parsed from there; the literal "Socket time out" is
                                        // treated as the timeout reply and skips parsing.
                                        ConstantsNew.jsonResponse = object;
                                        if (object.equalsIgnoreCase("Socket time out")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        } else {
                                            try {
                                                dissmissProgressDialog();
                                                // Fills the NSDLApplication status fields, ERR_MAP
                                                // and the resetipin_otp map read below.
                                                parseJsonResponse.parse_Reset_ipin_otp(ConstantsNew.jsonResponse);
                                                int count = 0;
                                                String statusCode = "";
                                                // When a salt came back, the status code and
                                                // description are decrypted with it and "0" means
                                                // success. With an empty salt, the raw status code
                                                // must be "0" and ERR_MAP must also be empty.
                                                if (!NSDLApplication.NPS_SALT_FORGET_PASSWORD.equalsIgnoreCase("")) {
                                                    statusCode = viewUtils.decryptResetPassword(NSDLApplication.NPS_STATUS_CODE.toString(), NSDLApplication.NPS_SALT_FORGET_PASSWORD.toString());
                                                    String statusDescription = viewUtils.decryptResetPassword(NSDLApplication.NPS_STATUS_DESCRIPTION.toString(), NSDLApplication.NPS_SALT_FORGET_PASSWORD.toString());
                                                    Log.e("Response", statusDescription + " " + statusCode);
                                                    if (statusCode.equalsIgnoreCase("0")) {
                                                        // Success hides the form and its buttons and shows
                                                        // the result panel, filled from the ackNo, userID,
                                                        // subDob, captTimestamp and message entries of
                                                        // resetipin_otp.
                                                        layout_buttons.setVisibility(View.GONE);
                                                        layout_rmain.setVisibility(View.GONE);
                                                        layout_ipin_final.setVisibility(View.VISIBLE);
                                                        txt_ackno_value.setText(NSDLApplication.resetipin_otp.get("ackNo"));
                                                        txt_userid_value.setText(NSDLApplication.resetipin_otp.get("userID"));
                                                        txt_subs_dob_value.setText(NSDLApplication.resetipin_otp.get("subDob"));
                                                        txt_timestamp_value.setText(NSDLApplication.resetipin_otp.get("captTimestamp"));
                                                        txt_message_value.setText(NSDLApplication.resetipin_otp.get("message"));
                                                        dissmissProgressDialog();

                                                    } else {

                                                        dissmissProgressDialog();
                                                        // only the first error is shown
                                                        for (String s : NSDLApplication.ERR_MAP.keySet()) {
                                                            // count becomes non-zero after the first key, so the
                                                            // map's iteration order decides which message
                                                            // appears; if ERR_MAP is empty, no dialog is shown
                                                            // at all.
                                                            if (count == 0) {
                                                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(s));
                                                            }
                                                            count++;
                                                        }
                                                        return;
                                                    }
                                                } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0") && NSDLApplication.ERR_MAP.size() == 0) {
                                                    layout_buttons.setVisibility(View.GONE);
                                                    layout_rmain.setVisibility(View.GONE);
                                                    layout_ipin_final.setVisibility(View.VISIBLE);
                                                    txt_ackno_value.setText(NSDLApplication.resetipin_otp.get("ackNo"));
                                                    txt_userid_value.setText(NSDLApplication.resetipin_otp.get("userID"));
                                                    txt_subs_dob_value.setText(NSDLApplication.resetipin_otp.get("subDob"));
                                                    txt_timestamp_value.setText(NSDLApplication.resetipin_otp.get("captTimestamp"));
                                                    txt_message_value.setText(NSDLApplication.resetipin_otp.get("message"));
                                                    dissmissProgressDialog();

                                                } else {

                                                    dissmissProgressDialog();
                                                    // Same first-error-only loop as above; with an empty
                                                    // ERR_MAP and a non-zero status the user sees
                                                    // nothing beyond the progress dialog closing.
                                                    for (String s : NSDLApplication.ERR_MAP.keySet()) {
                                                        if (count == 0) {
                                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(s));
                                                        }
                                                        count++;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }.execute();
                            }
                        };
                        // Nothing is sent from here; the verifyOTP request starts only inside
                        // handleMessage once the network check reports back.
                        viewUtils.isNetworkAvailable(mHandler, 3000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // CLEAR_TOP, NEW_TASK and CLEAR_TASK together clear this task's back stack, so
        // LoginActivity becomes the only screen and Back does not return here.
        btn_reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Reset_IPIN.this, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });

        // Stops the OTP countdown before leaving so the timer does not keep updating
        // txtTimedowncounter after the screen is gone.
        btn_ipin_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewUtils.cancelTimer();
                Intent i = new Intent(Reset_IPIN.this, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });

        // Twelve characters is the PRAN length authenticate demands, so focus moves on to the day
        // box as soon as a full PRAN is typed.
        edt_pranno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 12) {
                    atxt_day.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Two digits complete the day and move focus to the month, unless the PRAN box is still
        // empty, in which case focus goes back to it. The equalsIgnoreCase("") and isEmpty tests
        // are the same check.
        atxt_day.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 2) {
                    if (!edt_pranno.getText().toString().equalsIgnoreCase("") && !edt_pranno.getText().toString().isEmpty())
                        atxt_month.requestFocus();
                    else{
                       edt_pranno.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A full month moves on to the year only when both PRAN and day are filled; otherwise
        // focus returns to the first empty one of them.
        atxt_month.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 2) {
                    if (!edt_pranno.getText().toString().equalsIgnoreCase("") && !edt_pranno.getText().toString().isEmpty()) {
                        if (!atxt_day.getText().toString().equalsIgnoreCase("") && !atxt_day.getText().toString().isEmpty()) {
                            atxt_year.requestFocus();
                        } else {
                            atxt_day.requestFocus();
                        }
                    }
                    else{
                        edt_pranno.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A four-digit year moves focus to the new password only when PRAN, day and month are
        // filled, checked in that order, and otherwise jumps to the first empty one.
        atxt_year.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 4) {
                    if (!edt_pranno.getText().toString().equalsIgnoreCase("") && !edt_pranno.getText().toString().isEmpty()) {
                        if (!atxt_day.getText().toString().equalsIgnoreCase("") && !atxt_day.getText().toString().isEmpty()) {
                            if (!atxt_month.getText().toString().equalsIgnoreCase("") && !atxt_month.getText().toString().isEmpty()) {
                                edt_new_pass.requestFocus();
                            } else {
                                atxt_month.requestFocus();
                            }
                        } else {
                            atxt_day.requestFocus();
                        }
                    }
                    else{
                        edt_pranno.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Id 999 is the only id onCreateDialog turns into a DatePickerDialog.
        adob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(999);
            }
        });

    }

    /**
     * READ_SMS is requested with code 30000, the code onRequestPermissionsResult listens for. If
     * the permission is already held, the regenerate request runs immediately.
     */
    private void askPermissionReOtpSMS() {
        try {
            if (checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_SMS}, 30000);
            } else {
                permissionGrantedReOtpSMS();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as askPermissionReOtpSMS, but an already-granted permission goes straight to the first
     * verifySub request.
     */
    private void askPermissionSMS() {
        try {
            if (checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_SMS}, 30000);
            } else {
                permissionGrantedSMS();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the day, month and year boxes into DOB and sends verifySub. Integer.parseInt has no
     * surrounding try here, so the boxes must hold digits, which authenticate has checked for day
     * and month.
     */
    public void permissionGrantedSMS() {
        int day = Integer.parseInt(atxt_day.getText().toString());
        int month = Integer.parseInt(atxt_month.getText().toString());
        int year = Integer.parseInt(atxt_year.getText().toString());
        Date d = null;
        Calendar c = GregorianCalendar.getInstance();
        // Calendar months start at 0, hence month - 1. For example, 05, 07 and 1980 give
        // c.set(1980, 6, 5), which formats as "05-07-1980".
        c.set(year, (month - 1), day);
        d = c.getTime();
        // The default Calendar is lenient and authenticate allows a day of up to 31 in any month,
        // so 31, 02 and 1990 roll over to 3 March and DOB becomes "03-03-1990".
        SimpleDateFormat sm = new SimpleDateFormat("dd-MM-yyyy");
        DOB = sm.format(d);
        try {
            showProgressDialog();
            Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what != 1) {
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                        return;
                    }
                    try {
                        // The verifySub body carries DOB and both passwords, each encrypted
                        // through viewUtils.encrypt.
                        JsonDataCallBackPost.PostMethodName = "forgotPwd/verifySub";
                        webServicesParams.contactDetailsObject = new JSONObject();
                        webServicesParams.contactDetailsObject.put("subDob", DOB);
                        webServicesParams.contactDetailsObject.put("newPwd", viewUtils.encrypt(new_passsword));
                        webServicesParams.contactDetailsObject.put("confNewPwd", viewUtils.encrypt(confirm_new_password));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    new JsonDataCallBackPost(Reset_IPIN.this) {
                        @Override
                        public void receiveData(String object) {
                            ConstantsNew.jsonResponse = object;
                            // A timeout also draws a fresh captcha and clears its answer, so a
                            // retry has to solve the new one.
                            if (object.equalsIgnoreCase("Socket time out")) {
                                dissmissProgressDialog();
                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
                                imageCaptcha.setImageBitmap(mathCaptcha.getImage());
                                edtCaptchaValue.setText("");
                            } else {
                                try {
                                    // The parser returns the server's message, which is shown in a
                                    // dialog on success.
                                    String message = parseJsonResponse.parseReset_ipin_verifysub(ConstantsNew.jsonResponse);
                                    int count = 0;
                                    // Success needs both an empty ERR_MAP and status "0". It swaps
                                    // the generate button for the OTP box with submit, regenerate
                                    // and cancel, and hides the note.
                                    if (NSDLApplication.ERR_MAP.size() == 0 && NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", message);
                                        btn_ipin_generate_otp.setVisibility(View.GONE);
                                        edt_ipin_otp.setVisibility(View.VISIBLE);
                                        btn_ipin_submit_otp.setVisibility(View.VISIBLE);
                                        btn_ipin_regenerate_otp.setVisibility(View.VISIBLE);
                                        layoutIpinNote.setVisibility(View.GONE);
                                        btn_ipin_cancel.setVisibility(View.VISIBLE);
                                        // Locking PRAN, date, passwords and captcha keeps the
                                        // screen in line with the DOB and passwords that
                                        // regenerate and submit will resend.
                                        edt_pranno.setEnabled(false);
                                        // Starts the on-screen OTP countdown in
                                        // txtTimedowncounter; regenerate cancels it and starts it
                                        // again, and cancel stops it.
                                        viewUtils.setCountTextdownTimer(txtTimedowncounter,context);
                                        atxt_day.setEnabled(false);
                                        atxt_month.setEnabled(false);
                                        atxt_year.setEnabled(false);
                                        edt_new_pass.setEnabled(false);
                                        edt_conf_pass.setEnabled(false);
                                        edtCaptchaValue.setEnabled(false);
                                        btnRegenerateCaptcha.setClickable(false);
                                        scrollTIllBottom();
                                        dissmissProgressDialog();
                                    } else {
                                        // Only the first error is shown, and only then is the
                                        // captcha redrawn once, since count is already above zero
                                        // for every later key.
                                        for (String s : NSDLApplication.ERR_MAP.keySet()) {
                                            if (count == 0) {
                                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(s));
                                                mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
                                                imageCaptcha.setImageBitmap(mathCaptcha.getImage());
                                                edtCaptchaValue.setText("");
                                            }
                                            count++;
                                        }
                                        dissmissProgressDialog();
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                }
                            }
                        }
                    }.execute();
                }
            };
            // The verifySub request itself starts only inside handleMessage once the network check
            // succeeds; any exception here closes the progress dialog.
            viewUtils.isNetworkAvailable(mHandler, 3000);
        } catch (Exception e) {
            e.printStackTrace();
            dissmissProgressDialog();
        }
    }

    /**
     * Resends verifySub with the saved DOB and the captured passwords, without recomputing the
     * date or checking a captcha. Unlike the first call, success here depends only on ERR_MAP
     * being empty, and the status code is not checked.
     */
    private void permissionGrantedReOtpSMS() {
        showProgressDialog();
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 1) {
                    dissmissProgressDialog();
                    viewUtils.internertErrorMsgDialog();
                    return;
                }
                try {
                    JsonDataCallBackPost.PostMethodName = "forgotPwd/verifySub";
                    webServicesParams.contactDetailsObject = new JSONObject();
                    webServicesParams.contactDetailsObject.put("subDob", DOB);
                    webServicesParams.contactDetailsObject.put("newPwd", viewUtils.encrypt(new_passsword));
                    webServicesParams.contactDetailsObject.put("confNewPwd", viewUtils.encrypt(confirm_new_password));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                new JsonDataCallBackPost(Reset_IPIN.this) {
                    @Override
                    public void receiveData(String object) {
                        ConstantsNew.jsonResponse = object;
                        if (object.equalsIgnoreCase("Socket time out")) {
                            dissmissProgressDialog();
                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                        } else {
                            try {
                                String message = parseJsonResponse.parseReset_ipin_verifysub(ConstantsNew.jsonResponse);
                                int count = 0;
                                // An empty ERR_MAP is the only success test, and on success the
                                // new message is shown and the view scrolls down to the OTP area.
                                if (NSDLApplication.ERR_MAP.size() == 0) {
                                    // restart the OTP countdown
                                    viewUtils.cancelTimer();
                                    viewUtils.setCountTextdownTimer(txtTimedowncounter,context);
                                    viewUtils.showdialog("", message);
                                    scrollTIllBottom();
                                    dissmissProgressDialog();
                                } else {
                                    dissmissProgressDialog();
                                    // Shows only the first error message from ERR_MAP; this path
                                    // leaves the captcha as it is.
                                    for (String s : NSDLApplication.ERR_MAP.keySet()) {
                                        if (count == 0) {
                                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(s));
                                        }
                                        count++;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dissmissProgressDialog();
                            }
                        }
                    }
                }.execute();
            }
        };
        viewUtils.isNetworkAvailable(mHandler, 3000);
    }

    /**
     * Same behaviour as setOTP: fills the OTP box and needs init to have run.
     */
    public static void setOPT(String opt) {
        edt_ipin_otp.setText(opt);

    }

    /**
     * Posting to the view's queue runs fullScroll after the pending layout, so the newly shown OTP
     * area is included in the scroll height.
     */
    public void scrollTIllBottom() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Activity's managed dialogs call this only once per id and then reuse the result, so the
     * picker starts on the date at first opening. Any id other than 999 returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        switch (id) {
            case 999:
                return new DatePickerDialog(this, myDateListener, year, month, day);
        }
        return null;
    }

    /**
     * DatePicker reports months zero-based, so 1 is added before display; choosing 5 July arrives
     * as month 6 and is shown as "7".
     */
    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0, int year, int month, int day) {
            showDate(year, month + 1, day);
        }
    };

    /**
     * Numbers are written without zero padding, so day 5 becomes "5". Setting the year text to a
     * four-digit value fires the year watcher, which then moves focus on.
     */
    private void showDate(int year, int month, int day) {
        atxt_day.setText("" + day);
        atxt_month.setText("" + month);
        atxt_year.setText("" + year);
    }


    /**
     * Checks the inputs in a fixed order and stops at the first failure, showing a dialog and
     * focusing the offending box; it returns true only when the captcha answer is right. Callers
     * must first store new_passsword and confirm_new_password, because the equality test reads
     * those fields.
     */
    public boolean authenticate() {
        String adt, amnth, ayear;
        // The space test runs on the untrimmed text, so leading or trailing spaces are rejected
        // here even though the empty and length tests trim.
        if (edt_pranno.getText().toString().trim().equalsIgnoreCase("")) {
            viewUtils.showdialog("", R.string.lbl_please_enter_pran);
            edt_pranno.requestFocus();
            return false;
        }else if(edt_pranno.getText().toString().contains(" ")){
            viewUtils.showdialog("", R.string.lbl_ri_pran_should_not_contain_spaces);
            edt_pranno.requestFocus();
            return false;
        } else if (edt_pranno.getText().toString().trim().length() != 12) {
            viewUtils.showdialog("", R.string.lbl_ri_pran_length_must_be);
            edt_pranno.requestFocus();
            return false;
        }

        // String.valueOf on the Editable gives the raw typed text without trimming, so a space in
        // a date box counts as content.
        adt = String.valueOf(atxt_day.getText());
        amnth = String.valueOf(atxt_month.getText());
        ayear = String.valueOf(atxt_year.getText());


        if (adt.equalsIgnoreCase("")) {
            viewUtils.showdialog("", R.string.lbl_ri_please_enter_date);
            atxt_day.requestFocus();
            return false;

        } else if (adt.equalsIgnoreCase("00") || adt.equalsIgnoreCase("0")) {
            viewUtils.showdialog("", R.string.lbl_ri_value_for_date);
            atxt_day.setText("");
            atxt_day.requestFocus();
            return false;

        } else if (Integer.parseInt(adt) < 1 || Integer.parseInt(adt) > 31) {
            viewUtils.showdialog("", R.string.lbl_ri_value_cannot_be_0);
            atxt_day.setText("");
            atxt_day.requestFocus();
            return false;

        } else if (amnth.equalsIgnoreCase("")) {
            viewUtils.showdialog("", R.string.lbl_ri_please_enter_month);
            atxt_month.requestFocus();
            return false;

        } else if (amnth.equalsIgnoreCase("00") || amnth.equalsIgnoreCase("0")) {
            viewUtils.showdialog("", R.string.lbl_ri_value_for_month);
            atxt_month.setText("");
            atxt_month.requestFocus();
            return false;
        } else if (Integer.parseInt(amnth) < 1 || Integer.parseInt(amnth) > 12) {
            viewUtils.showdialog("", R.string.lbl_ri_value_for_month);
            atxt_month.setText("");
            atxt_month.requestFocus();
            return false;

        } else if (ayear.equalsIgnoreCase("")) {
            viewUtils.showdialog("", R.string.lbl_ri_please_enter_year);
            atxt_year.requestFocus();
            return false;

        }
        else {

            Calendar.getInstance().get(Calendar.YEAR);

            // Every all-zero spelling up to four characters is rejected first; after that the only
            // rule is a length of four, so "980" fails while any four-digit year is accepted.
            if (ayear.equalsIgnoreCase("0") || ayear.equalsIgnoreCase("00") || ayear.equalsIgnoreCase("000") || ayear.equalsIgnoreCase("0000")) {
                viewUtils.showdialog("", R.string.lbl_ri_value_for_year);
                atxt_year.setText("");
                atxt_year.requestFocus();
                return false;
            }
                else if (ayear.length() != 4) {
                    viewUtils.showdialog("", R.string.lbl_ri_please_enter_correct_year);
                    atxt_year.setText("");
                    atxt_year.requestFocus();
                    return false;
                } else {

                    // Emptiness is tested on the live boxes after trimming, but the match below
                    // compares the captured untrimmed values exactly and case-sensitively.
                    if (edt_new_pass.getText().toString().trim().equalsIgnoreCase("")) {
                        viewUtils.showdialog("", R.string.lbl_ri_please_enter_new_password);
                        edt_new_pass.requestFocus();
                        return false;
                    } else if (edt_conf_pass.getText().toString().trim().equalsIgnoreCase("")) {
                        viewUtils.showdialog("", R.string.lbl_ri_please_enter_confirm_password);
                        edt_conf_pass.requestFocus();
                        return false;
                    } else if (new_passsword.equals(confirm_new_password)) {

                        // A wrong answer replaces the captcha with a new one and clears the box,
                        // so every failed attempt needs a fresh puzzle.
                        checkCaptcha = edtCaptchaValue.getText().toString().trim();
                        if (checkCaptcha == null || checkCaptcha.equalsIgnoreCase("")) {
                            viewUtils.showdialog("", R.string.lbl_ri_please_enter_value_for_captcha);
                            edtCaptchaValue.requestFocus();
                            return false;
                        } else if (mathCaptcha.checkAnswer(checkCaptcha) == true) {
                            return true;

                        } else {
                            viewUtils.showdialog("", R.string.lbl_ri_details_entered_are_incorrect);
                            mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
                            imageCaptcha.setImageBitmap(mathCaptcha.getImage());
                            edtCaptchaValue.setText("");
                            edtCaptchaValue.requestFocus();
                            return false;
                        }
                    } else {
                        // A password mismatch leaves the current captcha and its typed answer in
                        // place.
                        viewUtils.showdialog("", R.string.lbl_ri_both_password_should_match);
                        return false;
                    }

                }
            }
    }

    /**
     * Only request code 30000 is handled. Grant resumes the request chosen by generateOTP, and
     * denial shows a notice whose OK button resumes the same request, so the flow continues either
     * way.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try {
            if (requestCode == 30000) {
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (generateOTP)
                            permissionGrantedSMS();
                        else
                            permissionGrantedReOtpSMS();
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        showAlertDialog(getString(R.string.sms_deny));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows text in the popup_beneficiary layout. Pressing OK dismisses it and then runs the same
     * request a granted permission would have run.
     */
    private void showAlertDialog(String text) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);

            Button buttonOk = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView disclamor_text = (TextView) dialog.findViewById(R.id.disclamor_text);
            disclamor_text.setText(text);

            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (generateOTP)
                        permissionGrantedSMS();
                    else
                        permissionGrantedReOtpSMS();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Each call replaces mProgressDialog, so dismissal only reaches the most recent dialog. The
     * message and the system "alertTitle" view are switched to the Cambria asset font after the
     * dialog is already shown.
     */
    private void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.lbl_loading), getResources().getString(R.string.lbl_please_wait));
        TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "Cambria.ttf"));
        TextView textView1 = (TextView) mProgressDialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        textView1.setTypeface(Typeface.createFromAsset(context.getAssets(),
                "Cambria.ttf"));
        mProgressDialog.show();
    }

    /**
     * The isShowing guard makes repeat calls harmless, which matters because success paths call
     * this twice. It needs showProgressDialog to have run at least once, otherwise mProgressDialog
     * is null.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Headings, labels and buttons use setTypeFaceDroidSans, while entered and returned values use
     * setTypeFaceDroidSansRegular.
     */
    private void setfont() {
        viewUtils.setTypeFaceDroidSans(textViewSubDetail);
        viewUtils.setTypeFaceDroidSans(txt_pranno);
        viewUtils.setTypeFaceDroidSans(txt_dob);
        viewUtils.setTypeFaceDroidSans(txt_new_password);
        viewUtils.setTypeFaceDroidSans(txt_confirm_new_password);
        viewUtils.setTypeFaceDroidSansRegular(txt_ackno_value);
        viewUtils.setTypeFaceDroidSansRegular(txt_userid_value);
        viewUtils.setTypeFaceDroidSansRegular(txt_subsname_value);
        viewUtils.setTypeFaceDroidSansRegular(txt_subs_dob_value);
        viewUtils.setTypeFaceDroidSansRegular(txt_timestamp_value);
        viewUtils.setTypeFaceDroidSansRegular(txt_message_value);
        viewUtils.setTypeFaceDroidSansRegular(edt_ipin_otp);
        viewUtils.setTypeFaceDroidSansRegular(edt_pranno);
        viewUtils.setTypeFaceDroidSansRegular(edt_new_pass);
        viewUtils.setTypeFaceDroidSansRegular(edt_conf_pass);
        viewUtils.setTypeFaceDroidSans(btn_ipin_generate_otp);
        viewUtils.setTypeFaceDroidSans(btn_ipin_submit_otp);
        viewUtils.setTypeFaceDroidSans(btn_ipin_regenerate_otp);
        viewUtils.setTypeFaceDroidSans(btn_ipin_cancel);
        viewUtils.setTypeFaceDroidSans(btn_reback);
        viewUtils.setTypeFaceDroidSans(btnRegenerateCaptcha);
        viewUtils.setTypeFaceDroidSansRegular(atxt_day);
        viewUtils.setTypeFaceDroidSansRegular(atxt_month);
        viewUtils.setTypeFaceDroidSansRegular(atxt_year);
        viewUtils.setTypeFaceDroidSans(textViewSetPassword);
        viewUtils.setTypeFaceDroidSans(TextviewEnterCaptcha);
        viewUtils.setTypeFaceDroidSansRegular(edtCaptchaValue);
        viewUtils.setTypeFaceDroidSansRegular(textviewNote);
        viewUtils.setTypeFaceDroidSans(textViewAckNo);
        viewUtils.setTypeFaceDroidSans(textViewPran);
        viewUtils.setTypeFaceDroidSans(textViewSubDOB);
        viewUtils.setTypeFaceDroidSans(textViewTimeStamp);
        viewUtils.setTypeFaceDroidSans(txtTimedowncounter);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }
}
