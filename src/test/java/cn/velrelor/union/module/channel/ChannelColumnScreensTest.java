/*
 * Robolectric tests that open column, channel, post and comment screens, after signing in, against
 * the server that ShopServerApplication holds. Each step takes the intent the previous screen
 * started, checks its target class, builds that screen with started(), and keeps its controller in
 * opened so tearDown can destroy it before the server stops. Lists load asynchronously, so the
 * tests first await the RecyclerView and its item count, and every row read forces a layout.
 * Changes on the server, such as a subscription or a like, are checked by polling the API until
 * the flag is set.
 */
package cn.velrelor.union.module.channel;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.module.channel.ui.ChannelActivity;
import cn.velrelor.union.module.favorite.activity.FavoriteDetailsActivity;
import cn.velrelor.union.module.channel.ui.NewChannelActivity;
import cn.velrelor.union.module.column.ColumnApi;
import cn.velrelor.union.module.comment.ui.CommentActivity;
import cn.velrelor.union.module.column.ColumnNavigator;
import cn.velrelor.union.module.column.ui.ColumnDetailsActivity;
import cn.velrelor.union.module.post.ui.PostActivity;
import cn.velrelor.union.module.post.ui.PostDetailsActivity;

/**
 * A column's page and a channel's page as the app opens them, each showing its seeded posts and opening
 * one; a like from a channel's post card and a column subscribed from the post tab are kept by the server; a
 * channel's favourite-list card opens the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class)
public class ChannelColumnScreensTest {
    private ShopServerApplication app;
    private Activity host;
    /**
     * The last screen built by started(); tearDown pauses, stops and destroys it, and
     * thePostTabShowsOneListWhenRecreated recreates it.
     */
    private ActivityController<?> opened;

    @Before
    public void setUp() throws Exception {
        app = (ShopServerApplication) RuntimeEnvironment.getApplication();
        TestShop.enableClicks();
        // Sign-in happens before the host or any screen is built, so every screen opens for a
        // signed-in user.
        TestShop.signIn(app);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Null when the test built no screen through started().
        if (opened != null) opened.pause().stop().destroy();
        app.server.stop();
    }

    /**
     * Takes the next intent the given screen started, checks by class name that it targets the
     * expected screen, then builds and sets up that screen; a wrong target fails here, before any
     * view is looked up.
     */
    private <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened = controller;
        return controller.get();
    }

    @Test
    public void aColumnShowsItsPostsNewestFirstAndOpensOneAndItsComments() {
        ColumnNavigator.open(host, "11");
        ColumnDetailsActivity column = started(host, ColumnDetailsActivity.class);
        await(() -> column.findViewById(R.id.rv_list) != null); // the list shows once the loading view gives way
        RecyclerView rows = column.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter().getItemCount() == 3); // the column's header over its two posts
        View header = row(rows, 0);
        assertEquals("早餐铺", text(header, R.id.tv_name));
        // The header's count line for this column's two posts, matching the two post rows below
        // it.
        assertEquals("- 2篇攻略 -", text(header, R.id.tv_count));
        // Row 1 comes before row 2, which is the newest-first order the test name calls for.
        assertEquals("五分钟早餐三明治", text(row(rows, 1), R.id.tv_title));
        assertEquals("一周早餐清单", text(row(rows, 2), R.id.tv_title));

        // Only the intent the post card started is checked; the post screen itself is never built.
        row(rows, 2).findViewById(R.id.post_item_view).performClick();
        Intent post = Shadows.shadowOf(column).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), post.getComponent().getClassName());
        // The post id travels under an extra key named after PostManager's post_id; the tapped
        // row's post is 102.
        assertEquals("102", post.getStringExtra("cn.velrelor.union.module.post.PostManager.post_id"));

        // the card's comment word opens the post's comments
        row(rows, 2).findViewById(R.id.tv_comment).performClick();
        CommentActivity comments = started(column, CommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.comment_list_rv);
        // Polls until the comment list holds five rows, then reads the text of the fifth.
        await(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("周三的燕麦杯好做", text(row(list, 4), R.id.comment_content_txt));
    }

    @Test
    public void theColumnsBackClosesItWithSharingOff() {
        ColumnNavigator.open(host, "11");
        ColumnDetailsActivity column = started(host, ColumnDetailsActivity.class);
        await(() -> column.findViewById(R.id.rv_list) != null);
        // a finger on the back arrow, where it shows on the screen (the share icon hidden)
        TestShop.tap(column.getWindow().getDecorView(), column.findViewById(R.id.iv_back));
        // The tap on the back arrow must finish the column screen; the test polls because
        // finishing may come after tap returns.
        await(column::isFinishing);
    }

    @Test
    public void aChannelListsItsPostsAndOpensOne() {
        // This long form of openChannel carries the channel's id and title plus source strings;
        // the toolbar must show the title passed here.
        ChannelNavigator.openChannel(host, "2", "生活妙招", 1, "首页-栏目", "", "", "", "", "", "");
        // This form opens NewChannelActivity, while the short form in the next test opens
        // ChannelActivity; started() checks which screen was opened.
        NewChannelActivity channel = started(host, NewChannelActivity.class);
        await(() -> channel.findViewById(R.id.rlv_list) != null); // the list shows once the loading view gives way
        RecyclerView rows = channel.findViewById(R.id.rlv_list);
        await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("生活妙招", ((TextView) channel.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("冷柜陈列的三个小技巧", text(row(rows, 0), R.id.tv_channel_1));

        // Tapping the second row's content area opens its post; only the post id in the intent is
        // checked.
        row(rows, 1).findViewById(R.id.ll_content).performClick();
        Intent post = Shadows.shadowOf(channel).getNextStartedActivity();
        assertEquals("105", post.getStringExtra("cn.velrelor.union.module.post.PostManager.post_id"));
    }

    @Test
    public void aChannelsFavouriteListCardOpensTheList() {
        ChannelNavigator.openChannel(host, "3", "新品速递");
        ChannelActivity channel = started(host, ChannelActivity.class);
        await(() -> channel.findViewById(R.id.rlv_list) != null); // the list shows once the loading view gives way
        RecyclerView rows = channel.findViewById(R.id.rlv_list);
        await(() -> rows.getAdapter().getItemCount() == 2); // a post, then the favourite list
        View card = row(rows, 1).findViewById(R.id.fav_item_view);
        assertEquals("冬季暖心好物", text(card, R.id.tv_name));
        // The favourite list card shows the list's name and its item count.
        assertEquals("3个单品", text(card, R.id.tv_count));
        card.performClick();
        Intent list = Shadows.shadowOf(channel).getNextStartedActivity();
        assertEquals(FavoriteDetailsActivity.class.getName(), list.getComponent().getClassName());
        // The list's id travels under an extra key named after FavoriteManager's favoriteId.
        assertEquals("501", list.getStringExtra("cn.velrelor.union.module.favorite.FavoriteManager.favoriteId"));
    }

    @Test
    public void thePostTabSubscribesAColumnAndItsChannelKeepsALike() {
        // PostActivity is started from the host by hand, so started() can then pick it up like any
        // other screen.
        host.startActivity(new Intent(host, PostActivity.class));
        PostActivity tab = started(host, PostActivity.class);
        await(() -> tab.findViewById(R.id.rlv_list) != null); // the list shows once the loading view gives way
        RecyclerView rows = tab.findViewById(R.id.rlv_list);
        // The adapter can still be missing at first, so it is checked for null before its count is
        // read.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 9); // header and 8 posts
        View header = row(rows, 0);
        assertEquals("好物推荐", text(header, R.id.tv_channel1));
        RecyclerView columns = header.findViewById(R.id.rv_column);
        // The column strip is a nested horizontal list, so it must be laid out itself before
        // findViewByPosition returns its cells; it is laid out again after the tap so the button's
        // new text is read.
        layout(columns);
        assertEquals("早餐铺", text(columns.getLayoutManager().findViewByPosition(0), R.id.tv_column_name));
        columns.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_column_subscribe).performClick();
        layout(columns);
        assertEquals("已订阅", text(columns.getLayoutManager().findViewByPosition(0), R.id.tv_column_subscribe));
        // The subscription must reach the server: ColumnApi fetches the column's details again,
        // blocking, until is_subscribe is true.
        await(() -> new ColumnApi().getColumnDetails("11", 1, "new").toBlocking().first().getChannel_info().getIs_subscribe());

        header.findViewById(R.id.channel1).performClick();
        ChannelActivity channel = started(tab, ChannelActivity.class);
        await(() -> channel.findViewById(R.id.rlv_list) != null); // the list shows once the loading view gives way
        RecyclerView posts = channel.findViewById(R.id.rlv_list);
        await(() -> posts.getAdapter().getItemCount() == 3);
        assertEquals("小户型收纳", text(row(posts, 2), R.id.tv_title));
        row(posts, 2).findViewById(R.id.tv_like).performClick();
        // The like must reach the server: the channel list for id "1" is fetched again until its
        // third entry's post reads as liked, the same row that was tapped.
        await(() -> new ChannelApi().getChannelList("1", 1).toBlocking().first().getChannel_info().get(2).getPost().isLiked());
    }

    @Test
    public void thePostTabShowsOneListWhenRecreated() {
        host.startActivity(new Intent(host, PostActivity.class));
        started(host, PostActivity.class);
        // Recreating rebuilds the activity and restores its fragments; a second fragment in
        // fl_container would mean the list was added again on top of the restored one.
        opened.recreate();
        PostActivity tab = (PostActivity) opened.get();
        assertEquals(1, tab.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_container).count());
    }

    /**
     * Measures at a fixed 720-pixel width with unbounded height, then lays out at the measured
     * height, so rows past a screen's height are laid out too.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    /**
     * Lays the list out before the lookup; without that, findViewByPosition finds no row.
     */
    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
