/*
 * Shows a dialog whose content is the dialog_grievance_popup layout, with an OK button and a
 * negative button that each show a short toast and cancel the dialog. getInstance packs three
 * label strings into the fragment arguments, and onCreate copies them into fields before
 * onCreateDialog builds the AlertDialog.
 */
package nps.model;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import nps.nps.R;

public class DialogFragmentCommon extends DialogFragment {

    String strlable1, strlable2, strlable3;

    /**
     * The labels go into the arguments Bundle because the framework re-creates fragments with the
     * no-argument constructor and restores only those arguments.
     */
    public static DialogFragmentCommon getInstance(String lable1, String lable2, String lable3) {

         DialogFragmentCommon frag = new DialogFragmentCommon();

        Bundle args = new Bundle();
        args.putString("lable1",lable1);
        args.putString("lable2",lable2);
        args.putString("lable3",lable3);
        frag.setArguments(args);
        return frag;

    }

    /**
     * Needs arguments to be set, as getInstance does; without them getArguments() is null and the
     * getString calls throw.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strlable1 = getArguments().getString("lable1");
        strlable2 = getArguments().getString("lable2");
        strlable3 = getArguments().getString("lable3");
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // A null parent is passed because the view has no container until the builder sets it as
        // the dialog content.
        View view= inflater.inflate(R.layout.dialog_grievance_popup, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
         builder.setView(view);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Toast.makeText(getActivity(), "Ok", Toast.LENGTH_SHORT).show();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("Hiee", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
                dialog.cancel();
            }
        });
        return builder.create();
    }

}
