/*
 * Drives the coupon centre through Robolectric, with a local shop server that each test starts in
 * setUp and stops in tearDown, and with a signed-in user. setUp opens the centre and unwraps its
 * list's adapter into offers. The helpers offer and useButton read offers to find a coupon's bean
 * and its row's tv_use button by coupons id. Each started screen is read from the shadow of the
 * activity that started it with getNextStartedActivity, which takes the intent off the queue, and
 * is then built from that intent by hand. One test reroutes the coupon-items endpoint to serve two
 * pages and checks that paging stops after them.
 */
package cn.velrelor.union.module.coupons.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.coupons.adapter.CouponsCenterListAdapter;
import cn.velrelor.union.module.product.ui.HomeProductListActivity;
import cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter;

/** The coupon centre: the seeded offers listed, one taken (then listed as taken, its products listed and among my coupons, whose 去使用 lists them too), a second take refused; my coupons' empty tab shows the empty state, a tab with coupons its rows; a coupon's products on two pages are listed once each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w400dp-h4000dp")
public class CouponsCenterActivityTest {
    private ShopServer server;
    private ActivityController<CouponsCenterActivity> page;
    private CouponsCenterActivity centre;
    private RecyclerView list;
    /**
     * The centre's own adapter, taken from inside the RcvAdapterWrapper that the list holds; offer
     * and useButton search its data.
     */
    private CouponsCenterListAdapter offers;

    @Before
    public void setUp() throws Exception {
        server = TestShop.start(RuntimeEnvironment.getApplication());
        TestShop.signIn(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
        page = Robolectric.buildActivity(CouponsCenterActivity.class).setup();
        centre = page.get();
        list = centre.findViewById(R.id.rl_List);
        // The list holds a wrapper, and getWrappedAdapter yields the coupons adapter whose getData
        // holds the bean rows.
        offers = (CouponsCenterListAdapter) ((cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper) list.getAdapter()).getWrappedAdapter();
        // The seeded centre lists four offers, so waiting for all of them keeps each test from
        // searching a half-loaded list.
        await(() -> offers.getItemCount() == 4);
    }

    @After
    public void tearDown() {
        page.destroy();
        server.stop();
    }

    @Test
    public void offerTakenIsShownTakenAndListedInMyCoupons() {
        // Before the offer is taken its button reads 立即领取, and the same tv_use view later reads
        // 去使用, so the text tells the two states apart.
        assertEquals("立即领取", useButton(233).getText().toString());
        useButton(233).performClick();
        // Status 1 marks the offer as taken in the reloaded data, and the wait covers the round
        // trip to the server.
        await(() -> offer(233).getStatus() == 1);
        assertEquals("恭喜，抢到了", ShadowToast.getTextOfLatestToast());
        assertEquals("去使用", useButton(233).getText().toString());

        // On a taken offer the same button starts the product list instead of taking the offer
        // again.
        useButton(233).performClick();
        // Runs the pending main-thread work so that the click's start is queued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent products = shadowOf(centre).getNextStartedActivity();
        assertEquals(HomeProductListActivity.class.getName(), products.getComponent().getClassName());
        ActivityController<HomeProductListActivity> listPage = Robolectric.buildActivity(HomeProductListActivity.class, products).setup();
        RecyclerView rows = listPage.get().findViewById(R.id.rlv_list);
        // The products load after setup, so the wait needs both an adapter and at least one row.
        await(() -> rows.getAdapter() != null && !productsOf(rows).isEmpty());
        List<String> names = new ArrayList<>();
        for (HomeProductBean product : productsOf(rows)) names.add(product.getName());
        // These are the two products seeded under coupon 233, in the server's order.
        assertEquals(Arrays.asList("泰国山竹 1kg", "泰国山竹 2.5kg"), names);
        listPage.destroy();

        // The centre's menu action opens my coupons, and its intent is read off the centre's
        // queue.
        centre.onMenuClick(null);
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(MyCouponsListActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MyCouponsListActivity> minePage = Robolectric.buildActivity(MyCouponsListActivity.class, next).setup();
        RecyclerView mine = minePage.get().findViewById(R.id.rl_List);
        // Only laid-out children are searched, so the wait covers both the load and the layout of
        // the taken coupon's row.
        await(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0 && showsCoupon(mine, "山竹满100减20"));
        // its 去使用 opens that coupon's products, and only from my coupons (the centre under it starts nothing)
        mine.getChildAt(0).findViewById(R.id.tv_use).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mineProducts = shadowOf(minePage.get()).getNextStartedActivity();
        assertEquals(HomeProductListActivity.class.getName(), mineProducts.getComponent().getClassName());
        // The coupon id travels as a string extra under this key, so 233 arrives as "233".
        assertEquals("233", mineProducts.getStringExtra("cn.velrelor.union.module.coupons.adapter.home_activity_id"));
        // The earlier reads already took the centre's intents, so any intent found here could only
        // have come from the 去使用 tap.
        assertNull(shadowOf(centre).getNextStartedActivity());
        minePage.destroy();
    }

    @Test
    public void secondTapBeforeTheListReloadsIsRefused() {
        // The button is held once so that both taps hit the same view, before the first take's
        // reply reloads the list and rebinds the rows.
        TextView take = useButton(233);
        take.performClick();
        take.performClick();
        // The second take gets the refusal toast 已达领取上限, yet the first take still lands and the
        // offer ends with status 1.
        await(() -> ShadowToast.showedToast("已达领取上限"));
        await(() -> offer(233).getStatus() == 1);
    }

    @Test
    public void myCouponsTabShowsItsEmptyStateOrItsRows() {
        centre.onMenuClick(null);
        // Builds the my-coupons page from the intent that the menu action queued on the centre.
        ActivityController<MyCouponsListActivity> minePage = Robolectric.buildActivity(MyCouponsListActivity.class, shadowOf(centre).getNextStartedActivity()).setup();
        View window = minePage.get().getWindow().getDecorView();
        RecyclerView rows = minePage.get().rlList; // the empty state may stand in its place already
        ArrayList<View> empty = new ArrayList<>();
        // findViewsWithText appends to empty on every pass, so the list only grows and its first
        // entry is the view checked later; the empty state counts only once the list has also been
        // taken out of the view tree.
        await(() -> {
            window.findViewsWithText(empty, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
            return !empty.isEmpty() && rows.getParent() == null;
        });
        // The tap goes through the window to ll_deprecated, switching to the tab that has coupons.
        TestShop.tap(window, minePage.get().findViewById(R.id.ll_deprecated));
        // The list is back in the tree and shows both seeded coupons of that tab.
        await(() -> rows.getParent() != null && showsCoupon(rows, "春节满50减10") && showsCoupon(rows, "全场无门槛5元"));
        // The empty view found earlier is now detached, so the empty state and the rows never show
        // together.
        assertNull(empty.get(0).getParent());
        minePage.destroy();
    }

    @Test
    public void aCouponsProductsOnTwoPagesAreListedOnceEach() throws InterruptedException {
        // Serves coupon 233's products page by page: pages 1 and 2 give ten items each, later
        // pages give none, and hasNext is true only for page 1. For page 2 and i 3 the item has id
        // 8203 and name 山竹 2-3, so no id repeats across pages.
        server.route("GET /v1/coupons/233/items", (s, r) -> {
            int page = r.query.getIntValue("page");
            JSONArray items = new JSONArray();
            for (int i = 1; i <= (page <= 2 ? 10 : 0); i++) {
                items.add(JSON.parseObject("{\"id\": \"8" + page + "0" + i + "\", \"name\": \"山竹 " + page + "-" + i + "\", \"price\": \"39.90\"}"));
            }
            JSONObject answer = new JSONObject();
            answer.put("data", items);
            answer.put("hasNext", page == 1);
            return answer;
        });
        ActivityController<CouponsProductListActivity> products = Robolectric.buildActivity(CouponsProductListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponsProductListActivity.class).putExtra("coupons_id", 233)).setup();
        // the first page's rows all show: the second page comes, and comes once
        await(() -> products.get().adapter.getData().size() >= 20);
        // A second load of page 2 would add ten more rows; the pause and the idle give such a load
        // time to land, so a count of 20 rather than 30 shows that page 2 came once.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, products.get().adapter.getData().size());
        products.destroy();
    }

    /**
     * Searches the adapter's current data by coupons id, so after a reload it returns the new
     * bean; an id that is not listed fails the test with an AssertionError.
     */
    private CouponsListItemBean offer(int couponsId) {
        for (CouponsListItemBean item : offers.getData()) if (item.getCoupons_id() == couponsId) return item;
        throw new AssertionError("coupon " + couponsId + " not listed");
    }

    /**
     * Scrolls the offer's row into view and runs the main looper so that its holder is bound, then
     * returns that row's tv_use. The button is looked up afresh on each call because a reload may
     * rebind the row.
     */
    private TextView useButton(int couponsId) {
        int position = offers.getData().indexOf(offer(couponsId));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_use);
    }

    @SuppressWarnings("unchecked")
    private static List<HomeProductBean> productsOf(RecyclerView rows) {
        RecyclerView.Adapter<?> adapter = rows.getAdapter();
        if (adapter instanceof cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper) {
            adapter = ((cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper) adapter).getWrappedAdapter();
        }
        return ((HomeProductListAdapter) adapter).getData();
    }

    /**
     * Checks only the rows attached as children, by their tv_desc_2 text, so a coupon scrolled out
     * of view counts as not shown.
     */
    private static boolean showsCoupon(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView desc = list.getChildAt(i).findViewById(R.id.tv_desc_2);
            if (desc != null && name.contentEquals(desc.getText())) return true;
        }
        return false;
    }
}
