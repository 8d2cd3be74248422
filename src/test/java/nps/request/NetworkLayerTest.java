/*
 * Calls WebServicesParams request methods directly against a BackendServer started for each test,
 * with no screen involved. Each test checks the status the client stores in NSDLApplication's
 * static fields, along with the server's session table. setUp points the client at the server
 * through the NetworkUtil.SERVER_PROPERTY system property, gives the device an ANDROID_ID, clears
 * the stored access token and sets ConstantsNew.PRAN; tearDown stops the server and clears the
 * property. The access token that requests carry is the accessToken value in UserDetailsPrefs,
 * which the tests set by hand after logging in.
 */
package nps.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nps.networkutility.NetworkUtil;
import nps.nps.NSDLApplication;
import nps.stub.BackendServer;
import nps.utils.ConstantsNew;
import nps.utils.UserDetailsPrefs;
import nps.utils.WebServicesParams;

/** The app's request classes against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /**
     * Every test logs in with this PRAN, so it must be one of the accounts the server loads from
     * accounts.json.
     */
    static final String PRAN = "110011223344";

    private BackendServer backend;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        // The property is set before any request object is built, and it is cleared in tearDown so
        // it does not outlive this test's server.
        System.setProperty(NetworkUtil.SERVER_PROPERTY, backend.url());
        activity = Robolectric.buildActivity(Activity.class).create().get();
        // A device has an ANDROID_ID, which the requests send; Robolectric's starts empty.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6a7b8");
        // The token starts empty so that no token from an earlier test is sent.
        new UserDetailsPrefs(activity).putDataInSharedPerf("accessToken", "");
        ConstantsNew.PRAN = PRAN;
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(NetworkUtil.SERVER_PROPERTY);
    }

    private String login(String password) throws Exception {
        // The password travels through the static ConstantsNew.IPIN, and loginWebserviceCall
        // returns the status code as a string.
        ConstantsNew.IPIN = password;
        return new WebServicesParams(activity).loginWebserviceCall(PRAN, "");
    }

    @Test
    public void loginChecksThePasswordAndIssuesAToken() throws Exception {
        // BackendServer.login answers 1005 when the credential does not match, and it opens no
        // session.
        assertEquals("1005", login("wrong-password"));
        assertEquals("Invalid PRAN or password", NSDLApplication.NPS_STATUS_DESCRIPTION);
        assertFalse(backend.hasSession(PRAN));

        assertEquals("0", login("Pension@2024"));
        assertTrue(backend.hasSession(PRAN));
        // A successful login fills NSDLApplication with the session id, plus the dob and sector
        // values that the server sends in headers.
        assertFalse(NSDLApplication.sessionId.isEmpty());
        assertEquals("15/08/1985", NSDLApplication.DOB);
        assertEquals("0", NSDLApplication.SECTOR_FLAG);
    }

    @Test
    public void secondLoginIsRefusedUntilTheOtherSessionIsEnded() throws Exception {
        assertEquals("0", login("Pension@2024"));
        // The server refuses a login with 99996 while any session is open for the PRAN. After
        // kill_all_session none is left, and a new login works again.
        assertEquals("99996", login("Pension@2024"));

        assertEquals("0", new WebServicesParams(activity).kill_all_session());
        assertFalse(backend.hasSession(PRAN));
        assertEquals("0", login("Pension@2024"));
    }

    @Test
    public void callsWithAStaleTokenAreRejected() throws Exception {
        assertEquals("0", login("Pension@2024"));
        // A token that names no session makes the server answer 99995, which the client stores in
        // NPS_STATUS_CODE.
        new UserDetailsPrefs(activity).putDataInSharedPerf("accessToken", "not-a-session");

        new WebServicesParams(activity).soh();
        assertEquals("99995", NSDLApplication.NPS_STATUS_CODE);

        // The real token is the session id kept from login, and with it soh succeeds. The holdings
        // JSON carries the grand total: units times NAV for each scheme, each rounded to two
        // places, summed over both tiers.
        new UserDetailsPrefs(activity).putDataInSharedPerf("accessToken", NSDLApplication.sessionId);
        String holdings = new WebServicesParams(activity).soh();
        assertEquals("0", NSDLApplication.NPS_STATUS_CODE);
        assertTrue(holdings, holdings.contains("\"totalValue\":\"121531.72\""));
    }

    @Test
    public void postRequestTaskSendsTheMethodPreparedForIt() throws Exception {
        assertEquals("0", login("Pension@2024"));
        new UserDetailsPrefs(activity).putDataInSharedPerf("accessToken", NSDLApplication.sessionId);

        // A wrong current password still comes back through the same request path. Status 1007 and
        // its description land in NSDLApplication, and the body returned is an empty JSON object.
        String body = new WebServicesParams(activity).changePassword("a", "b");
        assertEquals("1007", NSDLApplication.NPS_STATUS_CODE);
        assertEquals("The current password is not correct.", NSDLApplication.NPS_STATUS_DESCRIPTION);
        assertEquals("{}", body);
    }
}
