/*
 * Feeds a ListView with holding rows, each a LinkedHashMap read by "schemeName", "units", "nav"
 * and "value". getView reuses a recycled row through the ViewHolder stored in its tag. It then
 * fills the texts, formats the value as an amount prefixed with the Rs string resource, and sets
 * fonts. Each call also clears the shared static NSDLApplication.soterdList.
 */
package nps.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import nps.nps.NSDLApplication;
import nps.nps.R;
import nps.utils.ViewUtils;

public class SOHListAdaptor extends BaseAdapter {

    private Activity activity;
    private ArrayList<LinkedHashMap<String, String>> data;
    private static LayoutInflater inflater = null;
    private Activity mActivity;
    private ViewUtils viewUtils ;
    /**
     * Points at the holder of the row most recently handled by getView; it is reassigned on every
     * call.
     */
    ViewHolder viewHolder;

    public SOHListAdaptor(Activity a, ArrayList<LinkedHashMap<String, String>> d) {
        activity = a;
        data = d;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewUtils = new ViewUtils(activity);

    }

    public int getCount() {
        return data.size();
    }

    /**
     * Returns the position itself, not the row's map, so callers must read data to get the
     * content.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        // Empties the static shared list every time any row is drawn, which includes redraws while
        // scrolling.
        NSDLApplication.soterdList.clear();

        // A new row is inflated only when no recycled view is given; its holder is kept as the
        // tag, so later calls skip the findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.inflate_new_soh, null);

            viewHolder.scheme_name = (TextView) convertView.findViewById(R.id.scheme_name);
            viewHolder.units = (TextView) convertView.findViewById(R.id.unit);
            viewHolder.total_units = (TextView) convertView.findViewById(R.id.unit_value);
            viewHolder.nav = (TextView) convertView.findViewById(R.id.nav);
            viewHolder.nav_value = (TextView) convertView.findViewById(R.id.nav_value);
            viewHolder.amount = (TextView) convertView.findViewById(R.id.amount);
            viewHolder.amount_value = (TextView) convertView.findViewById(R.id.amount_value);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map = data.get(position);

        viewHolder.scheme_name.setText(map.get("schemeName"));
        viewHolder.total_units.setText(map.get("units"));
        viewHolder.nav_value.setText(map.get("nav"));

        // DecimalFormat uses only the last grouping interval (three digits) and at most two
        // decimals with half-even rounding, so 1234567.891 becomes "1,234,567.89" and 1500.0
        // becomes "1,500".
        DecimalFormat df = new DecimalFormat("##,##,###.##");
        // A null or non-numeric value makes parseDouble throw, and nothing here catches it.
        String str = df.format(Double.parseDouble(map.get("value")));
        viewHolder.amount_value.setText(activity.getResources().getString(R.string.Rs)+" "+str);

        // Fonts are set on every call, so recycled rows keep them.
        viewUtils.setTypeFaceDroidSans(viewHolder.scheme_name);
        viewUtils.setTypeFaceDroidSans(viewHolder.units);
        viewUtils.setTypeFaceDroidSans(viewHolder.total_units);
        viewUtils.setTypeFaceDroidSans(viewHolder.nav);
        viewUtils.setTypeFaceDroidSans(viewHolder.nav_value);
        viewUtils.setTypeFaceDroidSans(viewHolder.amount);
        viewUtils.setTypeFaceDroidSans(viewHolder.amount_value);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(70, 70);
        layoutParams.setMargins(5, 15, 0, 0);

        return convertView;
    }

    /**
     * Caches the seven text views of one row and is stored in that row's tag.
     */
    static class ViewHolder {
        TextView scheme_name, units,nav,amount;
        TextView total_units,nav_value,amount_value;
    }
}
