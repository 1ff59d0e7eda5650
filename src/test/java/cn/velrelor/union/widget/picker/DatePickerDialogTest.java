/*
 * Opens a DatePickerDialog with a year range and a range end, presets a date and confirms it
 * unchanged, recording the year, month and day the listener receives. The three cases show how the
 * preset is corrected. Zeros fall to the range start, a date past the end is pulled back to the
 * end, and a day past the month's length becomes that month's last day.
 */
package cn.velrelor.union.widget.picker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The order and bill filters' date picker: the pick stays within the range and the month. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerDialogTest {

    private final List<String> picked = new ArrayList<>();

    /** Years 2000 to 2024 as the filters set them, ending on 20 May 2024; submits the selection. */
    private void pick(int year, int month, int day) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DatePickerDialog picker = new DatePickerDialog(activity, 0);
        picker.setYearRange(2000, 2024);
        picker.setRangeEnd(2024, 5, 20);
        // setSelectedItem comes after both range calls, so the preset can be checked against them.
        picker.setSelectedItem(year, month, day);
        // Months come back 1-based: the range start is reported as month 1, day 1.
        picker.setOnDatePickListener((y, m, d) -> picked.add(y + "-" + m + "-" + d));
        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
    }

    /**
     * The same search as in the address picker test: the first TextView with matching text, depth
     * first, or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void nothingSavedYetStartsAtTheRangeStart() {
        // All zeros lie below the range, so the first day of the first year is reported.
        pick(0, 0, 0);
        assertEquals(List.of("2000-1-1"), picked);
    }

    @Test
    public void aDateAfterTheRangeEndIsBroughtBackToIt() {
        // One month past the range end, so the end day itself is reported.
        pick(2024, 6, 1);
        assertEquals(List.of("2024-5-20"), picked);
    }

    @Test
    public void aDayPastTheMonthsEndBecomesItsLastDay() {
        // The month has only 28 days in that non-leap year, so day 31 is cut down to 28.
        pick(2023, 2, 31);
        assertEquals(List.of("2023-2-28"), picked);
    }
}
