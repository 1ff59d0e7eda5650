package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.order.NewOrderList;

/** What {@link cn.velrelor.union.module.order.mvp.OrderPresenter} delivers to the unpaid orders list. */
public interface OrderListView extends LoadView {

    /** The buyer's unpaid orders. */
    void showOrderList(NewOrderList orderList);
}
