/*
 * Shows a list of strings as HTML, one text view per row, with taps on links enabled. The list is
 * held by reference, and each holder gets its font once, when it is created.
 */
package nps.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nps.nps.R;
import nps.utils.ViewUtils;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.DataObjectHolder>{

    ArrayList<String> data = new ArrayList<String>();
    private static LayoutInflater inflater = null;
    ViewUtils viewUtils ;
    Activity activity;

    public NotificationAdapter(ArrayList<String> historyList, Activity context) {
        activity = context;
        data = historyList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        viewUtils = new ViewUtils(activity);
    }


    /**
     * Non-static so it can reach the adapter's viewUtils; the font is set once here when the
     * holder is built, not on every bind.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView txt_ack_label;

        public DataObjectHolder(View itemView) {
            super(itemView);

            txt_ack_label = (TextView) itemView.findViewById(R.id.textView14);
            viewUtils.setTypeFaceDroidSansRegular(txt_ack_label);
        }

        @Override
        public void onClick(View v) {

        }
    }



    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_notidfication, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Each string is parsed as HTML; LinkMovementMethod is what lets links in that text
        // respond to taps.
        holder.txt_ack_label.setText(Html.fromHtml(data.get(position)));
        holder.txt_ack_label.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so ids follow positions and change if items move.
        return position;
    }
}
