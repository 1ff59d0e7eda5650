/*
 * Opens a post's details page from a bare caller, waits for the post and its counts, then feeds
 * the page's height through the page's JavaScript bridge so that the comment list can show. Tests
 * then act through the page's views, EventBus menu events and bridge calls, and check the result
 * both on screen and through PostApi calls that go straight to app.server. Rows are read by
 * position after a forced layout, with row 0 being the count header. The report endpoint can be
 * rerouted so that the ids a report sends are captured.
 */
package cn.velrelor.union.module.post.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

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
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.event.CommentMenuEvent;
import cn.velrelor.union.module.common.PhotoActivity;
import cn.velrelor.union.module.post.PostApi;
import cn.velrelor.union.module.post.PostNavigator;
import cn.velrelor.union.module.post.weiget.PostCommentListDetailsView;

/**
 * A post's details page as the app opens it (PostNavigator): the counts, the comments once the page has
 * reported its height, liking and commenting, a reply under a comment, and the images the page hands over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class)
public class PostDetailsActivityTest {
    private ShopServerApplication app;
    /**
     * Set only by open(); the teardown skips it when a test fails before opening a page.
     */
    private ActivityController<PostDetailsActivity> controller;
    private PostDetailsActivity screen;

    @Before
    public void setUp() throws Exception {
        app = (ShopServerApplication) RuntimeEnvironment.getApplication();
        TestShop.enableClicks();
        // Every test comments or reports as the signed-in user.
        TestShop.signIn(app);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        app.server.stop();
    }

    /** Opens post {@code postId} as a feed cell does, and lets the page report its height as its script does. */
    private void open(String postId) {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments a feed cell passes, kept as they stand.
        PostNavigator.openPostDetail(feed, postId, "首页", "首页", "-", "-", "-", "", "", "", "", "", "", "");
        Intent intent = Shadows.shadowOf(feed).getNextStartedActivity();
        // Only set up, not made visible; later layouts are forced by row().
        controller = Robolectric.buildActivity(PostDetailsActivity.class, intent).setup();
        screen = controller.get();
        // The presenter's post and a non-empty comment count together mark the first load as done.
        await(() -> screen.postPresenter.getPost() != null && !text(R.id.tv_comment_count).isEmpty());
        // Reports a 400 px height as the page's script would; the comment list waits for this
        // report before it shows.
        bridge().getWebHeight("{\"height\":400}");
        shadowIdle();
    }

    private PostDetailsActivity.JsBridge bridge() {
        BaseWebView web = screen.findViewById(R.id.webView);
        // The bridge is the object the page registered on its web view under the name
        // JsNativeCallback.
        return (PostDetailsActivity.JsBridge) Shadows.shadowOf(web).getJavascriptInterface("JsNativeCallback");
    }

    @Test
    public void aPostShowsItsCommentsAndTakesALikeACommentAndAReply() {
        open("102");
        RecyclerView comments = screen.findViewById(R.id.rl_comment_list);
        // Three items: the count header followed by the post's comments.
        await(() -> comments.getVisibility() == View.VISIBLE && comments.getAdapter().getItemCount() == 3);

        assertEquals("5", text(R.id.tv_comment_count));
        assertEquals("0", text(R.id.tv_like_count));
        // Row 1 is the first comment under the header.
        assertEquals("求店里的全麦面包", rowText(comments, 1, R.id.tv_comment_content));
        assertEquals("查看全部3条回复", rowText(comments, 1, R.id.tv_comment_total_count));

        ImageView like = screen.findViewById(R.id.iv_like_icon);
        // The drawable's source resource tells which icon is shown, unliked before the tap and
        // liked after it.
        assertEquals(R.mipmap.img_post_unlike_new, Shadows.shadowOf(like.getDrawable()).getCreatedFromResId());
        TestShop.tap(screen.getWindow().getDecorView(), like); // 点赞, where it shows
        assertTrue(screen.postPresenter.getPost().isLiked());
        assertEquals(R.mipmap.img_post_like_new, Shadows.shadowOf(like.getDrawable()).getCreatedFromResId());
        // the like reaches the shop before the comment whose answer reloads the counts
        await(() -> "1".equals(new PostApi().getCounts("102").toBlocking().first().getFavorite()));
        send("燕麦杯加蓝莓");
        await(() -> "发布成功，等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // Both counts rise by one after the comment: 5 becomes 6 and 0 becomes 1.
        await(() -> "6".equals(text(R.id.tv_comment_count)) && "1".equals(text(R.id.tv_like_count)));
        // The new comment is listed first, at row 1.
        await(() -> "燕麦杯加蓝莓".equals(rowText(comments, 1, R.id.tv_comment_content)));

        // a tap on a comment makes the next one a reply to it, listed under it
        row(comments, 3).findViewById(R.id.comment_item).performClick();
        // Row 3 was tapped just before, so this text is sent as a reply to that comment.
        send("我也常做");
        // The reply shows in the comment's first-floor field, while the comment's own text stays
        // as it was.
        await(() -> "我也常做".equals(rowText(comments, 3, R.id.tv_comment_content_floor1)));
        assertEquals("周三的燕麦杯好做", rowText(comments, 3, R.id.tv_comment_content));
        await(() -> "7".equals(text(R.id.tv_comment_count))); // the count comes in its own answer
    }

    @Test
    public void aReplyChosenFromTheMenuIsListedUnderItsComment() {
        open("102");
        RecyclerView comments = screen.findViewById(R.id.rl_comment_list);
        await(() -> comments.getAdapter().getItemCount() == 3);
        EventBus.getDefault().post(new CommentMenuEvent(2, 1, -1, "1")); // 回复 on 周三的燕麦杯好做: its prefix typed in
        ((EditText) screen.findViewById(R.id.new_comment_list_editor_edt)).append("我也常做");
        // The idle lets the appended text settle before the send is clicked.
        shadowIdle();
        screen.findViewById(R.id.new_comment_list_editor_send_txt).performClick();
        await(() -> "6".equals(text(R.id.tv_comment_count)));
        // Matched with endsWith because the menu typed the reply prefix ahead of the text.
        await(() -> rowText(comments, 2, R.id.tv_comment_content_floor1).endsWith("我也常做"));
        assertEquals("周三的燕麦杯好做", rowText(comments, 2, R.id.tv_comment_content));
    }

    @Test
    public void anEmptyCommentIsNotSentAndABlankOneIsRefused() {
        open("101");
        // An empty text is refused by the page itself, with a toast ending in "～".
        send("");
        shadowIdle();
        assertEquals("评论内容为空～", ShadowToast.getTextOfLatestToast());
        // Spaces pass the page's check and reach the server, which refuses them with a toast that
        // has no "～".
        send("  ");
        await(() -> "评论内容为空".equals(ShadowToast.getTextOfLatestToast())); // the server's refusal
        // Neither attempt changed the count from its seeded 2.
        assertEquals("2", text(R.id.tv_comment_count));
    }

    @Test
    public void aCommentsThreadOpensFromItsLinkAndTakesAReply() {
        open("102");
        RecyclerView comments = screen.findViewById(R.id.rl_comment_list);
        await(() -> comments.getAdapter().getItemCount() == 3);
        // The total-count link opens the thread as a fragment tagged "comment_list_details".
        row(comments, 1).findViewById(R.id.tv_comment_total_count).performClick();
        shadowIdle();
        PostCommentListDetailsView thread = (PostCommentListDetailsView) screen.getSupportFragmentManager()
                .findFragmentByTag("comment_list_details");
        View view = thread.getView();
        RecyclerView replies = view.findViewById(R.id.rv_comment_details_comment_list);
        await(() -> "共3条回复".equals(((TextView) view.findViewById(R.id.tv_comment_details_title)).getText().toString()));
        assertEquals(4, replies.getAdapter().getItemCount()); // the comment over its three replies
        // Row 1 is the first of the three replies.
        assertEquals("周末有货", rowText(replies, 1, R.id.tv_comment_details_comment_content));

        ((EditText) view.findViewById(R.id.new_comment_list_editor_edt)).setText("今天还有吗");
        shadowIdle();
        view.findViewById(R.id.new_comment_list_editor_send_txt).performClick();
        await(() -> "共4条回复".equals(((TextView) view.findViewById(R.id.tv_comment_details_title)).getText().toString()));
        // The new reply lands at row 4, after the comment and its three earlier replies.
        assertEquals("今天还有吗", rowText(replies, 4, R.id.tv_comment_details_comment_content));
        // the page under the thread counts the reply too
        await(() -> "6".equals(text(R.id.tv_comment_count)));
    }

    @Test
    public void aCommentOnTheNextPageIsTheOneReported() {
        // ten comments of the user's over the seeded one: the seeded one comes with the second page
        for (int i = 1; i <= 10; i++) new PostApi().addComment("101", "第" + i + "条", 0).toBlocking().first();
        // The report route is set before the page opens, so no report can be missed.
        List<String> reported = reportsSent();
        open("101");
        RecyclerView comments = screen.findViewById(R.id.rl_comment_list);
        // Eleven items: the header plus the ten new comments; the seeded comment is not on this
        // page yet.
        await(() -> comments.getAdapter().getItemCount() == 11);
        screen.onLoadMore(); // the page scrolled to its end: its loading row shows until the page comes
        // The loading row is replaced by the seeded comment, which makes twelve items with content
        // at row 11.
        await(() -> comments.getAdapter().getItemCount() == 12 && row(comments, 11).findViewById(R.id.tv_comment_content) != null);
        assertEquals("棉麻的好穿", rowText(comments, 11, R.id.tv_comment_content));

        // performLongClick returns true only when the comment handled the long press, here by
        // offering a report.
        assertTrue(row(comments, 11).findViewById(R.id.comment_item).performLongClick()); // another's: 举报
        EventBus.getDefault().post(new CommentMenuEvent(8, 10, -1, "1")); // its first reason, as the menu sends it
        await(() -> !reported.isEmpty());
        // Exactly one report is sent, and it targets the seeded comment's id, "1".
        assertEquals(List.of("1"), reported);
    }

    @Test
    public void anotherUsersCommentIsReportedThroughItsMenu() {
        List<String> reported = reportsSent();
        open("101");
        RecyclerView comments = screen.findViewById(R.id.rl_comment_list);
        await(() -> "棉麻的好穿".equals(rowText(comments, 1, R.id.tv_comment_content)));

        row(comments, 1).findViewById(R.id.rl_setting_more).performClick(); // another's: 复制, 举报, 取消
        shadowIdle();
        // Choosing this row replaces the menu's rows with the list of reasons.
        menuRow("举报").performClick(); // the reasons
        shadowIdle();
        menuRow("垃圾广告").performClick();
        await(() -> !reported.isEmpty());
        // The first reason reports the same comment id as the long-press path does.
        assertEquals(List.of("1"), reported);
    }

    /** The ids of the comments that the page reports from now on, as the server takes them. */
    private List<String> reportsSent() {
        List<String> reported = new ArrayList<>();
        // Replaces the report endpoint for this test, records each target id in call order, and
        // answers with a success message.
        app.server.route("POST /v1/comments/report", (s, r) -> {
            reported.add(r.body.getString("target_entity"));
            return Collections.singletonMap("message", "举报成功");
        });
        // Returned at once and filled later, so callers poll it with await.
        return reported;
    }

    /** The comment menu's row reading {@code text}, in the bottom sheet shown over the page. */
    private View menuRow(String text) {
        // The sheet is the fragment tagged "loading_helper_dialog"; its rows are laid out through
        // row().
        RecyclerView menu = screen.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog").getView()
                .findViewById(R.id.comment_list_bottom_sheet_dialog_rcv);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View row = row(menu, i);
            if (text.equals(((TextView) row.findViewById(R.id.comment_item_operator_txt)).getText().toString())) {
                // Returns the row's clickable container rather than its text view.
                return row.findViewById(R.id.comment_item_ll);
            }
        }
        throw new AssertionError("no menu row " + text);
    }

    @Test
    public void anImageOfThePostOpensThePhotoViewer() {
        open("101");
        // The page hands over one image path through the bridge, as its script does when an image
        // is tapped.
        bridge().getPhotoList("{\"imgs\":\"/posts/101/1.png\"}");
        Intent viewer = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), viewer.getComponent().getClassName());
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, viewer).setup().get();
        androidx.viewpager.widget.ViewPager pager = photos.findViewById(R.id.pager);
        // One image gives the pager exactly one page.
        assertEquals(1, pager.getAdapter().getCount());
        // The position indicator stays hidden for a single image.
        assertFalse(photos.findViewById(R.id.tv_position).isShown());
    }

    @Test
    public void aPageThatRefreshesItsSourceWithoutAReferrerStillGetsItsMessageWhenLoaded() {
        open("101");
        bridge().jsCallNativeRefreshGIOData("{\"enterSource\":\"专栏\"}"); // no referrer keys
        BaseWebView web = screen.findViewById(R.id.webView);
        // The page never loads a real document here, so its finished callback is invoked directly.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        // The clock is moved forward two seconds so that delayed work posted after the load gets
        // to run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The source from the refresh call reaches the script evaluated on the page, even though
        // no referrer keys were sent.
        assertTrue(Shadows.shadowOf(web).getLastEvaluatedJavascript().contains("专栏"));
    }

    private void send(String content) {
        ((EditText) screen.findViewById(R.id.new_comment_list_editor_edt)).setText(content);
        shadowIdle(); // lets ButterKnife take the next click
        screen.findViewById(R.id.new_comment_list_editor_send_txt).performClick();
    }

    private String text(int id) {
        // Reads the page's text, such as its comment and like counts.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Row {@code position} of the list (the comment count header is row 0). */
    private static View row(RecyclerView list, int position) {
        // An unspecified height lets the list measure its full content, and the layout uses that
        // height, so every row is attached; findViewByPosition returns null for a position with no
        // bound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // Returns null for an absent row, so the literal-first equals checks in the await calls
        // fail quietly until the row appears.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void shadowIdle() {
        // Runs the main-looper tasks that are due now, which is how clicks and bridge calls take
        // effect.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
