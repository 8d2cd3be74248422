/*
 * Shows one row per map with a name and a percentage: for type "Active" in any case the name is
 * schemeName, otherwise it is pfmName, and schPercentage gets a "%" suffix. Fonts are set once per
 * holder when it is created; txtPfm and txtAllocation are styled but are not given text here.
 */
package nps.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import nps.nps.R;
import nps.utils.ViewUtils;

public class SohNewAdaptor extends RecyclerView.Adapter<SohNewAdaptor.DataObjectHolder> {
    ArrayList<LinkedHashMap<String, String>> data;
    Activity activity;
    String type;
    ViewUtils viewUtils;

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView txtFundManager, txtPfm, txtAllocation;
        TextView txtAllocationPer;

        /**
         * Reads the adapter's viewUtils, which the constructor sets before any holder is made.
         */
        public DataObjectHolder(View itemView) {
            super(itemView);
            txtFundManager = (TextView) itemView.findViewById(R.id.txtFundManager);
            txtAllocationPer = (TextView) itemView.findViewById(R.id.txtAllocationPer);
            txtPfm = (TextView) itemView.findViewById(R.id.txtPfm);
            txtAllocation = (TextView) itemView.findViewById(R.id.txtAllocation);

            viewUtils.setTypeFaceDroidSansRegular(txtFundManager);
            viewUtils.setTypeFaceDroidSansRegular(txtAllocationPer);
            viewUtils.setTypeFaceDroidSans(txtPfm);
            viewUtils.setTypeFaceDroidSans(txtAllocation);
        }
    }

    public SohNewAdaptor(ArrayList<LinkedHashMap<String, String>> d, Activity a, String type_view) {
        activity = a;
        data = d;
        type = type_view;
        viewUtils = new ViewUtils(a);

    }


    @Override
    @NonNull
    public SohNewAdaptor.DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_soh_new, parent, false);
        return new SohNewAdaptor.DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SohNewAdaptor.DataObjectHolder viewHolder, int position) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        // The row map replaces the empty map made above; a missing name key shows as empty text,
        // and a missing schPercentage shows as "null%".
        map = data.get(position);
        // type is fixed at construction, so every row uses the same name key.
        if (type.equalsIgnoreCase("Active")) {
            viewHolder.txtFundManager.setText(map.get("schemeName"));
        } else {
            viewHolder.txtFundManager.setText(map.get("pfmName"));
        }
        viewHolder.txtAllocationPer.setText(map.get("schPercentage") + "%");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
