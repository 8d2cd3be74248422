package nps.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's back end, which cannot be had here: a small HTTP server on 127.0.0.1 that
 * keeps the subscriber accounts of {@code accounts.json} in memory and computes every answer from
 * them. It serves each method under any of the code's base paths ({@code /MobileApp/},
 * {@code /mobApp/}, {@code /eNPS/mobApp/}), sends the status in the {@code statusCode} and
 * {@code status} headers as the app reads them, and prints what the real back end would send by
 * SMS or e-mail, keeping the last such message per account.
 */
public class BackendServer {

    private static final SecureRandom RANDOM = new SecureRandom();
    private final HttpServer server;
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    /** session token -> PRAN */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> lastMessages = new ConcurrentHashMap<>();
    /** PRAN -> date of its e-mailed statement request still in process */
    private final Map<String, String> statementRequests = new ConcurrentHashMap<>();
    private final Contributions contributions = new Contributions(this);
    private final Schemes schemes = new Schemes(this);
    private final Withdrawals withdrawals = new Withdrawals(this);
    private final Grievances grievances;
    private final Fatca fatca;
    private final Profile profile = new Profile();
    private final ForgotPassword forgotPassword = new ForgotPassword(this);
    private final VirtualAccounts virtualAccounts = new VirtualAccounts(this);
    private final PanUpdates panUpdates = new PanUpdates(this);
    private final Aadhaar aadhaar = new Aadhaar(this);

