/*
 * Runs a verification screen where a PRAN and a date of birth, both prefilled from shared static
 * state, plus a solved math captcha, lead to an OTP request and then OTP verification before the
 * Contribution screen opens. Each network step follows the same pattern. It copies inputs into
 * ConstantsNew, shows the static progress dialog, lets viewUtils.isNetworkAvailable call back a
 * Handler, then runs a RequestTask_Contribution whose static MethodName picks the operation. Its
 * receiveData parses the reply into NSDLApplication and ConstantsNew fields. The submit button
 * runs verifyMob and a confirmation popup whose send button calls permissionGrantedSMS, regenerate
 * goes straight to permissionGrantedReOtpSMS, either may pass through nri_pop_up, and the OTP
 * button calls otp_submited.
 */
package nps.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import nps.adapter.ContributionPopUpAdapter;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.RequestTask_Contribution;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.UserDetailsPrefs;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

/**
 * Several views and helpers are static so that the static methods and the nested
 * SelectDateFragment can reach them; each attach or view creation overwrites them, so they refer
 * to the most recently attached and built instance.
 */
public class verify_pran_fragment extends Fragment {

    private UserDetailsPrefs userDetailsPrefs;
    private static final String TAG = "Verify_Pran_Fragment";
    /**
     * Set in onAttach and null when the context is not an Activity; static because
     * showProgressDialog is static and builds its dialog from it.
     */
    private static Activity mActivity;
    private TextView txt_pran;
    private TextView amount_label;
    /**
     * Static so setOTP can fill it without an instance; reassigned each time initResourceView
     * runs.
     */
    static EditText edt_otp;
    private LinearLayout top_linear_layout;
    private RelativeLayout otp_layout;
    private LinearLayout contibution_layout;
    private static Context _context;
    private TextView dob;
    private LinearLayout otp_data;
    static TextView txt_dob;
    private LinearLayout sumbit_otp_layout;
    private static ViewUtils viewUtils;
    private LinearLayout request_status_layout;
    private Spinner spinner_tier_type;
    private EditText edt_amount;
    private TextView titel;
    private ScrollView scrollVerifyPran;
    private TextView tier_type;
    private EditText edt_pran;
    private TextView tier_label;
    private Button btn_requestStatusView_contri;
    private Button btn_cancel_otp;
    private Button btn_submit_otp;
    private Button btn_regenerate_otp;
    private Button btn_submit;
    /**
     * Shared by showProgressDialog and dissmissProgressDialog; every show replaces the reference,
     * so only the latest dialog can be dismissed through it.
     */
    private static ProgressDialog mProgressDialog;
    private Calendar calendar;
    /**
     * The day, month and year fields are static so SelectDateFragment.populateSetDate can write
     * into them; before every request they are joined as day/month/year into ConstantsNew.DOB.
     */
    static EditText atxt_day;
    static EditText atxt_month;
    static EditText atxt_year;
    /**
     * Filled with today's date in initResourceView from the same Calendar instance.
     */
    private int year, month, day;
    private static ParseJsonResponse parseJsonResponse;
    private ImageButton adob;
    private Locale mLocale;
    /**
     * True after the submit button passes authenticate, false after the regenerate button does;
     * showAlertDialog reads it to pick between permissionGrantedSMS and permissionGrantedReOtpSMS.
     */
    private boolean generateOTP;
    private LinearLayout layout_captcha;
    /**
     * Replaced by a new instance whenever the puzzle must change: on the regenerate button, after
     * a wrong answer in authenticate, and when the confirmation popup is cancelled.
     */
    private MathCaptcha mathCaptcha;
    private Button btn_regenerate_captcha;
    private ImageView imageView1;
    private TextView otp_label, txt_enterCaptcha, txtTimedowncounter;
    private ContributionPopUpAdapter contriPopUpAdapter;
    private static WebServicesParams webServicesParams;
    /**
     * Holds the trimmed captcha answer from its assignment in authenticate to the checkAnswer call
     * that follows.
     */
    private String check;
    private AppCompatEditText edtMathCaptcha;
    /**
     * The ten characters that checksp rejects anywhere in the PRAN text.
     */
    private char[] specialChars = "!@#$%^&*()".toCharArray();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not an Activity leaves mActivity null, and the helpers below are then
        // constructed with null.
        mActivity = context instanceof Activity ? (Activity) context : null;
        viewUtils = new ViewUtils(mActivity);
        webServicesParams = new WebServicesParams(mActivity);
        parseJsonResponse = new ParseJsonResponse();
        userDetailsPrefs = new UserDetailsPrefs(mActivity);
        // Set to "no" while this screen is attached; otp_submited sets it to "yes" only after the
        // OTP is accepted and Contribution replaces this fragment.
        MainActivity1.backEnabeld = "no";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //change the language
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        // The locale from ConstantsNew.SELECTED_LANGUAGE is written into the shared Resources
        // before inflating, so the layout and every later getString call resolve in that language.
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = mLocale;
        resources.updateConfiguration(configuration, displayMetrics);
        View view = inflater.inflate(R.layout.verify_pran, container, false);

