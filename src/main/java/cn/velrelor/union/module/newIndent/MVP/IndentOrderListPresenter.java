/*
 * Each method sends one NewIndentApi request about the fair's order and composes it with
 * RxTransformers.bind over the lifecycle given at construction. It then subscribes through
 * RxSubscribers.create, passing the view together with one success callback. The calls are
 * independent of each other; any order between them, such as checking the lock before locking, is
 * up to the caller.
 */
package cn.velrelor.union.module.newIndent.MVP;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.Collections;
import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.newIndent.NewIndentCheckOrderLockBean;
import cn.velrelor.union.bean.newIndent.NewIndentDeleteProductResult;
import cn.velrelor.union.bean.newIndent.NewIndentLockOrderResultBean;
import cn.velrelor.union.bean.newIndent.NewIndentOrderList;
import cn.velrelor.union.module.newIndent.NewIndentApi;

/** A fair's order: its lines, address, deleting lines, locking it. */
public class IndentOrderListPresenter {
    private final IndentOrderListView view;
    private final NewIndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public IndentOrderListPresenter(IndentOrderListView view, NewIndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadOrderList(int indentId, int addressId) {
        api.getOrderList(indentId, addressId).compose(RxTransformers.<NewIndentOrderList>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::onOrderListLoaded));
    }

    public void updateOrderAddress(int dhOrderId, int addressId) {
        api.updateOrderAddress(dhOrderId, addressId).compose(RxTransformers.<Boolean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::onFlagChanged));
    }

    public void deleteProduct(int id) {
        // A single deletion reuses the batch endpoint with a one-element list. It reports through
        // onDeleteProductSuccess instead of onBatchDeleteSuccess, so the view can tell the two
        // apart.
        api.deleteProducts(Collections.singletonList(id)).compose(RxTransformers.<NewIndentDeleteProductResult>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::onDeleteProductSuccess));
    }

    public void batchDeleteProducts(List<Integer> ids) {
        api.deleteProducts(ids).compose(RxTransformers.<NewIndentDeleteProductResult>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::onBatchDeleteSuccess));
    }

    public void lockOrder(int dhOrderId, boolean confirm, int addressId, String remark) {
        // The same call serves both steps of locking, and onLockOrderResult receives both answers.
        // The view therefore has to track which step it asked for.
        api.lockOrder(dhOrderId, confirm, addressId, remark).compose(RxTransformers.<NewIndentLockOrderResultBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::onLockOrderResult));
    }

    public void checkOrderLock(int indentId) {
        // The indent id is sent as the fair's form id.
        api.checkOrderLock(indentId).compose(RxTransformers.<NewIndentCheckOrderLockBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::onCheckOrderLock));
    }
}
