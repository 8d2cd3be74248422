/*
 * Drives the Tier II withdrawal screen for lump sums and scheme-wise units, and checks either the
 * acknowledgement or the refusal message that is shown. open selects the option and submits the
 * first step, waiting for the title of the chosen flow. lumpSum continues through the amount, the
 * confirmation dialog and the OTP. It returns whatever the acknowledgement field holds, which is
 * empty when the request was refused. Each OTP is read with otp(App.PRAN), after waiting for the
 * server's last message for the PRAN to change.
 */
package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Tier II withdrawal through the Withdrawal screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest extends BackendTest {

    /** Opens the screen and picks the option (1 lump sum, 2 scheme-wise): the stand-in lists the holding. */
    private static View open(MainActivity1 main, int option) {
        View screen = App.openCard(main, R.string.lbl_wf_t2_withdrawal).getView();
        ((Spinner) screen.findViewById(R.id.spinner_part_withdraw)).setSelection(option);
        // A Spinner reports its selection only after layout, so the screen is laid out and idled
        // before submitting.
        App.layout(screen);
        App.idle();
        screen.findViewById(R.id.btn_wsubmit1).performClick();
        // The title switches to the chosen flow's label, and that string decides when open
        // returns.
        App.await(() -> App.text(screen, R.id.txt_title).equals(main.getString(option == 1
                ? R.string.lbl_wf_lumsum_withdrawal : R.string.lbl_wf_schemewise_withdrawal)));
        return screen;
    }

    /** A lump sum: amount, confirmation, then the OTP that the stand-in sent (a second one if regenerated). */
    private String lumpSum(MainActivity1 main, String amount, boolean regenerate) {
        View screen = open(main, 1);
        screen.findViewById(R.id.radio_amt).performClick();
        ((EditText) screen.findViewById(R.id.edt_wamt)).setText(amount);
        screen.findViewById(R.id.btn_wsubmit2).performClick();
        // Objects.equals is used because before is null while no message has been kept for the
        // PRAN yet.
        String before = backend.lastMessage(App.PRAN);
        // The confirmation dialog's button carries the id logout_button; clicking it leads to the
        // OTP being sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_button).performClick();
        App.await(() -> !Objects.equals(before, backend.lastMessage(App.PRAN)));
        // Once the OTP has arrived a message is shown, and its dialog is dismissed before the next
        // step.
        App.await(() -> App.shownMessage() != null);
        ShadowDialog.getLatestDialog().dismiss();
        // With regenerate set, a second OTP follows the first one, and the OTP typed below is then
        // read from that newer message.
        if (regenerate) {
            String first = backend.lastMessage(App.PRAN);
            screen.findViewById(R.id.btn_wregenerate_otp).performClick();
            App.await(() -> !Objects.equals(first, backend.lastMessage(App.PRAN)));
            App.await(() -> App.shownMessage() != null);
            ShadowDialog.getLatestDialog().dismiss();
        }
        ((EditText) screen.findViewById(R.id.edt_wOtp)).setText(otp(App.PRAN));
        screen.findViewById(R.id.btn_wsend_otp).performClick();
        // The wait ends on either a ten-digit acknowledgement or a shown message. On a refusal the
        // field's text is returned as it is, and the refusal test expects it to be empty.
        App.await(() -> App.text(screen, R.id.txt_wack_no_value).matches("\\d{10}") || App.shownMessage() != null);
        return App.text(screen, R.id.txt_wack_no_value);
    }

    @Test
    public void lumpSumsAreAcknowledgedAlsoWithARegeneratedOtp() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        // Two lump sums in one session: 1000 with the first OTP, then 500 with a regenerated one.
        assertTrue(lumpSum(main, "1000", false).matches("\\d{10}"));
        assertTrue(lumpSum(main, "500", true).matches("\\d{10}"));
    }

    @Test
    public void anAmountOverTheHoldingIsRefused() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        // 20000 is more than the Tier II holding named in the message, so the acknowledgement
        // field stays empty.
        assertEquals("", lumpSum(main, "20000", false));
        assertEquals("The amount asked exceeds the Tier II holding of Rs. 12150.00.", App.shownMessage());
    }

    @Test
    public void schemeWiseUnitsAreAcknowledged() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = open(main, 2);
        // The list is laid out so that its first row view exists; that row is then ticked and
        // given 100 units.
        RecyclerView schemes = screen.findViewById(R.id.scheme_list);
        App.layout(schemes);
        View row = schemes.getChildAt(0);
        row.findViewById(R.id.scheme_chk).performClick();
        ((EditText) row.findViewById(R.id.units_wid)).setText("100");
        ((EditText) screen.findViewById(R.id.edt_remark)).setText("Education");
        // Two submits in a row. The wait after the final one ends once any message has been kept
        // for the PRAN, and its OTP is typed next.
        screen.findViewById(R.id.btn_wsubmit2).performClick();
        screen.findViewById(R.id.btn_wsubmitfinal).performClick();
        App.await(() -> backend.lastMessage(App.PRAN) != null);
        App.idle();
        ((EditText) screen.findViewById(R.id.edt_wOtp)).setText(otp(App.PRAN));
        screen.findViewById(R.id.btn_wsend_otp).performClick();
        App.await(() -> App.text(screen, R.id.txt_wack_no_value).matches("\\d{10}"));
    }

    @Test
    public void anAccountWithoutTierTwoGetsTheBackEndsMessage() {
        // PRAN_2 has no active Tier II. The steps of open are repeated by hand because open would
        // wait for a flow title that never appears.
        MainActivity1 main = App.home(App.PRAN_2, App.PASSWORD_2);
        View screen = App.openCard(main, R.string.lbl_wf_t2_withdrawal).getView();
        ((Spinner) screen.findViewById(R.id.spinner_part_withdraw)).setSelection(1);
        App.layout(screen);
        App.idle();
        screen.findViewById(R.id.btn_wsubmit1).performClick();
        App.await(() -> "Tier II is not active for this PRAN, so there is nothing to withdraw.".equals(App.shownMessage()));
    }
}
