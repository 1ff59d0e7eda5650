/*
 * Used by mvp.OrderPresenter when it is built with an OrderView; errors come through LoadView.
 */
package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.OrderCommitBean;

/** Shows an order being placed: the default delivery for the chosen lines, then the placed order. */
public interface OrderView extends LoadView {
    /**
     * Step one, shown before the order is committed.
     */
    void onDefaultDelivery(DefaultDelivery defaultDelivery);

    /**
     * Step two: the server's answer to the commit.
     */
    void onOrderCommitted(OrderCommitBean orderCommitBean);
}
