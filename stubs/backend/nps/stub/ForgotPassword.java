package nps.stub;

import com.sun.net.httpserver.HttpExchange;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the back-end stand-in: the forgotten password, without a session. By security question
 * (forgotPwd/secQue, verifySecQue, changePwd) or by date of birth and OTP (forgotPwd/verifySub,
 * verifyOTP). The new credential is stored in the form the app sends it; the salt header goes
 * empty, so the status values are plain.
 */
final class ForgotPassword {

    static final Set<String> METHODS = Set.of("forgotPwd/secQue", "forgotPwd/verifySecQue", "forgotPwd/changePwd",
            "forgotPwd/verifySub", "forgotPwd/verifyOTP");
    private final BackendServer server;
    /** PRANs whose security answer was right, until their new password is set */
    private final Set<String> answered = ConcurrentHashMap.newKeySet();
    /** PRAN -> the reset waiting for its OTP */
    private final Map<String, JSONObject> awaitingOtp = new ConcurrentHashMap<>();
    private final AtomicLong nextAck = new AtomicLong(6400000001L);

    ForgotPassword(BackendServer server) {
        this.server = server;
    }

    BackendServer.Reply answer(String method, JSONObject account, JSONObject request, HttpExchange exchange)
            throws JSONException {
        if (account == null) {
            BackendServer.Reply reply = new BackendServer.Reply("99997", "The PRAN is not registered.");
            reply.headers.put("salt", "");
            // No question keys: without them the app's parser takes the refusal and shows its field error.
            reply.body.put("message", "").put("ackNo", "")
                    .put("fieldError", BackendServer.fieldErrors("error", "The PRAN is not registered."))
                    .put("fieldErrors", BackendServer.fieldErrors("error", "The PRAN is not registered."));
            return reply;
        }
        String pran = account.getString("pran");
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        reply.headers.put("salt", "");
        switch (method) {
            case "forgotPwd/secQue":
                reply.body.put("que1", account.getJSONObject("question").getString("id")).put("ans1", "")
                        .put("secQueList", Profile.QUESTIONS);
                return reply;
            case "forgotPwd/verifySecQue": {
                JSONObject question = account.getJSONObject("question");
                if (!question.getString("id").equals(request.optString("que1"))
                        || !question.getString("answer").equalsIgnoreCase(request.optString("ans1").trim())) {
                    reply = new BackendServer.Reply("99997", "The security question or its answer is not correct.");
                    reply.headers.put("salt", "");
                    return reply;
                }
                answered.add(pran);
                reply.body.put("message", "Answer verified");
                return reply;
            }
            case "forgotPwd/changePwd": {
                String fresh = exchange.getRequestHeaders().getFirst("newPwd");
                if (!answered.remove(pran) || fresh == null || fresh.isEmpty()) {
                    reply.body.put("message", "Password updation Failed")
                            .put("fieldError", BackendServer.fieldErrors("error", "Please answer the security question first."));
                    return reply;
                }
                account.put("credential", fresh);
                reply.body.put("message", "Password updated successfully");
                return reply;
            }
            case "forgotPwd/verifySub": {
                String problem = checkDob(account, request.optString("subDob"));
                if (problem == null && !request.optString("newPwd").equals(request.optString("confNewPwd"))) {
                    problem = "The new passwords do not match.";
                }
                if (problem != null) {
                    reply = new BackendServer.Reply("99997", problem);
                    reply.body.put("ackNo", "").put("message", problem).put("fieldError", BackendServer.fieldErrors("error", problem));
                    return reply;
                }
                String otp = server.sendOtp(pran, "to reset your NPS password.");
                String ack = String.valueOf(nextAck.getAndIncrement());
                awaitingOtp.put(pran, new JSONObject(request.toString()).put("otp", otp).put("ackNo", ack));
                reply.body.put("ackNo", ack).put("message", "An OTP has been sent to your registered mobile number.");
                return reply;
            }
            default: {
                JSONObject waiting = awaitingOtp.get(pran);
                String[] keys = {"ackNo", "userID", "subName", "subFatherName", "subDob", "message", "captTimestamp"};
                if (waiting == null || !waiting.getString("otp").equals(request.optString("otp"))) {
                    reply = new BackendServer.Reply("99997", "The OTP entered is not valid.");
                    reply.headers.put("salt", "");
                    for (String key : keys) {
                        reply.body.put(key, "");
                    }
                    reply.body.put("fieldErrors", BackendServer.fieldErrors("error", "The OTP entered is not valid."));
                    return reply;
                }
                awaitingOtp.remove(pran);
                account.put("credential", waiting.getString("newPwd"));
                reply.body.put("ackNo", waiting.getString("ackNo")).put("userID", pran).put("subName", account.getString("name"))
                        .put("subFatherName", "").put("subDob", account.getString("dob"))
                        .put("message", "Your password has been reset.")
                        .put("captTimestamp", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
                return reply;
            }
        }
    }

    private static String checkDob(JSONObject account, String typed) throws JSONException {
        try {
            LocalDate given = LocalDate.parse(typed, DateTimeFormatter.ofPattern("dd-MM-uuuu"));
            return given.equals(LocalDate.parse(account.getString("dob"), Statements.DATE)) ? null
                    : "The date of birth does not match the PRAN.";
        } catch (DateTimeParseException e) {
            return "The date of birth does not match the PRAN.";
        }
    }
}
