package nps.nps;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;

import nps.stub.BackendServer;

/** The tests that run the app against the back-end stand-in: a fresh stand-in for each test. */
public abstract class BackendTest {

    /**
     * A new instance per test, set in startBackend.
     */
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = App.startBackend();
    }

    @After
    public void stopBackend() {
        App.stopBackend(backend);
    }

    /** The OTP in the last message that the stand-in sent to this account. */
    protected String otp(String pran) {
        // Takes the first run of six digits, so the message must hold no other digit run before
        // the OTP.
        Matcher digits = Pattern.compile("\\d{6}").matcher(backend.lastMessage(pran));
        assertTrue(digits.find());
        return digits.group();
    }

    /** A six-digit OTP that is not the one sent to this account. */
    protected String wrongOtp(String pran) {
        // An OTP starting with 9 gets "100000", any other "999999"; neither can equal it.
        return otp(pran).startsWith("9") ? "100000" : "999999";
    }
}
