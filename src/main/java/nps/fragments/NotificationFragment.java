/*
 * Shows notifications in a vertical RecyclerView, backed by the application-wide
 * NSDLApplication.notification_list. When that list is empty, onCreateView shows a progress
 * dialog, checks the network, fetches "sub/notification" through JsonDataCallback and parses the
 * response before binding a NotificationAdapter. When the list has data, it binds the cached list
 * directly. The callback returns early once the view is gone, and onDestroyView closes any open
 * dialog, so a late response leaves the torn-down view alone.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import nps.adapter.NotificationAdapter;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;

public class NotificationFragment extends Fragment {
    //Variable declaration
    private ViewUtils viewUtils;
    private Activity mActivity;
    private ProgressDialog mProgressDialog;
    private ParseJsonResponse parseJsonResponse;
    private RecyclerView notification_listView;
    private NotificationAdapter notificationAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private Locale mLocale;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is null when the context is not an Activity; it is passed to the helpers, the
        // adapter and the layout manager.
        mActivity = context instanceof Activity ? (Activity) context : null;
        viewUtils = new ViewUtils(mActivity);
        parseJsonResponse = new ParseJsonResponse();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the selected language to the shared Resources configuration before inflating, so
        // the notification layout's strings use it.
        mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = mLocale;
        resources.updateConfiguration(configuration, displayMetrics);
        View rootView = inflater.inflate(R.layout.notification, container, false);
        try{
            inItResourceReferences(rootView);
            // An empty cached list triggers a fetch; a filled one is shown at once without a
            // request.
            if(NSDLApplication.notification_list.size() == 0){
                showProgressDialog();
                final Handler checkIfNetWorkAvail = new Handler() {
                    @Override
                    public void handleMessage(Message msgsa) {
                        // A what value of 1 from the network check starts the request; any other
                        // value closes the dialog and shows the internet error dialog.
                        if (msgsa.what == 1) {
                            // The static MethodName is shared by all JsonDataCallback instances,
                            // so it is set right before this one is created.
                            JsonDataCallback.MethodName = "sub/notification";
                            new JsonDataCallback(mActivity) {
                                public void receiveData(String response){
                                    // A response can arrive after onDestroyView; with no view
                                    // left, nothing is parsed or bound.
                                    if (getView() == null)
                                        return;
                                    // The raw response is also kept in the shared
                                    // ConstantsNew.jsonResponse, which the checks below read.
                                    ConstantsNew.jsonResponse = response;
                                    try{
                                        // A timeout comes back as the text "Socket time out"
                                        // rather than JSON, so it is caught before parsing.
                                        if(ConstantsNew.jsonResponse.equalsIgnoreCase("Socket time out")){
                                            dissmissProgressDialog();
                                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                        }else {
                                            // The adapter below is built from
                                            // NSDLApplication.notification_list right after this
                                            // parse call.
                                            parseJsonResponse.parseNotificationList(ConstantsNew.jsonResponse);
                                            Log.e("data is ",""+NSDLApplication.notification_list);
                                            notificationAdapter =new NotificationAdapter(NSDLApplication.notification_list, mActivity);
                                            notification_listView.setAdapter(notificationAdapter);
                                            dissmissProgressDialog();
                                        }
                                    }catch(Exception e){
                                        // Any parse or binding failure is reported with the same
                                        // timeout message as a real timeout.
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
                viewUtils.isNetworkAvailable(checkIfNetWorkAvail, 2000);
            }else{
                notificationAdapter =new NotificationAdapter(NSDLApplication.notification_list, mActivity);
                notification_listView.setAdapter(notificationAdapter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }
    /*
     * To get instance to views
     */
    private void inItResourceReferences(View rootView){
        notification_listView = (RecyclerView) rootView.findViewById(R.id.notofication_list);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip a full layout pass for them.
        notification_listView.setHasFixedSize(true);
        // A LinearLayoutManager lays the notifications out in a single vertical column.
        mLayoutManager = new LinearLayoutManager(mActivity);
        notification_listView.setLayoutManager(mLayoutManager);
    }
    /*
     * To show project loading dialog
     */
    private void showProgressDialog(){
        mProgressDialog = ProgressDialog
                .show(mActivity, (getResources().getString(R.string.lbl_loading)),
                        (getResources().getString(R.string.lbl_please_wait)), true);
        TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        // The dialog title has no public id, so the platform "alertTitle" id is looked up by name.
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView dialogTitle = ((TextView) mProgressDialog.findViewById(titleId));
        dialogTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }
    /*
     * To hide project loading dialog
     */
    private void dissmissProgressDialog(){
        // Checks isShowing first, so a second call after the dialog has closed does nothing.
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Also checks for null, because the dialog is created only when a fetch was started;
        // closing it here keeps it from outliving the view.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        super.onDestroyView();
    }
}
