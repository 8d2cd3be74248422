package nps.gateway;

import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the payment gateways (SBI ePay, BillDesk, Axis UPI, Razorpay), a billing service
 * that cannot be had here. It takes an order and answers on the main thread, at once and always
 * unpaid: no payer completes a payment here. Only a test's own call may mark the next order paid.
 */
public final class PaymentGateway {

    /** The gateway's answer for an order: whether it was paid, and when ("dd/MM/yyyy HH:mm:ss"). */
    public interface Answer {
        void onAnswer(boolean paid, String transactionDate);
    }

    private static boolean payNext;

    private PaymentGateway() {
    }

    /** Hands an order (its id, the gateway chosen and the amount to pay) to the gateway. */
    public static void pay(String gateway, String orderId, String amount, final Answer answer) {
        final boolean paid = payNext;
        payNext = false;
        final String date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).format(new Date());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer.onAnswer(paid, date);
            }
        });
    }

    /** For tests only: the next order handed to the gateway is answered as paid. */
    public static void markNextOrderPaid() {
        payNext = true;
    }
}
