/*
 * Holds typed references to the id-tagged views of the fragment_address_update layout, so callers
 * can reach each view without looking it up again. A caller either inflates the layout through one
 * of the two inflate overloads, which pass the new root to bind, or calls bind on a root view it
 * already has. bind looks up each view in a fixed order and stops at the first id it cannot find,
 * throwing with that id's resource name. If every lookup succeeds, bind passes all the views to
 * the private constructor. The result never changes: each reference is a final field set once, and
 * getRoot returns the LinearLayout the lookups started from.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nps.nps.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its only constructor is private, so the static methods below are the only way to get an
 * instance. Each instance therefore comes from a bind call that found every view.
 */
public final class FragmentAddressUpdateBinding implements ViewBinding {
    /**
     * The view bind searched from, kept private and exposed only through getRoot. bind casts the
     * given root to LinearLayout before storing it, so a root of any other type fails there with
     * ClassCastException and never reaches this field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike the other fields this name starts with a capital, because each field is named after
     * its view id and the id here is NewAddress as written. The matching lookup is the first one
     * in bind, so a layout without this id fails before any other view is checked.
     */
    @NonNull
    public final TextView NewAddress;

    /**
     * The four Button fields are plain references. Nothing in this file sets listeners, text or
     * visibility on them, so all behaviour is attached by whatever code holds the binding.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnGenerateOtp;

    @NonNull
    public final Button btnRegenerateOtp;

    @NonNull
    public final Button btnSubmitOtp;

    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardView2;

    /**
     * Field names drop the underscores of their ids and capitalise the letter that follows. For
     * example, the id edt_aa_otp becomes edtAaOtp, and layout_button_set2 becomes
     * layoutButtonSet2. The field type is the type the layout declares for that id.
     */
    @NonNull
    public final TextInputEditText edtAaOtp;

    /**
     * Looked up by its own id, independently of edtAaOtp. Whether one view sits inside the other
     * is not checked here; each only has to exist somewhere under the root.
     */
    @NonNull
    public final TextInputLayout etPasswordLayout;

    @NonNull
    public final ImageView imgdot1;

    @NonNull
    public final ImageView imgdot2;

    @NonNull
    public final ImageView imgdot3;

    /**
     * layoutAdd0 to layoutAdd6 are seven separate rows, numbered from 0. Each has its own field
     * and its own lookup in bind, so adding an eighth row to the layout needs a new field, a new
     * constructor parameter, a new assignment and a new lookup.
     */
    @NonNull
    public final LinearLayout layoutAdd0;

    @NonNull
    public final LinearLayout layoutAdd1;

    @NonNull
    public final LinearLayout layoutAdd2;

    @NonNull
    public final LinearLayout layoutAdd3;

    @NonNull
    public final LinearLayout layoutAdd4;

    @NonNull
    public final LinearLayout layoutAdd5;

    @NonNull
    public final LinearLayout layoutAdd6;

    @NonNull
    public final LinearLayout layoutButtonSet2;

    @NonNull
    public final LinearLayout layoutLocality;

    /**
     * layoutNewAdd0 to layoutNewAdd6 mirror the layoutAdd rows. The id behind layoutNewAdd2 is
     * spelled layoutNew_Add2, unlike its neighbours' layout_NewAddN, and bind uses that exact
     * spelling.
     */
    @NonNull
    public final LinearLayout layoutNewAdd0;

    @NonNull
    public final LinearLayout layoutNewAdd1;

    @NonNull
    public final LinearLayout layoutNewAdd2;

    @NonNull
    public final LinearLayout layoutNewAdd3;

    @NonNull
    public final LinearLayout layoutNewAdd4;

    @NonNull
    public final LinearLayout layoutNewAdd5;

    @NonNull
    public final LinearLayout layoutNewAdd6;

    @NonNull
    public final LinearLayout layoutNewAddRoadStreet;

    @NonNull
    public final LinearLayout layoutNewLocality;

    @NonNull
    public final LinearLayout layoutRoadStreet;

    /**
     * These four LinearLayout fields group whole sections of the screen, not single rows. Like
     * every other field they must exist in the layout, even if callers later hide them.
     */
    @NonNull
    public final LinearLayout llExistingAdd;

