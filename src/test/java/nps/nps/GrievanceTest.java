/*
 * Drives the grievance screen from start to finish. choose sets the type, category and
 * sub-category through pick, and grievanceForm then moves from the FAQ dialog to the form, fills
 * it and submits it. The tests check the backend's reply through the token, the status list, the
 * details activity, a refused description and an enquiry's FAQ. pick and choose read the most
 * recent dialog through ShadowDialog, so each step relies on the click before it having opened
 * that dialog.
 */
package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import nps.fragments.GrievanceRequestStatusView;
import nps.utils.ConstantsNew;

/** Grievances and enquiries: raising one, its status list, details and PDF. */
@RunWith(RobolectricTestRunner.class)
public class GrievanceTest extends BackendTest {

    /** Taps the button until its selection list holds the row (its data may still be loading), then picks it. */
    private static void pick(View screen, int button, String row) {
        // The position is kept in a one-element array because the lambda can only capture an
        // effectively final local, yet it must pass the matching position back out.
        int[] at = {-1};
        App.await(() -> {
            screen.findViewById(button).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The list is searched only inside a dialog that is still showing. A missing or closed
            // dialog gives null, and the loop below is skipped.
            ListView list = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.ListPopup);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItem(i).toString().equals(row)) {
                    at[0] = i;
                    return true;
                }
            }
            // The dialog that lacked the row is dismissed so that the next attempt opens a new
            // one, which may hold data that has loaded since.
            if (dialog != null) {
                dialog.dismiss();
            }
            return false;
        });
        // When the condition returned true the dialog was left open, so the latest dialog is the
        // one in which at[0] was found.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.ListPopup);
        // The row's view is taken from the adapter, and at[0] is passed as both the position and
        // the id.
        list.performItemClick(list.getAdapter().getView(at[0], null, list), at[0], at[0]);
        App.idle();
    }

    /** Type, category and sub-category; returns the FAQ dialog that the sub-category brings. */
    private static Dialog choose(View screen, int type, String category, String subCategory) {
        screen.findViewById(type).performClick();
        pick(screen, R.id.btnGrievCategory, category);
        pick(screen, R.id.btnGrievSubCategory, subCategory);
        // Picking the sub-category brings up a dialog. The wait ends once the latest dialog holds
        // textEnquiryGrievance, and that FAQ dialog is returned.
        App.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textEnquiryGrievance) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static View grievanceForm(MainActivity1 main, String description) {
        View screen = App.openCard(main, R.string.lbl_grievance).getView();
        Dialog faq = choose(screen, R.id.rabGrav, "Withdrawal", "Delay in withdrawal");
        // Answering "not satisfied" to the FAQ leads on to the form, where the office the
        // grievance is against is then picked.
        faq.findViewById(R.id.btnEnqNotSatisfied).performClick();
        pick(screen, R.id.btnGrievanceAgainst, "Central Recordkeeping Agency");
        ((EditText) screen.findViewById(R.id.edtGrievanceDescp)).setText(description);
        ((EditText) screen.findViewById(R.id.editEmailID)).setText("asha.verma@mail.test");
        screen.findViewById(R.id.btnGrivSubmit).performClick();
        return screen;
    }

    @Test
    public void aRaisedGrievanceGetsATokenShowsInTheStatusListAndItsDetails() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        // TOKEN_NO is static, so it is cleared first; otherwise a token left by an earlier test
        // could satisfy the eight-digit wait below.
        ConstantsNew.TOKEN_NO = "";
        View screen = grievanceForm(main, "The withdrawal of October has not reached my bank.");
        App.await(() -> ConstantsNew.TOKEN_NO.matches("\\d{8}"));
        String token = ConstantsNew.TOKEN_NO;
        // This closes the dialog that showed the new token.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGravTokenOk).performClick();

        screen.findViewById(R.id.btnGrievanceStatusView).performClick();
        App.idle();
        Fragment status = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The status button replaces main_content with the status view, which is then searched by
        // the new token.
        assertTrue(status instanceof GrievanceRequestStatusView);
        ((EditText) status.getView().findViewById(R.id.edtGravUsingTokenNo)).setText(token);
        status.getView().findViewById(R.id.btnStatusViewSubmit).performClick();
        RecyclerView list = status.getView().findViewById(R.id.rcvGrievance);
        App.await(() -> list.getAdapter() != null);
        App.layout(list);
        // Searching by the new token yields exactly one row, and its status reads Open.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Open", App.text(list.getChildAt(0), R.id.txtGrvStatusvalue));

        list.getChildAt(0).findViewById(R.id.txtTokenValue).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        // Robolectric records the started intent instead of launching it, so the details activity
        // is built from that intent to follow the tap.
        GrievanceStatusViewDetails view = Robolectric.buildActivity(GrievanceStatusViewDetails.class, details).setup().get();
        App.await(() -> App.text(view.getWindow().getDecorView(), R.id.txtGrivDescValue).length() > 0);
        assertEquals("The withdrawal of October has not reached my bank.",
                App.text(view.getWindow().getDecorView(), R.id.txtGrivDescValue));
    }

    @Test
    public void anEmptyDescriptionIsRefusedWithTheCodesMessage() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        grievanceForm(main, "");
        // With an empty description the form is refused with the app's own string resource.
        assertEquals(main.getString(R.string.lbl_ri_select_grievance_enterdescription), App.shownMessage());
    }

    @Test
    public void anEnquiryShowsTheFaqOfItsCategory() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        View screen = App.openCard(main, R.string.lbl_grievance).getView();
        Dialog faq = choose(screen, R.id.rabEnquiery, "Statement", "Statement not received");
        // Html.fromHtml renders the tags, so toString gives the visible text without markup, which
        // is what the TextView shows.
        assertEquals(Html.fromHtml("<b>How do I get my statement?</b><br>Download it from the Statement of Transactions screen at any time.").toString(),
                App.text(faq.getWindow().getDecorView(), R.id.textEnquiryGrievance));
    }
}
