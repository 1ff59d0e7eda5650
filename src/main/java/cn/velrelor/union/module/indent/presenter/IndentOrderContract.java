/*
 * Declares the order screen's view, which receives the loaded OrderList through showOrders.
 */
package cn.velrelor.union.module.indent.presenter;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.OrderList;

/** The fair's order screen and its {@link IndentOrderPresenter}. */
public interface IndentOrderContract {
    interface View2 extends LoadView {
        void showOrders(OrderList data);
    }
}