    @NonNull
    public final LinearLayout llNewAdd;

    @NonNull
    public final LinearLayout llNote;

    @NonNull
    public final LinearLayout llOtp;

    /**
     * rlNote1 to rlNote3 are RelativeLayout, not LinearLayout. The lookup in bind assigns to a
     * RelativeLayout local, so a layout that declares one of these ids with another view type
     * fails with ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final RelativeLayout rlNote1;

    @NonNull
    public final RelativeLayout rlNote2;

    @NonNull
    public final RelativeLayout rlNote3;

    /**
     * Each txtAddN has a matching txtAddNValue, and both are looked up in that order for each N
     * from 0 to 6. The same label-then-value pairing holds for the Locality, RoadStreet, NewAdd,
     * NewLocality and NewAddRoadStreet fields.
     */
    @NonNull
    public final TextView txtAdd0;

    @NonNull
    public final TextView txtAdd0Value;

    @NonNull
    public final TextView txtAdd1;

    @NonNull
    public final TextView txtAdd1Value;

    @NonNull
    public final TextView txtAdd2;

    @NonNull
    public final TextView txtAdd2Value;

    @NonNull
    public final TextView txtAdd3;

    @NonNull
    public final TextView txtAdd3Value;

    @NonNull
    public final TextView txtAdd4;

    @NonNull
    public final TextView txtAdd4Value;

    @NonNull
    public final TextView txtAdd5;

    @NonNull
    public final TextView txtAdd5Value;

    @NonNull
    public final TextView txtAdd6;

    @NonNull
    public final TextView txtAdd6Value;

    @NonNull
    public final TextView txtCorrespondance;

    @NonNull
    public final TextView txtExistingAddress;

    @NonNull
    public final TextView txtLocality;

    @NonNull
    public final TextView txtLocalityValue;

    @NonNull
    public final TextView txtNewAdd0;

    @NonNull
    public final TextView txtNewAdd0Value;

    @NonNull
    public final TextView txtNewAdd1;

    @NonNull
    public final TextView txtNewAdd1Value;

    @NonNull
    public final TextView txtNewAdd2;

    @NonNull
    public final TextView txtNewAdd2Value;

    @NonNull
    public final TextView txtNewAdd3;

    @NonNull
    public final TextView txtNewAdd3Value;

    @NonNull
    public final TextView txtNewAdd4;

    @NonNull
    public final TextView txtNewAdd4Value;

    @NonNull
    public final TextView txtNewAdd5;

    @NonNull
    public final TextView txtNewAdd5Value;

    @NonNull
    public final TextView txtNewAdd6;

    @NonNull
    public final TextView txtNewAdd6Value;

    @NonNull
    public final TextView txtNewAddRoadStreet;

    @NonNull
    public final TextView txtNewAddRoadStreetValue;

    @NonNull
    public final TextView txtNewLocality;

    @NonNull
    public final TextView txtNewLocalityValue;

    @NonNull
    public final TextView txtNote;

    @NonNull
    public final TextView txtNote1;

    @NonNull
    public final TextView txtNote2;

    @NonNull
    public final TextView txtNote3;

    @NonNull
    public final TextView txtRoadStreet;

    @NonNull
    public final TextView txtRoadStreetValue;

    /**
     * A ScrollView despite the txt prefix. The type comes from the local it is assigned to in
     * bind, not from the name.
     */
    @NonNull
    public final ScrollView txtScrollview;

