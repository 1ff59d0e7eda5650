/*
 * Tests ClearEditText's clear button: a tap near the right edge empties the field, reports the
 * text it held and hides the button, unless the field is locked. Each test starts from a focused
 * field reading "milk", laid out at 600 by 100 px, with a listener that records what was cleared.
 */
package cn.velrelor.sdk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearEditTextTest {
    private ClearEditText edit;
    private final List<String> cleared = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        edit = new ClearEditText(activity);
        activity.setContentView(edit, new FrameLayout.LayoutParams(600, 100));
        edit.setOnClearTextListener(text -> cleared.add(text.toString()));
        edit.requestFocus();
        edit.setText("milk");
        edit.layout(0, 0, 600, 100);
    }

    private void tapClearButton() {
        // Two px left of the right padding and 50 px down, where the right compound drawable is
        // drawn; only an ACTION_UP is sent.
        float x = edit.getWidth() - edit.getPaddingRight() - 2;
        long now = SystemClock.uptimeMillis();
        edit.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 50, 0));
    }

    @Test
    public void clearButtonEmptiesTheBoxAndReportsTheText() {
        tapClearButton();

        assertEquals("", edit.getText().toString());
        assertEquals(List.of("milk"), cleared);
        // Index 2 of the compound drawables is the right one; once the field is empty it shows no
        // clear button.
        assertNull(edit.getCompoundDrawables()[2]);
    }

    @Test
    public void lockedBoxKeepsItsText() {
        edit.setLocked(true);
        tapClearButton();

        assertEquals("milk", edit.getText().toString());
        assertEquals(List.of(), cleared);
    }
}
