/*
 * Reads PRAN and password, stores them in ConstantsNew, and calls the login service on the calling
 * thread with device details from ViewUtils. A "0" status saves the session in UserDetailsPrefs,
 * empties the lists kept from an earlier session and replaces this screen with MainActivity1.
 * Status ERR_CODE_99996 asks whether to end the other session and, on yes, tries again. Timeouts
 * and other statuses are reported in a dialog.
 */
package nps.nps;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import nps.utils.ConstantsNew;
import nps.utils.UserDetailsPrefs;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

/**
 * The launcher: logs in with PRAN and password and opens MainActivity1; links to the password
 * reset screens.
 */
public class LoginActivity extends AppCompatActivity {

	private EditText edt_login_pran, edt_login_password;
	private ViewUtils viewUtils;
	private UserDetailsPrefs userDetailsPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_login);
		getSupportActionBar().setTitle(R.string.app_name);

		viewUtils = new ViewUtils(this);
		userDetailsPrefs = new UserDetailsPrefs(this);
		edt_login_pran = (EditText) findViewById(R.id.edt_login_pran);
		edt_login_password = (EditText) findViewById(R.id.edt_login_password);
		Button btn_login = (Button) findViewById(R.id.btn_login);
		TextView txt_forgot_password = (TextView) findViewById(R.id.txt_forgot_password);

		btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String pran = edt_login_pran.getText().toString().trim();
				String password = edt_login_password.getText().toString();
				// The PRAN is trimmed, but the password is taken exactly as typed, spaces
				// included.
				if (pran.isEmpty() || password.isEmpty()) {
					viewUtils.showdialog("", R.string.lbl_login_enter_pran_password);
					return;
				}
				ConstantsNew.PRAN = pran;
				ConstantsNew.IPIN = password;
				login();
			}
		});
		txt_forgot_password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, Reset_Selection.class));
			}
		});
		findViewById(R.id.txt_contribute).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, VerifyPran.class));
			}
		});
		viewUtils.setTypeFaceDroidSans(btn_login);
	}

	private void login() {
		try {
			// The device details are set on each attempt, before the login call, including the
			// retry after ending the other session.
			ConstantsNew.mobAppversion = viewUtils.mobAppversion();
			ConstantsNew.mobOSVersion = viewUtils.mobOSVersion();
			ConstantsNew.getImei = viewUtils.getImei();
			ConstantsNew.getUUID = viewUtils.getUUID();
			// A new login starts without the token of an earlier session.
			userDetailsPrefs.putDataInSharedPerf("accessToken", "");
			String status = new WebServicesParams(this).loginWebserviceCall(ConstantsNew.PRAN, "");
			// Only "0" counts as success. NSDLApplication.sessionId is then saved as the access
			// token, next to the PRAN and password.
			if ("0".equals(status)) {
				userDetailsPrefs.putDataInSharedPerf("accessToken", NSDLApplication.sessionId);
				userDetailsPrefs.putDataInSharedPerf("Pran", ConstantsNew.PRAN);
				userDetailsPrefs.putDataInSharedPerf("Password", ConstantsNew.IPIN);
				// The screens keep an account's lists for the session; a new session fetches its own.
				NSDLApplication.last_transaction_list.clear();
				NSDLApplication.notification_list.clear();
				startActivity(new Intent(this, MainActivity1.class));
				// finish() removes the login screen, so back from the main screen does not return
				// here.
				finish();
			} else if (NSDLApplication.Err_CODES.ERR_CODE_99996.equals(status)) {
				new AlertDialog.Builder(this)
						.setMessage(R.string.lbl_login_end_other_session)
						.setPositiveButton(R.string.lbl_sc_yes_popup, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try {
									new WebServicesParams(LoginActivity.this).kill_all_session();
								} catch (Exception e) {
									e.printStackTrace();
								}
								// The retry runs the whole login again. If the back end still
								// answers ERR_CODE_99996, the same question appears; a failed kill
								// is only logged.
								login();
							}
						})
						.setNegativeButton(android.R.string.cancel, null)
						.show();
			} else if ("Socket time out".equals(status) || status == null) {
				// A null status is treated as a timeout too.
				viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
			} else {
				// Any other status shows the server's description held in NSDLApplication.
				viewUtils.showdialog("", NSDLApplication.NPS_STATUS_DESCRIPTION);
			}
		} catch (Exception e) {
			// An exception during the call shows the generic error dialog and leaves the entered
			// values in place.
			e.printStackTrace();
			viewUtils.showdialog("", R.string.lbl_something_went_wrong);
		}
	}
}
