package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import nps.networkutility.NetworkUtil;
import nps.stub.BackendServer;
import nps.utils.ConstantsNew;
import nps.utils.UserDetailsPrefs;
import nps.utils.WebServicesParams;

/** The start of the program: logging in, the home screen and logging out, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static final String PRAN = "110011223344";
    static final String PASSWORD = "Pension@2024";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        System.setProperty(NetworkUtil.SERVER_PROPERTY, backend.url());
        // A device has an ANDROID_ID, which the requests send; Robolectric's starts empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6a7b8");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(NetworkUtil.SERVER_PROPERTY);
    }

    private LoginActivity logIn(String pran, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_pran)).setText(pran);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.disclamor_text)).getText().toString();
    }

    private MainActivity1 openHome(LoginActivity login) {
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void loginOpensHomeWithTheHoldingsTheBackEndComputed() {
        MainActivity1 main = openHome(logIn(PRAN, PASSWORD));

        assertEquals("ASHA VERMA", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals("Rs. 121531.72", ((TextView) main.findViewById(R.id.total_holdings_main)).getText().toString());
        assertEquals("Rs. 109381.72", ((TextView) main.findViewById(R.id.holding_value)).getText().toString());
        assertEquals(3, ((ListView) main.findViewById(R.id.listView)).getAdapter().getCount());

        main.findViewById(R.id.button2).performClick();
        assertEquals("Rs. 12150.00", ((TextView) main.findViewById(R.id.holding_value)).getText().toString());
        assertEquals(1, ((ListView) main.findViewById(R.id.listView)).getAdapter().getCount());
        assertTrue(new UserDetailsPrefs(main).getDataInSharedPerf("accessToken").length() > 0);
    }

    @Test
    public void wrongPasswordShowsTheBackEndsMessageAndStays() {
        LoginActivity login = logIn(PRAN, "Wrong#0000");

        assertEquals("Invalid PRAN or password", shownMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        backend.stop();
        LoginActivity login = logIn(PRAN, "");

        assertEquals("Please enter the PRAN and password.", shownMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginWhileAnotherSessionIsOpenEndsItOnRequest() throws Exception {
        ConstantsNew.PRAN = PRAN;
        ConstantsNew.IPIN = PASSWORD;
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("0", new WebServicesParams(first).loginWebserviceCall(PRAN, ""));

        LoginActivity login = logIn(PRAN, PASSWORD);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        openHome(login);
        assertTrue(backend.hasSession(PRAN));
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        MainActivity1 main = openHome(logIn(PRAN, PASSWORD));

        main.getSupportActionBar().getCustomView().findViewById(R.id.logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(backend.hasSession(PRAN));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new UserDetailsPrefs(main).getDataInSharedPerf("accessToken").isEmpty());
    }
}
