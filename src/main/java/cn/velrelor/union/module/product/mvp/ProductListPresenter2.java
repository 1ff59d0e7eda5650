/*
 * Three product-list entry points (by category with first-level tracks, by home entry type, by
 * home tab) each build their base map with query, add their own key and go through request.
 * request owns the single page counter and hands pages to showProductList. Because all three share
 * that counter, switching entry point without a refresh continues from the other's page number.
 * loadClassification and postClassificationData keep no state and feed the popup.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.ProductListBean;
import cn.velrelor.union.bean.product.ClassificationListBean;
import cn.velrelor.union.bean.product.ClassificationListItemBean;
import cn.velrelor.union.bean.product.ClassificationPostListBean;
import cn.velrelor.union.module.product.ProductApi;
import rx.Observable;

/**
 * A category's product list (ProductListActivity) and its classify popup: the category's
 * classification, the classification after a level is chosen, and the pages of products in the
 * chosen levels, sorted as the menu says. Pages count from 1; a failed page does not count.
 */
public class ProductListPresenter2 {
    private final ProductListView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The last page delivered; 0 before the first. */
    private int page;

    @Inject
    public ProductListPresenter2(ProductListView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Category {@code categoryId}'s classification, with {@code thirdId}/{@code fourId} (comma-separated) chosen. */
    public void loadClassification(String categoryId, String clientType, String thirdId, String fourId, int isAll,
                                   String fromHome, String isSelect) {
        // isAll is sent under from_all. thirdId and fourId are passed as given, so the
        // comma-separated form has to come from the caller.
        Map<String, Object> query = new HashMap<>();
        query.put("id", categoryId);
        query.put("client_type", clientType);
        query.put("third_id", thirdId);
        query.put("four_id", fourId);
        query.put("from_all", isAll);
        query.put("from_home", fromHome);
        query.put("is_select", isSelect);
        api.loadClassification(query).compose(RxTransformers.<ClassificationListBean>bind(lifecycle))
                .subscribe(view::setClassificationData, view::showError);
    }

    /** The classification as the popup now has it chosen ({@code params}' "data"): the server answers the chosen ids. */
    public void postClassificationData(Map<Object, Object> params) {
        api.postClassification(params).compose(RxTransformers.<ClassificationPostListBean>bind(lifecycle))
                .subscribe(view::setPostClassificationData, view::showError);
    }

    /** The products of category {@code classificationId} in the chosen third/fourth levels and first-level tracks. */
    public void loadProductList(boolean refresh, String classificationId, String clientType, String thirdId, String fourId,
                                String sortType, int fromHome, List<ClassificationListItemBean> firstCates) {
        // The map is fresh on every call, so a previous call's from_home or first_cates never
        // carries over into this one.
        Map<String, Object> query = query(classificationId, clientType, thirdId, fourId, sortType);
        query.put("from_home", fromHome);
        // Joins the names of the first-level items whose is_select is 1, with commas and no
        // leading comma: A(1), B(0), C(1) gives "A,C". A null list or no selection sends an empty
        // string rather than leaving the key out.
        StringBuilder tracks = new StringBuilder();
        if (firstCates != null) {
            for (ClassificationListItemBean track : firstCates) {
                if (track.getIs_select() == 1) tracks.append(tracks.length() == 0 ? "" : ",").append(track.getName());
            }
        }
        query.put("first_cates", tracks.toString());
        request(refresh, query);
    }

    /** The products of a home entry of type {@code homePageTypeId}. */
    public void loadProductListByHomeType(boolean refresh, String homePageTypeId, String classificationId, String clientType,
                                          String thirdId, String fourId, String sortType) {
        Map<String, Object> query = query(classificationId, clientType, thirdId, fourId, sortType);
        query.put("home_page_type_id", homePageTypeId);
        request(refresh, query);
    }

    /** The products of category {@code classificationId} as the home tab lists them. */
    public void loadHomeProductList(boolean refresh, String classificationId, String clientType, String thirdId,
                                    String fourId, String sortType) {
        Map<String, Object> query = query(classificationId, clientType, thirdId, fourId, sortType);
        // from_home is the integer 1 here, whereas loadProductList passes the caller's fromHome.
        query.put("from_home", 1);
        request(refresh, query);
    }

    /**
     * Builds the keys every product-list query shares. request adds page later, and each caller
     * adds its entry-specific key before that.
     */
    private static Map<String, Object> query(String classificationId, String clientType, String thirdId, String fourId,
                                             String sortType) {
        Map<String, Object> query = new HashMap<>();
        query.put("id", classificationId);
        query.put("client_type", clientType);
        query.put("third_id", thirdId);
        query.put("four_id", fourId);
        query.put("sort", sortType);
        return query;
    }

    private void request(boolean refresh, Map<String, Object> query) {
        // A refresh asks for page 1; otherwise it asks for the page after the last delivered one,
        // e.g. 2 after 1.
        final int next = refresh ? 1 : page + 1;
        // The page goes into the caller's map just before sending, so every entry point gets the
        // same paging.
        query.put("page", next);
        Observable<ProductListBean> call = api.loadProductList(query);
        call.compose(RxTransformers.<ProductListBean>bind(lifecycle)).subscribe(bean -> {
            // page advances only when an answer arrives, so a failure leaves it unchanged and the
            // next non-refresh load asks for the same page again.
            page = next;
            view.showProductList(refresh, bean);
        }, view::showError);
    }
}
