/*
 * Inflates one row_xirr row per string in the list given to the constructor and styles the row's
 * three TextViews with ViewUtils. The list sets only the row count: binding writes an empty string
 * into txtTransactionDate and does not touch txtDate or txtAmount.
 */
package nps.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nps.nps.R;
import nps.utils.ViewUtils;

public class XIRRAdapter extends RecyclerView.Adapter<XIRRAdapter.DataObjectHolder> {

    private ArrayList<String> downtimMsgList;
    private ViewUtils viewUtils;
    private Activity mActivity;
    LayoutInflater layoutInflater;
    private Context context;

    public XIRRAdapter(Activity mActivity, Context context, ArrayList<String> downtimMsgList) {
        this.downtimMsgList = downtimMsgList;
        // ViewUtils is built from the context argument, while rows are inflated with the
        // LayoutInflater taken from mActivity here.
        viewUtils = new ViewUtils(context);
        layoutInflater = mActivity.getLayoutInflater();
        this.context = context;
    }

    @NonNull
    @Override
    public XIRRAdapter.DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_xirr, parent, false);
        XIRRAdapter.DataObjectHolder dataObjectHolder = new XIRRAdapter.DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull XIRRAdapter.DataObjectHolder holder, int position) {
        // Clears the transaction date on every bind, so a recycled row never shows text left from
        // an earlier one.
        holder.txtTransactionDate.setText("");

    }


    @Override
    public int getItemCount() {
        // The row count equals the list size; the list must be non-null.
        return downtimMsgList.size();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {

        TextView txtDate, txtAmount, txtTransactionDate;

        public DataObjectHolder(View itemView) {
            super(itemView);

            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            txtAmount = (TextView) itemView.findViewById(R.id.txtAmount);
            txtTransactionDate = (TextView) itemView.findViewById(R.id.txtTransactionDate);
            viewUtils.setTypeFaceDroidSans(txtDate);
            viewUtils.setTypeFaceDroidSans(txtAmount);
            viewUtils.setTypeFaceDroidSans(txtTransactionDate);
        }
    }
}
