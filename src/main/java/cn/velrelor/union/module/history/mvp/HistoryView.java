/*
 * The view contract for post history: LoadView's state calls plus showPosts, which receives the
 * list to show.
 */
package cn.velrelor.union.module.history.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.Post;

/** The posts the user read, fed by {@link HistoryPresenter}. */
public interface HistoryView extends LoadView {
    void showPosts(List<Post> datas);
}
