/*
 * Shows recent transactions split into two tiers, with two buttons that switch the list between
 * them. The parsed tiers are cached in the application-wide NSDLApplication.last_transaction_list,
 * with index 0 for tier 1 and index 1 for tier 2. When that cache is empty, onCreateView checks
 * the network, fetches "sot/lastTransact" through JsonDataCallback, parses it with
 * ParseJsonResponse.getTierDetails and fills the cache. When the cache has data, it binds tier 1
 * at once. onAttach must run before onCreateView, because it builds the helpers that the view
 * setup and the callbacks use.
 */
package nps.fragments;

import android.app.Activity;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import nps.adapter.LastTransactionAdapter;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

/**
 * Holds the views, helpers and progress dialog used by onCreateView and its callbacks; the
 * transaction data itself lives in the shared application list, not in this fragment.
 */
public class LastTransactionsDetails extends Fragment {
    //Variable declaration
    private Button tier1, tier2;
    private ViewUtils viewUtils;
    LastTransactionAdapter adapter;
    /**
     * Static, so the activity set here is shared by every instance of this fragment and stays set
     * after the fragment is detached.
     */
    public static Activity mActivity;
    private WebServicesParams webServicesParams;
    private ProgressDialog mProgressDialog;
    private LinearLayout progree_lyout;
    ParseJsonResponse parseJsonResponse;
    ListView listView_transactions;
    private Locale mLocale;
    ArrayList<ArrayList<HashMap<String,String>>> arr_last_trans = new ArrayList<ArrayList<HashMap<String,String>>>();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is null when the context is not an Activity, and the helpers below are then
        // built with null.
        mActivity = context instanceof Activity ? (Activity) context : null;
        viewUtils = new ViewUtils(mActivity);
        webServicesParams = new WebServicesParams(mActivity);
        parseJsonResponse = new ParseJsonResponse();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Overrides the locale in the shared Resources configuration before inflating, so the
        // layout and later getString calls resolve in the language held in
        // ConstantsNew.SELECTED_LANGUAGE.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = mLocale;
        resources.updateConfiguration(configuration, displayMetrics);
        View rootView = inflater.inflate(R.layout.last_transactions_details, container, false);
        try{
            inItResourceReferences(rootView);
            // An empty cache means nothing has been fetched yet in this process, so the list is
            // loaded from the server; a filled cache is reused without a request.
            if(NSDLApplication.last_transaction_list.size() == 0){
                // The progress layout is looked up only on this path, and the callback below hides
                // it once data is bound.
                progree_lyout = (LinearLayout) rootView.findViewById(R.id.progree_lyout);
                progree_lyout.setVisibility(View.VISIBLE);
                showProgressDialog();
                // Receives the result of the network check: what == 1 starts the request, and any
                // other value closes the dialog and shows the internet error dialog.
                final Handler checkIfNetWorkAvail = new Handler() {
                    @Override
                    public void handleMessage(Message msgsa) {
                        if (msgsa.what == 1) {
                            // MethodName is static and shared by every JsonDataCallback, so it is
                            // set immediately before this request is created.
                            JsonDataCallback.MethodName = "sot/lastTransact";
                            new JsonDataCallback(mActivity) {
                                public void receiveData(String response){
                                    try{
                                        // The callback reports a timeout as the literal text
                                        // "Socket time out" instead of JSON, so that text is
                                        // checked before parsing.
                                        if(response.equalsIgnoreCase("Socket time out")){
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }else {
                                            NSDLApplication.last_transaction_list.clear();
                                            // getTierDetails returns one list per tier; if it
                                            // returns none, get(0) below throws, and the catch
                                            // closes the dialog and shows the timeout message.
                                            NSDLApplication.last_transaction_list = parseJsonResponse.getTierDetails(response);
                                            adapter = new LastTransactionAdapter(NSDLApplication.last_transaction_list.get(0), getActivity());
                                            listView_transactions.setAdapter(adapter);
                                            progree_lyout.setVisibility(View.GONE);
                                            dissmissProgressDialog();
                                        }
                                    }catch(Exception e){
                                        dissmissProgressDialog();
                                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        e.printStackTrace();
                                    }
                                }
                            }.execute();
                        }else{
                            dissmissProgressDialog();
                            viewUtils.internertErrorMsgDialog();
                        }
                    }
                };
                // Starts the asynchronous network check; its outcome arrives in
                // checkIfNetWorkAvail above.
                viewUtils.isNetworkAvailable(checkIfNetWorkAvail, 2000);
            }else{
                // Cached data binds tier 1 straight away, with no dialog or progress layout shown.
                adapter = new LastTransactionAdapter(NSDLApplication.last_transaction_list.get(0), getActivity());
                listView_transactions.setAdapter(adapter);
            }
            //Button tire1 List View
            tier1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected tier's button gets the clicknew background with white text and
                    // the other gets click with black text, the same pairing used at start-up.
                    tier1.setBackgroundResource(R.drawable.clicknew);
                    tier2.setBackgroundResource(R.drawable.click);
                    tier1.setTextColor(Color.WHITE);
                    tier2.setTextColor(Color.BLACK);
                    // Tier 1 is index 0 of the cached list. A click while the list is empty
                    // changes nothing more.
                    if (NSDLApplication.last_transaction_list.isEmpty()) return;
                    adapter = new LastTransactionAdapter( NSDLApplication.last_transaction_list.get(0),getActivity());
                    listView_transactions.setAdapter(adapter);
                }
            });
            //Button tire2 List View
            tier2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With fewer than two tiers cached, for example before the fetch completes,
                    // the click does nothing.
                    if (NSDLApplication.last_transaction_list.size() < 2) return;
                    // An empty tier 2 list leaves the current selection and colours unchanged and
                    // shows the link dialog instead.
                    if(NSDLApplication.last_transaction_list.get(1).size() != 0) {
                        tier1.setBackgroundResource(R.drawable.click);
                        tier2.setBackgroundResource(R.drawable.clicknew);
                        tier1.setTextColor(Color.BLACK);
                        tier2.setTextColor(Color.WHITE);
                        adapter = new LastTransactionAdapter( NSDLApplication.last_transaction_list.get(1),getActivity());
                        listView_transactions.setAdapter(adapter);
                    }else{
                        viewUtils.showLinkdialog("","");
                    }
                }
            });
            setFont();
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }
    /*
     * To get instance to views
     */
    private void inItResourceReferences(View rootView){
        tier1 = (Button) rootView.findViewById(R.id.button);
        tier2 = (Button) rootView.findViewById(R.id.button2);
        // Starts with tier 1 highlighted, so the buttons match the tier 1 list that onCreateView
        // binds first.
        tier1.setBackgroundResource(R.drawable.clicknew);
        tier2.setBackgroundResource(R.drawable.click);
        tier1.setTextColor(Color.WHITE);
        tier2.setTextColor(Color.BLACK);
        listView_transactions = (ListView)rootView.findViewById(R.id.listView_transactions);
    }
    /*
     * To show project loading dialog
    */
    private void showProgressDialog(){
        // ProgressDialog.show with indeterminate set to true builds and displays the dialog; its
        // message and title are then restyled in the Cambria font from the app assets.
        mProgressDialog = ProgressDialog
                .show(mActivity, (getResources().getString(R.string.lbl_loading)),
                        (getResources().getString(R.string.lbl_please_wait)), true);
        TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        // The title view has no public id, so the platform's internal "alertTitle" id is looked up
        // by name to reach it.
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView dialogTitle = ((TextView) mProgressDialog.findViewById(titleId));
        dialogTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }
    /*
     * To hide project loading dialog
     */
    private void dissmissProgressDialog(){
        // Dismisses only while the dialog is showing, so a second call after it has closed does
        // nothing.
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }
    /*
     * To set type face for views
     */
    private void setFont(){
        viewUtils.setTypeFaceDroidSansRegular(tier1);
        viewUtils.setTypeFaceDroidSansRegular(tier2);
    }
}
