/*
 * Holds one post and turns the page's actions into PostApi requests bound to the lifecycle given.
 * Only loadPost and loadSharePosters feed data back to PostView. The other calls report only
 * errors, and recordShare reports nothing at all.
 */
package cn.velrelor.union.module.post.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.module.post.PostApi;

/**
 * A post's details page: the post (kept for the page's share and like actions), its likes, its share
 * poster and shares. Likes are fire-and-forget: the page shows the new state before the answer.
 */
public class PostPresenter {
    private final PostView view;
    private final PostApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Null until loadPost succeeds, then the latest post; a failed reload keeps the old one.
     */
    private Post post;

    @Inject
    public PostPresenter(PostView view, PostApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The post last loaded, or null. */
    public Post getPost() {
        return post;
    }

    public void loadPost(String postId) {
        api.getPost(postId).compose(RxTransformers.<Post>bind(lifecycle))
                .subscribe(data -> {
                    // Stored before the view is told, so anything the view does in showPostDetail
                    // can already read it through getPost.
                    post = data;
                    view.showContent();
                    view.showPostDetail(data);
                }, view::showError);
    }

    /** Sets the user's like of the post to {@code liked}. */
    public void likePost(boolean liked, String postId) {
        // The Boolean answer is dropped, so a false answer leaves the page showing the state the
        // user chose.
        api.likePost(postId, liked).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(ok -> { }, view::showError);
    }

    /** Sets the user's like of an item shown in the post's page to {@code liked}. */
    public void likeItem(boolean liked, String itemId) {
        api.likeItem(itemId, liked).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(ok -> { }, view::showError);
    }

    public void loadSharePosters(String postId) {
        api.getSharePoster(postId).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::setSharePosters, view::showError);
    }

    public void recordShare(String postId) {
        // Both success and failure are ignored, so a share that fails to be counted goes
        // unnoticed.
        api.recordShare(postId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(ok -> { }, e -> { });
    }
}
