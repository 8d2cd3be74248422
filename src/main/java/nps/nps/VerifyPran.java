/*
 * Collects a PRAN, a date of birth and a captcha answer, checks them locally, then calls
 * verifyPRAN to send an OTP and verifyOTP to confirm it before the Contribution fragment replaces
 * the form. Both calls go through request, which checks the network first, then runs
 * RequestTask_Contribution with the method name in a static field and reads the outcome from
 * globals in ConstantsNew and NSDLApplication that ParseJsonResponse fills. The local checks write
 * ConstantsNew.PRAN, DOB and OTP before each request starts. Fragments are stacked over the hidden
 * form in main_content, and back pops them all and shows the form again.
 */
package nps.nps;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Calendar;

import nps.fragments.Contribution;
import nps.fragments.MathCaptcha;
import nps.fragments.UserDetails;
import nps.fragments.verify_pran_fragment;
import nps.nps.databinding.VerifyPranBinding;
import nps.request.asynctask.RequestTask_Contribution;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.UserDetailsPrefs;
import nps.utils.ViewUtils;

/**
 * Contribution without logging in, opened from the login screen: PRAN, date of birth and a
 * captcha, verifyPRAN (the OTP), verifyOTP, then the same Contribution screen, MainPage and
 * Payment as the logged-in route, with LOGIN_FLAG "N" and no access token.
 */
public class VerifyPran extends AppCompatActivity {

