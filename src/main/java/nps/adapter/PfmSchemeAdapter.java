/*
 * Lists PFM entries by name, one row_selector row each, and reports taps to the listener supplied
 * at construction. Each tap passes the row's current adapter position and the tapped view. The
 * list is held by reference and read directly for count and binding.
 */
package nps.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nps.model.PFM;
import nps.nps.R;
import nps.utils.ViewUtils;

public class PfmSchemeAdapter extends RecyclerView.Adapter<PfmSchemeAdapter.DataObjectHolder> {
    private Activity mActivity;
    private MyClickListener listener;
    private ViewUtils viewUtils;
    private List<PFM> schemeLists;
    LayoutInflater layoutInflater;
    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

    public PfmSchemeAdapter(Activity mActivity, List<PFM> schemeLists, MyClickListener listener) {
        this.mActivity = mActivity;
        this.schemeLists = schemeLists;
        this.listener = listener;
        viewUtils = new ViewUtils(mActivity);
        // The inflater is taken once from the activity, rather than from each parent in
        // onCreateViewHolder.
        this.layoutInflater = mActivity.getLayoutInflater();
    }

    /**
     * An inner class so it can reach viewUtils; the font is set once, when the holder is built.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder{
        TextView txtHeader;

        public DataObjectHolder(View rooView) {
            super(rooView);
            txtHeader = (TextView) rooView.findViewById(R.id.txtHeader);
            viewUtils.setTypeFaceDroidSansRegular(txtHeader);
        }
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_selector, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, int i) {
        holder.txtHeader.setText(schemeLists.get(i).getPFMName());
       // Both the name view and the whole row forward taps, so the listener gets the same position
       // wherever in the row the tap lands.
       holder.txtHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so moves made after binding are reflected; the
                // listener is called without a null check.
                listener.onItemClick(holder.getAdapterPosition(), view);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(holder.getAdapterPosition(), view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return schemeLists.size();
    }
}
