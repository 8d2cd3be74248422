/*
 * Shows the details of one grievance, identified by a token number passed in the launching intent,
 * on a screenshot-protected screen. onCreate applies the chosen language, binds and styles the
 * views, then starts statusViewDetailsTask, which shows a progress dialog and hands a handler to
 * the network check. When the check succeeds, the handler sets the shared
 * JsonDataCallback.MethodName and runs that callback. The reply is parsed with Gson into a
 * GrievanceDetailsModel and passed to setDetailsValue, which fills or hides each row. Every branch
 * of the reply path ends by dismissing the dialog, so showProgressDialog must have run before any
 * of them.
 */
package nps.nps;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.Locale;

import nps.model.GrievanceDetailsModel;
import nps.request.asynctask.JsonDataCallback;
import nps.utils.ConstantsNew;
import nps.utils.CustomTypefaceSpan;
import nps.utils.ViewUtils;

/**
 * The activity is its own OnClickListener, so init can register it directly on the close button.
 */
public class GrievanceStatusViewDetails extends AppCompatActivity implements OnClickListener{

	/**
	 * Value views receive text from the parsed reply, while the views ending in txt are the row
	 * captions that setFont restyles.
	 */
	private TextView txtTokenValue,txtGrivTypeValue,txtGrivCategoryValue,txtGrivSubCategoryValue;
	private TextView txtGrivRaisedAgainstValue,txtGrivDescValue,txtGrivMobNoValue,txtGravReceiptDateValue,txtGrvStatusvalue,txtGravResolnRemarkValue;
	private TextView txtTokentxt,txtGrivTypetxt,txtGrivCategorytxt,txtGrivSubCategorytxt,txtGrivRaisedAgainsttxt,txtGrivDesctxt,txtGrivMobNotxt,txtGravReceiptDatetxt;
	private TextView txtGrvStatustxt,txtGravResolnRemarktxt, txtReslDateTimetxt,txtGrivPrevTokenValue,txtGrivPrevTokentxt;
	/**
	 * Row containers that each wrap a caption and its value; hiding one with GONE removes both
	 * together and lets the layout close the gap.
	 */
	private LinearLayout txtTokenLabel,txtGrivTypeLable,txtGrivCategoryLable,txtGrivSubCategoryLable,txtGrivRaisedAgainstLable,txtGrivDescLable,txtGrivMobNoable,txtGravReceiptDateLable,txtGrvStatus,txtGravResolnRemark,txtReslDateTimeLable;
	private LinearLayout txtGrivPrevTokenLable;
	private ViewUtils viewUtils;
	Button btnClose;
	
	private Locale mLocale;
	/**
	 * Created in showProgressDialog and read by dissmissProgressDialog, so it must be assigned
	 * before any dismiss call.
	 */
	private ProgressDialog mProgressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The language in ConstantsNew.SELECTED_LANGUAGE is applied before setContentView, so
		// strings and the layout inflated below resolve from that locale's resources.
		mLocale = new Locale(ConstantsNew.SELECTED_LANGUAGE);
		Locale.setDefault(mLocale);
		Configuration config = new Configuration();
		config.locale = mLocale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

		// FLAG_SECURE keeps the window out of screenshots and non-secure displays and blanks it in
		// the recent-apps view; it is set before the content is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.layout_grievance_status_details);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The title is made black through an HTML font tag, kept at normal relative size, and
		// drawn in the Cambria_regular.ttf asset through CustomTypefaceSpan.
		SpannableString s = new SpannableString(Html.fromHtml("<font color=\"#000000\">"+getString(R.string.lbl_grs_sts_dtlslable)+"</font>"));
		s.setSpan(new RelativeSizeSpan(1.0f), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		s.setSpan(new CustomTypefaceSpan("", Typeface.createFromAsset(getResources().getAssets(),"Cambria_regular.ttf")), 0, s.length(), 0);
		getSupportActionBar().setTitle(s);
		viewUtils=new ViewUtils(this);
		// The token arrives as the TokenNo extra and is stored in the shared static
		// ConstantsNew.TOKEN_NO; without extras, whatever value that field already holds stays
		// unchanged.
		Bundle bundle=getIntent().getExtras();
		if(bundle!=null)
		{
			ConstantsNew.TOKEN_NO=bundle.getString("TokenNo");
		}

		// Order matters: init binds the views that setFont styles and that the request later
		// fills.
		init();
		setFont();
		statusViewDetailsTask();
	}

