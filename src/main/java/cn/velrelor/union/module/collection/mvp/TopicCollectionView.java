/*
 * A single callback delivers a page of topics whole, as the server sent it, with refresh marking
 * page 1.
 */
package cn.velrelor.union.module.collection.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.collection.TopicCollectionBean;

/** The topics tab (collected or browsed), fed by {@link TopicCollectionPresenter}. */
public interface TopicCollectionView extends LoadView {
    void onDataLoaded(boolean refresh, TopicCollectionBean topicCollectionBeans);
}
