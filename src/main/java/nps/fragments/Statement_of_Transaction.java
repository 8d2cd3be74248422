/*
 * Lets a signed-in user request a statement of transaction for one financial year and one tier. On
 * attach, a progress dialog covers a connectivity check and an eligibility call whose raw reply
 * goes into the shared ConstantsNew.jsonResponse. The view offers two spinners, a year list built
 * from today's date and a fixed tier list, both with a placeholder at position 0. Submit checks
 * NSDLApplication.SOT_FLAG, rejects placeholder picks and asks for confirmation. It then runs a
 * second connectivity check whose handler sends the request, handles session expiry and, on
 * success, clears the back stack and shows SohFragment. One mProgressDialog field is shared by
 * every step that shows or hides progress.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Calendar;
import java.util.Locale;

import nps.networkutility.NetworkUtil;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

/**
 * Shown inside the container with id main_content, which both the back button and the success path
 * replace with SohFragment.
 */
public class Statement_of_Transaction extends Fragment {

    private Button btn_back,btn_submit;
    private TextView txt_from_year,txt_tier;
    private Spinner spinner_from_year,spinner_tier;
    private NetworkUtil networkUtil;

    private Boolean cursor;
    /**
     * Set from the spinners when submit is pressed and read later inside the confirmation handler,
     * so the request uses the values picked at that moment.
     */
    String tier,fin_year;
    private String id;
    private Locale mLocale;
    private Context _context;
    private Activity mActivity;
    /**
     * Ten entries built by getFinYearList: index 0 is the placeholder text and 1 to 9 are
     * "yyyy-yyyy" years, newest first.
     */
    String[] years;
    /**
     * One-based calendar month (1 for January) left here by getFinYearList; 4 (April) or later
     * means the current financial year started in this calendar year.
     */
    int month=0;
    private ParseJsonResponse parseJsonResponse;
    private TextView footer_text;
    /**
     * One progress dialog reused by every network step; each showProgressDialog call replaces the
     * reference, so dissmissProgressDialog only affects the latest dialog.
     */
    private ProgressDialog mProgressDialog;
    private ViewUtils viewUtils;
    private WebServicesParams webServicesParams;
    private Typeface droidSans;

