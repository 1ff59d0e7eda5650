/*
 * Drives VenuePresenter directly, with a Screen that records what the presenter delivers in place
 * of a real view, against a local ShopServer. Each test calls loadVenueDetail with a venue id the
 * server holds and awaits the field it expects: venue for id 5, error for id 6. The presenter is
 * also given a set-up RxFragmentActivity host.
 */
package cn.velrelor.union.module.venue;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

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
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.venue.VenueBlockBean;
import cn.velrelor.union.bean.venue.VenueListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.venue.mvp.VenuePresenter;
import cn.velrelor.union.module.venue.mvp.VenueView;

/** A venue page comes with its product row filled in (off-sale products marked); an ended venue is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VenuePresenterTest {
    /**
     * Empty; it exists only so a real, set-up activity of the Rx type can be passed to the
     * presenter.
     */
    public static class Host extends RxFragmentActivity {
    }

    /**
     * Keeps only the last venue and the last error; the loading, content and empty callbacks are
     * ignored.
     */
    private static class Screen implements VenueView {
        VenueListBean venue;
        Throwable error;

        @Override public void showVenueDetail(VenueListBean venueBean) { venue = venueBean; }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void showError(Throwable throwable) { error = throwable; }
    }

    private ShopServer server;
    private final Screen screen = new Screen();
    private VenuePresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        // The host is built and set up before the presenter is constructed with it.
        presenter = new VenuePresenter(screen, new VenueApi(), Robolectric.buildActivity(Host.class).setup().get());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void venueShowsItsProducts() {
        presenter.loadVenueDetail(5);
        await(() -> screen.venue != null);
        // The row at index 2 is the product row, and its type 6 is checked next.
        List<VenueBlockBean> products = screen.venue.getRowList().get(2).getBlockList();
        assertEquals(6, screen.venue.getRowList().get(2).getType());
        assertEquals(3, products.size());
        assertEquals("羊毛围巾", products.get(0).getItemName());
        // The first product is on sale and the third is not, so both values of the flag are read
        // back.
        assertTrue(products.get(0).getOnSale());
        assertFalse(products.get(2).getOnSale());
    }

    @Test
    public void endedVenueIsRefused() {
        presenter.loadVenueDetail(6);
        // An ended venue comes through showError with the server's message, and venue stays null.
        await(() -> screen.error != null);
        assertEquals("活动已结束", screen.error.getMessage());
    }
}
