/*
 * Tests the home tab inside MainActivity, with ShopServerApplication holding the shop server and
 * with a signed-in user. open builds the main screen, waits for the HomeFragment's view and its
 * first page of ten rows, lays the tab out at 1080x1920 px and drains the screens started at
 * launch. Tests then reach rows through row, which lays the list out taller, and read the feed
 * from the adapter inside RcvAdapterWrapper. Paging and reloading are driven by touch streams that
 * drag sends to the SmartRefreshLayout. tearDown resets the RxJava hooks, destroys the main screen
 * if a test left it open and stops the server.
 */
package cn.velrelor.union.module.home.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.adapter.HomeAdapter;
import cn.velrelor.union.module.home.adapter.item.HomeDefaultItem;
import cn.velrelor.union.module.home.adapter.item.ItemBanners;
import cn.velrelor.union.module.home.adapter.item.ItemFlashSale;
import cn.velrelor.union.module.home.adapter.item.ItemHomeIntegral;
import cn.velrelor.union.module.home.adapter.item.ItemHomeSubTitle;
import cn.velrelor.union.module.home.adapter.item.ItemHot;
import cn.velrelor.union.module.home.adapter.item.ItemLeftOneRightTwo;
import cn.velrelor.union.module.home.adapter.item.ItemSellings;
import cn.velrelor.union.module.home.adapter.item.ItemTheme;
import cn.velrelor.union.module.integral.IntegralApi;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.ui.MainActivity;
import cn.velrelor.union.module.main.view.CustomViewPager;
import cn.velrelor.union.module.main.view.MainTabView;
import cn.velrelor.union.widget.dialog.IntegralTaskDescDialog;

