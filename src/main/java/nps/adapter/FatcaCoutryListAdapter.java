/*
 * Adapts Country objects for a spinner, covering both the closed view and the dropdown rows.
 * ArrayAdapter builds or recycles each row from the given layout. named then overwrites the text
 * in textViewResourceId with the country's name and font, replacing the toString text that
 * ArrayAdapter puts there.
 */
package nps.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import nps.model.Country;
import nps.utils.ViewUtils;

/** A spinner of countries, each row showing the country's name in the given text view. */
public class FatcaCoutryListAdapter extends ArrayAdapter<Country> {

    private final int textViewResourceId;
    private final ViewUtils viewUtils;

    public FatcaCoutryListAdapter(Activity activity, int resource, int textViewResourceId, List<Country> countries) {
        super(activity, resource, textViewResourceId, countries);
        this.textViewResourceId = textViewResourceId;
        viewUtils = new ViewUtils(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return named(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return named(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Shared by both views. textViewResourceId must name a TextView inside the row layout, or the
     * cast or the setText call fails.
     */
    private View named(View row, int position) {
        TextView name = (TextView) row.findViewById(textViewResourceId);
        name.setText(getItem(position).getCountryName());
        viewUtils.setTypeFaceDroidSans(name);
        return row;
    }
}
