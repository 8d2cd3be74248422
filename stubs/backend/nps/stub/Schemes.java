package nps.stub;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the back-end stand-in: scheme preference change (scheme/schemePref, master/pfmSch,
 * scheme/schemeList, scheme/schemePrefOtp, scheme/schemePrefSubmit). Each account's current
 * preference per tier is its "preference" data; a submitted change is checked, confirmed by OTP
 * and recorded as a pending request, which the next scheme/schemePref shows.
 */
final class Schemes {

    static final Map<String, String> PFMS = new LinkedHashMap<>();
    static {
        PFMS.put("PFM001", "ALPHA PENSION FUND");
        PFMS.put("PFM002", "BETA PENSION FUND");
        PFMS.put("PFM003", "GAMMA PENSION FUND");
    }
    private static final String[] LABELS = {"A", "Auto Choice", "V", "Active Choice", "S", "Standard"};
    private static final Map<String, String> AUTO = new LinkedHashMap<>();
    static {
        AUTO.put("A", "MODERATE AUTO CHOICE (LC 50)");
        AUTO.put("H", "AGGRESSIVE AUTO CHOICE (LC 75)");
        AUTO.put("L", "CONSERVATIVE AUTO CHOICE (LC 25)");
    }
    static final int MAX_SCHEME_CHANGES = 4;
    static final int MAX_PFM_CHANGES = 1;

    private final BackendServer server;
    /** PRAN + tier -> the change waiting for its OTP, with the OTP */
    private final Map<String, JSONObject> awaitingOtp = new ConcurrentHashMap<>();
    private final AtomicLong nextAck = new AtomicLong(5100000001L);
    /** PRAN -> its scheme preference change requests, as the request status lists show them */
    final Map<String, JSONArray> requests = new ConcurrentHashMap<>();

    Schemes(BackendServer server) {
        this.server = server;
    }

    /** Scheme ids: SM, the PFM's number, then 001-003 for Tier I E, C, G, 004-006 for Tier II, 007 for A. */
    static String schemeId(String pfmId, boolean tierTwo, String type) {
        int index = "ECGA".indexOf(type) + 1 + (tierTwo ? 3 : 0);
        return "SM" + pfmId.substring(3) + String.format("%03d", type.equals("A") ? 7 : index);
    }

    static String schemeName(String id) {
        int n = Integer.parseInt(id.substring(5));
        return "SCHEME " + (n == 7 ? "A" : "ECG".charAt((n - 1) % 3)) + " - TIER " + (n >= 4 && n <= 6 ? "II" : "I");
    }

    private static String label(String code) {
        for (int i = 0; i < LABELS.length; i += 2) {
            if (LABELS[i].equals(code)) {
                return LABELS[i + 1];
            }
        }
        return code;
    }

    static String sector(JSONObject account) throws JSONException {
        return account.getString("sectorType").contains("Government") ? "0" : "3";
    }

