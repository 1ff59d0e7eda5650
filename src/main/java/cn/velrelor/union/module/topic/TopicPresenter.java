/*
 * Pages through a topic with TopicApi. nextPage remembers where the next load continues, and
 * collection keeps the last collection any answer carried, so the name and share content survive
 * pages that omit it. Both fields change only inside a successful answer.
 */
package cn.velrelor.union.module.topic;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.home.Fav;

/** A topic's posts, a page at a time (a refresh starts again at page 1), and the collection it shares. */
public class TopicPresenter {
    private final TopicView view;
    private final TopicApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Advances only on a successful answer, so a failed load retries the same page.
     */
    private int nextPage = 1;
    private Fav collection;

    public TopicPresenter(TopicView view, TopicApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The topic's collection once loaded (what sharing sends), else null. */
    public Fav getCollection() {
        return collection;
    }

    public void loadTopic(boolean refresh, String topicId) {
        // Example: after pages 1 and 2 load, nextPage is 3. A refresh then asks for page 1 and
        // sets nextPage back to 2.
        int page = refresh ? 1 : nextPage;
        api.getTopic(topicId, page).compose(RxTransformers.<TopicApi.TopicPage>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, data -> {
                    nextPage = page + 1;
                    if (data.collection != null) collection = data.collection;
                    // An empty name is passed until a collection has been loaded.
                    view.showTopic(refresh, collection == null ? "" : collection.getName(), data.posts);
                }));
    }
}
