/*
 * Shows a list of schemes, each row with a tick box and a units field, and collects the units
 * typed into the ticked rows. Ticked positions live in all_positions and typed text lives in
 * percentage_values, both keyed by row position; each holder's text watcher writes into
 * percentage_values under the position it was given at its last bind. Binding restores the tick,
 * the text and the enabled state from these two collections, so the state outlives view recycling.
 * getSelectedRows later reads both to write wdrUnits into the row maps, and setOperation switches
 * rows to a read-only display of wdrUnits.
 */
package nps.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nps.nps.R;
import nps.utils.ViewUtils;

public class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.DataObjectHolder> {
    /**
     * Row maps are read by key: schemeName, freeUnits and wdrUnits.
     */
    private ArrayList<LinkedHashMap<String, String>> mDataset;
    /**
     * Positions of ticked rows in the order they were ticked; the tick path checks before adding,
     * so each position is listed once.
     */
    ArrayList<Integer> all_positions;
    private Activity mActivity;
    /**
     * Latest text of each row's units field, keyed by position; unticking clears the field, and
     * the watcher then stores that empty text for the row.
     */
    HashMap<Integer, String> percentage_values;
    LayoutInflater layoutInflater;
    private ViewUtils viewUtils;

    /**
     * Uses the adapter's viewUtils, which the constructor sets before any holder can be created.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {
        TextView scheme_name, txt_wid;
        TextView avlaibel_units;
        CheckBox checkBox;
        EditText edtUnits;
        public MyCustomEditTextListener myCustomEditTextListener;

        public DataObjectHolder(View itemView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            scheme_name = (TextView) itemView.findViewById(R.id.scheme);
            txt_wid = (TextView) itemView.findViewById(R.id.txt_wid);
            this.myCustomEditTextListener = myCustomEditTextListener;
            avlaibel_units = (TextView) itemView.findViewById(R.id.avlaibel_units);
            checkBox = (CheckBox) itemView.findViewById(R.id.scheme_chk);
            edtUnits = (EditText) itemView.findViewById(R.id.units_wid);
            // DecimalDigitsInputFilter(12, 4) builds a pattern of at most eleven integer digits
            // and three decimal digits; the filter below shows how the check is made.
            edtUnits.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12, 4)});
            // One watcher per holder, kept for the holder's whole life; only its position changes
            // at each bind.
            edtUnits.addTextChangedListener(myCustomEditTextListener);

            viewUtils.setTypeFaceDroidSansRegular(scheme_name);
            viewUtils.setTypeFaceDroidSansRegular(avlaibel_units);
            viewUtils.setTypeFaceDroidSansRegular(txt_wid);
            viewUtils.setTypeFaceDroidSansRegular(edtUnits);

        }


    }

    public SchemeAdapter(Activity mActivity, ArrayList<LinkedHashMap<String, String>> myDataset) {
        this.mActivity = mActivity;
        this.mDataset = myDataset;
        layoutInflater = mActivity.getLayoutInflater();
        all_positions = new ArrayList<>();
        percentage_values = new HashMap<>();
        viewUtils = new ViewUtils(mActivity);

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.scheme_widrawl_layout, parent, false);
        return new DataObjectHolder(view, new MyCustomEditTextListener());
    }

    /**
     * Read at every bind; when false, rows become read-only displays of wdrUnits, so setOperation
     * has to be called before the rows are bound.
     */
    boolean operational = true;

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        // This must run before the setText below, because restoring the text fires the watcher,
        // which stores the text under the position set here.
        holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());

        LinkedHashMap<String, String> map = mDataset.get(position);
        holder.scheme_name.setText(map.get("schemeName"));
        holder.avlaibel_units.setText(map.get("freeUnits"));
        // Tick and typed text are restored from the stored selection; the old listener is
        // detached first so restoring the tick does not fire it.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkIfPositionAlreadyExists(all_positions, position));
        // A position with no stored text gets null here, which the field shows as empty.
        holder.edtUnits.setText(percentage_values.get(position));
        // The field is enabled on bind only for a ticked row.
        holder.edtUnits.setEnabled(holder.checkBox.isChecked());

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                try {
                    if (b) {
                        // The guard keeps all_positions free of duplicates if the tick fires twice
                        // for one row.
                        if (!checkIfPositionAlreadyExists(all_positions, position)) {
                            all_positions.add(position);
                            // Rebinding restores the row from the selection, which now holds this
                            // position, so the field is enabled; focusing comes after this call.
                            onBindViewHolder(holder, position);
                            holder.edtUnits.setEnabled(true);
                            holder.edtUnits.requestFocus();
                        }
                    } else {
                        // Removes the position by value; nothing is removed when it is not
                        // listed.
                        all_positions.remove(Integer.valueOf(position));
                        onBindViewHolder(holder, position);
                        // Clearing the field fires the watcher, so the stored text for this
                        // position becomes empty too.
                        holder.edtUnits.setText("");
                        holder.edtUnits.setEnabled(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Only visibility and text change here; a non-operational row shows the stored wdrUnits in
        // place of the tick box and the units field.
        if (!operational) {
            holder.checkBox.setVisibility(View.GONE);
            holder.edtUnits.setVisibility(View.GONE);
            holder.txt_wid.setVisibility(View.VISIBLE);
            holder.txt_wid.setText(map.get("wdrUnits"));
        }

    }

    /**
     * A linear scan that unboxes each Integer and compares it by value, so each call costs one
     * pass over the ticked positions.
     */
    public boolean checkIfPositionAlreadyExists(ArrayList<Integer> a_ary, int position) {
        for (Integer s : a_ary) {
            if (position == s) {
                return true;
            }
        }
        return false;
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Copies each ticked row's typed value into its own row map under wdrUnits, so the maps in the
     * dataset are changed in place. A ticked row with no typed entry gives a null string, and
     * BigDecimal throws on that; empty or non-numeric text throws NumberFormatException.
     */
    public ArrayList<LinkedHashMap<String, String>> getSelectedRows() throws NumberFormatException {
        ArrayList<LinkedHashMap<String, String>> data = new ArrayList<>();
        // Rows come back in the order they were ticked, not in dataset order.
        for (int pos : all_positions) {
            LinkedHashMap<String, String> map = mDataset.get(pos);
            // The stored text is normalised, so for example "10.50" is written back
            // as "10.5".
            BigDecimal dwrUnit = new BigDecimal(percentage_values.get(pos)).stripTrailingZeros();
            // Example: "10" strips to 1E+1 with scale -1, so it becomes "10.0"; "0.000" strips to
            // zero and becomes "0.0" as well.
            if (dwrUnit.scale() < 1 || dwrUnit.signum() == 0) {
                dwrUnit = dwrUnit.setScale(1);
            }
            map.put("wdrUnits", dwrUnit.toPlainString());
            data.add(map);
        }
        return data;
    }

    /**
     * Only the list is swapped; nothing is notified, and the stored ticks and texts, which are
     * keyed by position, are kept.
     */
    public void setDataSet(ArrayList<LinkedHashMap<String, String>> dataSet) {
        this.mDataset = dataSet;

    }

    /**
     * Accepts or rejects an edit by matching the field's current text (dest) against the pattern;
     * the incoming characters are not part of the match.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (12, 4) the pattern allows up to eleven digits followed by an optional dot with
            // up to three digits, or empty text, or a lone dot.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0,"
                    + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = mPattern.matcher(dest);
            // Returning "" drops the inserted characters and null keeps the edit as typed.
            // Example: "12.345" matches, so one more digit is accepted, giving "12.3456", and
            // after that every further insertion is rejected.
            if (!matcher.matches())
                return "";
            return null;
        }
    }

    public void setOperation(boolean operation) {
        this.operational = operation;
    }

    private class MyCustomEditTextListener implements TextWatcher {
        /**
         * The row position this watcher writes under, set from onBindViewHolder.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Each change replaces the stored text with the field's whole current text.
            percentage_values.put(position, charSequence.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // no op
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // no op
        }
    }
}