    /** Static so that setOTP can fill the OTP field of the screen on show. */
    private static VerifyPranBinding binding;
    private MathCaptcha mathCaptcha;
    private ViewUtils viewUtils;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form goes inside this FrameLayout as a plain child view rather than a fragment, so
        // fragment transactions on main_content leave it in place; that is why show has to hide
        // it.
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.main_content);
        // Inflated unattached and added by hand on the next line.
        binding = VerifyPranBinding.inflate(getLayoutInflater(), content, false);
        content.addView(binding.getRoot());
        setContentView(content);
        getSupportActionBar().setTitle(R.string.lbl_c_contribution);
        viewUtils = new ViewUtils(this);
        // Sets the shared flags and the stored access token to the not-logged-in values, so
        // nothing left over from an earlier login is carried into this route.
        ConstantsNew.LOGIN_FLAG = "N";
        ConstantsNew.ENB_NRI_OTP = "N";
        new UserDetailsPrefs(this).putDataInSharedPerf("accessToken", "");
        NSDLApplication.OPT_PAGE = "Contribution";
        newCaptcha();

        binding.btnRegenerateCaptcha.setOnClickListener(v -> newCaptcha());
        binding.adob.setOnClickListener(v -> {
            Calendar today = Calendar.getInstance();
            // DatePickerDialog months are zero-based, so picking 5 March 2001 fills the fields
            // with 5, 3 and 2001. The picker opens on today's date.
            new DatePickerDialog(this, (picker, year, month, day) -> {
                binding.atxtDay.setText(String.valueOf(day));
                binding.atxtMonth.setText(String.valueOf(month + 1));
                binding.atxtYear.setText(String.valueOf(year));
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        });
        // Submit and regenerate run the same checks and sendOtp. The captcha is only renewed on a
        // wrong answer, so the answer that already passed works again for a resend.
        binding.btnSubmit.setOnClickListener(v -> {
            if (authenticate()) {
                sendOtp();
            }
        });
        binding.btnRegenerateOtp.setOnClickListener(v -> {
            if (authenticate()) {
                sendOtp();
            }
        });
        binding.btnSubmitOtp.setOnClickListener(v -> {
            String otp = binding.edtOtp.getText().toString();
            // Only the length is tested, so any six characters pass here.
            if (otp.isEmpty()) {
                viewUtils.showdialog("", R.string.lbl_vpf_please_enter_otp);
            } else if (otp.length() != 6) {
                viewUtils.showdialog("", R.string.lbl_vpf_otp_must_6digit);
            } else {
                ConstantsNew.OTP = otp;
                request("verifyOTP", message -> {
                    // A verifyOTP reply can reach the success step with status "0" and still carry
                    // MESSAGE_ID "E". That reply is shown as a message and the form stays.
                    if ("E".equalsIgnoreCase(ConstantsNew.MESSAGE_ID)) {
                        viewUtils.showdialog("", message);
                    } else {
                        show(new Contribution());
                    }
                });
            }
        });
        // recreate rebuilds the activity, which resets the form, the captcha and the OTP stage.
        // onCreate then reassigns the static binding.
        binding.btnCancelOtp.setOnClickListener(v -> recreate());
        binding.btnRequestStatusViewContri.setOnClickListener(v -> {
            // This path needs only a 12-character trimmed PRAN. No date of birth, captcha or OTP
            // is checked before UserDetails opens.
            if (binding.edtPran.getText().toString().trim().length() != 12) {
                viewUtils.showdialog("", R.string.lbl_vpf_pran_length_must_be_12_characters);
            } else {
                ConstantsNew.PRAN = binding.edtPran.getText().toString().trim();
                verify_pran_fragment.permissionGrantedStorage = true;
                show(new UserDetails());
            }
        });
    }

    /** Called by IncomingSms with the OTP of an incoming SMS. */
    public static void setOTP(String otp) {
        // binding is null until the first onCreate. Because it is static, it holds the binding of
        // the most recently created screen.
        if (binding != null) {
            binding.edtOtp.setText(otp);
        }
    }

    private void newCaptcha() {
        // Each call draws a new 500 by 150 plus/minus captcha and empties the answer field, so an
        // old answer is never checked against a new image.
        mathCaptcha = new MathCaptcha(500, 150, MathCaptcha.MathOptions.PLUS_MINUS);
        binding.image2.setImageBitmap(mathCaptcha.getImage());
        binding.edtMathImage.setText("");
    }

    /** The checks of the logged-in verify screen, and a complete date of birth. */
    private boolean authenticate() {
        // The checks run in order. The first one that fails shows its dialog and returns false,
        // and only a wrong captcha answer also renews the captcha.
        String pran = binding.edtPran.getText().toString().trim();
        if (pran.isEmpty()) {
            viewUtils.showdialog("", R.string.lbl_vpf_please_enter_pran);
        } else if (pran.length() != 12) {
            viewUtils.showdialog("", R.string.lbl_vpf_pran_length_must_be_12_characters);
        } else if (!pran.matches("[^!@#$%^&*()]*")) {
            viewUtils.showdialog("", R.string.lbl_vpf_pran_should_not_start_with_spcl_char);
        } else if (binding.atxtDay.getText().length() == 0 || binding.atxtMonth.getText().length() == 0
                || binding.atxtYear.getText().length() != 4) {
            viewUtils.showdialog("", R.string.lbl_vpf_please_enter_dob);
        } else if (binding.edtMathImage.getText().toString().trim().isEmpty()) {
            viewUtils.showdialog("", R.string.lbl_vpf_please_enter_value_for_captcha);
        } else if (!mathCaptcha.checkAnswer(binding.edtMathImage.getText().toString().trim())) {
            viewUtils.showdialog("", R.string.lbl_vpf_details_are_incorrect);
            newCaptcha();
        } else {
            ConstantsNew.PRAN = pran;
            // No zero padding is added, so 5 March 2001 is stored as "5/3/2001".
            ConstantsNew.DOB = binding.atxtDay.getText() + "/" + binding.atxtMonth.getText() + "/"
                    + binding.atxtYear.getText();
            return true;
        }
        return false;
    }

    /** verifyPRAN checks the PRAN and date of birth and sends the OTP. */
    private void sendOtp() {
        // Clears any earlier OTP so that a resend starts from an empty field.
        binding.edtOtp.setText("");
        request("verifyPRAN", message -> {
            // The server message is shown whatever the outcome. Only MESSAGE_ID "V" moves the form
            // to the OTP stage and starts the countdown.
            viewUtils.showdialog("", message);
            if ("V".equalsIgnoreCase(ConstantsNew.MESSAGE_ID)) {
                binding.btnSubmit.setVisibility(View.GONE);
                binding.btnSubmitOtp.setVisibility(View.VISIBLE);
                binding.otpLayout.setVisibility(View.VISIBLE);
                binding.otpData.setVisibility(View.VISIBLE);
                viewUtils.setCountTextdownTimer(binding.idCountDownTimer.txtTimedowncounter, this);
            }
        });
    }

    private interface Success {
        void onSuccess(String message);
    }

    /** Runs verifyPRAN or verifyOTP; status "0" goes to the success step, else the first error. */
    private void request(final String method, final Success success) {
        // The dialog is opened before the network check. Both the no-network branch and
        // receiveData dismiss it.
        mProgressDialog = ProgressDialog.show(this, getString(R.string.lbl_loading), getString(R.string.lbl_please_wait));
        Handler callback = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Any what other than 1 from the network check is handled as no connection.
                if (msg.what != 1) {
                    mProgressDialog.dismiss();
                    viewUtils.internertErrorMsgDialog();
                    return;
                }
                // MethodName is a static shared by every RequestTask_Contribution, so it is set
                // immediately before this task is built.
                RequestTask_Contribution.MethodName = method;
                new RequestTask_Contribution(VerifyPran.this, "") {
                    @Override
                    protected void receiveData(String result) {
                        mProgressDialog.dismiss();
                        try {
                            // The timeout text is caught before parsing, since it is not JSON.
                            if (result.equalsIgnoreCase("Socket time out")) {
                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                return;
                            }
                            String message = new ParseJsonResponse().parseVerifyPran(result);
                            // parseVerifyPran returns the message, and the status code and error
                            // map are read from NSDLApplication globals afterwards. When the
                            // status is not "0", the first value the map's iterator yields is
                            // shown, or the parsed message if the map is empty.
                            if ("0".equals(NSDLApplication.NPS_STATUS_CODE)) {
                                success.onSuccess(message);
                            } else if (!NSDLApplication.ERR_MAP.isEmpty()) {
                                viewUtils.showdialog("", NSDLApplication.ERR_MAP.values().iterator().next());
                            } else {
                                viewUtils.showdialog("", message);
                            }
                        } catch (Exception e) {
                            // Any exception, including a parse failure, is reported with the
                            // timeout message.
                            e.printStackTrace();
                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                        }
                    }
                }.execute();
            }
        };
        viewUtils.isNetworkAvailable(callback, 3000);
    }

    /** Shows a screen of this route in place of the verify form. */
    private void show(Fragment fragment) {
        // replace only swaps fragments, so the form view is hidden by hand. addToBackStack lets
        // back undo the step.
        binding.getRoot().setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment)
                .addToBackStack(null).commit();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, and with a null name every entry is popped at
            // once, so back from any depth returns straight to the form.
            getSupportFragmentManager().popBackStackImmediate(null, 1);
            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
