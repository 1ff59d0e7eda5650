/*
 * Each public method builds a query map, calls ProductApi and routes the answer to
 * ProductListView. The scene, pre-sale and hot lists all go through products and share one page
 * counter, so switching kind without a refresh continues the other kind's numbering; a refresh
 * always restarts at 1. The new-products list pages separately through nextNewPage, which is taken
 * from the server's next url. The classification calls carry no paging state.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.ProductListBean;
import cn.velrelor.union.bean.ProductNewTestBean;
import cn.velrelor.union.bean.product.ClassificationListBean;
import cn.velrelor.union.bean.product.ClassificationPostListBean;
import cn.velrelor.union.module.product.ProductApi;
import rx.functions.Action1;

/**
 * The new/hot screen (ProductNewHotListActivity) and its classify popup: the hot products, the new
 * products by date, a pre-sale store's or a scene's products in the chosen levels, and the
 * classification of those lists. Pages count from 1; a failed page does not count.
 */
public class ProductListPresenter {
    private final ProductListView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The last page delivered; 0 before the first. */
    private int page;
    /** The new products' page the last answer's next url names; 0 for none. */
    private int nextNewPage;

    @Inject
    public ProductListPresenter(ProductListView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The classification of the list of kind {@code pageMode} (1 a pre-sale store, 2 a scene). */
    public void loadSelectList(int pageMode) {
        Map<String, Object> query = new HashMap<>();
        query.put("mode", pageMode);
        api.loadSelectList(query).compose(RxTransformers.<ClassificationListBean>bind(lifecycle))
                .subscribe(view::setSelectListData, view::showError);
    }

    /** The classification as the popup now has it chosen ({@code params}' "data"). */
    public void requestClassification(Map<Object, Object> params) {
        api.postClassification(params).compose(RxTransformers.<ClassificationPostListBean>bind(lifecycle))
                .subscribe(view::setPostClassificationData, view::showError);
    }

    /** The classification of kind {@code tagType} with nothing chosen. */
    public void resetClassification(int tagType) {
        Map<String, Object> query = new HashMap<>();
        query.put("tag_type", tagType);
        api.resetClassification(query).compose(RxTransformers.<ClassificationPostListBean>bind(lifecycle))
                .subscribe(view::setPostClassificationData, view::showError);
    }

    /** Scene {@code referrerId}'s products in the chosen levels. */
    public void loadCategoryProducts(boolean refresh, int referrerId, String secondId, String thirdId, String fourId,
                                     String sortType) {
        products(refresh, "scene", referrerId, secondId, thirdId, fourId, sortType, bean -> view.showProductList(refresh, bean));
    }

    /** Pre-sale store {@code referrerId}'s products in the chosen levels. */
    public void loadPreProducts(boolean refresh, int referrerId, String secondId, String thirdId, String fourId,
                                String sortType) {
        products(refresh, "pre", referrerId, secondId, thirdId, fourId, sortType, bean -> view.showProductList(refresh, bean));
    }

    /** The hot products (list type {@code listType}). */
    public void loadHotProducts(boolean refresh, int listType) {
        // The hot list has no referrer or levels: listType is sent as referrer_id, and the level
        // and sort entries are empty strings.
        products(refresh, "hot", listType, "", "", "", "", bean -> view.onHotProductsLoaded(refresh, bean));
    }

    /**
     * The new products by date, of store {@code referrerId}: the first page, or the page the last answer's
     * next url names (asked for once; nothing when there is none).
     */
    public void loadNewProducts(boolean refresh, int referrerId) {
        // Non-refresh loads use the page parsed from the previous answer. A 0 there means there is
        // no next page or a request is already in flight, and the call then does nothing.
        final int next = refresh ? 1 : nextNewPage;
        if (next == 0) return;
        // nextNewPage is cleared before the request so a second scroll during loading returns
        // early instead of asking for the same page twice. previous keeps the old value for the
        // failure path.
        final int previous = nextNewPage;
        nextNewPage = 0;
        Map<String, Object> query = new HashMap<>();
        query.put("id", referrerId);
        query.put("page", next);
        api.loadNewProducts(query).compose(RxTransformers.<ProductNewTestBean>bind(lifecycle)).subscribe(bean -> {
            String url = bean.getPaging() == null ? null : bean.getPaging().getNext_url();
            // Takes the digits after the first page= up to the next &. For next_url
            // "list?id=5&page=3&size=20" the substring is "3&size=20" and the result is 3. A
            // missing paging, url or page= gives 0, which ends the list.
            nextNewPage = url == null || !url.contains("page=") ? 0
                    : Integer.parseInt(url.substring(url.indexOf("page=") + 5).split("&")[0]);
            view.onNewProductsLoaded(refresh, bean);
        }, error -> {
            // Restoring previous lets the same page be asked for again after a failure.
            nextNewPage = previous;
            view.showError(error);
        });
    }

    private void products(boolean refresh, String kind, int referrerId, String secondId, String thirdId, String fourId,
                          String sortType, Action1<ProductListBean> show) {
        // A refresh asks for page 1; otherwise it asks for page + 1, e.g. 4 after page 3 was
        // delivered, whichever kind delivered it.
        final int next = refresh ? 1 : page + 1;
        Map<String, Object> query = new HashMap<>();
        query.put("kind", kind);
        query.put("referrer_id", referrerId);
        query.put("second_id", secondId);
        query.put("third_id", thirdId);
        query.put("four_id", fourId);
        query.put("sort", sortType);
        query.put("page", next);
        api.loadProductList(query).compose(RxTransformers.<ProductListBean>bind(lifecycle)).subscribe(bean -> {
            // page moves only on success. The caller's show callback then picks the view method:
            // showProductList for scene and pre, onHotProductsLoaded for hot.
            page = next;
            show.call(bean);
        }, view::showError);
    }
}
