package cn.velrelor.union.module.cart.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.R;
import cn.velrelor.union.module.cart.CartApi;
import cn.velrelor.union.widget.SwipeDeleteLayout;

/** The cart page against the shop stand-in: lines load, selecting shows the total, a count change is kept, a swiped-away line is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class CartActivityTest {
    private ShopServer server;
    private org.robolectric.android.controller.ActivityController<CartActivity> page;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        TestShop.enableClicks();
        add("101", 1);
        add("102", 2);
    }

    @After
    public void tearDown() {
        // the cart tab hears the app's events (AddCartEvent ...) until it is destroyed
        if (page != null) page.destroy();
        server.stop();
    }

    @Test
    public void cartJob() {
        page = Robolectric.buildActivity(CartActivity.class).setup();
        CartActivity page = this.page.get();
        RecyclerView list = page.findViewById(R.id.rlv_list);
        await(() -> rows(list) == 2);

        // milk 39.90 selected: the server's total of the selection is shown
        row(list, 0).findViewById(R.id.iv_select).performClick();
        TextView total = page.findViewById(R.id.tv_total_price);
        await(() -> "39.90".equals(total.getText().toString()));

        // toast bread (MOQ 2) steps up by its minimum order; the kept count comes back on reload
        row(list, 1).findViewById(R.id.tv_add).performClick();
        await(() -> "4".equals(count(list, 1)));
        assertEquals("4", count(list, 1));

        // the swipe menu deletes the line
        SwipeDeleteLayout swipe = row(list, 0).findViewById(R.id.swipe_layout);
        swipe.getChildAt(1).performClick();
        await(() -> rows(list) == 1);
        assertEquals("4", count(list, 0));
    }

    private void add(String sku, int cnt) {
        Map<String, String> params = new HashMap<>();
        params.put("sku_id", sku);
        params.put("cnt", String.valueOf(cnt));
        boolean[] done = {false};
        new CartApi().addCart(params).subscribe(c -> done[0] = true);
        await(() -> done[0]);
    }

    private static int rows(RecyclerView list) {
        relayout(list);
        return list.getAdapter().getItemCount() - 1; // the footer
    }

    private static View row(RecyclerView list, int position) {
        relayout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String count(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.edit_count)).getText().toString();
    }

    private static void relayout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > until) throw new AssertionError("no answer in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
