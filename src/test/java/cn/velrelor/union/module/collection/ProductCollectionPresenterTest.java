/*
 * Checks that the product collection presenter lists what Api collect and uncollect calls changed
 * on a ShopServer started for each test. setUp points AppConfig.apiHost at that server and
 * initialises ApiClient before the presenter exists, so its requests reach the same server the raw
 * Api calls use. Screen keeps the presenter's latest callback values. load() clears the products,
 * asks for a refreshing load and waits for either a list or an error. tearDown stops the server so
 * the next test starts its own.
 */
package cn.velrelor.union.module.collection;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
import cn.velrelor.union.bean.Page;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.collection.mvp.ProductCollectionPresenter;
import cn.velrelor.union.module.collection.mvp.ProductCollectionView;

/** "My collection": a product collected on its page is listed first; taken back, it is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductCollectionPresenterTest {
    /**
     * An activity with nothing added, built by Robolectric only so the presenter has a lifecycle
     * host to bind its requests to.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private ProductCollectionPresenter presenter;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        presenter = new ProductCollectionPresenter(screen, CollectionApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void collectedProductIsListedFirstAndGoneWhenTakenBack() {
        // what a product page sends when its collect mark is tapped on, then off
        new Api().post("/v1/collections/items/1001", new HashMap<>(), Object.class).toBlocking().first();
        // The server already lists 1002 as collected, so after collecting 1001 the refreshed list
        // is ["1001", "1002"], with the newly collected product first.
        assertEquals(List.of("1001", "1002"), ids(load()));
        // The first entry is 1001, and its is_like of 1 marks it as collected.
        assertEquals(1, screen.products.get(0).getIs_like());

        new Api().delete("/v1/collections/items/1001", Object.class).toBlocking().first();
        // Uncollecting 1001 leaves ["1002"].
        assertEquals(List.of("1002"), ids(load()));
        // An empty next url means the single remaining product fits on the first page, so there is
        // no further page to ask for.
        assertTrue(screen.page.getNext_url().isEmpty());
    }

    private List<ProductBean> load() {
        // The field still holds the previous answer, so clearing it makes the await below wait for
        // this load's result instead of passing at once.
        screen.products = null;
        presenter.loadCollectedProducts(true);
        await(() -> screen.products != null || screen.error != null);
        // A failed request becomes an assertion failure carrying the cause, so callers never
        // receive a null list.
        if (screen.error != null) throw new AssertionError(screen.error);
        return screen.products;
    }

    /**
     * Product ids in list order, so one assertEquals checks both membership and order.
     */
    private static List<String> ids(List<ProductBean> products) {
        List<String> ids = new ArrayList<>();
        for (ProductBean p : products) ids.add(p.getId());
        return ids;
    }

    /**
     * Records only the last list, page and error; the loading, content and empty states are
     * ignored because no assertion needs them.
     */
    private static class Screen implements ProductCollectionView {
        List<ProductBean> products;
        Page page;
        Throwable error;

        @Override public void onDataLoaded(boolean refresh, List<ProductBean> result, Page pagination) { products = result; page = pagination; }
        @Override public void showError(Throwable throwable) { error = throwable; }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
    }
}
