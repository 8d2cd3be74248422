package nps.stub;

import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the back-end stand-in: online contribution (verifyMob, verifyPRAN, verifyOTP,
 * fetchTierType, calTrialComm, updMobMaster, fetContReq, downloadReceipt). A logged-in caller is
 * known by its session; one that is not logged in by its PRAN and date of birth, then its OTP.
 */
final class Contributions {

    static final Set<String> METHODS = Set.of("verifyMob", "verifyPRAN", "verifyOTP", "fetchTierType",
            "calTrialComm", "updMobMaster", "fetContReq", "downloadReceipt");
    private static final DateTimeFormatter TYPED_DATE = DateTimeFormatter.ofPattern("d/M/uuuu");

    private final BackendServer server;
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    /** PRANs whose OTP was verified without a session */
    private final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** PRAN -> the charges last computed, which updMobMaster registers */
    private final Map<String, JSONObject> quotes = new ConcurrentHashMap<>();
    /** PRAN -> its contribution requests */
    private final Map<String, JSONArray> requests = new ConcurrentHashMap<>();
    private final AtomicLong nextAck = new AtomicLong(7000000001L);

    Contributions(BackendServer server) {
        this.server = server;
    }

    BackendServer.Reply answer(String method, JSONObject account, boolean loggedIn, HttpExchange exchange)
            throws JSONException {
        String pran = account.getString("pran");
        String header;
        switch (method) {
            case "verifyMob":
            case "verifyPRAN": {
                if (!sameDate(exchange.getRequestHeaders().getFirst("dob"), account.getString("dob"))) {
                    return error(new String[] {"message", "messageID", "messageList"}, "dob",
                            "The date of birth does not match the PRAN.");
                }
                String mobile = account.getJSONObject("contact").getString("mobNumber");
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                if (method.equals("verifyMob")) {
                    reply.body.put("messageList", new JSONArray().put("Registered mobile number: XXXXXX"
                            + mobile.substring(mobile.length() - 4))).put("messageID", "V");
                    return reply;
                }
                String otp = server.sendOtp(pran, "for your NPS contribution.");
                otps.put(pran, otp);
                verified.remove(pran);
                reply.body.put("message", "An OTP has been sent to your registered mobile number.").put("messageID", "V");
                return reply;
            }
            case "verifyOTP": {
                header = exchange.getRequestHeaders().getFirst("otp");
                if (header == null || !header.equals(otps.get(pran))) {
                    return error(new String[] {"message", "messageID"}, "otp", "The OTP entered is not valid.");
                }
                otps.remove(pran);
                verified.add(pran);
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("message", "OTP verified").put("messageID", "S");
                return reply;
            }
            default:
                break;
        }
        if (!loggedIn && !verified.contains(pran)) {
            return new BackendServer.Reply("99994", "Please verify the PRAN with its OTP first.");
        }
        switch (method) {
            case "fetchTierType": {
                JSONObject tiers = new JSONObject().put("V", "Tier I");
                if (account.getJSONObject("tier2").getJSONArray("schemes").length() > 0) {
                    tiers.put("T2", "Tier II");
                }
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                JSONObject contact = account.getJSONObject("contact");
                reply.body.put("contrTier", tiers).put("userFullName", account.getString("name"))
                        .put("emailId", contact.getString("emailId")).put("mobNo", contact.getString("mobNumber"))
                        .put("pfmListDetails", JSONObject.NULL);
                return reply;
            }
            case "calTrialComm":
                return charges(account, exchange.getRequestHeaders().getFirst("tierType"),
                        exchange.getRequestHeaders().getFirst("amount"));
            case "updMobMaster": {
                JSONObject quote = quotes.remove(pran);
                if (quote == null) {
                    return error(new String[] {"uniqueID"}, "amount", "Please calculate the charges first.");
                }
                String ack = String.valueOf(nextAck.getAndIncrement());
                requests.computeIfAbsent(pran, p -> new JSONArray()).put(new JSONObject().put("ackNo", ack)
                        .put("receiptNo", "").put("reqDate", LocalDate.now().format(Statements.DATE))
                        .put("tierType", quote.getString("tier")).put("amount", quote.getString("amount"))
                        .put("userAckNo", ack).put("status", "Payment pending"));
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("uniqueID", ack);
                return reply;
            }
            case "fetContReq": {
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("reqStsList", requests.getOrDefault(pran, new JSONArray()));
                return reply;
            }
            default: {
                JSONObject request = find(pran, exchange.getRequestHeaders().getFirst("ackId"));
                if (request == null || !"Paid".equals(request.getString("status"))) {
                    return new BackendServer.Reply("99994", "The receipt is available once the payment is received.");
                }
                BackendServer.Reply reply = new BackendServer.Reply("0", null);
                reply.body.put("buffer", Documents.pdf("Contribution Receipt", "PRAN: " + pran,
                        "Name: " + account.getString("name"), "Acknowledgement number: " + request.getString("ackNo"),
                        "Receipt number: " + request.getString("receiptNo"), "Date: " + request.getString("reqDate"),
                        "Tier: " + request.getString("tierType"), "Amount: Rs. " + request.getString("amount")));
                return reply;
            }
        }
    }

