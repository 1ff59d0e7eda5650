/*
 * Requests an order's SKUs by order number and page, and advances the page only after a successful
 * answer.
 */
package cn.velrelor.union.module.indent.presenter;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.module.indent.IndentApi;

/** Loads a fair order page by page. */
public class IndentDetailPresenter {
    private final IndentDetailContract.IndentDetailView view;
    private final IndentApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * The next page to fetch. It is shared across order numbers, so switching to another order
     * needs refresh true to start again at 1.
     */
    private int page = 1;

    public IndentDetailPresenter(IndentDetailContract.IndentDetailView view, IndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The first page of order {@code orderNo} when {@code refresh}, else the next one. */
    public void loadDetail(boolean refresh, String orderNo) {
        if (refresh) page = 1;
        api.getOrderDetail(orderNo, page).compose(RxTransformers.<IndentBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, data -> {
                    // For example, a refresh asks for page 1 and leaves page at 2, so a later call
                    // without refresh asks for page 2. Overlapping calls ask for the same page.
                    page++;
                    view.showDetail(refresh, data);
                }));
    }
}
