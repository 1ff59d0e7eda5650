package cn.velrelor.union.module.order;

import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.bean.order.PreOrderInfo;
import cn.velrelor.union.module.order.ui.PreOrderConfirmActivity;

/**
 * Opens the order screens; those not in the build yet are started by class name.
 */
public class OrderNavigator {
    static final String ORDER_COMMITTED = "cn.velrelor.union.module.order.ui.NewOrderCommittedActivity";
    static final String UNION_ORDER_DETAIL = "cn.velrelor.union.module.order.ui.UnionOrderDetailActivity";
    static final String AIR_DROP_ORDER_DETAIL = "cn.velrelor.union.module.order.ui.AirDropOrderDetailActivity";
    static final String ORDER_LIST = "cn.velrelor.union.module.order.ui.NewMyOrderListActivity";
    static final String ORDER_CONFIRM = "cn.velrelor.union.module.order.ui.OrderConfirmActivity";

    /**
     * The confirm screen for the cart lines chosen on a cart tab: {@code cart} "home_cart" for the cart
     * tab (CartFragment's selection), any other value for the older cart tab (NewCartFragment's).
     */
    public static void toConfirmOrder(Context context, String cart) {
        context.startActivity(new Intent().setClassName(context, ORDER_CONFIRM).putExtra("cn.velrelor.union.module.cart", cart));
    }

    /** The "order submitted" screen, after a Flutter page has placed an order. */
    public static void startOrderSuccess(Context context) {
        context.startActivity(new Intent().setClassName(context, ORDER_COMMITTED));
    }

    /** The detail of union order {@code orderId} (crowd-buy {@code crowdId}, logistics {@code logNo}). */
    public static void startOrderDetail(Context context, String orderId, int crowdId, String logNo, String orderType,
                                        String enterSource, String enterSourcePageId, String enterSourceName,
                                        String enterSourceType, String referrerPage, String referrerPageName,
                                        String referrerPageType, String directOrderNo, String orderNo) {
        Intent intent = new Intent().setClassName(context, UNION_ORDER_DETAIL)
                .putExtra("cn.velrelor.union.module.order.order.id", orderId)
                .putExtra("cn.velrelor.union.module.order.crowd.id", crowdId)
                .putExtra("cn.velrelor.union.module.order.log_no", logNo);
        context.startActivity(withSource(intent, orderType, enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, directOrderNo, orderNo));
    }

    /** The detail of distributed (air-drop) order {@code distributeNo}. */
    public static void startDistributeOrderDetail(Context context, String distributeNo, String orderType,
                                                  String enterSource, String enterSourcePageId, String enterSourceName,
                                                  String enterSourceType, String referrerPage, String referrerPageName,
                                                  String referrerPageType, String directOrderNo, String orderNo) {
        Intent intent = new Intent().setClassName(context, AIR_DROP_ORDER_DETAIL).putExtra("air_drop_order_no", distributeNo);
        context.startActivity(withSource(intent, orderType, enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, directOrderNo, orderNo));
    }

    /** The confirmation of a buy-now order previewed as {@code preOrderInfo}. */
    public static void startConfirmOrder(Context context, PreOrderInfo preOrderInfo) {
        context.startActivity(new Intent(context, PreOrderConfirmActivity.class)
                .putExtra("cn.velrelor.union.module.order.pre_order_info", preOrderInfo));
    }

    /** The order list, all states. */
    public static void toOrderList(Context context) {
        context.startActivity(new Intent().setClassName(context, ORDER_LIST));
    }

    /** The union order list ({@code orderType} -1: all), {@code isPaid} for the orders just paid for, with where it was opened from. */
    public static void toUnionOrderList(Context context, int orderType, boolean isPaid, String enterSource,
                                        String enterSourcePageId, String enterSourceName, String enterSourceType,
                                        String referrerPage, String referrerPageName, String referrerPageType) {
        Intent intent = new Intent().setClassName(context, ORDER_LIST).putExtra("is_paid", isPaid);
        context.startActivity(withSource(intent, String.valueOf(orderType), enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, null, null));
    }

    private static Intent withSource(Intent intent, String orderType, String enterSource, String enterSourcePageId,
                                     String enterSourceName, String enterSourceType, String referrerPage,
                                     String referrerPageName, String referrerPageType, String directOrderNo,
                                     String orderNo) {
        return intent.putExtra("cn.velrelor.union.module.orders.type", orderType)
                .putExtra("进入来源", enterSource)
                .putExtra("进入来源页面id", enterSourcePageId)
                .putExtra("进入来源名称", enterSourceName)
                .putExtra("进入来源类型", enterSourceType)
                .putExtra("上级页面ID", referrerPage)
                .putExtra("上级页面名称", referrerPageName)
                .putExtra("上级页面类型", referrerPageType)
                .putExtra("order_air_drop_no", directOrderNo)
                .putExtra("order_no", orderNo);
    }

    /** Tells the order screens that an address was deleted, so they load the default one again. */
    public static void onAddressChanged() {
        EventBus.getDefault().post(new AddressDeleteEvent());
    }

    /** An address was deleted; see {@link #onAddressChanged()}. */
    public static class AddressDeleteEvent {
    }
}
