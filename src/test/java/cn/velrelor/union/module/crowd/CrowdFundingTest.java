/*
 * Runs the crowd-funding screens in Robolectric with a signed-in user and a local shop server
 * started for each test. Each screen is reached the way the app reaches it: a CrowdRouter call, or
 * a tap on the empty Host or on an opened screen, queues an intent. open then takes that intent
 * from the starter's shadow, builds the screen with setup and records its controller in opened.
 * tearDown destroys those controllers newest first, then stops the server. Orders and progress are
 * checked through blocking CrowdApi and OrderApi calls, so the counts come straight from the
 * server.
 */
package cn.velrelor.union.module.crowd;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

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

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.crowd.CrowdOrderBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.crowd.ui.CrowdFundingActivity;
import cn.velrelor.union.module.crowd.ui.CrowdProductDetailActivity;
import cn.velrelor.union.module.crowd.ui.adapter.CrowdProductListAdapter;
import cn.velrelor.union.module.crowd.ui.order.CrowdOrderConfirmActivity;
import cn.velrelor.union.module.order.ui.MyOrderListActivity;

/**
 * Crowd funding against the shop stand-in, opened as its callers open it (CrowdRouter): the projects with
 * their progress (none: the empty state); a project's page, a sku chosen, the order confirmed and placed unpaid
 * (its units count toward the project's progress); an order past what a user may order of a project refused; an
 * ended project's page can't be joined.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h1600dp")
public class CrowdFundingTest {
    /**
     * An empty activity with Rx lifecycle support that serves as the caller from which CrowdRouter
     * and PhotoActivity start screens.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private Host host;
    /**
     * Holds the controllers of every screen that open has built, in the order built, so that
     * tearDown can destroy them in reverse.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        TestShop.signIn(app);
        TestShop.enableClicks();
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    @After
    public void tearDown() {
        // Destroys from the last opened back to the first, so each screen goes before the one that
        // started it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).destroy();
        server.stop();
    }

    @Test
    public void projectsShowTheirProgressAndOrderedUnitsCountTowardIt() {
        CrowdFundingActivity list = openList();
        // The rows are the list adapter's data beans, read through rows, in the server's order.
        List<HomeProductBean> rows = rows(list);
        assertEquals("手工蜂蜜众筹", rows.get(0).getItem_name());
        // the mark and how far the project is toward it
        assertEquals(100, rows.get(0).getSold_cnt());
        assertEquals(36, rows.get(0).getPercentage());
        // past its mark: more than 100%
        assertEquals(120, rows.get(1).getPercentage());
        // an ended project is not on sale: its row is dimmed and marked
        assertFalse(rows.get(2).getOnSale());
        RecyclerView projects = list.findViewById(R.id.rlv_crowd);
        // The third row may not be laid out right after the data arrives, so the wait is for its
        // holder.
        await(() -> projects.findViewHolderForAdapterPosition(2) != null);
        assertEquals(View.VISIBLE, projects.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_off_shelf).getVisibility());
        // The first project is on sale, so its marker is gone rather than merely hidden.
        assertEquals(View.GONE, projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_off_shelf).getVisibility());

        // 4 units ordered of the first project (mark 100, 36 so far)
        placeOrder(projects, 4);
        // A fresh detail call for project 7001 reads (36 + 4) / 100 = 40 percent, so the unpaid
        // order already counts toward the progress.
        assertEquals(40, new CrowdApi().loadCrowdDetail("7001").toBlocking().first().getPercentage());
    }

    @Test
    public void noProjectsShowTheEmptyState() {
        ((com.alibaba.fastjson.JSONArray) server.stored("/v1/crowd")).clear();
        CrowdRouter.openCrowd(host, "联盟众筹");
        CrowdFundingActivity list = open(host, CrowdFundingActivity.class, null);
        View window = list.getWindow().getDecorView();
        ArrayList<View> empty = new ArrayList<>();
        // findViewsWithText appends on every pass, and the wait ends once any view with the
        // empty-state text is found.
        await(() -> {
            window.findViewsWithText(empty, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
            return !empty.isEmpty();
        });
        // Finding the view is not enough: the first match must also be shown on screen.
        assertTrue(empty.get(0).isShown());
    }

    @Test
    public void aProjectsSkuIsConfirmedAndOrderedUnpaid() {
        // Counted before the order through the unpaid-orders call, so the later check sees exactly
        // one new order.
        int unpaidBefore = unpaidOrders();
        CrowdFundingActivity list = openList();
        RecyclerView projects = list.findViewById(R.id.rlv_crowd);
        CrowdOrderConfirmActivity confirm = confirmOrder(projects, 4);
        // The confirmation's total and count come from the server's answer for 4 units of the 1kg
        // sku.
        assertEquals("¥356.00", ((TextView) confirm.findViewById(R.id.tv_order_total_price)).getText().toString());
        assertEquals("共4件", ((TextView) confirm.findViewById(R.id.tv_total_cnt)).getText().toString());

        confirm.findViewById(R.id.tv_submit_order).performClick();
        await(() -> ShadowToast.showedToast("订单提交成功"));
        // A placed order closes the confirmation and queues the order list.
        assertTrue(confirm.isFinishing());
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MyOrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(unpaidBefore + 1, unpaidOrders());
    }

    @Test
    public void moreUnitsThanAUserMayOrderAreRefused() {
        CrowdFundingActivity list = openList();
        RecyclerView projects = list.findViewById(R.id.rlv_crowd);
        // Read after the list opens; a refused order must leave this count as it was.
        int unpaidBefore = unpaidOrders();
        // 12 units of a project that lets each user order 10
        CrowdOrderConfirmActivity confirm = confirmOrder(projects, 12);
        // In confirmOrder, 12 units take six taps of the add button.
        confirm.findViewById(R.id.tv_submit_order).performClick();
        await(() -> ShadowToast.showedToast("每人限购10件"));
        // A refused order keeps the confirmation open.
        assertFalse(confirm.isFinishing());
        assertEquals(unpaidBefore, unpaidOrders());
    }

    @Test
    public void submitBeforeTheConfirmationHasComeDoesNothing() {
        CrowdOrderBean sku = new CrowdOrderBean();
        sku.setMdmCode("C700201");
        sku.setCnt(1);
        // the connection is lost, so the confirmation never comes
        server.stop();
        // Asks for one unit of sku C700201 of project 7002 after the server has already stopped.
        CrowdRouter.startCrowdOrderConfirm(host, List.of(sku), 7002);
        CrowdOrderConfirmActivity confirm = open(host, CrowdOrderConfirmActivity.class, null);
        // The total never fills in, and the tap on submit leaves the screen open.
        confirm.findViewById(R.id.tv_submit_order).performClick();
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void anEndedProjectCannotBeJoined() {
        // Opens project 7003 directly by id, passing empty strings for the other two arguments.
        CrowdRouter.openCrowdDetail(host, "7003", "", "");
        CrowdProductDetailActivity detail = open(host, CrowdProductDetailActivity.class, null);
        TextView join = detail.findViewById(R.id.tv_crowd_detail_add_cart);
        // Once the detail arrives, the button's text turns to 已结束 and the button is then disabled.
        await(() -> "已结束".equals(join.getText().toString()));
        assertFalse(join.isEnabled());
    }

    @Test
    public void aProjectsPictureIsSavedFromTheViewer() {
        // The pictures are project 7001's cover images as the detail call returns them, copied
        // into the ArrayList that the viewer takes.
        ArrayList<String> pictures = new ArrayList<>(new CrowdApi().loadCrowdDetail("7001").toBlocking().first().getCover_image_url());
        PhotoActivity.startWithOptions(host, pictures, 0, true);
        // The permission is granted before the viewer is built, so it is already held when the
        // download is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(host, PhotoActivity.class, null).findViewById(R.id.iv_download).performClick();
        await(() -> ShadowToast.showedToast("图片已保存到相册"));
    }

    /**
     * Confirms units of the first project and submits, then waits for the success toast; it does
     * not check that the screen closed.
     */
    private void placeOrder(RecyclerView projects, int units) {
        CrowdOrderConfirmActivity confirm = confirmOrder(projects, units);
        confirm.findViewById(R.id.tv_submit_order).performClick();
        await(() -> ShadowToast.showedToast("订单提交成功"));
    }

    /** The first project's page from its row, {@code units} of its 1kg sku (2 a step), confirmed. */
    private CrowdOrderConfirmActivity confirmOrder(RecyclerView projects, int units) {
        // The row's holder exists only after the list has laid it out.
        await(() -> projects.findViewHolderForAdapterPosition(0) != null);
        projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content).performClick();
        // The tapped list is passed so that open reads the intent from the activity the row
        // belongs to, which the row's context gives.
        CrowdProductDetailActivity detail = open(host, CrowdProductDetailActivity.class, projects);
        TextView join = detail.findViewById(R.id.tv_crowd_detail_add_cart);
        // The detail loads after setup, and the join button is ready once it is enabled and reads
        // 立即参与.
        await(() -> join.isEnabled() && "立即参与".equals(join.getText().toString()));
        RecyclerView skus = detail.findViewById(R.id.crowd_detail_rv_list);
        // the header is the first row, the skus follow
        await(() -> skus.findViewHolderForAdapterPosition(2) != null);
        // Position 2 is the second row after the header, which the next assertion pins as the 1kg
        // sku.
        View oneKilo = skus.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("1kg", ((TextView) oneKilo.findViewById(R.id.tv_property)).getText().toString());
        // Each tap adds 2, so units / 2 taps reach units: 4 takes 2 taps and 12 takes 6. An odd
        // count falls short; 5 gives 2 taps and a count of 4, and the next assertion fails.
        for (int i = 0; i < units / 2; i++) oneKilo.findViewById(R.id.tv_add).performClick();
        assertEquals(String.valueOf(units), ((TextView) oneKilo.findViewById(R.id.edit_count)).getText().toString());

        join.performClick();
        // The confirmation is read from the detail's queue because the join button started it.
        CrowdOrderConfirmActivity confirm = open(detail, CrowdOrderConfirmActivity.class, null);
        TextView total = confirm.findViewById(R.id.tv_order_total_price);
        // An empty total means the confirmation's reply has not come yet.
        await(() -> total.getText().length() > 0);
        return confirm;
    }

    private CrowdFundingActivity openList() {
        CrowdRouter.openCrowd(host, "联盟众筹");
        CrowdFundingActivity list = open(host, CrowdFundingActivity.class, null);
        // The server seeds three projects, and waiting for all of them keeps the row indexes fixed
        // for the callers.
        await(() -> rows(list).size() == 3);
        return list;
    }

    private static List<HomeProductBean> rows(CrowdFundingActivity list) {
        RecyclerView projects = list.findViewById(R.id.rlv_crowd);
        // Unwraps the list's RcvAdapterWrapper to reach the projects adapter and its data.
        RcvAdapterWrapper wrapper = (RcvAdapterWrapper) projects.getAdapter();
        return ((CrowdProductListAdapter) wrapper.getWrappedAdapter()).getData();
    }

    private int unpaidOrders() {
        // Blocks on the unpaid-orders call and counts the orders in its first reply.
        return new cn.velrelor.union.module.order.OrderApi().loadUnpaidOrders().toBlocking().first().getList().size();
    }

    private <T extends Activity> T open(Activity from, Class<T> type, View tappedIn) {
        // A tap inside a screen starts from that screen, taken as the tapped view's context;
        // without a tapped view the given activity is the starter.
        Activity starter = tappedIn == null ? from : (Activity) tappedIn.getContext();
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // opened only once.
        Intent next = shadowOf(starter).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> page = Robolectric.buildActivity(type, next).setup();
        opened.add(page);
        return page.get();
    }
}
