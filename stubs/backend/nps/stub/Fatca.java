package nps.stub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the back-end stand-in: FATCA / CRS self-certification (fatca/verify, fatca/otp,
 * fatca/save). The country list is the data of countries.json; an account whose fatcaFlag is "N"
 * gets the form, declares with an OTP, and is compliant ("Y") from then on.
 */
final class Fatca {

    private final BackendServer server;
    private final JSONArray countries;
    private final Map<String, JSONObject> awaitingOtp = new ConcurrentHashMap<>();
    private final AtomicLong nextAck = new AtomicLong(9300000001L);

    Fatca(BackendServer server) throws JSONException {
        this.server = server;
        try {
            countries = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/backend/countries.json")),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new JSONException(e.toString());
        }
    }

    private String name(String code) throws JSONException {
        for (int i = 0; i < countries.length(); i++) {
            if (countries.getJSONObject(i).getString("countryCode").equals(code)) {
                return countries.getJSONObject(i).getString("countryName");
            }
        }
        return null;
    }

    BackendServer.Reply answer(String method, JSONObject account, JSONObject request) throws JSONException {
        String pran = account.getString("pran");
        switch (method) {
            case "fatca/verify": {
                JSONObject declared = account.optJSONObject("fatcaDeclaration");
                boolean compliant = "Y".equals(account.getString("fatcaFlag"));
                BackendServer.Reply reply = new BackendServer.Reply(compliant ? "99997" : "0", null);
                reply.body.put("fatcaFlag", account.getString("fatcaFlag")).put("subName", account.getString("name"))
                        .put("usPerFlag", declared == null ? "N" : declared.getString("usPerFlag"))
                        .put("birthCounty", countries).put("citizenCountry", countries).put("taxCountry", countries)
                        .put("declList", new JSONArray().put("I am not a citizen or resident of the United States for tax purposes.")
                                .put("The information given is true and I shall report any change within 30 days."))
                        .put("fieldErrors", compliant ? BackendServer.fieldErrors("fatca", "The FATCA / CRS self-certification is already done"
                                + (declared == null ? "." : " (" + declared.getString("ackDate") + ").")) : JSONObject.NULL);
                if (compliant) {
                    reply.body.put("fatcaStsForm", declared == null ? new JSONObject().put("pran", pran)
                            .put("subName", account.getString("name")).put("usPerFlag", "N") : declared);
                }
                return reply;
            }
            case "fatca/otp": {
                String problem = check(account, request);
                BackendServer.Reply reply = new BackendServer.Reply(problem == null ? "0" : "99997", problem);
                if (problem != null) {
                    reply.body.put("message", "").put("fieldErrors", BackendServer.fieldErrors("fatca", problem));
                    return reply;
                }
                String otp = server.sendOtp(pran, "for your FATCA / CRS self-certification.");
                awaitingOtp.put(pran, new JSONObject(request.toString()).put("otp", otp));
                reply.body.put("message", "An OTP has been sent to your registered mobile number.").put("fieldErrors", JSONObject.NULL);
                return reply;
            }
            default: {
                JSONObject waiting = awaitingOtp.get(pran);
                if (waiting == null || !waiting.getString("otp").equals(request.optString("otp"))) {
                    BackendServer.Reply reply = new BackendServer.Reply("99997", "The OTP entered is not valid.");
                    reply.body.put("ackId", "").put("ackDate", "").put("message", "")
                            .put("fieldErrors", BackendServer.fieldErrors("fatca", "The OTP entered is not valid."));
                    return reply;
                }
                awaitingOtp.remove(pran);
                String ack = String.valueOf(nextAck.getAndIncrement());
                String date = LocalDate.now().format(Statements.DATE);
                account.put("fatcaFlag", "Y").put("fatcaDeclaration", new JSONObject().put("pran", pran)
                        .put("subName", account.getString("name")).put("birthCounty", name(waiting.getString("countryOfBirthCd")))
                        .put("citizenCountry", name(waiting.getString("countryOfCitizenshipCd")))
                        .put("taxCountry", name(waiting.getString("countryOfTaxCd")))
                        .put("usPerFlag", waiting.getString("usPersonFlag")).put("ackDate", date));
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("ackId", ack).put("ackDate", date)
                        .put("message", "Your FATCA / CRS self-certification has been recorded.").put("fieldErrors", JSONObject.NULL);
                return reply;
            }
        }
    }

    /** The declaration must name known countries and be accepted; null when it is complete. */
    private String check(JSONObject account, JSONObject request) throws JSONException {
        if ("Y".equals(account.getString("fatcaFlag"))) {
            return "The FATCA / CRS self-certification is already done.";
        }
        for (String key : new String[] {"countryOfBirthCd", "countryOfCitizenshipCd", "countryOfTaxCd"}) {
            if (name(request.optString(key)) == null) {
                return "Please select the countries of birth, citizenship and tax residence.";
            }
        }
        return "Y".equals(request.optString("declarationFlag")) ? null : "Please accept the declaration.";
    }
}
