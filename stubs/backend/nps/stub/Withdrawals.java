package nps.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the back-end stand-in: Tier II withdrawal (wdr/t2/verifyPran, wdr/t2/sendOTP,
 * wdr/t2/submitReq). A request is checked against the Tier II holding (free units, and their value
 * at the scheme's NAV), confirmed by OTP and recorded with an acknowledgement number; the units it
 * takes are no longer free.
 */
final class Withdrawals {

    private final BackendServer server;
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    /** PRAN -> its withdrawal requests */
    final Map<String, JSONArray> requests = new ConcurrentHashMap<>();
    private final AtomicLong nextAck = new AtomicLong(8200000001L);

    Withdrawals(BackendServer server) {
        this.server = server;
    }

    BackendServer.Reply answer(String method, JSONObject account, JSONObject request) throws JSONException {
        String pran = account.getString("pran");
        JSONArray schemes = account.getJSONObject("tier2").getJSONArray("schemes");
        if (schemes.length() == 0) {
            return Contributions.error(new String[] {"paoID", "subFname", "pfmID", "pfmName", "time", "message", "ackNo"},
                    "tierType", "Tier II is not active for this PRAN, so there is nothing to withdraw.");
        }
        switch (method) {
            case "wdr/t2/verifyPran": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < schemes.length(); i++) {
                    JSONObject s = schemes.getJSONObject(i);
                    String pfmId = "PFM" + s.getString("schemeId").substring(2, 5);
                    list.put(new JSONObject().put("schemeId", s.getString("schemeId")).put("schemeName", s.getString("schemeName"))
                            .put("freeUnits", s.getString("units")).put("pfmId", pfmId).put("pfmName", Schemes.PFMS.get(pfmId)));
                }
                String pfmId = list.getJSONObject(0).getString("pfmId");
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("paoID", "").put("subFname", account.getString("name")).put("pfmID", pfmId)
                        .put("pfmName", Schemes.PFMS.get(pfmId)).put("schemeList", list);
                return reply;
            }
            case "wdr/t2/sendOTP": {
                String otp = server.sendOtp(pran, "for your Tier II withdrawal request.");
                otps.put(pran, otp);
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("time", String.valueOf(System.currentTimeMillis()))
                        .put("message", "An OTP has been sent to your registered mobile number.");
                return reply;
            }
            default:
                return submit(account, schemes, request);
        }
    }

    private BackendServer.Reply submit(JSONObject account, JSONArray schemes, JSONObject request) throws JSONException {
        String pran = account.getString("pran");
        String[] keys = {"ackNo", "message"};
        if (!request.optString("otp").equals(otps.get(pran))) {
            return Contributions.error(keys, "otp", "The OTP entered is not valid.");
        }
        JSONArray taken = new JSONArray();
        BigDecimal amount = BigDecimal.ZERO;
        if ("A".equals(request.optString("wdrSubType"))) {
            BigDecimal holding = Statements.value(account, "tier2");
            amount = "True".equalsIgnoreCase(request.optString("wdrTotHolding")) ? holding
                    : new BigDecimal(request.optString("wdrAmount", "0").trim());
            if (amount.signum() <= 0 || amount.compareTo(holding) > 0) {
                return Contributions.error(keys, "wdrAmount", "The amount asked exceeds the Tier II holding of Rs. "
                        + holding.toPlainString() + ".");
            }
            BigDecimal share = amount.divide(holding, 10, RoundingMode.HALF_UP);
            for (int i = 0; i < schemes.length(); i++) {
                JSONObject s = schemes.getJSONObject(i);
                taken.put(new JSONObject().put("schemeId", s.getString("schemeId"))
                        .put("wdrUnits", new BigDecimal(s.getString("units")).multiply(share).setScale(4, RoundingMode.DOWN)));
            }
        } else {
            JSONArray asked = request.getJSONArray("schemeUnitList");
            for (int i = 0; i < asked.length(); i++) {
                JSONObject a = asked.getJSONObject(i);
                JSONObject s = find(schemes, a.getString("schemeId"));
                BigDecimal units = new BigDecimal(a.getString("wdrUnits"));
                if (s == null || units.signum() <= 0 || units.compareTo(new BigDecimal(s.getString("units"))) > 0) {
                    return Contributions.error(keys, "wdrUnits", "The units asked exceed the free units of "
                            + (s == null ? a.getString("schemeId") : s.getString("schemeName")) + ".");
                }
                amount = amount.add(units.multiply(new BigDecimal(s.getString("nav"))));
                taken.put(new JSONObject().put("schemeId", s.getString("schemeId")).put("wdrUnits", units));
            }
        }
        for (int i = 0; i < taken.length(); i++) {
            JSONObject s = find(schemes, taken.getJSONObject(i).getString("schemeId"));
            s.put("units", new BigDecimal(s.getString("units")).subtract(new BigDecimal(taken.getJSONObject(i)
                    .get("wdrUnits").toString())).setScale(4, RoundingMode.HALF_UP).toPlainString());
        }
        otps.remove(pran);
        String ack = String.valueOf(nextAck.getAndIncrement());
        requests.computeIfAbsent(pran, p -> new JSONArray()).put(new JSONObject().put("swdAck", ack)
                .put("swdWdType", "A".equals(request.optString("wdrSubType")) ? "Lump sum" : "Scheme wise")
                .put("withdrawalDueTo", "Tier II withdrawal").put("partialWithdrawalOption", request.optString("wdrSubType"))
                .put("swdTierType", "T2").put("swdCrtdTmstmp", String.valueOf(System.currentTimeMillis()))
                .put("claimId", "").put("swdMakerBy", account.getString("name"))
                .put("swdMakerTmstmp", String.valueOf(System.currentTimeMillis())).put("swdCheckerBy", "null")
                .put("swdCheckerTmstmp", "null").put("swdStsDes", "Pending for authorisation")
                .put("remarks", request.optString("remarks")).put("swdSchGrossAmount",
                        amount.setScale(2, RoundingMode.HALF_UP).toPlainString()).put("date", LocalDate.now().format(Statements.DATE)));
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        reply.body.put("ackNo", ack).put("message", "Your Tier II withdrawal request has been registered.");
        return reply;
    }

    private static JSONObject find(JSONArray schemes, String id) throws JSONException {
        for (int i = 0; i < schemes.length(); i++) {
            if (schemes.getJSONObject(i).getString("schemeId").equals(id)) {
                return schemes.getJSONObject(i);
            }
        }
        return null;
    }
}
