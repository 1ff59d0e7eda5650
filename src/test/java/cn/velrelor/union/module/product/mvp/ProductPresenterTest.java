/*
 * Drives ProductPresenter, with a Panel as its view, against a ShopServer started for each test. A
 * CartTab registered on the default EventBus takes any AddCartEvent and hands the event's params
 * and listener to a real CartPresenter. setUp sets the host before ApiClient.init and before
 * either presenter is built, and registers the CartTab last; tearDown unregisters it again. Tests
 * load a product or a flash sale, call addToCart with beans from cartOf, and check the Panel's
 * callbacks and the server's cart through TestShop.cartLines or CartApi.
 */
package cn.velrelor.union.module.product.mvp;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.NewAddCartBean;
import cn.velrelor.union.bean.product.NewAddCartSkuBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.AddCartEvent;
import cn.velrelor.union.module.cart.CartApi_Factory;
import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.cart.mvp.CartView;
import cn.velrelor.union.module.product.ProductApi_Factory;

/**
 * A product's sku panel through ProductPresenter, ProductApi and the network layer against the shop
 * stand-in; the cart tab that hears the add is played by the app's CartPresenter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductPresenterTest {
    public static class Host extends RxFragmentActivity {
    }

    /** What the cart tab does with an AddCartEvent. */
    public class CartTab {
        @Subscribe
        public void onEventAddCart(AddCartEvent event) {
            cartPresenter.addCart(event.getParams(), event.getListener());
        }
    }

    private ShopServer server;
    private ProductPresenter presenter;
    private CartPresenter cartPresenter;
    private final CartTab cartTab = new CartTab();
    private final Panel panel = new Panel();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        presenter = new ProductPresenter(panel, ProductApi_Factory.create().get(), host);
        // The handler returns null for every call, which holds only while CartPresenter calls
        // CartView methods that return void or an object, since a null for a primitive return type
        // throws.
        CartView cartView = (CartView) Proxy.newProxyInstance(CartView.class.getClassLoader(),
                new Class<?>[]{CartView.class}, (proxy, method, args) -> null);
        cartPresenter = new CartPresenter(cartView, CartApi_Factory.create().get(), host);
        // Registered only after cartPresenter is set, because the subscriber reads that field on
        // every event.
        EventBus.getDefault().register(cartTab);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(cartTab);
        server.stop();
    }

    @Test
    public void chosenSkuOfTheLoadedProductIsThenInTheCart() {
        presenter.getProductDetail("5001", 0, "", true, 0);
        await(() -> panel.product != null);
        assertEquals(2, panel.product.getSku_list().size());

        // The add comes after the product has loaded; without that load the same sku is refused,
        // as the next test shows.
        presenter.addToCart(cartOf("M500101", 2));
        await(() -> !panel.added.isEmpty());
        assertNull(panel.added.get(0)); // no words of its own: the cart tab tells of the added line
        await(() -> panel.count != null);
        // The cart count reaches the panel as 1, one line, even though two pieces were added.
        assertEquals("1", panel.count.getCount());

        List<Cart> lines = TestShop.cartLines();
        assertEquals(1, lines.size());
        // getCnt holds the 2 pieces chosen.
        assertEquals(2, lines.get(0).getCnt());
        assertEquals("羊毛围巾 单条", lines.get(0).getItem_name());
    }

    @Test
    public void unknownSkuAndZeroCountAreRefusedUnsentAndAnUnbuyableSkuFails() {
        // With no product loaded, the refusal is already in errors when addToCart returns, with no
        // await needed.
        presenter.addToCart(cartOf("M500101", 1));
        assertEquals("商品规格已变更，请重新选择", panel.errors.remove(0).getMessage());

        presenter.getProductDetail("5001", 0, "", true, 0);
        await(() -> panel.product != null);
        presenter.addToCart(cartOf("M500101", 0));
        // Zero pieces are refused the same way, synchronously, without sending anything.
        assertEquals("请选择商品数量", panel.errors.remove(0).getMessage());

        // the server's refusal reaches the panel as it came
        presenter.addToCart(cartOf("M500102", 1));
        await(() -> !panel.errors.isEmpty());
        assertEquals("商品已下架", panel.errors.get(0).getMessage());
        // The refusal arrives as a ServerException that keeps the server's code, 422.
        assertEquals(422, ((ServerException) panel.errors.get(0)).getCode());
        assertTrue(panel.added.isEmpty());
        // The server's cart, read blocking through CartApi, is still empty.
        assertTrue(CartApi_Factory.create().get().loadCarts().toBlocking().first().carts.isEmpty());
    }

    @Test
    public void aFlashSalesLineIsPricedAndLimitedByTheSale() {
        // Loads sale 701 for this sku; the two pieces below carry activity id 701 so that they
        // count against the sale.
        presenter.getFlashProductDetail(701, "M500201");
        await(() -> panel.flash != null);
        NewAddCartBean twoInTheSale = cartOf("M500201", 2);
        twoInTheSale.getSkus().get(0).setActivityId(701);
        presenter.addToCart(twoInTheSale);
        await(() -> !panel.added.isEmpty());
        // The same sku is added again after the product detail load, this time without an activity
        // id, and becomes a second line.
        presenter.getProductDetail("5002", 0, "", true, 0);
        await(() -> panel.product != null);
        presenter.addToCart(cartOf("M500201", 1));
        await(() -> panel.added.size() == 2);

        List<Cart> lines = TestShop.cartLines();
        assertEquals(2, lines.size());
        assertEquals(300, lines.get(0).getActivityType());
        assertEquals(29.9 * 2, lines.get(0).getPrice() * lines.get(0).getCnt(), 0.001);
        assertEquals(39.0, lines.get(1).getPrice(), 0.001);

        // the sale's limit a buyer is 5: four more are refused, with how many are left to buy
        NewAddCartBean four = cartOf("M500201", 4);
        four.getSkus().get(0).setActivityId(701);
        presenter.addToCart(four);
        await(() -> !panel.errors.isEmpty());
        assertEquals("个人剩余5", panel.errors.get(0).getMessage());
    }

    @Test
    public void aListedProductHasItsPageAndOneOffTheShelfAnswers419() {
        // 棉拖鞋, listed at ¥29.90: its page, the same price
        presenter.getProductDetail("5003", 0, "", true, 0);
        await(() -> panel.product != null);
        // The min price comes with the currency sign and two decimals, while the sku's show price
        // has only the decimals.
        assertEquals("¥29.90", panel.product.getMinPrice());
        assertEquals("29.90", panel.product.getSku_list().get(0).getShow_price());

        // the venue's 去年的雪地靴, shown there as 已下架
        presenter.getProductDetail("999", 0, "", true, 0);
        await(() -> !panel.errors.isEmpty());
        // Product 999 is refused with code 419 and reaches handleError as a ServerException.
        assertEquals(419, ((ServerException) panel.errors.get(0)).getCode());
    }

    /**
     * Builds an add request holding one sku line with only the mdm code and count set; tests set
     * an activity id on that line when a sale applies.
     */
    private static NewAddCartBean cartOf(String mdmCode, int count) {
        NewAddCartSkuBean sku = new NewAddCartSkuBean();
        sku.setMdmCode(mdmCode);
        sku.setSkuNum(count);
        NewAddCartBean bean = new NewAddCartBean();
        bean.setSkus(Collections.singletonList(sku));
        return bean;
    }

    /**
     * Keeps only the latest product, count and flash detail, but appends every add message and
     * error so that tests can wait on list sizes.
     */
    private static class Panel implements ProductDetailView {
        ProductDetailsBean product;
        ProductCartCountBean count;
        FlashProductDetailsBean flash;
        final List<String> added = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();

        @Override public void showProductDetail(ProductDetailsBean bean) { product = bean; }
        @Override public void updateCartCount(ProductCartCountBean bean) { count = bean; }
        @Override public void addToCartSuccess(String message) { added.add(message); }
        @Override public void handleError(Throwable e) { errors.add(e); }
        @Override public void showFlashProductDetail(FlashProductDetailsBean bean) { flash = bean; }
        @Override public void showProActs(ProActsListBean bean) { }
        @Override public void onArrivalRemindResult(boolean success) { }
        @Override public void showLoading() { }
        @Override public void showEmpty() { }
        @Override public void hideLoading() { }
    }
}