    /**
     * Takes every view as its own argument and stores it unchanged. Many parameters share the type
     * TextView or LinearLayout, so the argument list in bind must follow this parameter order
     * exactly. Swapping two same-typed arguments still compiles but wires a field to the wrong
     * view.
     */
    private FragmentAddressUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView NewAddress,
            @NonNull Button btnCancel, @NonNull Button btnGenerateOtp, @NonNull Button btnRegenerateOtp,
            @NonNull Button btnSubmitOtp, @NonNull CardView cardView1, @NonNull CardView cardView2,
            @NonNull TextInputEditText edtAaOtp, @NonNull TextInputLayout etPasswordLayout, @NonNull ImageView imgdot1,
            @NonNull ImageView imgdot2, @NonNull ImageView imgdot3, @NonNull LinearLayout layoutAdd0,
            @NonNull LinearLayout layoutAdd1, @NonNull LinearLayout layoutAdd2, @NonNull LinearLayout layoutAdd3,
            @NonNull LinearLayout layoutAdd4, @NonNull LinearLayout layoutAdd5, @NonNull LinearLayout layoutAdd6,
            @NonNull LinearLayout layoutButtonSet2, @NonNull LinearLayout layoutLocality,
            @NonNull LinearLayout layoutNewAdd0, @NonNull LinearLayout layoutNewAdd1,
            @NonNull LinearLayout layoutNewAdd2, @NonNull LinearLayout layoutNewAdd3,
            @NonNull LinearLayout layoutNewAdd4, @NonNull LinearLayout layoutNewAdd5,
            @NonNull LinearLayout layoutNewAdd6, @NonNull LinearLayout layoutNewAddRoadStreet,
            @NonNull LinearLayout layoutNewLocality, @NonNull LinearLayout layoutRoadStreet,
            @NonNull LinearLayout llExistingAdd, @NonNull LinearLayout llNewAdd, @NonNull LinearLayout llNote,
            @NonNull LinearLayout llOtp, @NonNull RelativeLayout rlNote1, @NonNull RelativeLayout rlNote2,
            @NonNull RelativeLayout rlNote3, @NonNull TextView txtAdd0, @NonNull TextView txtAdd0Value,
            @NonNull TextView txtAdd1, @NonNull TextView txtAdd1Value, @NonNull TextView txtAdd2,
            @NonNull TextView txtAdd2Value, @NonNull TextView txtAdd3, @NonNull TextView txtAdd3Value,
            @NonNull TextView txtAdd4, @NonNull TextView txtAdd4Value, @NonNull TextView txtAdd5,
            @NonNull TextView txtAdd5Value, @NonNull TextView txtAdd6, @NonNull TextView txtAdd6Value,
            @NonNull TextView txtCorrespondance, @NonNull TextView txtExistingAddress, @NonNull TextView txtLocality,
            @NonNull TextView txtLocalityValue, @NonNull TextView txtNewAdd0, @NonNull TextView txtNewAdd0Value,
            @NonNull TextView txtNewAdd1, @NonNull TextView txtNewAdd1Value, @NonNull TextView txtNewAdd2,
            @NonNull TextView txtNewAdd2Value, @NonNull TextView txtNewAdd3, @NonNull TextView txtNewAdd3Value,
            @NonNull TextView txtNewAdd4, @NonNull TextView txtNewAdd4Value, @NonNull TextView txtNewAdd5,
            @NonNull TextView txtNewAdd5Value, @NonNull TextView txtNewAdd6, @NonNull TextView txtNewAdd6Value,
            @NonNull TextView txtNewAddRoadStreet, @NonNull TextView txtNewAddRoadStreetValue,
            @NonNull TextView txtNewLocality, @NonNull TextView txtNewLocalityValue, @NonNull TextView txtNote,
            @NonNull TextView txtNote1, @NonNull TextView txtNote2, @NonNull TextView txtNote3,
            @NonNull TextView txtRoadStreet, @NonNull TextView txtRoadStreetValue, @NonNull ScrollView txtScrollview) {
        // No null checks happen here. The @NonNull promise on each field holds only because bind
        // reaches this constructor after every lookup has returned a non-null view.
        this.rootView = rootView;
        this.NewAddress = NewAddress;
        this.btnCancel = btnCancel;
        this.btnGenerateOtp = btnGenerateOtp;
        this.btnRegenerateOtp = btnRegenerateOtp;
        this.btnSubmitOtp = btnSubmitOtp;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.edtAaOtp = edtAaOtp;
        this.etPasswordLayout = etPasswordLayout;
        this.imgdot1 = imgdot1;
        this.imgdot2 = imgdot2;
        this.imgdot3 = imgdot3;
        this.layoutAdd0 = layoutAdd0;
        this.layoutAdd1 = layoutAdd1;
        this.layoutAdd2 = layoutAdd2;
        this.layoutAdd3 = layoutAdd3;
        this.layoutAdd4 = layoutAdd4;
        this.layoutAdd5 = layoutAdd5;
        this.layoutAdd6 = layoutAdd6;
        this.layoutButtonSet2 = layoutButtonSet2;
        this.layoutLocality = layoutLocality;
        this.layoutNewAdd0 = layoutNewAdd0;
        this.layoutNewAdd1 = layoutNewAdd1;
        this.layoutNewAdd2 = layoutNewAdd2;
        this.layoutNewAdd3 = layoutNewAdd3;
        this.layoutNewAdd4 = layoutNewAdd4;
        this.layoutNewAdd5 = layoutNewAdd5;
        this.layoutNewAdd6 = layoutNewAdd6;
        this.layoutNewAddRoadStreet = layoutNewAddRoadStreet;
        this.layoutNewLocality = layoutNewLocality;
        this.layoutRoadStreet = layoutRoadStreet;
        this.llExistingAdd = llExistingAdd;
        this.llNewAdd = llNewAdd;
        this.llNote = llNote;
        this.llOtp = llOtp;
        this.rlNote1 = rlNote1;
        this.rlNote2 = rlNote2;
        this.rlNote3 = rlNote3;
        this.txtAdd0 = txtAdd0;
        this.txtAdd0Value = txtAdd0Value;
        this.txtAdd1 = txtAdd1;
        this.txtAdd1Value = txtAdd1Value;
        this.txtAdd2 = txtAdd2;
        this.txtAdd2Value = txtAdd2Value;
        this.txtAdd3 = txtAdd3;
        this.txtAdd3Value = txtAdd3Value;
        this.txtAdd4 = txtAdd4;
        this.txtAdd4Value = txtAdd4Value;
        this.txtAdd5 = txtAdd5;
        this.txtAdd5Value = txtAdd5Value;
        this.txtAdd6 = txtAdd6;
        this.txtAdd6Value = txtAdd6Value;
        this.txtCorrespondance = txtCorrespondance;
        this.txtExistingAddress = txtExistingAddress;
        this.txtLocality = txtLocality;
        this.txtLocalityValue = txtLocalityValue;
        this.txtNewAdd0 = txtNewAdd0;
        this.txtNewAdd0Value = txtNewAdd0Value;
        this.txtNewAdd1 = txtNewAdd1;
        this.txtNewAdd1Value = txtNewAdd1Value;
        this.txtNewAdd2 = txtNewAdd2;
        this.txtNewAdd2Value = txtNewAdd2Value;
        this.txtNewAdd3 = txtNewAdd3;
        this.txtNewAdd3Value = txtNewAdd3Value;
        this.txtNewAdd4 = txtNewAdd4;
        this.txtNewAdd4Value = txtNewAdd4Value;
        this.txtNewAdd5 = txtNewAdd5;
        this.txtNewAdd5Value = txtNewAdd5Value;
        this.txtNewAdd6 = txtNewAdd6;
        this.txtNewAdd6Value = txtNewAdd6Value;
        this.txtNewAddRoadStreet = txtNewAddRoadStreet;
        this.txtNewAddRoadStreetValue = txtNewAddRoadStreetValue;
        this.txtNewLocality = txtNewLocality;
        this.txtNewLocalityValue = txtNewLocalityValue;
        this.txtNote = txtNote;
        this.txtNote1 = txtNote1;
        this.txtNote2 = txtNote2;
        this.txtNote3 = txtNote3;
        this.txtRoadStreet = txtRoadStreet;
        this.txtRoadStreetValue = txtRoadStreetValue;
        this.txtScrollview = txtScrollview;
    }

    /**
     * Narrows the return type from View, as declared by ViewBinding, to LinearLayout. Callers
     * holding this class directly get the concrete root type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. LayoutInflater then has no container to build
     * layout params from, so the root's layout_ attributes are not applied until the caller adds
     * the root to a parent.
     */
    @NonNull
    public static FragmentAddressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Shared path for both overloads: inflate, optionally attach, then bind. A missing view makes
     * bind throw, so the caller gets either a fully wired binding or an exception, never a partly
     * filled one.
     */
    @NonNull
    public static FragmentAddressUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false as the attach flag even when the caller asks to attach. With true,
        // LayoutInflater would return the parent instead of the inflated root, and bind would then
        // search, cast and store the wrong view. The parent is still passed so the root gets
        // layout params generated by that parent.
        View root = inflater.inflate(R.layout.fragment_address_update, parent, false);
        // Attaching is done by hand after inflation. A caller that passes true must also pass a
        // non-null parent, because parent is used here without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound after it has been attached, so if bind throws, the root stays inside
        // the parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds every required id, whether it was just inflated or
     * obtained some other way. Each id is resolved once, so later access through the fields does
     * no lookups.
     */
    @NonNull
    public static FragmentAddressUpdateBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after the block can still read it. It
        // always holds the id of the lookup that was running when control left the block.
        int id;
        // Each failed lookup jumps out of this labeled block with break, skipping the return at
        // its end and falling through to the throw. The block only exits normally by returning, so
        // reaching the lines after it always means a view was missing.
        missingId: {
            // The id is stored before each lookup, not after, so a break leaves the failing id in
            // place. For example, if NewAddress exists but btnCancel does not, id holds the
            // btnCancel id at the break, and none of the later lookups run.
            id = R.id.NewAddress;
            // ViewBindings.findChildViewById returns null when no view under rootView has the id.
            // The generic result is cast to the local's declared type on assignment, so a view
            // found with the wrong type throws ClassCastException here.
            TextView NewAddress = ViewBindings.findChildViewById(rootView, id);
            if (NewAddress == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnGenerateOtp;
            Button btnGenerateOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnGenerateOtp == null) {
                break missingId;
            }

            id = R.id.btnRegenerateOtp;
            Button btnRegenerateOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnRegenerateOtp == null) {
                break missingId;
            }

            id = R.id.btnSubmitOtp;
            Button btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitOtp == null) {
                break missingId;
            }

            id = R.id.cardView1;
            CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            // The id is edt_aa_otp while the local is edtAaOtp. Both this line and the field must
            // change together if the id changes in the layout.
            id = R.id.edt_aa_otp;
            TextInputEditText edtAaOtp = ViewBindings.findChildViewById(rootView, id);
            if (edtAaOtp == null) {
                break missingId;
            }

            id = R.id.etPasswordLayout;
            TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordLayout == null) {
                break missingId;
            }

            id = R.id.imgdot1;
            ImageView imgdot1 = ViewBindings.findChildViewById(rootView, id);
            if (imgdot1 == null) {
                break missingId;
            }

            id = R.id.imgdot2;
            ImageView imgdot2 = ViewBindings.findChildViewById(rootView, id);
            if (imgdot2 == null) {
                break missingId;
            }

            id = R.id.imgdot3;
            ImageView imgdot3 = ViewBindings.findChildViewById(rootView, id);
            if (imgdot3 == null) {
                break missingId;
            }

            id = R.id.layout_Add0;
            LinearLayout layoutAdd0 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd0 == null) {
                break missingId;
            }

            id = R.id.layout_Add1;
            LinearLayout layoutAdd1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd1 == null) {
                break missingId;
            }

            id = R.id.layout_Add2;
            LinearLayout layoutAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd2 == null) {
                break missingId;
            }

            id = R.id.layout_Add3;
            LinearLayout layoutAdd3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd3 == null) {
                break missingId;
            }

            id = R.id.layout_Add4;
            LinearLayout layoutAdd4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd4 == null) {
                break missingId;
            }

            id = R.id.layout_Add5;
            LinearLayout layoutAdd5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd5 == null) {
                break missingId;
            }

            id = R.id.layout_Add6;
            LinearLayout layoutAdd6 = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd6 == null) {
                break missingId;
            }

            // Only one button set is looked up. No view with a layout_button_set1 id is bound, so
            // this binding gives no reference to one even if the layout contains it.
            id = R.id.layout_button_set2;
            LinearLayout layoutButtonSet2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonSet2 == null) {
                break missingId;
            }

            id = R.id.layout_Locality;
            LinearLayout layoutLocality = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocality == null) {
                break missingId;
            }

            id = R.id.layout_NewAdd0;
            LinearLayout layoutNewAdd0 = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewAdd0 == null) {
                break missingId;
            }

            id = R.id.layout_NewAdd1;
            LinearLayout layoutNewAdd1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewAdd1 == null) {
                break missingId;
            }

            // Uses the spelling layoutNew_Add2, which breaks the layout_NewAddN pattern of the
            // lookups around it. Copying this line for a new row without checking the spelling can
            // point at an id that does not exist.
            id = R.id.layoutNew_Add2;
            LinearLayout layoutNewAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewAdd2 == null) {
                break missingId;
            }

            id = R.id.layout_NewAdd3;
            LinearLayout layoutNewAdd3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewAdd3 == null) {
                break missingId;
            }

            id = R.id.layout_NewAdd4;
            LinearLayout layoutNewAdd4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewAdd4 == null) {
                break missingId;
            }

            id = R.id.layout_NewAdd5;
            LinearLayout layoutNewAdd5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewAdd5 == null) {
                break missingId;
            }

            id = R.id.layout_NewAdd6;
            LinearLayout layoutNewAdd6 = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewAdd6 == null) {
                break missingId;
            }

            id = R.id.layout_NewAdd_Road_Street;
            LinearLayout layoutNewAddRoadStreet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewAddRoadStreet == null) {
                break missingId;
            }

            id = R.id.layout_NewLocality;
            LinearLayout layoutNewLocality = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewLocality == null) {
                break missingId;
            }

            id = R.id.layout_road_street;
            LinearLayout layoutRoadStreet = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoadStreet == null) {
                break missingId;
            }

            id = R.id.llExistingAdd;
            LinearLayout llExistingAdd = ViewBindings.findChildViewById(rootView, id);
            if (llExistingAdd == null) {
                break missingId;
            }

            id = R.id.llNewAdd;
            LinearLayout llNewAdd = ViewBindings.findChildViewById(rootView, id);
            if (llNewAdd == null) {
                break missingId;
            }

            // The id ll_note maps to llNote, while llExistingAdd, llNewAdd and llOtp have no
            // underscore in their ids. Each lookup uses its id exactly as the layout spells it.
            id = R.id.ll_note;
            LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
            if (llNote == null) {
                break missingId;
            }

            id = R.id.llOtp;
            LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
            if (llOtp == null) {
                break missingId;
            }

            id = R.id.rlNote1;
            RelativeLayout rlNote1 = ViewBindings.findChildViewById(rootView, id);
            if (rlNote1 == null) {
                break missingId;
            }

            id = R.id.rlNote2;
            RelativeLayout rlNote2 = ViewBindings.findChildViewById(rootView, id);
            if (rlNote2 == null) {
                break missingId;
            }

            id = R.id.rlNote3;
            RelativeLayout rlNote3 = ViewBindings.findChildViewById(rootView, id);
            if (rlNote3 == null) {
                break missingId;
            }

            // From here the TextView lookups run label first, then value, for rows 0 to 6. A
            // missing label stops bind before its value is checked, so the error names the earlier
            // of the two.
            id = R.id.txtAdd0;
            TextView txtAdd0 = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd0 == null) {
                break missingId;
            }

            id = R.id.txtAdd0Value;
            TextView txtAdd0Value = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd0Value == null) {
                break missingId;
            }

            id = R.id.txtAdd1;
            TextView txtAdd1 = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd1 == null) {
                break missingId;
            }

            id = R.id.txtAdd1Value;
            TextView txtAdd1Value = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd1Value == null) {
                break missingId;
            }

            id = R.id.txtAdd2;
            TextView txtAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd2 == null) {
                break missingId;
            }

            id = R.id.txtAdd2Value;
            TextView txtAdd2Value = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd2Value == null) {
                break missingId;
            }

            id = R.id.txtAdd3;
            TextView txtAdd3 = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd3 == null) {
                break missingId;
            }

            id = R.id.txtAdd3Value;
            TextView txtAdd3Value = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd3Value == null) {
                break missingId;
            }

            id = R.id.txtAdd4;
            TextView txtAdd4 = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd4 == null) {
                break missingId;
            }

            id = R.id.txtAdd4Value;
            TextView txtAdd4Value = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd4Value == null) {
                break missingId;
            }

            id = R.id.txtAdd5;
            TextView txtAdd5 = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd5 == null) {
                break missingId;
            }

            id = R.id.txtAdd5Value;
            TextView txtAdd5Value = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd5Value == null) {
                break missingId;
            }

            id = R.id.txtAdd6;
            TextView txtAdd6 = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd6 == null) {
                break missingId;
            }

            id = R.id.txtAdd6Value;
            TextView txtAdd6Value = ViewBindings.findChildViewById(rootView, id);
            if (txtAdd6Value == null) {
                break missingId;
            }

            // Looked up between the address rows and the locality pair. Moving it does not change
            // the result when all views exist, but it changes which id is reported when several
            // are missing.
            id = R.id.txtCorrespondance;
            TextView txtCorrespondance = ViewBindings.findChildViewById(rootView, id);
            if (txtCorrespondance == null) {
                break missingId;
            }

            id = R.id.txtExistingAddress;
            TextView txtExistingAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtExistingAddress == null) {
                break missingId;
            }

            id = R.id.txtLocality;
            TextView txtLocality = ViewBindings.findChildViewById(rootView, id);
            if (txtLocality == null) {
                break missingId;
            }

            id = R.id.txtLocalityValue;
            TextView txtLocalityValue = ViewBindings.findChildViewById(rootView, id);
            if (txtLocalityValue == null) {
                break missingId;
            }

            id = R.id.txtNewAdd0;
            TextView txtNewAdd0 = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd0 == null) {
                break missingId;
            }

            id = R.id.txtNewAdd0Value;
            TextView txtNewAdd0Value = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd0Value == null) {
                break missingId;
            }

            id = R.id.txtNewAdd1;
            TextView txtNewAdd1 = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd1 == null) {
                break missingId;
            }

            id = R.id.txtNewAdd1Value;
            TextView txtNewAdd1Value = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd1Value == null) {
                break missingId;
            }

            id = R.id.txtNewAdd2;
            TextView txtNewAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd2 == null) {
                break missingId;
            }

            id = R.id.txtNewAdd2Value;
            TextView txtNewAdd2Value = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd2Value == null) {
                break missingId;
            }

            id = R.id.txtNewAdd3;
            TextView txtNewAdd3 = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd3 == null) {
                break missingId;
            }

            id = R.id.txtNewAdd3Value;
            TextView txtNewAdd3Value = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd3Value == null) {
                break missingId;
            }

            id = R.id.txtNewAdd4;
            TextView txtNewAdd4 = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd4 == null) {
                break missingId;
            }

            id = R.id.txtNewAdd4Value;
            TextView txtNewAdd4Value = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd4Value == null) {
                break missingId;
            }

            id = R.id.txtNewAdd5;
            TextView txtNewAdd5 = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd5 == null) {
                break missingId;
            }

            id = R.id.txtNewAdd5Value;
            TextView txtNewAdd5Value = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd5Value == null) {
                break missingId;
            }

            id = R.id.txtNewAdd6;
            TextView txtNewAdd6 = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd6 == null) {
                break missingId;
            }

            id = R.id.txtNewAdd6Value;
            TextView txtNewAdd6Value = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAdd6Value == null) {
                break missingId;
            }

            id = R.id.txtNewAddRoadStreet;
            TextView txtNewAddRoadStreet = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAddRoadStreet == null) {
                break missingId;
            }

            id = R.id.txtNewAddRoadStreetValue;
            TextView txtNewAddRoadStreetValue = ViewBindings.findChildViewById(rootView, id);
            if (txtNewAddRoadStreetValue == null) {
                break missingId;
            }

            id = R.id.txtNewLocality;
            TextView txtNewLocality = ViewBindings.findChildViewById(rootView, id);
            if (txtNewLocality == null) {
                break missingId;
            }

            id = R.id.txtNewLocalityValue;
            TextView txtNewLocalityValue = ViewBindings.findChildViewById(rootView, id);
            if (txtNewLocalityValue == null) {
                break missingId;
            }

            // txtNote, txtNote1, txtNote2 and txtNote3 are four separate TextViews, looked up in
            // that order. They are checked after the RelativeLayout note containers, which were
            // looked up earlier in the sequence.
            id = R.id.txtNote;
            TextView txtNote = ViewBindings.findChildViewById(rootView, id);
            if (txtNote == null) {
                break missingId;
            }

            id = R.id.txtNote1;
            TextView txtNote1 = ViewBindings.findChildViewById(rootView, id);
            if (txtNote1 == null) {
                break missingId;
            }

            id = R.id.txtNote2;
            TextView txtNote2 = ViewBindings.findChildViewById(rootView, id);
            if (txtNote2 == null) {
                break missingId;
            }

            id = R.id.txtNote3;
            TextView txtNote3 = ViewBindings.findChildViewById(rootView, id);
            if (txtNote3 == null) {
                break missingId;
            }

            id = R.id.txtRoadStreet;
            TextView txtRoadStreet = ViewBindings.findChildViewById(rootView, id);
            if (txtRoadStreet == null) {
                break missingId;
            }

            id = R.id.txtRoadStreetValue;
            TextView txtRoadStreetValue = ViewBindings.findChildViewById(rootView, id);
            if (txtRoadStreetValue == null) {
                break missingId;
            }

            // The last lookup. Passing this check means every id in the sequence was found, so the
            // construction below receives no null argument.
            id = R.id.txtScrollview;
            ScrollView txtScrollview = ViewBindings.findChildViewById(rootView, id);
            if (txtScrollview == null) {
                break missingId;
            }

            // Casts the root to LinearLayout only after every child lookup has passed. A root of
            // another type therefore fails with ClassCastException only once all the views are
            // present, not before. The argument order here matches the constructor's parameter
            // order one for one.
            return new FragmentAddressUpdateBinding((LinearLayout) rootView, NewAddress, btnCancel,
                    btnGenerateOtp, btnRegenerateOtp, btnSubmitOtp, cardView1, cardView2, edtAaOtp,
                    etPasswordLayout, imgdot1, imgdot2, imgdot3, layoutAdd0, layoutAdd1, layoutAdd2,
                    layoutAdd3, layoutAdd4, layoutAdd5, layoutAdd6, layoutButtonSet2, layoutLocality,
                    layoutNewAdd0, layoutNewAdd1, layoutNewAdd2, layoutNewAdd3, layoutNewAdd4,
                    layoutNewAdd5, layoutNewAdd6, layoutNewAddRoadStreet, layoutNewLocality,
                    layoutRoadStreet, llExistingAdd, llNewAdd, llNote, llOtp, rlNote1, rlNote2, rlNote3,
                    txtAdd0, txtAdd0Value, txtAdd1, txtAdd1Value, txtAdd2, txtAdd2Value, txtAdd3,
                    txtAdd3Value, txtAdd4, txtAdd4Value, txtAdd5, txtAdd5Value, txtAdd6, txtAdd6Value,
                    txtCorrespondance, txtExistingAddress, txtLocality, txtLocalityValue, txtNewAdd0,
                    txtNewAdd0Value, txtNewAdd1, txtNewAdd1Value, txtNewAdd2, txtNewAdd2Value,
                    txtNewAdd3, txtNewAdd3Value, txtNewAdd4, txtNewAdd4Value, txtNewAdd5,
                    txtNewAdd5Value, txtNewAdd6, txtNewAdd6Value, txtNewAddRoadStreet,
                    txtNewAddRoadStreetValue, txtNewLocality, txtNewLocalityValue, txtNote, txtNote1,
                    txtNote2, txtNote3, txtRoadStreet, txtRoadStreetValue, txtScrollview);
        }
        // Turns the numeric id left by the failing lookup into its resource name, in the form
        // package:id/entry. For example, a missing btnCancel yields a name ending in id/btnCancel.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException carrying the name, not returning null, so the @NonNull
        // result of bind, and of both inflate methods that call it, always holds. Only the first
        // missing id in lookup order is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
