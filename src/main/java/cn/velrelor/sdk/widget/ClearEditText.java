/*
 * The clear button is added or removed by rewriting only the right compound drawable, its
 * visibility is recomputed on every text, focus and lock change, and a tap on it is recognised by
 * its x position measured against the icon's width. A text watcher installed in the constructor
 * drives that visibility and passes each callback on to the one watcher set through
 * setTextChangedListener.
 */
package cn.velrelor.sdk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import cn.velrelor.sdk.R;

/**
 * An edit box with a clear button in its right drawable slot (the layout's drawableRight, else
 * sdk_ic_clear), shown while the box has focus and text and is not locked. A tap on the button
 * tells the OnClearTextListener the text it had, then empties the box. Focus is followed through
 * onFocusChanged, so callers keep setOnFocusChangeListener for themselves.
 */
public class ClearEditText extends EditText {
    /**
     * Kept even while hidden, because hiding puts null into the slot.
     */
    private Drawable clearIcon;
    private boolean locked;
    private TextWatcher textWatcher;
    private OnClearTextListener clearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right slot, in left, top, right, bottom order.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = context.getResources().getDrawable(R.drawable.sdk_ic_clear, context.getTheme());
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set or the
        // icon has no size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Starts hidden: a new box has neither focus nor text.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change made while unfocused, such as setText from code, keeps the button
                // hidden.
                setClearIconVisible(hasFocus() && s.length() > 0);
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Leaving the field hides the button; coming back shows it only if there is text.
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The button is hit by a release between its left edge and the right padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()
                && event.getX() < getWidth() - getPaddingRight()) {
            // The slot is null while the button is hidden or locked, so only a visible button
            // clears; the listener sees the text before it is emptied.
            if (clearListener != null) {
                clearListener.onClearTextClicked(getText().toString());
            }
            // Emptying the text fires onTextChanged, which hides the button again.
            setText("");
        }
        // The event still goes to EditText, so focus and cursor handling happen as for any tap.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The other three slots go back unchanged; the locked flag overrides a request to show.
        setCompoundDrawables(drawables[0], drawables[1], visible && !locked ? clearIcon : null, drawables[3]);
    }

    /**
     * A locked box shows no clear button, so its text can't be cleared by a tap.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        // Recomputed now, so locking hides a button already showing.
        setClearIconVisible(hasFocus() && length() > 0);
    }

    public void setOnClearTextListener(OnClearTextListener listener) {
        this.clearListener = listener;
    }

    /**
     * Holds one watcher of the text: a later call replaces it, null removes it.
     */
    public void setTextChangedListener(TextWatcher textWatcher) {
        // Called from the constructor's watcher; watchers added with addTextChangedListener are
        // kept apart from this one.
        this.textWatcher = textWatcher;
    }

    public interface OnClearTextListener {
        /**
         * @param text the text the box had before the clear button emptied it
         */
        void onClearTextClicked(CharSequence text);
    }
}