        // Any exception while wiring views is only logged, so the inflated view is still returned
        // even if some listeners below were never attached.
        try {
            initResourceView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;

    }

    public void initResourceView(View view) {

        top_linear_layout = (LinearLayout) view.findViewById(R.id.top_linear_layout);
        otp_layout = (RelativeLayout) view.findViewById(R.id.otp_layout);
        sumbit_otp_layout = (LinearLayout) view.findViewById(R.id.sumbit_otp_layout);
        top_linear_layout = (LinearLayout) view.findViewById(R.id.top_linear_layout);
        otp_data = (LinearLayout) view.findViewById(R.id.otp_data);
        request_status_layout = (LinearLayout) view.findViewById(R.id.request_status_layout);
        // The request-status section is made visible every time the view is built.
        request_status_layout.setVisibility(View.VISIBLE);
        spinner_tier_type = (Spinner) view.findViewById(R.id.spinner_tier_type);
        edtMathCaptcha = (AppCompatEditText) view.findViewById(R.id.edt_math_image);
        otp_label = (TextView) view.findViewById(R.id.otp_label);
        txt_pran = (TextView) view.findViewById(R.id.txt_pran);
        dob = (TextView) view.findViewById(R.id.dob);
        // Sets the shared page flag for this flow; permissionGrantedSMS and
        // permissionGrantedReOtpSMS set the same value again after a successful reply.
        NSDLApplication.OPT_PAGE = "contribution_fragment";
        tier_label = (TextView) view.findViewById(R.id.tier_label);
        amount_label = (TextView) view.findViewById(R.id.amount_label);
        txt_enterCaptcha = (TextView) view.findViewById(R.id.txt_enterCaptcha);
        txtTimedowncounter = (TextView) view.findViewById(R.id.txtTimedowncounter);
        edt_otp = (EditText) view.findViewById(R.id.edt_otp);
        edt_otp.setText("");
        edt_pran = (EditText) view.findViewById(R.id.edt_pran);
        // The PRAN comes from ConstantsNew.PRAN and the field is read-only, so the PRAN checks in
        // authenticate validate that stored value rather than anything typed here.
        edt_pran.setText(ConstantsNew.PRAN);
        edt_pran.setEnabled(false);
        btn_requestStatusView_contri = (Button) view.findViewById(R.id.btn_requestStatusView_contri);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        btn_cancel_otp = (Button) view.findViewById(R.id.btn_cancel_otp);
        btn_regenerate_otp = (Button) view.findViewById(R.id.btn_regenerate_otp);
        btn_submit_otp = (Button) view.findViewById(R.id.btn_submit_otp);
        // LOGIN_FLAG is "Y" on every build; verifyMobileNo switches it to "N", and both verifyPRAN
        // paths set it back to "Y".
        ConstantsNew.LOGIN_FLAG = "Y";

        //To get the current date from calender
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        //date of birth
        adob = (ImageButton) view.findViewById(R.id.adob);
        // The captcha is 500 by 150 with the PLUS_MINUS option; every regeneration in this class
        // uses the same arguments, so the image keeps one size.
        mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
        layout_captcha = (LinearLayout) view.findViewById(R.id.layout_captcha);
        imageView1 = (ImageView) view.findViewById(R.id.image_2);
        imageView1.setImageBitmap(mathCaptcha.getImage());
        btn_regenerate_captcha = (Button) view.findViewById(R.id.btn_regenerate_captcha);
        btn_regenerate_captcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new puzzle makes any typed answer meaningless, so the answer field is cleared
                // along with it.
                mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
                imageView1.setImageBitmap(mathCaptcha.getImage());
                edtMathCaptcha.setText("");
            }
        });
