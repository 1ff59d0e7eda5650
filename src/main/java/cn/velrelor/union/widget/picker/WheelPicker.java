/*
 * Builds a dialog anchored at the foot of the screen, anew on each show, from the values the
 * setters have stored: a bar with cancel, title and submit, a one-pixel line, then the wheels a
 * subclass makes. Setters only store values, so they take effect on the next show and not on a
 * dialog already open. Subclasses supply makeWheels and onSubmit, and makeWheel gives them a wheel
 * styled with the shared text size and colour.
 */
package cn.velrelor.union.widget.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Shared part of the app's bottom pickers: a dialog at the foot of the screen with a bar
 * (cancel, title, submit), a line under it, and the picker's wheels. Cancel closes the dialog;
 * submit closes it and calls {@link #onSubmit()}.
 */
abstract class WheelPicker {
    protected final Activity activity;
    private Dialog dialog;
    private String titleText = "";
    private int titleTextSize = 16;
    private int cancelTextSize = 16;
    private int submitTextSize = 16;
    private int textSize = 16;
    private int textColor = Color.BLACK;
    private int lineColor = Color.LTGRAY;
    private boolean lineVisible = true;
    private int submitColor = Color.BLACK;
    private int cancelColor = Color.BLACK;
    /**
     * Window height in px; WRAP_CONTENT lets the content decide.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitleText(int resId) {
        this.titleText = activity.getString(resId);
    }

    public void setTitleTextSize(int sp) {
        this.titleTextSize = sp;
    }

    public void setCancelTextSize(int sp) {
        this.cancelTextSize = sp;
    }

    public void setSubmitTextSize(int sp) {
        this.submitTextSize = sp;
    }

    /** Size of the wheels' text, in sp. */
    public void setTextSize(int sp) {
        this.textSize = sp;
    }

    /** Colour of the wheels' text. */
    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** Colour of the line under the button bar. */
    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public void setLineVisible(boolean visible) {
        this.lineVisible = visible;
    }

    public void setButtonColor(int submitColor, int cancelColor) {
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    /** Height of the whole picker in px. */
    public void setHeight(int height) {
        this.height = height;
    }

    /** The wheels, built fresh on each show from the values set so far. */
    protected abstract View makeWheels();

    protected abstract void onSubmit();

    protected NumberPicker makeWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        // Blocks focus to the wheel's inner text field, so the value changes by scrolling and is
        // not edited from a keyboard.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // No wrapping: scrolling past the last option stops there and does not come round to the
        // first.
        wheel.setWrapSelectorWheel(false);
        // NumberPicker.setTextSize takes pixels, so the sp value is converted first: 16 sp at a
        // scaled density of 2 gives 32 px.
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                activity.getResources().getDisplayMetrics()));
        wheel.setTextColor(textColor);
        // Width 0 with weight 1, so several wheels in one row share its width equally.
        wheel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // The cancel and submit labels are fixed text; only the title comes from a resource.
        TextView cancel = button("取消", cancelTextSize, cancelColor);
        TextView title = button(titleText, titleTextSize, Color.BLACK);
        // The title takes the width left between the two buttons and centres its text in it.
        title.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        title.setGravity(Gravity.CENTER);
        TextView submit = button("确定", submitTextSize, submitColor);
        bar.addView(cancel);
        bar.addView(title);
        bar.addView(submit);
        root.addView(bar);

        View line = new View(activity);
        line.setBackgroundColor(lineColor);
        line.setVisibility(lineVisible ? View.VISIBLE : View.GONE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // With a fixed height, the wheels get 0 height and weight 1 and so fill what the bar and
        // line leave of the window; with WRAP_CONTENT they take their own height.
        root.addView(makeWheels(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, 1));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width at the bottom, with the height from setHeight or wrapped to the
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            // Dismiss runs before onSubmit, so the dialog is already closed even if the callback
            // throws.
            dialog.dismiss();
            onSubmit();
        });
        dialog.show();
    }

    private TextView button(String text, int sp, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        // 12 dp of padding on every side, converted to px for setPadding.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
