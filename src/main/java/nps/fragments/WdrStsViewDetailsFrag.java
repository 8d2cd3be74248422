/*
 * Shows the details of one withdrawal request, picked by acknowledgement number from a status list
 * kept in the ApplicationHelper singleton. onAttach sets the host's header text and builds the
 * ViewUtils. onCreate then reads the list and the "WDR_ACK_NO" argument. onCreateView inflates the
 * layout and calls initViews, which binds the views, applies fonts and fills each row from the
 * matching record. This lifecycle order means viewUtils, the list and ackNo are all set before
 * initViews uses them. A row whose value is null or the text "null" is hidden, and the close
 * button pops the back stack.
 */
package nps.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import nps.model.WdrStsResForm;
import nps.model.WsResStsViewForm;
import nps.nps.MainActivity1;
import nps.nps.R;
import nps.utils.ApplicationDetails;
import nps.utils.ApplicationHelper;
import nps.utils.HelperInterface;
import nps.utils.ViewUtils;

/**
 * Implements HelperInterface to supply getHelper, and OnClickListener so the fragment itself
 * handles the close button.
 */
public class WdrStsViewDetailsFrag extends Fragment implements HelperInterface, View.OnClickListener {
    private static final String TAG = "WdrStsViewDetailsFrag";

    /**
     * Null when the attaching context is not an Activity; ViewUtils is built with whatever this
     * holds.
     */
    private Activity mActivity;
    /**
     * Taken from the shared ApplicationDetails in onCreate; only its withdrawal status list is
     * used afterwards.
     */
    private WsResStsViewForm wsResStsViewForm;
    /**
     * The records initViews searches; it is the reference held when onCreate ran, not re-read
     * later.
     */
    private List<WdrStsResForm> wdrReqStsViewList;
    private ViewUtils viewUtils;
    /**
     * Comes from the fragment arguments. It stays null if none were given, or if onCreate failed
     * before reading them. The first ackNo.equals in initViews then throws, and its catch leaves
     * every row unfilled.
     */
    private String ackNo;
    /**
     * Each LinearLayout wraps one label and value pair, so hiding the row hides both texts at
     * once.
     */
    private LinearLayout llWdrAmt,llAckNo, llWdrType, llWdrDueTo, llPartialWdrOption, llWdrTierTyp, llReqCreationDt, llCliamId, llMakerEntity, llMakerDt, llCheckerEntity, llCheckerDt, llStatus, llRemark;
    /**
     * Label views only get a font; value views also get their text from the matching record.
     */
    private TextView txtWdrAmtLable,txtWdrAmt ,txtAckNoLable, txtAckValue, txtWdrTypeLable, txtWdrTypeValue, txtWdrDueToLable, txtWdrDueToValue, txtPartialWdrOptionLable, txtPartialWdrOptValue, txtWdrTierTypLable, txtWdrTierTypValue, txtReqCreationDtLable, txtReqCreationDtValue, txtClaimIdLable, txtClaimIdValue, txtMakerEntityLable, txtMakerEntityValue, txtMakerDtLable, txtMakerDtValue, txtCheckerEntityLable, txtCheckerEntityValue, txtCheckerDtLable, txtCheckerDtValue, txtStatusLable, txtStatusValue, txtRemarkLable, txtRemarksValue;
    private Button btnClose;
    /**
     * Runs after onAttach, so the helper singleton is read here while the view does not exist yet.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
            // With no ApplicationDetails set yet, a fresh one is installed so the getter chain has
            // an object to call; what its status form holds then is up to that class.
            if (applicationHelper.getApplicationDetails() == null) {
                applicationHelper.setApplicationDetails(new ApplicationDetails());
                wsResStsViewForm = applicationHelper.getApplicationDetails().getWsResStsViewForm();
            } else {
                // getHelper returns the same singleton, so both branches read from the same place.
                wsResStsViewForm = getHelper().getApplicationDetails().getWsResStsViewForm();
            }
            // This comes before the argument read, so an exception here also skips setting ackNo.
            wdrReqStsViewList = wsResStsViewForm.getWdrStsResForm();
            if (getArguments() != null) {
                ackNo = getArguments().getString("WDR_ACK_NO");
            }
        } catch (Exception e) {
            // Any failure is only printed; fields not yet assigned stay null.
            e.printStackTrace();
        }
    }

    /**
     * The first lifecycle callback here, so viewUtils exists before onCreateView calls initViews
     * and setFont.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (context instanceof Activity ? (Activity) context : null);
        viewUtils = new ViewUtils(mActivity);
        try {
            // Throws ClassCastException if the host is not MainActivity1; the catch absorbs it and
            // the header text is left unchanged.
            MainActivity1 mainActivity = (MainActivity1) getActivity();
            mainActivity.title_header_textview.setText(R.string.title_status_view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes false for attachToRoot because the fragment manager adds the returned view to the
     * container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wdrsts_dls_layout, container, false);
        initViews(view);
        return view;
    }

    /**
     * Every view must be found before setFont and the fill loop run, since both touch the fields
     * directly.
     */
    private void initViews(View view) {
        try {
            llAckNo = (LinearLayout) view.findViewById(R.id.llAckNo);
            llWdrType = (LinearLayout) view.findViewById(R.id.llWdrType);
            llWdrDueTo = (LinearLayout) view.findViewById(R.id.llWdrDueTo);
            llPartialWdrOption = (LinearLayout) view.findViewById(R.id.llPartialWdrOption);
            llWdrTierTyp = (LinearLayout) view.findViewById(R.id.llWdrTierTyp);
            llReqCreationDt = (LinearLayout) view.findViewById(R.id.llReqCreationDt);
            llCliamId = (LinearLayout) view.findViewById(R.id.llCliamId);
            llMakerEntity = (LinearLayout) view.findViewById(R.id.llMakerEntity);
            llMakerDt = (LinearLayout) view.findViewById(R.id.llMakerDt);
            llCheckerEntity = (LinearLayout) view.findViewById(R.id.llCheckerEntity);
            llCheckerDt = (LinearLayout) view.findViewById(R.id.llCheckerDt);
            llStatus = (LinearLayout) view.findViewById(R.id.llStatus);
            llRemark = (LinearLayout) view.findViewById(R.id.llRemark);
            llWdrAmt = (LinearLayout) view.findViewById(R.id.llWdrAmt);
            txtAckNoLable = (TextView) view.findViewById(R.id.txtAckNoLable);
            txtAckValue = (TextView) view.findViewById(R.id.txtAckValue);
            txtWdrTypeLable = (TextView) view.findViewById(R.id.txtWdrTypeLable);
            txtWdrTypeValue = (TextView) view.findViewById(R.id.txtWdrTypeValue);
            txtWdrDueToLable = (TextView) view.findViewById(R.id.txtWdrDueToLable);
            txtWdrDueToValue = (TextView) view.findViewById(R.id.txtWdrDueToValue);
            txtPartialWdrOptionLable = (TextView) view.findViewById(R.id.txtPartialWdrOptionLable);
            txtPartialWdrOptValue = (TextView) view.findViewById(R.id.txtPartialWdrOptValue);
            txtWdrTierTypLable = (TextView) view.findViewById(R.id.txtWdrTierTypLable);
            txtWdrTierTypValue = (TextView) view.findViewById(R.id.txtWdrTierTypValue);
            txtReqCreationDtLable = (TextView) view.findViewById(R.id.txtReqCreationDtLable);
            txtReqCreationDtValue = (TextView) view.findViewById(R.id.txtReqCreationDtValue);
            txtClaimIdLable = (TextView) view.findViewById(R.id.txtClaimIdLable);
            txtClaimIdValue = (TextView) view.findViewById(R.id.txtClaimIdValue);
            txtMakerEntityLable = (TextView) view.findViewById(R.id.txtMakerEntityLable);
            txtMakerEntityValue = (TextView) view.findViewById(R.id.txtMakerEntityValue);
            txtMakerDtLable = (TextView) view.findViewById(R.id.txtMakerDtLable);
            txtMakerDtValue = (TextView) view.findViewById(R.id.txtMakerDtValue);
            txtCheckerEntityLable = (TextView) view.findViewById(R.id.txtCheckerEntityLable);
            txtCheckerEntityValue = (TextView) view.findViewById(R.id.txtCheckerEntityValue);
            txtCheckerDtLable = (TextView) view.findViewById(R.id.txtCheckerDtLable);
            txtCheckerDtValue = (TextView) view.findViewById(R.id.txtCheckerDtValue);
            txtStatusLable = (TextView) view.findViewById(R.id.txtStatusLable);
            txtStatusValue = (TextView) view.findViewById(R.id.txtStatusValue);
            txtRemarkLable = (TextView) view.findViewById(R.id.txtRemarkLable);
            txtRemarksValue = (TextView) view.findViewById(R.id.txtRemarksValue);
            txtWdrAmtLable = (TextView) view.findViewById(R.id.txtWdrAmtLable);
            txtWdrAmt = (TextView) view.findViewById(R.id.txtWdrAmt);
            btnClose = (Button) view.findViewById(R.id.btnClose);
            // Must follow the lookups above; calling it earlier would pass null views to
            // ViewUtils.
            setFont();

            btnClose.setOnClickListener(this);

            // Fill in the request matching the acknowledgement number; missing values hide their row
            for (WdrStsResForm wdrReqStsView : wdrReqStsViewList) {
                // Only records whose acknowledgement equals ackNo are shown. If several match,
                // later ones overwrite the texts, but a row hidden by an earlier match stays
                // hidden.
                if(ackNo.equals(wdrReqStsView.getSwdAck())){
                    if (wdrReqStsView.getSwdAck() == null || wdrReqStsView.getSwdAck().equalsIgnoreCase("null")) {
                        llAckNo.setVisibility(View.GONE);
                    } else {
                        txtAckValue.setText(wdrReqStsView.getSwdAck());
                    }
                    if (wdrReqStsView.getSwdWdType() == null || wdrReqStsView.getSwdWdType().equalsIgnoreCase("null")) {
                        llWdrType.setVisibility(View.GONE);
                    } else {
                        txtWdrTypeValue.setText(wdrReqStsView.getSwdWdType());
                    }
                    if (wdrReqStsView.getWithdrawalDueTo() == null || wdrReqStsView.getWithdrawalDueTo().equalsIgnoreCase("null")) {
                        llWdrDueTo.setVisibility(View.GONE);
                    } else {
                        txtWdrDueToValue.setText(wdrReqStsView.getWithdrawalDueTo());
                    }
                    if (wdrReqStsView.getPartialWithdrawalOption() == null || wdrReqStsView.getPartialWithdrawalOption().equalsIgnoreCase("null")) {
                        llPartialWdrOption.setVisibility(View.GONE);
                    } else {
                        txtPartialWdrOptValue.setText(wdrReqStsView.getPartialWithdrawalOption());
                    }
                    if (wdrReqStsView.getSwdTierType() == null || wdrReqStsView.getSwdTierType().equalsIgnoreCase("null")) {
                        llWdrTierTyp.setVisibility(View.GONE);
                    } else {
                        txtWdrTierTypValue.setText(wdrReqStsView.getSwdTierType());
                    }
                    if (wdrReqStsView.getSwdCrtdTmstmp() == null || wdrReqStsView.getSwdCrtdTmstmp().equalsIgnoreCase("null")) {
                        llReqCreationDt.setVisibility(View.GONE);
                    } else {
                        // The stored value is epoch milliseconds. For example, "86400000" becomes
                        // a Date one day after the epoch and prints as 02/01/1970 in a UTC time
                        // zone. A non-numeric string throws NumberFormatException, which ends the
                        // whole fill at this row.
                        long format_Date = Long.parseLong(wdrReqStsView.getSwdCrtdTmstmp());
                        // SimpleDateFormat uses the device's default time zone, so the same
                        // timestamp can print as a different day on another device.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        Date date = new Date(format_Date);
                        txtReqCreationDtValue.setText(sdf.format(date));
                    }
                    if (wdrReqStsView.getClaimId() == null || wdrReqStsView.getClaimId().equalsIgnoreCase("null")) {
                        llCliamId.setVisibility(View.GONE);
                    } else {
                        txtClaimIdValue.setText(wdrReqStsView.getClaimId());
                    }
                    if (wdrReqStsView.getSwdMakerBy() == null || wdrReqStsView.getSwdMakerBy().equalsIgnoreCase("null")) {
                        llMakerEntity.setVisibility(View.GONE);
                    } else {
                        txtMakerEntityValue.setText(wdrReqStsView.getSwdMakerBy());
                    }
                    if (wdrReqStsView.getSwdMakerTmstmp() == null || wdrReqStsView.getSwdMakerTmstmp().equalsIgnoreCase("null")) {
                        llMakerDt.setVisibility(View.GONE);
                    } else {
                        // Same conversion as the creation date: millisecond text to Date to
                        // dd/MM/yyyy in the default zone.
                        long format_Date = Long.parseLong(wdrReqStsView.getSwdMakerTmstmp());
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        Date date = new Date(format_Date);
                        txtMakerDtValue.setText(sdf.format(date));
                    }
                    if (wdrReqStsView.getSwdCheckerBy() == null || wdrReqStsView.getSwdCheckerBy().equalsIgnoreCase("null")) {
                        llCheckerEntity.setVisibility(View.GONE);
                    } else {
                        txtCheckerEntityValue.setText(wdrReqStsView.getSwdCheckerBy());
                    }
                    if (wdrReqStsView.getSwdCheckerTmstmp() == null || wdrReqStsView.getSwdCheckerTmstmp().equalsIgnoreCase("null")) {
                        llCheckerDt.setVisibility(View.GONE);
                    } else {
                        // Same millisecond-to-date conversion as above; a bad value stops the
                        // remaining rows, status, remarks and amount, from being filled.
                        long format_Date = Long.parseLong(wdrReqStsView.getSwdCheckerTmstmp());
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        Date date = new Date(format_Date);
                        txtCheckerDtValue.setText(sdf.format(date));
                    }
                    if (wdrReqStsView.getSwdStsDes() == null || wdrReqStsView.getSwdStsDes().equalsIgnoreCase("null")) {
                        llStatus.setVisibility(View.GONE);
                    } else {
                        txtStatusValue.setText(wdrReqStsView.getSwdStsDes());
                    }
                    if (wdrReqStsView.getRemarks() == null || wdrReqStsView.getRemarks().equalsIgnoreCase("null")) {
                        llRemark.setVisibility(View.GONE);
                    } else {
                        txtRemarksValue.setText(wdrReqStsView.getRemarks());
                    }
                    // The amount is shown as the raw string from the record, with no number
                    // formatting.
                    if (wdrReqStsView.getSwdSchGrossAmount() == null || wdrReqStsView.getSwdSchGrossAmount().equalsIgnoreCase("null")) {
                        llWdrAmt.setVisibility(View.GONE);
                    } else {
                        txtWdrAmt.setText(wdrReqStsView.getSwdSchGrossAmount());
                    }
                }

            }

        } catch (Exception e) {
            // An exception anywhere in the loop stops it; rows already set keep their values and
            // later rows keep the layout's default text.
            e.printStackTrace();
        }
    }


