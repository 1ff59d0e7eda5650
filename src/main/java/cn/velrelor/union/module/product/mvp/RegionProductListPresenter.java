/*
 * Loads a page type's series for the label row and pages of one series' products. Both go through
 * RxSubscribers.create with the view, which is a LoadView. The page counter moves only when a page
 * arrives, so a failed load-more is retried at the same page.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.ProductListBean;
import cn.velrelor.union.bean.product.SelectBean;
import cn.velrelor.union.module.product.ProductApi;

/** A page type's series (the labels) and the pages (from 1) of one series' products. */
public class RegionProductListPresenter {
    private final RegionProductListView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The last page delivered; 0 before the first. */
    private int page;

    @Inject
    public RegionProductListPresenter(RegionProductListView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadSelectList(String pageType) {
        Map<String, Object> query = new HashMap<>();
        query.put("page_type", pageType);
        api.loadSeries(query).compose(RxTransformers.<SelectBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::setSelectList));
    }

    /** Series {@code seriesId}'s products. */
    public void loadProducts(boolean refresh, String seriesId, String pageType) {
        // Example: after pages 1 and 2 arrived, page is 2, so load-more asks for 3 and refresh
        // asks for 1; page takes that value only on success.
        final int next = refresh ? 1 : page + 1;
        Map<String, Object> query = new HashMap<>();
        query.put("kind", "series");
        query.put("id", seriesId);
        query.put("page_type", pageType);
        query.put("page", next);
        api.loadProductList(query).compose(RxTransformers.<ProductListBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, bean -> {
                    page = next;
                    view.onProductsLoaded(refresh, bean);
                }));
    }
}
