package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.order.NewOrderList;

/** What {@link cn.velrelor.union.module.order.mvp.OrderSearchPresenter} delivers to the order search. */
public interface OrderSearchView extends LoadView {

    /** A page of the orders found; {@code canUpdate} when it is the first page. */
    void showOrderList(boolean canUpdate, NewOrderList list);
}
