/*
 * The range and selection live in fields. The constructor starts on today's date, and the setters
 * must be called before makeWheels to take effect. Any wheel change reads all three wheels and
 * runs bound, which clamps the selection and resets each wheel's limits. onSubmit reports the
 * fields.
 */
package cn.velrelor.union.widget.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Bottom picker of a year, month and day within a range. Months run 1-12. The range is
 * [range start, range end]; a selection outside it (or an unset 0/0/0 one) is moved to the nearest
 * end. Submit reports the parts unpadded, e.g. "2024", "3", "5".
 */
public class DatePickerDialog extends WheelPicker {

    public interface OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    /**
     * With no range set, the limits are 1 January 1970 to 31 December 2100.
     */
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year, month, day;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnDatePickListener listener;

    /** Mode 0, the only one callers use, picks year, month and day. */
    public DatePickerDialog(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added.
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    /** From 1 January of startYear to 31 December of endYear. */
    public void setYearRange(int startYear, int endYear) {
        setRangeStart(startYear, 1, 1);
        setRangeEnd(endYear, 12, 31);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeWheels() {
        LinearLayout wheels = new LinearLayout(activity);
        yearWheel = makeWheel();
        monthWheel = makeWheel();
        dayWheel = makeWheel();
        wheels.addView(yearWheel);
        wheels.addView(monthWheel);
        wheels.addView(dayWheel);
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            // All three wheels are read, not just the changed one, so bound sees the whole date.
            year = yearWheel.getValue();
            month = monthWheel.getValue();
            day = dayWheel.getValue();
            bound();
        };
        yearWheel.setOnValueChangedListener(changed);
        monthWheel.setOnValueChangedListener(changed);
        dayWheel.setOnValueChangedListener(changed);
        bound();
        return wheels;
    }

    /** Moves the selection into the range and sets each wheel's limits for the selected year/month. */
    private void bound() {
        long selected = key(year, month, day);
        // For example, with range 2000-01-01 to 2020-12-31, an unset 0/0/0 has key 0, which is
        // below 20000101, so it moves to the start.
        if (selected < key(startYear, startMonth, startDay)) {
            year = startYear;
            month = startMonth;
            day = startDay;
        } else if (selected > key(endYear, endMonth, endDay)) {
            year = endYear;
            month = endMonth;
            day = endDay;
        }
        // Months are narrowed only in the start or end year.
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        month = Math.max(minMonth, Math.min(month, maxMonth));
        int minDay = year == startYear && month == startMonth ? startDay : 1;
        // The cap is the month's real length: February 2023 gives 28 and February 2024 gives 29.
        // So day 31 becomes 28 after switching to February 2023.
        int maxDay = Math.min(daysIn(year, month), year == endYear && month == endMonth ? endDay : 31);
        day = Math.max(minDay, Math.min(day, maxDay));
        // The wheels are updated only after the fields are final, so they always show the clamped
        // date.
        limit(yearWheel, startYear, endYear, year);
        limit(monthWheel, minMonth, maxMonth, month);
        limit(dayWheel, minDay, maxDay, day);
    }

    private static void limit(NumberPicker wheel, int min, int max, int value) {
        if (wheel == null) return;
        // Widen first so that the new minimum never exceeds the old maximum.
        wheel.setMinValue(Math.min(min, wheel.getMinValue()));
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setValue(value);
    }

    /**
     * For example, 2024/3/5 gives 20240305. The order matches date order because month and day are
     * each below 100.
     */
    private static long key(int year, int month, int day) {
        return year * 10000L + month * 100L + day;
    }

    private static int daysIn(int year, int month) {
        // GregorianCalendar counts months from 0, and getActualMaximum accounts for leap years.
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            // The values are not padded, so March is sent as "3".
            listener.onDatePicked(String.valueOf(year), String.valueOf(month), String.valueOf(day));
        }
    }
}
