/*
 * Ends a pre-sale hold in one of two ways. commitPreOrder places the held order and reports the
 * OrderBean to onPreOrderConfirmed. cancelPreOrder releases the held stock without telling the
 * view anything.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.ConfirmData;
import cn.velrelor.union.bean.order.PreOrderConfirm;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.PreOrderConfirmView;

/**
 * The pre-sale confirm screen's presenter: places the order the pre-sale hold stands for, or gives the
 * held stock back, through {@link OrderApi}.
 */
public class ConfirmOrderPresenter {
    private final PreOrderConfirmView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;

    public ConfirmOrderPresenter(PreOrderConfirmView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Places the order; a refusal reaches the screen's showError and then the screen hears null. */
    public void commitPreOrder(PreOrderConfirm order) {
        api.commitPreOrder(order).compose(RxTransformers.<OrderBean>bind(lifecycle)).subscribe(view::onPreOrderConfirmed, e -> {
            view.showError(e);
            // After the error is shown the view still gets onPreOrderConfirmed, with null, so its
            // handler must treat null as a failed placement.
            view.onPreOrderConfirmed(null);
        });
    }

    /**
     * Gives the held stock back. It runs as the screen closes, so it is not bound to the screen's
     * lifecycle and its answer goes nowhere.
     */
    public void cancelPreOrder(ConfirmData held) {
        // The empty error handler keeps a failure from reaching RxJava's default, which raises
        // OnErrorNotImplementedException when no error handler is given.
        api.cancelPreOrder(held).subscribe(answer -> {
        }, e -> {
        });
    }
}
