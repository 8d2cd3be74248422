package nps.stub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the back-end stand-in: the statement of transactions and the XIRR returns, both computed
 * from an account's dated transactions, its recorded valuations and its current holdings.
 */
final class Statements {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private Statements() {
    }

    /** sot/viewSOT: a PDF of the tier's transactions in the asked financial year and quarter. */
    static BackendServer.Reply statement(JSONObject account, JSONObject request) throws JSONException {
        String tier = tierKey(request.getString("tierType"));
        if (account.getJSONObject(tier).getJSONArray("schemes").length() == 0) {
            return new BackendServer.Reply("99994", "Tier II is not activated for this PRAN");
        }
        LocalDate[] period = period(request.getString("financialYear"), request.optString("quarter", "ALL"));
        List<String> lines = new ArrayList<>();
        lines.add("PRAN: " + account.getString("pran") + "   Name: " + account.getString("name"));
        lines.add("Tier: " + request.getString("tierType") + "   Financial year: " + request.getString("financialYear")
                + "   Quarter: " + request.optString("quarter", "ALL"));
        lines.add("");
        JSONArray transactions = account.getJSONObject("transactions").getJSONArray(tier);
        for (int i = transactions.length() - 1; i >= 0; i--) {
            JSONObject t = transactions.getJSONObject(i);
            LocalDate date = LocalDate.parse(t.getString("date"), DATE);
            if (!date.isBefore(period[0]) && !date.isAfter(period[1])) {
                lines.add(t.getString("date") + "   " + t.getString("remarks") + "   "
                        + ("C".equals(t.getString("cr_db_Type")) ? "Cr " : "Dr ") + t.getString("contriAmt"));
            }
        }
        lines.add("");
        lines.add("Value as on " + asOn(account, tier).format(DATE) + ": " + value(account, tier).toPlainString());
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        reply.body.put("pdfbuffer", Documents.pdf("Statement of Transactions", lines.toArray(new String[0])));
        return reply;
    }

    /**
     * xirr/calXirr: "xirr" is the return since the first transaction, "FYxirr" that of the asked
     * period (opening valuation, the period's transactions, closing value); "null" when a value
     * that the period needs is not recorded.
     */
    static BackendServer.Reply returns(JSONObject account, JSONObject request) throws JSONException {
        String tier = tierKey(request.getString("tierType"));
        JSONArray transactions = account.getJSONObject("transactions").getJSONArray(tier);
        LocalDate asOn = asOn(account, tier);
        BackendServer.Reply reply = new BackendServer.Reply("0", null);
        if (transactions.length() == 0) {
            reply.body.put("xirr", "null").put("FYxirr", "null").put("fieldErrors", JSONObject.NULL);
            return reply;
        }
        List<Object[]> all = flows(transactions, LocalDate.MIN, asOn);
        all.add(new Object[] {asOn, value(account, tier).doubleValue()});
        reply.body.put("xirr", format(xirr(all)));

        LocalDate[] period = period(request.getString("financialYear"), request.optString("quarter", "ALL"));
        String periodReturn = "null";
        LocalDate firstDay = LocalDate.parse(transactions.getJSONObject(transactions.length() - 1).getString("date"), DATE);
        Double opening = firstDay.isBefore(period[0]) ? valuation(account, tier, period[0].minusDays(1)) : Double.valueOf(0);
        Double closing = null;
        LocalDate end = period[1];
        if (!asOn.isBefore(period[0]) && !asOn.isAfter(period[1])) {
            closing = value(account, tier).doubleValue();
            end = asOn;
        } else if (asOn.isAfter(period[1])) {
            closing = valuation(account, tier, period[1]);
        }
        if (opening != null && closing != null) {
            List<Object[]> inPeriod = flows(transactions, period[0], end);
            if (opening > 0) {
                inPeriod.add(0, new Object[] {period[0].minusDays(1), -opening});
            }
            inPeriod.add(new Object[] {end, closing});
            periodReturn = inPeriod.size() > 1 ? format(xirr(inPeriod)) : "null";
        }
        reply.body.put("FYxirr", periodReturn).put("fieldErrors", JSONObject.NULL);
        return reply;
    }