    /** What the gateway reports to the back end once a payer has paid this order. */
    void paymentReceived(String ack) throws JSONException {
        for (JSONArray list : requests.values()) {
            for (int i = 0; i < list.length(); i++) {
                if (list.getJSONObject(i).getString("ackNo").equals(ack)) {
                    list.getJSONObject(i).put("status", "Paid").put("receiptNo", "R" + ack);
                }
            }
        }
    }

    private JSONObject find(String pran, String ack) throws JSONException {
        JSONArray list = requests.getOrDefault(pran, new JSONArray());
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("userAckNo").equals(ack)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    /** Charges: 0.20% of the amount, at least Rs. 30 and at most Rs. 25000, plus 18% GST on them. */
    private BackendServer.Reply charges(JSONObject account, String tier, String amountText) throws JSONException {
        String[] keys = {"amount", "serviceCharge", "serviceTax", "finalAmt", "serChrgPercent", "serTaxPercent",
                "paymentGateway", "amountInWords", "amountInComma", "finalAmtInComma"};
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return error(keys, "amount", "Please enter a valid amount.");
        }
        boolean tierTwo = "T2".equals(tier);
        if (tierTwo && account.getJSONObject("tier2").getJSONArray("schemes").length() == 0) {
            return error(keys, "tierType", "Tier II is not activated for this PRAN.");
        }
        BigDecimal minimum = new BigDecimal(tierTwo ? "250" : "500");
        if (amount.compareTo(minimum) < 0) {
            return error(keys, "amount", "The minimum contribution to " + (tierTwo ? "Tier II" : "Tier I")
                    + " is Rs. " + minimum + ".");
        }
        BigDecimal charge = amount.multiply(new BigDecimal("0.0020")).max(new BigDecimal("30"))
                .min(new BigDecimal("25000")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal tax = charge.multiply(new BigDecimal("0.18")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal total = amount.add(charge).add(tax);
        quotes.put(account.getString("pran"), new JSONObject().put("tier", tierTwo ? "Tier II" : "Tier I")
                .put("amount", amount.toPlainString()));
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        reply.body.put("amount", amount.toPlainString()).put("serviceCharge", charge.toPlainString())
                .put("serviceTax", tax.toPlainString()).put("finalAmt", total.toPlainString())
                .put("serChrgPercent", "0.20").put("serTaxPercent", "18").put("paymentGateway", "SBIBILLDESK")
                .put("amountInWords", "Rupees " + words(amount.longValue()) + " only")
                .put("amountInComma", grouped(amount)).put("finalAmtInComma", grouped(total));
        return reply;
    }

    /** A 99997 reply whose body carries the keys the client reads, empty, and one field error. */
    static BackendServer.Reply error(String[] keys, String field, String message) throws JSONException {
        BackendServer.Reply reply = new BackendServer.Reply("99997", message);
        for (String key : keys) {
            reply.body.put(key, key.equals("messageList") ? "null" : "");
        }
        reply.body.put("fieldErrors", BackendServer.fieldErrors(field, message));
        return reply;
    }

    private static boolean sameDate(String typed, String recorded) {
        try {
            return typed != null && LocalDate.parse(typed.trim(), TYPED_DATE).equals(LocalDate.parse(recorded, TYPED_DATE));
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static final String[] UNITS = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight",
            "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen",
            "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy",
            "Eighty", "Ninety"};

    /** A whole number of rupees in words, in crores, lakhs, thousands and hundreds. */
    static String words(long n) {
        if (n == 0) {
            return "Zero";
        }
        StringBuilder out = new StringBuilder();
        long[] sizes = {10000000L, 100000L, 1000L, 100L};
        String[] names = {"Crore", "Lakh", "Thousand", "Hundred"};
        for (int i = 0; i < sizes.length; i++) {
            if (n >= sizes[i]) {
                out.append(words(n / sizes[i])).append(' ').append(names[i]).append(' ');
                n %= sizes[i];
            }
        }
        if (n >= 20) {
            out.append(TENS[(int) n / 10]).append(' ').append(UNITS[(int) n % 10]);
        } else {
            out.append(UNITS[(int) n]);
        }
        return out.toString().trim().replaceAll(" +", " ");
    }

    /** 123456.00 as 1,23,456.00. */
    static String grouped(BigDecimal amount) {
        String[] parts = amount.setScale(2, RoundingMode.HALF_UP).toPlainString().split("\\.");
        String whole = parts[0];
        if (whole.length() > 3) {
            String head = whole.substring(0, whole.length() - 3);
            whole = head.replaceAll("\\B(?=(\\d{2})+$)", ",") + "," + whole.substring(whole.length() - 3);
        }
        return whole + "." + parts[1];
    }
}
