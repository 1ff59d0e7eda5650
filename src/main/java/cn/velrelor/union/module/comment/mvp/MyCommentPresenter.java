/*
 * Pages through the signed-in user's comments for a MyCommentView. Each load asks CommentApi for
 * one page and binds the call to the screen's lifecycle provider. It then passes the view,
 * together with a success action, to RxSubscribers.create; that action advances the counter and
 * delivers the list.
 */
package cn.velrelor.union.module.comment.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.CommentBean;
import cn.velrelor.union.module.comment.CommentApi;

/** The signed-in user's own comments: a refresh starts again at page 1, a further load asks for the next. */
public class MyCommentPresenter {
    private final MyCommentView view;
    private final CommentApi api;
    private final LifecycleProvider<?> lifecycle;
    private int nextPage = 1;

    public MyCommentPresenter(MyCommentView view, CommentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadComments(boolean isRefresh) {
        int page = isRefresh ? 1 : nextPage;
        api.getMyComments(page).compose(RxTransformers.<List<CommentBean.CommentsBean>>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, list -> {
                    // Example: a refresh loads page 1 and leaves nextPage at 2, and the next load
                    // asks for 2. The counter moves only when a page arrives.
                    nextPage = page + 1;
                    view.onCommentsLoaded(isRefresh, list);
                }));
    }
}