    /** The investor's cash flows in [from, to]: contributions out (negative), withdrawals in. */
    private static List<Object[]> flows(JSONArray transactions, LocalDate from, LocalDate to) throws JSONException {
        List<Object[]> flows = new ArrayList<>();
        for (int i = transactions.length() - 1; i >= 0; i--) {
            JSONObject t = transactions.getJSONObject(i);
            LocalDate date = LocalDate.parse(t.getString("date"), DATE);
            if (!date.isBefore(from) && !date.isAfter(to)) {
                double amount = Double.parseDouble(t.getString("contriAmt"));
                flows.add(new Object[] {date, "C".equals(t.getString("cr_db_Type")) ? -amount : amount});
            }
        }
        return flows;
    }

    /** The annual rate r with sum(amount / (1 + r)^(days / 365)) = 0, found by bisection. */
    static double xirr(List<Object[]> flows) {
        LocalDate start = (LocalDate) flows.get(0)[0];
        double low = -0.99;
        double high = 10;
        for (int i = 0; i < 200; i++) {
            double mid = (low + high) / 2;
            if (presentValue(flows, start, mid) > 0) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return (low + high) / 2;
    }

    private static double presentValue(List<Object[]> flows, LocalDate start, double rate) {
        double sum = 0;
        for (Object[] flow : flows) {
            double years = ChronoUnit.DAYS.between(start, (LocalDate) flow[0]) / 365.0;
            sum += (Double) flow[1] / Math.pow(1 + rate, years);
        }
        return sum;
    }

    private static String format(double rate) {
        return BigDecimal.valueOf(rate * 100).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** First and last day of a financial year "2026-2027" or of one of its quarters Q1..Q4. */
    static LocalDate[] period(String financialYear, String quarter) {
        LocalDate start = LocalDate.of(Integer.parseInt(financialYear.substring(0, 4)), 4, 1);
        if (quarter.matches("Q[1-4]")) {
            start = start.plusMonths(3L * (quarter.charAt(1) - '1'));
            return new LocalDate[] {start, start.plusMonths(3).minusDays(1)};
        }
        return new LocalDate[] {start, start.plusYears(1).minusDays(1)};
    }

    private static Double valuation(JSONObject account, String tier, LocalDate date) throws JSONException {
        JSONArray valuations = account.getJSONObject("valuations").getJSONArray(tier);
        for (int i = 0; i < valuations.length(); i++) {
            if (valuations.getJSONObject(i).getString("date").equals(date.format(DATE))) {
                return Double.valueOf(valuations.getJSONObject(i).getString("value"));
            }
        }
        return null;
    }

    private static String tierKey(String tierType) {
        return tierType.endsWith("2") || tierType.endsWith("II") ? "tier2" : "tier1";
    }

    static BigDecimal value(JSONObject account, String tier) throws JSONException {
        BigDecimal total = BigDecimal.ZERO;
        JSONArray schemes = account.getJSONObject(tier).getJSONArray("schemes");
        for (int i = 0; i < schemes.length(); i++) {
            JSONObject s = schemes.getJSONObject(i);
            total = total.add(new BigDecimal(s.getString("units")).multiply(new BigDecimal(s.getString("nav")))
                    .setScale(2, RoundingMode.HALF_UP));
        }
        return total;
    }

    private static LocalDate asOn(JSONObject account, String tier) throws JSONException {
        JSONArray schemes = account.getJSONObject(tier).getJSONArray("schemes");
        return schemes.length() == 0 ? LocalDate.now()
                : LocalDate.parse(schemes.getJSONObject(0).getString("navDate"), DATE);
    }
}
