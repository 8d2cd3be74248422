package nps.stub;

import com.sun.net.httpserver.HttpExchange;

import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the back-end stand-in: virtual account (VID) generation (neft/verifyPran,
 * neft/sendOTP, neft/verifyOTP, neft/generateVID) and the QR codes of the virtual accounts
 * (generateQRCode). The OTP goes by the chosen mode to the console; each generated virtual
 * account is recorded per tier, its number made from the PRAN.
 */
final class VirtualAccounts {

    private static final String IFSC = "NPST0000001";
    private final BackendServer server;
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    /** PRANs whose OTP was verified, until they generate */
    private final java.util.Set<String> verified = ConcurrentHashMap.newKeySet();
    /** PRAN -> its virtual account requests */
    final Map<String, JSONArray> requests = new ConcurrentHashMap<>();
    private final AtomicLong nextAck = new AtomicLong(7700000001L);

    VirtualAccounts(BackendServer server) {
        this.server = server;
    }

    BackendServer.Reply answer(String method, JSONObject account, JSONObject request, HttpExchange exchange)
            throws JSONException {
        String pran = account.getString("pran");
        JSONObject contact = account.getJSONObject("contact");
        boolean email = "E".equals(exchange.getRequestHeaders().getFirst("otpMode"));
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        switch (method) {
            case "neft/verifyPran":
                reply.body.put("message", "The OTP will be sent to " + (email ? contact.getString("emailId")
                        : "XXXXXX" + contact.getString("mobNumber").substring(6)) + ".");
                return reply;
            case "neft/sendOTP": {
                otps.put(pran, server.sendOtp(pran, "for your virtual account request (" + (email ? "e-mail" : "SMS") + ")."));
                reply.body.put("message", "An OTP has been sent.");
                return reply;
            }
            case "neft/verifyOTP": {
                String otp = exchange.getRequestHeaders().getFirst("otp");
                if (otp == null || !otp.equals(otps.get(pran))) {
                    reply = new BackendServer.Reply("99997", "The OTP entered is not valid.");
                    reply.body.put("fieldErrors", BackendServer.fieldErrors("otp", "The OTP entered is not valid."));
                    return reply;
                }
                otps.remove(pran);
                verified.add(pran);
                boolean tierTwo = account.getJSONObject("tier2").getJSONArray("schemes").length() > 0;
                JSONArray list = requests.getOrDefault(pran, new JSONArray());
                reply.body.put("dob", account.getString("dob"))
                        .put("consentList", new JSONArray().put("I agree that contributions sent to this virtual account are credited to my PRAN."))
                        .put("allowedTierList", new JSONObject().put("T1", allowed(list, "T1")).put("T2", tierTwo ? allowed(list, "T2") : "N")
                                .put("B", tierTwo && "Y".equals(allowed(list, "T1")) && "Y".equals(allowed(list, "T2")) ? "Y" : "N"))
                        .put("vidReqStsList", list).put("fieldErrors", new JSONArray());
                return reply;
            }
            default: {
                String tier = request.optString("tierType");
                if (!verified.remove(pran) || !"Y".equals(request.optString("consentFlag"))) {
                    return new BackendServer.Reply("99994", "Please verify with the OTP and give your consent first.");
                }
                JSONObject acks = new JSONObject();
                for (String t : "B".equals(tier) ? new String[] {"T1", "T2"} : new String[] {tier}) {
                    String ack = String.valueOf(nextAck.getAndIncrement());
                    requests.computeIfAbsent(pran, p -> new JSONArray()).put(new JSONObject().put("ackId", ack)
                            .put("tierType", t).put("defIfscCode", IFSC).put("virtualAccNum", "NPS" + ("T1".equals(t) ? "1" : "2") + pran)
                            .put("ackGenDt", LocalDate.now().format(Statements.DATE)).put("statusDesc", "Generated"));
                    acks.put(t, ack);
                }
                reply.body.put("ackList", acks);
                return reply;
            }
        }
    }

    /** generateQRCode: each tier's QR code holding its virtual account and IFSC, or "" for a tier without one. */
    BackendServer.Reply qrCodes(String pran) throws JSONException {
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        reply.body.put("tier1QRCode", "").put("tier2QRCode", "");
        JSONArray list = requests.getOrDefault(pran, new JSONArray());
        for (int i = 0; i < list.length(); i++) {
            JSONObject vid = list.getJSONObject(i);
            reply.body.put("T1".equals(vid.getString("tierType")) ? "tier1QRCode" : "tier2QRCode",
                    Documents.qr("Account " + vid.getString("virtualAccNum") + " IFSC " + vid.getString("defIfscCode")));
        }
        return reply;
    }

    private static String allowed(JSONArray list, String tier) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("tierType").equals(tier)) {
                return "N";
            }
        }
        return "Y";
    }
}
