package nps.fragments;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * The older Tier II scheme-change screen, of which only the OTP hand-over from IncomingSms
 * remains; MultiPFMFragment serves Tier II now.
 */
public class SchemeChangetier2 extends Fragment {

    static EditText edt_otp;

    public static void setOTP(String otp) {
        // Until edt_otp is set, an OTP handed over here is dropped.
        if (edt_otp != null) {
            edt_otp.setText(otp);
        }
    }
}
