/*
 * Offers two reset paths on one screen: the password button opens Forgot_password and the IPIN
 * button opens Reset_IPIN. onCreate secures the window, sets the action-bar title in the Cambria
 * font, and wires both buttons.
 */
package nps.nps;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import nps.utils.CustomTypefaceSpan;
import nps.utils.ViewUtils;

public class Reset_Selection extends AppCompatActivity {


    Button btn_reset_pass, btn_reset_ipin;
    private ViewUtils viewUtils;

    /** Called when the activity is first created. */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		// FLAG_SECURE is set before the layout loads, so screenshots of this screen are blocked
		// from the start.
		getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_reset__selection);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is wrapped in a span so that CustomTypefaceSpan can draw it in the Cambria
        // asset font.
        SpannableString s = new SpannableString(getString(R.string.lbl_rs_forgotreset_password));
        s.setSpan(new RelativeSizeSpan(1.00f), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface internal = Typeface.createFromAsset(getResources().getAssets(), "Cambria_regular.ttf");
        s.setSpan(new CustomTypefaceSpan("", internal), 0, s.length(), 0);
        getSupportActionBar().setTitle(s);
		// viewUtils must exist before the typeface calls at the end of onCreate.
		viewUtils = new ViewUtils(this);
		
		btn_reset_pass = (Button) findViewById(R.id.btn_reset_pass);
        btn_reset_pass.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Starts the password-reset flow, and this screen stays on the back stack.
                Intent intent = new Intent(Reset_Selection.this, Forgot_password.class);
                startActivity(intent);
            }
        });
		btn_reset_ipin = (Button) findViewById(R.id.btn_reset_ipin);
        btn_reset_ipin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Starts the IPIN-reset flow in the same way.
                Intent intent1 = new Intent(Reset_Selection.this,Reset_IPIN.class);
                startActivity(intent1);

            }
        });
		viewUtils.setTypeFaceDroidSans(btn_reset_pass);
		viewUtils.setTypeFaceDroidSans(btn_reset_ipin);
    }
}