//set days
        ArrayList<String> arg1 = new ArrayList<>();
        // The loop runs from 0 to 31 inclusive, giving 32 strings, "0" through "31".
        for (int i = 0; i <= 31; i++) {
            String dat = String.valueOf(i);
            arg1.add(dat);
        }

        atxt_day = (EditText) view.findViewById(R.id.atxt_day);
        atxt_month = (EditText) view.findViewById(R.id.atxt_month);
        atxt_year = (EditText) view.findViewById(R.id.atxt_year);

        // NSDLApplication.DOB is split as day/month/year, e.g. "05/08/1990" gives "05", "08" and
        // "1990". With fewer than three parts the indexing throws and the catch logs it; fields
        // already set keep their text, while the date fields stay editable and the picker button
        // stays visible. A null DOB throws on the first split, leaving all three fields as laid
        // out.
        try {
            atxt_day.setText(NSDLApplication.DOB.split("/")[0]);
            atxt_month.setText(NSDLApplication.DOB.split("/")[1]);
            atxt_year.setText(NSDLApplication.DOB.split("/")[2]);
            atxt_day.setEnabled(false);
            atxt_month.setEnabled(false);
            atxt_year.setEnabled(false);
            adob.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //set Fonts & Text
        setFOnt();
        btn_requestStatusView_contri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leads to UserDetails; on Android versions before 11 it first goes through a
                // storage permission request.
                askPermissionStorage();
            }
        });
        //submit
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // generateOTP records which request showAlertDialog should repeat when its popup
                // is closed.
                if (authenticate()) {
                    generateOTP = true;
                    verifyMobileNo();
                }
            }
        });
        //submit otp
        btn_submit_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty OTP is rejected before the length test, so a blank field gets the
                // enter-OTP message; e.g. "12345" passes the first test and fails only the
                // six-digit one.
                if (edt_otp.getText().toString().equalsIgnoreCase("") || edt_otp.getText().toString().equalsIgnoreCase("")) {
                    viewUtils.showdialog("", R.string.lbl_vpf_please_enter_otp);
                } else if (edt_otp.getText().toString().length() != 6) {
                    viewUtils.showdialog("", R.string.lbl_vpf_otp_must_6digit);
                } else {
                    otp_submited();
                }

            }
        });
        btn_regenerate_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Regenerate also needs a valid PRAN and captcha, but skips verifyMob and its
                // confirmation popup.
                if (authenticate()) {
                    generateOTP = false;
                    permissionGrantedReOtpSMS();
                }
            }
        });
        btn_cancel_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is stopped first. A fresh instance then replaces this one and
                // rebuilds the form, captcha and OTP section in their starting state, reading the
                // PRAN again from ConstantsNew.PRAN.
                viewUtils.cancelTimer();
                verify_pran_fragment contribution = new verify_pran_fragment();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.main_content, contribution);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.commit();

            }
        });

    }

    public void scrollTIllUp() {
        // Posting defers the scroll to the view's message queue, so it runs after pending layout
        // work.
        scrollVerifyPran.post(new Runnable() {
            public void run() {
                scrollVerifyPran.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * Date picker dialog that opens on today's date and writes the chosen date into the fragment's
     * static day, month and year fields.
     */
    public static class SelectDateFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int yy, int mm, int dd) {
            // DatePicker months are zero-based, so picking March arrives as mm = 2 and is written
            // as "3".
            populateSetDate(yy, mm + 1, dd);
        }

        public void populateSetDate(int year, int month, int day) {
            // Values are written without padding, e.g. day 5 becomes "5", not "05", which is how
            // it then appears in ConstantsNew.DOB.
            atxt_day.setText(day + "");
            atxt_month.setText(month + "");
            atxt_year.setText(year + "");
        }
    }

    public void verifyMobileNo() {

        try {

            // The DOB is rebuilt from the three fields on every call, e.g. "5", "8" and "1990"
            // give "5/8/1990".
            ConstantsNew.DOB = atxt_day.getText().toString() + "/"
                    + atxt_month.getText().toString() + "/"
                    + atxt_year.getText().toString();


            ConstantsNew.PRAN = edt_pran.getText().toString();
            // This request sends LOGIN_FLAG "N", while the verifyPRAN requests send "Y".
            ConstantsNew.LOGIN_FLAG = "N";
            showProgressDialog();
            // The handler receives the result of the network check: what == 1 means reachable, and
            // any other value closes the progress dialog and shows the connection error without
            // sending anything.
            Handler callback = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    boolean success = (msg.what == 1);
                    if (!success) {
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                    } else {
                        // MethodName is a static field of the task class, so it is assigned right
                        // before each task is created; every request in this class sets it the
                        // same way.
                        RequestTask_Contribution.MethodName = "verifyMob";
                        new RequestTask_Contribution(getActivity(), "") {

                            @Override
                            protected void receiveData(String result) {
                                try {

                                    // The raw reply is kept in ConstantsNew.jsonResponse and
                                    // parsed from there rather than from the local result.
                                    ConstantsNew.jsonResponse = result;
                                    // A null result throws here and falls into the catch, which
                                    // closes the dialog and shows the same timeout message.
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {

                                        // The status code, message list and error map read below
                                        // are the NSDLApplication fields as they stand after this
                                        // parse.
                                        parseJsonResponse.parseVerifyMobData(ConstantsNew.jsonResponse);

                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {

                                            dissmissProgressDialog();
                                            Log.e("data is ", "" + NSDLApplication.contribution_msg_list);

                                            // The adapter must exist before
                                            // showConfirmMobNoPopUpDialog runs, because that
                                            // method attaches contriPopUpAdapter to its list.
                                            contriPopUpAdapter = new ContributionPopUpAdapter(NSDLApplication.contribution_msg_list, getActivity());
                                            showConfirmMobNoPopUpDialog();

                                        } else {
                                            dissmissProgressDialog();

                                            // A non-zero status with nothing in ERR_MAP shows the
                                            // timeout message instead of an error text.
                                            if (NSDLApplication.ERR_MAP.size() == 0) {
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                            } else {
                                                // n is 0 only for the first key the iterator
                                                // returns, so only that key's message is shown; the
                                                // remaining keys are walked without being displayed.
                                                int n = 0;
                                                Set<String> ks = NSDLApplication.ERR_MAP.keySet();
                                                Iterator<String> itr = ks.iterator();
                                                while (itr.hasNext()) {
                                                    String key = itr.next();
                                                    if (n == 0) {
                                                        viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                    }
                                                    n++;
                                                }
                                            }
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }

                        }.execute();
                    }
                }
            };
            // Nothing is sent until isNetworkAvailable reports back through the handler; the
            // progress dialog shown above stays up until one of the branches dismisses it.
            viewUtils.isNetworkAvailable(callback, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showConfirmMobNoPopUpDialog() {

        try {
            // The popup lists the messages from contribution_msg_list and offers three ways out:
            // send the OTP, cancel, or a link to profile settings.
            final Dialog detailsRequestStatusDialog = new Dialog(getActivity());
            detailsRequestStatusDialog.setContentView(R.layout.popup_list_contripop_up);
            ListView listPopup = (ListView) detailsRequestStatusDialog.findViewById(R.id.ListPopup);
            listPopup.setAdapter(contriPopUpAdapter);

            TextView confirmMobNoText = (TextView) detailsRequestStatusDialog.findViewById(R.id.lblConfirmMobNo);
            TextView text = (TextView) detailsRequestStatusDialog.findViewById(R.id.txtMobileUpdate);
            Button btnSendOtp = (Button) detailsRequestStatusDialog.findViewById(R.id.btnSendOtp);
            Button btnCancel = (Button) detailsRequestStatusDialog.findViewById(R.id.btnCancel);

            viewUtils.setTypeFaceDroidSans(confirmMobNoText);
            viewUtils.setTypeFaceDroidSans(text);
            viewUtils.setTypeFaceDroidSans(btnSendOtp);
            viewUtils.setTypeFaceDroidSans(btnCancel);

            String Update = getResources().getString(R.string.lbl_update_mobile_number);
            String ClickHere = "click here";
            // The link covers the literal phrase "click here" inside lbl_update_mobile_number. If
            // the current language's text lacks that phrase, indexOf returns -1, setSpan throws,
            // and the catch below logs it before show() runs, so the popup does not appear.
            final int IndexTerms = Update.indexOf(ClickHere);

            // LinkMovementMethod lets the ClickableSpan receive taps; without it the link text
            // would not react.
            text.setMovementMethod(LinkMovementMethod.getInstance());
            // The SPANNABLE buffer type makes getText return a Spannable, which the cast on the
            // next line depends on.
            text.setText(Update, TextView.BufferType.SPANNABLE);
            Spannable mySpannable = (Spannable) text.getText();
            ClickableSpan myClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    detailsRequestStatusDialog.dismiss();
                    ProfileSetting profilesetting = new ProfileSetting();
                    FragmentManager fm = getActivity()
                            .getSupportFragmentManager();
                    // The whole back stack is popped before ProfileSetting is added, so going back
                    // from there does not return to this verification flow.
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.main_content, profilesetting);
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    ft.addToBackStack(null);
                    ft.commit();


                }
            };


            mySpannable.setSpan(myClickableSpan, IndexTerms, IndexTerms + "click here".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            btnSendOtp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    detailsRequestStatusDialog.dismiss();
                    // Sending starts the verifyPRAN request through permissionGrantedSMS; the
                    // captcha already passed in authenticate is not checked again.
                    permissionGrantedSMS();

                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling discards the solved captcha, so the next submit needs a fresh
                    // answer.
                    mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
                    imageView1.setImageBitmap(mathCaptcha.getImage());
                    edtMathCaptcha.setText("");
                    detailsRequestStatusDialog.dismiss();
                }
            });
            detailsRequestStatusDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean authenticate() {
        // Checks run in this order and stop at the first failure: empty, length other than 12, any
        // character from specialChars, a space; then the captcha is tested.
        if (edt_pran.getText().toString().trim().equalsIgnoreCase("")) {
            viewUtils.showdialog("", R.string.lbl_vpf_please_enter_pran);
            return false;
        } else if (edt_pran.getText().toString().trim().length() != 12) {
            viewUtils.showdialog("", R.string.lbl_vpf_pran_length_must_be_12_characters);
            return false;
        } else if (checksp() == false) {
            viewUtils.showdialog("", R.string.lbl_vpf_pran_should_not_start_with_spcl_char);
            return false;
        } else if (edt_pran.getText().toString().contains(" ")) {
            viewUtils.showdialog("", R.string.lbl_vpf_pran_should_not_contain_spaces);
            return false;
        }

        // The trimmed answer is stored in check; an empty answer gets the enter-captcha message
        // and leaves the current puzzle in place.
        if (!(check = edtMathCaptcha.getText().toString().trim()).equalsIgnoreCase("") && check != null) {
            if (mathCaptcha.checkAnswer(check) == true) {
                return true;

            } else {

                // A wrong answer shows the incorrect-details message and replaces the puzzle, so
                // the same one cannot be tried twice.
                viewUtils.showdialog("", R.string.lbl_vpf_details_are_incorrect);
                mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
                imageView1.setImageBitmap(mathCaptcha.getImage());
                edtMathCaptcha.setText("");
                return false;
            }
        } else {

            viewUtils.showdialog("", R.string.lbl_vpf_please_enter_value_for_captcha);
            return false;
        }
    }

    // Returns false if the PRAN contains any of the special characters
    private boolean checksp() {
        // Stops at the first match; e.g. "12345@789012" passes on '!' and fails on '@', the second
        // character checked.
        boolean b = true;
        for (int i = 0; i < specialChars.length; i++) {
            if (edt_pran.getText().toString().contains(String.valueOf(specialChars[i]))) {
                b = false;
                break;
            }
        }
        return b;
    }

    public void otp_submited() {
        // The OTP is copied into ConstantsNew.OTP before anything asynchronous starts, which is
        // why the field can be cleared at the end of this method while the request is still
        // pending.
        hide_keyboard();
        ConstantsNew.OTP = edt_otp.getText().toString();
        showProgressDialog();
        Handler callback = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                boolean success = (msg.what == 1);
                if (!success) {
                    dissmissProgressDialog();
                    viewUtils.internertErrorMsgDialog();
                } else {
                    RequestTask_Contribution.MethodName = "verifyOTP";
                    new RequestTask_Contribution(mActivity, "") {

                        @Override
                        protected void receiveData(String result) {
                            try {

                                ConstantsNew.jsonResponse = result;
                                if (result.equalsIgnoreCase("Socket time out")) {
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                } else {

                                    String message = parseJsonResponse.parseVerifyPranOtp(ConstantsNew.jsonResponse);
                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {


                                        // With a zero status, MESSAGE_ID "E" still means the OTP
                                        // was refused and only the parsed message is shown; any
                                        // other ID counts as accepted.
                                        if (ConstantsNew.MESSAGE_ID.equalsIgnoreCase("E")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", message);

                                        } else {
                                            // On acceptance the OTP section is hidden and the
                                            // submit button restored before Contribution replaces
                                            // this fragment on the back stack.
                                            btn_submit.setVisibility(View.VISIBLE);
                                            btn_submit_otp.setVisibility(View.GONE);
                                            otp_layout.setVisibility(View.GONE);
                                            otp_data.setVisibility(View.GONE);
                                            edt_otp.setText("");
                                            MainActivity1.backEnabeld = "yes";
                                            Contribution contribution = new Contribution();
                                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                                            ft.replace(R.id.main_content, contribution);
                                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                            ft.addToBackStack(null);
                                            ft.commit();

                                            dissmissProgressDialog();
                                        }

                                    } else {
                                        dissmissProgressDialog();
                                        // A non-zero status shows only the first ERR_MAP message;
                                        // there is no empty-map branch here, so an empty map ends
                                        // with just the progress dialog closed.
                                        int n = 0;
                                        Set<String> ks = NSDLApplication.ERR_MAP.keySet();
                                        Iterator<String> itr = ks.iterator();
                                        while (itr.hasNext()) {
                                            String key = itr.next();
                                            if (n == 0) {
                                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                            }
                                            n++;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dissmissProgressDialog();
                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                            }
                        }

                    }.execute();
                }
            }
        };
        viewUtils.isNetworkAvailable(callback, 300);
        // Runs right after the network check is scheduled, before any reply; the value sent is the
        // one already in ConstantsNew.OTP.
        edt_otp.setText("");
    }

    // Otp Auto Generated
    public static void setOTP(String otp) {
        Log.d(TAG, "OTP received");
        edt_otp.setText(otp);
    }

    // Setting The Font Style
    public void setFOnt() {

        viewUtils.setTypeFaceDroidSans(edt_amount);
        viewUtils.setTypeFaceDroidSans(edt_otp);
        viewUtils.setTypeFaceDroidSans(edt_pran);
        viewUtils.setTypeFaceDroidSans(btn_submit);
        viewUtils.setTypeFaceDroidSans(btn_cancel_otp);
        viewUtils.setTypeFaceDroidSans(btn_regenerate_otp);
        viewUtils.setTypeFaceDroidSans(btn_submit_otp);
        viewUtils.setTypeFaceDroidSans(titel);
        viewUtils.setTypeFaceDroidSans(txt_pran);
        viewUtils.setTypeFaceDroidSans(tier_type);
        viewUtils.setTypeFaceDroidSans(dob);
        viewUtils.setTypeFaceDroidSans(txt_dob);
        viewUtils.setTypeFaceDroidSans(tier_label);
        viewUtils.setTypeFaceDroidSans(amount_label);
        viewUtils.setTypeFaceDroidSans(btn_requestStatusView_contri);

        viewUtils.setTypeFaceDroidSansRegular(atxt_month);
        viewUtils.setTypeFaceDroidSansRegular(atxt_year);
        viewUtils.setTypeFaceDroidSans(txt_enterCaptcha);
        viewUtils.setTypeFaceDroidSansRegular(atxt_day);
        viewUtils.setTypeFaceDroidSansRegular(edtMathCaptcha);
        viewUtils.setTypeFaceDroidSans(otp_label);
        viewUtils.setTypeFaceDroidSans(txtTimedowncounter);
    }

    //Progress bar while REquesting
    public static void showProgressDialog() {

        // ProgressDialog.show already displays the dialog; its message and title views are then
        // looked up and given the Cambria.ttf typeface from the assets.
        mProgressDialog = ProgressDialog.show(mActivity,
                mActivity.getResources().getString(R.string.lbl_loading), mActivity.getResources().getString(R.string.lbl_please_wait));
        TextView tv = (TextView) mProgressDialog.findViewById(android.R.id.message);
        tv.setTypeface(Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "Cambria.ttf"));
        // The title view has no public id constant, so it is looked up by the name "alertTitle" in
        // the "android" package.
        int titleId = mActivity.getApplicationContext().getResources().getIdentifier("alertTitle", "id", "android");
        TextView mTitle = (TextView) mProgressDialog.findViewById(titleId);
        mTitle.setTypeface(Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "Cambria.ttf"));

        mProgressDialog.show();
    }

    //disimiss the progress Dialog
    private static void dissmissProgressDialog() {
        // Only a showing dialog is dismissed, so the several branches that call this after each
        // reply do nothing when it is already closed.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Shown when the server marks the account NRI. Confirming resends verifyPRAN with ENB_NRI_OTP
     * set to "Y". This path has no timeout-string check, so a timeout reaches its catch, which
     * closes the progress dialog and shows the timeout message.
     */
    public void nri_pop_up() {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.generate_otp_dialog);

        // The four term lines come from the generate_otp_dialog layout; only their typeface is set
        // here.
        TextView nri_line_1_txt = (TextView) dialog.findViewById(R.id.chk_generate_otp_term_line_1);
        TextView nri_line_2_txt = (TextView) dialog.findViewById(R.id.chk_generate_otp_term_line_2);
        TextView nri_line_3_txt = (TextView) dialog.findViewById(R.id.chk_generate_otp_term_line_3);
        TextView nri_line_4_txt = (TextView) dialog.findViewById(R.id.chk_generate_otp_term_line_4);

        Button CpyYes = (Button) dialog.findViewById(R.id.btn_contri_generate_otp);
        CpyYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                showProgressDialog();
                Handler callback = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        boolean success = (msg.what == 1);
                        if (!success) {
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();
                        } else {
                            // ENB_NRI_OTP is set to "Y" only after the network check succeeds,
                            // immediately before the verifyPRAN task is created.
                            ConstantsNew.ENB_NRI_OTP = "Y";
                            RequestTask_Contribution.MethodName = "verifyPRAN";
                            new RequestTask_Contribution(mActivity, "") {

                                @Override
                                protected void receiveData(String result) {
                                    try {
                                        ConstantsNew.jsonResponse = result;
                                        String message = parseJsonResponse.parseVerifyPran(ConstantsNew.jsonResponse);

                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                            dissmissProgressDialog();

                                            // MESSAGE_ID "v" switches to the OTP section, starts
                                            // the countdown in txtTimedowncounter and shows the
                                            // message; any other ID only shows the parsed message.
                                            if (ConstantsNew.MESSAGE_ID.equalsIgnoreCase("v")) {
                                                btn_submit.setVisibility(View.GONE);
                                                btn_submit_otp.setVisibility(View.VISIBLE);
                                                otp_layout.setVisibility(View.VISIBLE);
                                                otp_data.setVisibility(View.VISIBLE);
                                                viewUtils.setCountTextdownTimer(txtTimedowncounter, _context);
                                                viewUtils.showdialog("", message);
                                            } else {
                                                viewUtils.showdialog("", message);
                                            }
                                        } else {
                                            dissmissProgressDialog();
                                            // A non-zero status shows only the first ERR_MAP
                                            // message, and an empty map shows nothing after the
                                            // dialog closes.
                                            int n = 0;
                                            Set<String> ks = NSDLApplication.ERR_MAP.keySet();
                                            Iterator<String> itr = ks.iterator();
                                            while (itr.hasNext()) {
                                                String key = itr.next();
                                                if (n == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                }
                                                n++;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    }

                                }

                            }.execute();
                        }
                    }
                };
                viewUtils.isNetworkAvailable(callback, 3000);
            }
        });
        Button CpyNo = (Button) dialog.findViewById(R.id.btn_contri_cancel);
        CpyNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        //set Fonts
        viewUtils.setTypeFaceDroidSans(nri_line_1_txt);
        viewUtils.setTypeFaceDroidSans(nri_line_2_txt);
        viewUtils.setTypeFaceDroidSans(nri_line_3_txt);
        viewUtils.setTypeFaceDroidSans(nri_line_4_txt);

        viewUtils.setTypeFaceDroidSans(CpyYes);
        viewUtils.setTypeFaceDroidSans(CpyNo);
        dialog.show();

    }

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 20000;
    /**
     * Static flag set just before UserDetails opens: true when storage access was granted or not
     * requested, false after a final denial or an unexpected result.
     */
    public static boolean permissionGrantedStorage;

    private void askPermissionStorage() {

        try {
            // From Android 11 (API level R) the WRITE_EXTERNAL_STORAGE runtime request is skipped
            // and UserDetails opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getContributionRequestStatusView();
            } else if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                // The answer arrives in onRequestPermissionsResult, which decides whether and how
                // UserDetails opens.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITE_STORAGE);

            } else {
                getContributionRequestStatusView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getContributionRequestStatusView() {

        // Access is marked as granted before UserDetails replaces this fragment under an
        // empty-named back stack entry.
        permissionGrantedStorage = true;
        UserDetails userdetails = new UserDetails();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.main_content, userdetails);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack("");
        ft.commit();
    }

    private void permissionGrantedReOtpSMS() {

        // Same inputs as permissionGrantedSMS: the DOB rebuilt from the fields, the PRAN from the
        // read-only field, and LOGIN_FLAG "Y".
        ConstantsNew.DOB = atxt_day.getText().toString() + "/"
                + atxt_month.getText().toString() + "/"
                + atxt_year.getText().toString();


        ConstantsNew.PRAN = edt_pran.getText().toString();
        ConstantsNew.LOGIN_FLAG = "Y";
        showProgressDialog();
        // The old OTP is cleared before the new one is requested, so the field waits for the new
        // code.
        edt_otp.setText("");
        Handler callback = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                boolean success = (msg.what == 1);
                if (!success) {
                    dissmissProgressDialog();
                    viewUtils.internertErrorMsgDialog();
                } else {
                    RequestTask_Contribution.MethodName = "verifyPRAN";
                    new RequestTask_Contribution(mActivity, "") {

                        @Override
                        protected void receiveData(String result) {
                            try {

                                ConstantsNew.jsonResponse = result;
                                if (result.equalsIgnoreCase("Socket time out")) {
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                } else {

                                    String message = parseJsonResponse.parseVerifyPran(ConstantsNew.jsonResponse);
                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                        dissmissProgressDialog();
                                        // Here the parsed message is shown for every zero-status
                                        // reply before MESSAGE_ID is examined.
                                        viewUtils.showdialog("", message);

                                        NSDLApplication.OPT_PAGE = "contribution_fragment";
                                        if (ConstantsNew.MESSAGE_ID.equalsIgnoreCase("v")) {
                                            btn_submit.setVisibility(View.GONE);
                                            btn_submit_otp.setVisibility(View.VISIBLE);
                                            otp_layout.setVisibility(View.VISIBLE);
                                            otp_data.setVisibility(View.VISIBLE);
                                            // The running countdown is cancelled before a new one
                                            // starts on txtTimedowncounter.
                                            viewUtils.cancelTimer();
                                            viewUtils.setCountTextdownTimer(txtTimedowncounter, _context);
                                        } else if (ConstantsNew.MESSAGE_ID.equalsIgnoreCase("NRI")) {
                                            nri_pop_up();
                                        } else {
                                            viewUtils.showdialog("", message);
                                        }
                                    } else {
                                        if (ConstantsNew.MESSAGE_ID.equalsIgnoreCase("NRINew")) {
                                            dissmissProgressDialog();
                                            nri_pop_up();
                                        } else {
                                            dissmissProgressDialog();
                                            int n = 0;
                                            // Only the first key's message from ERR_MAP is shown;
                                            // an empty map shows nothing after the dialog closes.
                                            Set<String> ks = NSDLApplication.ERR_MAP.keySet();
                                            Iterator<String> itr = ks.iterator();
                                            while (itr.hasNext()) {
                                                String key = itr.next();
                                                if (n == 0) {
                                                    viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                }
                                                n++;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dissmissProgressDialog();
                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                            }
                        }

                    }.execute();
                }
            }
        };
        viewUtils.isNetworkAvailable(callback, 3000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        try {
            switch (requestCode) {
                case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.length > 0) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            getContributionRequestStatusView();
                        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                            // When the system still allows a rationale, the permission is
                            // requested again at once; otherwise the denial is final and
                            // UserDetails opens with permissionGrantedStorage false.
                            boolean returnValue = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (returnValue) {
                                Log.d(TAG, "shouldShowRequestPermissionRationale");
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
                            } else {
                                permissionGrantedStorage = false;
                                UserDetails userdetails = new UserDetails();
                                FragmentTransaction ft = getFragmentManager().beginTransaction();
                                ft.replace(R.id.main_content, userdetails);
                                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                ft.addToBackStack("");
                                ft.commit();
                            }
                        } else {
                            // Any other result value also opens UserDetails, with access marked as
                            // not granted.
                            Toast.makeText(getActivity(), "Nothing", Toast.LENGTH_LONG).show();
                            permissionGrantedStorage = false;
                            UserDetails userdetails = new UserDetails();
                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                            ft.replace(R.id.main_content, userdetails);
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                            ft.addToBackStack("");
                            ft.commit();
                        }
                        return;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows message in the popup_beneficiary layout; closing it re-runs the OTP request chosen by
     * generateOTP: permissionGrantedSMS when true, permissionGrantedReOtpSMS when false.
     */
    private void showAlertDialog(String message) {

        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);

            Button btn_close_popup = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView disclaimer = (TextView) dialog.findViewById(R.id.disclamor_text);
            disclaimer.setText(message);
            btn_close_popup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (generateOTP) {
                        permissionGrantedSMS();

                    } else {
                        permissionGrantedReOtpSMS();
                    }
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void permissionGrantedSMS() {

        // Inputs for verifyPRAN are read from the screen on every call, so they match the fields
        // at the moment Send OTP is tapped.
        ConstantsNew.DOB = atxt_day.getText().toString() + "/"
                + atxt_month.getText().toString() + "/"
                + atxt_year.getText().toString();

        ConstantsNew.PRAN = edt_pran.getText().toString();
        ConstantsNew.LOGIN_FLAG = "Y";
        showProgressDialog();
        Handler callback = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                boolean success = (msg.what == 1);
                if (!success) {
                    dissmissProgressDialog();
                    viewUtils.internertErrorMsgDialog();
                } else {
                    RequestTask_Contribution.MethodName = "verifyPRAN";
                    new RequestTask_Contribution(mActivity, "") {

                        @Override
                        protected void receiveData(String result) {
                            try {

                                ConstantsNew.jsonResponse = result;
                                if (result.equalsIgnoreCase("Socket time out")) {
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                } else {

                                    String message = parseJsonResponse.parseVerifyPran(ConstantsNew.jsonResponse);
                                    if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                        dissmissProgressDialog();

                                        // MESSAGE_ID "v" means the OTP was sent: the submit button
                                        // and captcha are hidden, the OTP section is shown and
                                        // cleared, and the countdown starts in txtTimedowncounter.
                                        if (ConstantsNew.MESSAGE_ID.equalsIgnoreCase("v")) {

                                            btn_submit.setVisibility(View.GONE);
                                            btn_submit_otp.setVisibility(View.VISIBLE);
                                            otp_layout.setVisibility(View.VISIBLE);
                                            otp_data.setVisibility(View.VISIBLE);
                                            edt_otp.setText("");
                                            viewUtils.setCountTextdownTimer(txtTimedowncounter, mActivity);
                                            layout_captcha.setVisibility(View.GONE);
                                            viewUtils.showdialog("", message);
                                            NSDLApplication.OPT_PAGE = "contribution_fragment";
                                        } else if (ConstantsNew.MESSAGE_ID.equalsIgnoreCase("NRI")) {

                                            // A zero status with MESSAGE_ID "NRI" hands over to
                                            // nri_pop_up, leaving the screen as it was.
                                            nri_pop_up();
                                        } else {
                                            viewUtils.showdialog("", message);
                                        }
                                    } else {
                                        // With a non-zero status, "NRINew" still opens the NRI
                                        // popup rather than showing an error.
                                        if (ConstantsNew.MESSAGE_ID.equalsIgnoreCase("NRINew")) {
                                            dissmissProgressDialog();

                                            nri_pop_up();
                                        } else {
                                            dissmissProgressDialog();
                                            // An empty ERR_MAP falls back to the timeout message;
                                            // otherwise only the first key's message is shown.
                                            if (NSDLApplication.ERR_MAP.size() == 0) {
                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                            } else {
                                                int n = 0;
                                                Set<String> ks = NSDLApplication.ERR_MAP.keySet();
                                                Iterator<String> itr = ks.iterator();
                                                while (itr.hasNext()) {
                                                    String key = itr.next();
                                                    if (n == 0) {
                                                        viewUtils.showdialog("", NSDLApplication.ERR_MAP.get(key));
                                                    }
                                                    n++;
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dissmissProgressDialog();
                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                            }
                        }

                    }.execute();
                }
            }
        };
        viewUtils.isNetworkAvailable(callback, 3000);

    }


    private void hide_keyboard() {
        // Hides the soft keyboard using the window token of the currently focused view.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getCurrentFocus();

        // With nothing focused, a new View is created so getWindowToken below has a view to be
        // called on.
        if (v == null)
            v = new View(getActivity());
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
