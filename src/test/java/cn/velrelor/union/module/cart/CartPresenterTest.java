/*
 * Runs CartPresenter against a fresh ShopServer with a plain RxFragmentActivity as its lifecycle
 * host. The Screen is registered on the default EventBus, because the presenter announces a loaded
 * cart through RefreshCartEvent rather than the view. It also re-enters the presenter when an
 * AddCartEvent arrives. Tests wait on Screen's fields, which stay null until the presenter or the
 * bus has answered.
 */
package cn.velrelor.union.module.cart;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.cart.ActivitysBean;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.bean.cart.CartCreditBean;
import cn.velrelor.union.bean.cart.CartDiscountDetailBean;
import cn.velrelor.union.bean.cart.CartOrderExpectionResultBean;
import cn.velrelor.union.bean.cart.NewCarts;
import cn.velrelor.union.bean.cart.CartShareInfo;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.order.OrderProDetailBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.AddCartEvent;
import cn.velrelor.union.event.RefreshCartEvent;
import cn.velrelor.union.module.cart.mvp.CartPresenter;
import cn.velrelor.union.module.cart.mvp.CartView;

/** The cart presenter's answers on failure (the cart's job itself: CartActivityTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartPresenterTest {
    /**
     * An empty RxFragmentActivity subclass gives the presenter a real activity lifecycle to bind
     * its requests to.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private CartPresenter presenter;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        presenter = new CartPresenter(screen, CartApi_Factory.create().get(), host);
        // The screen is registered only after the presenter exists, since onAddCart calls it.
        EventBus.getDefault().register(screen);
    }

    @After
    public void tearDown() {
        // The screen leaves the process-wide bus before the next test registers a new one, so
        // stale screens get no events.
        EventBus.getDefault().unregister(screen);
        server.stop();
    }

    @Test
    public void refusedAddTellsListenerAndScreen() {
        // The flag starts true, so reading false proves the listener ran and reported failure.
        boolean[] heard = {true};
        Map<String, String> params = new HashMap<>();
        // The server refuses sku 999, and both the view and the listener must hear it.
        params.put("sku_id", "999");
        params.put("cnt", "1");
        presenter.addCart(params, (cart, ok) -> heard[0] = ok);
        await(() -> screen.addResult != null);
        assertFalse(screen.addResult);
        assertFalse(heard[0]);
    }

    @Test
    public void countOutsideBoundsComesBackAsServerError() {
        // The add must land first, so the cart loaded next holds this line with a count of 2.
        presenter.addCart(params("102", 2), null);
        await(() -> screen.addResult != null);
        // loadCarts answers through RefreshCartEvent on the bus, caught by onRefresh.
        presenter.loadCarts(0);
        await(() -> screen.refresh != null);
        Cart line = screen.refresh.getCarts().get(0).getCart().get(0);
        // Lowering the line's count from 2 to 1 and checking it makes the server answer with a 422
        // error.
        line.setCnt(1);
        presenter.checkItem(line);
        await(() -> screen.error != null);
        assertEquals(422, ((ServerException) screen.error).getCode());
        // On that error the presenter never calls onCartUpdated, so the count stays 0.
        assertEquals(0, screen.updated);
    }

    private static Map<String, String> params(String sku, int cnt) {
        Map<String, String> params = new HashMap<>();
        params.put("sku_id", sku);
        params.put("cnt", String.valueOf(cnt));
        return params;
    }

    /** The cart screen as the presenter and the event bus see it. */
    public class Screen implements CartView {
        /**
         * Boxed Booleans stay null until answered, which the awaits test for.
         */
        Boolean addResult;
        Boolean deleted;
        /**
         * Counts the onCartUpdated calls, so zero shows none happened.
         */
        int updated;
        Throwable error;
        CartDiscountDetailBean detail;
        RefreshCartEvent refresh;

        @Subscribe
        public void onRefresh(RefreshCartEvent event) {
            refresh = event;
        }

        @Subscribe
        public void onAddCart(AddCartEvent event) {
            // Forwards the event's params and listener unchanged, so a bus-posted add follows the
            // same path as a direct call.
            presenter.addCart(event.getParams(), event.getListener());
        }

        @Override public void showDiscountDetail(CartDiscountDetailBean d) { detail = d; }
        @Override public void onCartUpdated(boolean isRefresh) { updated++; }
        @Override public void onAddResult(boolean ok) { addResult = ok; }
        @Override public void onDeleteResult(boolean ok) { deleted = ok; }
        @Override public void showError(Throwable e) { error = e; }
        @Override public void onNewCartsLoaded(List<NewCarts> c, int d, boolean u, boolean f, String l) { }
        @Override public void onCartsRefreshedSimple(List<NewCarts> c, int d, boolean u) { }
        @Override public void onCreditChecked(CartCreditBean bean) { }
        @Override public void showOrderExpectation(CartOrderExpectionResultBean bean) { }
        @Override public void onActivityLoaded(ActivitysBean bean) { }
        @Override public void onLoadingChanged(boolean loading) { }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void showRegularList(HomeProListBean bean) { }
        @Override public void shareCart(CartShareInfo info) { }
        @Override public void onOrderDetailLoaded(OrderProDetailBean bean) { }
    }
}
