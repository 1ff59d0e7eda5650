/*
 * Drives the withdraw panel in two steps: loadWithdrawReasons fetches the reasons and tells the
 * view whether any exist, then submitWithdraw sends the bean holding the chosen reason. Both
 * requests are composed with RxTransformers.bind and the lifecycle provider, and no state is kept
 * between calls.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.bean.order.OrderWithdrawReasonBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderWithdrawView;

/** The withdraw panel's presenter: the reasons to choose from, then the withdraw, through {@link OrderApi}. */
public class CartItemListener {
    private final OrderWithdrawView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;

    public CartItemListener(OrderWithdrawView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadWithdrawReasons() {
        view.onRequestStart();
        api.loadWithdrawReasons().compose(RxTransformers.<OrderWithdrawReasonBean>bind(lifecycle)).subscribe(reasons -> {
            // onRequestFinish comes before the empty check, so the loading state ends for both
            // data outcomes. On a failure only onRequestError is called.
            view.onRequestFinish();
            if (reasons == null || EmptyUtil.isEmpty(reasons.getList())) {
                view.onRequestEmpty();
            } else {
                view.showWithdrawReasons(reasons);
            }
        }, view::onRequestError);
    }

    /** Withdraws {@code bean.orderNo} for the reason chosen. */
    public void submitWithdraw(OrderWithdrawReasonBean bean) {
        api.withdrawOrder(bean).compose(RxTransformers.<String>bind(lifecycle))
                .subscribe(view::onWithdrawSuccess, view::onRequestError);
    }
}
