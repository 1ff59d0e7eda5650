package cn.velrelor.union.module.post.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.Post;

/** What {@link PostPresenter} delivers to a post's details page. */
public interface PostView extends LoadView {

    /** The post loaded. */
    void showPostDetail(Post post);

    /** The address of the post's share poster. */
    void setSharePosters(String sharePosters);
}
