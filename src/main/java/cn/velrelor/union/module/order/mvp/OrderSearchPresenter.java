/*
 * Pages through search results: each call asks the api for one page and hands it to the view
 * together with a first-page flag. The page field is the only state between calls, and it moves
 * only when a page actually arrives.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.order.NewOrderList;
import cn.velrelor.union.bean.order.RequestOrderSearchBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderSearchView;

/** The order search's presenter: pages of the orders matching the words typed, through {@link OrderApi}. */
public class OrderSearchPresenter {
    /**
     * Receives every page found and every failure.
     */
    private final OrderSearchView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The last page loaded (from 1). */
    private int page;

    /**
     * page starts at 0, so a first call with canUpdate false asks for page 1.
     */
    public OrderSearchPresenter(OrderSearchView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Searches from the first page ({@code canUpdate}) or for the next one. */
    public void searchOrders(boolean canUpdate, RequestOrderSearchBean request) {
        // Example: page is 3, so canUpdate true asks for page 1 and canUpdate false asks for page
        // 4.
        int next = canUpdate ? 1 : page + 1;
        // The caller's request object is changed in place, so it keeps the last page number asked
        // for.
        request.setPageNo(next);
        api.searchOrders(request).compose(RxTransformers.<NewOrderList>bind(lifecycle)).subscribe(list -> {
            // Set only on success: after a failed next-page request, page is unchanged and the
            // next call asks for the same page again.
            page = next;
            view.showOrderList(canUpdate, list);
        }, view::showError);
    }
}
