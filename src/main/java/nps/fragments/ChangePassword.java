/*
 * A screen that lets a logged-in user change their password. A submit click first reads the three
 * fields and asks viewUtils.isNetworkAvailable to report back through a Handler. If that message
 * has what equal to 1, verfyInput checks the fields against the password stored in
 * UserDetailsPrefs. The current and new passwords are then encrypted into static ConstantsNew
 * fields and posted to "profile/changePwd" through JsonDataCallBackPost. The reply is dispatched
 * on the static NSDLApplication.NPS_STATUS_CODE: on success the new password is saved to prefs and
 * the main content is replaced by SohFragment or ProfileSetting. Shared static flags in
 * MainActivity1 (backEnabeld, button_hider, STATUS_SECURITY_UPDATE) are read and reset along the
 * way. onAttach must run before onCreateView, because the helpers it builds are used there.
 */
package nps.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import java.util.Locale;

import nps.model.FieldErrorDTO;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.UserDetailsPrefs;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChangePassword extends Fragment {

    private TextView mandatory_fields, txt_current_pwd, txt_new_pwd, txt_confirm_new_pwd, footer_text;
    private EditText edt_current_pwd, edt_new_pwd, edt_confirm_new_pwd;
    private Button btn_submit, btn_back;

    private UserDetailsPrefs userDetailsPrefs;

    /**
     * Filled from the EditTexts on each submit click and read later by the Handler and verfyInput,
     * so they always reflect the last click rather than the live field text.
     */
    private String current_paaasword, new_passsword, confirm_new_password, id, id1;

    private Activity mActivity;
    private ProgressDialog mProgressDialog;

    private Typeface droidSans;

    private WebServicesParams webServicesParams;
    private ViewUtils viewUtils;
    private Locale mLocale;

    private String databse_password;

    /**
     * Builds the view, web-service and prefs helpers from the attached Activity. If the context is
     * not an Activity, mActivity is null and the helpers receive null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        } else {
            mActivity = null;
        }
        viewUtils = new ViewUtils(mActivity);
        webServicesParams = new WebServicesParams(mActivity);
        userDetailsPrefs = new UserDetailsPrefs(mActivity);
    }

    private Boolean cursor;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The locale from ConstantsNew.SELECTED_LANGUAGE is pushed into the Resources
        // configuration before inflation, so the layout and later getString calls resolve in that
        // language.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = mLocale;
        res.updateConfiguration(conf, dm);
        View rootView = inflater.inflate(
                R.layout.change_password, container, false);

        id = NSDLApplication.mUSER_ID;

        try {
            // Marks this screen as one where back is enabled. Every navigation away from here sets
            // the flag back to "no".
            MainActivity1.backEnabeld = "yes";
            inItResourceReferences(rootView);
            setFont();
            new ParseJsonResponse();
            // A button_hider of 1 hides this screen's back button and the activity's home, account
            // and setting controls, and retitles the header. Resetting the flag to 0 means the
            // next opening shows the normal layout unless the flag is set to 1 again.
            if (MainActivity1.button_hider == 1) {
                btn_back.setVisibility(View.GONE);
                MainActivity1.button_hider = 0;
                ((MainActivity1) getActivity()).home.setVisibility(View.GONE);
                ((MainActivity1) getActivity()).account
                        .setVisibility(View.GONE);
                ((MainActivity1) getActivity()).setting
                        .setVisibility(View.GONE);
                MainActivity1.title_header_textview.setText(R.string.lbl_cp_change_password);
            }

            btn_submit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // The inputs are captured before the network check starts, so the later
                        // validation uses the text present at the moment of the click.
                        current_paaasword = edt_current_pwd.getText().toString();
                        new_passsword = edt_new_pwd.getText().toString();
                        confirm_new_password = edt_confirm_new_pwd.getText()
                                .toString();
                        // Receives the network-check result. what == 1 continues to validation and
                        // the request. Any other value goes to viewUtils.internertErrorMsgDialog
                        // without validating the fields.
                        Handler mHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                switch (msg.what) {
                                    case 1:
                                        // When validation fails, verfyInput has already shown a
                                        // toast. In that case no dialog appears and no request is
                                        // sent.
                                        if (verfyInput()) {

                                            showProgressDialog();
                                            // PostMethodName is a static shared by all
                                            // JsonDataCallBackPost uses, so it is set right before
                                            // the task is built and executed.
                                            JsonDataCallBackPost.PostMethodName = "profile/changePwd";

                                            try {
                                                // If encryption throws, the stack trace is printed
                                                // and execution continues, so the request goes out
                                                // with whatever the static password fields last
                                                // held.
                                                ConstantsNew.CURRENT_PASSWORD = viewUtils.encrypt(current_paaasword);
                                                ConstantsNew.NEW_PASSWORD = viewUtils.encrypt(new_passsword);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            // Gets the raw response string. Apart from the timeout
                                            // text and code 99997, the outcome is decided by the
                                            // static NPS_STATUS_CODE and NPS_STATUS_DESCRIPTION
                                            // rather than by parsing object.
                                            new JsonDataCallBackPost(mActivity) {
                                                @Override
                                                public void receiveData(String object) {
                                                    try {

                                                        // A literal "Socket time out" string (compared
                                                        // ignoring case) is treated as a timeout, and no
                                                        // status code is consulted.
                                                        if (object.equalsIgnoreCase("Socket time out")) {
                                                            dissmissProgressDialog();
                                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {

                                                            dissmissProgressDialog();
                                                            // Saves the new password so the next verfyInput
                                                            // compares the current-password field against it.
                                                            userDetailsPrefs.putDataInSharedPerf("Password", new_passsword);

                                                            if (MainActivity1.STATUS_SECURITY_UPDATE.equalsIgnoreCase("Yes")) {

                                                                Toast.makeText(mActivity, R.string.lbl_cp_change_pass_success, Toast.LENGTH_SHORT).show();

                                                                ((MainActivity1) getActivity()).mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                                                ((MainActivity1) getActivity()).mDrawerToggle.onDrawerStateChanged(DrawerLayout.STATE_DRAGGING);
                                                                ((MainActivity1) getActivity()).mDrawerToggle.setDrawerIndicatorEnabled(true);
                                                                ((MainActivity1) getActivity()).mDrawerToggle.syncState();

                                                                SohFragment newFragment1 = new SohFragment();

                                                                MainActivity1.backEnabeld = "no";
                                                                FragmentTransaction transaction = getFragmentManager()
                                                                        .beginTransaction();

                                                                transaction.replace(R.id.main_content, newFragment1);

                                                                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                                                transaction.addToBackStack(null);
                                                                transaction.commit();
                                                                MainActivity1.STATUS_SECURITY_UPDATE = "NO";
                                                            } else {

                                                                // A normal change shows a success dialog and returns
                                                                // to the profile settings screen, with this
                                                                // transaction added to the back stack.
                                                                viewUtils.showdialog("", R.string.lbl_cp_change_pass_success);

                                                                ProfileSetting newFragment1 = new ProfileSetting();

                                                                MainActivity1.backEnabeld = "no";
                                                                FragmentTransaction transaction = getFragmentManager()
                                                                        .beginTransaction();

                                                                transaction.replace(R.id.main_content, newFragment1);

                                                                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                                                transaction.addToBackStack(null);
                                                                transaction.commit();
                                                            }

                                                        } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("1007")) {
                                                            dissmissProgressDialog();
                                                            viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                                        } else {
                                                            dissmissProgressDialog();
                                                            // For 99997, the first entry of the response's
                                                            // fieldError array is mapped to FieldErrorDTO, and
                                                            // its errorMsg replaces the description. A missing
                                                            // or empty array throws a JSONException, which falls
                                                            // into the catch below and shows the timed-out
                                                            // message instead.
                                                            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {

                                                                JSONObject jsonObject = new JSONObject(object);
                                                                JSONArray fieldErrorArr = jsonObject.getJSONArray("fieldError");
                                                                JSONObject obj = fieldErrorArr.getJSONObject(0);
                                                                Gson gson = new Gson();

                                                                FieldErrorDTO fieldErrorDTO = gson.fromJson(obj.toString(), FieldErrorDTO.class);
                                                                if (fieldErrorDTO != null) {
                                                                    NSDLApplication.NPS_STATUS_DESCRIPTION = fieldErrorDTO.getErrorMsg();
                                                                }

                                                                viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                                            } else {
                                                                viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                                            }

                                                        }
                                                    } catch (Exception e) {
                                                        // Any failure while handling the reply, including
                                                        // JSON parsing, dismisses the dialog and shows the
                                                        // timed-out message. A second dismiss is harmless
                                                        // because dissmissProgressDialog checks isShowing.
                                                        e.printStackTrace();
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);

                                                    }
                                                }
                                            }.execute();

                                        }

                                        break;

                                    default:

                                        viewUtils.internertErrorMsgDialog();

                                        break;
                                }

                            }
                        };
                        // Starts the network check. Its outcome arrives later as a Message to
                        // mHandler, so everything after this point runs asynchronously.
                        viewUtils.isNetworkAvailable(mHandler, 2000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Returns to ProfileSetting without sending anything, and adds the transaction to the
            // back stack.
            btn_back.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    ProfileSetting newFragment = new ProfileSetting();

                    MainActivity1.backEnabeld = "no";
                    FragmentTransaction transaction = getFragmentManager()
                            .beginTransaction();

                    transaction.replace(R.id.main_content, newFragment);

                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    /**
     * Must run before setFont and before the listeners are attached. Otherwise those calls would
     * reach null view fields.
     */
    private void inItResourceReferences(View rootView) {
        mandatory_fields = (TextView) rootView.findViewById(R.id.mandatory_fields);
        txt_current_pwd = (TextView) rootView.findViewById(R.id.txt_current_pwd);
        txt_new_pwd = (TextView) rootView.findViewById(R.id.txt_new_pwd);
        txt_confirm_new_pwd = (TextView) rootView.findViewById(R.id.txt_confirm_new_pwd);
        edt_current_pwd = (EditText) rootView.findViewById(R.id.edt_current_pwd);
        edt_new_pwd = (EditText) rootView.findViewById(R.id.edt_new_pwd);
        edt_confirm_new_pwd = (EditText) rootView.findViewById(R.id.edt_confirm_new_pwd);
        btn_submit = (Button) rootView.findViewById(R.id.btn_submit);
        btn_back = (Button) rootView.findViewById(R.id.btn_back);

    }

    private void setFont() {
        viewUtils.setTypeFaceDroidSans(mandatory_fields);
        viewUtils.setTypeFaceDroidSans(txt_current_pwd);
        viewUtils.setTypeFaceDroidSans(txt_new_pwd);
        viewUtils.setTypeFaceDroidSans(txt_confirm_new_pwd);
        viewUtils.setTypeFaceDroidSans(edt_current_pwd);
        viewUtils.setTypeFaceDroidSans(edt_new_pwd);
        viewUtils.setTypeFaceDroidSans(edt_confirm_new_pwd);
        viewUtils.setTypeFaceDroidSans(btn_submit);
        viewUtils.setTypeFaceDroidSans(btn_back);
    }


    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false.
     * Example: stored "abc", current "ABC", new "Pass1", confirm "pass1". The current password
     * passes because the comparison ignores case, but new and confirm differ under equals, so the
     * not-match toast is shown. If new were "ABC", the case-insensitive check against the current
     * password would reject it as reuse.
     */
    public boolean verfyInput() {

        if (current_paaasword.equalsIgnoreCase("")) {
            viewUtils.genericToast(getResources().getString(R.string.lbl_cp_provide_current_pass));
            return false;

        }

        if (new_passsword.equalsIgnoreCase("")) {
            viewUtils.genericToast(getResources().getString(R.string.lbl_cp_pls_enter_new_pas));
            return false;

        }

        // Spaces are tested before the empty-confirm check. An empty confirm field contains no
        // space, so it gets the confirm-new-password toast below.
        if (new_passsword.contains(" ")) {
            viewUtils.genericToast(getResources().getString(R.string.lbl_cp_pass_not_match));
            return false;
        }

        if (confirm_new_password.contains(" ")) {
            viewUtils.genericToast(getResources().getString(R.string.lbl_cp_pass_not_match));
            return false;
        }

        if (confirm_new_password.equalsIgnoreCase("")) {
            viewUtils.genericToast(getResources().getString(R.string.lbl_cp_pls_confirm_new_pas));
            return false;
        }

        // Reads into a local that shadows the field of the same name, so the field is left
        // untouched. If the stored value is null, equalsIgnoreCase returns false and the
        // old-password mismatch toast is shown.
        String databse_password = userDetailsPrefs.getDataInSharedPerf("Password");

        if (current_paaasword.equalsIgnoreCase(databse_password)) {
            if (new_passsword.equals(confirm_new_password)) {
                if (new_passsword.equalsIgnoreCase(current_paaasword)) {
                    viewUtils.genericToast(getResources().getString(R.string.lbl_cp_old_pass_not_use_as_new));
                    return false;
                } else {
                    return true;
                }
            } else {
                viewUtils.genericToast(getResources().getString(R.string.lbl_cp_not_match));
                return false;
            }

        } else {
            viewUtils.genericToast(getResources().getString(R.string.lbl_cp_old_pass_not_match));
            return false;
        }

    }

    /**
     * ProgressDialog.show already displays the dialog. The message and title TextViews are found
     * afterwards so the Cambria font from assets can be applied to them.
     */
    private void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(mActivity,
                getResources().getString(R.string.lbl_loading), getResources()
                        .getString(R.string.lbl_please_wait));

        // custom font for the dialog message and title
        TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
        Typeface mFace = Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf");
        textView.setTypeface(mFace);
        TextView textView1 = (TextView) mProgressDialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf");
        textView1.setTypeface(mFace1);

        mProgressDialog.show();
    }

    /**
     * Every call comes from the response callback, after showProgressDialog has created the
     * dialog. The isShowing check makes repeated calls harmless.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
