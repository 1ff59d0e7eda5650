package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.NewOrderList;

/** What {@link cn.velrelor.union.module.order.mvp.OrderBasePresenter} delivers to the order lists. */
public interface OrderActionView extends LoadView {

    /** A page of orders; {@code isRefresh} when it is the first page. */
    void showOrderList(boolean isRefresh, NewOrderList data);

    /** The order as kept after a cancel, or null when the cancel failed. */
    void onCancelOrderFinished(OrderBean order);

    /** The order as kept after receipt was confirmed, or null when that failed. */
    void onConfirmReceiptFinished(OrderBean order);

    void showMessage(String msg);
}
