/*
 * Checks how MyUnionScrollView turns a vertical scroll offset into the percent it passes to
 * onColorPercentChanged: the offset divided by the height given to setViewPager, capped at 1. Only
 * that callback is recorded; the other three are left empty.
 */
package cn.velrelor.union.module.mine.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The share of the title bar's height scrolled, which fades the "mine" tab's title bar in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyUnionScrollViewTest {

    @Test
    public void scrollIsReportedAsShareOfFadeHeightUpToWhole() {
        MyUnionScrollView view = new MyUnionScrollView(RuntimeEnvironment.getApplication(), null);
        float[] seen = new float[1];
        view.setOnScrollChangedColorListener(new MyUnionScrollView.ScrollColorListener() {
            @Override public void onColorPercentChanged(float percent) { seen[0] = percent; }
            @Override public void onOffsetPercentChanged(float percent) { }
            @Override public void onScrollChanged(int l, int t, int oldl, int oldt) { }
            @Override public void onRatioChanged(float percent) { }
        });
        // With a fade height of 200, a scroll to 50 gives 50 / 200 = 0.25.
        view.setViewPager(200);
        view.onScrollChanged(0, 50, 0, 0);
        assertEquals(0.25f, seen[0], 0.001f);
        // A scroll to 600 would be 600 / 200 = 3.0, but the value is capped at a whole 1.
        view.onScrollChanged(0, 600, 0, 50);
        assertEquals(1f, seen[0], 0.001f);
    }
}
