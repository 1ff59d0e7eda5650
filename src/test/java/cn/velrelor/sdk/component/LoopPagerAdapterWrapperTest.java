/*
 * Tests LoopPagerAdapterWrapper, which adds a copy page at each end of a real adapter so that a
 * pager can loop. Pages has three real pages and logs the real positions built and destroyed. Each
 * object it builds is a new string numbered by the build count, so a reused object can be told
 * apart from a rebuilt one.
 */
package cn.velrelor.sdk.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;

import cn.velrelor.sdk.component.loopviewpager.LoopPagerAdapterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoopPagerAdapterWrapperTest {

    /** Three pages; records which real positions were built and destroyed. */
    static class Pages extends PagerAdapter {
        final List<Integer> built = new ArrayList<>();
        final List<Integer> destroyed = new ArrayList<>();

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            built.add(position);
            return "page" + position + "#" + built.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            destroyed.add(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return false;
        }
    }

    private final ViewGroup container = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void endCopiesShowTheOppositeRealPages() {
        Pages pages = new Pages();
        LoopPagerAdapterWrapper wrapper = new LoopPagerAdapterWrapper(pages);

        // Three real pages plus a copy at each end give 5: wrapper 0 shows real 2, wrappers 1 to 3
        // show real 0 to 2, and wrapper 4 shows real 0, so real 0 sits at wrapper 1.
        assertEquals(5, wrapper.getCount());
        assertEquals(1, wrapper.toInnerPosition(0));
        assertEquals(2, wrapper.toRealPosition(0));
        assertEquals(0, wrapper.toRealPosition(4));
        wrapper.instantiateItem(container, 0);
        wrapper.instantiateItem(container, 4);
        assertEquals(List.of(2, 0), pages.built);
    }

    @Test
    public void boundaryCachingKeepsTheFirstRealPage() {
        Pages pages = new Pages();
        LoopPagerAdapterWrapper wrapper = new LoopPagerAdapterWrapper(pages);
        wrapper.setBoundaryCaching(true);

        Object first = wrapper.instantiateItem(container, 1);
        wrapper.destroyItem(container, 1, first);
        // With boundary caching, the first real page at wrapper 1 is held back and not destroyed;
        // wrapper 2, which is real 1, is passed through, so destroyed holds only 1.
        wrapper.destroyItem(container, 2, "middle");

        // The held page comes back again without the inner adapter building it a second time.
        assertSame(first, wrapper.instantiateItem(container, 1));
        assertEquals(List.of(0), pages.built);
        assertEquals(List.of(1), pages.destroyed);
    }
}
