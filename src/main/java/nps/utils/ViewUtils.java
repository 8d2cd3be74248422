/*
 * Helpers shared by the app's screens: popup dialogs, toasts, custom fonts, device identifiers,
 * connectivity checks and string encryption. Every dialog is built the same way: a title-less
 * Dialog is inflated from a layout resource, its text view and close button are looked up by id
 * and given the bold asset font, and the button's listener decides what closing does. Everything
 * that needs a window or system service goes through the Activity held in _context, so those
 * methods need an instance built from an Activity. The one progress dialog lives in a static field
 * and is shared by all instances, so showProgressDialog must run before dissmissProgressDialog.
 */
package nps.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.spec.KeySpec;
import java.util.Base64;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import nps.nps.LoginActivity;
import nps.nps.NSDLApplication;
import nps.nps.R;

public class ViewUtils {
    private static final int READ_PHONE_STATE = 0;
    public static Button button_yes;
    /**
     * Static, so a dialog shown through one instance can be dismissed through another; it is set
     * only by showProgressDialog.
     */
    static ProgressDialog mProgressDialog;
    CountDownTimer cTimer = null;
    /**
     * Key bytes for encrypt and decrypt, decoded from Base64 when each instance is created; both
     * methods need the same bytes for a round trip.
     */
    byte[] keyValue = Base64.getDecoder().decode("ZU5QU01vYmlsZUFwcEtleQ==");
    byte[] ALGO_Byte = Base64.getDecoder().decode("QUVT");
    /**
     * Algorithm name decoded from ALGO_Byte, used both as the SecretKeySpec algorithm and as the
     * Cipher transformation string.
     */
    String ALGO = new String(ALGO_Byte, StandardCharsets.UTF_8);
    /**
     * Loaded from the asset fonts in the constructors and applied by the setTypeFace helpers.
     */
    private Typeface droidSans, droidSans_bold;
    private Activity _context;
    private Typeface droidSansRegular;
    private Context context;

    /**
     * Keeps the Activity for dialogs, toasts and system services; the plain context field stays
     * null on this path.
     */
    public ViewUtils(Activity context) {
        _context = context;
        droidSans = Typeface.createFromAsset(context.getAssets(), "Cambria.ttf");
        droidSansRegular = Typeface.createFromAsset(_context.getAssets(),
                "Cambria_regular.ttf");
    }

