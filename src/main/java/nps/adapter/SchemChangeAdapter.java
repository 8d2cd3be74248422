/*
 * Shows scheme allocation rows from string maps keyed "schemeName", "pfmName" and "schPercentage".
 * The type string passed to the constructor picks one of two layouts for every row. "Active" shows
 * the scheme name, its percentage and bet_maarg_data. Any other type hides those views and shows
 * the percentage next to the PFM name, stretching the PFM layout to fill the row. The holder sets
 * the Droid Sans font on its text views once, when it is created.
 */
package nps.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import nps.nps.R;
import nps.utils.ViewUtils;

public class SchemChangeAdapter extends RecyclerView.Adapter<SchemChangeAdapter.DataObjectHolder>{
    /**
     * The constructor replaces this empty default with the caller's list, and keeps that list
     * without copying it.
     */
    ArrayList<LinkedHashMap<String,String>> data = new ArrayList<>();
    Activity activity;
    String type;
    ViewUtils viewUtils;
    /**
     * type_view is fixed for the adapter's lifetime, so every row takes the same branch in
     * onBindViewHolder.
     */
    public SchemChangeAdapter(ArrayList<LinkedHashMap<String,String>> data,Activity activity,String type_view) {
        this.activity = activity;
        this.data = data;
        type = type_view;
        viewUtils = new ViewUtils(activity);
    }


    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_add_schme_row, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;

    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        LinkedHashMap<String,String> oneData = new LinkedHashMap<>();
        oneData = data.get(position);
        // Compared ignoring case, so "ACTIVE" or "active" takes this branch; any other value,
        // including an empty string, takes the else branch.
        if(type.equalsIgnoreCase("Active")) {
            /*
            * Active items show the scheme name, bet_maarg_data and the border.
             */
            holder.scheme_name_label.setVisibility(View.VISIBLE);
            holder.pfm_name_label.setVisibility(View.VISIBLE);
            holder.bet_maarg_data.setVisibility(View.VISIBLE);
            holder.border_between.setVisibility(View.VISIBLE);
            holder.scheme_name_label.setText(oneData.get("schemeName"));
            // LinkedHashMap.get returns null for a missing key, and string concatenation then
            // shows "null%".
            holder.percentage_in_scheme.setText(oneData.get("schPercentage") + "%");
            holder.pfm_name_label.setText(oneData.get("pfmName"));
        }
        else{
            holder.devider.setVisibility(View.VISIBLE);
            /*
            Other items hide the scheme columns and bet_maarg_data and show the percentage beside the PFM.
             */
            holder.scheme_name_label.setVisibility(View.GONE);
            holder.divider_in_scheme.setVisibility(View.GONE);
            holder.percentage_in_scheme.setVisibility(View.GONE);
            holder.percentage_in_pfm.setVisibility(View.VISIBLE);
            holder.divider_in_pfm.setVisibility(View.VISIBLE);
            // inside_layout gets TableRow.LayoutParams that match the parent in both width and
            // height.
            TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.inside_layout.setLayoutParams(params);
            holder.bet_maarg_data.setVisibility(View.GONE);
            holder.border_between.setVisibility(View.VISIBLE);
            TableRow.LayoutParams params2 = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.pfm_name_label.setText(oneData.get("pfmName"));
            holder.percentage_in_pfm.setText(oneData.get("schPercentage") + "%");
            // pfm_layout also matches its parent in both dimensions, so the PFM name and its
            // percentage take the space freed by the hidden scheme views.
            holder.pfm_layout.setLayoutParams(params2);



        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        /**
         * percentage_label is looked up and given the font, but onBindViewHolder never changes it.
         */
        TextView scheme_name_label, percentage_label, pfm_name_label,devider, bet_maarg_data,
                divider_in_pfm, percentage_in_pfm, divider_in_scheme, percentage_in_scheme,
                border_between;
        LinearLayout inside_layout,pfm_layout;

        /**
         * Each view is looked up by its id once per inflated row, and the ten text views get the
         * Droid Sans font from the adapter's viewUtils.
         */
        public DataObjectHolder(View itemView) {
            super(itemView);
            scheme_name_label = (TextView) itemView.findViewById(R.id.scheme_name_label);
            percentage_label = (TextView) itemView.findViewById(R.id.percentage_label);
            pfm_name_label = (TextView) itemView.findViewById(R.id.pfm_name_label);
            devider = (TextView) itemView.findViewById(R.id.devider);
            bet_maarg_data = (TextView) itemView.findViewById(R.id.bet_maarg_data);

            inside_layout = (LinearLayout) itemView.findViewById(R.id.inside_layout);
            pfm_layout = (LinearLayout) itemView.findViewById(R.id.pfm_layout);

            divider_in_pfm = (TextView) itemView.findViewById(R.id.divider_in_pfm);
            percentage_in_pfm = (TextView) itemView.findViewById(R.id.percentage_in_pfm);
            divider_in_scheme = (TextView) itemView.findViewById(R.id.divider_in_scheme);
            percentage_in_scheme = (TextView) itemView.findViewById(R.id.percentage_in_scheme);

            border_between = (TextView) itemView.findViewById(R.id.border_between);

            viewUtils.setTypeFaceDroidSans(scheme_name_label);
            viewUtils.setTypeFaceDroidSans(percentage_label);
            viewUtils.setTypeFaceDroidSans(pfm_name_label);
            viewUtils.setTypeFaceDroidSans(bet_maarg_data);
            viewUtils.setTypeFaceDroidSans(devider);
            viewUtils.setTypeFaceDroidSans(divider_in_pfm);
            viewUtils.setTypeFaceDroidSans(percentage_in_pfm);
            viewUtils.setTypeFaceDroidSans(percentage_in_scheme);
            viewUtils.setTypeFaceDroidSans(divider_in_scheme);
            viewUtils.setTypeFaceDroidSans(border_between);

        }
    }
}