    public BackendServer(Path accountsFile, int port) throws IOException, JSONException {
        JSONArray list = new JSONArray(new String(Files.readAllBytes(accountsFile), StandardCharsets.UTF_8));
        for (int i = 0; i < list.length(); i++) {
            JSONObject account = list.getJSONObject(i);
            accounts.put(account.getString("pran"), account);
        }
        grievances = new Grievances();
        fatca = new Fatca(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on a free port with the accounts shipped beside this class. */
    public static BackendServer start() throws IOException, JSONException {
        BackendServer backend = new BackendServer(Paths.get("stubs/backend/accounts.json"), 0);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last OTP or notice "sent" to this account, as the console shows it. */
    public String lastMessage(String pran) {
        return lastMessages.get(pran);
    }

    /** What a payment gateway reports once the payer has paid the contribution with this number. */
    public void paymentReceived(String ack) throws JSONException {
        contributions.paymentReceived(ack);
    }

    /** The account as the stand-in holds it now. */
    public JSONObject account(String pran) {
        return accounts.get(pran);
    }

    public boolean hasSession(String pran) {
        return sessions.containsValue(pran);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = new BackendServer(Paths.get("stubs/backend/accounts.json"), port);
        backend.server.start();
        System.out.println("Back-end stand-in at " + backend.url());
    }

    /** A reply: the status headers, any further headers, and the JSON body. */
    static final class Reply {
        final Map<String, String> headers = new LinkedHashMap<>();
        JSONObject body = new JSONObject();

        Reply(String code, String status) {
            headers.put("statusCode", code);
            if (status != null) {
                headers.put("status", status);
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().endsWith("/getHelpHtmlFile.html")) {
            helpPage(exchange);
            return;
        }
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            int base = path.indexOf("/MobileApp/");
            int skip = "/MobileApp/".length();
            if (base < 0) {
                base = path.indexOf("/mobApp/");
                skip = "/mobApp/".length();
            }
            if (base < 0) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String rest = path.substring(base + skip);
            int slash = rest.lastIndexOf('/');
            String method = slash < 0 ? rest : rest.substring(0, slash);
            String pran = slash < 0 ? "" : rest.substring(slash + 1);
            reply = answer(method, pran, exchange);
        } catch (JSONException e) {
            reply = new Reply("99994", "Bad request: " + e.getMessage());
        }
        byte[] body = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        respond(exchange, "application/json", body);
    }

    private static void respond(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** getHelpHtmlFile.html: the help page that fileName names, an HTML file beside accounts.json. */
    private static void helpPage(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        Path page = query.matches("fileName=\\w+") ? Paths.get("stubs/backend", query.substring(9) + ".html") : null;
        if (page == null || !Files.exists(page)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        respond(exchange, "text/html; charset=utf-8", Files.readAllBytes(page));
    }

    private Reply answer(String method, String pran, HttpExchange exchange) throws JSONException {
        switch (method) {
            case "login":
                return login(exchange);
            case "session/forceLogout":
                sessions.values().removeIf(pran::equals);
                return new Reply("0", "All sessions closed");
            case "version/checkVer": {
                Reply reply = new Reply("0", null);
                reply.headers.put("verFlag", "N");
                reply.body.put("msgFlag", "N").put("msg", new JSONArray());
                return reply;
            }
            default:
                break;
        }
        if (ForgotPassword.METHODS.contains(method)) {
            return forgotPassword.answer(method, accounts.get(pran), body(exchange), exchange);
        }
        String token = exchange.getRequestHeaders().getFirst("accessToken");
        String owner = token == null ? null : sessions.get(token);
        if (Contributions.METHODS.contains(method) && (token == null || token.isEmpty())) {
            JSONObject account = accounts.get(pran);
            return account == null ? Contributions.error(new String[] {"message", "messageID", "messageList"},
                    "pran", "The PRAN is not registered.") : contributions.answer(method, account, false, exchange);
        }
        if (owner == null || !owner.equals(pran)) {
            return new Reply("99995", "Your session has expired. Please log in again.");
        }
        JSONObject account = accounts.get(pran);
        if (Contributions.METHODS.contains(method)) {
            return contributions.answer(method, account, true, exchange);
        }
        if (method.equals("submod/verifyAadharSeeding") || method.equals("submod/fetchContactDetails")
                || method.equals("submod/verify_2.0") || method.equals("submod/verifyOtp") || method.equals("submod/updateAdd")) {
            return aadhaar.answer(method, account, body(exchange), exchange);
        }
        if (method.startsWith("submod/") && (method.contains("PAN") || method.contains("Pan") || method.contains("form60")
                || method.contains("Form60"))) {
            return panUpdates.answer(method, account, body(exchange), exchange);
        }
        if (method.equals("reqStsView/spc")) {
            return schemes.details(account, body(exchange).optString("ackNo"));
        }
        if (method.equals("reqStsView")) {
            return requestStatus(account, body(exchange).optString("transType"));
        }
        if (method.equals("generateQRCode")) {
            return virtualAccounts.qrCodes(pran);
        }
        if (method.startsWith("neft/")) {
            return virtualAccounts.answer(method, account, body(exchange), exchange);
        }
        if (method.startsWith("profile/")) {
            return profile.answer(method, account, body(exchange), exchange);
        }
        if (method.startsWith("fatca/")) {
            return fatca.answer(method, account, body(exchange));
        }
        if (method.startsWith("cgms/")) {
            return grievances.answer(method, account, body(exchange), exchange.getRequestHeaders().getFirst("tokenId"));
        }
        if (method.startsWith("wdr/t2/")) {
            return withdrawals.answer(method, account, body(exchange));
        }
        if (method.startsWith("scheme/") || method.equals("master/pfmSch")) {
            return schemes.answer(method, account, body(exchange), exchange.getRequestHeaders().getFirst("tierType"));
        }
        switch (method) {
            case "logout":
                sessions.remove(token);
                return new Reply("0", "Logged out");
            case "sub/accSummary":
                return accountSummary(account);
            case "soh_2.00.00":
                return holdings(account);
            case "epran":
                return ePran(account);
            case "sot/lastTransact": {
                Reply reply = new Reply("0", null);
                JSONObject transactions = account.getJSONObject("transactions");
                for (String tier : new String[] {"tier1", "tier2"}) {
                    JSONArray all = transactions.getJSONArray(tier);
                    JSONArray last = new JSONArray();
                    for (int i = 0; i < Math.min(5, all.length()); i++) {
                        last.put(all.get(i));
                    }
                    reply.body.put(tier + "List", last);
                }
                return reply;
            }
            case "sot/viewSOT":
                return Statements.statement(account, body(exchange));
            case "sot/checkSOT": {
                Reply reply = new Reply("0", null);
                boolean pending = statementRequests.containsKey(pran);
                reply.headers.put("sotFlag", pending ? "N" : "Y");
                reply.headers.put("message", pending ? "Your statement request of " + statementRequests.get(pran)
                        + " is being processed. Please try again later." : "");
                return reply;
            }
            case "sot/captureReq": {
                JSONObject request = body(exchange);
                String email = account.getJSONObject("contact").getString("emailId");
                statementRequests.put(pran, LocalDate.now().format(Statements.DATE));
                send(pran, request.getString("tierType") + " statement of transactions for FY "
                        + request.getString("financialYear") + " sent to " + email);
                Reply reply = new Reply("0", null);
                reply.body.put("financialYear", request.getString("financialYear")).put("message",
                        "SOT request has been captured successfully. The statement will be e-mailed to " + email + ".");
                return reply;
            }
            case "xirr/calXirr":
                return Statements.returns(account, body(exchange));
            case "sub/notification": {
                Reply reply = new Reply("0", null);
                reply.body.put("msgList", account.getJSONArray("notifications"));
                return reply;
            }
            default:
                return new Reply("99994", "Service " + method + " is not available");
        }
    }

    private Reply login(HttpExchange exchange) throws JSONException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String pran = "";
        String credential = "";
        if (auth != null && auth.startsWith("Basic ")) {
            String pair = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            if (colon > 0) {
                pran = pair.substring(0, colon);
                credential = pair.substring(colon + 1);
            }
        }
        JSONObject account = accounts.get(pran);
        if (account == null || !account.getString("credential").equals(credential)) {
            return new Reply("1005", "Invalid PRAN or password");
        }
        if (sessions.containsValue(pran)) {
            return new Reply("99996", "You are already logged in on another device");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, pran);
        Reply reply = new Reply("0", "Login successful");
        reply.headers.put("accessToken", token);
        reply.headers.put("verFlag", "N");
        reply.headers.put("newUserFlag", account.optString("newUser", "N"));
        reply.headers.put("sectorCat", account.getString("sectorCat"));
        reply.headers.put("dob", account.getString("dob"));
        return reply;
    }

    private Reply accountSummary(JSONObject account) throws JSONException {
        Reply reply = new Reply("0", null);
        JSONObject contact = account.getJSONObject("contact");
        reply.headers.put("updateFlag", contact.optString("updated", "N"));
        reply.headers.put("sectorCat", account.getString("sectorCat"));
        reply.headers.put("dob", account.getString("dob"));
        reply.body.put("fatcaFlag", account.getString("fatcaFlag"));
        reply.body.put("aadharFlag", account.getString("aadharFlag"));
        reply.body.put("panFlag", account.getString("panFlag"));
        for (String tier : new String[] {"tier1", "tier2"}) {
            JSONObject summary = new JSONObject();
            summary.put("pran", account.getString("pran"));
            summary.put("userName", account.getString("name"));
            JSONArray address = account.getJSONArray("address");
            for (int i = 0; i < 5; i++) {
                summary.put("addLine" + (i + 1), address.optString(i, ""));
            }
            summary.put("iraStatus", account.getString("iraStatus"));
            summary.put("mobNumber", contact.getString("mobNumber"));
            summary.put("emailId", contact.getString("emailId"));
            summary.put("tier1Sts", account.getJSONObject("tier1").getString("status"));
            summary.put("tier2Sts", account.getJSONObject("tier2").getString("status"));
            summary.put("schemeChoice", account.getJSONObject(tier).getString("schemeChoice"));
            summary.put("sectorType", account.getString("sectorType"));
            JSONObject pop = account.getJSONObject("pop");
            for (String key : new String[] {"popRegNo", "popSPRegNo", "popName", "popSPName"}) {
                summary.put(key, pop.getString(key));
            }
            summary.put("popRegNoLabel", "POP Registration No");
            summary.put("popSPRegNoLabel", "POP-SP Registration No");
            summary.put("popNameLabel", "POP Name");
            summary.put("popSPNameLabel", "POP-SP Name");
            summary.put("nomineeForm", account.getJSONObject(tier).optJSONArray("nominees"));
            reply.body.put(tier + "Summary", summary);
        }
        return reply;
    }

    /** Holdings computed from units and NAV of each scheme: value, tier totals and the grand total. */
    private Reply holdings(JSONObject account) throws JSONException {
        Reply reply = new Reply("0", null);
        BigDecimal total = BigDecimal.ZERO;
        String asOn = "";
        for (String tier : new String[] {"tier1", "tier2"}) {
            JSONObject holding = account.getJSONObject(tier);
            JSONArray schemes = new JSONArray();
            BigDecimal tierTotal = BigDecimal.ZERO;
            JSONArray held = holding.getJSONArray("schemes");
            for (int i = 0; i < held.length(); i++) {
                JSONObject s = held.getJSONObject(i);
                BigDecimal value = new BigDecimal(s.getString("units"))
                        .multiply(new BigDecimal(s.getString("nav"))).setScale(2, RoundingMode.HALF_UP);
                tierTotal = tierTotal.add(value);
                asOn = s.getString("navDate");
                schemes.put(new JSONObject().put("schemeId", s.getString("schemeId"))
                        .put("schemeName", s.getString("schemeName")).put("units", s.getString("units"))
                        .put("nav", s.getString("nav")).put("navDate", s.getString("navDate"))
                        .put("value", value.toPlainString()));
            }
            total = total.add(tierTotal);
            reply.body.put(tier, new JSONObject().put("total", tierTotal.toPlainString())
                    .put("message", held.length() == 0 ? "Tier II is not activated" : "")
                    .put("amtInTransit", holding.getString("amtInTransit")).put("schemes", schemes));
        }
        reply.body.put("totalValue", total.toPlainString());
        reply.body.put("userName", account.getString("name"));
        reply.body.put("asOnDate", asOn);
        return reply;
    }

    /** The request's JSON body; an empty object when there is none. */
    static JSONObject body(HttpExchange exchange) throws JSONException {
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            return text.startsWith("{") ? new JSONObject(text) : new JSONObject();
        } catch (IOException e) {
            throw new JSONException(e.toString());
        }
    }

    /** reqStsView: the requests recorded for the account, by kind (SPC, WDR, PAN or VID). */
    private Reply requestStatus(JSONObject account, String kind) throws JSONException {
        String pran = account.getString("pran");
        Reply reply = new Reply("0", null);
        switch (kind) {
            case "SPC": {
                JSONArray rows = new JSONArray();
                JSONArray list = schemes.requests.getOrDefault(pran, new JSONArray());
                for (int i = 0; i < list.length(); i++) {
                    JSONObject row = new JSONObject(list.getJSONObject(i).toString());
                    row.remove("request");
                    rows.put(row);
                }
                reply.body.put("reqStsViewList", rows).put("fieldErrors", JSONObject.NULL);
                return reply;
            }
            case "WDR":
                reply.body.put("wdrStsResForm", withdrawals.requests.getOrDefault(pran, new JSONArray()))
                        .put("fieldErrors", JSONObject.NULL);
                return reply;
            case "VID":
                reply.body.put("vidReqStsList", virtualAccounts.requests.getOrDefault(pran, new JSONArray()));
                return reply;
            case "PAN":
                reply.body.put("panStsViewForm", account.optJSONArray("panRequests") == null ? new JSONArray()
                        : account.getJSONArray("panRequests"));
                return reply;
            default:
                return new Reply("99994", "Unknown request kind " + kind);
        }
    }

    /** The e-PRAN card as a PDF and as an image, both made from the account's data. */
    private Reply ePran(JSONObject account) throws JSONException {
        JSONObject contact = account.getJSONObject("contact");
        String[] lines = {"PRAN: " + account.getString("pran"), "Name: " + account.getString("name"),
                "Date of birth: " + account.getString("dob"), "Mobile: " + contact.getString("mobNumber"),
                "Tier I: " + account.getJSONObject("tier1").getString("status"),
                "Tier II: " + account.getJSONObject("tier2").getString("status")};
        String pdf = Documents.pdf("e-PRAN", lines);
        Reply reply = new Reply("0", null);
        reply.body.put("ePranData", pdf).put("buffer", pdf).put("ePranDataImage", Documents.png(lines));
        return reply;
    }

    /** The fieldErrors list of a refusal: one field and its message, as the app's parsers read it. */
    static JSONArray fieldErrors(String field, String message) throws JSONException {
        return new JSONArray().put(new JSONObject().put("field", field).put("errorMsg", message));
    }

    /** Makes a six-digit OTP (not starting with 0, as the app requires) and sends it for this purpose. */
    String sendOtp(String pran, String purpose) {
        String otp = String.valueOf(100000 + RANDOM.nextInt(900000));
        send(pran, otp + " is the OTP " + purpose);
        return otp;
    }

    /** Prints what the real back end would send by SMS or e-mail and keeps it for this account. */
    void send(String pran, String message) {
        lastMessages.put(pran, message);
        System.out.println("[to " + pran + "] " + message);
    }
}
