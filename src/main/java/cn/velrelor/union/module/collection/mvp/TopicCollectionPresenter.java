/*
 * Two loaders, one for collected topics and one for browsed topics, share a single page counter
 * and a single delivery path, deliver. deliver binds the request to the lifecycle and records the
 * page only on success. The counter does not know which list it is counting, so switching from one
 * list to the other has to start with a refresh.
 */
package cn.velrelor.union.module.collection.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.collection.TopicCollectionBean;
import cn.velrelor.union.module.collection.CollectionApi;
import rx.Observable;

/** Loads the topics the user collected, or those the user looked at, page by page. */
public class TopicCollectionPresenter {
    private final TopicCollectionView view;
    private final CollectionApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * For example, after collected pages 1 and 2, a non-refresh browsed load asks for page 3.
     */
    private int page;

    @Inject
    public TopicCollectionPresenter(TopicCollectionView view, CollectionApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadCollectedTopics(boolean isRefresh) {
        int wanted = isRefresh ? 1 : page + 1;
        deliver(isRefresh, wanted, api.getCollectedTopics(wanted));
    }

    public void loadBrowsedTopics(boolean isRefresh) {
        int wanted = isRefresh ? 1 : page + 1;
        deliver(isRefresh, wanted, api.getBrowsedTopics(wanted));
    }

    private void deliver(boolean isRefresh, int wanted, Observable<TopicCollectionBean> call) {
        call.compose(RxTransformers.<TopicCollectionBean>bind(lifecycle)).subscribe(data -> {
            page = wanted;
            view.onDataLoaded(isRefresh, data);
        }, view::showError);
    }
}
