/*
 * Receives incoming SMS broadcasts, rebuilds each message from its PDU, and takes the first run of
 * six digits from the body as an OTP. The value is handed to a static setter on the screen named
 * by NSDLApplication.OPT_PAGE. A page value with no match is only logged, and the OTP is dropped.
 */
package nps.brodcastreciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nps.fragments.AddressChange;
import nps.fragments.FatcaVerifyFragment;
import nps.fragments.SchemeChaange_tier1;
import nps.fragments.SchemeChangetier2;
import nps.fragments.Withdrawal;
import nps.fragments.verify_pran_fragment;
import nps.nps.NSDLApplication;
import nps.nps.Reset_IPIN;
import nps.nps.VerifyPran;

public class IncomingSms extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Get the SMS message
        Bundle bundle = intent.getExtras();
        if (bundle != null)
        {
            // Read each message from its PDU and hand the OTP to the active page.
            try {
                // If the bundle has no "pdus" entry, this is null and the loop throws; the outer
                // catch then ends processing, and nothing is delivered.
                Object[] pdus = (Object[]) bundle.get("pdus");
                for (int i = 0; i < pdus.length; i++) {
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);

                    smsMessage.getDisplayOriginatingAddress();
                    String messageBody = smsMessage.getDisplayMessageBody();



                    // The inner catch covers one message at a time, so a failure such as a null
                    // OPT_PAGE in equalsIgnoreCase skips only that message.
                    try {

                        Log.e("Inside", NSDLApplication.OPT_PAGE);
                        // This check stands apart from the chain below, so for "Contribution" the
                        // chain still runs, matches nothing and ends in the log line.
                        if (NSDLApplication.OPT_PAGE.equalsIgnoreCase("Contribution")) {
                            VerifyPran.setOTP(extractDigits(messageBody));
                        }
                        if (NSDLApplication.OPT_PAGE.equalsIgnoreCase("contribution_fragment")) {
                            verify_pran_fragment.setOTP(extractDigits(messageBody));
                        } else {

                            if (NSDLApplication.OPT_PAGE.equalsIgnoreCase("Scheme_tier1")) {
                                Log.e("Inside", "Scheme");
                                SchemeChaange_tier1.setOTP(extractDigits(messageBody));
                            } else {
                                if (NSDLApplication.OPT_PAGE.equalsIgnoreCase("Scheme_tier2")) {
                                    Log.e("Inside", "Scheme");
                                    SchemeChangetier2.setOTP(extractDigits(messageBody));
                                } else {

                                    if (NSDLApplication.OPT_PAGE.equalsIgnoreCase("Address")) {
                                        AddressChange.setOPT(extractDigits(messageBody));
                                    } else {
                                        // "Seeding" uses the same AddressChange class as "Address"
                                        // but goes to its other setter, setOPT1.
                                        if (NSDLApplication.OPT_PAGE.equalsIgnoreCase("Seeding")) {
                                            AddressChange.setOPT1(extractDigits(messageBody));
                                        } else {
                                            if (NSDLApplication.OPT_PAGE.equalsIgnoreCase("ResetIpin")) {
                                                Reset_IPIN.setOPT(extractDigits(messageBody));
                                            } else {
                                                if (NSDLApplication.OPT_PAGE.equalsIgnoreCase("Withdraw")) {
                                                    Withdrawal.setOPT(extractDigits(messageBody));
                                                } else {
                                                    if (NSDLApplication.OPT_PAGE.equalsIgnoreCase("Fatca")) {
                                                        FatcaVerifyFragment.setOPT(extractDigits(messageBody));
                                                    } else {
                                                        // An unmatched page is only logged, and the
                                                        // extracted digits are discarded.
                                                        Log.e("Inside", NSDLApplication.OPT_PAGE);



                                                    }
                                                }
                                            }
                                        }

                                    }
                                } }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first six consecutive digits. For example, "Your OTP is 482913" gives "482913",
     * and "12345678" gives "123456". Text with no six-digit run gives "". The pattern is compiled
     * again on every call.
     */
    public static String extractDigits(final String in) {
        final Pattern p = Pattern.compile("(\\d{6})");
        final Matcher m = p.matcher(in);
        if (m.find()) {
            return m.group(1);
        }
        return "";
    }


}
