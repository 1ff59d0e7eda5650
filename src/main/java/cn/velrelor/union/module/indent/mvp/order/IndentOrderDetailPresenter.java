/*
 * Loads the open order one page at a time and locks it, reporting both results to the view.
 */
package cn.velrelor.union.module.indent.mvp.order;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.bean.indent.IndentOrderResult;
import cn.velrelor.union.module.indent.IndentApi;

/** The user's order at the fair, page by page, and locking it. */
public class IndentOrderDetailPresenter {
    private final IndentOrderDetailView view;
    private final IndentApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * The next page to ask for. It rises only when a page arrives, so a failed load is retried
     * with the same number.
     */
    private int page = 1;

    public IndentOrderDetailPresenter(IndentOrderDetailView view, IndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The first page when {@code clear}, else the next one. */
    public void loadOrderDetail(boolean clear) {
        if (clear) page = 1;
        api.getOpenOrder(page).compose(RxTransformers.<IndentBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, data -> {
                    // For example, loadOrderDetail(true) asks for page 1 and leaves page at 2, so
                    // a later loadOrderDetail(false) asks for page 2. Two calls made before the
                    // first answers ask for the same page.
                    page++;
                    view.showOrderDetail(clear, data);
                }));
    }

    public void lockOrder() {
        api.lockOrder().compose(RxTransformers.<IndentOrderResult>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, result -> view.onLockResult(result.isIs_locked())));
    }
}
