/*
 * Shows the subscriber's mobile number, email and telephone, lets the user edit them, and posts
 * the change. When attached, the fragment opens a progress dialog, checks the network and fetches
 * profile/contactDtls. It fills the three edit fields from mobNumber, emailId and telephone, and
 * those fields are bound in onCreateView, which the response handler relies on. Submit validates
 * the input and posts the same three keys. On status 0 it reloads sub/accSummary before leaving.
 * The success, socket-timeout, failure and back-button exits clear the whole back stack and show a
 * fresh ProfileSetting in main_content.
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
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Locale;

import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrentContactDeatils extends Fragment {


    private TextView txt_mobile_no, txt_email_id, txt_head, footer_text, txt_telephone_no;
    private EditText edt_mobile_no, edt_emailId, edt_telephone_no;
    /**
     * The underscored names (mobile_no, emailId, telephone_no) hold what the server returned. The
     * unbroken ones (mobileno, emailid, telephoneno) hold what the user typed, and those are what
     * get validated and posted.
     */
    private String user_id, id, mobile_no, emailId, telephone_no, mobileno, emailid, telephoneno;
    private LinearLayout layout_change, layout_edit;
    private Activity mActivity;
    private ProgressDialog mProgressDialog;
    private ViewUtils viewUtils;
    private WebServicesParams webServicesParams;
    private Button btn_submit, btn_edit, btn_back;
    Fragment fragment = null;
    String update_allowed = "";
    private Locale mLocale;
    public static String ERR_MSG = "";

    private ParseJsonResponse parseJsonResponse;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A context that is not an Activity leaves mActivity null, and that null value is then
            // passed to ViewUtils, WebServicesParams and the progress dialog.
            mActivity = (context instanceof Activity) ? (Activity) context : null;
            viewUtils = new ViewUtils(mActivity);
            parseJsonResponse = new ParseJsonResponse();
            // The dialog opens before any view exists. It stays up until the fetch reply or the
            // network error branch dismisses it.
            showProgressDialog();
            webServicesParams = new WebServicesParams(mActivity);
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // isNetworkAvailable reports back through this handler. A what value of 1
                    // sends the request; any other value closes the dialog and shows the network
                    // error dialog instead.
                    switch (msg.what) {
                        case 1:
                            // The endpoint reaches the task through this static field, so it is
                            // assigned immediately before each task is built.
                            JsonDataCallback.MethodName = "profile/contactDtls";
                            new JsonDataCallback(mActivity) {
                                @Override
                                public void receiveData(final String object) {

                                    try {
                                        // The raw reply is also stored in the shared
                                        // ConstantsNew.jsonResponse, and the branches below read
                                        // it from there rather than from object.
                                        ConstantsNew.jsonResponse = object;

                                        // A reply of "Socket time out", matched
                                        // case-insensitively, counts as a failed load. The user
                                        // sees the timeout message and is sent back to
                                        // ProfileSetting rather than left on an empty form.
                                        if (object.equalsIgnoreCase("Socket time out")) {
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                            ProfileSetting profileSetting1 = new ProfileSetting();
                                            FragmentManager manager = getFragmentManager();
                                            // A null name with flag 1 (POP_BACK_STACK_INCLUSIVE)
                                            // pops every entry, so afterwards the back stack holds
                                            // only the transaction committed next.
                                            manager.popBackStack(null, 1);

                                            FragmentTransaction ft = manager.beginTransaction();
                                            ft.replace(R.id.main_content, profileSetting1);
                                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                            ft.addToBackStack(null);
                                            ft.commit();
                                        } else {
                                            // A null shared reply falls through with no dialog
                                            // change, so the progress dialog stays up.
                                            if (ConstantsNew.jsonResponse != null) {

                                                // An empty reply only closes the dialog and shows
                                                // the timeout message. Unlike the socket timeout
                                                // case, the form stays open with blank fields.
                                                if (ConstantsNew.jsonResponse.equalsIgnoreCase("")) {
                                                    dissmissProgressDialog();
                                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                } else {

                                                    // getString throws if any of the three keys is
                                                    // missing. That lands in the catch below, which
                                                    // navigates away.
                                                    JSONObject obj = new JSONObject(ConstantsNew.jsonResponse);
                                                    mobile_no = obj.getString("mobNumber");
                                                    emailId = obj.getString("emailId");
                                                    telephone_no = obj.getString("telephone");

                                                    edt_mobile_no.setText(mobile_no);

                                                    edt_emailId.setText(emailId);

                                                    edt_telephone_no.setText(telephone_no);
                                                    dissmissProgressDialog();
                                                }
                                            }

                                        }
                                    } catch (Exception e) {
                                        // Any failure here, malformed JSON included, is reported
                                        // as a timeout and ends on ProfileSetting, with
                                        // backEnabeld set to no first.
                                        e.printStackTrace();
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        ProfileSetting profileSetting2 = new ProfileSetting();
                                        MainActivity1.backEnabeld = "no";
                                        FragmentManager managerFrag = getFragmentManager();
                                        FragmentTransaction ft = managerFrag.beginTransaction();
                                        managerFrag.popBackStack(null, 1);
                                        ft.replace(R.id.main_content, profileSetting2);
                                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                        ft.addToBackStack(null);
                                        ft.commit();
                                    }
                                }
                            }.execute();
                            break;
                        default:
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();

                            break;
                    }
                }
            };
            // The 2000 is passed through unchanged. The request itself starts only from the
            // handler callback above.
            viewUtils.isNetworkAvailable(handler, 2000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources resources = this.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = mLocale;
        // The locale is written into the shared Resources before inflating, so the layout's
        // strings come out in ConstantsNew.SELECTED_LANGUAGE. Views inflated before this call
        // would keep the earlier language.
        resources.updateConfiguration(configuration, displayMetrics);
        final View view = inflater.inflate(R.layout.current_contact_details, container, false);
        try {
            // backEnabeld is yes while this screen is shown. The back button, the fetch error
            // catch and a successful update set it back to no before navigating.
            MainActivity1.backEnabeld = "yes";
            inItResourceReferences(view);
            setFont();
            new ParseJsonResponse();

            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Contact Flag is", NSDLApplication.CONTACT_UPDATE_FLAG);
                    // A flag of Y makes the form refuse a second submit and show the
                    // already-updated message, without touching the network.
                    if (NSDLApplication.CONTACT_UPDATE_FLAG.equalsIgnoreCase("Y")) {
                        viewUtils.showdialog("", R.string.lbl_cd_already_updated);
                    } else {
                        mobileno = edt_mobile_no.getText().toString();
                        emailid = edt_emailId.getText().toString();
                        telephoneno = edt_telephone_no.getText().toString();
                        // veifyInpurt reads the three fields again itself, so its values and the
                        // ones assigned just above are the same text.
                        if (veifyInpurt()) {
                            showProgressDialog();
                            Handler handler = new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    switch (msg.what) {
                                        case 1:

                                            // A fresh object is built on each submit and stored on
                                            // the static WebServicesParams.contactDetailsObject.
                                            // Its key names match those read from the fetch reply.
                                            WebServicesParams.contactDetailsObject = new JSONObject();
                                            try {
                                                WebServicesParams.contactDetailsObject.put("mobNumber", mobileno);
                                                WebServicesParams.contactDetailsObject.put("emailId", emailid);
                                                WebServicesParams.contactDetailsObject.put("telephone", telephoneno);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // This is the same endpoint as the fetch, given to the
                                            // POST task through its own static field right before
                                            // the task is created.
                                            JsonDataCallBackPost.PostMethodName = "profile/contactDtls";

                                            new JsonDataCallBackPost(mActivity) {

                                                @Override
                                                public void receiveData(String object) {
                                                    Log.e("Response", object.toString());
                                                    // The dialog closes as soon as any reply arrives.
                                                    // The later dismiss calls are guarded by isShowing,
                                                    // so repeating them has no effect.
                                                    dissmissProgressDialog();
                                                    try {
                                                        ConstantsNew.jsonResponse = object;
                                                        if (object.equalsIgnoreCase("Socket time out")) {
                                                            dissmissProgressDialog();
                                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                        } else {
                                                            // The status branches below read
                                                            // NSDLApplication.NPS_STATUS_CODE,
                                                            // NPS_STATUS_DESCRIPTION and ERR_LIST after this
                                                            // parse of the reply.
                                                            parseJsonResponse.updateContactDetails(ConstantsNew.jsonResponse);

                                                            // The shared reply is emptied once parsed, so
                                                            // ConstantsNew.jsonResponse does not keep this
                                                            // update's reply.
                                                            ConstantsNew.jsonResponse = "";

                                                            // On status 0 the account summary is reloaded and
                                                            // parsed. Then the success dialog is shown and the
                                                            // screen returns to ProfileSetting.
                                                            if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                                                JsonDataCallback.MethodName = "sub/accSummary";
                                                                new JsonDataCallback(mActivity) {
                                                                    @Override
                                                                    public void receiveData(String object) {

                                                                        try {
                                                                            // parseAccountDetails gets the activity as well as
                                                                            // the summary reply. Only JSONException is caught
                                                                            // here, so any unchecked exception escapes this
                                                                            // callback.
                                                                            parseJsonResponse.parseAccountDetails(object, mActivity);
                                                                            MainActivity1.backEnabeld = "no";
                                                                            dissmissProgressDialog();
                                                                            viewUtils.showdialog("", R.string.lbl_cd_update_successfully);
                                                                            ProfileSetting profileSetting1 = new ProfileSetting();
                                                                            FragmentManager manager = getFragmentManager();

                                                                            FragmentTransaction ft = manager.beginTransaction();
                                                                            manager.popBackStack(null, 1);
                                                                            ft.replace(R.id.main_content, profileSetting1);
                                                                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                                                            ft.addToBackStack(null);
                                                                            ft.commit();

                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                            dissmissProgressDialog();

                                                                            ProfileSetting profileSetting1 = new ProfileSetting();
                                                                            FragmentManager manager = getFragmentManager();

                                                                            FragmentTransaction ft = manager.beginTransaction();
                                                                            manager.popBackStack(null, 1);
                                                                            ft.replace(R.id.main_content, profileSetting1);
                                                                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                                                            ft.addToBackStack(null);
                                                                            ft.commit();
                                                                        }
                                                                    }
                                                                }.execute();
                                                            } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99994")) {
                                                                // Status 99994 shows the server's own description
                                                                // text.
                                                                viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                                                            } else if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99997")) {
                                                                // Status 99997 joins the errorMsg of each ERR_LIST
                                                                // entry into a numbered list, one per line. For
                                                                // entries A and B, the first pass sees an empty
                                                                // string and writes 1.A. The second pass
                                                                // pre-increments istNo to 2 and appends a newline
                                                                // and 2.B, giving 1.A above 2.B. An empty ERR_LIST
                                                                // yields a dialog with empty text.
                                                                String errMsgs = "";
                                                                int istNo = 1;
                                                                for (int i = 0; i < NSDLApplication.ERR_LIST.size(); i++) {
                                                                    HashMap<String, String> err = NSDLApplication.ERR_LIST.get(i);
                                                                    if (errMsgs.equalsIgnoreCase("")) {
                                                                        errMsgs = istNo + "." + err.get("errorMsg");
                                                                    } else {
                                                                        errMsgs = errMsgs + "\n" + ++istNo + "." + err.get("errorMsg");
                                                                    }
                                                                }
                                                                viewUtils.showdialog("", errMsgs);
                                                            } else {
                                                                // Any other status code falls back to the timeout
                                                                // message, and the form stays open for another try.
                                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        dissmissProgressDialog();
                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                    }
                                                }
                                            }.execute();
                                            break;

                                        default:
                                            dissmissProgressDialog();
                                            viewUtils.internertErrorMsgDialog();
                                            break;
                                    }
                                }
                            };
                            // The network check, and with it the POST, runs only after validation
                            // passes.
                            viewUtils.isNetworkAvailable(handler, 2000);
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        mobile_no = "";
        emailid = "";
        telephone_no = "";
        return view;
    }

    /**
     * Binds the six text views and two buttons from the inflated layout. It must run before
     * setFont and before the fetch reply fills the edit fields.
     */
    private void inItResourceReferences(View view) {
        txt_mobile_no = (TextView) view.findViewById(R.id.txt_mobile_no);
        txt_email_id = (TextView) view.findViewById(R.id.txt_email_id);
        txt_telephone_no = (TextView) view.findViewById(R.id.txt_telephone_no);
        edt_mobile_no = (EditText) view.findViewById(R.id.edt_mobile_no);
        edt_emailId = (EditText) view.findViewById(R.id.edt_emailId);
        edt_telephone_no = (EditText) view.findViewById(R.id.edt_telephone_no);

        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        btn_back = (Button) view.findViewById(R.id.btn_back);

        // The back button leaves the same way as the other exits: it clears the whole back stack,
        // shows a new ProfileSetting and adds that single transaction to the stack.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity1.backEnabeld="no";
                ProfileSetting profileSetting1 = new ProfileSetting();
                FragmentManager manager = getFragmentManager();

                FragmentTransaction ft = manager.beginTransaction();
                manager.popBackStack(null, 1);
                ft.replace(R.id.main_content, profileSetting1);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.commit();

            }
        });
    }

    /**
     * Applies the DroidSans face through ViewUtils to the eight views bound in
     * inItResourceReferences, which must have run first or these references are null.
     */
    private void setFont() {
        viewUtils.setTypeFaceDroidSans(txt_mobile_no);
        viewUtils.setTypeFaceDroidSans(txt_email_id);
        viewUtils.setTypeFaceDroidSans(txt_telephone_no);
        viewUtils.setTypeFaceDroidSans(edt_mobile_no);
        viewUtils.setTypeFaceDroidSans(edt_emailId);
        viewUtils.setTypeFaceDroidSans(edt_telephone_no);
        viewUtils.setTypeFaceDroidSans(btn_submit);
        viewUtils.setTypeFaceDroidSans(btn_back);
    }

    /**
     * Checks the mobile number first, then the email. It shows a toast for the first failure and
     * returns false; true lets the submit handler go on to the network check and POST.
     */
    public boolean veifyInpurt() {
        mobileno = edt_mobile_no.getText().toString();
        emailid = edt_emailId.getText().toString();
        telephoneno = edt_telephone_no.getText().toString();

        // Mobile rules: a blank value fails. A value containing + anywhere must be exactly 13
        // characters, for example + followed by 12 digits. Any other value must be exactly 10
        // characters. Only length and the presence of + are tested, not which characters are used.
        if (edt_mobile_no.getText().toString().equalsIgnoreCase("")) {
            viewUtils.genericLongToast(getResources().getString(R.string.lbl_cd_mobileno_cant_blank));
            return false;
        } else if (edt_mobile_no.getText().toString().contains("+")) {
            // With a country code the number must be exactly 13 characters
            if (edt_mobile_no.getText().toString().length() < 13 || edt_mobile_no.getText().toString().length() > 13) {
                viewUtils.genericLongToast(getResources().getString(R.string.lbl_cd_invalid_mobile_no));
                return false;
            }
        } else if (edt_mobile_no.getText().toString().length() < 10 || edt_mobile_no.getText().toString().length() > 10) {
            viewUtils.genericLongToast(getResources().getString(R.string.lbl_cd_invalid_mobile_no));
            return false;
        }
        // The email must be non-empty and match Android's Patterns.EMAIL_ADDRESS. A pattern
        // mismatch uses the short toast, while the blank cases use the long one.
        if (emailid.equalsIgnoreCase("")) {
            viewUtils.genericLongToast(getResources().getString(R.string.lbl_cd_emailid_cant_blank));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailid).matches()) {
            viewUtils.genericToast(getResources().getString(R.string.lbl_cd_invalid_email));
            return false;
        } else if (mobileno.equalsIgnoreCase("")) {
            viewUtils.genericLongToast(getResources().getString(R.string.lbl_cd_telephoneno_cant_blank));
            return false;
        }
        return true;
    }


    private void showProgressDialog() {
        // The final true makes the dialog indeterminate. ProgressDialog.show already displays it,
        // and the show call at the end repeats that after the fonts change.
        mProgressDialog = ProgressDialog.show(mActivity, getResources().getString(R.string.lbl_loading), getResources().getString(R.string.lbl_please_wait), true);
        // The message view and the platform alertTitle view both get the Cambria face loaded from
        // assets; alertTitle is looked up by name in the android package. If either lookup finds
        // no view, setTypeface throws.
        TextView tv1 = (TextView) mProgressDialog.findViewById(android.R.id.message);
        tv1.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));

        int alertTitle = getResources().getIdentifier("alertTitle", "id", "android");
        TextView tv = mProgressDialog.findViewById(alertTitle);
        tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }

    /**
     * Dismisses only when the dialog is showing, so repeated calls from several callback branches
     * change nothing. It assumes showProgressDialog has already created mProgressDialog.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