	private void setFont()
	{
		viewUtils.setTypeFaceDroidSans(txtTokentxt);
		viewUtils.setTypeFaceDroidSans(txtGrivTypetxt);
		viewUtils.setTypeFaceDroidSans(txtGrivCategorytxt);
		viewUtils.setTypeFaceDroidSans(txtGrivSubCategorytxt);
		viewUtils.setTypeFaceDroidSans(txtGrivRaisedAgainsttxt);
		viewUtils.setTypeFaceDroidSans(txtGrivDesctxt);
		viewUtils.setTypeFaceDroidSans(txtGrivMobNotxt);
		viewUtils.setTypeFaceDroidSans(txtGravReceiptDatetxt);
		viewUtils.setTypeFaceDroidSans(txtGrvStatustxt);
		viewUtils.setTypeFaceDroidSans(txtGravResolnRemarktxt);
		viewUtils.setTypeFaceDroidSans(txtReslDateTimetxt);
		viewUtils.setTypeFaceDroidSans(txtGrivPrevTokentxt);

		viewUtils.setTypeFaceDroidSansRegular(txtTokenValue);
		viewUtils.setTypeFaceDroidSansRegular(txtGrivTypeValue);
		viewUtils.setTypeFaceDroidSansRegular(txtGrivCategoryValue);
		viewUtils.setTypeFaceDroidSansRegular(txtGrivSubCategoryValue);
		viewUtils.setTypeFaceDroidSansRegular(txtGrivRaisedAgainstValue);
		viewUtils.setTypeFaceDroidSansRegular(txtGrivDescValue);
		viewUtils.setTypeFaceDroidSansRegular(txtGravReceiptDateValue);
		viewUtils.setTypeFaceDroidSansRegular(txtGrvStatusvalue);
		viewUtils.setTypeFaceDroidSansRegular(txtGravResolnRemarkValue);
		viewUtils.setTypeFaceDroidSansRegular(txtGrivMobNoValue);
		viewUtils.setTypeFaceDroidSans(btnClose);

	}

