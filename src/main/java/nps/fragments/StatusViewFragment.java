/*
 * Acts as a menu of request status screens. Each button replaces main_content with a target
 * fragment and adds it to the back stack, so back returns here. Four kinds go to the nested
 * RequestList, created through of with a transType code. After the network check, RequestList
 * posts reqStsView with that code, builds the adapter matching the kind, and shows either the list
 * or a no-request message. The request state lives in static fields of WebServicesParams,
 * JsonDataCallBackPost and NSDLApplication, so each post sets its body and method name just before
 * it starts.
 */
package nps.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import nps.adapter.PanRequestStsAdapter;
import nps.adapter.SPCRequestStatusAdapter;
import nps.adapter.VidReqStsAdapter;
import nps.adapter.WithdrawReqStsAdapter;
import nps.model.SPCRequestStatusViewForm;
import nps.model.WsResStsViewForm;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.nps.databinding.DialogReciptBinding;
import nps.nps.databinding.FragmentStatusViewLayoutBinding;
import nps.request.asynctask.JsonDataCallBackPost;
import nps.utils.ApplicationDetails;
import nps.utils.ApplicationHelper;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

/**
 * The request status hub: each button opens the status screen that the code has for that kind of
 * request. Contribution and grievance have their own screens; the scheme preference change,
 * withdrawal, PAN and virtual account lists come from reqStsView and open in RequestList.
 */
public class StatusViewFragment extends Fragment {

    private FragmentStatusViewLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStatusViewLayoutBinding.inflate(inflater, container, false);
        MainActivity1.backEnabeld = "yes";
        binding.btnContribution.setOnClickListener(v -> {
            verify_pran_fragment.permissionGrantedStorage = true;
            open(new UserDetails());
        });
        binding.btnGrievance.setOnClickListener(v -> {
            Bundle status = new Bundle();
            status.putInt("FORM_STATUS_VIEW", 1);
            Fragment grievance = new GrievanceFragment();
            grievance.setArguments(status);
            open(grievance);
        });
        // The codes SPC, WDR, PAN and VID pick the branch in RequestList.adapter. Any code other
        // than the first three falls to the virtual id branch.
        binding.btnRequestStatusView.setOnClickListener(v -> open(RequestList.of("SPC")));
        binding.btnWithdrawal.setOnClickListener(v -> open(RequestList.of("WDR")));
        binding.btnRequestStatusViewPanUpdate.setOnClickListener(v -> open(RequestList.of("PAN")));
        binding.btnRequestStatusViewVirtualId.setOnClickListener(v -> open(RequestList.of("VID")));
        // No status screen stands in the code for address and nominee updates.
        for (View none : new View[] {binding.btnRequestStatusViewAddressUpdate, binding.lblAddressUpdate,
                binding.btnRequestStatusViewNomineeUpdate, binding.lblNomineeUpdate}) {
            none.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    private void open(Fragment screen) {
        // replace plus addToBackStack means back pops the chosen screen and shows this hub again.
        getParentFragmentManager().beginTransaction().replace(R.id.main_content, screen).addToBackStack(null).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainActivity1.title_header_textview != null) {
            MainActivity1.title_header_textview.setText(R.string.lbl_request_status);
        }
    }

    /** One kind of request status list (reqStsView), shown through that kind's adapter. */
    public static class RequestList extends Fragment {

        /**
         * The kind is stored in the arguments under transType, so it survives the fragment being
         * recreated.
         */
        static RequestList of(String kind) {
            Bundle arguments = new Bundle();
            arguments.putString("transType", kind);
            RequestList list = new RequestList();
            list.setArguments(arguments);
            return list;
        }

