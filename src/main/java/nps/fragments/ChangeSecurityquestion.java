/*
 * Shows a form where a signed-in user picks a security question from a server-supplied list, types
 * an answer and confirms with the current password, then posts the chosen question code and
 * answer. When the view is created it applies the selected language, shows a progress dialog and
 * runs a network check. When the check succeeds it fetches the question list from "profile/secQue"
 * and splits each entry into a code and a label to fill the spinner. Submit validates the form,
 * maps the chosen label back to its code and posts it through the same path. It then either moves
 * on to ChangePassword or ProfileSetting, or marks the fields named in NSDLApplication.ERR_LIST.
 * Requests and screens share state through static fields on ConstantsNew, MainActivity1,
 * WebServicesParams and the callback classes, so each static value is assigned just before the
 * call that reads it.
 */
package nps.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.NSDLLogs;
import nps.utils.ParseJsonResponse;
import nps.utils.UserDetailsPrefs;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeSecurityquestion extends Fragment {

    private ViewUtils viewUtils;
    private WebServicesParams webServicesParams;
    private ParseJsonResponse parseJsonResponse;
    private Activity mActivity;
    private EditText edt_password, edt_answer;
    private Spinner spinner_question;
    private Button btn_submit, btn_back;
    private TextView txt_password, txt_answer, txt_question,
            mandatory_fields, footer_text;
    private UserDetailsPrefs userDetailsPrefs;
    /**
     * password, answer and question are read from the widgets on every submit click, then used by
     * verifyInput and by the post that follows.
     */
    private String password, answer, question, id;
    private Typeface droidSans;

    private String databse_password;
    private Locale mLocale;


    private ProgressDialog mProgressDialog;
    /**
     * Spinner labels, one per entry of map, holding the text after the first '-' of each entry;
     * rebuilt when the list loads and written again with the same values on submit.
     */
    private String[] items;
    private Boolean cursor;
    ArrayAdapter adapter;
    /**
     * After loading, holds the list position whose code matches ConstantsNew.SELETEC_Question, or
     * "0" if none matches; on submit it is overwritten with the code of the chosen label and sent
     * as "que1". Example: entries "1-A" and "2-B" with SELETEC_Question "2" give "1" after
     * loading; picking B then gives "2".
     */
    private String SELETECD_INDEX = "0";

    public static String ERR_MSG = "";

    /**
     * Raw question list from getAllSecutiryQuestionResponse; each element's toString is split as
     * "code-label". It is null until the list has loaded.
     */
    ArrayList map;

    /**
     * Keeps the host Activity and builds the helper objects from it on each attach; if the context
     * is not an Activity, mActivity stays null and the helpers are built with null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = null;
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
        viewUtils = new ViewUtils(mActivity);
        webServicesParams = new WebServicesParams(mActivity);
        userDetailsPrefs = new UserDetailsPrefs(mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The locale from ConstantsNew.SELECTED_LANGUAGE is pushed into the shared Resources
        // configuration before inflating, so the layout and every later getString call on these
        // Resources resolve strings in that language.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = mLocale;
        resources.updateConfiguration(configuration, displayMetrics);

        View v = inflater.inflate(R.layout.change_security_question, container, false);
        try {
            inItResourceReferences(v);
            // The dialog shown here is dismissed on every branch of the handler below: network
            // failure, timeout, parse error or successful load.
            showProgressDialog();

            // Receives the result of viewUtils.isNetworkAvailable below; any msg.what other than 1
            // is handled as no connection and shows the internet error dialog instead of loading.
            Handler mHandler = new Handler() {
                public void handleMessage(Message msg) {
                    if (msg.what != 1) {
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                    } else {

                        // MethodName is static and shared by every JsonDataCallback, so it is set
                        // immediately before this request is built and executed.
                        JsonDataCallback.MethodName = "profile/secQue";
                        new JsonDataCallback(mActivity) {

                            @Override
                            public void receiveData(String result) {
                                try {
                                    // The reply is parked in ConstantsNew.jsonResponse, parsed
                                    // from there, and cleared once the spinner is filled.
                                    ConstantsNew.jsonResponse = result;
                                    // A result equal to "Socket time out", in any case, is handled
                                    // as a timeout and is not parsed.
                                    if (result.equalsIgnoreCase("Socket time out")) {
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                    } else {

                                        parseJsonResponse = new ParseJsonResponse();

                                        map = parseJsonResponse.getAllSecutiryQuestionResponse(ConstantsNew.jsonResponse);


                                        items = new String[map.size()];

                                        for (int i = 0; i < map.size(); i++) {
                                            String data = map.get(i).toString();
                                            NSDLLogs.logD("Value", data);
                                            // Index 0 is the question code and index 1 its label;
                                            // for example "3-Your first school" gives code "3" and
                                            // label "Your first school". A label containing
                                            // another '-' is cut at it, and an entry with no '-'
                                            // throws, ending in the catch below.
                                            String[] currentBankArray = data.split("-");

                                            items[i] = currentBankArray[1];
                                            NSDLLogs.logD("Value", currentBankArray[1]);

                                            // Remembers which position holds the question the user
                                            // already has, compared case-insensitively.
                                            if (currentBankArray[0].equalsIgnoreCase(ConstantsNew.SELETEC_Question))
                                                SELETECD_INDEX = String.valueOf(i);

                                        }

                                        adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, items);
                                        spinner_question.setAdapter(adapter);
                                        try {
                                            // The initial selection comes from the numeric code
                                            // minus one, so code "2" selects position 1; a
                                            // non-numeric code makes parseInt throw and position 0
                                            // is selected instead.
                                            spinner_question.setSelection(Integer.parseInt(ConstantsNew.SELETEC_Question)-1);
                                        }catch (Exception e){
                                            spinner_question.setSelection(0);
                                        }


                                        ConstantsNew.jsonResponse = "";
                                        dissmissProgressDialog();
                                    }
                                } catch (Exception e) {

                                    dissmissProgressDialog();
                                    e.printStackTrace();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }

                            }

                        }.execute();
                    }
                }
            };
            // Starts the network check; all loading above runs only when it reports back through
            // mHandler.
            viewUtils.isNetworkAvailable(mHandler, 2000);
            setFont();
            // backEnabeld is "yes" while this form is showing; every navigation away from it sets
            // it back to "no".
            MainActivity1.backEnabeld = "yes";
            // When button_hider is 1, the back button and the activity's home, account and setting
            // views are hidden and the header shows this screen's title.
            if (MainActivity1.button_hider == 1) {
                btn_back.setVisibility(View.GONE);
                ((MainActivity1) getActivity()).home.setVisibility(View.GONE);
                ((MainActivity1) getActivity()).account
                        .setVisibility(View.GONE);
                ((MainActivity1) getActivity()).setting
                        .setVisibility(View.GONE);

                ((MainActivity1) getActivity()).title_header_textview.setText(R.string.lbl_cs_security_que);
            }

            // This parser instance is captured by the submit handler to read the post response.
            final ParseJsonResponse parse = new ParseJsonResponse();
            id = NSDLApplication.mUSER_ID;
            btn_submit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    password = edt_password.getText().toString();

                    answer = edt_answer.getText().toString();

                    // The selected item is the label String from items, or null when the adapter
                    // has no entries, which verifyInput rejects.
                    question = (String) spinner_question.getSelectedItem();

                    if (verifyInput()) {
                        showProgressDialog();


                        try {

                            // Maps the chosen label back to its code by case-insensitive text
                            // match. If two entries share a label, the last one wins; if none
                            // matches, SELETECD_INDEX keeps the value it had.
                            for (int i = 0; i < map.size(); i++) {
                                String data = map.get(i).toString();
                                NSDLLogs.logD("Value", data);
                                String[] currentBankArray = data.split("-");

                                items[i] = currentBankArray[1];
                                NSDLLogs.logD("Value", currentBankArray[1]);


                                if (question.equalsIgnoreCase(currentBankArray[1]))
                                    SELETECD_INDEX = currentBankArray[0];

                            }


                            // A second network check runs before posting, so the post is only
                            // built once connectivity is confirmed.
                            Handler mHandler = new Handler() {
                                public void handleMessage(Message msg) {
                                    if (msg.what != 1) {
                                        dissmissProgressDialog();
                                        viewUtils.internertErrorMsgDialog();
                                    } else {

                                        try {
                                            // A fresh static body is built on each submit with
                                            // "que1" as the question code and "ans1" as the typed
                                            // answer. The password is checked only against the
                                            // stored value in verifyInput and is not part of this
                                            // body.
                                            WebServicesParams.securityDetailsObject = new JSONObject();
                                            WebServicesParams.securityDetailsObject.put("que1", SELETECD_INDEX);
                                            WebServicesParams.securityDetailsObject.put("ans1", answer);
                                            // PostMethodName is static like MethodName, so it is
                                            // assigned right before this post is executed.
                                            JsonDataCallBackPost.PostMethodName = "profile/secQue";
                                            new JsonDataCallBackPost(mActivity) {

                                                @Override
                                                public void receiveData(String result) {

                                                    ConstantsNew.jsonResponse = result;
                                                    if (result.equalsIgnoreCase("Socket time out")) {
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                    } else {

                                                        // The progress dialog is closed before parsing, so
                                                        // it is gone on both the success and the failure
                                                        // path.
                                                        dissmissProgressDialog();
                                                        try {
                                                            // Only a status equal to "success", in any case,
                                                            // counts as updated; any other value takes the
                                                            // failure branch that reads
                                                            // NSDLApplication.ERR_LIST.
                                                            String status = parse.updateContactDetails(ConstantsNew.jsonResponse);
                                                            if (status.equalsIgnoreCase("success")) {

                                                                // When STATUS_SECURITY_UPDATE is "Yes", a thank-you
                                                                // popup is shown and its close button moves on to
                                                                // ChangePassword; otherwise the app returns straight
                                                                // to ProfileSetting with a success message.
                                                                if (MainActivity1.STATUS_SECURITY_UPDATE.equalsIgnoreCase("Yes")) {
                                                                    final Dialog dialog = new Dialog(mActivity);
                                                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                    dialog.setContentView(R.layout.popup_beneficiary);

                                                                    TextView disclamor_text = (TextView) dialog.findViewById(R.id.disclamor_text);
                                                                    disclamor_text.setText(R.string.lbl_cs_thank_you_for_update);
                                                                    Button button_close_popup = (Button) dialog.findViewById(R.id.button_close_popup);
                                                                    viewUtils.setTypeFaceDroidSans(disclamor_text);
                                                                    viewUtils.setTypeFaceDroidSans(button_close_popup);
                                                                    button_close_popup.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {

                                                                            MainActivity1.backEnabeld = "no";
                                                                            final Fragment funds_transfer = new ChangePassword();
                                                                            FragmentManager fm = getFragmentManager();
                                                                            FragmentTransaction fragmentTransaction = fm.beginTransaction();
                                                                            // Popping with null and POP_BACK_STACK_INCLUSIVE
                                                                            // empties the whole back stack, so Back cannot
                                                                            // return to this form; the new transaction is then
                                                                            // the only entry added.
                                                                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                                                            fragmentTransaction.replace(R.id.main_content, funds_transfer);
                                                                            dialog.dismiss();
                                                                            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

                                                                            fragmentTransaction.addToBackStack(null);
                                                                            fragmentTransaction.commit();
                                                                        }
                                                                    });
                                                                    dialog.show();
                                                                } else {

                                                                    MainActivity1.backEnabeld = "no";
                                                                    final ProfileSetting funds_transfer = new ProfileSetting();
                                                                    FragmentManager fm = getFragmentManager();
                                                                    // Same stack clearing as the popup path, here before
                                                                    // beginning the transaction that opens
                                                                    // ProfileSetting.
                                                                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                                                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                                                                    fragmentTransaction.replace(R.id.main_content, funds_transfer);
                                                                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                                                    fragmentTransaction.addToBackStack(null);
                                                                    fragmentTransaction.commit();
                                                                    viewUtils.showdialog("", R.string.lbl_cs_sec_que_successfully_update);
                                                                }
                                                            } else {
                                                                // On failure a generic message is shown, then each
                                                                // ERR_LIST entry's "field" picks the widget that
                                                                // shows its "errorMsg".
                                                                viewUtils.showdialog("", R.string.lbl_cs_sec_que_failed_update);
                                                                for (int i = 0; i < NSDLApplication.ERR_LIST.size(); i++) {
                                                                    // This local map hides the field map for the rest of
                                                                    // the loop.
                                                                    HashMap<String, String> map = NSDLApplication.ERR_LIST.get(i);
                                                                    String fields = map.get("field");
                                                                    if (fields.equalsIgnoreCase("ans1")) {
                                                                        edt_answer.setError(map.get("errorMsg"));
                                                                    }
                                                                    if (fields.equalsIgnoreCase("que1")) {
                                                                        // The spinner's visible row is a TextView; its text
                                                                        // is replaced by the red error message, which
                                                                        // changes only what is displayed, not the adapter's
                                                                        // items.
                                                                        TextView errorText = (TextView)spinner_question.getSelectedView();
                                                                        errorText.setError("");
                                                                        errorText.setTextColor(Color.RED);
                                                                        errorText.setText(map.get("errorMsg"));
                                                                    }
                                                                }
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }.execute();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }
                                    }
                                }

                            };
                            viewUtils.isNetworkAvailable(mHandler, 2000);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                /**
                 * Method to Validate user input
                 */
                private boolean verifyInput() {
                    if (password.length() <= 0) {
                        viewUtils.genericToast(getResources().getString(R.string.lbl_cs_enter_pass));
                        return false;
                    } else if (question == null || question.equals("(Select)")) {
                        viewUtils.genericToast(getResources().getString(R.string.lbl_cs_please_select_que));
                        return false;
                    } else if (answer.length() <= 0) {
                        viewUtils.genericToast(getResources().getString(R.string.lbl_cs_enter_answer));
                        return false;
                    }
                    if (!userDetailsPrefs.getDataInSharedPerf("Password").equals(password)) {
                        viewUtils.genericToast(getResources().getString(R.string.lbl_cs_password_do_not_match));
                        return false;
                    }

                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }


    /**
     * Binds the layout's views and loads Cambria.ttf into droidSans, which the spinner listener
     * applies to each newly selected row.
     */
    private void inItResourceReferences(View v) {

        droidSans = Typeface.createFromAsset(getActivity().getAssets(),
                "Cambria.ttf");
        mandatory_fields = (TextView) v.findViewById(R.id.mandatory_fields);
        txt_password = (TextView) v.findViewById(R.id.txt_password);
        txt_question = (TextView) v.findViewById(R.id.txt_question);
        txt_answer = (TextView) v.findViewById(R.id.txt_answer);

        edt_password = (EditText) v.findViewById(R.id.edt_password);
        edt_answer = (EditText) v.findViewById(R.id.edt_answer);
        spinner_question = (Spinner) v.findViewById(R.id.spinner_question);
        btn_submit = (Button) v.findViewById(R.id.btn_submit);
        btn_back = (Button) v.findViewById(R.id.btn_back);

        // On each selection change the selected row is set to black and given droidSans, which
        // also undoes the red colour set on a "que1" error.
        spinner_question.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                ((TextView) view).setTypeface(droidSans);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Back opens ProfileSetting and adds it to the back stack without clearing it, unlike the
        // submit success paths.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                MainActivity1.backEnabeld = "no";
                final Fragment funds_transfer = new ProfileSetting();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main_content, funds_transfer);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
    }


    /**
     * Applies the ViewUtils typeface to the labels, inputs, spinner and buttons; it runs after
     * inItResourceReferences has bound them.
     */
    private void setFont() {

        viewUtils.setTypeFaceDroidSans(mandatory_fields);
        viewUtils.setTypeFaceDroidSans(txt_password);
        viewUtils.setTypeFaceDroidSans(txt_question);
        viewUtils.setTypeFaceDroidSans(txt_answer);
        viewUtils.setTypeFaceDroidSans(edt_password);
        viewUtils.setTypeFaceDroidSans(edt_answer);
        viewUtils.setTypeFaceDroidSans(spinner_question);
        viewUtils.setTypeFaceDroidSans(btn_submit);
        viewUtils.setTypeFaceDroidSans(btn_back);
        viewUtils.setTypeFaceDroidSans(footer_text);


    }

    /**
     * ProgressDialog.show already displays the dialog; the title is then found by the framework id
     * name "alertTitle", both texts get Cambria, and show is called again. Each call replaces the
     * reference in mProgressDialog.
     */
    private void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(mActivity, getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait));
        TextView textMessageView = (android.widget.TextView) mProgressDialog
                .findViewById(android.R.id.message);
        textMessageView.setTypeface(Typeface.createFromAsset(getContext()
                .getAssets(), "Cambria.ttf"));

        int divierId = getResources().getIdentifier("alertTitle", "id",
                "android");
        TextView title = (TextView) mProgressDialog.findViewById(divierId);
        title.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "Cambria.ttf"));
        mProgressDialog.show();
    }


    /**
     * Expects showProgressDialog to have run first, since mProgressDialog is null until then;
     * dismisses only when the dialog is still showing, so repeated calls do nothing.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
