/*
 * Drives the main screen under Robolectric into its look-around tab and checks the feed, the label
 * panel, the pinned video, a video's goods sheet and the video search against the application's
 * own server. Each test that needs the tab calls openLookAround, which builds MainActivity, lets
 * its start-up work run and clicks the tab, keeping the controller in main so tearDown can destroy
 * it. The helpers lay RecyclerViews out at a fixed size so their rows exist without a real window,
 * read loaded cards from the wrapped adapter's data, and find tabs by a breadth-first search of
 * the view tree for a text. setUp signs in before any screen is built; tearDown releases the
 * players, zeroes the browse timer and stops the server.
 */
package cn.velrelor.union.module.lookAround.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cn.jzvd.Jzvd;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.video.LookAroundListBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.lookAround.LookAroundNavigator;
import cn.velrelor.union.module.main.ui.MainActivity;
import cn.velrelor.union.util.BrowseTimer;
import cn.velrelor.union.widget.dialog.LoadingDialog;

/**
 * The look-around tab from the main screen: the seeded feed under its labels, the label panel choosing a
 * label, the pinned video playing in the jzvd player, a video's goods opening a product, the video search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class, qualifiers = "w400dp-h2000dp")
public class LookAroundTabTest {
    /**
     * Controller of the screen opened by openLookAround; it stays null in a test that never opens
     * it, such as the failed search.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestShop.enableClicks();
        // Signing in comes before any activity is built, so every screen starts with a stored
        // user.
        TestShop.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stops every jzvd player before the screen goes, so no playback carries into the next
        // test.
        Jzvd.releaseAllVideos();
        // Null when the test built only the search result screen.
        if (main != null) main.destroy();
        // the browse timer outlives the screen: zeroed, the next test's tab asks for its browse task again
        BrowseTimer.getInstance().start(RuntimeEnvironment.getApplication(), 0, new TextView(RuntimeEnvironment.getApplication()));
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.stop();
    }

    @Test
    public void lookAroundJob() {
        MainActivity screen = openLookAround();
        // get() throws when no LookAroundFragment is attached, which fails the test at once.
        LookAroundFragment tab = (LookAroundFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LookAroundFragment).findFirst().get();

        // the first label's feed, a page of four cards, and the three labels of the first tab
        RecyclerView feed = screen.findViewById(R.id.rv_look_around);
        RecyclerView labels = screen.findViewById(R.id.rlv_video_tag_list);
        // The feed and the labels come from separate requests, so both counts are polled together
        // before anything is read.
        await(() -> cards(feed).size() == 4 && labels.getAdapter().getItemCount() == 3);
        assertEquals("冬季新品围巾上架", name(feed, 0));
        // the search and feedback entries are drawn
        assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.search_img)).getDrawable());
        assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.iv_suggest_feed_back)).getDrawable());
        // the pinned video's goods card: the price with its sign
        await(() -> screen.findViewById(R.id.tv_look_around_match_goods_price) != null);
        assertEquals("¥59.00", ((TextView) screen.findViewById(R.id.tv_look_around_match_goods_price)).getText().toString());

        // the label panel lists the labels; choosing 陈列 shows its two videos and closes the panel
        click(screen.findViewById(R.id.iv_video_tag_showcase));
        // The shadow view turns visible while the panel is open and is the sign, checked again
        // below, that it has closed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_pop_shadow).getVisibility());
        // The panel is a PopupWindow outside the activity's view tree, so it is reached through
        // Robolectric's record of the latest popup.
        RecyclerView panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_video_tag);
        // Measured and laid out by hand so its rows are created; without it getChildCount would be
        // 0.
        layout(panel);
        assertEquals(3, panel.getChildCount());
        // Child 2 is the third label, the one named in the comment above.
        click(panel.getChildAt(2).findViewById(R.id.cl_popup_video_tag));
        // The count alone tells the new list from the four-card one; the name also proves the
        // right label's videos came.
        await(() -> cards(feed).size() == 2 && "货架陈列三步法".equals(name(feed, 0)));
        assertEquals(View.GONE, screen.findViewById(R.id.v_pop_shadow).getVisibility());

        // the pinned video is set up and started in the jzvd player; once its surface is there it plays
        String url = tab.videoView.jzDataSource.getCurrentUrl().toString();
        // The player's source is the server's base URL plus the file path, so playback is fetched
        // from the test server.
        assertEquals(((ShopServerApplication) RuntimeEnvironment.getApplication()).server.url() + "/files/placeholder.mp4", url);
        // A fake medium of 60,000 ms with no preparation delay.
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(60_000, 0);
        // One millisecond in, the fake player reports that rendering started, which moves jzvd on.
        video.scheduleInfoAtOffset(1, android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Registered under the same URL jzvd set, so the shadow player knows the medium when it is
        // prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), video);

        // No real window draws the texture view, so its listener is called directly with a 400 by
        // 400 surface.
        tab.videoView.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 400, 400);

        await(() -> tab.videoView.state == Jzvd.STATE_PLAYING);

        // a video's goods: the sheet lists them, a tapped one opens its product page
        click(tab(screen, "全部"));
        // Back on 全部 the four-card feed returns, the scarf video first.
        await(() -> cards(feed).size() == 4 && "冬季新品围巾上架".equals(name(feed, 0)));
        // row lays the feed out first, since findViewHolderForAdapterPosition finds nothing in an
        // unlaid list.
        android.widget.ImageView goodsButton = row(feed, 0).findViewById(R.id.iv_show_video_Selling_goods);
        assertNotNull(goodsButton.getDrawable());
        click(goodsButton);
        // The sheet is found by the tag it was shown with; its list lives in the dialog's window,
        // not the activity's.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("视频商品列表");
        RecyclerView goods = sheet.getDialog().findViewById(R.id.rlv_video_selling_goods);
        // The adapter is set only when the goods have loaded, so it is checked for null before its
        // count.
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() >= 2);
        layout(goods);
        assertEquals("羊毛围巾", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("¥59.00", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_product_price)).getText().toString());
        click(goods.getChildAt(0).findViewById(R.id.ll_video_product));
        // Pops the intent the tap recorded; the product page is checked by class name only and
        // never started.
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.product.ui.NewProductDetailsActivity", product.getComponent().getClassName());

        // the video search (opened for the Flutter search page) shows the videos whose names match
        LookAroundNavigator.startSearchResult(screen, "新品");
        Intent search = shadowOf(screen).getNextStartedActivity();
        // Started from the navigator's own intent, so the keyword extra reaches the result screen
        // as the app passes it.
        ActivityController<VideoSearchResultActivity> result = Robolectric.buildActivity(VideoSearchResultActivity.class, search).setup();
        RecyclerView found = result.get().findViewById(R.id.rlv_video_search_result_list);
        // Three of the seeded videos have 新品 in their names.
        await(() -> found.getAdapter() != null && cards(found).size() == 3);
        assertEquals("冬季新品围巾上架", name(found, 0));
        result.destroy();
    }

    @Test
    public void theLabelPanelsToggleLiesClearOfThePointsCardAndItsChipsPadTheirWords() {
        MainActivity screen = openLookAround();
        View card = screen.findViewById(R.id.view_integral_browse);
        View toggle = screen.findViewById(R.id.iv_video_tag_showcase);
        RecyclerView labels = screen.findViewById(R.id.rlv_video_tag_list);
        // the panel lists the labels: they have come as well as the card
        await(() -> card.getVisibility() == View.VISIBLE && labels.getAdapter().getItemCount() == 3);

        // the top video collapses as the panel opens: 收起 sits under the bar, the points card beside it
        click(toggle);
        // Half a second of looper time lets the top video finish collapsing before positions are
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        android.graphics.Rect cardAt = onScreen(card);
        // The card's top above the toggle's bottom puts both in one band; with no overlap, the
        // card sits beside the toggle.
        assertTrue(cardAt.top < onScreen(toggle).bottom && !android.graphics.Rect.intersects(cardAt, onScreen(toggle)));
        RecyclerView panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_video_tag);
        layout(panel);
        assertTrue(panel.getChildAt(0).findViewById(R.id.tv_popup_tag_name).getPaddingLeft() > 0);
    }

    @Test
    public void theLabelPanelsToggleTappedBeforeTheLabelsHaveComeOpensNothing() {
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.route("GET /v1/videos/labels", (s, r) -> {
            throw new ShopServer.Fail(500, 500, "服务繁忙");
        });
        MainActivity screen = openLookAround();
        // Tapped straight after the tab opens, before any labels could load.
        click(screen.findViewById(R.id.iv_video_tag_showcase));
        assertEquals(View.GONE, screen.findViewById(R.id.v_pop_shadow).getVisibility());
    }

    @Test
    public void theTopVideoOpensItsPlayerForAUserWithNoShopChosen() {
        MainActivity screen = openLookAround();
        View top = screen.findViewById(R.id.rl_top_video);
        // A click listener on the top view is the sign the pinned video has arrived.
        await(top::hasOnClickListeners); // the pinned video has come
        UserHelper users = new UserHelper(RuntimeEnvironment.getApplication());
        UserBean user = users.getUserInfo();
        user.setShop_selected(null);
        // The stored user loses its shop only after the screen is up, so the tap reads the changed
        // user.
        users.saveUserInfo(user);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        click(top);
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("VideoPlayerPage", player.getStringExtra("url"));
        // The url_param extra is a serialized map; hasShop false follows from the cleared shop.
        assertEquals(false, ((java.util.Map<?, ?>) player.getSerializableExtra("url_param")).get("hasShop"));
    }

    @Test
    public void aFailedVideoSearchTakesItsLoadingAway() {
        // Holds the server's answer back so the loading dialog can be seen while the request
        // waits.
        CountDownLatch answer = new CountDownLatch(1);
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.route("GET /v1/videos/search", (s, r) -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag the wait cleared; the handler still answers with the
                // failure.
                Thread.currentThread().interrupt();
            }
            throw new ShopServer.Fail(500, 500, "服务繁忙");
        });
        // Built by hand with only the keyword extra, as the navigator would send it.
        Intent search = new Intent(RuntimeEnvironment.getApplication(), VideoSearchResultActivity.class).putExtra(LookAroundNavigator.EXTRA_KEYWORD, "新品");
        ActivityController<VideoSearchResultActivity> result = Robolectric.buildActivity(VideoSearchResultActivity.class, search).setup();
        // The request is still held here, so the dialog must be showing.
        assertTrue(loading(result.get()));

        // Releases the handler, which then answers with the 500 failure.
        answer.countDown();
        await(() -> !loading(result.get()));
        result.destroy();
    }

    private static boolean loading(VideoSearchResultActivity screen) {
        // Idling first commits pending fragment transactions, so the list reflects the dialog's
        // real state.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoadingDialog);
    }

    /** The main screen, started as the app starts it, on its 必看 tab. */
    private MainActivity openLookAround() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = main.get();
        // 300 ms of looper time lets delayed start-up work run before the tab is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(tab(screen, "必看"));
        return screen;
    }

    private static android.graphics.Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Left and top from the on-screen location, right and bottom from the view's size.
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static java.util.List<?> cards(RecyclerView feed) {
        // The feed's adapter wraps a CommonRcvAdapter; its data counts cards loaded, not rows
        // drawn.
        return ((CommonRcvAdapter<?>) ((RcvAdapterWrapper) feed.getAdapter()).getWrappedAdapter()).getData();
    }

    private static String name(RecyclerView feed, int position) {
        // Fails with a ClassCastException if the position holds anything but a video card.
        return ((LookAroundListBean.VideoListBean) cards(feed).get(position)).getName();
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(RecyclerView list) {
        // Exact sizes of 1080 by 4000 px are large enough here for every row used to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static View tab(android.app.Activity screen, String name) {
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(screen.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            // A label that is not clickable itself sits in a clickable parent, so the parent is
            // returned for clicking.
            if (v instanceof TextView && name.contentEquals(((TextView) v).getText())) return v.isClickable() ? v : (View) v.getParent();
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        // Fails the test with the missing text.
        throw new AssertionError("no " + name);
    }

    private static void click(View view) {
        // performClick runs the listener at once; posted follow-up work waits for the idle.
        view.performClick();
        // lets ButterKnife's click debouncer take clicks again
        shadowOf(Looper.getMainLooper()).idle();
    }
}
