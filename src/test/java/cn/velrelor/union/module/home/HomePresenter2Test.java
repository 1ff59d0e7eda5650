/*
 * Exercises HomePresenter2 with a ShopServer started per test and a view stub that stores whatever
 * the presenter delivers. One test loads a category's product list, then its filter count, then a
 * category that returns nothing, and checks that the empty state is reported. The other posts one
 * cart line through Api and reads the cart count back. Each wait is on a field going from null to
 * a value, so a field is reset to null before a repeated call.
 */
package cn.velrelor.union.module.home;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.api.Api;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.home.HomeProListFilterBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.home.mvp.HomePresenter2;
import cn.velrelor.union.module.home.mvp.HomeProductListView;

/** Product lists opened from the home tab, through HomePresenter2, HomeApi and the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomePresenter2Test {
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private HomePresenter2 presenter;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        presenter = new HomePresenter2(screen, HomeApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoryListFiltersAndEmptyCategoryShowsEmpty() {
        // Of the positional arguments, only the sixth and ninth differ from the later call: "33"
        // here gives the two-product list, "99" there gives none.
        presenter.getProductList(true, "1", "0", "", "", "33", "", "", "5", 0L, "", new ArrayList<>(), false, false);
        await(() -> screen.list != null);
        assertEquals(2, screen.list.getItems().size());
        // The server's order is kept, so the first product is the one named here.
        assertEquals("红枣", screen.list.getItems().get(0).getName());
        // A non-empty list must not also trigger showEmpty.
        assertFalse(screen.empty);

        presenter.getFilterData("1", "", "0", "", "", "33", "", "", 0L, "", "", new ArrayList<>());
        await(() -> screen.filter != null);
        // The filter count, "2", matches the two products the same category returned above.
        assertEquals("2", screen.filter.getCount());

        // Without this the wait below would end at once on the first list.
        screen.list = null;
        presenter.getProductList(true, "1", "0", "", "", "99", "", "", "1", 0L, "", new ArrayList<>(), false, false);
        await(() -> screen.list != null);
        // The wait ended on showProductList, so an empty category still delivers a list; this
        // check, made straight after, expects showEmpty to have been called by then.
        assertTrue(screen.empty);
    }

    @Test
    public void cartCountIsTheCartsLines() {
        Map<String, Object> line = new HashMap<>();
        line.put("sku_id", "101");
        line.put("cnt", "1");
        // The line is added synchronously, blocking on the response, so the server holds it before
        // the count is asked for.
        new Api().post("/v1/cart/items", line, Object.class).toBlocking().single();
        presenter.getCartCount();
        await(() -> screen.cartCount != null);
        assertEquals("1", screen.cartCount.getCount());
    }

    /**
     * Any error fails the test where showError is called, rather than leaving a wait to run on.
     */
    static class Screen implements HomeProductListView {
        HomeProListBean list;
        HomeProListFilterBean filter;
        ProductCartCountBean cartCount;
        boolean empty;

        @Override
        public void showProductList(boolean refresh, HomeProListBean bean) {
            list = bean;
        }

        @Override
        public void showFilterData(HomeProListFilterBean bean) {
            filter = bean;
        }

        @Override
        public void showCartCount(ProductCartCountBean bean) {
            cartCount = bean;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showContent() {
        }

        @Override
        public void showEmpty() {
            empty = true;
        }

        @Override
        public void showError(Throwable throwable) {
            throw new AssertionError(throwable);
        }
    }
}
