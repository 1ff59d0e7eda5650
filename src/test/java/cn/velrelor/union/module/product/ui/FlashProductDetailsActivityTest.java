/*
 * Robolectric tests that open the flash sale page the way a sale row opens it, against a local
 * test shop server that each test starts and signs into, and that tearDown stops. An empty host
 * activity calls ProductNavigator.openFlashSaleDetail, and the test builds the page from the
 * intent that call started. In the add-to-cart test, the page's panel posts an AddCartEvent. The
 * registered CartTab hands that event to a CartPresenter whose view is a do-nothing proxy, so the
 * new line is written to the server and read back with TestShop.cartLines. The page and the data
 * load asynchronously, so most checks wait with await instead of asserting at once.
 */
package cn.velrelor.union.module.product.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.module.cart.CartApi_Factory;
import cn.velrelor.union.event.AddCartEvent;
import cn.velrelor.union.event.ProductCollectEvent;
import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.cart.mvp.CartView;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.widget.NewLiveSalesListSkuView;

/** The flash sale page, opened as a flash sale row opens it: the seeded sale's product and price, its description tab; its panel shows its count field and add button whole and puts the sale's sku into the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class FlashProductDetailsActivityTest {
    /**
     * An empty activity that gives the tests a started screen to navigate from, and the lifecycle
     * owner that the CartPresenter is built with.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    /**
     * Kept in a field so that tearDown can destroy whichever page a test opened; it stays null if
     * a test fails before opening one.
     */
    private ActivityController<FlashProductDetatilsActivity> page;
    /**
     * Assigned only in the first test; CartTab reads it when an event arrives, so it must be set
     * before the panel posts.
     */
    private CartPresenter cartPresenter;

    /** What the main screen's cart tab does with an AddCartEvent. */
    public class CartTab {
        /**
         * EventBus calls this for each AddCartEvent posted while cartTab is registered; it passes
         * the event's listener along so the panel hears the server's answer.
         */
        @Subscribe
        public void onEventAddCart(AddCartEvent event) {
            cartPresenter.addCart(event.getParams(), event.getListener());
        }
    }

    /**
     * A single instance, so that the object unregistered in tearDown is the one that was
     * registered.
     */
    private final CartTab cartTab = new CartTab();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        TestShop.signIn(app);
        TestShop.enableClicks();
    }

    @After
    public void tearDown() {
        // Destroying the page ends its subscriptions and timers before the server goes away.
        if (page != null) page.destroy();
        EventBus.getDefault().unregister(cartTab);
        server.stop();
    }

    @Test
    public void flashSaleShowsItsProductAndItsPanelAddsItToTheCart() {
        Host row = Robolectric.buildActivity(Host.class).setup().get();
        // The proxy returns null from every CartView method, so the presenter's view callbacks do
        // nothing and only its request to the server matters.
        cartPresenter = new CartPresenter((CartView) java.lang.reflect.Proxy.newProxyInstance(CartView.class.getClassLoader(),
                new Class<?>[]{CartView.class}, (proxy, method, args) -> null), CartApi_Factory.create().get(), row);
        // Registered before the page opens, so the panel's AddCartEvent has a subscriber.
        EventBus.getDefault().register(cartTab);
        // 701 is the sale id later checked on the cart line, and "5002" is the cup's product id.
        ProductNavigator.openFlashSaleDetail(row, 701, "5002", "M500201", "", "限时抢购", "", "",
                "-", "-", "-", "-", "-", "-", "-");
        // Robolectric records the started intent but does not launch it, so the page is built from
        // it by hand.
        Intent next = shadowOf(row).getNextStartedActivity();
        assertEquals(FlashProductDetatilsActivity.class.getName(), next.getComponent().getClassName());
        page = Robolectric.buildActivity(FlashProductDetatilsActivity.class, next).setup();
        FlashProductDetatilsActivity flash = page.get();
        TextView name = flash.findViewById(R.id.tv_product_name);
        await(() -> name.getText().toString().contains("保温杯"));
        assertEquals("29.90", ((TextView) flash.findViewById(R.id.tv_product_special_price)).getText().toString());
        assertEquals("¥39.00", ((TextView) flash.findViewById(R.id.tv_product_cost_price)).getText().toString());
        assertEquals("限量100", ((TextView) flash.findViewById(R.id.tv_limited_num)).getText().toString());
        assertEquals("距结束", ((TextView) flash.findViewById(R.id.tv_sales_tail)).getText().toString());
        // the sale ends in 2 h (less the seconds gone), as its list says
        assertTrue(Arrays.asList(":02", ":01").contains(((TextView) flash.findViewById(R.id.tv_sales_hour_time)).getText().toString()));
        Fragment description = flash.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertEquals(GoodsInfoWebFragment.class, description.getClass());

        flash.findViewById(R.id.tv_add_to_cart).performClick();
        // Idling the main looper commits the fragment transaction that shows the panel, so
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        NewLiveSalesListSkuView panel = (NewLiveSalesListSkuView) flash.getSupportFragmentManager()
                .findFragmentByTag("new_flash_product_details_activity");
        TextView add = panel.getView().findViewById(R.id.tv_add_to_cart);
        // The button is enabled and labelled only once the panel has its sku data; tapping earlier
        // would test an empty panel.
        await(() -> add.isEnabled() && "加入购物车".contentEquals(add.getText()));
        // the progress bar is as tall as its label: the count field and the add button show whole in the panel
        await(() -> wholeInPanel(panel.getView().findViewById(R.id.edit_count)) && wholeInPanel(add));
        // two cups: the line is the sale's, at its price (2 × 29.90, as the panel's 小计 says)
        panel.getView().findViewById(R.id.tv_add).performClick();
        assertEquals("59.80", ((TextView) panel.getView().findViewById(R.id.tv_totalPrice)).getText().toString());
        add.performClick();
        TextView badge = flash.findViewById(R.id.tv_added_num);
        // The badge counts cart lines, not pieces: one line holding 2 cups shows "1". The panel is
        // also dismissed after a successful add.
        await(() -> !panel.isAdded() && "1".contentEquals(badge.getText()));
        List<Cart> lines = TestShop.cartLines();
        assertEquals(1, lines.size());
        assertEquals("500201", lines.get(0).getSku_id());
        assertEquals(2, lines.get(0).getCnt());
        assertEquals(29.9, lines.get(0).getPrice(), 0.001);
        assertEquals(701, lines.get(0).getActivityId());
    }

    @Test
    public void aClearedCountStepsUpFromNothingAndAddsNothing() {
        FlashProductDetatilsActivity flash = openCupSale();
        await(() -> ((TextView) flash.findViewById(R.id.tv_product_name)).getText().toString().contains("保温杯"));
        flash.findViewById(R.id.tv_add_to_cart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = flash.getSupportFragmentManager().findFragmentByTag("new_flash_product_details_activity").getView();
        TextView add = panel.findViewById(R.id.tv_add_to_cart);
        TextView moq = panel.findViewById(R.id.tv_moq);
        // The minimum-order label appears once the panel's data is bound; waiting for it keeps
        // that binding from overwriting the count typed below.
        await(() -> moq.getText().toString().startsWith("起订量"));
        TextView count = panel.findViewById(R.id.edit_count);
        // the user empties the count field, then taps add to cart, −, or +
        count.setText("");
        add.performClick();
        await(() -> ShadowToast.showedToast("请添加商品"));
        count.setText("");
        // With an empty field, − leaves it empty and + (below) starts the count at 1 instead of
        // failing to parse.
        panel.findViewById(R.id.tv_delete).performClick();
        assertEquals("", count.getText().toString());
        count.setText("");
        panel.findViewById(R.id.tv_add).performClick();
        assertEquals("1", count.getText().toString());
        assertEquals(0, TestShop.cartLines().size());
    }

    @Test
    public void theFlashPageFollowsOnlyItsOwnProductsCollectState() {
        FlashProductDetatilsActivity flash = openCupSale();
        await(() -> ((TextView) flash.findViewById(R.id.tv_product_name)).getText().toString().contains("保温杯"));
        ImageView collect = flash.findViewById(R.id.iv_common_collection);
        // the scarf is collected on its own page: the cup's sale still shows it uncollected
        ProductBean scarf = new ProductBean();
        scarf.setId("5001");
        scarf.setIs_like(1);
        // The event carries the scarf's id 5001; the page shows 5002, so its icon must stay at the
        // uncollected image.
        EventBus.getDefault().post(new ProductCollectEvent(scarf));
        assertEquals(R.mipmap.img_common_collection, shadowOf(collect.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theDescriptionLoadsItsPageAgainWhenTheScreenIsRecreated() {
        // the sale's product has a description page
        ((com.alibaba.fastjson.JSONArray) server.stored("flash sales")).getJSONObject(0).getJSONObject("detail")
                .put("detail_url", "https://m.example.com/goods/5002.html");
        openCupSale();
        await(() -> page.get().getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        // the system recreates the screen (a rotation): once the details come again, one description shows the same page
        page.recreate();
        await(() -> ((TextView) page.get().findViewById(R.id.tv_product_name)).getText().toString().contains("保温杯"));
        // Runs pending fragment transactions, so a second description added after the reload would
        // be counted below.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one: the restored fragment and one added after the details load again must not
        // both be there.
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GoodsInfoWebFragment).count());
        GoodsInfoWebFragment description = (GoodsInfoWebFragment) page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodsInfoWebFragment).findFirst().get();
        assertEquals("https://m.example.com/goods/5002.html", shadowOf(description.webView).getLastLoadedUrl());
    }

    /** The cup's flash sale (701), opened as a product row opens it. */
    private FlashProductDetatilsActivity openCupSale() {
        Host row = Robolectric.buildActivity(Host.class).setup().get();
        ProductNavigator.openFlashSaleDetail(row, 701, "5002", "M500201", "", "限时抢购", "", "",
                "-", "-", "-", "-", "-", "-", "-");
        // Stored in page so that tearDown destroys it; this path registers no CartTab, so no
        // presenter runs here.
        page = Robolectric.buildActivity(FlashProductDetatilsActivity.class, shadowOf(row).getNextStartedActivity()).setup();
        return page.get();
    }

    /** Not cut off by the panel or any view between: its whole height shows. */
    private static boolean wholeInPanel(View view) {
        // Height 0 means not yet laid out. getGlobalVisibleRect returns false when nothing of the
        // view shows, and a visible height smaller than the view's height means it is clipped
        // (e.g. 48 px tall, 30 px shown gives false). Width is not checked.
        Rect shown = new Rect();
        return view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }
}