    /**
     * _context is set only when the given Context is an Activity; otherwise it stays null and the
     * dialog, toast, identifier and connectivity methods cannot be used on this instance.
     */
    public ViewUtils(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            _context = (Activity) context;
        }
        droidSans = Typeface.createFromAsset(context.getAssets(), "Cambria.ttf");
        droidSansRegular = Typeface.createFromAsset(context.getAssets(),
                "Cambria_regular.ttf");
    }

    /**
     * Same popup as showdialog, but closing it restarts LoginActivity in a new task and clears the
     * existing task, so the login screen becomes the only screen left.
     */
    public void showdialogForgot(String error_code, String error_message) {

        try {
            final Dialog dialog = new Dialog(_context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);

            final Button button = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView intMessage = (TextView) dialog.findViewById(R.id.disclamor_text);
            setTypeFaceDroidSans(button);
            setTypeFaceDroidSans(intMessage);

            intMessage.setText(error_message);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(_context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    _context.startActivity(intent);
                    dialog.dismiss();
                }
            });


            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void genericToast(String message) {
        Toast
                .makeText(_context, message, Toast.LENGTH_SHORT)
                .show();
    }

    public void genericLongToast(String message) {
        Toast
                .makeText(_context, message, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Returns the ANDROID_ID padded or cut to exactly 16 characters; if that lookup throws, it
     * tries again on SDK levels above P and falls back to the telephony device id on older ones.
     */
    public String getImei() {
        String imei = "";

        try {
            imei = android.provider.Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
            imei = getRightPaddedString(imei);
        } catch (Exception e) {
            e.printStackTrace();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                imei = android.provider.Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
                imei = getRightPaddedString(imei);
            } else {
                TelephonyManager telephonyMgr = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = telephonyMgr.getDeviceId();
            }
        }
        return imei;
    }

    /**
     * Forces a length of exactly 16 characters: "abc" gains thirteen '0' characters, while a
     * 20-character id keeps only its first 16.
     */
    public String getRightPaddedString(String imei) {

        if (imei.length() < 16) {
            for (int i = imei.length(); i < 16; i++) {
                imei = imei + "0";
            }
        } else {
            imei = imei.substring(0, 16);
        }
        return imei;
    }

    /**
     * Raw ANDROID_ID with no padding, unlike getImei.
     */
    public String getUUID() {
        return android.provider.Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * versionName of this app's own package; the exception is passed on to the caller.
     */
    public String mobAppversion() throws PackageManager.NameNotFoundException {
        return _context.getPackageManager().getPackageInfo(_context.getPackageName(), 0).versionName;
    }

    public String mobOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * True when either the mobile or the Wi-Fi network is CONNECTED or CONNECTING; a null
     * NetworkInfo, as on a device without that radio, counts as not connected.
     */
    public final boolean isInternetOn() {
        ConnectivityManager connec = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo mobileInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobileInfo != null && mobileInfo.getState() == android.net.NetworkInfo.State.CONNECTED)
                || (mobileInfo != null && mobileInfo.getState() == android.net.NetworkInfo.State.CONNECTING)
                || (wifiInfo != null && wifiInfo.getState() == android.net.NetworkInfo.State.CONNECTING)
                || (wifiInfo != null && wifiInfo.getState() == android.net.NetworkInfo.State.CONNECTED)) {
            return true;
        } else if ((mobileInfo != null && mobileInfo.getState() == android.net.NetworkInfo.State.DISCONNECTED)
                || (wifiInfo != null && wifiInfo.getState() == android.net.NetworkInfo.State.DISCONNECTED)) {
        }
        return false;
    }

    /**
     * A null input returns null; otherwise the bytes of the string in the platform default charset
     * are encrypted with keyValue and returned as Base64 without line breaks.
     */
    public String encrypt(String valueToEnc) throws Exception {
        String encValue = null;
        if (valueToEnc != null) {
            Key key = new SecretKeySpec(keyValue, ALGO);
            Cipher cipher = Cipher.getInstance(ALGO);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encValue1 = cipher.doFinal(valueToEnc.getBytes());
            encValue = android.util.Base64.encodeToString(encValue1, android.util.Base64.NO_WRAP);
        }
        return encValue;
    }

    /**
     * Reverses encrypt: decodes unwrapped Base64, decrypts with the same key and algorithm and
     * builds a string in the default charset; input that was not made by encrypt makes doFinal
     * throw.
     */
    public String decrypt(String encryptedData) throws Exception {
        Key key = new SecretKeySpec(keyValue, ALGO);
        Cipher c = Cipher.getInstance(ALGO);
        c.init(Cipher.DECRYPT_MODE, key);
        byte[] decordedValue = android.util.Base64.decode(encryptedData, android.util.Base64.NO_WRAP);
        byte[] decValue = c.doFinal(decordedValue);

        String decryptedValue = new String(decValue);
        return decryptedValue;

    }

    public void internertErrorMsgDialog() {

        final Dialog dialog = new Dialog(_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_beneficiary);
        // The static button_yes is overwritten on each call, so it holds the button of the latest
        // internet error dialog.
        button_yes = (Button) dialog.findViewById(R.id.button_close_popup);

        TextView intMessage = (TextView) dialog.findViewById(R.id.disclamor_text);
        intMessage.setText(R.string.lbl_internet_connection_not);
        setTypeFaceDroidSans(button_yes);
        setTypeFaceDroidSans(intMessage);
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Button, EditText and CheckBox all extend TextView, so the first branch sets the font for
     * every one of them.
     */
    public void setTypeFaceDroidSans(View view) {

        if (view instanceof TextView) {
            ((TextView) view).setTypeface(droidSans);
        } else if (view instanceof Button) {
            ((Button) view).setTypeface(droidSans);
        } else if (view instanceof EditText) {
            ((EditText) view).setTypeface(droidSans);
        } else if (view instanceof CheckBox) {
            ((CheckBox) view).setTypeface(droidSans);
        }

    }

    public void setTypeFaceDroidSansRegular(View view) {

        if (view instanceof TextView) {
            ((TextView) view).setTypeface(droidSansRegular);
        } else if (view instanceof Button) {
            ((Button) view).setTypeface(droidSansRegular);
        } else if (view instanceof EditText) {
            ((EditText) view).setTypeface(droidSansRegular);
        } else if (view instanceof CheckBox) {
            ((CheckBox) view).setTypeface(droidSansRegular);
        } else if (view instanceof RadioButton) {
            ((RadioButton) view).setTypeface(droidSansRegular);
        }

    }

    public void setTypeFaceDroidSans_bold(View view) {

        if (view instanceof TextView) {
            ((TextView) view).setTypeface(droidSans_bold);
        } else if (view instanceof Button) {
            ((Button) view).setTypeface(droidSans_bold);
        } else if (view instanceof EditText) {
            ((EditText) view).setTypeface(droidSans_bold);
        }

    }

    /**
     * Walks the view tree depth first: a nested ViewGroup is searched in turn, and every leaf
     * TextView, Buttons and EditTexts included, gets the bold font.
     */
    public void setTypeFaceDroidSansLayouts(ViewGroup vg) {
        for (int i = 0, count = vg.getChildCount(); i < count; i++) {
            View v = vg.getChildAt(i);

            if (v instanceof ViewGroup) {
                setTypeFaceDroidSansLayouts((ViewGroup) v);
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(droidSans);
            }

        }
    }

    /**
     * The check runs on its own thread while this thread polls every 100 ms; with a timeout of
     * 1000 the handler gets its answer after at most about ten polls.
     */
    public void isNetworkAvailable(final Handler handler, final int timeout) {
        // sends message '0' (not connected) or '1' (connected) on 'handler'
        // once the state is known or the 'timeout' (in milliseconds) expires

        new Thread() {
            private boolean responded = false;

            @Override
            public void run() {
                // set 'responded' to TRUE if mobile or wifi is connected or connecting
                new Thread() {
                    @Override
                    public void run() {

                        // The same check as isInternetOn, which allows for a missing mobile or
                        // wifi network.
                        responded = isInternetOn();
                    }

                }.start();
                try {
                    int waited = 0;
                    // Stops as soon as the inner thread reports a connection or the waited time
                    // reaches the timeout.
                    while (!responded && (waited < timeout)) {
                        sleep(100);
                        if (!responded) {
                            waited += 100;
                        }
                    }
                } catch (InterruptedException e) {
                } // do nothing
                finally {
                    // Only the message what value carries the result: 1 for connected, 0 for not
                    // connected or timed out.
                    if (!responded) {
                        handler.sendEmptyMessage(0);
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        }.start();
    }


    /**
     * Plain message popup whose close button only dismisses it; error_code is not shown.
     */
    public void showdialog(String error_code, String error_message) {

        try {
            final Dialog dialog = new Dialog(_context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_beneficiary);

            final Button button = (Button) dialog.findViewById(R.id.button_close_popup);
            TextView intMessage = (TextView) dialog.findViewById(R.id.disclamor_text);
            setTypeFaceDroidSans(button);
            setTypeFaceDroidSans(intMessage);
            intMessage.setText(error_message);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a fixed string resource rather than the passed message; LinkMovementMethod makes the
     * links in that text tappable.
     */
    public void showLinkdialog(String error_code, String error_message) {

        final Dialog dialog = new Dialog(_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_beneficiary);

        final Button button = (Button) dialog.findViewById(R.id.button_close_popup);
        TextView intMessage = (TextView) dialog.findViewById(R.id.disclamor_text);
        setTypeFaceDroidSans(button);
        setTypeFaceDroidSans(intMessage);
        intMessage.setText(R.string.lbl_tier2_not_activated);
        intMessage.setMovementMethod(LinkMovementMethod.getInstance());
        intMessage.setClickable(true);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Renders error_message as HTML in a WebView instead of a TextView.
     */
    public void SchemePopUpDialog(String error_code, String error_message) {

        try {
            final Dialog dialog = new Dialog(_context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_schemchange);

            // Local variable, separate from the static button_yes field.
            final Button button_yes = (Button) dialog.findViewById(R.id.button_close_popup);
            WebView intMessage = (WebView) dialog.findViewById(R.id.webview);
            setTypeFaceDroidSans(button_yes);

            String mimeType = "text/html";
            String encoding = "UTF-8";
            intMessage.loadData(error_message, mimeType, encoding);

            intMessage.setWebViewClient(new WebViewClient() {
                // The close button is made visible only once the page has finished loading.
                @Override
                public void onPageFinished(WebView view, String url) {
                    button_yes.setVisibility(View.VISIBLE);
                }
            });

            button_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the String overload, but error_message is a string resource id passed to setText.
     */
    public void showdialog(String error_code, int error_message) {

        final Dialog dialog = new Dialog(_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_beneficiary);

        final Button button = (Button) dialog.findViewById(R.id.button_close_popup);
        TextView intMessage = (TextView) dialog.findViewById(R.id.disclamor_text);
        setTypeFaceDroidSans(button);
        setTypeFaceDroidSans(intMessage);
        intMessage.setText(error_message);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });


        dialog.show();
    }


    /**
     * Closing starts LoginActivity without clearing the back stack and then empties the shared
     * session id.
     */
    public void killSessionDialog(String error_code, String error_message) {

        final Dialog dialog = new Dialog(_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_beneficiary);

        final Button button = (Button) dialog.findViewById(R.id.button_close_popup);
        TextView intMessage = (TextView) dialog.findViewById(R.id.disclamor_text);
        intMessage.setText(error_message);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                Intent intent = new Intent(_context, LoginActivity.class);
                _context.startActivity(intent);
                NSDLApplication.sessionId = "";
            }
        });

        dialog.show();
    }

    /**
     * Hours come from HOUR_OF_DAY, so they run 0 to 23, and the AM_PM field is appended as its
     * number: 2:05:09 in the afternoon gives "14:05:09 1".
     */
    public String getCurrentTimeString() {

        Calendar c = Calendar.getInstance();
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);
        int seconds = c.get(Calendar.SECOND);
        int AMorPM = c.get(Calendar.AM_PM);

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
                + " " + AMorPM;
    }

    /**
     * flag is unboxed in the if, so a null Boolean would throw; true also shows the second
     * declaration view.
     */
    public void showdialogDeclare(final Boolean flag) {

        final Dialog dialog = new Dialog(_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.declaration_pop_up);
        // Not cancelable, so the back key and outside taps do not close it; only the OK button
        // does.
        dialog.setCancelable(false);

        final Button button = (Button) dialog.findViewById(R.id.btn_dec_ok);
        TextView txt_dec = (TextView) dialog.findViewById(R.id.txt_dec);
        TextView txt_dec_1 = (TextView) dialog.findViewById(R.id.txt_dec_1);
        TextView txt_dec_2 = (TextView) dialog.findViewById(R.id.txt_dec_2);
        TextView txt_note = (TextView) dialog.findViewById(R.id.txt_note);
        TextView chk_declaration = (TextView) dialog.findViewById(R.id.chk_declaration);
        TextView chk_declaration_1 = (TextView) dialog.findViewById(R.id.chk_declaration_1);

        if (flag) {
            chk_declaration_1.setVisibility(View.VISIBLE);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        // The fonts are set after show, on views already found in the inflated layout.
        dialog.show();
        setTypeFaceDroidSans(txt_dec);
        setTypeFaceDroidSans(txt_dec_1);
        setTypeFaceDroidSans(txt_dec_2);
        setTypeFaceDroidSans(txt_note);
        setTypeFaceDroidSans(button);
    }

    /**
     * The dialog is attached to mActivity, while its title and message strings come from
     * _context's resources.
     */
    public void showProgressDialog(Activity mActivity) {

        mProgressDialog = ProgressDialog.show(mActivity, _context.getResources().getString(R.string.lbl_loading), _context.getResources().getString(R.string.lbl_please_wait));

        TextView tv1 = (TextView) mProgressDialog.findViewById(android.R.id.message);
        Typeface myTypeface = Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "Cambria.ttf");
        tv1.setTypeface(myTypeface);

        // The title view is looked up through the platform's "alertTitle" id, found by name at run
        // time.
        TextView tv = (TextView) mProgressDialog.findViewById(mActivity.getApplicationContext().getResources().getIdentifier("alertTitle", "id", "android"));
        Typeface myTypeface1 = Typeface.createFromAsset(mActivity.getApplicationContext().getAssets(), "Cambria.ttf");
        tv.setTypeface(myTypeface1);

        mProgressDialog.show();
    }

    /**
     * Requires an earlier showProgressDialog call, since mProgressDialog is assigned nowhere else.
     */
    public void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Derives an AES key with PBKDF2 over HMAC-SHA1 (1000 iterations, 128 bits) from a fixed
     * passphrase and a salt, then decrypts Base64 text in CBC mode; any failure is printed and
     * null is returned.
     */
    public String decryptResetPassword(String strToDecrypt, String pass) {
        try {
            //secret key
            String secretKey = "YOUR_SECRET_KEY";
            //intialization vector
            String ivParameter = "eNPSMobileAppIV1";

            String salt = "";
            //check the pran
            if (ConstantsNew.PRAN.length() == 12) {
                String str1 = ConstantsNew.PRAN;
                String appendStr = str1.substring(str1.length() - 4);
                salt = pass + appendStr;
            }
            // AES in CBC mode needs a 16-byte IV, which the 16-character ASCII string above gives.
            byte[] iv = ivParameter.getBytes();
            IvParameterSpec ivspec = new IvParameterSpec(iv);
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            //intialize the keyspec
            KeySpec spec = new PBEKeySpec(secretKey.toCharArray(), salt.getBytes(), 1000, 128);

            SecretKey tmp = factory.generateSecret(spec);
            SecretKeySpec secretKeySpec = new SecretKeySpec(tmp.getEncoded(), "AES");
            //intialize the cipher
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivspec);
            //decode the base64 input string
            byte[] decode = android.util.Base64.decode(strToDecrypt, android.util.Base64.NO_WRAP);
            //return resultant string.
            return new String(cipher.doFinal(decode));
        } catch (Exception ex) {
            System.out.println("Error while decrypting: " + ex.toString());
        }
        return null;
    }

    /**
     * Only hides the given view; no timer is started.
     */
    public void setCountTextdownTimer(TextView txtTimedowncounter, Context claimActivity) {
        txtTimedowncounter.setVisibility(View.GONE);
    }

    /**
     * Does nothing.
     */
    public void cancelTimer() {
    }
}
