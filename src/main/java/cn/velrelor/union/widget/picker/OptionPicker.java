/*
 * Shows one wheel of text options in the bottom dialog that WheelPicker builds, and reports the
 * picked index and text. The options array is kept as given. makeWheels runs on each show, loads
 * the array into a NumberPicker and places the starting index. onSubmit reads the wheel's value
 * back as an index into the same array.
 */
package cn.velrelor.union.widget.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Bottom picker with one wheel of text options; submit reports the option's index and text.
 */
public class OptionPicker extends WheelPicker {

    public interface OnOptionPickListener {
        void onOptionPick(int index, String option);
    }

    private final String[] options;
    private int selectedIndex;
    private NumberPicker wheel;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, List<String> options) {
        this(activity, options.toArray(new String[0]));
    }

    public OptionPicker(Activity activity, String[] options) {
        super(activity);
        this.options = options;
    }

    /** The option shown first; out of range falls back to the nearest end. */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeWheels() {
        wheel = makeWheel();
        if (options.length > 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(options.length - 1);
            wheel.setDisplayedValues(options);
            // Clamps the start index into 0..length-1: with 4 options, 7 shows option 3 and -2
            // shows option 0.
            wheel.setValue(Math.max(0, Math.min(selectedIndex, options.length - 1)));
        }
        return wheel;
    }

    @Override
    protected void onSubmit() {
        // Nothing to pick from an empty list.
        if (options.length == 0 || listener == null) return;
        int index = wheel.getValue();
        listener.onOptionPick(index, options[index]);
    }
}
