/*
 * Runs the confirm screen in order: loadDefaultDelivery fills the page for the chosen cart lines,
 * submitOrder places the order, and handleCommittedList stores the placed orders' ids. Each
 * request is bound to the lifecycle provider and reports to the view. committedIds is the only
 * state.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.OrderCommitBean;
import cn.velrelor.union.bean.order.SubmitOrderBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderConfirmView;

/**
 * The confirm screen's presenter: loads the confirm page for the chosen cart lines and places the
 * order through {@link OrderApi}. An order placed is unpaid: the pay step follows on its own screen.
 */
public class OrderConfirmPresenter {
    private final OrderConfirmView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;
    /** The ids of the orders last placed, as the server listed them (comma-separated). */
    private String committedIds = "";

    public OrderConfirmPresenter(OrderConfirmView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Loads the page for {@code cartIds}; {@code addressId} 0 asks for the default address. */
    public void loadDefaultDelivery(String cartIds, String orderToken, Integer addressId) {
        view.showLoading();
        // A null addressId becomes 0, the value that asks for the default address.
        api.loadDefaultDelivery(cartIds, orderToken, addressId == null ? 0 : addressId)
                .compose(RxTransformers.<DefaultDelivery>bind(lifecycle))
                .subscribe(delivery -> {
                    view.showContent();
                    // showContent replaces the loading state only on success. A failure goes to
                    // showError alone, so the view's error display must leave the loading state
                    // itself.
                    view.showDefaultDelivery(delivery);
                }, view::showError);
    }

    /**
     * Places the order (the server takes the ordered lines out of the cart). Nothing is paid on the
     * confirm screen: the order is placed unpaid and paid later from the order list, so a placed order
     * goes on to the committed screen ({@code noNeedToPay}).
     */
    public void submitOrder(SubmitOrderBean order, String orgCode, String orgErrorMsg) {
        api.submitOrder(order).compose(RxTransformers.<OrderCommitBean>bind(lifecycle)).subscribe(response -> {
            // reportTraceInfo sees the response before showSubmitResult. The success flag is
            // always true here because failures go to showError, and orgCode and orgErrorMsg pass
            // through unchanged.
            view.reportTraceInfo(response);
            view.showSubmitResult(true, response, orgCode, orgErrorMsg);
        }, view::showError);
    }

    /** Keeps the ids of the orders just placed, for the committed screen. */
    public void handleCommittedList(String list) {
        // A null list is stored as an empty string, so committedIds is never null.
        committedIds = list == null ? "" : list;
    }
}
