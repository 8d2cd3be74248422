/*
 * Keeps text from passing through the clipboard in either direction. Each constructor calls
 * disableMenu, which turns off long press and selection and installs callbacks that refuse to open
 * the floating text menu. onTextContextMenuItem drops paste, plain-text paste, copy and cut
 * requests that still reach the view and passes every other item to the parent class.
 */
package nps.viewutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that offers no copy, cut or paste menu, so that a PRAN, password or OTP cannot be
 * pasted in or copied out.
 */
public class NoMenuEditText extends AppCompatEditText {

    public NoMenuEditText(Context context) {
        super(context);
        disableMenu();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableMenu();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableMenu();
    }

    /**
     * Runs after the superclass constructor has applied the XML attributes, so these settings
     * override any attribute that enabled selection.
     */
    private void disableMenu() {
        setLongClickable(false);
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(new NoMenuCallback());
        // The insertion callback, for the menu over a bare cursor, exists only from API level 23,
        // so older devices rely on the other settings here alone.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            setCustomInsertionActionModeCallback(new NoMenuCallback());
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText
                || id == android.R.id.copy || id == android.R.id.cut) {
            // Returning false without calling the superclass reports the item as not handled, so
            // the clipboard is neither read nor written.
            return false;
        }
        return super.onTextContextMenuItem(id);
    }

    private static class NoMenuCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // A false result here cancels the action mode, so the menu never appears.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
