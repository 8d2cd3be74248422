package nps.stub;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the back-end stand-in: profile settings (profile/contactDtls, profile/changePwd,
 * profile/secQue). Contact details change once; a password change checks the current credential
 * and stores the new one in the form the app sends; the security question is kept per account.
 */
final class Profile {

    static final JSONObject QUESTIONS = new JSONObject();
    static {
        try {
            QUESTIONS.put("1", "What is your mother's maiden name?").put("2", "What was the name of your first pet?")
                    .put("3", "What is the name of your first school?").put("4", "In which city were you born?");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    BackendServer.Reply answer(String method, JSONObject account, JSONObject request, HttpExchange exchange)
            throws JSONException {
        JSONObject contact = account.getJSONObject("contact");
        boolean post = "POST".equals(exchange.getRequestMethod());
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        switch (method) {
            case "profile/contactDtls":
                if (!post) {
                    reply.headers.put("updateFlag", contact.optString("updated", "N"));
                    reply.body.put("mobNumber", contact.getString("mobNumber")).put("emailId", contact.getString("emailId"))
                            .put("telephone", contact.getString("telephone"));
                    return reply;
                }
                if ("Y".equals(contact.optString("updated"))) {
                    return refused("contact", "The contact details have already been changed once.");
                }
                if (!request.optString("mobNumber").matches("[1-9]\\d{9}")
                        || !request.optString("emailId").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return refused("contact", "Please give a valid mobile number and e-mail ID.");
                }
                contact.put("mobNumber", request.getString("mobNumber")).put("emailId", request.getString("emailId"))
                        .put("telephone", request.optString("telephone")).put("updated", "Y");
                reply.body.put("message", "The contact details have been updated.");
                return reply;
            case "profile/changePwd": {
                String old = exchange.getRequestHeaders().getFirst("oldPwd");
                String fresh = exchange.getRequestHeaders().getFirst("newPwd");
                if (old == null || !old.equals(account.getString("credential"))) {
                    return new BackendServer.Reply("1007", "The current password is not correct.");
                }
                if (fresh == null || fresh.isEmpty() || fresh.equals(old)) {
                    BackendServer.Reply error = new BackendServer.Reply("99997", null);
                    error.body.put("fieldError", BackendServer.fieldErrors("newPwd", "The new password must differ from the current one."));
                    return error;
                }
                account.put("credential", fresh);
                reply.body.put("message", "The password has been changed.");
                return reply;
            }
            default: {
                JSONObject question = account.getJSONObject("question");
                if (!post) {
                    reply.body.put("que1", question.getString("id")).put("ans1", "").put("secQueList", QUESTIONS);
                    return reply;
                }
                if (!QUESTIONS.has(request.optString("que1")) || request.optString("ans1").trim().isEmpty()) {
                    return refused("ans1", "Please choose a question and give its answer.");
                }
                question.put("id", request.getString("que1")).put("answer", request.getString("ans1"));
                account.put("newUser", "N");
                reply.body.put("message", "success");
                return reply;
            }
        }
    }

    private static BackendServer.Reply refused(String field, String message) throws JSONException {
        BackendServer.Reply reply = new BackendServer.Reply("99997", message);
        reply.body.put("message", message).put("fieldErrors", BackendServer.fieldErrors(field, message));
        return reply;
    }
}
