/*
 * Drives PostPresenter and CommentListPresenter against a ShopServer started for each test, and
 * records every view callback in one Screen that both presenters report to. In setUp the server
 * starts first, AppConfig.apiHost takes its url, and only then does ApiClient.init run and the
 * presenters get built. Each test calls presenter methods, waits through TestShop.await for the
 * Screen's lists or post to fill, and then checks them. Any showError call fails the test at once.
 * tearDown clears RxJavaHooks before stopping the server, so a scheduler override made in one test
 * does not reach the next.
 */
package cn.velrelor.union.module.post;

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

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.bean.post.LikeCommentBean;
import cn.velrelor.union.bean.post.PostCommentFavouriteBean;
import cn.velrelor.union.bean.post.PostCommentListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.post.mvp.CommentListPresenter;
import cn.velrelor.union.module.post.mvp.PostListView;
import cn.velrelor.union.module.post.mvp.PostPresenter;
import cn.velrelor.union.module.post.mvp.PostView;

/** A post's details page's jobs through its presenters, PostApi and the network layer, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostPresentersTest {
    /**
     * An empty RxFragmentActivity, built through Robolectric's setup in setUp, that both
     * presenters take as their third argument.
     */
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private PostPresenter posts;
    private CommentListPresenter comments;
    /**
     * One Screen is the view of both presenters, so a single await condition can wait on results
     * from either.
     */
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Each presenter gets its own PostApi from the factory, built after ApiClient.init so both
        // use the server's host.
        posts = new PostPresenter(screen, PostApi_Factory.create().get(), host);
        comments = new CommentListPresenter(screen, PostApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        // Undoes the immediate IO scheduler that the like test installs; it runs before the server
        // stops.
        RxJavaHooks.reset();
        server.stop();
    }

    @Test
    public void aPostLoadsWithItsCommentsAndTheirReplies() {
        // Both loads are in flight at once, and the wait needs both the post and a first comments
        // page, in whichever order they arrive.
        posts.loadPost("101");
        comments.loadComments(true, "101");
        await(() -> screen.post != null && !screen.pages.isEmpty());
        assertEquals("春季衬衫怎么选", posts.getPost().getTitle());
        PostCommentListBean page = screen.pages.get(0);
        assertEquals(1, page.getData().size());
        assertEquals("棉麻的好穿", page.getData().get(0).getComment().getContent());
        // getDetail holds the replies of the first comment, and its first reply is the one
        // checked.
        assertEquals("同意", page.getData().get(0).getDetail().get(0).getContent());
    }

    @Test
    public void aCommentSentIsListedFirstAndCounted() {
        // The comment's own callback is awaited before anything else, so the reload and the count
        // that follow already see it.
        comments.publishComment("101", "颜色很正", 0);
        await(() -> !screen.published.isEmpty());
        comments.loadComments(true, "101");
        comments.loadCommentCount("101");
        await(() -> !screen.pages.isEmpty() && !screen.counts.isEmpty());
        // Index 0 of the first page is the new comment, listed ahead of the earlier ones.
        assertEquals("颜色很正", screen.pages.get(0).getData().get(0).getComment().getContent());
        assertEquals("3", screen.counts.get(0).getComment());
    }

    @Test
    public void aPostLikedFromTwoScreensIsCountedOnceAndUnlikingTakesItBack() {
        // the likes go out as they are made: both have reached the stand-in and been answered when likePost returns
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        // The two like calls stand for the two screens; awaitFavorite below expects the favourite
        // count to be 1, not 2.
        posts.likePost(true, "102");
        posts.likePost(true, "102");
        awaitFavorite("102", "1");
        posts.loadPost("102");
        await(() -> screen.post != null);
        assertTrue(screen.post.isLiked());

        // Unliking brings the count back to 0, which confirms the two earlier likes were stored as
        // one.
        posts.likePost(false, "102");
        awaitFavorite("102", "0");
    }

    /** Asks for the post's counts until its like count is {@code expected}. */
    private void awaitFavorite(String postId, String expected) {
        // The outer await repeats a full round: note how many counts have arrived, ask again, wait
        // for exactly one more, then test the newest, so an answer sent before the like changed
        // cannot satisfy it.
        await(() -> {
            int asked = screen.counts.size();
            comments.loadCommentCount(postId);
            await(() -> screen.counts.size() > asked);
            // The last entry is read because counts keeps every answer of the test, older ones
            // included.
            return expected.equals(screen.counts.get(screen.counts.size() - 1).getFavorite());
        });
    }

    @Test
    public void aCommentsLikeTurnsOverOnEachTap() {
        // The same comment is tapped twice, and each tap waits for its own update, so the two
        // entries stay in tap order.
        comments.likeComment("1");
        await(() -> screen.likes.size() == 1);
        comments.likeComment("1");
        await(() -> screen.likes.size() == 2);
        // The first tap turns the like on with a count of 1; the second turns it off and back to
        // 0.
        assertEquals("1", screen.likes.get(0).getLikeCount());
        assertTrue(screen.likes.get(0).isLike());
        assertEquals("0", screen.likes.get(1).getLikeCount());
    }

    /**
     * Implements both view interfaces and appends every result to a list rather than keeping the
     * latest, so tests can count answers and read them in arrival order; only post is overwritten.
     */
    static class Screen implements PostView, PostListView {
        final List<PostCommentListBean> pages = new ArrayList<>();
        final List<PostCommentFavouriteBean> counts = new ArrayList<>();
        final List<String> published = new ArrayList<>();
        final List<LikeCommentBean> likes = new ArrayList<>();
        Post post;

        @Override public void showPostDetail(Post p) { post = p; }
        @Override public void setSharePosters(String sharePosters) { }
        @Override public void showComments(boolean refresh, PostCommentListBean c) { pages.add(c); }
        @Override public void showLikeCount(PostCommentFavouriteBean c) { counts.add(c); }
        @Override public void onCommentPublished(String message) { published.add(message); }
        @Override public void updateCommentLike(LikeCommentBean like) { likes.add(like); }
        @Override public void onRefreshDone(boolean result) { }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        /**
         * Errors are never collected: any showError throws an AssertionError from inside the
         * callback.
         */
        @Override public void showError(Throwable throwable) { throw new AssertionError(throwable); }
    }
}
