/*
 * Checks PageStateHolder's product exposure reporting and its staggered-grid range helper. Lists
 * are laid out in a 400 by 500 pixel box with every row fixed at 50 pixels, so ten rows fit and
 * the expected positions can be counted. Each exposure arrives as an OpenSearchBean on the default
 * EventBus; the subscriber records its item_id and trace_info. Tracing is switched on through the
 * static AppConfig.enableTrace, which tearDown turns off again so other tests are unaffected.
 */
package cn.velrelor.union.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.velrelor.sdk.R;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.union.bean.OpenSearchBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.config.AppConfig;

/** Which products of a list count as seen, and the visible range of a staggered grid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageStateHolderTest {
    /**
     * Item ids in the order they were reported, cleared between phases so each phase counts only
     * its own reports.
     */
    private final List<String> exposed = new ArrayList<>();
    /**
     * The trace_info of the last report; the rebinding test expects it to hold the request id
     * passed to bindExposure.
     */
    private String lastTrace;
    private Activity activity;

    @Subscribe
    public void onTrace(OpenSearchBean bean) {
        // Every event seen here must be an expose action; anything else fails the test from inside
        // the subscriber.
        assertEquals("expose", bean.getParams().get(TraceUtil.ACTION_KEY));
        exposed.add(bean.getParams().get("item_id"));
        lastTrace = bean.getParams().get("trace_info");
    }

    @Before
    public void setUp() {
        AppConfig.enableTrace = true;
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppConfig.enableTrace = false;
    }

    /**
     * Forces every row to 50 pixels so ten rows fill the 500-pixel list, whatever height the
     * layout file itself gives.
     */
    static class Row extends AdapterItem<HomeProductBean> {
        @Override public int getLayoutResId() { return R.layout.vary_empty; }
        @Override public void bindViews(View root) { super.bindViews(root); root.getLayoutParams().height = 50; }
        @Override public void bindData(HomeProductBean data, int position) { }
    }

    /**
     * Products get ids p0, p1 and so on in list order, so a reported id tells which position was
     * exposed.
     */
    private CommonRcvAdapter<HomeProductBean> products(int count) {
        List<HomeProductBean> data = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            HomeProductBean bean = new HomeProductBean();
            bean.setId("p" + i);
            data.add(bean);
        }
        return new CommonRcvAdapter<HomeProductBean>(data) {
            @Override public AdapterItem<HomeProductBean> createItem(Object type) { return new Row(); }
        };
    }

    /**
     * Measures and lays out the list by hand, exactly 400 by 500, so the layout manager has real
     * visible positions without waiting for a frame.
     */
    private RecyclerView show(RecyclerView.LayoutManager lm, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        root.addView(rv, 400, 500);
        activity.setContentView(root);
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 500);
        return rv;
    }

    @Test
    public void searchListReportsEachProductInViewOncePastTheHeader() {
        CommonRcvAdapter<HomeProductBean> adapter = products(40);
        // The header takes wrapper position 0, so the visible products are wrapper positions 1 to
        // last, which is last products starting at p0.
        RcvAdapterWrapper wrapper = new RcvAdapterWrapper(adapter, null);
        wrapper.setHeaderView(new View(activity));
        RecyclerView rv = show(new LinearLayoutManager(activity), wrapper);
        int last = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();

        // The first bind reports whatever is already on screen.
        PageStateHolder.bindExposure(activity, null, rv, adapter, "2", "req-1");
        assertEquals(last, exposed.size());
        assertEquals("p0", exposed.get(0));

        // Scrolling 200 pixels brings four more rows into view; the second layout pass settles the
        // new positions before they are read.
        rv.scrollBy(0, 200);
        rv.layout(0, 0, 400, 500);
        exposed.clear();
        PageStateHolder.bindExposure(activity, null, rv, adapter, "2", "req-1");
        int lastNow = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
        // Only rows not seen before are reported: the new ones run from wrapper position last plus
        // one, which is product p plus last.
        assertEquals(lastNow - last, exposed.size());
        assertEquals("p" + last, exposed.get(0));
    }

    @Test
    public void listWithoutRequestIdReportsNothing() {
        CommonRcvAdapter<HomeProductBean> adapter = products(10);
        RecyclerView rv = show(new LinearLayoutManager(activity), adapter);
        // With an empty request id the list is not tracked at all.
        PageStateHolder.bindExposure(activity, null, rv, adapter, "6", "");
        assertTrue(exposed.isEmpty());
    }

    @Test
    public void staggeredRangeSpansAllColumns() {
        RecyclerView rv = show(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), products(40));
        int[] range = PageStateHolder.findVisibleRange((StaggeredGridLayoutManager) rv.getLayoutManager());
        // Two columns of 50-pixel rows in 500 pixels show ten rows each, 20 items in all, so the
        // range must span both columns from 0 to 19 rather than one column's first and last.
        assertArrayEquals(new int[]{0, 19}, range);
    }

    @Test
    public void aListBoundAgainForANewSearchReportsItsNextStopUnderTheNewRequestId() {
        CommonRcvAdapter<HomeProductBean> adapter = products(40);
        RecyclerView rv = show(new LinearLayoutManager(activity), adapter);
        PageStateHolder.bindExposure(activity, null, rv, adapter, "2", "req-1");
        // Binding again for the same list with a new request id; reports from here on must carry
        // req-2, not req-1.
        PageStateHolder.bindExposure(activity, null, rv, adapter, "2", "req-2");
        exposed.clear();

        rv.smoothScrollBy(0, 200);
        // One second of main-looper time lets the smooth scroll finish, and the idle scroll state
        // is when the next stop is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, rv.getScrollState());
        assertTrue(!exposed.isEmpty());
        assertEquals("req-2", lastTrace);
    }
}
