/*
 * Looks up grievance statuses either by a token number or by a from/to date range, with two radio
 * buttons switching between the modes. Submit first validates the chosen input and then waits for
 * the network check through a Handler. After that it calls getGrievanceStatus, parses the answer
 * into the shared NSDLApplication recipt_map and ERR_MAP, and shows either the list or the
 * empty-state text. Reset clears every input and the list. mActivity and viewUtils come from
 * onAttach, so the views need it to have run.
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

import nps.adapter.GrievanceRequestStatusAdapter;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.nps.databinding.FragmentGrievanceListBinding;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

/**
 * The grievance status list that GrievanceFragment opens: the grievances of a token number, or
 * raised between two dates, from cgms/cgmsStsView, each row opening its details and its PDF
 * through GrievanceRequestStatusAdapter.
 */
public class GrievanceRequestStatusView extends Fragment {

    private Activity mActivity;
    private ViewUtils viewUtils;
    private FragmentGrievanceListBinding binding;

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
        binding = FragmentGrievanceListBinding.inflate(inflater, container, false);
        MainActivity1.backEnabeld = "yes";
        binding.rcvGrievance.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.txtGrievanceLess.setVisibility(View.GONE);
        // Starts in token mode, with the token radio checked and the date fields hidden. The token
        // field keeps the visibility from its layout.
        binding.rbtnTokenNo.setChecked(true);
        binding.linfromDate.setVisibility(View.GONE);
        binding.rbtnTokenNo.setOnClickListener(v -> showSearch(true));
        binding.rbtnDate.setOnClickListener(v -> showSearch(false));
        binding.btnStatusViewReset.setOnClickListener(v -> {
            binding.edtGravUsingTokenNo.setText("");
            binding.edtFromDateDD.setText("");
            binding.edtFromDateMM.setText("");
            binding.edtFromDateYYYY.setText("");
            binding.edtToDateDD.setText("");
            binding.edtToDateMM.setText("");
            binding.edtToDateYYYY.setText("");
            binding.rcvGrievance.setAdapter(null);
            binding.txtGrievanceLess.setVisibility(View.GONE);
        });
        binding.btnStatusViewSubmit.setOnClickListener(v -> search());
        return binding.getRoot();
    }

    /**
     * Keeps the two radios exclusive by hand and shows only the input for the chosen mode. The
     * hidden mode's fields keep their text.
     */
    private void showSearch(boolean byToken) {
        binding.rbtnTokenNo.setChecked(byToken);
        binding.rbtnDate.setChecked(!byToken);
        binding.edtGravUsingTokenNo.setVisibility(byToken ? View.VISIBLE : View.GONE);
        binding.linfromDate.setVisibility(byToken ? View.GONE : View.VISIBLE);
    }

    /**
     * Zero-pads day and month but passes the year text through unchanged, so day "5" and month "3"
     * give "05/03/" followed by the year. An empty or non-numeric day or month throws
     * NumberFormatException. The year is not checked, and out-of-range numbers such as day 45
     * pass.
     */
    private static String date(CharSequence day, CharSequence month, CharSequence year) {
        return String.format("%02d/%02d/%s", Integer.parseInt(day.toString()), Integer.parseInt(month.toString()), year);
    }

    /** Asks for the grievances of the token, or of the dates (dd/MM/yyyy), and lists them. */
    private void search() {
        final String token;
        final String from;
        final String to;
        // Token mode sends empty from and to values, and date mode sends an empty token, so the
        // service always receives all three arguments.
        if (binding.rbtnTokenNo.isChecked()) {
            token = binding.edtGravUsingTokenNo.getText().toString().trim();
            from = "";
            to = "";
            if (token.isEmpty()) {
                viewUtils.showdialog("", R.string.lbl_grs_enter_token);
                return;
            }
        } else {
            token = "";
            try {
                from = date(binding.edtFromDateDD.getText(), binding.edtFromDateMM.getText(), binding.edtFromDateYYYY.getText());
                to = date(binding.edtToDateDD.getText(), binding.edtToDateMM.getText(), binding.edtToDateYYYY.getText());
            } catch (NumberFormatException e) {
                viewUtils.showdialog("", R.string.lbl_grs_enter_dates);
                return;
            }
        }
        // Receives the outcome of isNetworkAvailable. A what of 1 goes on to the request; any
        // other value shows the connection error dialog.
        Handler callback = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 1) {
                    viewUtils.internertErrorMsgDialog();
                    return;
                }
                try {
                    String result = new WebServicesParams(mActivity).getGrievanceStatus(token, from, to);
                    if (result.equalsIgnoreCase("Socket time out")) {
                        viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                        return;
                    }
                    // The parser fills this shared static map, so it is cleared first; otherwise
                    // rows from an earlier search would remain.
                    NSDLApplication.recipt_map.clear();
                    new ParseJsonResponse().parseGrievanceStatusRequest(result);
                    // Only the first entry in ERR_MAP is shown, and the list is still updated
                    // afterwards from whatever recipt_map holds.
                    if (!NSDLApplication.ERR_MAP.isEmpty()) {
                        viewUtils.showdialog("", NSDLApplication.ERR_MAP.values().iterator().next());
                    }
                    boolean none = NSDLApplication.recipt_map.isEmpty();
                    binding.txtGrievanceLess.setVisibility(none ? View.VISIBLE : View.GONE);
                    // An empty result detaches the adapter, which also clears an earlier list, so
                    // only the empty-state text remains.
                    binding.rcvGrievance.setAdapter(none ? null
                            : new GrievanceRequestStatusAdapter(mActivity, NSDLApplication.recipt_map));
                } catch (Exception e) {
                    // Any failure in the request or the parse is shown as a timeout, and so is a
                    // null result, which fails at equalsIgnoreCase.
                    e.printStackTrace();
                    viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
                }
            }
        };
        // Nothing is requested until the check reports back to callback.
        viewUtils.isNetworkAvailable(callback, 3000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // title_header_textview is a static on MainActivity1 and can be null, so it is checked
        // before use.
        if (MainActivity1.title_header_textview != null) {
            MainActivity1.title_header_textview.setText(R.string.lbl_grs_sts_dtlslable);
        }
    }
}
