/*
 * Runs coupon jobs through CouponPresenter and CouponsApi against a ShopServer started for each
 * test: listing the coupon centre, grabbing a coupon and listing the user's coupons by tab. Screen
 * stores the last centre and own lists, every grab result and every error, without throwing,
 * because the tests expect refusals to arrive as errors. Each step awaits its Screen field before
 * the next call, so the grab is checked against state the previous step produced. find() picks a
 * coupon by id and fails the test when it is absent.
 */
package cn.velrelor.union.module.coupons;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.coupons.CouponsListBean;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;
import cn.velrelor.union.bean.coupons.CouponsProListBean;
import cn.velrelor.union.bean.coupons.OrderCouponsBean;
import cn.velrelor.union.bean.coupons.QrBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import cn.velrelor.union.module.coupons.mvp.CouponsSelectView;

/** The coupon jobs through CouponPresenter, CouponsApi and the network layer, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponPresenterTest {
    /**
     * An activity with nothing added, built only as the presenter's lifecycle host.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private CouponPresenter presenter;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        presenter = new CouponPresenter(screen, CouponsApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void couponGrabbedIsThenUnusedAndASecondGrabIsRefused() {
        presenter.getCouponsCenterList();
        await(() -> screen.center != null);
        // In the coupon centre, coupon 233 has status 0 before it is grabbed.
        assertEquals(0, find(screen.center, 233).getStatus());

        presenter.receiveCoupon(233, "满减券", "水果节");
        await(() -> !screen.grabbed.isEmpty());
        assertEquals(Boolean.TRUE, screen.grabbed.get(0));

        // Tab 0 of the user's coupons, where a grabbed coupon appears with status 1 and its
        // spending threshold text.
        presenter.getMyCouponsList(0);
        await(() -> screen.mine != null);
        CouponsListItemBean mine = find(screen.mine, 233);
        assertEquals(1, mine.getStatus());
        assertEquals("满100元可用", mine.getMeet_price());

        // A second grab of coupon 233 goes past the limit: the refusal arrives through showError,
        // and onCouponGrabbed is not called again, so grabbed still holds one entry.
        presenter.receiveCoupon(233, "满减券", "水果节");
        await(() -> !screen.errors.isEmpty());
        assertEquals("已达领取上限", screen.errors.get(0).getMessage());
        assertEquals(1, screen.grabbed.size());
    }

    @Test
    public void usedAndExpiredCouponsAreOnTheSecondTabNotStartedOnesCannotBeTaken() {
        // Tab 1 holds exactly two coupons, the used one and the expired one.
        presenter.getMyCouponsList(1);
        await(() -> screen.mine != null);
        assertEquals(2, screen.mine.getList().size());
        CouponsListItemBean expired = find(screen.mine, 230);
        assertEquals(0, expired.getStatus());
        // The time is two four-digit-year dates with dot-separated parts joined by a hyphen.
        assertTrue(expired.getCoupons_time().matches("\\d{4}\\.\\d{2}\\.\\d{2}-\\d{4}\\.\\d{2}\\.\\d{2}"));
        assertEquals(2, find(screen.mine, 234).getStatus());
        // A coupon with no spending threshold shows that text in place of an amount.
        assertEquals("无门槛", find(screen.mine, 234).getMeet_price());

        // Coupon 235's campaign has not started yet, so the grab is refused with an error.
        presenter.receiveCoupon(235, "满减券", "周末特惠");
        await(() -> !screen.errors.isEmpty());
        assertEquals("活动还未开始", screen.errors.get(0).getMessage());
    }

    /**
     * Linear search by coupon id; an absent coupon fails with an AssertionError that names the id.
     */
    private static CouponsListItemBean find(CouponsListBean list, int couponsId) {
        for (CouponsListItemBean item : list.getList()) {
            if (item.getCoupons_id() == couponsId) return item;
        }
        throw new AssertionError("coupon " + couponsId + " not listed");
    }

    /**
     * Keeps errors instead of throwing, since some tests expect a refusal; the order, product and
     * QR callbacks are left empty because no test here triggers them.
     */
    private static class Screen implements CouponsSelectView {
        CouponsListBean center;
        CouponsListBean mine;
        final List<Boolean> grabbed = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();

        @Override public void showCouponsList(CouponsListBean data) { center = data; }
        @Override public void showMyCouponsList(CouponsListBean data) { mine = data; }
        @Override public void onCouponGrabbed(boolean success, int couponsId, String typeName, String name) { grabbed.add(success); }
        @Override public void showError(Throwable throwable) { errors.add(throwable); }
        @Override public void showOrderCoupons(OrderCouponsBean data) { }
        @Override public void showProductList(boolean isRefresh, CouponsProListBean data) { }
        @Override public void showQrDialog(QrBean qrBean) { }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
    }
}
