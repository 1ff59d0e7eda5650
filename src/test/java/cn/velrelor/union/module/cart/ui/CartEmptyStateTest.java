/*
 * Opens CartActivity with nothing added to the cart, waits for the empty view, then checks its
 * texts and that its button starts the product list activity. Setup and teardown follow the other
 * cart screen test: TestShop.enableClicks before the screen is built, then the page is destroyed
 * before the server stops.
 */
package cn.velrelor.union.module.cart.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;

/** An empty cart: the empty state shows its words and button, and the button goes shopping (the product list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class CartEmptyStateTest {
    private ShopServer server;
    private org.robolectric.android.controller.ActivityController<CartActivity> page;

    @Before
    public void setUp() throws Exception {
        // Unlike CartActivityTest, no lines are added here, so the cart loads empty.
        server = TestShop.start(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        if (page != null) page.destroy();
        server.stop();
    }

    @Test
    public void emptyCartShowsItsStateAndGoesShopping() {
        page = Robolectric.buildActivity(CartActivity.class).setup();
        CartActivity cart = page.get();
        View empty = cart.findViewById(R.id.ll_empty_cart);
        await(() -> empty.getVisibility() == View.VISIBLE);
        // The bottom settle bar is gone while the cart is empty.
        assertEquals(View.GONE, cart.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals("常购清单", ((TextView) cart.findViewById(R.id.tv_tab_regular_list)).getText().toString());

        TextView go = cart.findViewById(R.id.tv_go_shopping);
        assertEquals("去逛逛", go.getText().toString());
        go.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-enables clicks
        // The shadow records started intents instead of launching them; the target is checked by
        // its class name string.
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.product.ui.ProductListActivity", next.getComponent().getClassName());
    }
}
