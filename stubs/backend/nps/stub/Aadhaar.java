package nps.stub;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the back-end stand-in, playing the Aadhaar service too: Aadhaar seeding and address
 * update (submod/verifyAadharSeeding, fetchContactDetails, verify_2.0, verifyOtp, updateAdd).
 * The Aadhaar number arrives encrypted by the app and is kept as an opaque value; the address
 * that Aadhaar holds is each account's aadhaarAddress. The OTP goes to the console; verifyOtp
 * gets it encrypted, so it is checked where the app sends it plain, in updateAdd's otp header,
 * which then records the seeding (and the chosen addresses) with an acknowledgement.
 */
final class Aadhaar {

    private final BackendServer server;
    /** PRAN -> the Aadhaar request under way: opaque number, function, OTP, transaction */
    private final Map<String, JSONObject> underWay = new ConcurrentHashMap<>();
    private final AtomicLong next = new AtomicLong(3300000001L);

    Aadhaar(BackendServer server) {
        this.server = server;
    }

    /** The address keys of the client's parsers, filled from five address lines. */
    private static JSONObject address(JSONArray lines) throws JSONException {
        JSONObject a = new JSONObject();
        for (String side : new String[] {"cur", "per"}) {
            String name = side.equals("cur") ? "curAddress" : "perAddress";
            a.put(name + "1", lines.optString(0)).put(name + "2", lines.optString(1)).put(name + "3", "")
                    .put(name + "City", lines.optString(2)).put(name + "State", lines.optString(3))
                    .put(name + "Country", "India").put(name + "Pin", lines.optString(4));
        }
        return a.put("corAddrLandMark", "").put("corAddrRoad", "").put("curAddStDesc", "").put("curAddContDesc", "")
                .put("permAddrLandMark", "").put("permAddrRoad", "").put("perAddStDesc", "").put("perAddCountDesc", "")
                .put("phoneNo", "").put("faxNo", "").put("addrPref", "").put("addrPrefDesc", "").put("emailIdFlag", "");
    }

    BackendServer.Reply answer(String method, JSONObject account, JSONObject request, HttpExchange exchange)
            throws JSONException {
        String pran = account.getString("pran");
        boolean seeded = "Y".equals(account.getString("aadharFlag"));
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        switch (method) {
            case "submod/verifyAadharSeeding":
                reply.body.put("seedingFlag", seeded ? "N" : "Y").put("modificationFlag", seeded ? "Y" : "N");
                return reply;
            case "submod/fetchContactDetails":
                reply.body = address(account.getJSONArray("address")).put("trxnId", "");
                return reply;
            case "submod/verify_2.0": {
                String otp = server.sendOtp(pran, "to share your Aadhaar details with NPS (Aadhaar).");
                String transaction = "OTP" + next.getAndIncrement();
                underWay.put(pran, new JSONObject().put("aadhar", exchange.getRequestHeaders().getFirst("aadhar"))
                        .put("func", String.valueOf(exchange.getRequestHeaders().getFirst("aadhaarFunc")))
                        .put("otp", otp).put("otptransNum", transaction));
                reply.body.put("message", "An OTP has been sent to the mobile number registered with Aadhaar.")
                        .put("otptransNum", transaction).put("newAadharFlag", seeded ? "N" : "Y")
                        .put("oldAaadhaarNumber", "").put("newAadhaarNumber", "");
                return reply;
            }
            case "submod/verifyOtp": {
                JSONObject current = underWay.get(pran);
                if (current == null || !current.getString("aadhar").equals(request.optString("aadhar"))
                        || !current.getString("otptransNum").equals(request.optString("otptransNum"))) {
                    return Contributions.error(new String[] {"trxnId", "message"}, "aadhar",
                            "Please ask for an OTP for this Aadhaar number first.");
                }
                String transaction = "TRX" + next.getAndIncrement();
                current.put("trxnId", transaction);
                reply.body = address(account.getJSONArray("aadhaarAddress")).put("trxnId", transaction)
                        .put("message", "Aadhaar details received.").put("wsSubAuidMstForm", new JSONObject()
                                .put("uidType", "A").put("auidTkn", "TKN" + transaction).put("mskUid", "XXXXXXXXXXXX")
                                .put("otptransNum", current.getString("otptransNum")).put("aadhaarFunc", current.getString("func"))
                                .put("vaultTrxnID", "V" + transaction).put("vaultUIDUniqueID", "U" + transaction));
                return reply;
            }
            default: {
                JSONObject current = underWay.get(pran);
                String otp = exchange.getRequestHeaders().getFirst("otp");
                if (current == null || !current.optString("trxnId").equals(request.optString("trxnId"))
                        || !current.getString("otp").equals(otp)) {
                    return Contributions.error(new String[] {"ackId"}, "otp", "The OTP entered is not valid.");
                }
                underWay.remove(pran);
                account.put("aadharFlag", "Y");
                if ("Y".equals(request.optString("perAddFlag")) || "Y".equals(request.optString("corAddFlag"))) {
                    account.put("address", account.getJSONArray("aadhaarAddress"));
                }
                reply.body.put("ackId", String.valueOf(next.getAndIncrement()));
                return reply;
            }
        }
    }
}
