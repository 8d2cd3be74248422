/*
 * Collects a new password and its confirmation, checks them locally, and after a network check
 * submits them through JsonDataCallBackPost to forgotPwd/changePwd. The confirmed password travels
 * in the static ConstantsNew.NEW_PASSWORD. The reply is kept in ConstantsNew.jsonResponse and
 * parsed by ParseJsonResponse.parseForgotPasswordData, and the texts shown come from
 * ConstantsNew.Messege and the static err. Starting with the extra change=Yes switches to change
 * mode, where success shows a dialog instead of returning to the login screen.
 */
package nps.nps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import nps.networkutility.NetworkUtil;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ConstantsNew;
import nps.utils.CustomTypefaceSpan;
import nps.utils.NSDLLogs;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONException;

public class Reset_New_Password extends AppCompatActivity {
    /**
     * Set to 1 only when the launching intent's change extra is Yes; the success branch after the
     * server call reads it to choose its path.
     */
    private int MESSEGE_COUNTER=0;
    /**
     * Error text shown when the status is not success; it is set to null right after it has been
     * displayed.
     */
    public static String err;
    private Activity mActivity;
    private ViewUtils viewUtils;
    private TextView mandatory_fields,txt_new_pwd,txt_confirm_new_pwd,footer_text,txt_header;
    private EditText edt_new_pwd,edt_confirm_new_pwd;
    private Button btn_submit,btn_reset;
    ProgressDialog mProgressDialog;
    private WebServicesParams webServicesParams;
    private ParseJsonResponse parseJsonResponse;
    private Boolean c1;
    private String Confirm_Password,New_password;
    private Intent intent;
    NetworkUtil networkUtil;
    private Locale mLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // The locale is set before the layout is inflated so that resources load in the selected
        // language.
        setLocale();
        // FLAG_SECURE keeps the password entry out of screenshots and recent-app thumbnails.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.reset_new_password);
        init();
        setFont();
        intent = getIntent();
        // The null check guards the extra before it is compared. The comparison ignores case, so
        // "yes" also selects change mode; an absent extra or any other value keeps the default
        // mode.
        if(intent.getStringExtra("change")!=null)
        {
            if(intent.getStringExtra("change").equalsIgnoreCase("Yes"))
            {
                // In change mode the label above the first password field is hidden.
                txt_new_pwd.setVisibility(View.GONE);
                MESSEGE_COUNTER=1;

            }

        }
        networkUtil = new NetworkUtil();

