/*
 * Opens the order-submitted screen the way OrderNavigator does from a host activity, then checks
 * that it loads recommended products, appends a further page on request, and hands off to the
 * order list. setUp starts the server and saves a signed-in user before any screen is built,
 * because the product rows depend on the user's type. The 4000dp-tall configuration gives the list
 * height to lay out many rows.
 */
package cn.velrelor.union.module.order.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.order.OrderNavigator;

/**
 * The order-submitted screen as the confirm screen opens it: the products recommended after an order,
 * page by page, and the way on to the order list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class NewOrderCommittedActivityTest {
    public static class Host extends com.trello.rxlifecycle.components.support.RxFragmentActivity {
    }

    private ShopServer server;
    /**
     * Kept as a field so tearDown can destroy the screen even if an assertion fails partway
     * through.
     */
    private ActivityController<NewOrderCommittedActivity> page;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        // the signed-in buyer (the product rows show prices by the user's type)
        new UserHelper(app).saveUserInfo(com.alibaba.fastjson.JSON.parseObject(
                "{\"id\": 42, \"type\": 1, \"shop_selected\": {\"store\": \"西湖便利店\", \"store_id\": \"1007\"}}", UserBean.class));
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        // page is still null if the test failed before the screen was built, hence the check.
        if (page != null) page.destroy();
        server.stop();
    }

    @Test
    public void recommendationsPageInAndTheOrderListOpens() {
        // The Host only gives OrderNavigator a context; the Intent it starts is captured and
        // replayed, so the screen gets exactly the extras the navigator sets.
        Host confirm = Robolectric.buildActivity(Host.class).setup().get();
        OrderNavigator.openOrderCommitted(confirm);
        Intent intent = shadowOf(confirm).getNextStartedActivity();
        page = Robolectric.buildActivity(NewOrderCommittedActivity.class, intent).setup();
        NewOrderCommittedActivity screen = page.get();
        RecyclerView products = screen.findViewById(R.id.rlv_list);
        // The first page counts as loaded at four or more rows; onLoadMore must then bring the
        // count to eight or more, so a further page was appended rather than the first one
        // replaced.
        await(() -> products.getAdapter().getItemCount() >= 4);
        assertEquals("猜你喜欢", ((TextView) screen.findViewById(R.id.tv_list_head)).getText().toString());

        screen.onLoadMore();
        await(() -> products.getAdapter().getItemCount() >= 8);

        // Tapping the view-order button must both finish this screen and start
        // NewMyOrderListActivity; idling the looper runs the click before either is checked.
        screen.findViewById(R.id.tv_view_order_detail).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(NewMyOrderListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
