package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import nps.fragments.Contribution;
import nps.fragments.UserDetails;
import nps.gateway.PaymentGateway;

/** Contribution, logged in and without logging in, against the stand-in and the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContributionTest extends BackendTest {

    /**
     * Idling after the click lets the handler run and any dialog it raises appear before the
     * caller looks at ShadowDialog.getLatestDialog().
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        App.idle();
    }

    /** Amount, declaration, charges, gateway and confirmation on the Contribution screen. */
    private static void contribute(AppCompatActivity host, String amount) {
        // The form view is taken once, from whatever fragment holds main_content, so the caller
        // must already have the Contribution screen showing.
        View form = host.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        // Nothing is typed until hide_layout has gone, because the field values could otherwise be
        // overwritten when the screen finishes loading.
        App.await(() -> form.findViewById(R.id.hide_layout).getVisibility() == View.GONE);
        ((EditText) form.findViewById(R.id.edt_amount)).setText(amount);
        form.findViewById(R.id.txt_declaration).performClick();
        // Tapping the declaration text opens a dialog, and its OK button accepts the declaration
        // that Continue needs.
        click(ShadowDialog.getLatestDialog(), R.id.btn_dec_ok);
        form.findViewById(R.id.btn_continue).performClick();
        // The charges section appears only after the back end answers Continue, so this waits for
        // it instead of idling once.
        App.await(() -> form.findViewById(R.id.payment_value_layout).getVisibility() == View.VISIBLE);
        assertEquals("30.00", App.text(form, R.id.service_charge_value));
        // These three figures are consistent with each other: 5.40 is 18% of 30.00, and 1035.40 is
        // 1000 + 30.00 + 5.40.
        assertEquals("5.40", App.text(form, R.id.service_tax_value));
        assertEquals("1035.40", App.text(form, R.id.amt_payable_value));
        // The charges help page comes from the back end and states the rate that was applied.
        form.findViewById(R.id.txtTransactionCharges).performClick();
        String help = shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.webview)).getLastLoadedUrl();
        try (Scanner page = new Scanner(new URL(help).openStream(), "UTF-8")) {
            // Using the start of input as the delimiter makes next() return the whole page as one
            // token.
            assertTrue(page.useDelimiter("\\A").next().contains("0.20% of the amount contributed"));
        } catch (IOException e) {
            throw new AssertionError(help, e);
        }
        // The help dialog is dismissed so that it no longer counts as the latest dialog when the
        // payment dialogs are clicked.
        ShadowDialog.getLatestDialog().dismiss();
        form.findViewById(R.id.radioSbiePay).performClick();
        // Submitting raises three dialogs one after another, and each click makes the next one the
        // latest, so the order of these three clicks must match the order the app shows them.
        form.findViewById(R.id.btn_contibution_submit).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.btnOkay);
        click(ShadowDialog.getLatestDialog(), R.id.dismiss_button);
        click(ShadowDialog.getLatestDialog(), R.id.logout_button);
    }

    /** Follows MainPage to the gateway and on to Payment. */
    private static Payment pay(Activity from) {
        // The host starts MainPage only after an asynchronous answer, so this polls with peek,
        // which leaves the intent queued for the get call below.
        App.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent page = shadowOf(from).getNextStartedActivity();
        assertEquals(MainPage.class.getName(), page.getComponent().getClassName());
        MainPage main = Robolectric.buildActivity(MainPage.class, page).setup().get();
        App.idle();
        // MainPage starts Payment by itself during setup, so one idle is enough and no user step
        // is needed.
        Intent receipt = shadowOf(main).getNextStartedActivity();
        assertEquals(Payment.class.getName(), receipt.getComponent().getClassName());
        return Robolectric.buildActivity(Payment.class, receipt).setup().get();
    }

    @Test
    public void loggedInContributionReachesPaymentUnpaidAndShowsInTheRequestStatus() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        Fragment verifyScreen = App.openCard(main, R.string.lbl_c_contribution);
        View verify = verifyScreen.getView();
        ((EditText) verify.findViewById(R.id.edt_math_image)).setText(App.captchaAnswer(verifyScreen));
        // The captcha answer typed above is read by reflection, because the test cannot read the
        // picture.
        verify.findViewById(R.id.btn_submit).performClick();
        // The logged-in route asks for the OTP through a dialog with a send button. The await
        // checks both that a dialog exists and that it is the OTP dialog.
        App.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnSendOtp) != null);
        click(ShadowDialog.getLatestDialog(), R.id.btnSendOtp);
        App.await(() -> backend.lastMessage(App.PRAN) != null);
        App.await(() -> verify.findViewById(R.id.btn_submit_otp).getVisibility() == View.VISIBLE);
        ((EditText) verify.findViewById(R.id.edt_otp)).setText(otp(App.PRAN));
        verify.findViewById(R.id.btn_submit_otp).performClick();
        // The verification fragment is replaced by Contribution only after the back end accepts
        // the OTP.
        App.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof Contribution);

        contribute(main, "1000");
        // The gateway was not told to mark this order paid, so Payment shows the failure message
        // and hides the receipt button.
        Payment payment = pay(main);
        assertEquals(View.VISIBLE, payment.findViewById(R.id.txt_failure_msg).getVisibility());
        assertEquals(View.GONE, payment.findViewById(R.id.btn_save_receipt).getVisibility());
        // The acknowledgement number is kept so that it can be matched with the row in the status
        // list.
        String ack = App.text(payment.getWindow().getDecorView(), R.id.txt_ackn_no_value);
        assertEquals("1000.00", App.text(payment.getWindow().getDecorView(), R.id.txt_contri_amt_value));
        // Each charge stands under its own caption: service charge, then the GST on it.
        View charges = payment.getWindow().getDecorView();
        // Each caption is paired with the value id beside it, as asserted here: the service charge
        // caption and 30.00 first, then the tax caption and 5.40.
        assertEquals(payment.getString(R.string.lbl_pay_service_fees), App.text(charges, R.id.txt_serv_charge_tax));
        assertEquals("30.00", App.text(charges, R.id.txt_serv_charge_tax_value));
        assertEquals(payment.getString(R.string.lbl_pay_service_tax), App.text(charges, R.id.txt_payment_service_fees));
        assertEquals("5.40", App.text(charges, R.id.txt_payment_service_fees_value));

        Fragment contribution = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The back-stack count is taken before the status screen opens, so that opening it can be
        // shown to add exactly one entry.
        int screensBack = main.getSupportFragmentManager().getBackStackEntryCount();
        contribution.getView().findViewById(R.id.btn_requestStatusView).performClick();
        App.idle();
        Fragment status = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(status instanceof UserDetails);
        // One step back leads to the contribution again.
        assertEquals(screensBack + 1, main.getSupportFragmentManager().getBackStackEntryCount());
        RecyclerView list = status.getView().findViewById(R.id.my_recycler_view);
        // The adapter is set only when the back end's list arrives. The list then has to be laid
        // out before getChildAt returns any rows.
        App.await(() -> list.getAdapter() != null);
        App.layout(list);
        // Exactly one row is expected, the request just made, still unpaid because the gateway
        // reported no payment.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(ack, App.text(list.getChildAt(0), R.id.txt_ack_value));
        assertEquals("Payment pending", App.text(list.getChildAt(0), R.id.txt_status_value));
    }

    /**
     * Fills in PRAN and date of birth on VerifyPran, reached through the login screen's contribute
     * link, but does not submit the form.
     */
    private VerifyPran openVerifyPran(String pran, String day, String month, String year) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_contribute).performClick();
        VerifyPran verify = Robolectric.buildActivity(VerifyPran.class, shadowOf(login).getNextStartedActivity()).setup().get();
        View form = verify.getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.edt_pran)).setText(pran);
        ((EditText) form.findViewById(R.id.atxt_day)).setText(day);
        ((EditText) form.findViewById(R.id.atxt_month)).setText(month);
        ((EditText) form.findViewById(R.id.atxt_year)).setText(year);
        return verify;
    }

    @Test
    public void contributionWithoutLoggingInReachesPaymentAndAPaidOneGetsItsReceipt() throws Exception {
        VerifyPran verify = openVerifyPran(App.PRAN, "15", "8", "1985");
        View form = verify.getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.edt_math_image)).setText(App.captchaAnswer(verify));
        form.findViewById(R.id.btn_submit).performClick();
        // On this route the captcha submission sends the OTP directly, with no send-OTP dialog as
        // on the logged-in route.
        App.await(() -> form.findViewById(R.id.btn_submit_otp).getVisibility() == View.VISIBLE);
        ((EditText) form.findViewById(R.id.edt_otp)).setText(otp(App.PRAN));
        form.findViewById(R.id.btn_submit_otp).performClick();
        App.await(() -> verify.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof Contribution);

        contribute(verify, "1000");
        // The paid mark must be set before pay, because MainPage reaches the gateway during its
        // own setup inside pay.
        PaymentGateway.markNextOrderPaid();
        Payment payment = pay(verify);
        View receipt = payment.getWindow().getDecorView();
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.btn_save_receipt).getVisibility());
        backend.paymentReceived(App.text(receipt, R.id.txt_ackn_no_value));
        receipt.findViewById(R.id.btn_save_receipt).performClick();
        App.await(() -> payment.getString(R.string.lbl_pay_pdf_downloaded).equals(App.shownMessage()));

        // Going back from Payment is expected to start VerifyPran again and not return to the
        // gateway.
        payment.onBackPressed();
        assertEquals(VerifyPran.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStatusListBeforeTheOtpShowsTheRefusalAndNoEarlierRows() {
        // A leftover receipt row is placed in the application's static list so the test can show
        // that an unverified status request clears it.
        NSDLApplication.recipt_map.add(new HashMap<>(Map.of("ackNo", "7000000099")));
        VerifyPran verify = openVerifyPran(App.PRAN, "15", "8", "1985");
        verify.findViewById(R.id.btn_requestStatusView_contri).performClick();
        App.await(() -> "Please verify the PRAN with its OTP first.".equals(App.shownMessage()));
        RecyclerView list = verify.getSupportFragmentManager().findFragmentById(R.id.main_content).getView()
                .findViewById(R.id.my_recycler_view);
        // No adapter means no rows were shown, not even the leftover one.
        assertNull(list.getAdapter());
        assertTrue(NSDLApplication.recipt_map.isEmpty());
    }

    @Test
    public void wrongCaptchaDateOfBirthAndOtpEachStopTheFlow() {
        VerifyPran verify = openVerifyPran(App.PRAN, "15", "8", "1985");
        View form = verify.getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.edt_math_image)).setText("999");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(verify.getString(R.string.lbl_vpf_details_are_incorrect), App.shownMessage());

        ((EditText) form.findViewById(R.id.atxt_day)).setText("16");
        ((EditText) form.findViewById(R.id.edt_math_image)).setText(App.captchaAnswer(verify));
        form.findViewById(R.id.btn_submit).performClick();
        App.await(() -> "The date of birth does not match the PRAN.".equals(App.shownMessage()));
        // A date of birth refused by the back end must not reveal the OTP step.
        assertEquals(View.GONE, form.findViewById(R.id.btn_submit_otp).getVisibility());

        ((EditText) form.findViewById(R.id.atxt_day)).setText("15");
        ((EditText) form.findViewById(R.id.edt_math_image)).setText(App.captchaAnswer(verify));
        form.findViewById(R.id.btn_submit).performClick();
        App.await(() -> form.findViewById(R.id.btn_submit_otp).getVisibility() == View.VISIBLE);
        // wrongOtp gives 100000 when the real OTP starts with 9 and 999999 otherwise. For a sent
        // 904512 the typed value is 100000, so it can never match.
        String wrong = wrongOtp(App.PRAN);
        ((EditText) form.findViewById(R.id.edt_otp)).setText(wrong);
        form.findViewById(R.id.btn_submit_otp).performClick();
        App.await(() -> "The OTP entered is not valid.".equals(App.shownMessage()));
        assertNotNull(form.findViewById(R.id.edt_pran));
        // After a refused OTP the form stays in place and no Contribution fragment is added.
        assertTrue(verify.getSupportFragmentManager().findFragmentById(R.id.main_content) == null);
    }
}