    BackendServer.Reply answer(String method, JSONObject account, JSONObject request, String tierHeader)
            throws JSONException {
        String tierType = request.optString("tierType", tierHeader == null ? "T1" : tierHeader);
        boolean tierTwo = "T2".equals(tierType);
        JSONObject tier = account.getJSONObject(tierTwo ? "tier2" : "tier1");
        if (tier.getJSONArray("schemes").length() == 0) {
            return new BackendServer.Reply("99994", "Tier II is not activated for this PRAN.");
        }
        JSONObject preference = tier.getJSONObject("preference");
        switch (method) {
            case "scheme/schemePref":
                return current(account, preference, tierTwo);
            case "master/pfmSch": {
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                JSONObject prefs = new JSONObject();
                for (int i = 0; i < LABELS.length; i += 2) {
                    prefs.put(LABELS[i], LABELS[i + 1]);
                }
                reply.body.put("pfmList", new JSONObject(PFMS)).put("sector", sector(account))
                        .put("schemePrefMap", prefs).put("t1AutoSchemePrefMap", new JSONObject(AUTO));
                return reply;
            }
            case "scheme/schemeList": {
                String pfmId = request.optString("pfmId");
                JSONArray list = new JSONArray();
                if (PFMS.containsKey(pfmId)) {
                    for (char type : (tierTwo ? "ECG" : "ECGA").toCharArray()) {
                        String id = schemeId(pfmId, tierTwo, String.valueOf(type));
                        list.put(new JSONObject().put("schemeId", id).put("schemeName", schemeName(id))
                                .put("pfmId", pfmId).put("pfmName", PFMS.get(pfmId)).put("defFlag", "N")
                                .put("resFlag", "N").put("schType", String.valueOf(type)).put("schPercentage", 0));
                    }
                }
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("schemeList", list).put("fieldErrors", JSONObject.NULL);
                return reply;
            }
            case "scheme/schemePrefOtp": {
                String problem = check(account, preference, request, tierTwo);
                if (problem != null) {
                    return error(new String[] {"warnCount", "warnMsg", "message"}, problem);
                }
                String otp = server.sendOtp(account.getString("pran"), "to change your " + (tierTwo ? "Tier II" : "Tier I")
                        + " scheme preference.");
                awaitingOtp.put(account.getString("pran") + tierType, new JSONObject(request.toString()).put("otp", otp));
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("warnCount", "0").put("warnMsg", "")
                        .put("message", "An OTP has been sent to your registered mobile number.");
                return reply;
            }
            default: {
                JSONObject waiting = awaitingOtp.get(account.getString("pran") + tierType);
                if (waiting == null || !waiting.getString("otp").equals(request.optString("otp"))) {
                    return error(new String[] {"ackId"}, "The OTP entered is not valid.");
                }
                awaitingOtp.remove(account.getString("pran") + tierType);
                String ack = String.valueOf(nextAck.getAndIncrement());
                boolean pfmChange = !pfms(waiting).equals(pfms(preference));
                preference.put("schCntr", String.valueOf(preference.getInt("schCntr") + 1));
                if (pfmChange) {
                    preference.put("pfmCntr", String.valueOf(preference.getInt("pfmCntr") + 1));
                }
                requests.computeIfAbsent(account.getString("pran"), p -> new JSONArray()).put(new JSONObject()
                        .put("ackNo", ack).put("receiptNo", "").put("reqDate", LocalDate.now().format(Statements.DATE))
                        .put("reqType", "Scheme preference change, " + (tierTwo ? "Tier II" : "Tier I"))
                        .put("status", "Pending for execution").put("rejReason", "").put("request", waiting));
                preference.put("pending", new JSONObject().put("prevAck", ack)
                        .put("captureDate", LocalDate.now().format(Statements.DATE))
                        .put("message", "Your scheme preference change request is pending")
                        .put("schDtlStsDesc", "Pending for execution").put("request", waiting));
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("ackId", ack);
                return reply;
            }
        }
    }