/**
 * The home tab as the main screen makes it: the seeded feed in the server's order, page by page until
 * the last, pulled to reload; its rows (the new-products ad its list), header search and message entry open
 * what they point to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class)
public class HomeFragmentTest {
    /**
     * The first page's cell types in the server's order; its size, 10, is also what open waits
     * for.
     */
    private static final List<String> FIRST_PAGE = Arrays.asList("banners", "theme", "operation", "title",
            "hotSale", "category", "snapped", "live", "toDay", "pointTask");

    private ShopServerApplication app;
    /**
     * Set to null by a test that has already destroyed the screen, so that tearDown skips it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // The Config makes the app a ShopServerApplication, which holds the server that tests
        // route and stop.
        app = (ShopServerApplication) RuntimeEnvironment.getApplication();
        TestShop.enableClicks();
        TestShop.signIn(app);
    }

    @After
    public void tearDown() {
        // Undoes the immediate IO scheduler that one test sets, so later tests run on the usual
        // schedulers.
        RxJavaHooks.reset();
        if (controller != null) controller.pause().stop().destroy();
        app.server.stop();
    }

    @Test
    public void homeTabShowsTheFeedInTheServersOrderPagesToItsEndAndReloadsWhenPulled() {
        open();
        assertEquals(FIRST_PAGE, cellTypes());
        // The load footer sits in the wrapper, outside the feed's own data, and its text reports
        // when paging has ended.
        TextView footer = ((RcvAdapterWrapper) list.getAdapter()).getFooterView().findViewById(R.id.tv_load_footer);

        scrollToEndAndPullUp();
        // The second page adds eight rows to the first ten.
        await(() -> feed().size() == 18);
        assertEquals("advertising", feed().get(10).getCell_type());
        assertEquals("selling", feed().get(17).getCell_type());
        assertEquals(app.getString(R.string.product_list_no_more), footer.getText().toString());

        // past the last page a pull asks for nothing more (a request would go out, and be answered, as it is made)
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        scrollToEndAndPullUp();
        // Half a second of main-looper time lets any late load finish before the count is read.
        idle(500);
        assertEquals(18, feed().size());

        // Back at the top, a downward drag of 1200 px pulls to refresh.
        list.scrollToPosition(0);
        layout();
        drag(300, 1500);
        // The reload replaces the feed with the first page rather than adding to it.
        await(() -> feed().size() == 10);
        assertEquals(FIRST_PAGE, cellTypes());
    }

    @Test
    public void rowTypesMapToTheirRowsAndAnUnknownOneToTheDefaultRow() {
        // A bare list and refresh layout are enough to build the adapter and ask it for items by
        // cell type.
        RecyclerView anyList = new RecyclerView(app);
        HomeAdapter adapter = new HomeAdapter(anyList, new SmartRefreshLayout(app));
        assertEquals(ItemBanners.class, adapter.createItem("banners").getClass());
        assertEquals(ItemTheme.class, adapter.createItem("theme").getClass());
        assertEquals(ItemHot.class, adapter.createItem("hotSale").getClass());
        assertEquals(ItemHomeSubTitle.class, adapter.createItem("title").getClass());
        assertEquals(ItemFlashSale.class, adapter.createItem("snapped").getClass());
        assertEquals(ItemLeftOneRightTwo.class, adapter.createItem("leftFirstRightSecond").getClass());
        assertEquals(ItemHomeIntegral.class, adapter.createItem("pointTask").getClass());
        // the selling rows share one item, so that later pages' products join it
        assertTrue(adapter.createItem("selling") instanceof ItemSellings);
        assertTrue(adapter.createItem("selling") == adapter.createItem("selling"));
        // A type with no mapping of its own, here series, gets the default row.
        assertEquals(HomeDefaultItem.class, adapter.createItem("series").getClass());
    }

    @Test
    public void rowsOpenWhatTheyPointTo() {
        open();
        // row(1) is feed item 1, theme, and each of its three pictures opens a different screen.
        View theme = row(1);
        assertOpens(theme.findViewById(R.id.iv_type_three_1), "cn.velrelor.union.module.homemodule.ui.BusinessActivity");
        assertOpens(theme.findViewById(R.id.iv_type_three_2), "cn.velrelor.union.module.homemodule.ui.ProductVideoActivtiy");
        Intent venue = assertOpens(theme.findViewById(R.id.iv_type_three_3), "cn.velrelor.union.module.venue.ui.VenueActivitty");
        // The third picture passes venue id 5 as an int extra.
        assertEquals(5, venue.getIntExtra("venue_id", 0));

        // row(4) is hotSale; its first picture opens product 5001, which is passed as a string
        // extra.
        Intent product = assertOpens(row(4).findViewById(R.id.iv_img_1), "cn.velrelor.union.module.product.ui.NewProductDetailsActivity");
        assertEquals("5001", product.getStringExtra("cn.velrelor.union.module.product.product_id"));
        // row(3) is title and jumps to the module's page, row(6) is snapped and opens the
        // flash-sale list, and row(7) is live and opens the live page with its title.
        assertOpens(row(3).findViewById(R.id.tv_type_jump), "cn.velrelor.union.module.homemodule.ui.HomeChildPagerActivtiy");
        assertOpens(row(6).findViewById(R.id.rl_flash_more), "cn.velrelor.union.module.product.ui.FlashSalesListActivity");
        Intent lives = assertOpens(row(7).findViewById(R.id.iv_live_1), "cn.velrelor.union.module.homemodule.ui.LiveDetailActivity");
        assertEquals("直播与视频", lives.getStringExtra("live_title"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theFloatingWindowShowsWhereItLeavesTheFeedsMoreLinkToItsTap() {
        open();
        // The floating window is an image, and the wait needs it both visible and holding a
        // drawable.
        View window = home.getView().findViewById(R.id.iv_home_floating_window);
        await(() -> window.getVisibility() == View.VISIBLE && ((android.widget.ImageView) window).getDrawable() != null);
        // laid out on the screen (open() lays the tab out larger)
        home.getView().requestLayout();
        // 100 ms of looper time lets the requested layout run at the screen's size.
        idle(100);
        View root = main.getWindow().getDecorView();
        // it lies under the feed's shown rows, in the strip the feed leaves free
        int[] windowAt = new int[2], listAt = new int[2];
        window.getLocationInWindow(windowAt);
        list.getLocationInWindow(listAt);
        // Its top is at or below the list's bottom minus the list's bottom padding, so it lies in
        // that padding strip and not over a row's content.
        assertTrue(windowAt[1] >= listAt[1] + list.getHeight() - list.getPaddingBottom());
        // a finger on 热卖推荐's 查看更多, where it shows on the screen, opens the module's page
        TestShop.tap(root, list.getLayoutManager().findViewByPosition(4).findViewById(R.id.tv_type_jump));
        // Position 4 is taken directly from the layout manager, without row's offset, so with the
        // header at 0 it is feed item 3, the title row. peekNextStartedActivity leaves the intent
        // queued for the read below.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("cn.velrelor.union.module.homemodule.ui.HomeChildPagerActivtiy",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theVideoGuidesEnterSpotOpensTheLookAroundTabAndTheGuideStaysClosed() {
        open();
        View guide = home.getView().findViewById(R.id.cl_video_entrance_guide);
        // The guide shows only after the tab loads, so the wait comes before the layout.
        await(() -> guide.getVisibility() == View.VISIBLE);
        home.getView().requestLayout();
        idle(100);
        // a finger on the picture's 进入必看, where it shows on the screen
        TestShop.tap(main.getWindow().getDecorView(), guide.findViewById(R.id.v_enter_video_tab));
        // Entering the spot turns the main pager to the LOOK_AROUND tab and hides the guide.
        await(() -> ((CustomViewPager) main.findViewById(R.id.v_pager)).getCurrentItem() == MainTabView.LOOK_AROUND);
        assertEquals(View.GONE, guide.getVisibility());
        // the feed's next page comes without the guide
        scrollToEndAndPullUp();
        // Eight more rows arrive, and loading them does not bring the guide back.
        await(() -> feed().size() == 18);
        assertEquals(View.GONE, guide.getVisibility());
    }

    @Test
    public void theNewProductsAdOpensTheNewProductsList() {
        open();
        scrollToEndAndPullUp();
        await(() -> feed().size() == 18);
        // row(11) is read only after the second page has come; its picture opens the new-hot list
        // with the new type.
        Intent list = assertOpens(row(11).findViewById(R.id.iv_advertising), "cn.velrelor.union.module.product.ui.ProductNewHotListActivity");
        assertEquals("cn.velrelor.union.product_list_new", list.getStringExtra("cn.velrelor.union.product_list_new_hot_type"));
    }

    @Test
    public void headerSearchAndMessageEntryOpenTheirScreensAndTheUnreadCountShows() {
        open();
        // assertOpens clicks each entry and consumes the intent it starts.
        assertOpens(home.getView().findViewById(R.id.ll_home_search), "cn.velrelor.union.module.search.ui.SearchActivity");
        assertOpens(home.getView().findViewById(R.id.iv_home_header_msg), "cn.velrelor.union.module.message.ui.NewMessageActivity");

        TextView badge = home.getView().findViewById(R.id.tv_msg_num);
        // A non-empty count shows the badge with that text, and an empty string hides it.
        MainNavigator.updateUnreadCount("3");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        MainNavigator.updateUnreadCount("");
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void aGuestIsToldToSignInForMessagesAndARefusedFeedOpensTheSignIn() {
        // Every home feed request now fails with 401.
        app.server.route("GET /v1/home/list", (s, r) -> {
            throw new ShopServer.Fail(401, 401, "not signed in");
        });
        // the user is a guest (type 10) in every read of the account, and in the one the app has kept
        ((com.alibaba.fastjson.JSONObject) app.server.stored("/v1/user")).put("type", 10);
        // The main screen is built without open, because the refused feed never delivers the ten
        // rows that open waits for.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The refused feed sends the user to a screen whose class name ends in LoginActivity.
        await(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("LoginActivity");
        });
        // Takes that intent off the queue, so the later null check sees only what the message tap
        // starts.
        shadowOf(main).getNextStartedActivity();

        home = homeTab();
        // The saved account is read, marked as guest type 10 and saved back, and the looper then
        // idles before the tap.
        UserBean guest = new UserHelper(app).getUserInfo();
        guest.setType(10);
        new UserHelper(app).saveUserInfo(guest);
        idle(50);
        home.getView().findViewById(R.id.iv_home_header_msg).performClick();
        await(() -> "请登录".equals(ShadowToast.getTextOfLatestToast()));
        // A guest gets the 请登录 toast and no screen opens.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aTasksHelpShowsItsDescriptionWhoseFinishSignsInAndWhoseCloseCloses() {
        open();
        // firstTask returns the daily sign-in row of the task list in feed item 9.
        View task = firstTask();
        View help = task.findViewById(R.id.iv_integral_task_title);
        help.performClick();
        // shown waits for the dialog fragment and returns it.
        IntegralTaskDescDialog dialog = shown(IntegralTaskDescDialog.class);
        TextView desc = dialog.getView().findViewById(R.id.tv_task_desc);
        assertEquals("每天签到一次可得5积分", desc.getText().toString());
        // The description must be on screen with a real width, not merely set as text.
        assertTrue(desc.isShown() && desc.getWidth() > 0);
        // Tapping close dismisses the dialog, after which getDialog returns null.
        TestShop.tap(dialog.getDialog().getWindow().getDecorView(), dialog.getView().findViewById(R.id.iv_close_integral_task_dialog));
        await(() -> dialog.getDialog() == null);

        help.performClick();
        IntegralTaskDescDialog again = shown(IntegralTaskDescDialog.class);
        // On the second showing, the finish button signs in: the server's task list then marks its
        // first task complete, and the dialog is gone.
        TestShop.tap(again.getDialog().getWindow().getDecorView(), again.getView().findViewById(R.id.tv_go_to_finish_task));
        await(() -> new IntegralApi().getTaskList().toBlocking().first().getList().get(0).isCompleteFlag());
        assertNull(again.getDialog());
    }

    @Test
    public void aTasksHelpShownWhenTheScreenIsRecreatedClosesInsteadOfCrashing() {
        open();
        firstTask().findViewById(R.id.iv_integral_task_title).performClick();
        shown(IntegralTaskDescDialog.class);
        // recreate tears the screen down and builds it again, and main is reassigned to the new
        // instance.
        main = controller.recreate().get();
        idle(50);
        // No task dialog survives the recreation.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(IntegralTaskDescDialog.class::isInstance));
    }

    @Test
    public void aTasksNameHelpAndPointsLeaveRoomBeforeItsButton() {
        open();
        View task = firstTask();
        View names = task.findViewById(R.id.rl_integral_task_title_and_desc);
        // The name block starts at the row's left edge and ends before the status button begins.
        assertEquals(0, names.getLeft());
        assertTrue(names.getRight() < task.findViewById(R.id.tv_integral_task_status).getLeft());
        ImageView help = task.findViewById(R.id.iv_integral_task_title);
        // The help icon has a drawable with an intrinsic width, and the view itself is laid out
        // with a width.
        assertTrue(help.getDrawable().getIntrinsicWidth() > 0 && help.getWidth() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void backToTopGivesTheHeaderItsTopLook() {
        open();
        // Lays the tab out at the real screen size before scrolling.
        home.getView().requestLayout();
        idle(100);
        View scrolledSearch = home.getView().findViewById(R.id.ll_scrolled_search_layout);
        // Two 600 px scrolls move far enough for the header to switch to its scrolled search.
        list.scrollBy(0, 600);
        list.scrollBy(0, 600);
        assertEquals(View.VISIBLE, scrolledSearch.getVisibility());
        // Back-to-top returns the list to the top, after which the scrolled search hides and the
        // header icon is fully opaque again at alpha 255.
        home.getView().findViewById(R.id.iv_back_top).performClick();
        await(() -> scrolledSearch.getVisibility() == View.GONE);
        assertEquals(255, ((ImageView) home.getView().findViewById(R.id.iv_home_header_lm_icon)).getImageAlpha());
    }

    @Test
    public void theFlashSalesCountdownStopsWhenTheScreenIsDestroyed() {
        // Threads that were already ticking a countdown before this test are set aside.
        Set<Thread> before = countdowns();
        open();
        row(6); // the flash sale, two hours to go
        // Laying out the flash row starts its countdown; the new threads are those missing from
        // the earlier set.
        Set<Thread> started = countdowns();
        started.removeAll(before);
        assertFalse(started.isEmpty());
        controller.pause().stop().destroy();
        // Cleared so that tearDown does not destroy the screen a second time.
        controller = null;
        // Each countdown thread must end once the screen is gone.
        await(() -> started.stream().noneMatch(Thread::isAlive));
    }

    /** The threads that tick a flash-sale row's countdown. */
    private static Set<Thread> countdowns() {
        // Snapshots every live thread's stack and keeps each thread with an ItemFlashSale frame
        // anywhere in it, not only at the top.
        Set<Thread> found = new HashSet<>();
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            if (Arrays.stream(stack).anyMatch(frame -> frame.getClassName().equals(ItemFlashSale.class.getName()))) found.add(thread);
        });
        return found;
    }

    /** The first row of 今日任务 (每日签到), in the feed's tenth row. */
    private View firstTask() {
        // row(9) is feed item 9, pointTask, and the first laid-out row of its inner list is the
        // first task.
        return ((RecyclerView) row(9).findViewById(R.id.rlv_home_integral_task)).getLayoutManager().findViewByPosition(0);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Waits for the fragment to be added, idles so that its view is laid out, then returns the
        // first fragment of that type.
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        idle(50);
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The home tab counts only once its view exists.
        await(() -> homeTab() != null);
        home = homeTab();
        list = home.getView().findViewById(R.id.rlv_list);
        // Ten rows, the first page's size, means the first load has landed.
        await(() -> list.getAdapter() != null && feed().size() == FIRST_PAGE.size());
        // Lays the tab out at 1080x1920 px so that rows have positions before any scroll or tap.
        layout();
        // the start leaves the sign-in's and the main screen's own openings behind it
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
    }

    private HomeFragment homeTab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A HomeFragment without a view is skipped, so null means the tab is not ready yet.
            if (f instanceof HomeFragment && f.getView() != null) return (HomeFragment) f;
        }
        return null;
    }

    private List<NewHomeItem> feed() {
        // Reads the feed from the home adapter that sits inside the RcvAdapterWrapper.
        return ((HomeAdapter) ((RcvAdapterWrapper) list.getAdapter()).getWrappedAdapter()).getData();
    }

    private List<String> cellTypes() {
        List<String> types = new ArrayList<>();
        for (NewHomeItem item : feed()) types.add(item.getCell_type());
        return types;
    }

    /** The feed's row at {@code index} (under the search header), laid out on a tall screen. */
    private View row(int index) {
        // An exact 12000 px height lays out far more rows than a screen holds, so
        // findViewByPosition finds the requested row without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 12000);
        // Adapter position 0 is the search header, so feed index n sits at position n + 1; for
        // example, row(4) is position 5, hotSale.
        return list.getLayoutManager().findViewByPosition(index + 1);
    }

    private Intent assertOpens(View view, String screen) {
        idle(50); // ButterKnife takes a click again once the one before it has been handled
        view.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getClassName());
        return next;
    }

    private void layout() {
        View root = home.getView();
        // Measures and lays out the tab's root at exactly 1080x1920 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private void scrollToEndAndPullUp() {
        // Scrolls to the last adapter position and lays out so the end shows, then drags up 1200
        // px to load more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout();
        drag(1500, 300);
    }

    private void drag(float fromY, float toY) {
        SmartRefreshLayout refresh = home.getView().findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x 500, moves in ten steps 10 ms apart and lifts at 200 ms. From
        // 1500 to 300, the fifth move is at 1500 + (300 - 1500) * 5 / 10 = 900.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, toY, 0));
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs whatever falls due, so posts delayed
        // within that window also run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
