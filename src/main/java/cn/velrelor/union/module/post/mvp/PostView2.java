package cn.velrelor.union.module.post.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.post.PostList;

/** What {@link PostPresenter2} delivers to the post tab. */
public interface PostView2 extends LoadView {

    /** A page of the tab; {@code isRefresh} when it is the first page. */
    void showPostList(boolean isRefresh, PostList postList);

    /** A load started ({@code true}) or ended. */
    void onLoadingChanged(boolean loading);
}
