/*
 * A single callback receives each loaded page of collected posts, with refresh true for page 1,
 * together with the server's paging info.
 */
package cn.velrelor.union.module.collection.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.Page;
import cn.velrelor.union.bean.home.Post;

/** The collected-posts tab, fed by {@link PostCollectionPresenter}. */
public interface PostCollectionContract extends LoadView {
    void onPostsLoaded(boolean refresh, List<Post> posts, Page page);
}
