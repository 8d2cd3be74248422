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
 * Part of the back-end stand-in: PAN or Form 60 update (submod/generateOTPforPAN,
 * postSubscriberPanDetails, postForm60Details, getform60FileDownload). The OTP goes to the
 * console; each update is recorded in the account's panRequests with an acknowledgement, and a
 * Form 60 keeps its document for download. The salt header goes empty, so status values are plain.
 */
final class PanUpdates {

    private final BackendServer server;
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final AtomicLong nextAck = new AtomicLong(4400000001L);

    PanUpdates(BackendServer server) {
        this.server = server;
    }

    BackendServer.Reply answer(String method, JSONObject account, JSONObject request, HttpExchange exchange)
            throws JSONException {
        String pran = account.getString("pran");
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        reply.headers.put("salt", "");
        switch (method) {
            case "submod/generateOTPforPAN": {
                String otp = server.sendOtp(pran, "for your PAN / Form 60 update.");
                otps.put(pran, otp);
                reply.headers.put("status", "An OTP has been sent to your registered mobile number.");
                reply.body.put("message", "An OTP has been sent to your registered mobile number.");
                return reply;
            }
            case "submod/getform60FileDownload":
                reply.body.put("docContent", documents.getOrDefault(request.optString("docPath"), ""));
                return reply;
            default: {
                String otp = exchange.getRequestHeaders().getFirst("otp");
                boolean pan = method.endsWith("PanDetails");
                String problem = otp == null || !otp.equals(otps.get(pran)) ? "The OTP entered is not valid."
                        : pan && !request.optString("pan").matches("[A-Z]{5}[0-9]{4}[A-Z]") ? "The PAN is not valid."
                        : !pan && request.optString("docContent").isEmpty() ? "Please upload the Form 60." : null;
                if (problem != null) {
                    reply = new BackendServer.Reply("99997", problem);
                    reply.headers.put("salt", "");
                    reply.body.put("fieldErrors", BackendServer.fieldErrors("pan", problem));
                    return reply;
                }
                otps.remove(pran);
                String ack = String.valueOf(nextAck.getAndIncrement());
                String docPath = pan ? "" : "F60-" + ack;
                if (!pan) {
                    documents.put(docPath, request.getString("docContent"));
                }
                if (!account.has("panRequests")) {
                    account.put("panRequests", new JSONArray());
                }
                account.getJSONArray("panRequests").put(new JSONObject().put("ackNo", ack)
                        .put("reqDate", LocalDate.now().format(Statements.DATE)).put("status", "Pending for verification")
                        .put("docName", pan ? "" : request.optString("docName")).put("docPath", docPath));
                reply.headers.put("status", "Your " + (pan ? "PAN" : "Form 60") + " update is recorded with acknowledgement "
                        + ack + ".");
                reply.body.put("ackNo", ack);
                return reply;
            }
        }
    }
}
