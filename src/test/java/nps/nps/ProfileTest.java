/*
 * Opens the rows of Profile Settings through row and checks each change both on screen and in the
 * backend's account record. The changes covered are contact details (once only), the password and
 * its checks, the security question, PAN, Aadhaar seeding and address, and a new user's forced
 * question-then-password setup. The helpers changeContact, changePassword and pan fill a screen
 * and tap its button, leaving the test to wait for the outcome. OTPs come from otp, read after the
 * backend has issued one, and seeding uses PRAN_2 while the address change uses the seeded PRAN.
 */
package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import nps.fragments.ChangePassword;
import nps.fragments.ChangeSecurityquestion;

/** Profile settings as ProfileSetting opens them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends BackendTest {

    /** Opens Profile Settings from the drawer and taps one of its rows. */
    private static View row(MainActivity1 main, int row) {
        View settings = App.openCard(main, R.string.lbl_ps_profile_setting).getView();
        settings.findViewById(row).performClick();
        App.idle();
        // After the row is tapped, main_content holds the screen it opened, and that screen's view
        // is returned for the caller to fill.
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        return screen.getView();
    }

    private static void changeContact(MainActivity1 main, String mobile) {
        View screen = row(main, R.id.contact_layout);
        // Waits until edt_emailId shows text, which is a sign that the current details have
        // loaded, before the mobile number is typed.
        App.await(() -> App.text(screen, R.id.edt_emailId).length() > 0);
        ((EditText) screen.findViewById(R.id.edt_mobile_no)).setText(mobile);
        screen.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void contactDetailsChangeOnceAndASecondChangeIsRefused() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        changeContact(main, "9811112222");
        App.await(() -> main.getString(R.string.lbl_cd_update_successfully).equals(App.shownMessage()));

        // A second change on the same account has to be answered with the already-updated message
        // rather than a new success.
        changeContact(main, "9833334444");
        App.await(() -> main.getString(R.string.lbl_cd_already_updated).equals(App.shownMessage()));
    }

    private static void changePassword(MainActivity1 main, String current, String fresh) {
        View screen = row(main, R.id.security_layout);
        // Checks that the security row really opened ChangePassword before its three fields are
        // typed.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ChangePassword);
        ((EditText) screen.findViewById(R.id.edt_current_pwd)).setText(current);
        ((EditText) screen.findViewById(R.id.edt_new_pwd)).setText(fresh);
        ((EditText) screen.findViewById(R.id.edt_confirm_new_pwd)).setText(fresh);
        screen.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsInNext() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        changePassword(main, App.PASSWORD, "Retire#2031");
        App.await(() -> main.getString(R.string.lbl_cp_change_pass_success).equals(App.shownMessage()));

        main.getSupportActionBar().getCustomView().findViewById(R.id.logout).performClick();
        App.idle();
        // After logout the old password is refused with the backend's message, and home then opens
        // only with Retire#2031.
        App.logIn(App.PRAN, App.PASSWORD);
        assertEquals("Invalid PRAN or password", App.shownMessage());
        App.home(App.PRAN, "Retire#2031");
    }

    @Test
    public void aWrongCurrentPasswordOrAnUnconfirmedNewOneIsRefusedByTheCode() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        changePassword(main, "Wrong#1111", "Retire#2031");
        // This screen reports its checks through toasts, so ShadowToast is read here instead of
        // shownMessage.
        App.await(() -> main.getString(R.string.lbl_cp_old_pass_not_match).equals(ShadowToast.getTextOfLatestToast()));

        View screen = main.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        ((EditText) screen.findViewById(R.id.edt_current_pwd)).setText(App.PASSWORD);
        ((EditText) screen.findViewById(R.id.edt_confirm_new_pwd)).setText("RETIRE#2031");
        screen.findViewById(R.id.btn_submit).performClick();
        App.await(() -> main.getString(R.string.lbl_cp_not_match).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theSecurityQuestionChanges() throws Exception {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = row(main, R.id.password_layout);
        Spinner questions = screen.findViewById(R.id.spinner_question);
        App.await(() -> questions.getAdapter() != null);
        // Spinner position 3 ends up as question id "4" in the assertions below.
        questions.setSelection(3);
        // Laying out the screen and idling let the spinner's selection take effect before the form
        // is submitted.
        App.layout(screen);
        App.idle();
        ((EditText) screen.findViewById(R.id.edt_password)).setText(App.PASSWORD);
        ((EditText) screen.findViewById(R.id.edt_answer)).setText("pune");
        screen.findViewById(R.id.btn_submit).performClick();
        App.await(() -> App.shownMessage() != null);
        // The backend's account record is read directly, so the check does not depend on what the
        // screen displays.
        org.json.JSONObject question = backend.account(App.PRAN).getJSONObject("question");
        assertEquals("4", question.getString("id"));
        assertEquals("pune", question.getString("answer"));
    }

    private static View pan(MainActivity1 main, String pan) {
        View screen = row(main, R.id.ll_pan);
        ((EditText) screen.findViewById(R.id.edtPan)).setText(pan);
        screen.findViewById(R.id.btngenerateOtp).performClick();
        return screen;
    }

    @Test
    public void aPanUpdateWithTheOtpIsRecorded() throws Exception {
        MainActivity1 main = App.home(App.PRAN_2, App.PASSWORD_2);
        View screen = pan(main, "ABCPM1234K");
        App.await(() -> screen.findViewById(R.id.llOTP).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.edt_otp)).setText(otp(App.PRAN_2));
        screen.findViewById(R.id.btnSubmit).performClick();
        App.await(() -> App.shownMessage() != null && App.shownMessage().startsWith("Your PAN update is recorded"));
        // Exactly one PAN request ends up on the account.
        assertEquals(1, backend.account(App.PRAN_2).getJSONArray("panRequests").length());
    }

    @Test
    public void anInvalidPanIsRefusedByTheCode() {
        MainActivity1 main = App.home(App.PRAN_2, App.PASSWORD_2);
        pan(main, "ABC123");
        // "ABC123" has only six characters and is refused on the device with lbl_pan_invalid.
        assertEquals(main.getString(R.string.lbl_pan_invalid), App.shownMessage());
        // No message was recorded for the account, so no OTP request left the device.
        assertEquals(null, backend.lastMessage(App.PRAN_2));
    }

    @Test
    public void anAadhaarSeedingWithItsOtpIsAcknowledged() throws Exception {
        MainActivity1 main = App.home(App.PRAN_2, App.PASSWORD_2);
        View screen = row(main, R.id.ll_add);
        // layout_edt becomes visible once the screen offers seeding for this account.
        App.await(() -> screen.findViewById(R.id.layout_edt).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.edt_aadhar_N)).setText("234567890123");
        ((EditText) screen.findViewById(R.id.edt_re_aadhar_N)).setText("234567890123");
        screen.findViewById(R.id.btn_generateotp_seed).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The declaration has to be ticked before OK sends the OTP request.
        consent.findViewById(R.id.chkDeclarationSeed).performClick();
        consent.findViewById(R.id.btnSeedDeclOk).performClick();
        // The test waits for the backend to record the OTP message, because otp reads that
        // message.
        App.await(() -> backend.lastMessage(App.PRAN_2) != null);
        App.idle();
        ((EditText) screen.findViewById(R.id.edt_aa_otp)).setText(otp(App.PRAN_2));
        screen.findViewById(R.id.btn_submit_seed).performClick();
        // This closes the dialog that the submit opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Once seeding succeeds, the submit button is gone, the authorization layout shows, and
        // the account's aadharFlag is "Y".
        App.await(() -> screen.findViewById(R.id.btn_submit_seed).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_authorization).getVisibility());
        assertEquals("Y", backend.account(App.PRAN_2).getString("aadharFlag"));
    }

    /** A seeded account: current addresses, the one chosen, consent, UIDAI's OTP, Aadhaar's address, the update. */
    @Test
    public void anAadhaarAddressModificationReplacesTheChosenAddress() throws Exception {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = row(main, R.id.ll_add);
        // Waits for the dialog shown on entry to close before the update button is tapped.
        App.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.btn_up_aad_add).performClick();
        App.await(() -> screen.findViewById(R.id.type_selector_layout).getVisibility() == View.VISIBLE);
        // "12 Lake View Road" is 17 characters long, so substring(0, 17) compares the first
        // address line and ignores whatever follows it.
        assertEquals("12 Lake View Road", App.text(screen, R.id.cor_address_line_1).substring(0, 17));
        // The correspondence address is the one chosen for replacement.
        screen.findViewById(R.id.chk_corrospondence).performClick();
        ((EditText) screen.findViewById(R.id.edt_aadhaar_no)).setText("234567890123");
        screen.findViewById(R.id.btn_submit_aadhaar_no).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.chkDeclarationMod).performClick();
        consent.findViewById(R.id.btnModDeclOk).performClick();
        // The OTP row becomes visible only after the consent is sent.
        App.await(() -> screen.findViewById(R.id.btn_submit_otp).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.edt_otp)).setText(otp(App.PRAN));
        screen.findViewById(R.id.btn_submit_otp).performClick();
        App.await(() -> screen.findViewById(R.id.address_layout_1).getVisibility() == View.VISIBLE);
        assertEquals("14 Lake View Road", App.text(screen, R.id.cor_address_line_6).substring(0, 17));
        screen.findViewById(R.id.btn_address_submit).performClick();
        App.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.titel_text) != null);

        // The closing dialog's disclaimer has to end in a ten-digit number.
        assertTrue(App.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.disclamor_text).matches(".*\\d{10}"));
        assertEquals("14 Lake View Road", backend.account(App.PRAN).getJSONArray("address").getString(0));
    }

    @Test
    public void aNewUserSetsTheSecurityQuestionThenThePasswordBeforeHome() throws Exception {
        // Setting newUser to "Y" on the account before login routes the app into the setup screens
        // instead of home.
        backend.account(App.PRAN).put("newUser", "Y");
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View question = main.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        Spinner questions = question.findViewById(R.id.spinner_question);
        App.await(() -> questions.getAdapter() != null);
        // A back press on the question screen leaves ChangeSecurityquestion in place, so the setup
        // cannot be skipped.
        main.onBackPressed();
        App.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ChangeSecurityquestion);
        ((EditText) question.findViewById(R.id.edt_password)).setText(App.PASSWORD);
        ((EditText) question.findViewById(R.id.edt_answer)).setText("robin");
        question.findViewById(R.id.btn_submit).performClick();
        App.await(() -> main.getString(R.string.lbl_cs_thank_you_for_update).equals(App.shownMessage()));
        // This closes the thank-you popup shown after the question is saved.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_close_popup).performClick();
        App.idle();

        // After the question is saved, a back press brings ChangePassword into main_content.
        main.onBackPressed();
        App.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ChangePassword);
        View password = main.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        ((EditText) password.findViewById(R.id.edt_current_pwd)).setText(App.PASSWORD);
        ((EditText) password.findViewById(R.id.edt_new_pwd)).setText("Retire#2031");
        ((EditText) password.findViewById(R.id.edt_confirm_new_pwd)).setText("Retire#2031");
        password.findViewById(R.id.btn_submit).performClick();
        // Saving the new password opens SohFragment and sets the account's newUser to "N". The
        // home and setting views then show.
        App.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof nps.fragments.SohFragment);
        assertEquals("N", backend.account(App.PRAN).getString("newUser"));
        App.idle();
        assertEquals(View.VISIBLE, main.home.getVisibility());
        assertEquals(View.VISIBLE, main.setting.getVisibility());
    }
}
