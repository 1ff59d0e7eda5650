/*
 * Requests the wanted page of collected products through CollectionApi, bound to the lifecycle. On
 * success it stores that page number and passes the items and paging on to the view.
 */
package cn.velrelor.union.module.collection.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.module.collection.CollectionApi;

/** Loads the user's collected products page by page for the collection tab. */
public class ProductCollectionPresenter {
    private final ProductCollectionView view;
    private final CollectionApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * Starts at 0. After pages 1 and 2 have loaded it holds 2, and a refresh sets it back to 1
     * only once page 1 arrives.
     */
    private int page;

    @Inject
    public ProductCollectionPresenter(ProductCollectionView view, CollectionApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** {@code isRefresh} starts again from the first page; otherwise the page after the last one loaded. */
    public void loadCollectedProducts(boolean isRefresh) {
        int wanted = isRefresh ? 1 : page + 1;
        api.getCollectedProducts(wanted).compose(RxTransformers.<CollectionApi.PageOf<ProductBean>>bind(lifecycle))
                .subscribe(data -> {
                    page = wanted;
                    // The items are passed on unchecked and can be null if the response had none.
                    view.onDataLoaded(isRefresh, data.getItems(), data.getPaging());
                }, view::showError);
    }
}
