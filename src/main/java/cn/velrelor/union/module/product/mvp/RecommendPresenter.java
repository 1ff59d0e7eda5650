/*
 * Pages through the recommendations for a product. It keeps the next page number each response
 * gives, so each load-more call continues from there.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.module.product.ProductApi;

/** The recommendations under a product, a page at a time: a fresh load starts again at page 1. */
public class RecommendPresenter {
    private final ProductView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Set from each response's next page; a fresh load resets it to 1 before asking.
     */
    private int nextPage = 1;

    @Inject
    public RecommendPresenter(ProductView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadRecommend(boolean freshData, String productId) {
        if (freshData) nextPage = 1;
        boolean loadMore = !freshData;
        api.loadRecommend(productId, nextPage).compose(RxTransformers.<HomeProListBean>bind(lifecycle))
                .subscribe(data -> {
                    nextPage = data.getNextPage();
                    // A failure delivers an empty HomeProListBean through the same callback and
                    // leaves nextPage unchanged, so the next load-more asks for the same page
                    // again.
                    view.onRecommendLoaded(loadMore, data);
                }, e -> view.onRecommendLoaded(loadMore, new HomeProListBean()));
    }
}
