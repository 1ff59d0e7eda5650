package cn.velrelor.union.module.product.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.NewAddCartBean;
import cn.velrelor.union.bean.product.NewAddCartSkuBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.AddCartEvent;
import cn.velrelor.union.module.cart.CartApi;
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
        CartView cartView = (CartView) Proxy.newProxyInstance(CartView.class.getClassLoader(),
                new Class<?>[]{CartView.class}, (proxy, method, args) -> null);
        cartPresenter = new CartPresenter(cartView, CartApi_Factory.create().get(), host);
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

        presenter.addToCart(cartOf("M500101", 2));
        await(() -> panel.added != null);
        assertEquals("加入购物车成功", panel.added);
        await(() -> panel.count != null);
        assertEquals("1", panel.count.getCount());

        List<Cart> lines = new ArrayList<>();
        for (NewCarts group : CartApi_Factory.create().get().loadCarts().toBlocking().first().carts) lines.addAll(group.getCart());
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).getCnt());
        assertEquals("羊毛围巾 单条", lines.get(0).getItem_name());
    }

    @Test
    public void unknownSkuAndZeroCountAreRefusedUnsentAndAnUnbuyableSkuFails() {
        presenter.addToCart(cartOf("M500101", 1));
        assertEquals("商品规格已变更，请重新选择", panel.errors.remove(0).getMessage());

        presenter.getProductDetail("5001", 0, "", true, 0);
        await(() -> panel.product != null);
        presenter.addToCart(cartOf("M500101", 0));
        assertEquals("请选择商品数量", panel.errors.remove(0).getMessage());

        presenter.addToCart(cartOf("M500102", 1));
        await(() -> !panel.errors.isEmpty());
        assertEquals("加入购物车失败", panel.errors.get(0).getMessage());
        assertNull(panel.added);
        assertTrue(CartApi_Factory.create().get().loadCarts().toBlocking().first().carts.isEmpty());
    }

    @Test
    public void productOffTheShelfAnswers419() {
        presenter.getProductDetail("5003", 0, "", true, 0);
        await(() -> !panel.errors.isEmpty());
        assertEquals(419, ((ServerException) panel.errors.get(0)).getCode());
    }

    private static NewAddCartBean cartOf(String mdmCode, int count) {
        NewAddCartSkuBean sku = new NewAddCartSkuBean();
        sku.setMdmCode(mdmCode);
        sku.setSkuNum(count);
        NewAddCartBean bean = new NewAddCartBean();
        bean.setSkus(Collections.singletonList(sku));
        return bean;
    }

    private static void await(BooleanSupplier done) {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > until) throw new AssertionError("no answer in time");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static class Panel implements ProductDetailView {
        ProductDetailsBean product;
        ProductCartCountBean count;
        String added;
        final List<Throwable> errors = new ArrayList<>();

        @Override public void showProductDetail(ProductDetailsBean bean) { product = bean; }
        @Override public void updateCartCount(ProductCartCountBean bean) { count = bean; }
        @Override public void addToCartSuccess(String message) { added = message; }
        @Override public void handleError(Throwable e) { errors.add(e); }
        @Override public void showFlashProductDetail(FlashProductDetailsBean bean) { }
        @Override public void showProActs(ProActsListBean bean) { }
        @Override public void onArrivalRemindResult(boolean success) { }
        @Override public void showLoading() { }
        @Override public void showEmpty() { }
        @Override public void hideLoading() { }
    }
}
