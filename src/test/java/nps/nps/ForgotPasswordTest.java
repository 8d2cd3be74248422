package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Resetting a forgotten password, by security question and by OTP, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends BackendTest {

    private static final String NEW_PASSWORD = "Future#2040";

    /**
     * Waits for the screen to start an activity, checks that its class is the expected one, and
     * builds it with Robolectric from the same intent.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        App.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** From the login screen to the security-question route, submitting this PRAN. */
    private static Forgot_password forgotPassword(String pran) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_forgot_password).performClick();
        Reset_Selection selection = next(login, Reset_Selection.class);
        selection.findViewById(R.id.btn_reset_pass).performClick();
        Forgot_password forgot = next(selection, Forgot_password.class);
        type(forgot, R.id.edt_pran, pran);
        // Submitting does not wait for the answer. Callers either follow the next activity or read
        // the message shown.
        forgot.findViewById(R.id.btn_submit).performClick();
        return forgot;
    }

    private static Reset_Security_Answer question() {
        // Only a registered PRAN is expected to move on to the security-answer screen.
        return next(forgotPassword(App.PRAN), Reset_Security_Answer.class);
    }

    @Test
    public void anUnregisteredPranStaysWithTheBackEndsMessage() {
        Forgot_password forgot = forgotPassword("999988887777");
        assertEquals("The PRAN is not registered.", App.shownMessage());
        // A refused PRAN must leave the user on the same screen, so nothing is started.
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    /**
     * The old password is tried first and must be refused with the login message, then home opens
     * with the new one, which also runs the account-summary service.
     */
    private void newPasswordLogsInAndOldFails() {
        App.logIn(App.PRAN, App.PASSWORD);
        assertEquals("Invalid PRAN or password", App.shownMessage());
        App.home(App.PRAN, NEW_PASSWORD);
    }

    @Test
    public void resetBySecurityQuestion() {
        Reset_Security_Answer answer = question();
        type(answer, R.id.edt_answer, "sparrow");
        answer.findViewById(R.id.btn_submit).performClick();
        Reset_New_Password reset = next(answer, Reset_New_Password.class);
        type(reset, R.id.edt_new_pwd, NEW_PASSWORD);
        type(reset, R.id.edt_confirm_new_pwd, NEW_PASSWORD);
        reset.findViewById(R.id.btn_submit).performClick();
        // A completed reset returns to the login screen, and the logins below prove the change.
        next(reset, LoginActivity.class);
        newPasswordLogsInAndOldFails();
    }

    @Test
    public void aWrongAnswerIsRefused() {
        Reset_Security_Answer answer = question();
        type(answer, R.id.edt_answer, "eagle");
        answer.findViewById(R.id.btn_submit).performClick();
        App.await(() -> "The security question or its answer is not correct.".equals(App.shownMessage()));
    }

    private Reset_IPIN byOtp(String day) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_forgot_password).performClick();
        Reset_Selection selection = next(login, Reset_Selection.class);
        selection.findViewById(R.id.btn_reset_ipin).performClick();
        Reset_IPIN reset = next(selection, Reset_IPIN.class);
        type(reset, R.id.edt_pranno, App.PRAN);
        type(reset, R.id.atxt_day_ipin, day);
        type(reset, R.id.atxt_month_ipin, "8");
        type(reset, R.id.atxt_year_ipin, "1985");
        type(reset, R.id.edt_new_pass, NEW_PASSWORD);
        type(reset, R.id.edt_conf_pass, NEW_PASSWORD);
        type(reset, R.id.edtCaptchaValue, App.captchaAnswer(reset));
        reset.findViewById(R.id.btn_ipin_generate_otp).performClick();
        return reset;
    }

    @Test
    public void resetByOtp() throws Exception {
        Reset_IPIN reset = byOtp("15");
        App.await(() -> backend.lastMessage(App.PRAN) != null);
        // The idle after the message arrives lets the screen show the OTP field before it is typed
        // into.
        App.idle();
        type(reset, R.id.edt_ipin_otp, otp(App.PRAN));
        reset.findViewById(R.id.btn_ipin_submit_otp).performClick();
        // The reset is finished only when the final layout is visible and holds an acknowledgement
        // number, so both conditions are awaited together.
        App.await(() -> reset.findViewById(R.id.layout_ipin_final).getVisibility() == View.VISIBLE
                && App.text(reset.getWindow().getDecorView(), R.id.txt_ackno_value).length() > 0);
        newPasswordLogsInAndOldFails();
    }

    @Test
    public void aWrongDateOfBirthAndAWrongOtpAreRefused() throws Exception {
        // With day 16 the back end refuses the birth date before any OTP is sent.
        byOtp("16");
        App.await(() -> "The date of birth does not match the PRAN.".equals(App.shownMessage()));

        // A fresh form is opened for the second case, so the OTP refusal does not depend on the
        // refused form before it.
        Reset_IPIN reset = byOtp("15");
        App.await(() -> backend.lastMessage(App.PRAN) != null);
        App.idle();
        type(reset, R.id.edt_ipin_otp, wrongOtp(App.PRAN));
        reset.findViewById(R.id.btn_ipin_submit_otp).performClick();
        App.await(() -> "The OTP entered is not valid.".equals(App.shownMessage()));
    }
}
