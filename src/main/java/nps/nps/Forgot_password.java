/*
 * Checks the entered PRAN and stores it in ConstantsNew.PRAN. It then calls the security-question
 * service on the calling thread and parses the reply into the static map. If the parser marks
 * ERR_MSG as "ERRORS", the first message in NSDLApplication.ERR_LIST is shown. Otherwise the
 * answer screen opens and reads the questions from map.
 */
package nps.nps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import nps.utils.ConstantsNew;
import nps.utils.ParseJsonResponse;
import nps.utils.ViewUtils;
import nps.utils.WebServicesParams;

/**
 * First step of the password reset by security question: fetches the PRAN's question
 * (forgotPwd/secQue) and opens Reset_Security_Answer.
 */
public class Forgot_password extends AppCompatActivity {

	/** The questions as "id-text" strings, read by Reset_Security_Answer. */
	public static ArrayList map;
	/** "successfull" or "ERRORS", set by ParseJsonResponse. */
	public static String ERR_MSG = "";

	private ViewUtils viewUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps this window out of screenshots and the recent-apps preview.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_forgot_password);
		getSupportActionBar().setTitle(R.string.lbl_rs_forgotreset_password);
		viewUtils = new ViewUtils(this);
		final EditText edt_pran = (EditText) findViewById(R.id.edt_pran);
		Button btn_submit = (Button) findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The PRAN is trimmed first, so "  123456789012 " passes as twelve characters,
				// while "12345" fails the length check.
				String pran = edt_pran.getText().toString().trim();
				if (pran.isEmpty()) {
					viewUtils.showdialog("", R.string.lbl_please_enter_pran);
				} else if (pran.length() != 12) {
					viewUtils.showdialog("", R.string.lbl_ri_pran_length_must_be);
				} else {
					// The request takes no PRAN argument, so the PRAN is stored here before it is
					// called.
					ConstantsNew.PRAN = pran;
					fetchQuestion();
				}
			}
		});
	}

	private void fetchQuestion() {
		try {
			String response = new WebServicesParams(this).getSelectedeQuestion();
			// A null reply and the "Socket time out" text are both treated as a timeout.
			if (response == null || response.equalsIgnoreCase("Socket time out")) {
				viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
				return;
			}
			ConstantsNew.jsonResponse = response;
			map = new ParseJsonResponse().getAllSecutiryQuestionResponse(response);
			if ("ERRORS".equals(ERR_MSG)) {
				viewUtils.showdialog("", NSDLApplication.ERR_LIST.get(0).get("errorMsg"));
			} else {
				startActivity(new Intent(this, Reset_Security_Answer.class));
			}
		} catch (Exception e) {
			// Any exception from the request or the parse ends with the generic error dialog.
			e.printStackTrace();
			viewUtils.showdialog("", R.string.lbl_something_went_wrong);
		}
	}
}
