/*
 * Tests CommonRcvAdapter's row kinds and page appending, and the header and footer that
 * RcvAdapterWrapper adds, on a RecyclerView laid out at 400 by 2000 px. TextAdapter maps each
 * string to a kind, "number" for all-digit text and "text" for anything else, and records every
 * kind it creates an item for. TextItem shows "position:data", so a row's text shows which
 * position it was bound to.
 */
package cn.velrelor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonRcvAdapterTest {

    /** Rows of text; a number gets its own row kind. */
    static class TextItem extends AdapterItem<String> {
        @Override
        public int getLayoutResId() {
            return R.layout.vary_empty;
        }

        @Override
        public void bindViews(View root) {
            super.bindViews(root);
            // Fixes each row at 50 px, so all rows fit in the 2000 px list and each one is a
            // laid-out child at its own index.
            root.getLayoutParams().height = 50;
        }

        @Override
        public void bindData(String data, int position) {
            ((TextView) getView()).setText(position + ":" + data);
        }
    }

    static class TextAdapter extends CommonRcvAdapter<String> {
        /**
         * The kinds passed to createItem, in the order items were created.
         */
        final ArrayList<Object> created = new ArrayList<>();

        @Override
        public AdapterItem<String> createItem(Object type) {
            created.add(type);
            return new TextItem();
        }

        @Override
        public Object getItemType(String s, int position) {
            return s.matches("\\d+") ? "number" : "text";
        }
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        root.addView(rv, 400, 2000);
        activity.setContentView(root);
        // Measured and laid out by hand, so the rows exist as children when the test reads them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 2000);
        return rv;
    }

    @Test
    public void itemTypesPickTheRowKindAndBindThePosition() {
        TextAdapter adapter = new TextAdapter();
        adapter.setData(new ArrayList<>(Arrays.asList("a", "1", "b")));
        RecyclerView rv = list(adapter);

        // Rows 0 and 2 are both text and share a view type; row 1 is a number and gets another.
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2));
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        // The test expects the text kind to be created before the number kind, and nothing more is
        // checked about later creations.
        assertEquals(Arrays.asList("text", "number"), adapter.created.subList(0, 2));
        assertEquals("2:b", ((TextView) rv.getChildAt(2)).getText().toString());
    }

    @Test
    public void updateDataAppendsAPageUnlessRefreshing() {
        TextAdapter adapter = new TextAdapter();
        // A refresh replaces the data and a non-refresh appends: [a, b] then [c] gives [a, b, c],
        // and a refresh with [d] leaves [d].
        adapter.updateData(true, Arrays.asList("a", "b"));
        adapter.updateData(false, Arrays.asList("c"));
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());

        adapter.updateData(true, Arrays.asList("d"));
        assertEquals(Arrays.asList("d"), adapter.getData());
    }

    @Test
    public void wrapperPutsHeaderAndFooterAroundTheRows() {
        TextAdapter adapter = new TextAdapter();
        adapter.setData(new ArrayList<>(Arrays.asList("a", "b")));
        RcvAdapterWrapper wrapper = new RcvAdapterWrapper(adapter, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View header = new View(activity);
        View footer = new View(activity);
        wrapper.setHeaderView(header);
        wrapper.setFooterView(footer);
        RecyclerView rv = list(wrapper);

        // Two rows plus a header and a footer give 4 positions: the header at 0, the rows at 1 and
        // 2, the footer at 3, with header and footer each inside a FrameLayout row.
        assertEquals(4, wrapper.getItemCount());
        assertSame(header, ((FrameLayout) rv.getChildAt(0)).getChildAt(0));
        assertEquals("0:a", ((TextView) rv.getChildAt(1)).getText().toString());
        assertSame(footer, ((FrameLayout) rv.getChildAt(3)).getChildAt(0));

        wrapper.removeFooterView();
        // Without the footer and with one row gone, the count is the header plus one row: 2.
        adapter.removeItem(0);
        assertEquals(2, wrapper.getItemCount());
    }
}
