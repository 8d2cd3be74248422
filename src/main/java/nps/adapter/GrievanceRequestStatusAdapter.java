/*
 * Shows grievance records, each a map of string fields from the server, as RecyclerView cards with
 * token, logged date, closing remark and status, and lets the user open details or download a
 * statement PDF for a grievance. Tapping the token stores it in the shared ConstantsNew.TOKEN_NO
 * and starts GrievanceStatusViewDetails with it as the "TokenNo" extra. The download button first
 * checks a storage-permission flag on GrievanceFragment. If that flag is set, it shows a progress
 * dialog and runs a network check, whose handler calls the grievance statement service and writes
 * the response to a file through ParseJsonResponse. Results and errors are shown through ViewUtils
 * dialogs, and every handler path dismisses the progress dialog.
 */
package nps.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import nps.fragments.GrievanceFragment;
import nps.model.DataObject;
import nps.nps.GrievanceStatusViewDetails;
import nps.nps.MainActivity1;
import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

public class GrievanceRequestStatusAdapter extends
		RecyclerView.Adapter<GrievanceRequestStatusAdapter.DataObjectHolder> {
	private static String LOG_TAG = "Gravience Status Recipt Adapter";
	private static MyRecyclerViewAdapter.MyClickListener myClickListener;
	private Handler handler = new Handler();
	/**
	 * Holds the caller's list reference, not a copy; rows are read from it by position, so the
	 * caller changes it before calling addItem or deleteItem.
	 */
	private ArrayList<HashMap<String, String>> mDataset;
	public int progressStatus = 0;
	public WebServicesParams webServicesParams;
	private Activity mActivity;
	/**
	 * Created by showProgressDialog; dissmissProgressDialog relies on that, which holds because
	 * the download path calls showProgressDialog before any handler runs.
	 */
	private ProgressDialog mProgressDialog;
	ProgressDialog pDialog;
	private int itemposition = 0;
	private ParseJsonResponse parseJsonResponse;
	/**
	 * Set in the adapter constructor before any holder exists, which DataObjectHolder.setFont
	 * depends on when it runs from the holder constructor.
	 */
	private ViewUtils viewUtils;

	/**
	 * Caches each card's label and value views; onBindViewHolder shows or hides each label
	 * depending on whether its value is present.
	 */
	public class DataObjectHolder extends RecyclerView.ViewHolder
			implements View.OnClickListener {

		private TextView txtTokenLabel;
		private TextView txtTokenValue;
		private TextView txtGravLoggedDate;
		private TextView txtGravLoggedDateValue;
		private TextView txtGravResolnRemark;
		private TextView txtGravResolnRemarkValue;
		private TextView txtGrvStatus;
		private TextView txtGrvStatusvalue;
		private Button btnDownloadGravStatusPdf;

		public DataObjectHolder(View rooView) {
			super(rooView);
			txtTokenLabel = (TextView) rooView
					.findViewById(R.id.txtTokenLabel);
			txtTokenValue = (TextView) rooView
					.findViewById(R.id.txtTokenValue);
			txtGravLoggedDate = (TextView) rooView
					.findViewById(R.id.txtGravReceiptDateLable);
			txtGravLoggedDateValue = (TextView) rooView
					.findViewById(R.id.txtGravReceiptDateValue);
			txtGravResolnRemark = (TextView) rooView
					.findViewById(R.id.txtGravResolnRemark);
			txtGravResolnRemarkValue = (TextView) rooView
					.findViewById(R.id.txtGravResolnRemarkValue);
			txtGrvStatus = (TextView) rooView
					.findViewById(R.id.txtGrvStatus);
			txtGrvStatusvalue = (TextView) rooView
					.findViewById(R.id.txtGrvStatusvalue);
			btnDownloadGravStatusPdf = (Button) rooView
					.findViewById(R.id.btnDownloadGravStatusPdf);
			// Runs once per inflated card, so a recycled card keeps its typefaces and binding only
			// changes text and visibility.
			setFont();
		}

		private void setFont() {
			viewUtils.setTypeFaceDroidSansRegular(txtTokenValue);
			viewUtils.setTypeFaceDroidSansRegular(txtGrvStatusvalue);
			viewUtils.setTypeFaceDroidSansRegular(txtGravLoggedDateValue);
			viewUtils.setTypeFaceDroidSansRegular(txtGravResolnRemarkValue);

			viewUtils.setTypeFaceDroidSansRegular(txtTokenLabel);
			viewUtils.setTypeFaceDroidSansRegular(txtGravLoggedDate);
			viewUtils.setTypeFaceDroidSansRegular(txtGravResolnRemark);
			viewUtils.setTypeFaceDroidSansRegular(txtGrvStatus);
		}

		@Override
		public void onClick(View v) {
			// Delegates to the listener stored statically by setOnItemClickListener, which is
			// shared by every instance of this adapter.
			myClickListener.onItemClick(getAdapterPosition(), v);
		}

	}

	public void setOnItemClickListener(MyRecyclerViewAdapter.MyClickListener myClickListener) {

		GrievanceRequestStatusAdapter.myClickListener = myClickListener;
	}

	public GrievanceRequestStatusAdapter(Activity activity,
			ArrayList<HashMap<String, String>> myDataset) {

		mDataset = myDataset;
		mActivity = activity;
		parseJsonResponse = new ParseJsonResponse();
		webServicesParams = new WebServicesParams(mActivity);
		viewUtils = new ViewUtils(mActivity);
	}

	/**
	 * The token click handler also stores this token in ConstantsNew.TOKEN_NO before calling here;
	 * the started screen receives it as the "TokenNo" extra.
	 */
	public void openGravienceStatusDetailsFragment(String tokenNo) {

		Intent goToGrienvceDetailsScreen = new Intent(mActivity,
				GrievanceStatusViewDetails.class);
		goToGrienvceDetailsScreen.putExtra("TokenNo", tokenNo);
		mActivity.startActivity(goToGrienvceDetailsScreen);
	}

	@Override
	public GrievanceRequestStatusAdapter.DataObjectHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the card itself; passing the parent
		// still gives the inflated root its layout params.
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.card_view_grievence_status_row, parent, false);

		DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
		return dataObjectHolder;
	}

	@Override
	public void onBindViewHolder(final DataObjectHolder viewHolder,
			final int position) {

		// The server can send the literal text "null", so it is treated the same as a missing
		// value. A missing field hides its label and clears its value view.
		if (mDataset.get(position).get("tokenNumber") != null
				&& !mDataset.get(position).get("tokenNumber").equalsIgnoreCase("null")) {
			viewHolder.txtTokenValue.setText(mDataset.get(position).get("tokenNumber"));
			viewHolder.txtTokenLabel.setVisibility(View.VISIBLE);
		} else {
			viewHolder.txtTokenValue.setText("");
			viewHolder.txtTokenLabel.setVisibility(View.GONE);
		}

		if (mDataset.get(position).get("crtdTmstmp") != null
				&& !mDataset.get(position).get("crtdTmstmp").equalsIgnoreCase("null")) {
			viewHolder.txtGravLoggedDateValue.setText(mDataset.get(position)
					.get("crtdTmstmp"));
			viewHolder.txtGravLoggedDate.setVisibility(View.VISIBLE);
		} else {
			viewHolder.txtGravLoggedDateValue.setText("");
			viewHolder.txtGravLoggedDate.setVisibility(View.GONE);
		}

		if (mDataset.get(position).get("closingRem") != null
				&& !mDataset.get(position).get("closingRem").equalsIgnoreCase("null")) {
			viewHolder.txtGravResolnRemarkValue
					.setText(mDataset.get(position).get("closingRem"));
			viewHolder.txtGravResolnRemark.setVisibility(View.VISIBLE);
		} else {
			viewHolder.txtGravResolnRemarkValue.setText("");
			viewHolder.txtGravResolnRemark.setVisibility(View.GONE);
		}

		if (mDataset.get(position).get("stsDesc") != null
				&& !mDataset.get(position).get("stsDesc").equalsIgnoreCase("null")) {
			viewHolder.txtGrvStatusvalue
					.setText(mDataset.get(position)
							.get("stsDesc"));
			viewHolder.txtGrvStatus.setVisibility(View.VISIBLE);
		} else {
			viewHolder.txtGrvStatusvalue.setText("");
			viewHolder.txtGrvStatus.setVisibility(View.GONE);
		}

		// The listener captures the position of this bind and is replaced on every bind, so a
		// recycled card uses the token of the row it now shows.
		viewHolder.txtTokenValue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ConstantsNew.TOKEN_NO = mDataset.get(position).get("tokenNumber");
				String tokenNo = ConstantsNew.TOKEN_NO;
				openGravienceStatusDetailsFragment(tokenNo);
			}
		});

		itemposition = position;
		viewHolder.btnDownloadGravStatusPdf
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// The flag is read when the button is tapped, not when the card is bound;
						// without it only the storage_deny message is shown.
						if (GrievanceFragment.permissionGrantedStorage)
							storagePermissionGranted(position);
						else
							showStorageAlertDialog(mActivity.getResources()
									.getString(R.string.storage_deny));
					}
				});

	}

	/**
	 * Stores the row's token in ConstantsNew.TOKEN_NO for the handler to read later, and shows the
	 * progress dialog before the network check so the dialog covers both the check and the
	 * request.
	 */
	private void storagePermissionGranted(int itemposition) {
		ConstantsNew.TOKEN_NO = mDataset.get(itemposition).get("tokenNumber");
		showProgressDialog();
		/*
		 * *******************************************************************
		 * --- Handler --- [ Checking the internet is available or not ]
		 * ********
		 * *************************************************************
		 */
		Handler mHandler = new Handler() {
			// Only a message with what equal to 1 leads to the request; any other value dismisses
			// the progress dialog and shows the internet error dialog.
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					try {
						// The service call runs synchronously inside handleMessage, on the looper
						// of the thread that created this Handler.
						ConstantsNew.jsonResponse = webServicesParams
								.Grievance_Statement(ConstantsNew.TOKEN_NO);

						// The outcome is read from NSDLApplication.NPS_STATUS_CODE after the call,
						// not from the returned text; these two codes lead to the login popup.
						if (NSDLApplication.NPS_STATUS_CODE
								.equalsIgnoreCase("99995")
								|| NSDLApplication.NPS_STATUS_CODE
										.equalsIgnoreCase("99996")) {
							// Session no longer valid: send the user back to login
							dissmissProgressDialog();
							final Dialog dialog = new Dialog(mActivity);
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.popup_beneficiary);
							TextView textView = (TextView) dialog
									.findViewById(R.id.disclamor_text);
							Button button_ok = (Button) dialog
									.findViewById(R.id.button_close_popup);
							button_ok
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											dialog.dismiss();
											// The user reaches login only after closing the popup.
											MainActivity1.goToLogin();
										}
									});
							dialog.show();
						} else if (NSDLApplication.NPS_STATUS_CODE
								.equalsIgnoreCase("0")) {
							// Set to the grievance enquiry label before createDownloadedFile runs.
							NSDLApplication.DOWNLOAD_FILE_TYPE = mActivity
									.getString(R.string.lbl_grs_enq);
							String filedownloaded = parseJsonResponse
									.createDownloadedFile(
											ConstantsNew.jsonResponse,
											mActivity);

							// The result is compared case-insensitively with "success"; any other
							// result shows the download error message.
							if (filedownloaded.equalsIgnoreCase("success"))
								viewUtils.showdialog("",
										R.string.lbl_pay_pdf_downloaded);
							else
								viewUtils
										.showdialog(
												"",
												R.string.lbl_error_while_downloading_pdf);
						} else if (ConstantsNew.jsonResponse
								.equalsIgnoreCase("Socket time out")) {
							dissmissProgressDialog();
							viewUtils
									.showdialog(
											"",
											R.string.lbl_the_request_timed_out);
						}
						// Reached after every branch, including those that already dismissed the
						// dialog; dissmissProgressDialog checks isShowing, so the second call does
						// nothing.
						dissmissProgressDialog();
					} catch (Exception e) {
						// Any exception, including one from parsing or writing the file, is shown
						// to the user as a timeout.
						dissmissProgressDialog();
						e.printStackTrace();
						viewUtils.showdialog("",
								R.string.lbl_the_request_timed_out);
					}
					break;
				default:
					dissmissProgressDialog();
					viewUtils.internertErrorMsgDialog();
					break;
				}
			}
		};
		// ViewUtils does the connectivity check and reports its outcome to mHandler.
		viewUtils.isNetworkAvailable(mHandler, 3000);
	}

	/**
	 * Reuses the popup_beneficiary layout with the given message; any failure while building the
	 * dialog is only printed.
	 */
	private void showStorageAlertDialog(String message) {
		try {
			final Dialog dialog = new Dialog(mActivity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.popup_beneficiary);
			Button button_ok = (Button) dialog
					.findViewById(R.id.button_close_popup);
			TextView text_disclamor = (TextView) dialog
					.findViewById(R.id.disclamor_text);
			text_disclamor.setText(message);

			button_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only notifies RecyclerView and ignores dataObj, so the caller must already have put the row
	 * into the shared list at index.
	 */
	public void addItem(DataObject dataObj, int index) {
		notifyItemInserted(index);
	}

	/**
	 * Only notifies RecyclerView, so the caller must already have removed the row from the shared
	 * list.
	 */
	public void deleteItem(int index) {
		notifyItemRemoved(index);
	}

	@Override
	public int getItemCount() {
		return mDataset.size();
	}

	public interface MyClickListener {
		public void onItemClick(int position, View v);
	}

	/**
	 * Gives both the message and the title the Cambria.ttf asset; the title view is found at
	 * runtime through the platform id named alertTitle.
	 */
	public void showProgressDialog() {
		mProgressDialog = ProgressDialog
				.show(mActivity, mActivity.getResources().getString(
						R.string.lbl_pay_dowloading_pdf), mActivity
						.getResources().getString(R.string.lbl_please_wait));
		TextView tv1 = (TextView) mProgressDialog
				.findViewById(android.R.id.message);
		tv1.setTypeface(Typeface.createFromAsset(mActivity
				.getApplicationContext().getAssets(), "Cambria.ttf"));
		int id = mActivity.getApplicationContext().getResources()
				.getIdentifier("alertTitle", "id", "android");
		TextView tv = (TextView) mProgressDialog.findViewById(id);
		tv.setTypeface(Typeface.createFromAsset(mActivity
				.getApplicationContext().getAssets(), "Cambria.ttf"));
		mProgressDialog.show();
	}

	/**
	 * Dismisses only while the dialog is showing, so the handler can call this more than once on
	 * one path.
	 */
	private void dissmissProgressDialog() {
		if (mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

}
