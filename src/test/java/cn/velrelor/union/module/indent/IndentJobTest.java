package cn.velrelor.union.module.indent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import cn.velrelor.union.bean.OrderList;
import cn.velrelor.union.bean.indent.IndentProduct;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.indent.IndentProductList;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.indent.mvp.IndentOrderedProductPresenter;
import cn.velrelor.union.module.indent.mvp.IndentOrderedProductView;
import cn.velrelor.union.module.indent.mvp.IndentProductDetailView;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderListPresenter;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderListView;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderPresenter;

/**
 * The order fair: a product's quantities saved (whole multiples of the unit's minimum only), the order
 * locked and then listed; the list narrowed and ordered by the filter map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndentJobTest {
    public static class Host extends RxFragmentActivity {
    }

    private static class Screen implements IndentOrderedProductView, IndentProductDetailView, IndentOrderListView {
        IndentProductList list, saved;
        IndentProductDetail detail;
        Boolean locked;
        OrderList orders;
        Throwable error;

        @Override public void onProductListLoaded(IndentProductList productList) { list = productList; }
        @Override public void onLockResult(boolean success) { locked = success; }
        @Override public void showProductDetail(IndentProductDetail d) { detail = d; }
        @Override public void onSaveSuccess(IndentProductList productList) { saved = productList; }
        @Override public void onSaveFailed() { }
        @Override public void showOrderList(OrderList indentList) { orders = indentList; }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void showError(Throwable throwable) { error = throwable; }
    }

    private ShopServer server;
    private final Screen screen = new Screen();
    private IndentOrderedProductPresenter listPresenter;
    private IndentOrderPresenter detailPresenter;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        listPresenter = new IndentOrderedProductPresenter(screen, new IndentApi(), host);
        detailPresenter = new IndentOrderPresenter(screen, new IndentApi(), host);
        detailPresenter.loadProductDetail("1");
        await(() -> screen.detail != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<IndentProductDetail.SkuListBean> withCounts(Integer... counts) {
        List<IndentProductDetail.SkuListBean> skus = screen.detail.getSku_list();
        skus.get(0).setUnit_count(new ArrayList<>(Arrays.asList(counts)));
        return skus;
    }

    @Test
    public void savedQuantitiesArePlacedAsAnOrderAndListed() {
        List<IndentProductDetail.SkuListBean> skus = withCounts(2, 6);
        boolean[] unchanged = {true};
        detailPresenter.compareSkuData(skus, same -> unchanged[0] = same);
        assertFalse(unchanged[0]);
        detailPresenter.saveSkuList(skus);
        await(() -> screen.saved != null);
        assertEquals(2 * 12 + 6, screen.saved.getAmount());

        listPresenter.lockOrder();
        await(() -> screen.locked != null);
        assertTrue(screen.locked);
        new IndentOrderListPresenter(screen, new IndentApi(), Robolectric.buildActivity(Host.class).setup().get()).loadOrderList();
        await(() -> screen.orders != null);
        assertEquals(1, screen.orders.getOrder_list().size());
        assertEquals("30", screen.orders.getOrder_list().get(0).getTotal_item_cnt());
    }

    @Test
    public void quantityOffTheUnitMinimumIsRefused() {
        detailPresenter.saveSkuList(withCounts(3, 0));
        await(() -> screen.error != null);
        assertEquals(439, ((ServerException) screen.error).getCode());
    }

    @Test
    public void listIsNarrowedAndOrderedByTheFilters() {
        listPresenter.loadProductList();
        await(() -> screen.list != null);
        HashMap<String, String> filters = new HashMap<>();
        filters.put(IndentConstant.sortTab2, IndentConstant.SortType.NUM_DESC.getName());
        filters.put(IndentConstant.sortTab6, "悦承");
        List<Integer> serials = new ArrayList<>();
        for (IndentProduct p : listPresenter.filterProducts(screen.list.getItem_list(), filters)) serials.add(p.getSerial_num());
        assertEquals(Arrays.asList(3, 1), serials);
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
}
