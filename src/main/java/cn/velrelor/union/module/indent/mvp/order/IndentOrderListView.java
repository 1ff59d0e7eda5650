/*
 * The single callback through which the presenter hands the loaded OrderList to the screen.
 */
package cn.velrelor.union.module.indent.mvp.order;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.OrderList;

/** What {@link IndentOrderListPresenter} delivers to the list of the user's fair orders. */
public interface IndentOrderListView extends LoadView {
    void showOrderList(OrderList indentList);
}
