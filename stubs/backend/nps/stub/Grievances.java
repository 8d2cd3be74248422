package nps.stub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the back-end stand-in: grievances and enquiries (cgms/*). The categories,
 * sub-categories, FAQs and offices are the data of grievance-data.json; each grievance raised is
 * recorded with a token number, date and status, listed by token or dates, and printed as a PDF.
 */
final class Grievances {

    private final JSONObject data;
    /** PRAN -> its grievances, in the order raised */
    private final Map<String, JSONArray> raised = new ConcurrentHashMap<>();
    private final AtomicLong nextToken = new AtomicLong(26120001L);

    Grievances() throws JSONException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/grievance-data.json")),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new JSONException(e.toString());
        }
    }

    BackendServer.Reply answer(String method, JSONObject account, JSONObject request, String tokenHeader)
            throws JSONException {
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        JSONObject types = data.optJSONObject(request.optString("grvncType"));
        JSONObject category = types == null ? null : types.optJSONObject(request.optString("grvncCat"));
        switch (method) {
            case "cgms/cgmsCatList": {
                JSONArray names = new JSONArray();
                for (Iterator<String> it = types.keys(); it.hasNext(); ) {
                    names.put(it.next());
                }
                reply.body.put("grvncCatList", names);
                return reply;
            }
            case "cgms/cgmsSubCat":
                reply.body.put("grvncSubCat", category.getJSONObject("sub"));
                return reply;
            case "cgms/cgmsFAQ":
                reply.body.put("faqData", category == null ? JSONObject.NULL : category.get("faq"));
                return reply;
            case "cgms/cgmsraiseagainst": {
                JSONArray names = new JSONArray();
                JSONObject map = new JSONObject();
                JSONArray entities = data.getJSONArray("entities");
                for (int i = 0; i < entities.length(); i++) {
                    JSONObject e = entities.getJSONObject(i);
                    names.put(e.getString("name"));
                    map.put(e.getString("name"), new JSONObject().put("entityID", e.getString("entityID"))
                            .put("ofcName", e.getString("ofcName")).put("ofcFlag", e.getString("ofcFlag"))
                            .put("againstEntityId", "null"));
                }
                reply.body.put("againstEntity", names).put("againstEntMap", map);
                return reply;
            }
            case "cgms/cgmsprevtoken": {
                JSONArray tokens = new JSONArray();
                JSONArray list = raised.getOrDefault(account.getString("pran"), new JSONArray());
                for (int i = 0; i < list.length(); i++) {
                    JSONObject g = list.getJSONObject(i);
                    if (g.getString("grvncCat").equals(request.optString("grvncCat"))) {
                        tokens.put(new JSONObject().put("tokenNo", g.getString("tokenNumber"))
                                .put("crtdDate", g.getString("crtdTmstmp")).put("status", g.getString("stsDesc")));
                    }
                }
                reply.body.put("griTokenDtlsFormList", tokens);
                return reply;
            }
            case "cgms/cgmsraise": {
                if (request.optString("description").trim().isEmpty() || category == null) {
                    return Contributions.error(new String[] {"tokenNumber"}, "description",
                            "Please describe the grievance and choose its category.");
                }
                String token = String.valueOf(nextToken.getAndIncrement());
                JSONObject g = new JSONObject(request.toString()).put("tokenNumber", token)
                        .put("pran", account.getString("pran")).put("crtdTmstmp", LocalDate.now().format(Statements.DATE))
                        .put("closingTmstmp", "null").put("closingRem", "null").put("stsDesc", "Open")
                        .put("subCatName", category.getJSONObject("sub").optString(request.optString("grvncSubCat")));
                raised.computeIfAbsent(account.getString("pran"), p -> new JSONArray()).put(g);
                reply.body.put("tokenNumber", token);
                return reply;
            }
            case "cgms/cgmsStsView":
                return statusList(account, request);
            case "cgms/cgmsTokenDetails": {
                JSONObject g = find(account, tokenHeader);
                if (g == null) {
                    return new BackendServer.Reply("99994", "No grievance has the token " + tokenHeader + ".");
                }
                reply.body.put("tokenNumber", g.getString("tokenNumber")).put("grvDescription", g.getString("description"))
                        .put("stsDesc", g.getString("stsDesc")).put("entityAgnstdesc", g.getString("againstEntity"))
                        .put("entityIdFr", g.optString("againstEntityID")).put("fieldErrors", JSONObject.NULL)
                        .put("grvcType", g.getString("grvncCat")).put("categDesc", g.getString("subCatName"))
                        .put("grvncFlag", "Q".equals(g.getString("grvncType")) ? "Enquiry" : "Grievance")
                        .put("formRcvdDt", g.getString("crtdTmstmp")).put("closingRem", "null")
                        .put("preTicketNo", g.optString("prevToken", "null")).put("escBoolFlag", false)
                        .put("preLogTicket", g.has("prevToken")).put("mobNo", g.optString("mobNo", "null"))
                        .put("transacId", g.optString("transacId", "null"));
                return reply;
            }
            default: {
                JSONObject g = find(account, tokenHeader);
                if (g == null) {
                    return new BackendServer.Reply("99994", "No grievance has the token " + tokenHeader + ".");
                }
                String pdf = Documents.pdf("Grievance " + g.getString("tokenNumber"), "PRAN: " + account.getString("pran"),
                        "Raised on: " + g.getString("crtdTmstmp"), "Category: " + g.getString("grvncCat")
                        + " / " + g.getString("subCatName"), "Against: " + g.getString("againstEntity"),
                        "Description: " + g.getString("description"), "Status: " + g.getString("stsDesc"));
                reply.body.put("grievancePdfData", pdf).put("buffer", pdf);
                return reply;
            }
        }
    }

    /** The account's grievances with this token, or raised between the two dates (dd/MM/yyyy). */
    private BackendServer.Reply statusList(JSONObject account, JSONObject request) throws JSONException {
        JSONArray list = raised.getOrDefault(account.getString("pran"), new JSONArray());
        JSONArray out = new JSONArray();
        String token = request.optString("token");
        LocalDate from;
        LocalDate to;
        try {
            from = token.isEmpty() ? LocalDate.parse(request.optString("fromDt"), Statements.DATE) : LocalDate.MIN;
            to = token.isEmpty() ? LocalDate.parse(request.optString("toDt"), Statements.DATE) : LocalDate.MAX;
        } catch (DateTimeParseException e) {
            return Contributions.error(new String[] {"griDtlsFormList"}, "fromDt", "Please enter valid dates.");
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject g = list.getJSONObject(i);
            LocalDate date = LocalDate.parse(g.getString("crtdTmstmp"), Statements.DATE);
            if ((token.isEmpty() || token.equals(g.getString("tokenNumber"))) && !date.isBefore(from) && !date.isAfter(to)) {
                out.put(new JSONObject().put("tokenNumber", g.getString("tokenNumber")).put("pran", g.getString("pran"))
                        .put("crtdTmstmp", g.getString("crtdTmstmp")).put("closingTmstmp", g.getString("closingTmstmp"))
                        .put("closingRem", g.getString("closingRem")).put("stsDesc", g.getString("stsDesc")));
            }
        }
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        reply.body.put("griDtlsFormList", out.length() == 0 ? JSONObject.NULL : out);
        return reply;
    }

    private JSONObject find(JSONObject account, String token) throws JSONException {
        JSONArray list = raised.getOrDefault(account.getString("pran"), new JSONArray());
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("tokenNumber").equals(token)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }
}
