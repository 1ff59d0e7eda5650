/*
 * Drives the flash-sale list screen: loadFlashHeader fetches the sessions, loadFlashProducts pages
 * through one session's products, and loadCartCount fetches the cart badge. Only the product
 * paging keeps state, in the page field, which advances only when a page arrives. Each result
 * reaches the view through an RxSubscribers subscriber built from the view and a success callback.
 */
package cn.velrelor.union.module.product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.product.FlashListHeaderBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.module.product.ProductApi;

/** The flash-sale list: its sessions, the pages of a session's products (from 1) and the cart's count. */
public class FlashSalesListPresenter {
    private final FlashSalesListView view;
    private final ProductApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The last page delivered; 0 before the first. */
    private int page;

    @Inject
    public FlashSalesListPresenter(FlashSalesListView view, ProductApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadFlashHeader() {
        api.loadFlashHeader().compose(RxTransformers.<FlashListHeaderBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showFlashHeader));
    }

    /** Session {@code actId}'s products, of list type {@code type}. */
    public void loadFlashProducts(boolean refresh, int actId, String type) {
        // A refresh always asks for page 1; otherwise it asks for the page after the last
        // delivered one, e.g. 3 when page 2 was delivered. The value is fixed here, so the
        // callback records exactly the page that was asked for.
        final int next = refresh ? 1 : page + 1;
        Map<String, Object> query = new HashMap<>();
        query.put("act_id", actId);
        query.put("type", type);
        query.put("page", next);
        api.loadFlashProducts(query).compose(RxTransformers.<HomeProListBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, bean -> {
                    // Recorded only on success, so a failed request leaves page unchanged and the
                    // next non-refresh load asks for the same number again.
                    page = next;
                    view.showFlashProducts(refresh, bean);
                }));
    }

    public void loadCartCount() {
        api.loadCartCount().compose(RxTransformers.<ProductCartCountBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showCartCount));
    }
}