	@Override
	public void onClick(View v) {

		// Only the close button is handled; any other id falls through without effect.
		switch (v.getId()) {
			case R.id.btnClose:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 // Returns true for every item, so each selection counts as handled, but only the Up arrow
		 // closes the screen.
		 switch (item.getItemId()) {
         case android.R.id.home:
			finish();
         break;
        
     }
		return true;
		
	}
	
	private void init()
	{
		txtTokenLabel=(LinearLayout)findViewById(R.id.txtTokenLabel);
		txtGrivTypeLable=(LinearLayout)findViewById(R.id.txtGrivTypeLable);
		txtGrivCategoryLable=(LinearLayout)findViewById(R.id.txtGrivCategoryLable);
		txtGrivSubCategoryLable=(LinearLayout)findViewById(R.id.txtGrivSubCategoryLable);
		txtGrivRaisedAgainstLable=(LinearLayout)findViewById(R.id.txtGrivRaisedAgainstLable);
		txtGrivDescLable=(LinearLayout)findViewById(R.id.txtGrivDescLable);
		txtGrivMobNoable=(LinearLayout)findViewById(R.id.txtGrivMobNoable);
		txtGravReceiptDateLable=(LinearLayout)findViewById(R.id.txtGravReceiptDateLable);
		txtGrvStatus=(LinearLayout)findViewById(R.id.txtGrvStatus);
		txtGravResolnRemark=(LinearLayout)findViewById(R.id.txtGravResolnRemark);
		txtReslDateTimeLable=(LinearLayout)findViewById(R.id.txtReslDateTimeLable);
		txtGrivPrevTokenLable=(LinearLayout)findViewById(R.id.txtGrivPrevTokenLable);


		txtTokenValue=(TextView)findViewById(R.id.txtTokenValue);
		txtGrivTypeValue=(TextView)findViewById(R.id.txtGrivTypeValue);
		txtGrivCategoryValue=(TextView)findViewById(R.id.txtGrivCategoryValue);
		txtGrivSubCategoryValue=(TextView)findViewById(R.id.txtGrivSubCategoryValue);
		txtGrivRaisedAgainstValue=(TextView)findViewById(R.id.txtGrivRaisedAgainstValue);
		txtGrivDescValue=(TextView)findViewById(R.id.txtGrivDescValue);
		txtGrivMobNoValue=(TextView)findViewById(R.id.txtGrivMobNoValue);
		txtGravReceiptDateValue=(TextView)findViewById(R.id.txtGravReceiptDateValue);
		txtGrvStatusvalue=(TextView)findViewById(R.id.txtGrvStatusvalue);
		txtGravResolnRemarkValue=(TextView)findViewById(R.id.txtGravResolnRemarkValue);
		txtGrivPrevTokenValue=(TextView)findViewById(R.id.txtGrivPrevTokenValue);


		txtTokentxt=(TextView)findViewById(R.id.txtTokentxt);
		txtGrivTypetxt=(TextView)findViewById(R.id.txtGrivTypetxt);
		txtGrivCategorytxt=(TextView)findViewById(R.id.txtGrivCategorytxt);
		txtGrivSubCategorytxt=(TextView)findViewById(R.id.txtGrivSubCategorytxt);
		txtGrivRaisedAgainsttxt=(TextView)findViewById(R.id.txtGrivRaisedAgainsttxt);
		txtGrivDesctxt=(TextView)findViewById(R.id.txtGrivDesctxt);
		txtGrivMobNotxt=(TextView)findViewById(R.id.txtGrivMobNotxt);
		txtGravReceiptDatetxt=(TextView)findViewById(R.id.txtGravReceiptDatetxt);
		txtGrvStatustxt=(TextView)findViewById(R.id.txtGrvStatustxt);
		txtGravResolnRemarktxt=(TextView)findViewById(R.id.txtGravResolnRemarktxt);
		txtReslDateTimetxt=(TextView)findViewById(R.id.txtReslDateTimetxt);
		txtGrivPrevTokentxt=(TextView)findViewById(R.id.txtGrivPrevTokentxt);

		btnClose=(Button)findViewById(R.id.btnClose);

		btnClose.setOnClickListener(this);
	}
	
	public void statusViewDetailsTask()
	{
		// The dialog is shown before the network check starts, so every later branch has one to
		// dismiss.
		showProgressDialog();
		 Handler net_handler = new Handler() 
		    {
			  @Override
			  public void handleMessage(Message msg) 
			  {
			   // what == 1 means the network check succeeded
			   switch(msg.what)
			   {
			   case 1:
				    	// MethodName is a static field on JsonDataCallback, so it is set just
				    	// before this instance executes and holds the cgmsTokenDetails path for
				    	// this call.
				    	JsonDataCallback.MethodName="cgms/cgmsTokenDetails";
						new JsonDataCallback(GrievanceStatusViewDetails.this)
					    {		    		  
						@Override
					     public void receiveData(String object)
					     {
					    	try
					    	{
						    	 // The raw reply is kept in the shared static
						    	 // ConstantsNew.jsonResponse, and the rest of this method reads it
						    	 // from there rather than from the parameter.
						    	 ConstantsNew.jsonResponse = object;
						    	 // The callback signals a timeout with the literal text Socket
						    	 // time out, matched here without regard to case.
						    	 if(object.equalsIgnoreCase("Socket time out"))
						    	 {
						    		 dissmissProgressDialog();
						    		 viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
						    	 }
								 else
								 {
									GrievanceDetailsModel detailsModel=new GrievanceDetailsModel();
									Gson gson=new Gson();

									// An empty reply skips parsing and setDetailsValue, so the
									// rows keep their layout contents, but the dialog is still
									// dismissed.
									if(ConstantsNew.jsonResponse!=null&&ConstantsNew.jsonResponse.length()>0)
									{
										detailsModel=gson.fromJson(ConstantsNew.jsonResponse,GrievanceDetailsModel.class);
										setDetailsValue(detailsModel);
									}
									dissmissProgressDialog();
								 }
					    	}catch (Exception e) {
					    		dissmissProgressDialog();
					    		viewUtils.showdialog("", R.string.lbl_the_request_timed_out);
								e.printStackTrace();
							}
					    	 
					     }
					    }.execute();	    
				    break;
			   // Any message code other than 1 is treated as a failed connection and shows the
			   // internet error dialog.
			   default:
			    dissmissProgressDialog();
			    viewUtils.internertErrorMsgDialog();
			    break;


			   }
			  } 
			 };
			 // The handler above and a value of 3000 are passed to the network check, whose result
			 // arrives as a message to that handler.
			 viewUtils.isNetworkAvailable(net_handler, 3000);	
	}
	
	/**
	 * Every field follows one rule: it is shown only when it is non-null, not the word null in any
	 * letter case, and not empty; otherwise its row container is set to GONE. For example, a
	 * stsDesc of NULL hides the status row, while a tokenNumber of 12 is written into
	 * txtTokenValue. This method only hides rows and never makes them visible again.
	 */
	public void setDetailsValue(GrievanceDetailsModel detailsModel)
	{
		if(detailsModel.getTokenNumber()!=null&&!detailsModel.getTokenNumber().equalsIgnoreCase("null")&&detailsModel.getTokenNumber().length()>0)
		{
			txtTokenValue.setText(detailsModel.getTokenNumber()); 
		}
		else
		{
			txtTokenLabel.setVisibility(View.GONE);
		}
		
		if(detailsModel.getGrvncFlag()!=null&&!detailsModel.getGrvncFlag().equalsIgnoreCase("null")&&detailsModel.getGrvncFlag().length()>0)
		{
			txtGrivTypeValue.setText(detailsModel.getGrvncFlag());
		}
		else
		{
			txtGrivTypeLable.setVisibility(View.GONE);
		}
		
		if(detailsModel.getGrvcType()!=null&&!detailsModel.getGrvcType().equalsIgnoreCase("null")&&detailsModel.getGrvcType().length()>0)
		{
			txtGrivCategoryValue.setText(detailsModel.getGrvcType()); 
		}
		else
		{
			txtGrivCategoryLable.setVisibility(View.GONE);
		}
		
		if(detailsModel.getCategDesc()!=null&&!detailsModel.getCategDesc().equalsIgnoreCase("null")&&detailsModel.getCategDesc().length()>0)
		{
			txtGrivSubCategoryValue.setText(detailsModel.getCategDesc()); 
		}
		else
		{
			txtGrivSubCategoryLable.setVisibility(View.GONE);
		}
		
		if(detailsModel.getEntityAgnstdesc()!=null&&!detailsModel.getEntityAgnstdesc().equalsIgnoreCase("null")&&detailsModel.getEntityAgnstdesc().length()>0)
		{
			txtGrivRaisedAgainstValue.setText(detailsModel.getEntityAgnstdesc()); 
		}
		else
		{
			txtGrivRaisedAgainstLable.setVisibility(View.GONE);
		}
		
		if(detailsModel.getGrvDescription()!=null&&!detailsModel.getGrvDescription().equalsIgnoreCase("null")&&detailsModel.getGrvDescription().length()>0)
		{
			txtGrivDescValue.setText(detailsModel.getGrvDescription()); 
		}
		else
		{
			txtGrivDescLable.setVisibility(View.GONE);
		}
		
		if(detailsModel.getFormRcvdDt()!=null&&!detailsModel.getFormRcvdDt().equalsIgnoreCase("null")&&detailsModel.getFormRcvdDt().length()>0)
		{
			txtGravReceiptDateValue.setText(detailsModel.getFormRcvdDt()); 
		}
		else
		{
			txtGravReceiptDateLable.setVisibility(View.GONE);
		}

		if(detailsModel.getStsDesc()!=null&&!detailsModel.getStsDesc().equalsIgnoreCase("null")&&detailsModel.getStsDesc().length()>0)
		{
			txtGrvStatusvalue.setText(detailsModel.getStsDesc());
		}
		else
		{
			txtGrvStatus.setVisibility(View.GONE);
		}

		if(detailsModel.getClosingRem()!=null&&!detailsModel.getClosingRem().equalsIgnoreCase("null")&&detailsModel.getClosingRem().length()>0)
		{
			txtGravResolnRemarkValue.setText(detailsModel.getClosingRem());
		}
		else
		{
			txtGravResolnRemark.setVisibility(View.GONE);
		}

		if(detailsModel.getPreTicketNo()!=null&&!detailsModel.getPreTicketNo().equalsIgnoreCase("null")&&detailsModel.getPreTicketNo().length()>0)
		{
			txtGrivPrevTokenValue.setText(detailsModel.getPreTicketNo());
		}
		else
		{
			txtGrivPrevTokenLable.setVisibility(View.GONE);
		}

		if(detailsModel.getMobNo()!=null&&!detailsModel.getMobNo().equalsIgnoreCase("null")&&detailsModel.getMobNo().length()>0)
		{
			txtGrivMobNoValue.setText(detailsModel.getMobNo());
		}
		else
		{
			txtGrivMobNoable.setVisibility(View.GONE);
		}
	}
	
	public void showProgressDialog()
	{
		// The final true makes the dialog indeterminate; ProgressDialog.show displays it at once,
		// so its message and title views exist for the lookups below.
		mProgressDialog =  ProgressDialog.show(GrievanceStatusViewDetails.this, getResources().getString(R.string.lbl_loading), getResources().getString(R.string.lbl_please_wait), true);
		TextView msg=(TextView)mProgressDialog.findViewById(android.R.id.message);
		Typeface type = Typeface.createFromAsset(getApplicationContext().getAssets(),"Cambria.ttf");
		msg.setTypeface(type);
		// The platform title view has no public id constant here, so its id is resolved at run
		// time by the name alertTitle in the android package.
		int textViewId = getApplicationContext().getResources().getIdentifier("alertTitle", "id", "android");
        TextView tv = (TextView) mProgressDialog.findViewById(textViewId);
        tv.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),"Cambria.ttf"));
        mProgressDialog.show();
	}
	public void dissmissProgressDialog()
	{
		// Dismisses only while the dialog is showing, so several reply branches can call this
		// without dismissing twice.
		if(mProgressDialog.isShowing())
			mProgressDialog.dismiss();
	}
}