    /**
     * Labels and the close button get setTypeFaceDroidSans, while value texts get
     * setTypeFaceDroidSansRegular, setting them apart visually.
     */
    private void setFont() {
        try {
            viewUtils.setTypeFaceDroidSans(txtAckNoLable);
            viewUtils.setTypeFaceDroidSansRegular(txtAckValue);
            viewUtils.setTypeFaceDroidSans(txtWdrTypeLable);
            viewUtils.setTypeFaceDroidSansRegular(txtWdrTypeValue);
            viewUtils.setTypeFaceDroidSans(txtWdrDueToLable);
            viewUtils.setTypeFaceDroidSansRegular(txtWdrDueToValue);
            viewUtils.setTypeFaceDroidSans(txtPartialWdrOptionLable);
            viewUtils.setTypeFaceDroidSansRegular(txtPartialWdrOptValue);
            viewUtils.setTypeFaceDroidSans(txtWdrTierTypLable);
            viewUtils.setTypeFaceDroidSansRegular(txtWdrTierTypValue);
            viewUtils.setTypeFaceDroidSans(txtReqCreationDtLable);
            viewUtils.setTypeFaceDroidSansRegular(txtReqCreationDtValue);
            viewUtils.setTypeFaceDroidSans(txtClaimIdLable);
            viewUtils.setTypeFaceDroidSansRegular(txtClaimIdValue);
            viewUtils.setTypeFaceDroidSans(txtMakerEntityLable);
            viewUtils.setTypeFaceDroidSansRegular(txtMakerEntityValue);
            viewUtils.setTypeFaceDroidSans(txtMakerDtLable);
            viewUtils.setTypeFaceDroidSansRegular(txtMakerDtValue);
            viewUtils.setTypeFaceDroidSans(txtCheckerEntityLable);
            viewUtils.setTypeFaceDroidSansRegular(txtCheckerEntityValue);
            viewUtils.setTypeFaceDroidSans(txtCheckerDtLable);
            viewUtils.setTypeFaceDroidSansRegular(txtCheckerDtValue);
            viewUtils.setTypeFaceDroidSans(txtStatusLable);
            viewUtils.setTypeFaceDroidSansRegular(txtStatusValue);
            viewUtils.setTypeFaceDroidSans(txtRemarkLable);
            viewUtils.setTypeFaceDroidSansRegular(txtRemarksValue);
            viewUtils.setTypeFaceDroidSans(btnClose);
            viewUtils.setTypeFaceDroidSans(txtWdrAmtLable);
            viewUtils.setTypeFaceDroidSansRegular(txtWdrAmt);

        } catch (Exception e) {
            // A failure partway leaves the remaining views with their default typeface.
            e.printStackTrace();
        }
    }



    /**
     * Each call returns the same singleton instance, which onCreate uses for the status data.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Only btnClose has this listener, so the view id is not checked.
     */
    @Override
    public void onClick(View v) {
        // With an empty back stack nothing happens and the fragment stays on screen.
        if(getFragmentManager().getBackStackEntryCount()!=0){
            getFragmentManager().popBackStack();
        }
    }
}
