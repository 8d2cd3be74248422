package nps.fragments;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import nps.nps.R;
import nps.utils.ConstantsNew;
import nps.utils.HelperInterface;
import nps.utils.ViewUtils;

public class NewSchemeChaange_tier1 extends Fragment implements View.OnClickListener,
		HelperInterface {

   private Typeface droidSans;
	private Button btn_standard, btn_active, btn_auto;
	LinearLayout spinner_layout;
	Spinner spinner_choices;
	LinearLayout  pfm_layout, scheme_child_1;
	private Button btn_yes, send_otp, cancel_otp;
	Button btn_cancel_selection;
	private Button add_scheme, remove_scheme;
	RelativeLayout submit_layout;
	LinearLayout layout_scheme_pran;
	/**
	 * Static, so it is shared across instances and outlives the view; it refers to whichever view
	 * was bound most recently.
	 */
	static EditText edt_otp;
	private Button submit_otp;
	TextView edt_details_show;
	TextView titel_view;
	LinearLayout data_selecter_layout,  otp_layout, ack_layout, otp_reason_layout;
	private ListView existing_schemes;
	TextView percentage_in_pfm, divider_in_pfm,
			percentage_in_scheme, divider_in_scheme, pran_value,
			selected_value, scheme_name_label, pfm_name_label,
			percentage_label, txt_up, txt_down,
			ack_label,  ack_value, txt_Scheme_subtype,txtTimedowncounter,txtfin_year_note;
	/**
	 * Three selection flags read by submitCheckedCheckbox; they begin false, so the default route
	 * is the "please select" prompt.
	 */
	private boolean selectSchPrfChng=false;
	private boolean selectChngPFM=false;
	private boolean selectChngSchPercentage=false;

	LinearLayout main_linear_layout;
	TextView status_request;
	private TextView status_notallowed;
	private Button submit;
	TextView txt_sub_type;
	TextView selected_label;
	RelativeLayout modified_layout;
	private ScrollView main_scroll;
	LinearLayout label_layout, approval_layout,hide_layout;
	private LinearLayout layoutSchemeChanges, layoutCounter;
	LinearLayout pfmSchLayout,schPerLayout;
	private CheckBox chkSchemeChng,chkPfmChng,chkPerChang;
	private Button btnSubSelected,btnCancelSelected;
	private TextView txtMatrix;
	TextView divider_btn_pfm_scheme;
	private TextView txtSchPrfCntr,txtSchChangeCounter,txtPfmChangeCounter;
	private ViewUtils viewUtils;


	LinearLayout auto_spin_radio_layout, scheme_sub_layout;

	/**
	 * Binds every view from the inflated root and sets the starting visibility: the selector,
	 * submit area, PRAN block and modified layout start hidden until a checkbox combination is
	 * submitted. Call this before onClick can run, because the click handlers use these fields.
	 */
	public void initResourceView(final View rootView) {

		spinner_layout = (LinearLayout) rootView.findViewById(R.id.spinner_layout);
		scheme_sub_layout = (LinearLayout) rootView.findViewById(R.id.scheme_sub_layout);
		btn_cancel_selection = (Button) rootView.findViewById(R.id.btn_cancel_selection);
		btn_cancel_selection.setOnClickListener(this);
		auto_spin_radio_layout = (LinearLayout) rootView.findViewById(R.id.spin_layout);
		spinner_choices = (Spinner) rootView.findViewById(R.id.spinner_choices);


		txt_Scheme_subtype = (TextView) rootView.findViewById(R.id.txt_Scheme_subtype);
		main_linear_layout = (LinearLayout) rootView.findViewById(R.id.main_linear_layout);

		pfm_layout = (LinearLayout) rootView.findViewById(R.id.pfm_layout);
		 // Loads the font asset through getActivity(), so this must run while the fragment is
		 // attached.
		 droidSans = Typeface.createFromAsset(getActivity()
		 .getAssets(),"Cambria.ttf");

		main_scroll = (ScrollView) rootView.findViewById(R.id.main_scroll);
		label_layout = (LinearLayout) rootView.findViewById(R.id.label_layout);
		scheme_name_label = (TextView) rootView
				.findViewById(R.id.scheme_name_label);
		percentage_label = (TextView) rootView
				.findViewById(R.id.percentage_label);
		hide_layout = (LinearLayout) rootView.findViewById(R.id.hide_layout);
		divider_in_pfm = (TextView) rootView.findViewById(R.id.divider_in_pfm);
		divider_in_scheme = (TextView) rootView
				.findViewById(R.id.divider_in_scheme);
		percentage_in_pfm = (TextView) rootView
				.findViewById(R.id.percentage_in_pfm);
		percentage_in_scheme = (TextView) rootView
				.findViewById(R.id.percentage_in_scheme);
		txtTimedowncounter = (TextView) rootView.findViewById(R.id.txtTimedowncounter);
		approval_layout = (LinearLayout) rootView
				.findViewById(R.id.approval_layout);

		data_selecter_layout = (LinearLayout) rootView
				.findViewById(R.id.data_selecter_layout);
		data_selecter_layout.setVisibility(View.GONE);
		existing_schemes = (ListView) rootView
				.findViewById(R.id.existing_schemes);

		submit_layout = (RelativeLayout) rootView
				.findViewById(R.id.submit_layout);
		layout_scheme_pran = (LinearLayout) rootView
				.findViewById(R.id.layout_scheme_pran);
		submit_layout.setVisibility(View.GONE);
		layout_scheme_pran.setVisibility(View.GONE);

		pran_value = (TextView) rootView.findViewById(R.id.pran_value);
		selected_value = (TextView) rootView.findViewById(R.id.selected_value);
		txt_up = (TextView) rootView.findViewById(R.id.txt_up);
		txt_down = (TextView) rootView.findViewById(R.id.txt_below);
		pfm_name_label = (TextView) rootView.findViewById(R.id.pfm_name_label);
		status_request = (TextView) rootView.findViewById(R.id.status_request);
		divider_btn_pfm_scheme = (TextView) rootView.findViewById(R.id.divider_btn_pfm_scheme);

		titel_view = (TextView) rootView.findViewById(R.id.titel_view);
		edt_otp = (EditText) rootView.findViewById(R.id.edt_otp);
		submit_otp = (Button) rootView.findViewById(R.id.submit_otp);

		txtfin_year_note = (TextView) rootView.findViewById(R.id.txtfin_year_note);

		btn_yes = (Button) rootView.findViewById(R.id.btn_yes);
		submit = (Button) rootView.findViewById(R.id.submit_add_schemes);
		ack_label = (TextView) rootView.findViewById(R.id.ack_label);
		ack_value = (TextView) rootView.findViewById(R.id.ack_value);
		send_otp = (Button) rootView.findViewById(R.id.send_otp);
		cancel_otp = (Button) rootView.findViewById(R.id.cancel_otp);
		cancel_otp.setOnClickListener(this);
		edt_details_show = (TextView) rootView
				.findViewById(R.id.edt_details_show);
		status_request = (TextView) rootView.findViewById(R.id.status_request);

		add_scheme = (Button) rootView.findViewById(R.id.add_new_scheme);
		remove_scheme = (Button) rootView.findViewById(R.id.remove_new_scheme);
		modified_layout = (RelativeLayout) rootView
				.findViewById(R.id.modified_layout);
		otp_layout = (LinearLayout) rootView.findViewById(R.id.otp_layout);
		ack_layout = (LinearLayout) rootView.findViewById(R.id.ack_layout);
		otp_reason_layout = (LinearLayout) rootView.findViewById(R.id.otp_reason_layout);

		modified_layout.setVisibility(View.GONE);

		btn_auto = (Button) rootView.findViewById(R.id.btn_auto);
		btn_auto.setOnClickListener(this);

		btn_active = (Button) rootView.findViewById(R.id.btn_active);
		btn_active.setOnClickListener(this);

		btn_standard = (Button) rootView.findViewById(R.id.btn_standard);
		btn_standard.setOnClickListener(this);

		// All three preference buttons start with the same background so none looks selected
		// before the user picks one.
		btn_auto.setBackgroundResource(R.drawable.click);
		btn_active.setBackgroundResource(R.drawable.click);
		btn_standard.setBackgroundResource(R.drawable.click);
		layoutSchemeChanges = (LinearLayout) rootView.findViewById(R.id.layoutSchemeChanges);
		chkSchemeChng = (CheckBox) rootView.findViewById(R.id.chkSchemeChng);
		chkPfmChng = (CheckBox) rootView.findViewById(R.id.chkPfmChng);
		chkPerChang = (CheckBox) rootView.findViewById(R.id.chkPerChang);
		btnSubSelected= (Button) rootView.findViewById(R.id.btnSubSelected);
		btnSubSelected.setOnClickListener(this);
		btnCancelSelected= (Button) rootView.findViewById(R.id.btnCancelSelected);
		btnCancelSelected.setOnClickListener(this);
		layoutCounter = (LinearLayout) rootView.findViewById(R.id.layoutCounter);
		schPerLayout= (LinearLayout) rootView.findViewById(R.id.schPerLayout);
		schPerLayout.setVisibility(View.VISIBLE);
		pfmSchLayout= (LinearLayout) rootView.findViewById(R.id.pfmSchLayout);
		txtSchPrfCntr= (TextView) rootView.findViewById(R.id.txtSchPrfCntr);
		txtSchChangeCounter= (TextView) rootView.findViewById(R.id.txtSchChangeCounter);
		txtPfmChangeCounter= (TextView) rootView.findViewById(R.id.txtPfmChangeCounter);
		status_notallowed= (TextView) rootView.findViewById(R.id.status_notallowed);
		selected_label= (TextView) rootView.findViewById(R.id.selected_label);
		txt_sub_type= (TextView) rootView.findViewById(R.id.txt_sub_type);
		txtMatrix = (TextView) rootView.findViewById(R.id.txtMatrix);
		txtMatrix.setText(R.string.lbl_age_matrix);
		// LinkMovementMethod makes links inside the age-matrix string respond to taps;
		// setClickable keeps the TextView receiving touches.
		txtMatrix.setMovementMethod(LinkMovementMethod.getInstance());
        txtMatrix.setClickable(true);
        viewUtils.setTypeFaceDroidSans(txtMatrix);
	}



	/**
	 * Dispatches by view id. Both cancel buttons and the selection cancel lead to cancelScheme;
	 * the OTP cancel first stops the countdown timer so it does not keep running after the reset.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_standard :
			clickOnStandard();
			break;
		case R.id.btn_active : 
			clickOnActive();
			break;
		case R.id.btn_auto : 
			clickOnAuto();
			break;

		case R.id.btn_cancel_selection: 
			cancelScheme();
			break;
			case R.id.cancel_otp:
				viewUtils.cancelTimer();
				cancelScheme();
				break;
		case R.id.btnSubSelected:
			submitCheckedCheckbox();
			break;
		// With no break here, execution continues into default, which only breaks, so the result
		// is the same as a single cancelScheme call.
		case R.id.btnCancelSelected:
			cancelScheme();
		default:
			break;
		}
	}
	/**
	 * Hides the checkbox panel first, then routes to a tier layout based on the current scheme
	 * preference type (Active, Standard, or anything else) and on which of the three change kinds
	 * the user ticked. Combinations not listed fall to the final else, which shows a prompt and
	 * re-shows the checkbox panel so the user can choose again.
	 */
	public void submitCheckedCheckbox() {
		layoutSchemeChanges.setVisibility(View.GONE);
		// Every branch here keys off the combination of three checkbox flags, and each accepted
		// combination writes all three change flags together, so downstream code always sees a
		// consistent Y/N set rather than a leftover value from an earlier selection.
		if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE.equalsIgnoreCase("Active")) {
			if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
                btn_active.setVisibility(View.GONE);
                 // Active holders moving preference are sent to the Auto choice, so the Active
                 // button is hidden to keep them from re-selecting their current type.
                 clickOnAuto();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="N";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
				// With no PFM change requested, the new PFM is pinned to the current one so that a
				// later submission carries an unchanged manager.
				ConstantsNew.PFM_ID = ConstantsNew.CURRENT_PFM_ID;
				ConstantsNew.NEW_PFM_ID = ConstantsNew.CURRENT_PFM_ID;
                submit_layout.setVisibility(View.VISIBLE);
			} else if (selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
                btn_active.setVisibility(View.GONE);
				clickOnAuto();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
				scheme_child_1.setVisibility(View.VISIBLE);
                submit_layout.setVisibility(View.VISIBLE);
			}else if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				btn_auto.setVisibility(View.GONE);
				btn_standard.setVisibility(View.GONE);
				clickOnActive();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="N";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
			}else if (!selectSchPrfChng && selectChngPFM && selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				btn_auto.setVisibility(View.GONE);
				btn_standard.setVisibility(View.GONE);
				clickOnActive();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="N";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="Y";
			}else if (!selectSchPrfChng && !selectChngPFM && selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				btn_auto.setVisibility(View.GONE);
				btn_standard.setVisibility(View.GONE);
				clickOnActive();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="N";
				ConstantsNew.PFM_CHANGE_FLAG ="N";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="Y";
			} else {
				viewUtils.showdialog("",R.string.lbl_sc_please_select_checkbox);
				layoutSchemeChanges.setVisibility(View.VISIBLE);
			}
		} else if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE
				.equalsIgnoreCase("Standard")) {
			// For Standard, only the all-three combination reacts; any other combination leaves
			// the checkbox panel hidden with no prompt.
			if (selectSchPrfChng && selectChngPFM && selectChngSchPercentage) {
				clickOnAuto();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="Y";
			} 
		} else {
			// The remaining types are handled here; the branches mirror the Active ones but also
			// allow preference plus percentage changes.
			if (selectSchPrfChng && !selectChngPFM && !selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				clickOnAuto();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="N";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
				ConstantsNew.PFM_ID = ConstantsNew.CURRENT_PFM_ID;
				ConstantsNew.NEW_PFM_ID = ConstantsNew.CURRENT_PFM_ID;
				submit_layout.setVisibility(View.VISIBLE);
			} else if (selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				clickOnAuto();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
				scheme_child_1.setVisibility(View.VISIBLE);
				submit_layout.setVisibility(View.VISIBLE);
			}else if (selectSchPrfChng && !selectChngPFM && selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				clickOnActive();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="N";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="Y";
				btn_auto.setVisibility(View.GONE);
                // When SECTOR is "0", Standard is also removed, leaving Active as the only choice.
                if (ConstantsNew.SECTOR.equals("0"))
                {
                    btn_standard.setVisibility(View.GONE);
                }
			}else if (selectSchPrfChng && selectChngPFM && selectChngSchPercentage) {
				data_selecter_layout.setVisibility(View.VISIBLE);
				clickOnActive();
				ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="Y";
				ConstantsNew.PFM_CHANGE_FLAG ="Y";
				ConstantsNew.PERCENTAGE_CHANGE_FLAG ="Y";
				btn_auto.setVisibility(View.GONE);
			}else if (!selectSchPrfChng && selectChngPFM && !selectChngSchPercentage) {
				// A preference type code of "C" blocks a PFM-only change: the dialog explains this
				// and, on OK, resets the screen through cancelScheme.
				if (ConstantsNew.CURRENT_SCHEME_PERF_TYPE_CODE.equalsIgnoreCase("C")){
					showdialogOnClickFinish(getResources().getString(R.string.lbl_corporate_pfm_change_not_allow));
				}else{
					data_selecter_layout.setVisibility(View.VISIBLE);
					btn_active.setVisibility(View.GONE);
					btn_standard.setVisibility(View.GONE);
					clickOnAuto();
					ConstantsNew.SCHEME_PREFERENCE_CHANGE_FLAG ="N";
					ConstantsNew.PFM_CHANGE_FLAG ="Y";
					ConstantsNew.PERCENTAGE_CHANGE_FLAG ="N";
					// PFM-only changes keep the existing scheme split, so the choices spinner is
					// hidden and only the PFM section is shown.
					spinner_choices.setVisibility(View.GONE);
					scheme_child_1.setVisibility(View.VISIBLE);
					submit_layout.setVisibility(View.VISIBLE);
				}
			} else {
				viewUtils.showdialog("",R.string.lbl_sc_please_select_checkbox);
				layoutSchemeChanges.setVisibility(View.VISIBLE);
			}


		}
	}
	/**
	 * Shows a modal, untitled message that cannot be dismissed by tapping outside, so the user
	 * must press OK. Pressing OK both closes it and resets the selection through cancelScheme. Any
	 * exception while building it, such as a detached activity, is printed and the dialog is
	 * skipped.
	 */
	public void showdialogOnClickFinish(String error_message) {
		try {
			final Dialog dialog = new Dialog( getActivity());
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCanceledOnTouchOutside(false);

			dialog.setContentView(R.layout.popup_beneficiary);
			Button btn_ok = (Button) dialog.findViewById(R.id.button_close_popup);
			TextView disclameor = (TextView) dialog.findViewById(R.id.disclamor_text);
			viewUtils.setTypeFaceDroidSans(btn_ok);
			viewUtils.setTypeFaceDroidSans(disclameor);
			disclameor.setText(error_message);
			btn_ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					dialog.dismiss();
					cancelScheme();
				}
			});
			dialog.show();
		} catch (Exception e2) {
			e2.printStackTrace();
		}

	}

}