        private Activity mActivity;
        private ViewUtils viewUtils;
        private DialogReciptBinding binding;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // mActivity stays null when the host context is not an Activity, and every later use
            // receives that null.
            mActivity = context instanceof Activity ? (Activity) context : null;
            viewUtils = new ViewUtils(mActivity);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DialogReciptBinding.inflate(inflater, container, false);
            binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            binding.txtGrievanceLess.setVisibility(View.GONE);
            // The arguments exist only when the fragment comes from of. The kind read here is used
            // both in the request body and to choose the adapter.
            final String kind = getArguments().getString("transType");
            Handler callback = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what != 1) {
                        viewUtils.internertErrorMsgDialog();
                        return;
                    }
                    try {
                        // The body goes into the shared static contactDetailsObject. If building
                        // it throws, the post still goes ahead with whatever that field already
                        // held.
                        WebServicesParams.contactDetailsObject = new JSONObject().put("transType", kind);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The method name is a static shared by every JsonDataCallBackPost, so it is
                    // set just before execute.
                    JsonDataCallBackPost.PostMethodName = "reqStsView";
                    new JsonDataCallBackPost(mActivity) {
                        @Override
                        public void receiveData(String result) {
                            // The placeholder layout is hidden on every outcome, before the result
                            // is checked.
                            binding.hideLayout.setVisibility(View.GONE);
                            if (result.equalsIgnoreCase("Socket time out")) {
                                viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                            } else if (!NSDLApplication.NPS_STATUS_CODE.equals("0")) {
                                viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                            } else {
                                try {
                                    show(adapter(kind, result));
                                } catch (Exception e) {
                                    // Any failure while parsing or building the adapter is shown
                                    // with the timeout message.
                                    e.printStackTrace();
                                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                                }
                            }
                        }
                    }.execute();
                }
            };
            viewUtils.isNetworkAvailable(callback, 3000);
            return binding.getRoot();
        }

        /** The kind's adapter over the answer; the details screens read their forms from ApplicationHelper. */
        private RecyclerView.Adapter<?> adapter(String kind, String result) throws JSONException {
            // ApplicationHelper is a shared singleton. Its ApplicationDetails is created if
            // missing, so the setters below always have a target.
            ApplicationHelper helper = ApplicationHelper.getInstance();
            if (helper.getApplicationDetails() == null) {
                helper.setApplicationDetails(new ApplicationDetails());
            }
            ParseJsonResponse parser = new ParseJsonResponse();
            switch (kind) {
                case "SPC": {
                    // SPC and WDR map the whole answer onto a form class with Gson and store the
                    // form where the details screens read it. An empty list yields null, which
                    // show turns into the no-request message.
                    SPCRequestStatusViewForm form = new Gson().fromJson(result, SPCRequestStatusViewForm.class);
                    helper.getApplicationDetails().setSpcRequestStatusViewForm(form);
                    return form.getReqStsViewList().isEmpty() ? null : new SPCRequestStatusAdapter(mActivity, form.getReqStsViewList());
                }
                case "WDR": {
                    WsResStsViewForm form = new Gson().fromJson(result, WsResStsViewForm.class);
                    helper.getApplicationDetails().setWsResStsViewForm(form);
                    return form.getWdrStsResForm().isEmpty() ? null : new WithdrawReqStsAdapter(mActivity, form.getWdrStsResForm());
                }
                case "PAN":
                    // PAN is parsed into the shared pan_recipt_map. The map is cleared first so
                    // rows from an earlier answer do not carry over.
                    NSDLApplication.pan_recipt_map.clear();
                    parser.parsePanStatusRequest(result);
                    return NSDLApplication.pan_recipt_map.isEmpty() ? null : new PanRequestStsAdapter(mActivity,
                            NSDLApplication.pan_recipt_map, (position, v) -> downloadForm60(NSDLApplication.pan_recipt_map.get(position)));
                default:
                    // Every kind other than SPC, WDR and PAN lands here. The parser fills
                    // NSDLApplication.getVidReqStsList, which the adapter is given directly.
                    parser.parseStatusViewVidResponse(result);
                    return NSDLApplication.getVidReqStsList.isEmpty() ? null
                            : new VidReqStsAdapter(mActivity, NSDLApplication.getVidReqStsList);
            }
        }

        /** A Form 60 request's document (getform60FileDownload), saved as a PDF. */
        private void downloadForm60(java.util.HashMap<String, String> request) {
            // A row with no docPath, or an empty one, does nothing on click.
            if (request.get("docPath") == null || request.get("docPath").isEmpty()) {
                return;
            }
            try {
                // The document is requested by ackNo and docPath; the row's docName is used only
                // to name the saved file.
                WebServicesParams.contactDetailsObject = new JSONObject().put("ackNo", request.get("ackNo"))
                        .put("docPath", request.get("docPath"));
            } catch (JSONException e) {
                return;
            }
            JsonDataCallBackPost.PostMethodName = "submod/getform60FileDownload";
            new JsonDataCallBackPost(mActivity) {
                @Override
                public void receiveData(String result) {
                    try {
                        // docContent from the answer goes to generatePDF with the row's docName. A
                        // return of "success", in any case, shows the downloaded message; any
                        // other return shows the download error.
                        String saved = new ParseJsonResponse().generatePDF(new JSONObject(result).getString("docContent"),
                                request.get("docName"), mActivity);
                        viewUtils.showdialog("", "success".equalsIgnoreCase(saved) ? R.string.lbl_form60_downloaded
                                : R.string.lbl_error_while_downloading_pdf);
                    } catch (JSONException e) {
                        // An answer that is not JSON or lacks docContent, including the timeout
                        // text, shows the timeout message.
                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                    }
                }
            }.execute();
        }

        private void show(RecyclerView.Adapter<?> adapter) {
            // A null adapter shows the message and also clears any earlier list. The message view
            // is given the no-request text here.
            binding.txtGrievanceLess.setVisibility(adapter == null ? View.VISIBLE : View.GONE);
            binding.txtGrievanceLess.setText(R.string.lbl_no_request_found);
            binding.myRecyclerView.setAdapter(adapter);
        }
    }
}
