/*
 * Shows every contribution request for the logged-in PRAN. onAttach keeps the host activity and
 * builds its ViewUtils. onCreateView clears the search filters in ConstantsNew, checks the network
 * and, if it is up, runs the fetContReq task. The task's receiveData hides the progress layout,
 * then shows a dialog, the empty-list text or the adapter. The rows live in the shared
 * NSDLApplication.recipt_map, which is handed to the adapter directly.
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

import nps.adapter.MyRecyclerViewAdapter;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.nps.databinding.DialogReciptBinding;
import nps.request.asynctask.RequestTask_Contribution;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;

/**
 * The contribution request status list: fetContReq for the PRAN (no acknowledgement number or
 * dates, so every request), parsed into NSDLApplication.recipt_map and shown through
 * MyRecyclerViewAdapter, whose rows download their receipts.
 */
public class UserDetails extends Fragment {

    private Activity mActivity;
    private ViewUtils viewUtils;
    private DialogReciptBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null when the host context is not an Activity; ViewUtils and the request task below are
        // built with whatever this holds.
        mActivity = context instanceof Activity ? (Activity) context : null;
        viewUtils = new ViewUtils(mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogReciptBinding.inflate(inflater, container, false);
        binding.myRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.txtGrievanceLess.setVisibility(View.GONE);
        viewUtils.setTypeFaceDroidSans(binding.txtGrievanceLess);
        // These are shared statics, so they are reset here rather than relying on what an earlier
        // screen left in them.
        ConstantsNew.ACK_NO = "";
        ConstantsNew.FROM_DATE = "";
        ConstantsNew.TO_DATE = "";
        Handler callback = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The network check answers through this handler: what 1 goes on to the request,
                // and any other value stops with the no-internet dialog.
                if (msg.what != 1) {
                    viewUtils.internertErrorMsgDialog();
                    return;
                }
                // MethodName is a static field, so it is set just before this task is created and
                // executed.
                RequestTask_Contribution.MethodName = "fetContReq";
                new RequestTask_Contribution(mActivity, "") {
                    @Override
                    protected void receiveData(String result) {
                        binding.hideLayout.setVisibility(View.GONE);
                        // A timeout comes back as the text "Socket time out", compared ignoring
                        // case, and ends here with the timed-out dialog before the map is touched.
                        if (result.equalsIgnoreCase("Socket time out")) {
                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                            return;
                        }
                        // Rows kept from an earlier list (perhaps another account's) go first.
                        NSDLApplication.recipt_map.clear();
                        // Any status code other than "0" ends with the server's description, and
                        // the map stays empty.
                        if (!"0".equals(NSDLApplication.NPS_STATUS_CODE)) {
                            viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
                            return;
                        }
                        try {
                            // A parse failure is reported with the same timed-out message, and the
                            // list is left without an adapter.
                            new ParseJsonResponse().parseAllStatusrequest(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                            return;
                        }
                        // Errors win over data: the first value ERR_MAP yields is shown and no
                        // list appears. With no errors and no rows, the no-requests text appears
                        // instead.
                        if (!NSDLApplication.ERR_MAP.isEmpty()) {
                            viewUtils.showdialog("", NSDLApplication.ERR_MAP.values().iterator().next());
                        } else if (NSDLApplication.recipt_map.isEmpty()) {
                            binding.txtGrievanceLess.setVisibility(View.VISIBLE);
                        } else {
                            binding.myRecyclerView.setAdapter(new MyRecyclerViewAdapter(mActivity, NSDLApplication.recipt_map));
                        }
                    }
                }.execute();
            }
        };
        viewUtils.isNetworkAvailable(callback, 3000);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainActivity1.title_header_textview != null) {
            MainActivity1.title_header_textview.setText(R.string.lbl_contribution_status);
        }
    }
}
