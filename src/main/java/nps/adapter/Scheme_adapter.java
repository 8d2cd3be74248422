/*
 * Fills a list view with one row per map and picks the row layout from the type string. For
 * "Active" in any case, a row shows schemeName, pfmName and the percentage under the scheme; for
 * any other type the scheme parts are hidden, the percentage sits beside pfmName, and both inner
 * layouts are set to fill their parent. Rows are reused through a ViewHolder kept in the view's
 * tag. The current holder is also kept in a field that setFont reads, so setFont only works on the
 * right row after getView has assigned it.
 */
package nps.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import nps.nps.R;
import nps.utils.ViewUtils;

public class Scheme_adapter extends BaseAdapter {
    Activity activity;
    ArrayList<LinkedHashMap<String, String>> data = new ArrayList<>();
    /**
     * Static, so every instance shares one inflater and each constructor replaces it.
     */
    private static LayoutInflater inflater = null;
    /**
     * Holder of the row that getView handled most recently; setFont styles this one.
     */
    ViewHolder viewHolder;
    String type;
    ViewUtils viewUtils;


    public Scheme_adapter(ArrayList<LinkedHashMap<String, String>> d, Activity a, String type_view) {
        activity = a;
        data = d;
        type = type_view;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewUtils = new ViewUtils(activity);

    }

    public int getCount() {
        return data.size();
    }

    /**
     * Returns the position itself as an Integer, not the row map.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        LinearLayout inside_layout, pfm_layout;
        TextView scheme_name_label, percentage_label, devider, bet_maarg_data, border_between;
        TextView divider_in_pfm, percentage_in_pfm;
        TextView divider_in_scheme, percentage_in_scheme;
        TextView pfm_name_label;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so layout params declared on the row's root in XML are not
            // applied.
            convertView = inflater.inflate(R.layout.inflate_add_schme_row, null);
            viewHolder.scheme_name_label = (TextView) convertView.findViewById(R.id.scheme_name_label);
            viewHolder.inside_layout = (LinearLayout) convertView.findViewById(R.id.inside_layout);
            viewHolder.pfm_layout = (LinearLayout) convertView.findViewById(R.id.pfm_layout);
            viewHolder.devider = (TextView) convertView.findViewById(R.id.devider);
            viewHolder.devider.setVisibility(View.VISIBLE);
            viewHolder.bet_maarg_data = (TextView) convertView.findViewById(R.id.bet_maarg_data);
            viewHolder.divider_in_pfm = (TextView) convertView.findViewById(R.id.divider_in_pfm);
            viewHolder.percentage_in_pfm = (TextView) convertView.findViewById(R.id.percentage_in_pfm);
            viewHolder.divider_in_scheme = (TextView) convertView.findViewById(R.id.divider_in_scheme);
            viewHolder.percentage_in_scheme = (TextView) convertView.findViewById(R.id.percentage_in_scheme);
            viewHolder.percentage_label = (TextView) convertView.findViewById(R.id.percentage_label);
            viewHolder.pfm_name_label = (TextView) convertView.findViewById(R.id.pfm_name_label);
            viewHolder.border_between = (TextView) convertView.findViewById(R.id.border_between);
            // border_between starts hidden on a new row, and both type branches then show it.
            viewHolder.border_between.setVisibility(View.GONE);
            // The holder is stored on the row view, so a recycled row skips the lookups above.
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        LinkedHashMap<String, String> responseMultiScheme = new LinkedHashMap<>();
        responseMultiScheme = data.get(position);
        // The type match ignores case, and every other value takes the second layout.
        if (type.equalsIgnoreCase("Active")) {
            viewHolder.scheme_name_label.setVisibility(View.VISIBLE);
            viewHolder.pfm_name_label.setVisibility(View.VISIBLE);
            viewHolder.bet_maarg_data.setVisibility(View.VISIBLE);
            viewHolder.border_between.setVisibility(View.VISIBLE);
            viewHolder.scheme_name_label.setText(responseMultiScheme.get("schemeName"));
            // A missing schPercentage key shows as "null%", because string concatenation turns
            // null into the text null.
            viewHolder.percentage_in_scheme.setText(responseMultiScheme.get("schPercentage") + "%");
            viewHolder.pfm_name_label.setText(responseMultiScheme.get("pfmName"));
        } else {
            viewHolder.devider.setVisibility(View.VISIBLE);
            viewHolder.scheme_name_label.setVisibility(View.GONE);
            viewHolder.divider_in_scheme.setVisibility(View.GONE);
            viewHolder.percentage_in_scheme.setVisibility(View.GONE);
            viewHolder.percentage_in_pfm.setVisibility(View.VISIBLE);
            viewHolder.divider_in_pfm.setVisibility(View.VISIBLE);
            // FILL_PARENT for both width and height makes inside_layout fill its parent; the same
            // is done for pfm_layout below.
            TableRow.LayoutParams lLayout = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT);
            viewHolder.inside_layout.setLayoutParams(lLayout);
            viewHolder.bet_maarg_data.setVisibility(View.GONE);
            viewHolder.border_between.setVisibility(View.VISIBLE);
            TableRow.LayoutParams lLayout1 = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT);
            viewHolder.pfm_name_label.setText(responseMultiScheme.get("pfmName"));
            viewHolder.percentage_in_pfm.setText(responseMultiScheme.get("schPercentage") + "%");
            viewHolder.pfm_layout.setLayoutParams(lLayout1);
        }

        // Runs after viewHolder is assigned above, so the fonts go to this row's views.
        setFont();
        return convertView;
    }

    /**
     * Fonts are reapplied on every getView call; the two percentage views get the regular face and
     * the labels get the other face.
     */
    public void setFont() {
        viewUtils.setTypeFaceDroidSans(viewHolder.scheme_name_label);
        viewUtils.setTypeFaceDroidSans(viewHolder.percentage_label);
        viewUtils.setTypeFaceDroidSans(viewHolder.pfm_name_label);
        viewUtils.setTypeFaceDroidSans(viewHolder.devider);
        viewUtils.setTypeFaceDroidSans(viewHolder.border_between);
        viewUtils.setTypeFaceDroidSansRegular(viewHolder.percentage_in_scheme);
        viewUtils.setTypeFaceDroidSansRegular(viewHolder.percentage_in_pfm);
    }
}
