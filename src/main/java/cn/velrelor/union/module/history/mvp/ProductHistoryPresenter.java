/*
 * Fetches the product history through HistoryApi and delivers it to a ProductHistoryView. The
 * request stream is composed with RxTransformers.bind using the injected lifecycle. On success,
 * showContent is called before showProducts; a failure is passed to showError.
 */
package cn.velrelor.union.module.history.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.module.history.HistoryApi;

/**
 * Loads the products the user looked at, most recent first. An empty history is delivered as an empty
 * list, so that a cleared history empties the screen. The list replaces the screen's state view.
 */
public class ProductHistoryPresenter {
    private final ProductHistoryView view;
    private final HistoryApi api;
    private final LifecycleProvider<?> lifecycle;

    @Inject
    public ProductHistoryPresenter(ProductHistoryView view, HistoryApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadHistory() {
        // Each call subscribes again and issues a new request, so calling this again after a
        // change reloads the list.
        api.getProductHistory().compose(RxTransformers.<List<ProductBean>>bind(lifecycle))
                .subscribe(products -> {
                    view.showContent();
                    // A null reply becomes an empty list, so showProducts never receives null.
                    view.showProducts(products == null ? new ArrayList<>() : products);
                }, view::showError);
    }
}