    /** reqStsView/spc: one recorded request as SchStatusViewForm. */
    BackendServer.Reply details(JSONObject account, String ack) throws JSONException {
        JSONArray list = requests.getOrDefault(account.getString("pran"), new JSONArray());
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("ackNo").equals(ack)) {
                JSONObject request = list.getJSONObject(i).getJSONObject("request");
                boolean tierTwo = "T2".equals(request.getString("tierType"));
                JSONObject preference = new JSONObject(request.toString()).put("choice", request.getString("schPrefChoice"))
                        .put("auto", request.optString("tierAutoSchemePref")).put("schemes", request.optJSONArray("schemeList"));
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("schPrefType", label(request.getString("schPrefChoice")))
                        .put("autoSubType", AUTO.getOrDefault(request.optString("tierAutoSchemePref"), ""))
                        .put("tierType", request.getString("tierType")).put("entityRegNo", "").put("entityOfc", "")
                        .put("schemeDtls", allocation(preference, tierTwo)).put("fieldErrors", JSONObject.NULL);
                return reply;
            }
        }
        return new BackendServer.Reply("99994", "No scheme preference change request has the number " + ack + ".");
    }

    private BackendServer.Reply current(JSONObject account, JSONObject preference, boolean tierTwo) throws JSONException {
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        String choice = preference.getString("choice");
        int schemeChanges = preference.getInt("schCntr");
        int pfmChanges = preference.getInt("pfmCntr");
        JSONArray schemes = allocation(preference, tierTwo);
        JSONObject held = new JSONObject();
        for (int i = 0; i < schemes.length(); i++) {
            held.put(schemes.getJSONObject(i).getString("pfmId"), schemes.getJSONObject(i).getString("pfmName"));
        }
        String pfmId = schemes.getJSONObject(0).getString("pfmId");
        reply.body.put("schPrefType", label(choice)).put("setupType", choice.equals("A") ? preference.getString("auto") : choice)
                .put("schCntr", String.valueOf(schemeChanges)).put("pfmCntr", String.valueOf(pfmChanges))
                .put("pfmCntrAllowFlag", pfmChanges < MAX_PFM_CHANGES ? "Y" : "N")
                .put("schCntrAllowFlag", schemeChanges < MAX_SCHEME_CHANGES ? "Y" : "N").put("popupMsg", "")
                .put("maxSchChngLimit", String.valueOf(MAX_SCHEME_CHANGES)).put("maxPfmChngLimit", String.valueOf(MAX_PFM_CHANGES))
                .put("pfmName", PFMS.get(pfmId)).put("pfmId", pfmId).put("firstSchChng", "N").put("sector", sector(account))
                .put("schemeList", schemes).put("pfmDetail", held);
        JSONObject pending = preference.optJSONObject("pending");
        reply.body.put("prevAckFlag", pending == null ? "N" : "Y");
        if (pending != null) {
            JSONObject form = new JSONObject(pending.toString());
            form.remove("request");
            reply.body.put("schPrevReqStsForm", form);
        }
        return reply;
    }

    /** The current schemes and shares: as chosen (Active), by age band (Auto), or the single default (Standard). */
    private static JSONArray allocation(JSONObject preference, boolean tierTwo) throws JSONException {
        JSONArray out = new JSONArray();
        String choice = preference.getString("choice");
        if (choice.equals("V")) {
            JSONArray chosen = preference.getJSONArray("schemes");
            for (int i = 0; i < chosen.length(); i++) {
                JSONObject s = chosen.getJSONObject(i);
                String pfmId = "PFM" + s.getString("schemeId").substring(2, 5);
                out.put(new JSONObject().put("pfmId", pfmId).put("pfmName", PFMS.get(pfmId))
                        .put("schemeId", s.getString("schemeId")).put("schemeName", schemeName(s.getString("schemeId")))
                        .put("schPercentage", s.getString("schPercentage")));
            }
            return out;
        }
        String pfmId = preference.getString("pfmId");
        String[][] split = choice.equals("S") ? new String[][] {{"G", "100"}}
                : "H".equals(preference.optString("auto")) ? new String[][] {{"E", "75"}, {"C", "15"}, {"G", "10"}}
                : "L".equals(preference.optString("auto")) ? new String[][] {{"E", "25"}, {"C", "45"}, {"G", "30"}}
                : new String[][] {{"E", "50"}, {"C", "30"}, {"G", "20"}};
        for (String[] part : split) {
            String id = schemeId(pfmId, tierTwo, part[0]);
            out.put(new JSONObject().put("pfmId", pfmId).put("pfmName", PFMS.get(pfmId)).put("schemeId", id)
                    .put("schemeName", schemeName(id)).put("schPercentage", part[1]));
        }
        return out;
    }

    private static String pfms(JSONObject change) throws JSONException {
        if (change.has("pfmId") && !change.optString("pfmId").isEmpty()) {
            return change.getString("pfmId");
        }
        JSONArray list = change.optJSONArray("schemeList") != null ? change.getJSONArray("schemeList") : change.optJSONArray("schemes");
        StringBuilder ids = new StringBuilder();
        for (int i = 0; list != null && i < list.length(); i++) {
            String id = list.getJSONObject(i).optString("pfmId", "PFM" + list.getJSONObject(i).getString("schemeId").substring(2, 5));
            if (ids.indexOf(id) < 0) {
                ids.append(id);
            }
        }
        return ids.toString();
    }

    /** The rules a change must meet; null when it meets them. */
    private static String check(JSONObject account, JSONObject preference, JSONObject request, boolean tierTwo)
            throws JSONException {
        if (preference.has("pending")) {
            return "A scheme preference change request is already pending.";
        }
        if (preference.getInt("schCntr") >= MAX_SCHEME_CHANGES) {
            return "The scheme preference can be changed " + MAX_SCHEME_CHANGES + " times in a financial year.";
        }
        String choice = request.getString("schPrefChoice");
        if (choice.equals("A") && !PFMS.containsKey(request.optString("pfmId"))) {
            return "Please select a pension fund.";
        }
        if (!choice.equals("V")) {
            return null;
        }
        JSONArray list = request.getJSONArray("schemeList");
        BigDecimal total = BigDecimal.ZERO;
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < list.length(); i++) {
            JSONObject s = list.getJSONObject(i);
            String type = s.getString("schType");
            BigDecimal share = new BigDecimal(s.getString("schPercentage"));
            if (!s.getString("schemeId").equals(schemeId(s.getString("pfmId"), tierTwo, type))) {
                return "Scheme " + s.getString("schemeId") + " is not offered by the selected pension fund.";
            }
            if (types.indexOf(type) >= 0) {
                return "Each asset class can be chosen once.";
            }
            if (!tierTwo && type.equals("E") && share.compareTo(new BigDecimal("75")) > 0) {
                return "The share of Scheme E cannot exceed 75%.";
            }
            if (type.equals("A") && share.compareTo(new BigDecimal("5")) > 0) {
                return "The share of Scheme A cannot exceed 5%.";
            }
            types.append(type);
            total = total.add(share);
        }
        if (total.compareTo(new BigDecimal("100")) != 0) {
            return "The shares must add up to 100%.";
        }
        if (!pfms(request).equals(pfms(preference)) && preference.getInt("pfmCntr") >= MAX_PFM_CHANGES) {
            return "The pension fund can be changed " + MAX_PFM_CHANGES + " time in a financial year.";
        }
        return null;
    }

    private static BackendServer.Reply error(String[] keys, String message) throws JSONException {
        BackendServer.Reply reply = Contributions.error(keys, "schemeList", message);
        return reply;
    }
}
