package nps.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import nps.adapter.SOHListAdaptor;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.nps.databinding.SohBinding;
import nps.nps.databinding.TableRowLegendBinding;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

/**
 * Home: the statement of holding. Loads the holdings from soh_2.00.00, keeps them in the local
 * tables, and shows the total, each tier's schemes and the Tier I / Tier II split; its returns
 * buttons open each tier's XIRR.
 */
public class SohFragment extends Fragment {

	private static final int TIER1_COLOR = Color.rgb(0x15, 0x65, 0xC0);
	private static final int TIER2_COLOR = Color.rgb(0xFF, 0x8F, 0x00);

	private SohBinding binding;
	private ViewUtils viewUtils;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = SohBinding.inflate(inflater, container, false);
		viewUtils = new ViewUtils(getActivity());
		// The home screen sets backEnabeld to "no", and openReturns sets it back to "yes" before
		// leaving.
		MainActivity1.backEnabeld = "no";
		if (MainActivity1.title_header_textview != null) {
			MainActivity1.title_header_textview.setText(R.string.lbl_home);
		}
		binding.button3.setVisibility(View.GONE);
		binding.rlChatbot.setVisibility(View.GONE);
		binding.button.setOnClickListener(v -> showTier(1));
		binding.button2.setOnClickListener(v -> showTier(2));
		binding.txtFyXIRRT1.setOnClickListener(v -> openReturns("T1"));
		binding.txtFyXIRRT2.setOnClickListener(v -> openReturns("T2"));
		loadHoldings();
		return binding.getRoot();
	}

	private void loadHoldings() {
		try {
			String response = new WebServicesParams(getActivity()).soh();
			// A timeout or a nonzero status code stops before parsing and leaves the layout as
			// inflated.
			if ("Socket time out".equals(response)) {
				viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
				return;
			}
			if (!"0".equals(NSDLApplication.NPS_STATUS_CODE)) {
				viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
				return;
			}
			ParseJsonResponse parseJsonResponse = new ParseJsonResponse();
			parseJsonResponse.parseSohResponse(response, getActivity());
			// getSOH_DATA_FROM_DB runs after parseSohResponse, and the statics used below are read
			// only once both have returned.
			parseJsonResponse.getSOH_DATA_FROM_DB(getActivity());
		} catch (Exception e) {
			e.printStackTrace();
			viewUtils.showdialog("", R.string.lbl_something_went_wrong);
			return;
		}
		// With no summary entry, nothing else is filled in: no chart, legend or list.
		if (NSDLApplication.loginList.isEmpty()) {
			return;
		}
		// Raw HashMap values are turned into text, so a missing key shows as the text "null".
		HashMap summary = NSDLApplication.loginList.get(0);
		String name = String.valueOf(summary.get("userName"));
		binding.userName.setText(name);
		binding.pran.setText(ConstantsNew.PRAN);
		binding.totalHoldingsMain.setText(getString(R.string.Rs) + " " + summary.get("totalValue"));
		binding.totalHoldingDate.setText(String.valueOf(summary.get("asOnDate")));
		if (MainActivity1.txtTitleBarName != null) {
			MainActivity1.txtTitleBarName.setText(name);
		}

		float tier1 = Float.parseFloat(NSDLApplication.TOTAL_HOLDINGS_Tier1);
		float tier2 = NSDLApplication.TOTAL_HOLDINGS_Tier2.isEmpty() ? 0f
				: Float.parseFloat(NSDLApplication.TOTAL_HOLDINGS_Tier2);
		binding.chart.setSlices(new float[] {tier1, tier2}, new int[] {TIER1_COLOR, TIER2_COLOR});
		// Removes any rows already in childLayout so only the two rows added below remain.
		binding.childLayout.removeAllViews();
		addLegend("Tier I", NSDLApplication.TOTAL_HOLDINGS_Tier1, TIER1_COLOR);
		addLegend("Tier II", NSDLApplication.TOTAL_HOLDINGS_Tier2, TIER2_COLOR);
		showTier(1);
	}

	private void openReturns(String tier) {
		// The tier goes to the next screen as "T1" or "T2" through the static SELECTED_TIER, not
		// through fragment arguments.
		NSDLApplication.SELECTED_TIER = tier;
		MainActivity1.backEnabeld = "yes";
		getParentFragmentManager().beginTransaction().replace(R.id.main_content, new XIRRDetailsFragment())
				.addToBackStack(null).commit();
	}

	private void addLegend(String label, String amount, int color) {
		// attachToRoot true adds each row to childLayout at once, in call order.
		TableRowLegendBinding row = TableRowLegendBinding.inflate(getLayoutInflater(), binding.childLayout, true);
		row.tvColor.setBackgroundColor(color);
		row.tvLabel.setText(label);
		row.tvAmt.setText(getString(R.string.Rs) + " " + amount);
	}

	private void showTier(int tier) {
		boolean first = tier == 1;
		// clicknew marks the selected tier's button and click marks the other.
		binding.button.setBackgroundResource(first ? R.drawable.clicknew : R.drawable.click);
		binding.button2.setBackgroundResource(first ? R.drawable.click : R.drawable.clicknew);
		binding.holdingValue.setText(getString(R.string.Rs) + " "
				+ (first ? NSDLApplication.TOTAL_HOLDINGS_Tier1 : NSDLApplication.TOTAL_HOLDINGS_Tier2));
		binding.transitValue.setText(getString(R.string.Rs) + " "
				+ (first ? NSDLApplication.AMT_IN_TRNSIT_Tier1 : NSDLApplication.AMT_IN_TRNSIT_Tier2));
		binding.label.setText(first ? NSDLApplication.msg_tier1 : NSDLApplication.msg_tier2);
		// A new SOHListAdaptor is made on each switch, over the chosen tier's shared static list.
		binding.listView.setAdapter(new SOHListAdaptor(getActivity(),
				first ? NSDLApplication.tier_1_list : NSDLApplication.tier_2_list));
	}
}
