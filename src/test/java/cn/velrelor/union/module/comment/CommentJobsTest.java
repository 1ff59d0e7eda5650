/*
 * Runs comment jobs through CommentPresenter and MyCommentPresenter, which share one CommentApi
 * instance type, against a ShopServer started for each test. Screen implements both views and
 * records each callback: pages of comments, delete messages, toasts, the count sent, failures and
 * the user's own comment list. Tests that need a user call signIn first, which logs in through
 * LoginApi and blocks until the answer arrives, so the presenter calls that follow are made as
 * that user. Each test then triggers a presenter call and awaits the matching Screen field.
 */
package cn.velrelor.union.module.comment;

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
import cn.velrelor.union.bean.Comment;
import cn.velrelor.union.bean.CommentBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.comment.mvp.CommentPresenter;
import cn.velrelor.union.module.comment.mvp.CommentView;
import cn.velrelor.union.module.comment.mvp.MyCommentPresenter;
import cn.velrelor.union.module.comment.mvp.MyCommentView;
import cn.velrelor.union.module.login.LoginApi;

/** The comment jobs through CommentPresenter/MyCommentPresenter, CommentApi and the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentJobsTest {
    public static class Host extends RxFragmentActivity {
    }

    private ShopServer server;
    private CommentPresenter comments;
    private MyCommentPresenter mine;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        comments = new CommentPresenter(screen, CommentApi_Factory.create().get(), host);
        mine = new MyCommentPresenter(screen, CommentApi_Factory.create().get(), host);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * toBlocking().first() waits for the login answer, so no presenter call starts before the
     * sign-in has finished.
     */
    private void signIn() {
        new LoginApi().loginByPassword("13912345678", "union2024").toBlocking().first();
    }

    @Test
    public void aReplyIsListedFirstNamingWhomItAnswersAndWaitsForReview() {
        signIn();
        // Posts a reply on article 101 to comment "1"; the await below waits for onCommentSent to
        // add 1.
        comments.replyArticleComment("101", "谢谢推荐", "1");
        await(() -> screen.sent == 1);
        comments.loadNewestArticleComments("101");
        await(() -> !screen.pages.isEmpty());
        // The newest comments come first, so the first entry of the first page is the reply just
        // sent.
        Comment newest = screen.pages.get(0).get(0);
        assertEquals("谢谢推荐", newest.getContent());
        // The reply records the author of the comment it answers.
        assertEquals("小林", newest.getReplied_user().getNickname());
        assertEquals(42, newest.getUser().getId());
        // The test expects status 1, which its name describes as waiting for review.
        assertEquals(1, newest.getStatus());
    }

    @Test
    public void withoutSignInNothingIsSent() {
        // No signIn in this test, so the post is refused and the presenter reports a failure
        // instead of a sent count.
        comments.postProductComment("2001", "好用");
        await(() -> screen.failures == 1);
        assertEquals(0, screen.sent);
    }

    @Test
    public void onlyTheUsersOwnCommentIsDeleted() {
        signIn();
        // Comment "1" on article 101 was written by someone else, so the delete is refused with a
        // message instead of going ahead.
        comments.deleteArticleComment("101", "1");
        await(() -> screen.deleted.size() == 1);
        assertEquals("只能删除自己的评论", screen.deleted.get(0));
        comments.postArticleComment("101", "写错了");
        await(() -> screen.sent == 1);
        comments.loadNewestArticleComments("101");
        await(() -> !screen.pages.isEmpty());
        // Uses the id the server gave to the comment just posted, so the user deletes their own
        // comment.
        comments.deleteArticleComment("101", screen.pages.get(0).get(0).getId());
        await(() -> screen.deleted.size() == 2);
        assertEquals("删除成功", screen.deleted.get(1));
    }

    @Test
    public void aCommentIsReportedOnce() {
        signIn();
        // The same comment is reported twice with different reasons; the two answers may arrive in
        // either order, so the assertions use contains.
        comments.reportComment(1, 1, 2);
        comments.reportComment(1, 1, 3);
        await(() -> screen.toasts.size() == 2);
        assertTrue(screen.toasts.contains("举报成功"));
        assertTrue(screen.toasts.contains("您已举报过该评论"));
    }

    @Test
    public void myCommentsListTheCommentsISent() {
        signIn();
        comments.postProductComment("2001", "包装结实");
        await(() -> screen.sent == 1);
        mine.loadComments(true);
        await(() -> screen.mine != null);
        assertEquals(1, screen.mine.size());
        assertEquals("包装结实", screen.mine.get(0).getContent());
        // A product comment links back to its product by id.
        assertEquals("velrelor://product?id=2001", screen.mine.get(0).getUrl());
    }

    /**
     * One recorder for both views, so both presenters' callbacks land in the same fields.
     */
    static class Screen implements CommentView<Comment>, MyCommentView {
        final List<List<Comment>> pages = new ArrayList<>();
        final List<String> deleted = new ArrayList<>();
        final List<String> toasts = new ArrayList<>();
        List<CommentBean.CommentsBean> mine;
        int sent;
        int failures;

        @Override public void setComments(List<Comment> c) { pages.add(c); }
        @Override public void onDeleteResult(String msg) { deleted.add(msg); }
        @Override public void showToast(String msg) { toasts.add(msg); }
        /**
         * Counts accumulate, so two sends of one comment each give 2.
         */
        @Override public void onCommentSent(int count) { sent += count; }
        @Override public void showCommentFailure() { failures++; }
        @Override public void onCommentsLoaded(boolean refresh, List<CommentBean.CommentsBean> c) { mine = c; }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        /**
         * Throws so an unexpected request failure ends the test instead of leaving an await to
         * wait.
         */
        @Override public void showError(Throwable throwable) { throw new AssertionError(throwable); }
    }
}