    /**
     * mActivity stays null when the context is not an Activity, and ViewUtils, WebServicesParams
     * and the progress dialog are all built from it, so the fragment expects to be attached to an
     * Activity.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        if (activity instanceof Activity)
            mActivity = (Activity) activity;
        else
            mActivity = null;

        viewUtils =new ViewUtils(mActivity);
        webServicesParams=new WebServicesParams(mActivity);
        _context=activity;
        parseJsonResponse=new ParseJsonResponse();
        // The progress dialog is shown before the check starts, and every branch of the handler
        // below dismisses it, including the exception path.
        showProgressDialog();
        // Created on the thread running onAttach, the main thread, so handleMessage runs there and
        // can touch dialogs directly.
        Handler mCheckNetworkConnectivity = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    try {
                        // The eligibility reply is stored in the shared ConstantsNew.jsonResponse
                        // and is not parsed here; only the timeout text is checked.
                        ConstantsNew.jsonResponse = webServicesParams.sot_eligibility();
                        // A reply equal to "Socket time out", in any case, is treated as a
                        // timeout; every other reply just closes the progress dialog.
                        if (ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")) {
                            dissmissProgressDialog();
                            viewUtils.showdialog("",R.string.lbl_the_request_timed_out);
                        }else{
                            dissmissProgressDialog();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        dissmissProgressDialog();

                    }
                } else {
                    // Any message code other than 1 is treated as no connectivity.
                    dissmissProgressDialog();
                    viewUtils.internertErrorMsgDialog();

                }
            }
        };
        // The outcome comes back to the handler above as a message rather than a return value, so
        // nothing after this call can rely on it.
        viewUtils.isNetworkAvailable(mCheckNetworkConnectivity, 3000);
    }

    /**
     * Applies the chosen language before inflating, wires both spinners and the submit button, and
     * returns the view even if setup throws, leaving a partly wired screen rather than a crash.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Updating the resources' configuration before inflating makes the layout and later
        // getString calls resolve in the language held in ConstantsNew.SELECTED_LANGUAGE.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = mLocale;
        res.updateConfiguration(conf, dm);

        View view = inflater.inflate(R.layout.statement_of_transaction, container, false);
        try {
            inItResourceReferences(view);
            setFont();

            new ParseJsonResponse();
            id= NSDLApplication.mUSER_ID;
            // Recolors the shown selection black in the Cambria face each time an item is picked,
            // including the initial selection of position 0.
            spinner_from_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                    ((TextView) view).setTypeface(droidSans);

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            spinner_tier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    ((TextView) view).setTextColor(Color.rgb(0, 0, 0));
                    ((TextView) view).setTypeface(droidSans);

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Order on click: eligibility flag, then placeholder checks, then a confirmation
            // dialog; only that dialog's yes button sends anything.
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // An "N" flag blocks the request and shows NSDLApplication.SOT_MESSAGE
                    // instead; any other value goes on to the request path.
                    if(NSDLApplication.SOT_FLAG.equalsIgnoreCase("N")){
                        viewUtils.showdialog("",NSDLApplication.SOT_MESSAGE);

                    }else {
                        fin_year = spinner_from_year.getSelectedItem().toString();
                        tier = spinner_tier.getSelectedItem().toString();
                        // Only the placeholder entries are rejected here; any other year must be in
                        // the "yyyy-yyyy" form that the split below relies on.
                        if (spinner_from_year.getSelectedItemPosition() == 0) {
                            Toast.makeText(mActivity, R.string.lbl_sot_select_financial_year,
                                    Toast.LENGTH_SHORT).show();
                        } else if (spinner_tier.getSelectedItemPosition() == 0) {
                            Toast.makeText(mActivity, R.string.lbl_sot_select_tier,
                                    Toast.LENGTH_SHORT).show();
                        }else {
                            try {

                                // Cancel only closes this dialog, so the picked values stay and
                                // submit can be pressed again.
                                final Dialog dialog = new Dialog(getContext());
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.email_dialog);
                                Button cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                                Button yes = (Button) dialog.findViewById(R.id.btn_yes);
                                TextView txtMessage = (TextView) dialog.findViewById(R.id.txtMessage);
                                TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);

                                viewUtils.setTypeFaceDroidSans(cancel);
                                viewUtils.setTypeFaceDroidSans(yes);
                                viewUtils.setTypeFaceDroidSans(txtMessage);
                                viewUtils.setTypeFaceDroidSans(txtTitle);

                                yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        // A new progress dialog and a second connectivity check
                                        // are started for the request itself.
                                        showProgressDialog();
                                        Handler mCheckNetworkConnectivity = new Handler() {
                                            public void handleMessage(Message msg) {
                                                if (msg.what == 1) {
                                                    try {
                                                        // "2023-2024" is sent as "2324"
                                                        String financialYear = fin_year;
                                                        // split("-") gives the two four-digit years and
                                                        // substring(2, 4) keeps their last two digits; a
                                                        // year string without a dash throws here and lands
                                                        // in the catch, which shows the timeout dialog.
                                                        String[] strArr = financialYear.split("-");
                                                        String begin = strArr[0].substring(2, 4);
                                                        String end = strArr[1].substring(2, 4);
                                                        String temp = begin + end;
                                                        // The tier label goes out exactly as shown in the
                                                        // spinner, "Tier I" or "Tier II", together with the
                                                        // four-digit year code.
                                                        ConstantsNew.jsonResponse = webServicesParams.Transaction_Statement(tier, temp);
                                                        // Status codes 99995 and 99996, read from
                                                        // NSDLApplication after the call, both lead to the
                                                        // session-expired dialog, whose button sends the
                                                        // user to login; the reply is not parsed on this
                                                        // path.
                                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99995") || NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("99996")) {
                                                            dissmissProgressDialog();
                                                            final Dialog dialog_logout = new Dialog(mActivity);
                                                            dialog_logout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                            dialog_logout.setContentView(R.layout.popup_beneficiary);
                                                            TextView disclamortext = (TextView) dialog_logout.findViewById(R.id.disclamor_text);
                                                            disclamortext.setText(getString(R.string.session_expires));
                                                            Button ok_buuton = (Button) dialog_logout.findViewById(R.id.button_close_popup);
                                                            ok_buuton.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    dialog_logout.dismiss();
                                                                    MainActivity1.goToLogin();
                                                                }
                                                            });
                                                            dialog_logout.show();
                                                        } else {
                                                            if (ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")) {
                                                                dissmissProgressDialog();
                                                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                            }

                                                            // The parsed text is shown as is, and the shared
                                                            // response is cleared so a later screen does not
                                                            // reread this reply.
                                                            String responseString = parseJsonResponse.parseSotResponse(ConstantsNew.jsonResponse);
                                                            ConstantsNew.jsonResponse = null;
                                                            Toast.makeText(mActivity, responseString, Toast.LENGTH_SHORT).show();
                                                            // Success is detected only by this English phrase
                                                            // inside the parsed text; any other text counts as
                                                            // failure and gets the try-again toast.
                                                            if (responseString.contains("SOT request has been captured successfully.")) {
                                                                dissmissProgressDialog();
                                                                SohFragment sohFragment = new SohFragment();

                                                                FragmentManager fragmentManager = getFragmentManager();
                                                                // Popping with a null name and
                                                                // POP_BACK_STACK_INCLUSIVE removes every back stack
                                                                // entry, so back from SohFragment does not return to
                                                                // this form; the entry added below is then the only
                                                                // one.
                                                                fragmentManager.popBackStack(null, fragmentManager.POP_BACK_STACK_INCLUSIVE);

                                                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                                fragmentTransaction.replace(R.id.main_content, sohFragment);
                                                                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                                                fragmentTransaction.addToBackStack(null);
                                                                fragmentTransaction.commit();

                                                            } else {
                                                                Toast.makeText(mActivity, R.string.lbl_sot_try_again_later, Toast.LENGTH_SHORT).show();
                                                                dissmissProgressDialog();

                                                            }
                                                        }

                                                    } catch (Exception e) {
                                                        dissmissProgressDialog();
                                                        e.printStackTrace();
                                                        // Any exception while sending, parsing or navigating
                                                        // is reported with the same timeout message.
                                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                                    }

                                                } else {
                                                    dissmissProgressDialog();
                                                    viewUtils.internertErrorMsgDialog();

                                                }
                                            }
                                        };
                                        // Same pattern as in onAttach but with 2000; the request
                                        // is sent only when the handler above receives message 1.
                                        viewUtils.isNetworkAvailable(mCheckNetworkConnectivity, 2000);
                                    }
                                });

                                cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        dialog.dismiss();

                                    }
                                });

                                dialog.show();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    }
            }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }

        return view;


    }



    /**
     * Binds the views, loads the Cambria face used by the spinner listeners, wires back, and fills
     * both spinners; getFinYearList must run before the year adapter is built because the adapter
     * takes the years array.
     */
    private void inItResourceReferences(View view) {

        droidSans = Typeface.createFromAsset(getActivity().getAssets(), "Cambria.ttf");
        txt_from_year= (TextView)view.findViewById(R.id.txt_from_year);
        txt_tier= (TextView)view.findViewById(R.id.txt_tier);
        spinner_from_year= (Spinner) view.findViewById(R.id.spinner_from_year);
        spinner_tier= (Spinner) view.findViewById(R.id.spinner_tier);
        btn_submit=(Button)view.findViewById(R.id.btn_submit);
        btn_back=(Button)view.findViewById(R.id.btn_back);
        // Back places SohFragment on top of the existing back stack without popping it, unlike the
        // success path.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SohFragment soh_fragment = new SohFragment();
                FragmentManager fragmentManager2 = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager2.beginTransaction();
                fragmentTransaction.replace(R.id.main_content, soh_fragment);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });
        getFinYearList();
        // The collapsed selection uses setTypeFaceDroidSans while the dropdown rows use
        // setTypeFaceDroidSansRegular.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(_context,R.layout.support_simple_spinner_dropdown_item,years){
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {

                TextView v = (TextView) super.getView(position, convertView, parent);
                viewUtils.setTypeFaceDroidSans(v);
                return v;
            }

            public View getDropDownView(int position, View convertView,ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView,parent);
                viewUtils.setTypeFaceDroidSansRegular(v);
                return v;
            }
        };
        spinner_from_year.setAdapter(adapter);
        // Both the collapsed and dropdown tier rows use the regular face; position 0 is "Select",
        // which submit rejects.
        ArrayAdapter<String> adapter_tier = new ArrayAdapter<String>(_context,R.layout.support_simple_spinner_dropdown_item,prepareTierList()){
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {

                TextView v = (TextView) super.getView(position, convertView, parent);
                viewUtils.setTypeFaceDroidSansRegular(v);
                return v;
            }

            public View getDropDownView(int position, View convertView,ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView,parent);
                viewUtils.setTypeFaceDroidSansRegular(v);
                return v;
            }
        };
        spinner_tier.setAdapter(adapter_tier);

    }

    /**
     * Applies the shared face to the labels, spinners and submit button; the back button keeps
     * whatever face the layout gives it.
     */
    private void setFont(){
        viewUtils.setTypeFaceDroidSans(txt_from_year);
        viewUtils.setTypeFaceDroidSans(txt_tier);
        viewUtils.setTypeFaceDroidSans(spinner_from_year);
        viewUtils.setTypeFaceDroidSans(spinner_tier);
        viewUtils.setTypeFaceDroidSans(btn_submit);
    }


    // Fills years with a "select" entry followed by nine financial years (April to March), newest first
    public void getFinYearList(){

        // Calendar.getInstance reads the device clock in the default time zone, so the year list
        // follows the device date.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), hence the +1 that makes April equal to 4
        // for the checks below.
        month = c.get(Calendar.MONTH);
        month=month+1;
        String currentyearCalendar = "";
        String nextYearCalendar = "";
        int pastear=0;
        years=new String[10];
        years[0]=getResources().getString(R.string.lbl_st_select_year);
        for (int i = 0; i < 9; i++) {
            if (i == 0) {
                // From April on, the running financial year began this calendar year: in June 2024
                // years[1] becomes "2024-2025" and pastear 2023.
                if (month >= 4) {
                    int currentYear = year;
                    currentyearCalendar = String.valueOf(currentYear);
                    nextYearCalendar = String.valueOf(currentYear + 1);
                    String current_fin_year = currentyearCalendar + "-"
                            + nextYearCalendar;
                    years[1]=current_fin_year;
                    pastear = year - 1;
                } else {
                    // Before April, the running financial year began last calendar year: in
                    // February 2024 years[1] becomes "2023-2024" and pastear is also 2023.
                    int currentYear = year - 1;
                    currentyearCalendar = String.valueOf(currentYear);
                    nextYearCalendar = String.valueOf(currentYear + 1);
                    String current_fin_year = currentyearCalendar + "-"
                            + nextYearCalendar;
                    years[1]=current_fin_year;
                    pastear = year - 1;
                }

            } else {
                // From April on, i == 1 uses pastear unchanged and later steps use pastear - 1 and
                // then decrement, so June 2024 fills years[2] with "2023-2024" down to years[9]
                // with "2016-2017".
                if (month >= 4) {
                    if (i == 1) {
                        int currentYear = (pastear);
                        currentyearCalendar = String.valueOf(currentYear);
                        nextYearCalendar = String.valueOf(currentYear + 1);
                        String past_fin_year = currentyearCalendar + "-"
                                + nextYearCalendar;
                        years[i+1]=past_fin_year;
                    } else {
                        int pastYear = (pastear - 1);
                        currentyearCalendar = String.valueOf(pastYear);
                        nextYearCalendar = String.valueOf(pastYear + 1);
                        String past_fin_year = currentyearCalendar + "-"
                                + nextYearCalendar;
                        years[i+1]=past_fin_year;

                        pastear = pastear - 1;
                    }

                } else {

                    // Before April, every step uses pastear - 1 and then decrements once more
                    // below, so February 2024 fills years[2] with "2022-2023" down to years[9]
                    // with "2015-2016", with no year repeated.
                    if (i == 1) {
                        int currentYear = pastear - 1;
                        currentyearCalendar = String.valueOf(currentYear);
                        nextYearCalendar = String.valueOf(currentYear + 1);
                        String past_fin_year = currentyearCalendar + "-"
                                + nextYearCalendar;
                        years[i+1]=past_fin_year;

                    } else {
                        int pastYear = pastear - 1;
                        currentyearCalendar = String.valueOf(pastYear);
                        nextYearCalendar = String.valueOf(pastYear + 1);
                        String past_fin_year = currentyearCalendar + "-"
                                + nextYearCalendar;
                        years[i+1]=past_fin_year;
                    }

                    pastear = (pastear - 1);
                }
            }
        }


        for(String addData : years){

        }
    }

    /**
     * Shows an indeterminate dialog with resource title and message, then sets the Cambria face on
     * both; the title view is looked up by the name "alertTitle" in the android package because
     * ProgressDialog has no getter for it.
     */
    private void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(mActivity, getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait), true);

        TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);

        Typeface typeFace = Typeface.createFromAsset(_context.getAssets(),
                "Cambria.ttf");
        textView.setTypeface(typeFace);

        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView titleTv=(TextView) mProgressDialog.findViewById(titleId);

        Typeface typeFace1 = Typeface.createFromAsset(_context.getAssets(),
                "Cambria.ttf");
        titleTv.setTypeface(typeFace1);
        mProgressDialog.show();

    }

    /**
     * The isShowing check lets any branch call this freely, even twice in a row as the timeout
     * path can; showProgressDialog must have run first, because mProgressDialog starts null.
     */
    private void dissmissProgressDialog() {
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Builds a new three-entry array on each call; index 0 is the placeholder and the other two
     * labels are sent to the server unchanged.
     */
    public String[] prepareTierList(){
        String[] tier =new String[3];
        tier[0]="Select";
        tier[1]="Tier I";
        tier[2]="Tier II";

        return tier;

    }
}
