/*
 * Builds the product-list and filter queries and runs them through a lifecycle-bound request, like
 * the home presenter. getProductList and getFilterData share one map builder, query, and then add
 * their own keys: the list adds sortType and its two flags, and the filter adds the search request
 * id. The page counter is the only state, and it changes only inside the success callback of
 * getProductList.
 */
package cn.velrelor.union.module.home.mvp;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.product.ProductLableFilterBean;
import cn.velrelor.union.module.home.HomeApi;
import rx.Observable;
import rx.functions.Action1;

/**
 * The product lists opened from the home tab (by category, activity, flash sale, search): asks
 * {@link HomeApi} for pages of products, the filter panel and the cart count, and hands them to the
 * {@link HomeProductListView}.
 */
public class HomePresenter2 {
    private final HomeProductListView view;
    private final HomeApi api;
    private final LifecycleProvider<?> provider;
    /** The last page delivered; 0 before the first. */
    private int page;

    public HomePresenter2(HomeProductListView view, HomeApi api, LifecycleProvider<?> provider) {
        this.view = view;
        this.api = api;
        this.provider = provider;
    }

    /**
     * The first page when {@code refresh}, else the page after the last one delivered (a failed page
     * does not count). An empty first page also shows the screen's empty state.
     */
    public void getProductList(final boolean refresh, String queryType, String goodsTypeId, String activityId,
                               String categoryId, String thirdCategoryId, String fourthCategoryId,
                               String filterActivityId, String sortType, long startTime, String filterList,
                               List<ProductLableFilterBean> labelFilters, boolean headerChecked,
                               boolean noFirstSource) {
        // The list always sends an empty keyword; only getFilterData passes real search words.
        Map<String, Object> query = query(queryType, "", goodsTypeId, activityId, categoryId, thirdCategoryId,
                fourthCategoryId, filterActivityId, startTime, filterList, labelFilters);
        query.put("sortType", sortType);
        query.put("headerChecked", headerChecked);
        query.put("noFirstSource", noFirstSource);
        // After page 2, a further call asks for 3. If page 3 fails, page stays 2, and the next
        // call asks for 3 again.
        final int next = refresh ? 1 : page + 1;
        request(api.getProductList(next, query), bean -> {
            page = next;
            view.showProductList(refresh, bean);
            // A null or empty item list counts as empty, but only on a refresh. An empty further
            // page just goes to showProductList.
            if (refresh && (bean.getItems() == null || bean.getItems().isEmpty())) view.showEmpty();
        });
    }

    /** The filter panel; {@code requestId} is the search's (openSearchRequestId), {@code keyword} its words ("" for the other lists). */
    public void getFilterData(String queryType, String requestId, String goodsTypeId, String activityId,
                              String categoryId, String thirdCategoryId, String fourthCategoryId,
                              String filterActivityId, long startTime, String filterList, String keyword,
                              List<ProductLableFilterBean> labelFilters) {
        Map<String, Object> query = query(queryType, keyword, goodsTypeId, activityId, categoryId, thirdCategoryId,
                fourthCategoryId, filterActivityId, startTime, filterList, labelFilters);
        // Put after the shared keys, so the list query never carries it.
        query.put("openSearchRequestId", requestId);
        request(api.getFilterData(query), view::showFilterData);
    }

    public void getCartCount() {
        request(api.getCartCount(), view::showCartCount);
    }

    /**
     * Every key is put even when its value is null or empty, so the server always gets the full
     * set; startTime goes as a number.
     */
    private static Map<String, Object> query(String queryType, String keyword, String goodsTypeId, String activityId,
                                             String categoryId, String thirdCategoryId, String fourthCategoryId,
                                             String filterActivityId, long startTime, String filterList,
                                             List<ProductLableFilterBean> labelFilters) {
        Map<String, Object> query = new HashMap<>();
        query.put("queryType", queryType);
        query.put("keyword", keyword);
        query.put("goodsTypeId", goodsTypeId);
        query.put("activityId", activityId);
        query.put("categoryId", categoryId);
        query.put("thirdCategoryId", thirdCategoryId);
        query.put("fourthCategoryId", fourthCategoryId);
        query.put("filterActivityId", filterActivityId);
        query.put("startTime", startTime);
        query.put("filterList", filterList);
        // properties is left out for a null or empty label list; otherwise fastjson sends the
        // whole list as one JSON text.
        if (labelFilters != null && !labelFilters.isEmpty()) query.put("properties", JSON.toJSONString(labelFilters));
        return query;
    }

    private <T> void request(Observable<T> call, Action1<? super T> onNext) {
        // Binds the call to the screen's lifecycle with RxTransformers.bind, then subscribes with
        // the view and the callback through RxSubscribers.create.
        call.compose(RxTransformers.<T>bind(provider)).subscribe(RxSubscribers.create(view, onNext));
    }
}