        btn_submit.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view)
            {
                // The field texts are copied into fields before verfyInput runs, because
                // verfyInput reads these fields rather than the views.
                New_password=edt_new_pwd.getText().toString();
                Confirm_Password = edt_confirm_new_pwd.getText().toString();
                 c1 = verfyInput();
                if(c1) {
                    // The confirmed value reaches the request through the static
                    // ConstantsNew.NEW_PASSWORD.
                    ConstantsNew.NEW_PASSWORD=Confirm_Password;
                    try {

                        // Clears the message and response left by an earlier request, so they
                        // cannot be shown as the result of this one.
                        ConstantsNew.Messege=null;

                        ConstantsNew.jsonResponse = null;


                        showProgressDialog();

                        @SuppressLint("HandlerLeak")
                        Handler InternetHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                // what == 1 means the network check passed; otherwise the dialog
                                // is dismissed and the connection error is shown.
                                if (msg.what != 1) {
                                    dissmissProgressDialog();
                                    viewUtils.internertErrorMsgDialog();
                                } else {
                                    // The endpoint is a static on JsonDataCallBackPost and is set
                                    // before the instance is created, so this request uses it.
                                    JsonDataCallBackPost.PostMethodName="forgotPwd/changePwd";
                                    new JsonDataCallBackPost(mActivity) {
                                        @Override
                                        public void receiveData(String object) {
                                            ConstantsNew.jsonResponse = object;
                                            // A timeout comes back as this literal text rather
                                            // than as JSON, so it is caught before parsing.
                                            if(object.equalsIgnoreCase("Socket time out")) {
                                                dissmissProgressDialog();

                                                viewUtils.showdialog("",R.string.lbl_the_request_timed_out);
                                            }else{
                                                try {


                                                    String status = parseJsonResponse
                                                            .parseForgotPasswordData(ConstantsNew.jsonResponse);

                                                    dissmissProgressDialog();

                                                    if (status.equalsIgnoreCase("success")) {
                                                        // Change mode reports success in a dialog. The other
                                                        // mode toasts ConstantsNew.Messege and starts
                                                        // LoginActivity with flags that clear the whole
                                                        // task.
                                                        if(MESSEGE_COUNTER==1)
                                                        {
                                                            viewUtils.showdialogForgot("",getResources().getString(R.string.lbl_rnp_pass_successfully_change));
                                                        }
                                                        else
                                                        {
                                                            Toast.makeText(getApplicationContext(), ConstantsNew.Messege, Toast.LENGTH_SHORT).show();
                                                            intent = new Intent(Reset_New_Password.this, LoginActivity.class);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            startActivity(intent);
                                                        }
                                                    } else {
                                                        // On failure, err is shown and then it and the
                                                        // stored response are cleared, so the next attempt
                                                        // starts from null.
                                                        dissmissProgressDialog();
                                                                viewUtils.showdialog("",err);
                                                        NSDLLogs.logE("Error is",err);
                                                            ConstantsNew.jsonResponse=null;
                                                            err=null;

                                                        ConstantsNew.jsonResponse=null;
                                                        err=null;

                                                    }
                                                } catch (JSONException e) {
                                                    Toast.makeText(getApplicationContext(), ConstantsNew.Messege, Toast.LENGTH_SHORT).show();
                                                    dissmissProgressDialog();
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                    }.execute();
                                }
                            }
                        };
                        // Starts the check with 3000 as its argument; the work above runs later,
                        // when InternetHandler receives the result.
                        viewUtils.isNetworkAvailable(InternetHandler, 3000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }});
    }
    /**
     * show creates and displays the dialog, and the message and title views then get the Cambria
     * font. The title id is looked up by the name alertTitle because it is not public.
     */
    public void showProgressDialog() {
         mProgressDialog = ProgressDialog.show(mActivity,
                getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait));

        TextView t = (TextView) mProgressDialog
                .findViewById(android.R.id.message);
        t.setTypeface(Typeface.createFromAsset(mActivity.getAssets(),
                "Cambria.ttf"));
        int textViewId = mProgressDialog.getContext().getResources()
                .getIdentifier("alertTitle", "id", "android");
        TextView tv = (TextView) mProgressDialog.findViewById(textViewId);
        tv.setTypeface(Typeface.createFromAsset(mActivity.getAssets(),
                "Cambria.ttf"));
        mProgressDialog.show();

    }

    /**
     * mProgressDialog must first have been created by showProgressDialog.
     */
    public void dissmissProgressDialog() {

        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    private void init()
    {

        mActivity=this;
        viewUtils=new ViewUtils(this);
        webServicesParams=new WebServicesParams(this);
        parseJsonResponse=new ParseJsonResponse();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is built as a span so its font can be set: RelativeSizeSpan(1f) keeps the
        // normal size, and CustomTypefaceSpan applies the Cambria_regular asset to the whole text.
        SpannableString str = new SpannableString(getString(R.string.lbl_rnp_reset_pass));
        str.setSpan(new RelativeSizeSpan(1f), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new CustomTypefaceSpan("", Typeface.createFromAsset(getResources().getAssets(), "Cambria_regular.ttf")), 0, str.length(), 0);
        getSupportActionBar().setTitle(str);
        mandatory_fields=(TextView)findViewById(R.id.mandatory_fields);
        txt_new_pwd=(TextView)findViewById(R.id.txt_new_pwd);
        txt_confirm_new_pwd=(TextView)findViewById(R.id.txt_confirm_new_pwd);
        edt_new_pwd=(EditText)findViewById(R.id.edt_new_pwd);
        edt_confirm_new_pwd=(EditText)findViewById(R.id.edt_confirm_new_pwd);
        btn_submit=(Button)findViewById(R.id.btn_submit);

    }
    private void setFont()
    {
        viewUtils.setTypeFaceDroidSans(mandatory_fields);
        viewUtils.setTypeFaceDroidSans(txt_new_pwd);
        viewUtils.setTypeFaceDroidSans(txt_confirm_new_pwd);
        viewUtils.setTypeFaceDroidSans(edt_new_pwd);
        viewUtils.setTypeFaceDroidSans(edt_confirm_new_pwd);
        viewUtils.setTypeFaceDroidSans(btn_submit);

    }
    /**
     * Applies the rules in order: the new password is not empty, the confirmation is not empty,
     * both match exactly, and neither contains a space. The first failing rule shows its dialog
     * and returns false. For example, "abc" and "ABC" fail the match, and "a b" typed twice fails
     * the space check.
     */
    public boolean verfyInput()
    {
        boolean c=true;
        if (New_password.equalsIgnoreCase("")) {

            viewUtils.showdialog("",R.string.lbl_rnp_new_pass_not_blank);
            c = false;
        }
        else
        {
            if (New_password.equalsIgnoreCase("")) {

                viewUtils.showdialog("",R.string.lbl_rnp_new_pass_not_blank);
                c = false;
            }
            else
            {
                if (Confirm_Password.equalsIgnoreCase("")) {

                    viewUtils.showdialog("",R.string.lbl_rnp_confirm_not_blank);
                    c = false;
                }
                else
                {
                    // Passwords are case-sensitive, so the confirmation must match exactly
                    if(New_password.equals(Confirm_Password))
                    {
                        if (New_password.contains(" ")) {
                            viewUtils.showdialog("",R.string.lbl_rnp_pass_not_match);

                            c = false;
                        } else {

                            if (Confirm_Password.contains(" ")) {
                                viewUtils.showdialog("",R.string.lbl_rnp_pass_not_match);

                                c = false;

                            }
                        }

                    }
                    else
                    {
                        viewUtils.showdialog("",R.string.lbl_rnp_both_pass);

                        c = false;

                    }
                }
            }
        }
        return c;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        super.onSaveInstanceState(savedInstanceState);
        // Only ConstantsNew.PRAN is put into the bundle across recreation.
        savedInstanceState.putString("pran", ConstantsNew.PRAN);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore UI state from the savedInstanceState.
        // This bundle has also been passed to onCreate.
        ConstantsNew.PRAN = savedInstanceState.getString("pran");

    }

    /**
     * Builds a locale from the language code alone and installs it as both the JVM default and the
     * base context's resource configuration.
     */
    private void setLocale() {
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Locale.setDefault(mLocale);
        final Configuration configuration = new Configuration();
        configuration.locale = mLocale;
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());
    }
}
