package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** FATCA / CRS self-certification through FatcaVerifyFragment, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FatcaTest extends BackendTest {

    private static View open(MainActivity1 main) {
        View screen = App.openCard(main, R.string.lbl_fatca).getView();
        // The screen has loaded once its container is visible and either the applicant name is
        // filled or the already-declared message shows; either state can come first.
        App.await(() -> screen.findViewById(R.id.mainContinerFatca).getVisibility() == View.VISIBLE
                && (App.text(screen, R.id.txtApplicantName).length() > 0
                || screen.findViewById(R.id.txtFatcaDone).getVisibility() == View.VISIBLE));
        return screen;
    }

    /** Countries (India for all three), the declaration, then the OTP that the stand-in sent. */
    private View declare(MainActivity1 main, boolean rightOtp) {
        View screen = open(main);
        for (int spinner : new int[] {R.id.spinnerBirthCountry, R.id.spinnerCitizensCountry, R.id.spinnerTaxCountry}) {
            ((Spinner) screen.findViewById(spinner)).setSelection(0);
        }
        // Laying out and idling lets the spinner selections reach the fragment before submit is
        // tried.
        App.layout(screen);
        App.idle();
        // The submit button is clicked again on every poll until the latest dialog holds the
        // declaration checkbox, since a click before the screen is ready opens nothing.
        App.await(() -> {
            screen.findViewById(R.id.btnSubmitFatcaReq).performClick();
            return ShadowDialog.getLatestDialog().findViewById(R.id.chkDeclarationFatca) != null;
        });
        Dialog declaration = ShadowDialog.getLatestDialog();
        declaration.findViewById(R.id.chkDeclarationFatca).performClick();
        declaration.findViewById(R.id.btnFatcaDeclConfirm).performClick();
        App.await(() -> backend.lastMessage(App.PRAN_2) != null);
        App.idle();
        String typed = rightOtp ? otp(App.PRAN_2) : wrongOtp(App.PRAN_2);
        ((EditText) screen.findViewById(R.id.txtFatcaOtp)).setText(typed);
        screen.findViewById(R.id.btnSubmitOTP).performClick();
        return screen;
    }

    @Test
    public void aNonCompliantAccountDeclaresWithTheOtpAndIsCompliantNextTime() {
        MainActivity1 main = App.home(App.PRAN_2, App.PASSWORD_2);
        declare(main, true);
        App.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtAckId) != null);
        // A successful declaration shows a ten-digit acknowledgement id in the dialog.
        assertTrue(App.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtAckId).matches("\\d{10}"));

        // Opening the card again fetches the account's state afresh, and the declared state shows
        // the tax country just given.
        View again = App.openCard(main, R.string.lbl_fatca).getView();
        App.await(() -> App.text(again, R.id.txtTaxCountry1).length() > 0);
        assertEquals(View.VISIBLE, again.findViewById(R.id.txtFatcaDone).getVisibility());
        assertEquals("India", App.text(again, R.id.txtTaxCountry1));
    }

    @Test
    public void afterALogoutTheNextAccountSeesOnlyItsOwnForm() {
        MainActivity1 first = App.home(App.PRAN, App.PASSWORD);
        View earlier = open(first);
        App.await(() -> App.text(earlier, R.id.txtPran1).equals(App.PRAN));
        // Logs out through the logout view in the action bar's custom view, the same control a
        // user taps.
        first.getSupportActionBar().getCustomView().findViewById(R.id.logout).performClick();
        App.idle();

        View screen = open(App.home(App.PRAN_2, App.PASSWORD_2));
        assertEquals("KARAN MEHTA", App.text(screen, R.id.txtApplicantName));
        assertEquals(View.GONE, screen.findViewById(R.id.tableLayoutAlreadyFatca).getVisibility());
        // An empty PRAN field shows that the first account's loaded form did not carry over into
        // the second session.
        assertEquals("", App.text(screen, R.id.txtPran1));
    }

    @Test
    public void aWrongOtpIsRefused() {
        MainActivity1 main = App.home(App.PRAN_2, App.PASSWORD_2);
        declare(main, false);
        App.await(() -> "The OTP entered is not valid.".equals(App.shownMessage()));
    }
}
