/*
 * Fetches one of the home's store lists by page type and shows it. loadRecommend and loadFeatured
 * differ only in the type value they pass to loadStores. There is no paging or cached state, so
 * each call issues a single request.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.product.PreStoreBean;
import cn.velrelor.union.module.product.ProductApi;

/** The home's pre-sale stores (page type 1) and hot picks (3). */
public class PreStorePresenter {
    private final PreStoreView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public PreStorePresenter(PreStoreView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The pre-sale stores. */
    public void loadRecommend() {
        loadStores(1);
    }

    /** The hot picks. */
    public void loadFeatured() {
        loadStores(3);
    }

    private void loadStores(int type) {
        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        api.loadPreStores(query).compose(RxTransformers.<PreStoreBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, bean -> {
                    // The content state is set before the data reaches the view, on every
                    // successful answer, whichever type asked for it.
                    view.showContent();
                    view.showPreStore(bean);
                }));
    }
}
