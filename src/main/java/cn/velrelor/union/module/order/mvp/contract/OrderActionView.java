/*
 * Callbacks for everything the order lists do: pages of orders, the results of cancel, receipt and
 * re-adding to the cart, the spreadsheet link, the unpaid direct-delivery dialog, red packets and
 * the delivery-notes tab. Cancel and receipt report failure by passing null instead of the order,
 * and errors come through the showError inherited from LoadView.
 */
package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.ExcelFileUrlBean;
import cn.velrelor.union.bean.order.GetRedPackgetBean;
import cn.velrelor.union.bean.order.NeedPayBean;
import cn.velrelor.union.bean.order.NewOrderList;

/** What {@link cn.velrelor.union.module.order.mvp.OrderBasePresenter} delivers to the order lists. */
public interface OrderActionView extends LoadView {

    /** A page of orders; {@code isRefresh} when it is the first page. */
    void showOrderList(boolean isRefresh, NewOrderList data);

    /** The order as kept after a cancel, or null when the cancel failed. */
    void onCancelOrderFinished(OrderBean order);

    /** The order as kept after receipt was confirmed, or null when that failed. */
    void onConfirmReceiptFinished(OrderBean order);

    /**
     * A message with nothing to follow it, unlike onRefreshOrders, which also means the list is to
     * load again, and onAddToCartSuccess, which answers one particular action.
     */
    void showMessage(String msg);

    /** The server's answer to putting an order's lines into the cart again. */
    void onAddToCartSuccess(String msg);

    /** An order changed on the server (a direct-delivery order cancelled): the list loads again. */
    void onRefreshOrders(String msg);

    /** Where to download an order's spreadsheet. */
    void downloadExcel(ExcelFileUrlBean data);

    /** The direct-delivery orders received and still to pay. */
    void showNeedPayDialog(NeedPayBean data);

    /** The red packets the buyer's orders have to open. */
    void showRedPacket(GetRedPackgetBean data);

    /** Whether the delivery notes' tab has anything to show. */
    void onInvoiceTabRequested(boolean isInflate);
}
