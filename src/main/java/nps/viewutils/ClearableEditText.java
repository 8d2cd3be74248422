/*
 * Keeps a close icon in the right compound-drawable slot only while the field holds text. A
 * TextWatcher updates the icon after each change, and init sets it once for any starting text. A
 * touch released within the icon's width of the right padding edge empties the field, and that
 * change hides the icon again.
 */
package nps.viewutils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear mark at its end while it holds text; touching the mark empties it.
 */
public class ClearableEditText extends AppCompatEditText {

    private Drawable clearMark;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearMark = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is a square 1.2 times the text size, so 40px text gives a 48px icon. Bounds are
        // set here because setCompoundDrawables uses them as they are.
        int size = (int) (getTextSize() * 1.2f);
        clearMark.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClearMark(s.length() > 0);
            }
        });
        showClearMark(getText() != null && getText().length() > 0);
    }

    private void showClearMark(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // The left, top and bottom drawables are kept, and only slot 2, the right one, changes.
        setCompoundDrawables(d[0], d[1], show ? clearMark : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is acted on, and only while the icon is showing. The hit area runs
        // leftward from width minus right padding by the icon's width, and every other touch goes
        // to the normal handling.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearMark.getBounds().width()) {
            // Emptying the text fires afterTextChanged, which removes the icon. Returning true
            // consumes the touch.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
