/*
 * Shows a connecting message under the gateway's name and calls PaymentGateway.pay with the chosen
 * gateway, the contribution's unique id and the final amount from tax_calculation. When the
 * gateway answers, the callback writes the outcome, amounts, name, id and date to
 * PAYMENT_DETAIL_MAP. It then opens Payment and finishes this page.
 */
package nps.nps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import nps.gateway.PaymentGateway;
import nps.utils.ConstantsNew;

/**
 * The payment page: hands the contribution registered by updMobMaster (ConstantsNew.UNIQUE_ID) to
 * the chosen gateway (SELECTED_PAYMENT_GATEWAY) and, on the gateway's answer, fills
 * NSDLApplication.PAYMENT_DETAIL_MAP and opens the receipt screen, Payment.
 */
public class MainPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_browser);
        ((TextView) findViewById(R.id.heading)).setText(ConstantsNew.SELECTED_PAYMENT_GATEWAY);
        ((TextView) findViewById(R.id.textView11)).setText(R.string.lbl_pay_connecting_gateway);
        // The web view stays hidden; this page shows only the connecting text and a dismiss
        // button.
        findViewById(R.id.webview).setVisibility(View.GONE);
        findViewById(R.id.dismiss_button).setOnClickListener(v -> finish());

        PaymentGateway.pay(ConstantsNew.SELECTED_PAYMENT_GATEWAY, ConstantsNew.UNIQUE_ID,
                NSDLApplication.tax_calculation.get("finalAmt"), (paid, transactionDate) -> {
                    // The reason is "success" when paid is true, otherwise "failure". finalAmt is
                    // what gets paid, while amount, serviceCharge and serviceTax from
                    // tax_calculation are only recorded.
                    NSDLApplication.PAYMENT_DETAIL_MAP.put("reason", paid ? "success" : "failure");
                    NSDLApplication.PAYMENT_DETAIL_MAP.put("reqCreatedBy", ConstantsNew.FULL_NAME);
                    NSDLApplication.PAYMENT_DETAIL_MAP.put("Amount", NSDLApplication.tax_calculation.get("amount"));
                    NSDLApplication.PAYMENT_DETAIL_MAP.put("trailServiceChar", NSDLApplication.tax_calculation.get("serviceCharge"));
                    NSDLApplication.PAYMENT_DETAIL_MAP.put("netServiceChar", NSDLApplication.tax_calculation.get("serviceTax"));
                    NSDLApplication.PAYMENT_DETAIL_MAP.put("ackID", ConstantsNew.UNIQUE_ID);
                    NSDLApplication.PAYMENT_DETAIL_MAP.put("transactionDate", transactionDate);
                    startActivity(new Intent(this, Payment.class));
                    // finish() after startActivity leaves Payment on top, with this page no longer
                    // under it.
                    finish();
                });
    }
}
