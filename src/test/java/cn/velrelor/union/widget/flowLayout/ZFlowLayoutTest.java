/*
 * Fills a ZGuessSearchFlowLayout with five fixed-size tag views, measures it at a fixed width with
 * an unbounded height, and lays it out. The tests check the line count, the height, where one tag
 * lands and how many tags fit within two and within four lines. A tapped tag must report its
 * position.
 */
package cn.velrelor.union.widget.flowLayout;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The search keywords' flow: tags wrap when a line is full; the page collapses by line counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZFlowLayoutTest {

    private final List<Integer> clicked = new ArrayList<>();

    /** Five 40 px tags in a 100 px wide layout: two a line, so lines of 2, 2 and 1. */
    private ZGuessSearchFlowLayout layoutFiveTags() {
        ZGuessSearchFlowLayout layout = new ZGuessSearchFlowLayout(RuntimeEnvironment.getApplication());
        List<View> tags = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            View tag = new View(layout.getContext());
            // The margins are zero, so line breaks depend on widths alone: 40 + 40 = 80 fits in
            // 100, while a third tag would make 120.
            tag.setLayoutParams(new ViewGroup.MarginLayoutParams(40, 10));
            tags.add(tag);
        }
        layout.setChildren(tags);
        // The listener is set after setChildren, yet a child's tap must still reach it.
        layout.setOnTagClickListener((view, position) -> clicked.add(position));
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());
        return layout;
    }

    @Test
    public void wrapsTagsThatDoNotFitAndCountsTheFirstLines() {
        ZGuessSearchFlowLayout layout = layoutFiveTags();

        assertEquals(3, layout.getLineCount());
        assertEquals(30, layout.getMeasuredHeight());
        // Two lines hold 2 + 2 tags.
        assertEquals(4, layout.getTwoLineViewCount());
        // Fewer lines than four: every tag fits.
        assertEquals(5, layout.getFourLineViewCount());
        // Tag 3 is second on line two: its left is 40, after tag 2, and its top is 10, below line
        // one.
        assertEquals(40, layout.getChildAt(3).getLeft());
        assertEquals(10, layout.getChildAt(3).getTop());
    }

    @Test
    public void tapOnATagReportsItsPosition() {
        ZGuessSearchFlowLayout layout = layoutFiveTags();
        layout.getChildAt(3).performClick();

        assertEquals(List.of(3), clicked);
    }
}
