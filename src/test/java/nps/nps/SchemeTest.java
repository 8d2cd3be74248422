/*
 * Opens the scheme preference screen with open and builds an Active choice of two schemes from
 * fund ALPHA through chooseActive and pick. It then follows Submit to the OTP and the
 * acknowledgement. Other tests check the refused shares and Tier II's current preference. open
 * waits for the current preference text, so each step starts from a screen whose data has loaded.
 */
package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Scheme preference change through MultiPFMFragment as the drawer opens it. */
@RunWith(RobolectricTestRunner.class)
public class SchemeTest extends BackendTest {

    private static View open(MainActivity1 main) {
        View screen = App.openCard(main, R.string.lbl_sc_scheme_preference_change).getView();
        // The text contains "Choice" only once the current preference has loaded.
        App.await(() -> App.text(screen, R.id.txtCurrentSpc).contains("Choice"));
        return screen;
    }

    /** Taps a field that opens a selection list and picks the row whose text starts with this. */
    private static void pick(View screen, int field, String row) {
        // Tapping repeats until a showing dialog holds recyclerSelectItem, because the field's
        // data may still be loading.
        App.await(() -> {
            screen.findViewById(field).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.recyclerSelectItem) != null;
        });
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerSelectItem);
        // Laying out the list creates its child views. Only those children are searched, matched
        // by the start of txtHeader.
        App.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (App.text(list.getChildAt(i), R.id.txtHeader).startsWith(row)) {
                list.getChildAt(i).performClick();
                App.idle();
                return;
            }
        }
        // When no row starts with the text, the test fails with an error that names it.
        throw new AssertionError("no row " + row);
    }

    /** Active choice on Tier I with these two schemes of the first fund, then Submit. */
    private static void chooseActive(View screen, String first, String firstShare, String second, String secondShare) {
        screen.findViewById(R.id.btnChangeInvestment).performClick();
        screen.findViewById(R.id.btnActive).performClick();
        pick(screen, R.id.edtPfm1, "ALPHA");
        pick(screen, R.id.edtSubPfm1, first);
        ((EditText) screen.findViewById(R.id.editSubPfmPer1)).setText(firstShare);
        // btnAddSchem adds the second row of fund, scheme and share fields.
        screen.findViewById(R.id.btnAddSchem).performClick();
        pick(screen, R.id.edtPfm2, "ALPHA");
        pick(screen, R.id.edtSubPfm2, second);
        ((EditText) screen.findViewById(R.id.editSubPfmPer2)).setText(secondShare);
        screen.findViewById(R.id.btnSubmitSpc).performClick();
    }

    @Test
    public void activeChoiceForTierOneIsSubmittedWithTheOtpAndShowsPendingNextTime() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = open(main);
        assertEquals("Current scheme preference: Active Choice", App.text(screen, R.id.txtCurrentSpc));
        chooseActive(screen, "SCHEME E", "60", "SCHEME G", "40");
        // The first Submit opens a dialog, which is closed through its logout_button; the second
        // Submit then brings up the OTP row.
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_button).performClick();
        screen.findViewById(R.id.btnSubmitSpc).performClick();
        App.await(() -> screen.findViewById(R.id.llOtp).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.edtOtp)).setText(otp(App.PRAN));
        screen.findViewById(R.id.btnSubmitOtp).performClick();
        // Success shows a ten-digit acknowledgement number, which is kept for comparison after
        // reopening.
        App.await(() -> App.text(screen, R.id.txtAckValue).matches("\\d{10}"));
        String ack = App.text(screen, R.id.txtAckValue);

        View again = open(main);
        // On reopening, tapping change shows a pending dialog carrying that acknowledgement number
        // instead of the form.
        again.findViewById(R.id.btnChangeInvestment).performClick();
        Dialog pending = ShadowDialog.getLatestDialog();
        assertEquals(ack, App.text(pending.getWindow().getDecorView(), R.id.txt_pre_ack_value));
        assertEquals("Pending for execution", App.text(pending.getWindow().getDecorView(), R.id.txt_schDtlStsDesc_value));
    }

    @Test
    public void sharesThatDoNotAddUpOrExceedTheEquityLimitAreRefusedByTheCode() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = open(main);
        chooseActive(screen, "SCHEME E", "60", "SCHEME G", "30");
        // 60 + 30 makes 90, so the sum message is expected, even though SCHEME E's 60 is also over
        // 50.
        App.await(() -> main.getString(R.string.lbl_sc_sum_of_percentage_100).equals(App.shownMessage()));

        View again = open(main);
        chooseActive(again, "SCHEME G", "20", "SCHEME E", "80");
        // 20 + 80 makes 100, so the sum check passes and the refusal comes from the 80 share.
        App.await(() -> main.getString(R.string.lbl_sc_percentage_cannot_greater_than_50).equals(App.shownMessage()));
        // No message was recorded for the account, so neither refused choice reached the backend.
        assertFalse(backend.lastMessage(App.PRAN) != null);
    }

    @Test
    public void tierTwoShowsThatTiersCurrentPreference() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = open(main);
        screen.findViewById(R.id.btnTier2).performClick();
        // Switching to Tier II opens a dialog, which is closed before the current preference is
        // read.
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_button).performClick();
        App.await(() -> App.text(screen, R.id.txtCurrentSpc).endsWith("Auto Choice"));
        RecyclerView schemes = screen.findViewById(R.id.recycler_view_existing_schemes);
        // Tier II's current preference holds three existing scheme rows.
        assertEquals(3, schemes.getAdapter().getItemCount());
    }
}
