/*
 * Drives ProductHistoryPresenter against a locally started ShopServer and reads its results
 * through a recording view. Each test gets a fresh server whose URL goes into AppConfig before
 * ApiClient is initialised. Then a set-up Host activity and the presenter are built, and tearDown
 * stops the server. load() clears the recorded list, asks the presenter for the history and waits
 * until the view has either a list or an error, so calls to it must run one after another.
 */
package cn.velrelor.union.module.history;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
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
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.history.mvp.ProductHistoryPresenter;
import cn.velrelor.union.module.history.mvp.ProductHistoryView;

/** Browsing history: products viewed are listed most recent first, each once; a cleared history shows empty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductHistoryPresenterTest {
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private ProductHistoryPresenter presenter;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        // The host must be in AppConfig before ApiClient.init runs, so these two steps cannot be
        // swapped.
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        // Robolectric's setup() takes the activity through creation and resume, so the presenter
        // is handed an RxFragmentActivity that is already running.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        presenter = new ProductHistoryPresenter(screen, HistoryApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        // setUp starts a new server for every test, so stopping it here keeps anything recorded by
        // one test out of the next.
        server.stop();
    }

    @Test
    public void viewedProductsAreListedLatestFirstUntilCleared() {
        // Product 1001 is viewed twice, so the single 1001 among the expected ids checks that a
        // repeat view does not add a second entry.
        server.productViewed("1001");
        server.productViewed("1002");
        server.productViewed("1001");
        assertEquals(List.of("1001", "1002", "1003"), ids(load()));

        // The history is cleared straight through Api and blocked on until the server answers, so
        // the following load sees the emptied history.
        new Api().delete("/v1/history/items", Object.class).toBlocking().first();
        assertEquals(List.of(), ids(load()));
    }

    private List<ProductBean> load() {
        // Clearing the last result first makes the wait below end on this call's answer, not on a
        // list left from an earlier load.
        screen.products = null;
        presenter.loadHistory();
        await(() -> screen.products != null || screen.error != null);
        // A reported error fails the test with that error as the cause instead of returning null
        // to the caller.
        if (screen.error != null) throw new AssertionError(screen.error);
        return screen.products;
    }

    /**
     * Ids keep the list's order, so the comparisons in the test check ordering as well as
     * contents.
     */
    private static List<String> ids(List<ProductBean> products) {
        List<String> ids = new ArrayList<>();
        for (ProductBean p : products) ids.add(p.getId());
        return ids;
    }

    /**
     * The wait in load() ends only on showProducts or showError, so the cleared-history check
     * needs an empty list delivered through showProducts; the loading, content and empty callbacks
     * record nothing.
     */
    private static class Screen implements ProductHistoryView {
        List<ProductBean> products;
        Throwable error;

        @Override public void showProducts(List<ProductBean> list) { products = list; }
        @Override public void showError(Throwable throwable) { error = throwable; }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
    }
}
