/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when that icon is tapped. The widget registers itself as its own focus listener
 * and text watcher. onFocusChange and onTextChanged toggle the icon by swapping the right compound
 * drawable. onTouchEvent uses the presence of that drawable to decide whether a release clears the
 * text. A caller-supplied TextWatcher is forwarded every callback, and an OnClearTextListener sees
 * the text just before it is wiped.
 */
package cn.velrelor.union.module.search.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SearchClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearIcon;
    /**
     * Receives all three TextWatcher callbacks forwarded from this view; it is set through
     * setTextChangedListener, and null means none.
     */
    private TextWatcher textWatcher;
    private OnClearTextListener clearListener;

    public SearchClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable, so an icon declared in the layout takes precedence over
        // the default resource.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.icon_search_clear);
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so they must be set here
        // or the icon would have zero size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view listens to itself, so a later external setOnFocusChangeListener call would
        // replace this and stop the focus-driven icon updates.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (null != textWatcher) {
            textWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (null != textWatcher) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    @Instrumented
    public void onFocusChange(View v, boolean hasFocus) {
        VdsAgent.onFocusChange(this, v, hasFocus);
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length() > 0);
        if (null != textWatcher) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable is only non-null while the icon is shown, so taps where a hidden icon
        // would be are ignored. Example: width 300, right padding 20 and an icon 40 wide give a
        // hit range of x strictly between 240 and 280.
        if (getCompoundDrawables()[2] != null) {
            // a release inside the right-hand icon's area clears the text
            boolean tappedAction = event.getAction() == MotionEvent.ACTION_UP &&
                    (event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth() &&
                            event.getX() < (getWidth() - getPaddingRight()));
            if (tappedAction) {
                if (null != clearListener) {
                    clearListener.onClear(getText().toString());
                }
                // Clearing fires onTextChanged with empty text, which hides the icon again; the
                // event still reaches super below, so normal cursor and focus handling continue.
                setText("");
            }
        }

        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable rightIcon = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], rightIcon, getCompoundDrawables()[3]);
    }

    public void setOnClearTextListener(OnClearTextListener listener) {
        this.clearListener = listener;
    }

    public void setTextChangedListener(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public interface OnClearTextListener {
        void onClear(CharSequence text);
    }
}
