/*
 * Records requests by calling the backend's MobileApp endpoints directly through call, then checks
 * that the request status hub lists them and opens their details. call reuses the access token
 * that App.home stored, so the direct calls fall into the same session that the screens read. The
 * SMS test builds a PDU with pdu and hands it straight to IncomingSms.
 */
package nps.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nps.brodcastreciver.IncomingSms;
import nps.fragments.SPCStatusViewDetailsFrag;
import nps.fragments.WdrStsViewDetailsFrag;
import nps.utils.UserDetailsPrefs;

/** The request status hub, and the SMS OTP autofill. */
@RunWith(RobolectricTestRunner.class)
public class RequestStatusTest extends BackendTest {

    /** A call to the stand-in with the session's token, as the app makes it. */
    private String call(MainActivity1 main, String method, String body, String... headers) throws Exception {
        // The URL is the backend's base, then MobileApp, the method path and the PRAN. For
        // example, wdr/t2/sendOTP becomes /MobileApp/wdr/t2/sendOTP/ followed by the PRAN.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + "/MobileApp/" + method + "/" + App.PRAN).openConnection();
        http.setRequestProperty("accessToken", new UserDetailsPrefs(main).getDataInSharedPerf("accessToken"));
        // Headers are read as name, value pairs, so they must come in an even count; an odd count
        // indexes past the end of the array.
        for (int i = 0; i < headers.length; i += 2) {
            http.setRequestProperty(headers[i], headers[i + 1]);
        }
        if (body != null) {
            // setDoOutput(true) makes HttpURLConnection send a POST. A call without a body stays a
            // GET.
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        // getInputStream throws an IOException for an error status, so a refused call fails the
        // test at this point.
        http.getInputStream().transferTo(answer);
        return answer.toString("UTF-8");
    }

    private static RecyclerView list(MainActivity1 main, int button) {
        View hub = App.openCard(main, R.string.lbl_request_status).getView();
        hub.findViewById(button).performClick();
        App.idle();
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.main_content).getView()
                .findViewById(R.id.my_recycler_view);
        // The adapter is set only once the list's data has arrived.
        App.await(() -> list.getAdapter() != null);
        App.layout(list);
        return list;
    }

    @Test
    public void theListsShowTheRecordedRequestsAndOpenTheirDetails() throws Exception {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        String change = "{\"tierType\":\"T1\",\"schPrefChoice\":\"A\",\"pfmId\":\"PFM002\",\"tierAutoSchemePref\":\"H\"}";
        call(main, "scheme/schemePrefOtp", change);
        // The change string holds a single "}", its closing brace, so replace adds otp as the last
        // field of the same JSON.
        call(main, "scheme/schemePrefSubmit", change.replace("}", ",\"otp\":\"" + otp(App.PRAN) + "\"}"));
        call(main, "wdr/t2/sendOTP", null);
        // A withdrawal amount of "1500" is expected back on the details screen as 1500.00.
        call(main, "wdr/t2/submitReq", "{\"wdrSubType\":\"A\",\"wdrAmount\":\"1500\",\"wdrTotHolding\":\"False\",\"otp\":\"" + otp(App.PRAN) + "\"}");

        RecyclerView schemes = list(main, R.id.btnRequestStatusView);
        // Each list holds exactly the one request recorded above, and tapping its acknowledgement
        // number opens the matching details fragment.
        assertEquals(1, schemes.getAdapter().getItemCount());
        schemes.getChildAt(0).findViewById(R.id.txtAckNoValue).performClick();
        App.idle();
        Fragment spc = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(spc instanceof SPCStatusViewDetailsFrag);
        App.await(() -> App.text(spc.getView(), R.id.txtAutoSubTypeValue).equals("AGGRESSIVE AUTO CHOICE (LC 75)"));

        RecyclerView withdrawals = list(main, R.id.btnWithdrawal);
        assertEquals(1, withdrawals.getAdapter().getItemCount());
        withdrawals.getChildAt(0).findViewById(R.id.txtAckNoValue).performClick();
        App.idle();
        Fragment wdr = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(wdr instanceof WdrStsViewDetailsFrag);
        assertEquals("1500.00", App.text(wdr.getView(), R.id.txtWdrAmt));
    }

    @Test
    public void theVirtualAccountListShowsTheRecordedRequest() throws Exception {
        MainActivity1 main = App.home(App.PRAN, App.PASSWORD);
        // sendOTP takes its mode as the otpMode header, and verifyOTP takes the OTP as a header,
        // not in a body.
        call(main, "neft/sendOTP", null, "otpMode", "S");
        call(main, "neft/verifyOTP", null, "otp", otp(App.PRAN));
        call(main, "neft/generateVID", "{\"tierType\":\"T1\",\"consentFlag\":\"Y\"}");

        assertEquals(1, list(main, R.id.btnRequestStatusViewVirtualId).getAdapter().getItemCount());
    }

    /** An SMS-DELIVER PDU from a short code with this text in the GSM 7-bit alphabet. */
    private static byte[] pdu(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bytes up to the length are written as fixed constants, and only the text part below
        // depends on the argument.
        out.write(0x00);
        out.write(0x04);
        out.write(0x04);
        out.write(0x91);
        out.write(0x21);
        out.write(0x43);
        out.write(0x00);
        out.write(0x00);
        for (int i = 0; i < 7; i++) {
            out.write(0x62);
        }
        // The length counts characters, not bytes. The 39-character message below gives 39,
        // although it packs into 35 bytes.
        out.write(text.length());
        int bits = 0;
        int buffer = 0;
        for (char c : text.toCharArray()) {
            // Each character adds its low 7 bits above the bits still held in buffer, and whole
            // bytes are taken from the bottom. For example, 'U' (0x55) waits with 7 bits, then 's'
            // (0x73) shifted by 7 gives 0x39D5, so 0xD5 is written and 0x39 kept with 6 bits.
            buffer |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(buffer & 0xff);
                buffer >>= 8;
                bits -= 8;
            }
        }
        // Leftover bits fill one last byte. For 39 characters, 39 × 7 = 273 bits, which is 34 full
        // bytes plus 1 bit, so 35 bytes.
        if (bits > 0) {
            out.write(buffer & 0xff);
        }
        return out.toByteArray();
    }

    @Test
    public void anSmsWithAnOtpFillsTheFieldOfTheScreenThatWaitsForIt() {
        VerifyPran waiting = Robolectric.buildActivity(VerifyPran.class).setup().get();
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {pdu("Use 482913 to confirm your contribution")}).putExtra("format", "3gpp");
        // onReceive is called directly with the SMS intent, and the six digits must land in the
        // edt_otp field of the VerifyPran screen created above.
        new IncomingSms().onReceive(RuntimeEnvironment.getApplication(), sms);
        assertEquals("482913", ((EditText) waiting.findViewById(R.id.edt_otp)).getText().toString());
    }
}
