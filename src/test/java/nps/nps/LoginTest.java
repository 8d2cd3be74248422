/*
 * Logs in through the App helpers and checks what the home screen shows from the backend's data.
 * It also checks that a wrong or empty password is refused, that the app prompts when a session is
 * already open, and that logout clears both the backend session and the stored access token.
 */
package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import nps.utils.ConstantsNew;
import nps.utils.UserDetailsPrefs;
import nps.utils.WebServicesParams;

/** The start of the program: logging in, the home screen and logging out, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendTest {

    @Test
    public void loginOpensHomeWithTheHoldingsTheBackEndComputed() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);

        assertEquals("ASHA VERMA", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals("Rs. 121531.72", ((TextView) main.findViewById(R.id.total_holdings_main)).getText().toString());
        assertEquals("Rs. 109381.72", ((TextView) main.findViewById(R.id.holding_value)).getText().toString());
        assertEquals(3, ((ListView) main.findViewById(R.id.listView)).getAdapter().getCount());

        // Tapping button2 switches to a second set of figures: holding_value shows 12150.00 with
        // one list row, against 109381.72 with three rows before.
        main.findViewById(R.id.button2).performClick();
        assertEquals("Rs. 12150.00", ((TextView) main.findViewById(R.id.holding_value)).getText().toString());
        assertEquals(1, ((ListView) main.findViewById(R.id.listView)).getAdapter().getCount());
        // The login has stored a non-empty access token in shared preferences; the logout test
        // expects it to be emptied.
        assertTrue(new UserDetailsPrefs(main).getDataInSharedPerf("accessToken").length() > 0);
    }

    @Test
    public void wrongPasswordShowsTheBackEndsMessageAndStays() {
        LoginActivity login = App.logIn(App.PRAN, "Wrong#0000");

        assertEquals("Invalid PRAN or password", App.shownMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        // With the backend stopped, any request would fail, so seeing the app's own prompt shows
        // that the empty password is caught before anything is sent.
        backend.stop();
        LoginActivity login = App.logIn(App.PRAN, "");

        assertEquals("Please enter the PRAN and password.", App.shownMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginWhileAnotherSessionIsOpenEndsItOnRequest() throws Exception {
        ConstantsNew.PRAN = App.PRAN;
        ConstantsNew.IPIN = App.PASSWORD;
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A direct login call from a first activity leaves a session open for the PRAN. Its result
        // here is "0", and the second login below then meets that session.
        assertEquals("0", new WebServicesParams(first).loginWebserviceCall(App.PRAN, ""));

        LoginActivity login = App.logIn(App.PRAN, App.PASSWORD);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the prompt ends the other session. Home then opens, and the
        // backend again holds a session for the PRAN.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();

        App.openHome(login);
        assertTrue(backend.hasSession(App.PRAN));
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);

        main.getSupportActionBar().getCustomView().findViewById(R.id.logout).performClick();
        App.idle();

        assertFalse(backend.hasSession(App.PRAN));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new UserDetailsPrefs(main).getDataInSharedPerf("accessToken").isEmpty());
    }
}
