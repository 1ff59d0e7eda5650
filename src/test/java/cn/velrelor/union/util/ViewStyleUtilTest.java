/*
 * Checks ViewStyleUtil's two span helpers on a plain TextView. setPartialTextSize puts a single
 * AbsoluteSizeSpan from a start index to an end index. highlightText adds one ForegroundColorSpan
 * per PoiLightIndex range.
 */
package cn.velrelor.union.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import cn.velrelor.union.bean.address.PoiLightIndex;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewStyleUtilTest {

    private final TextView view = new TextView(RuntimeEnvironment.getApplication());

    @Test
    public void priceDecimalsAreShownSmallerFromThePoint() {
        // The start is indexOf("."), which is 2 in "37.50", and the end is 5, the length; the span
        // of size 12 must cover [2, 5), the point and both decimals.
        ViewStyleUtil.setPartialTextSize("37.50", "37.50".indexOf("."), 5, view, 12);
        Spanned shown = (Spanned) view.getText();
        AbsoluteSizeSpan[] spans = shown.getSpans(0, shown.length(), AbsoluteSizeSpan.class);
        assertEquals(1, spans.length);
        assertEquals(12, spans[0].getSize());
        assertEquals(2, shown.getSpanStart(spans[0]));
        assertEquals(5, shown.getSpanEnd(spans[0]));
    }

    @Test
    public void priceWithoutPointKeepsOneSize() {
        // With no point, indexOf gives -1; the text must still show whole with no size span, so a
        // negative start produces no span at all.
        ViewStyleUtil.setPartialTextSize("37", "37".indexOf("."), 2, view, 12);
        Spanned shown = (Spanned) view.getText();
        assertEquals("37", shown.toString());
        assertEquals(0, shown.getSpans(0, 2, AbsoluteSizeSpan.class).length);
    }

    @Test
    public void everyLightIndexIsHighlighted() {
        // Index 0 and index 4, each with length 2, mark the first two and the last two of six
        // characters; the ranges do not touch, so two spans are expected.
        PoiLightIndex a = new PoiLightIndex();
        a.setIndex(0);
        a.setLength(2);
        PoiLightIndex b = new PoiLightIndex();
        b.setIndex(4);
        b.setLength(2);
        ViewStyleUtil.highlightText("满减优惠满赠", view, Color.RED, Arrays.asList(a, b));
        Spanned shown = (Spanned) view.getText();
        assertEquals(2, shown.getSpans(0, shown.length(), ForegroundColorSpan.class).length);
    }
}
