/*
 * Shows the scheme preference status for one acknowledgement number. On view creation it opens a
 * progress dialog and checks the network. It then posts an SPC request with the acknowledgement
 * number and parses the JSON reply with Gson into a SchStatusViewForm. The parsed form is saved in
 * the ApplicationHelper singleton and fills three text values and a RecyclerView of scheme rows.
 * Timeouts, network failures and field errors are reported in dialogs, and the close button pops
 * the fragment back stack.
 */
package nps.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.List;

import nps.adapter.SchDetailsAdapter;
import nps.model.FieldErrorDTO;
import nps.model.SchStatusViewForm;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ApplicationDetails;
import nps.utils.ApplicationHelper;
import nps.utils.ConstantsNew;
import nps.utils.HelperInterface;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

import org.json.JSONObject;

public class SPCStatusViewDetailsFrag extends Fragment implements View.OnClickListener, HelperInterface {
    private static final String TAG = SPCStatusViewDetailsFrag.class.getSimpleName();
    /**
     * Set in onAttach; stays null when the attaching context is not an Activity, and viewUtils,
     * the adapter and the dialog are all built from it.
     */
    private Activity mActivity;
    private ViewUtils viewUtils;
    private RecyclerView schemesListView;
    private RecyclerView.LayoutManager mLayoutManager;
    private TextView txtSchPrefType, txtSchPrefTypeValue, txtAutoSubType, txtAutoSubTypeValue, txtTierType, txtTierTypeValue;
    private String ackNo;
    private Button btnCloseView;
    /**
     * Latest parsed reply; setSchDetailValues reads it, so it must be assigned before that method
     * runs.
     */
    private SchStatusViewForm schStatusViewForm;
    /**
     * Field errors of the latest reply, cleared before each parse.
     */
    private List<FieldErrorDTO> fieldErrorDTOList;
    /**
     * Created by showProgressDialog; dissmissProgressDialog dereferences it, so the dialog must be
     * shown before any dismiss call.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        Activity activity;
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        this.mActivity = activity;
        viewUtils = new ViewUtils(mActivity);
        try {
            // Change the title
            MainActivity1 mainActivity1 = (MainActivity1) getActivity();
            // The header is a static TextView on MainActivity1; a failed cast or a null header is
            // caught so attaching still completes.
            MainActivity1.title_header_textview.setText(R.string.title_status_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_spc_status_details_layout, container, false);
        if (getArguments() != null) {
            ackNo = getArguments().getString("\u00c4CK_No");
        }

        // Views are bound before the request starts, so the reply handler can fill them.
        initViews(view);
        statusViewDetailsTask();
        return view;
    }

    private void testTask() {
        ConstantsNew.jsonResponse = "{\"schPrefType\":\"AUTO CHOICE\",\"autoSubType\":\"MODERATE AUTO CHOICE\",\"tierType\":\"Tier 2\",\"entityRegNo\":null,\"entityOfc\":null,\"schemeDtls\":[{\"pfmId\":null,\"pfmName\":\"HDFC PENSION MANAGEMENT COMPANY LIMITED\",\"schemeId\":null,\"schemeName\":\"AUTO CHOICE\",\"units\":null,\"nav\":null,\"navDate\":null,\"value\":null,\"schPercentage\":100.0,\"resFlag\":null,\"defFlag\":null,\"schType\":null,\"freeUnits\":null}],\"fieldErrors\":null}";
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(ConstantsNew.jsonResponse));
        reader.setLenient(true);
        schStatusViewForm = gson.fromJson(reader, SchStatusViewForm.class);

        if (schStatusViewForm != null) {
            fieldErrorDTOList = schStatusViewForm.getFieldErrors();
            ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
            if (applicationHelper.getApplicationDetails() == null) {
                ApplicationDetails applicationDetails = new ApplicationDetails();
                applicationHelper.setApplicationDetails(applicationDetails);
                applicationHelper.getApplicationDetails().setSchStatusViewForm(schStatusViewForm);
                applicationHelper.getApplicationDetails().setFieldErrorDTOList(fieldErrorDTOList);
            } else {
                getHelper().getApplicationDetails().setSchStatusViewForm(schStatusViewForm);
            }

        }
        setSchDetailValues();
    }

    /**
     * Runs one status request: the dialog is shown first, then a Handler receives the result of
     * the network check and, if a connection exists, posts the request whose callback parses,
     * stores and displays the reply.
     */
    private void statusViewDetailsTask() {
        try {
            showProgressDialog();
            //Internet checking
            Handler checkInternetHandelr = new Handler() {
                public void handleMessage(Message msg) {
                    // A message whose what equals 1 is treated as network available; any other
                    // value takes the internet-error branch.
                    if (msg.what == 1) {
                        //web sevice call back
                        WebServicesParams.contactDetailsObject = new JSONObject();
                        // The request body and the endpoint name go into static fields that
                        // JsonDataCallBackPost reads, so both are assigned right before execute.
                        try {
                            WebServicesParams.contactDetailsObject.put("transType", "SPC");
                            WebServicesParams.contactDetailsObject.put("ackNo", ackNo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        JsonDataCallBackPost.PostMethodName = "reqStsView/spc";
                        new JsonDataCallBackPost(mActivity) {
                            @Override
                            public void receiveData(String json) {
                                ConstantsNew.jsonResponse = json;
                                // A timeout arrives as this literal text rather than JSON; it is
                                // compared case-insensitively and nothing is parsed.
                                if (json.equalsIgnoreCase("Socket time out")) {
                                    dissmissProgressDialog();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                } else {
                                    try {
                                        // Reset so errors from an earlier reply are not shown
                                        // again if this reply fails to parse.
                                        fieldErrorDTOList = null;
                                        Gson gson = new Gson();
                                        JsonReader reader = new JsonReader(new StringReader(ConstantsNew.jsonResponse));
                                        // Lenient mode lets Gson accept JSON that strict parsing
                                        // would reject.
                                        reader.setLenient(true);
                                        schStatusViewForm = gson.fromJson(reader, SchStatusViewForm.class);
                                        if (schStatusViewForm != null) {
                                            fieldErrorDTOList = schStatusViewForm.getFieldErrors();
                                            ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
                                            // With no shared details yet, a new ApplicationDetails
                                            // receives both the form and its errors; an existing
                                            // one only has its form replaced.
                                            if (applicationHelper.getApplicationDetails() == null) {
                                                ApplicationDetails applicationDetails = new ApplicationDetails();
                                                applicationHelper.setApplicationDetails(applicationDetails);
                                                applicationHelper.getApplicationDetails().setSchStatusViewForm(schStatusViewForm);
                                                applicationHelper.getApplicationDetails().setFieldErrorDTOList(fieldErrorDTOList);
                                            } else {
                                                getHelper().getApplicationDetails().setSchStatusViewForm(schStatusViewForm);
                                            }

                                        }

                                        // Success is decided by the status code held in a static
                                        // field of NSDLApplication, not by the parsed form; "0"
                                        // fills the views before the dialog closes.
                                        if (NSDLApplication.NPS_STATUS_CODE.equalsIgnoreCase("0")) {
                                            setSchDetailValues();
                                            dissmissProgressDialog();

                                        } else {
                                            dissmissProgressDialog();
                                            // Each field error opens its own dialog, so three
                                            // errors give three dialogs.
                                            if (fieldErrorDTOList.size() > 0) {
                                                for (FieldErrorDTO fieldErrorDTO : fieldErrorDTOList) {
                                                    viewUtils.showdialog("", fieldErrorDTO.getErrorMsg());
                                                }

                                            }
                                        }
                                    } catch (Exception e) {
                                        // A parse or display failure only closes the progress
                                        // dialog; no message reaches the user.
                                        e.printStackTrace();
                                        dissmissProgressDialog();
                                    }


                                }
                            }
                        }.execute();
                    } else {
                        dissmissProgressDialog();
                        viewUtils.internertErrorMsgDialog();
                    }
                }
            };
            // The Handler built above receives the outcome of the network check.
            viewUtils.isNetworkAvailable(checkInternetHandelr, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views and applies the font. Any lookup or cast failure is caught, and the views
     * after the failing line remain null.
     */
    private void initViews(View view) {
        try {

            schemesListView = (RecyclerView) view.findViewById(R.id.schemeList);
            // The list size does not depend on its content, so RecyclerView can skip re-measuring.
            schemesListView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(mActivity);
            schemesListView.setLayoutManager(mLayoutManager);

            txtSchPrefType = (TextView) view.findViewById(R.id.txtSchPrefType);
            txtSchPrefTypeValue = (TextView) view.findViewById(R.id.txtSchPrefTypeValue);
            txtAutoSubType = (TextView) view.findViewById(R.id.txtAutoSubType);
            txtAutoSubTypeValue = (TextView) view.findViewById(R.id.txtAutoSubTypeValue);
            txtTierType = (TextView) view.findViewById(R.id.txtTierType);
            txtTierTypeValue = (TextView) view.findViewById(R.id.txtTierTypeValue);

            btnCloseView = (Button) view.findViewById(R.id.btnCloseView);
            btnCloseView.setOnClickListener(this);

            viewUtils.setTypeFaceDroidSans(schemesListView);
            viewUtils.setTypeFaceDroidSans(txtSchPrefType);
            viewUtils.setTypeFaceDroidSans(txtSchPrefTypeValue);
            viewUtils.setTypeFaceDroidSans(txtAutoSubType);
            viewUtils.setTypeFaceDroidSans(txtAutoSubTypeValue);
            viewUtils.setTypeFaceDroidSans(txtTierType);
            viewUtils.setTypeFaceDroidSans(txtTierTypeValue);
            viewUtils.setTypeFaceDroidSans(btnCloseView);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Populates the screen from schStatusViewForm. The scheme list always gets a new adapter,
     * while each text value is set only when usable. A null form throws, which is caught and
     * logged, leaving the layout text unchanged.
     */
    private void setSchDetailValues() {
        try {
            SchDetailsAdapter schDetailsAdapter = new SchDetailsAdapter(mActivity, schStatusViewForm.getSchemeDtls());
            schemesListView.setAdapter(schDetailsAdapter);

            // A null value and the literal text "null" are treated alike; either leaves the
            // layout's own text in place.
            if (schStatusViewForm.getSchPrefType() != null && !schStatusViewForm.getSchPrefType().equalsIgnoreCase("null")) {
                txtSchPrefTypeValue.setText(schStatusViewForm.getSchPrefType());
            }
            if (schStatusViewForm.getAutoSubType() != null && !schStatusViewForm.getAutoSubType().equalsIgnoreCase("null")) {
                txtAutoSubTypeValue.setText(schStatusViewForm.getAutoSubType());
            } else {
                // Unlike the other two values, a missing auto subtype shows a dash. For example,
                // autoSubType "NULL" fails the case-insensitive check and displays "-".
                txtAutoSubTypeValue.setText("-");
            }

            if (schStatusViewForm.getTierType() != null && !schStatusViewForm.getTierType().equalsIgnoreCase("null")) {
                txtTierTypeValue.setText(schStatusViewForm.getTierType());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an indeterminate dialog with the loading title and message, then gives both texts the
     * Cambria font loaded from assets.
     */
    public void showProgressDialog() {
        mProgressDialog = ProgressDialog.show(mActivity, getResources().getString(R.string.lbl_loading),
                getResources().getString(R.string.lbl_please_wait), true);

        // Apply the custom font to the dialog message and title
        TextView tv1 = (TextView) mProgressDialog.findViewById(android.R.id.message);
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf");
        tv1.setTypeface(myTypeface);
        // The platform title view has no public constant, so its id is resolved by name in the
        // "android" package.
        int titleId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView title = (TextView) mProgressDialog.findViewById(titleId);
        title.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Cambria.ttf"));
        mProgressDialog.show();
    }

    /**
     * Safe to call repeatedly; only a visible dialog is dismissed.
     */
    public void dissmissProgressDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View view) {
        //Go Previous screen
        if (getFragmentManager().getBackStackEntryCount() != 0) {
            // Pops only when an entry exists; with an empty back stack the close button does
            // nothing.
            getFragmentManager().popBackStack();
        }
    }
}
