/*
 * Binds the views of the change_password layout to typed fields, so the screen's code can reach
 * its buttons, text inputs and labels directly. inflate creates the tree and hands its root to
 * bind, or a caller passes an existing root to bind. bind looks up ten required children by id in
 * order and throws a NullPointerException naming the first one missing. The root itself fills the
 * loginLinearLayout field instead of being looked up.
 */
package nps.nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nps.nps.R;
import nps.viewutils.NoMenuEditText;

/**
 * Besides the root it holds two Buttons, three NoMenuEditTexts, three LinearLayouts and three
 * TextViews, all final and set once.
 */
public final class ChangePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final NoMenuEditText edtConfirmNewPwd;

    @NonNull
    public final NoMenuEditText edtCurrentPwd;

    @NonNull
    public final NoMenuEditText edtNewPwd;

    @NonNull
    public final LinearLayout hideLayout;

    /**
     * Holds the same object as rootView, since bind assigns the cast root here instead of
     * searching for a child.
     */
    @NonNull
    public final LinearLayout loginLinearLayout;

    @NonNull
    public final LinearLayout topLinearLayout;

    @NonNull
    public final TextView txtConfirmNewPwd;

    @NonNull
    public final TextView txtCurrentPwd;

    @NonNull
    public final TextView txtNewPwd;

    /**
     * Private, so construction only happens in bind, after every lookup has returned a view.
     */
    private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
            @NonNull Button btnSubmit, @NonNull NoMenuEditText edtConfirmNewPwd,
            @NonNull NoMenuEditText edtCurrentPwd, @NonNull NoMenuEditText edtNewPwd,
            @NonNull LinearLayout hideLayout, @NonNull LinearLayout loginLinearLayout,
            @NonNull LinearLayout topLinearLayout, @NonNull TextView txtConfirmNewPwd,
            @NonNull TextView txtCurrentPwd, @NonNull TextView txtNewPwd) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.edtConfirmNewPwd = edtConfirmNewPwd;
        this.edtCurrentPwd = edtCurrentPwd;
        this.edtNewPwd = edtNewPwd;
        this.hideLayout = hideLayout;
        this.loginLinearLayout = loginLinearLayout;
        this.topLinearLayout = topLinearLayout;
        this.txtConfirmNewPwd = txtConfirmNewPwd;
        this.txtCurrentPwd = txtCurrentPwd;
        this.txtNewPwd = txtNewPwd;
    }

    /**
     * Returns the root passed to bind, the same object stored in loginLinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so it returns the layout root; parent only informs how the
        // root's layout attributes are resolved.
        View root = inflater.inflate(R.layout.change_password, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups proceed in field order and stop at the first missing view, whose id is reported in
     * the exception.
     */
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break from any null check skips the constructor and falls through to the exception,
        // with id holding the failed lookup's id.
        missingId:
        {
            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edt_confirm_new_pwd;
            NoMenuEditText edtConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (edtConfirmNewPwd == null) {
                break missingId;
            }

            id = R.id.edt_current_pwd;
            NoMenuEditText edtCurrentPwd = ViewBindings.findChildViewById(rootView, id);
            if (edtCurrentPwd == null) {
                break missingId;
            }

            id = R.id.edt_new_pwd;
            NoMenuEditText edtNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (edtNewPwd == null) {
                break missingId;
            }

            id = R.id.hide_layout;
            LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
            if (hideLayout == null) {
                break missingId;
            }

            // The root is cast before the remaining lookups, so a root that is not a LinearLayout
            // throws ClassCastException here, ahead of the checks for top_linear_layout and the
            // three labels.
            LinearLayout loginLinearLayout = (LinearLayout) rootView;

            id = R.id.top_linear_layout;
            LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLinearLayout == null) {
                break missingId;
            }

            id = R.id.txt_confirm_new_pwd;
            TextView txtConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirmNewPwd == null) {
                break missingId;
            }

            id = R.id.txt_current_pwd;
            TextView txtCurrentPwd = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentPwd == null) {
                break missingId;
            }

            id = R.id.txt_new_pwd;
            TextView txtNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (txtNewPwd == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root appears twice in the arguments,
            // as rootView and as loginLinearLayout.
            return new ChangePasswordBinding((LinearLayout) rootView, btnBack, btnSubmit,
                    edtConfirmNewPwd, edtCurrentPwd, edtNewPwd, hideLayout, loginLinearLayout,
                    topLinearLayout, txtConfirmNewPwd, txtCurrentPwd, txtNewPwd);
        }
        // Produces a name of the form package:id/entry, for example one ending in id/edt_new_pwd
        // when that input is missing, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
