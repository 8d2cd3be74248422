/*
 * Binds each last-transaction map to a list row showing date, credit or debit type, field, a
 * grouped rupee amount and remarks. Rows are reused through a ViewHolder kept as each row's tag.
 * The current holder is also kept in a field so that setFont can style a new row's views right
 * after it is inflated.
 */
package nps.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import nps.nps.R;
import nps.utils.ViewUtils;

public class LastTransactionAdapter extends BaseAdapter {
	Activity activity;
	ArrayList<HashMap<String,String>> data = new ArrayList<HashMap<String,String>>();
	private static LayoutInflater inflater = null;
	ViewHolder viewHolder;
	private ViewUtils viewUtils;

	public LastTransactionAdapter(
			ArrayList<HashMap<String, String>> arrayList, Activity act) {
		activity= act;
		data= arrayList;
		inflater= (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		viewUtils = new ViewUtils(activity);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	/**
	 * Returns the position itself, not the row's map; code that needs the data reads it from the
	 * list passed to the constructor.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated and styled once; a recycled row gets its holder back from the tag,
		// so its fonts are not applied again.
		if(convertView == null)
		{
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.inflate_last_trans_listrow, null);

			viewHolder.txt_date = (TextView) convertView.findViewById(R.id.txt_date);
			viewHolder.txt_type = (TextView) convertView.findViewById(R.id.txt_type);
			viewHolder.txt_field = (TextView) convertView.findViewById(R.id.txt_field);
			viewHolder.txt_amount = (TextView) convertView.findViewById(R.id.txt_amount);
			viewHolder.txt_remarks = (TextView) convertView.findViewById(R.id.txt_remarks);
			viewHolder.txt_type_label=(TextView) convertView.findViewById(R.id.txt_type_label);
			viewHolder.tier=(TextView) convertView.findViewById(R.id.tier);
			viewHolder.remarks_label=(TextView) convertView.findViewById(R.id.remarks_label);
			viewHolder.txt_amt_label=(TextView) convertView.findViewById(R.id.txt_amt_label);

			viewHolder.main_layout=(LinearLayout) convertView.findViewById(R.id.main_layout);
			convertView.setTag(viewHolder);
			// setFont reads the viewHolder field, so it must run after that field holds this new
			// row's holder.
			setFont();
		}else
		{
			viewHolder= (ViewHolder) convertView.getTag();
		}
		HashMap<String,String> list= new HashMap<String, String>();
		list= data.get(position);
		viewHolder.txt_date.setText(list.get("ltDate"));
		// ltType must be present; "C" in any case means credit, and every other value means debit.
		if(list.get("ltType").equalsIgnoreCase("C"))
		{
			viewHolder.txt_type.setText(R.string.lbl_lt_credit);
		}
		else
		{
			viewHolder.txt_type.setText(R.string.lbl_lt_debit);
		}
		viewHolder.txt_field.setText(list.get("ltField"));

		// DecimalFormat uses only the last grouping interval, so this groups by three and keeps at
		// most two decimals: 1234567.256 becomes "1,234,567.26" and 1500 becomes "1,500". ltAmount
		// must be present and numeric for parseDouble.
		DecimalFormat formatter = new DecimalFormat("##,##,###.##");
		String rsvalue = formatter.format(Double.parseDouble(list.get("ltAmount")));
		// The formatted amount is prefixed with the Rs string and a space.
		viewHolder.txt_amount.setText(activity.getResources().getString(R.string.Rs)+" "+rsvalue);
		viewHolder.txt_remarks.setText((list.get("ltRemarks")));

		return convertView;
	}


	/**
	 * Holds the views of one inflated row; it is stored as that row's tag and fetched again when
	 * the row is recycled.
	 */
	static class ViewHolder{

		TextView txt_date,txt_type,txt_field,txt_amount,txt_remarks,txt_type_label,tier,remarks_label,txt_amt_label;
		LinearLayout main_layout;

	}

	private void setFont() {
		viewUtils.setTypeFaceDroidSans(viewHolder.txt_date);
		viewUtils.setTypeFaceDroidSans(viewHolder.txt_type);
		viewUtils.setTypeFaceDroidSans(viewHolder.txt_field);
		viewUtils.setTypeFaceDroidSans(viewHolder.txt_amount);
		viewUtils.setTypeFaceDroidSans(viewHolder.txt_remarks);
		viewUtils.setTypeFaceDroidSans(viewHolder.txt_type_label);
		viewUtils.setTypeFaceDroidSans(viewHolder.tier);
		viewUtils.setTypeFaceDroidSans(viewHolder.remarks_label);
		viewUtils.setTypeFaceDroidSans(viewHolder.txt_amt_label);
	}

}
