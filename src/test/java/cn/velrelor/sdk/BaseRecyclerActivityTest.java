/*
 * Checks BaseRecyclerActivity's paging and its swapping of state views, through a small list
 * screen run under Robolectric. ListActivity puts a RecyclerView into the content view, hands it
 * to initVaryView and setupPaginate, and records each loadData call. page acts as a page arriving:
 * it appends rows, reports whether more follow, and lays the list out at a fixed size so the
 * scroll callbacks have real positions to work with.
 */
package cn.velrelor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRecyclerActivityTest {

    /** A list screen whose pages hold pageSize rows, the last page fewer. */
    public static class ListActivity extends BaseRecyclerActivity {
        /**
         * The isRefresh flag of every loadData call, in order; the tests count and compare these.
         */
        final List<Boolean> loads = new ArrayList<>();
        RecyclerView list;
        final CommonRcvAdapter<String> adapter = new CommonRcvAdapter<String>() {
            @Override
            public AdapterItem<String> createItem(Object type) {
                return new AdapterItem<String>() {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.vary_empty;
                    }

                    @Override
                    public void bindData(String data, int position) {
                        ((TextView) getView()).setText(data);
                    }
                };
            }
        };

        @Override
        public int getLayout() {
            return R.layout.vary_loading;
        }

        @Override
        public void afterPostCreate(Bundle savedInstanceState) {
            list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
            ((ViewGroup) findViewById(android.R.id.content)).addView(list, 0,
                    new FrameLayout.LayoutParams(400, 1000));
            initVaryView(list);
            setupPaginate(list);
        }

        @Override
        public void loadData(boolean isRefresh) {
            loads.add(isRefresh);
        }

        /**
         * Appends rows instead of refreshing, then measures and lays out at 400 by 1000 px by
         * hand, because no frame is drawn between these calls in a test.
         */
        void page(int rows, boolean hasNext) {
            List<String> page = new ArrayList<>();
            for (int i = 0; i < rows; i++) {
                page.add("row " + i);
            }
            adapter.updateData(false, page);
            handleHasMore(hasNext);
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 400, 1000);
        }
    }

    @Test
    public void nearTheEndOfAPageTheNextOneIsAskedForOnce() {
        // Three rows with more to follow are expected to trigger exactly one loadData(false), a
        // load of the next page and not a refresh.
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        activity.page(3, true);
        assertEquals(List.of(false), activity.loads);

        // Asked again before the page came: nothing more.
        activity.list.scrollBy(0, 10);
        assertEquals(1, activity.loads.size());
    }

    @Test
    public void noLoadBeforeTheFirstPageNorAfterTheLast() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Before any page has arrived, and after a page that reports no more, scrolling must not
        // ask for data.
        activity.list.scrollBy(0, 10);
        assertEquals(0, activity.loads.size());

        activity.page(3, false);
        activity.list.scrollBy(0, 10);
        assertEquals(0, activity.loads.size());
    }

    @Test
    public void varyViewSwapsTheStateViewInPlaceAndBack() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        ViewGroup parent = (ViewGroup) activity.list.getParent();

        activity.showEmpty();
        // While a state view shows, the list is out of its parent altogether, and the state view
        // holds index 0 with the empty text.
        assertEquals(-1, parent.indexOfChild(activity.list));
        assertEquals(activity.getString(R.string.sdk_vary_empty),
                ((TextView) parent.getChildAt(0)).getText().toString());

        activity.showError(new RuntimeException());
        assertEquals(activity.getString(R.string.sdk_vary_error),
                ((TextView) parent.getChildAt(0)).getText().toString());

        // restoreVaryView puts the same list instance back at index 0.
        activity.restoreVaryView();
        assertSame(activity.list, parent.getChildAt(0));
    }
}
