/*
 * Builds Intents for the order screens and starts them from the given Context, and posts EventBus
 * events that tell open order screens to reload. Most detail and list openers put a
 * screen-specific id under a fixed key, then pass the Intent through withSource. That adds the
 * order type, the entry-source and referrer fields, and two order numbers. Many public methods
 * only forward to another one, filling defaults such as crowdId 0, logNo "" or tabType "1". The
 * class holds no state: every key is a string literal, so a key changed here must change
 * identically wherever the receiving screen reads it.
 */
package cn.velrelor.union.module.order;

import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.bean.OrderBean;
import cn.velrelor.union.bean.order.PreOrderInfo;
import cn.velrelor.union.module.order.event.OrderSelectEvent;
import cn.velrelor.union.module.order.ui.AirDropOrderDetailActivity;
import cn.velrelor.union.module.order.ui.CancleOrderScheduleActivity;
import cn.velrelor.union.module.order.ui.DrpOrderDetailActivity;
import cn.velrelor.union.module.order.ui.MyOrderListActivity;
import cn.velrelor.union.module.order.ui.NewOrderCommittedActivity;
import cn.velrelor.union.module.order.ui.NewMyOrderListActivity;
import cn.velrelor.union.module.order.ui.OrderCommentActivity;
import cn.velrelor.union.module.order.ui.OrderConfirmActivity;
import cn.velrelor.union.module.order.ui.OrderDetailActivity;
import cn.velrelor.union.module.order.ui.OrderLookCommentActivity;
import cn.velrelor.union.module.order.ui.OrderNewDetailActivity;
import cn.velrelor.union.module.order.ui.OrderSearchResultActivity;
import cn.velrelor.union.module.order.ui.PreOrderConfirmActivity;
import cn.velrelor.union.module.order.ui.UnionOrderDetailActivity;
import cn.velrelor.union.module.pay.ui.SelectNoPayOrderActivity;

/**
 * Opens the order screens.
 */
public class OrderNavigator {
    /**
     * This is the key under which a whole OrderBean is passed. openOrderDetail(Context,
     * OrderBean), openCommitComment and openLookComment all use it, so their screens read the bean
     * under this one name.
     */
    static final String EXTRA_ORDER = "cn.velrelor.union.module.order.order";

    /**
     * The confirm screen for the cart lines chosen on a cart tab: {@code cart} "home_cart" for the cart
     * tab (CartFragment's selection), any other value for the older cart tab (NewCartFragment's).
     */
    public static void toConfirmOrder(Context context, String cart) {
        // Only the cart name is put, never cart ids. A null cart becomes a null extra, which is
        // not "home_cart", so it counts as the older cart tab.
        context.startActivity(new Intent(context, OrderConfirmActivity.class).putExtra("cn.velrelor.union.module.cart", cart));
    }

    /** The "order submitted" screen, after the confirm screen has placed an order. */
    public static void openOrderCommitted(Context context) {
        context.startActivity(new Intent(context, NewOrderCommittedActivity.class));
    }

    /** The "order submitted" screen, after a Flutter page has placed an order. */
    public static void startOrderSuccess(Context context) {
        // This builds the same Intent as openOrderCommitted, with no extras, so the screen cannot
        // tell which entry point started it.
        context.startActivity(new Intent(context, NewOrderCommittedActivity.class));
    }

    /** The detail of union order {@code orderId} (crowd-buy {@code crowdId}, logistics {@code logNo}). */
    public static void startOrderDetail(Context context, String orderId, int crowdId, String logNo, String orderType,
                                        String enterSource, String enterSourcePageId, String enterSourceName,
                                        String enterSourceType, String referrerPage, String referrerPageName,
                                        String referrerPageType, String directOrderNo, String orderNo) {
        // crowdId goes in as an int extra, so 0 means no crowd-buy. These three keys match the
        // ones openOrderDetail(Context, String, Integer, String) uses for the delivery-note
        // screen.
        Intent intent = new Intent(context, UnionOrderDetailActivity.class)
                .putExtra("cn.velrelor.union.module.order.order.id", orderId)
                .putExtra("cn.velrelor.union.module.order.crowd.id", crowdId)
                .putExtra("cn.velrelor.union.module.order.log_no", logNo);
        // withSource adds the tracking extras to this same Intent and returns it, so the activity
        // starts only after every extra is set.
        context.startActivity(withSource(intent, orderType, enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, directOrderNo, orderNo));
    }

    /** The detail of distributed (air-drop) order {@code distributeNo}. */
    public static void startDistributeOrderDetail(Context context, String distributeNo, String orderType,
                                                  String enterSource, String enterSourcePageId, String enterSourceName,
                                                  String enterSourceType, String referrerPage, String referrerPageName,
                                                  String referrerPageType, String directOrderNo, String orderNo) {
        // The id key here is air_drop_order_no, unlike the union detail's order-id key.
        // directOrderNo still goes separately under order_air_drop_no through withSource.
        Intent intent = new Intent(context, AirDropOrderDetailActivity.class).putExtra("air_drop_order_no", distributeNo);
        context.startActivity(withSource(intent, orderType, enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, directOrderNo, orderNo));
    }

    /** The confirmation of a buy-now order previewed as {@code preOrderInfo}. */
    public static void startConfirmOrder(Context context, PreOrderInfo preOrderInfo) {
        // Only the PreOrderInfo extra is put; this screen gets no source or referrer fields.
        context.startActivity(new Intent(context, PreOrderConfirmActivity.class)
                .putExtra("cn.velrelor.union.module.order.pre_order_info", preOrderInfo));
    }

    /** The order list, all states. */
    public static void toOrderList(Context context) {
        // No extras are put, so the list screen opens with its own defaults. toUnionOrderList
        // reaches the same screen with is_paid and the source fields.
        context.startActivity(new Intent(context, NewMyOrderListActivity.class));
    }

    /** The union order list ({@code orderType} -1: all), {@code isPaid} for the orders just paid for, with where it was opened from. */
    public static void toUnionOrderList(Context context, int orderType, boolean isPaid, String enterSource,
                                        String enterSourcePageId, String enterSourceName, String enterSourceType,
                                        String referrerPage, String referrerPageName, String referrerPageType) {
        // is_paid is a boolean extra. The int orderType is turned into a string for withSource, so
        // -1 arrives as "-1".
        Intent intent = new Intent(context, NewMyOrderListActivity.class).putExtra("is_paid", isPaid);
        // A list has no single order, so directOrderNo and orderNo are put as null extras and the
        // screen reads null for both.
        context.startActivity(withSource(intent, String.valueOf(orderType), enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, null, null));
    }

    /**
     * Every key is a string literal shared with the receiving screens, including seven non-ASCII
     * ones, and each must be read back exactly. Null arguments are still put, as extras with null
     * values, so the keys are present even then.
     */
    private static Intent withSource(Intent intent, String orderType, String enterSource, String enterSourcePageId,
                                     String enterSourceName, String enterSourceType, String referrerPage,
                                     String referrerPageName, String referrerPageType, String directOrderNo,
                                     String orderNo) {
        // orderType is always stored as a String extra, even when the caller held an int.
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

    /** The order list (all states) from the mine tab: {@code tabType} "1" union orders, "2" delivery notes, "3" direct-delivery orders. */
    public static void openOrderList(Context context, int orderType, String tabType, String enterSource,
                                     String enterSourcePageId, String enterSourceName, String enterSourceType,
                                     String referrerPage, String referrerPageName, String referrerPageType) {
        // tabType goes in as a string ("1", "2" or "3"), not as an int, next to the source fields.
        Intent intent = new Intent(context, NewMyOrderListActivity.class).putExtra("order_tab_type", tabType);
        context.startActivity(withSource(intent, String.valueOf(orderType), enterSource, enterSourcePageId,
                enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType, null, null));
    }

    /** The union order list, after an order was placed. */
    public static void openOrderList(Context context, int orderType, String enterSource, String enterSourcePageId,
                                     String enterSourceName, String enterSourceType, String referrerPage,
                                     String referrerPageName, String referrerPageType) {
        // This overload fixes tabType to "1", so it always opens on the union-order tab.
        openOrderList(context, orderType, "1", enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType);
    }

    /** The order list opened on {@code tabType} from {@code source} ("delivery": the mine tab's direct-delivery entry). */
    public static void openDeliveryOrderList(Context context, int orderType, String tabType, String source,
                                             String enterSource, String enterSourcePageId, String enterSourceName,
                                             String enterSourceType, String referrerPage, String referrerPageName,
                                             String referrerPageType) {
        // This adds the source marker next to the tab. The other list openers never put
        // enter_order_list_source, so the screen reads null there.
        Intent intent = new Intent(context, NewMyOrderListActivity.class).putExtra("order_tab_type", tabType)
                .putExtra("enter_order_list_source", source);
        context.startActivity(withSource(intent, String.valueOf(orderType), enterSource, enterSourcePageId,
                enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType, null, null));
    }

    /** The two-tab list of the new and the earlier orders. */
    public static void startOrderList(Context context) {
        // This opens a different screen from the other list openers, MyOrderListActivity, and puts
        // no extras.
        context.startActivity(new Intent(context, MyOrderListActivity.class));
    }

    /** The union order list, after an order was placed. */
    public static void startOrderList(Context context, int orderType, String enterSource, String enterSourcePageId,
                                      String enterSourceName, String enterSourceType, String referrerPage,
                                      String referrerPageName, String referrerPageType) {
        // Calls chain from here to the nine-argument openOrderList and then to the ten-argument
        // one with tabType "1", so this also ends on the union tab.
        openOrderList(context, orderType, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                referrerPage, referrerPageName, referrerPageType);
    }

    /**
     * The order search, with the list's filters: {@code currentTab} 10 all orders, 12 direct-delivery
     * orders, else delivery notes; {@code tabType} the list's tab, searched as that kind.
     */
    public static void openOrderSearch(Context context, int currentTab, String tabType, int orderStatus,
                                       String startTime, String endTime, String shopId, String distributeStartTime,
                                       String distributeEndTime, int distributeType, int distributePayStatus,
                                       int orderListType) {
        // Both the order filter and the direct-delivery filter are put on every call, whatever
        // currentTab is, because the code does not branch. order_status here is the same literal
        // key that openWithdrawStatus uses on a different screen.
        context.startActivity(new Intent(context, OrderSearchResultActivity.class)
                .putExtra("new_order_type", currentTab)
                .putExtra("cn.velrelor.union.module.order_type", tabType)
                .putExtra("order_status", orderStatus)
                .putExtra("order_start_time", startTime)
                .putExtra("order_end_time", endTime)
                .putExtra("order_store_id", shopId)
                .putExtra("order_distribute_start_time", distributeStartTime)
                .putExtra("order_distribute_end_time", distributeEndTime)
                .putExtra("distribute_type", distributeType)
                .putExtra("distribute_pay_status", distributePayStatus)
                .putExtra("order_list_type", orderListType));
    }

    /** The unpaid orders to choose and pay together, once the pay agreement is accepted. */
    public static void openPayAgreement(Context context) {
        // The screen starts with no extras, so no order ids come from here.
        context.startActivity(new Intent(context, SelectNoPayOrderActivity.class));
    }

    /** Direct-delivery order {@code distributeNo}; as {@link #startDistributeOrderDetail}. */
    public static void openDistributeOrderDetail(Context context, String distributeNo, String orderType,
                                                 String enterSource, String enterSourcePageId, String enterSourceName,
                                                 String enterSourceType, String referrerPage, String referrerPageName,
                                                 String referrerPageType, String directOrderNo, String orderNo) {
        // This forwards unchanged to startDistributeOrderDetail; no key or value differs.
        startDistributeOrderDetail(context, distributeNo, orderType, enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, directOrderNo, orderNo);
    }

    /** Direct-delivery order {@code distributeNo} from a list row; as {@link #startDistributeOrderDetail}. */
    public static void toAirDropOrderDetail(Context context, String distributeNo, String orderType,
                                            String enterSource, String enterSourcePageId, String enterSourceName,
                                            String enterSourceType, String referrerPage, String referrerPageName,
                                            String referrerPageType, String directOrderNo, String orderNo) {
        // Same forward as openDistributeOrderDetail, for calls from list rows.
        startDistributeOrderDetail(context, distributeNo, orderType, enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, directOrderNo, orderNo);
    }

    /** Union (local) order {@code orderId} from a list row; as {@link #startOrderDetail}. */
    public static void toLocalOrderDetail(Context context, String orderId, Integer crowdId, String logNo,
                                          String orderType, String enterSource, String enterSourcePageId,
                                          String enterSourceName, String enterSourceType, String referrerPage,
                                          String referrerPageName, String referrerPageType, String directOrderNo,
                                          String orderNo) {
        // crowdId == null ? 0 : crowdId unboxes to int. Without the null check, passing a null
        // Integer to startOrderDetail's int parameter would throw a NullPointerException. For
        // example, a row with no crowd-buy passes null and the detail receives 0.
        startOrderDetail(context, orderId, crowdId == null ? 0 : crowdId, logNo, orderType, enterSource,
                enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType,
                directOrderNo, orderNo);
    }

    /** Union order {@code orderId} linked from another order's detail. */
    public static void openOrderDetail(Context context, String orderId, String orderType, String enterSource,
                                       String enterSourcePageId, String enterSourceName, String enterSourceType,
                                       String referrerPage, String referrerPageName, String referrerPageType,
                                       String directOrderNo, String orderNo) {
        // A linked order has no crowd-buy or logistics number, so it gets crowdId 0 and logNo ""
        // (not null); log_no is then present as an empty string.
        startOrderDetail(context, orderId, 0, "", orderType, enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, directOrderNo, orderNo);
    }

    /** A work order linked from an order's detail: the app has no work-order screen, so nothing opens. */
    public static void openWorkDetail(Context context, String workNo, String orderType, String enterSource,
                                      String enterSourcePageId, String enterSourceName, String enterSourceType,
                                      String referrerPage, String referrerPageName, String referrerPageType,
                                      String directOrderNo, String orderNo) {
    }

    /** Live-sale (delivery) order {@code orderId}. */
    public static void openMgliveOrderDetail(Context context, String orderId, String orderType, String enterSource,
                                             String enterSourcePageId, String enterSourceName, String enterSourceType,
                                             String referrerPage, String referrerPageName, String referrerPageType,
                                             String directOrderNo, String orderNo) {
        // This uses the same order-id key as the union detail but opens DrpOrderDetailActivity,
        // and puts no crowd or logistics extras.
        Intent intent = new Intent(context, DrpOrderDetailActivity.class)
                .putExtra("cn.velrelor.union.module.order.order.id", orderId);
        context.startActivity(withSource(intent, orderType, enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, directOrderNo, orderNo));
    }

    /** Live-sale order {@code orderId} from a list row; as {@link #openMgliveOrderDetail}. */
    public static void toLiveOrderDetail(Context context, String orderId, String orderType, String enterSource,
                                         String enterSourcePageId, String enterSourceName, String enterSourceType,
                                         String referrerPage, String referrerPageName, String referrerPageType,
                                         String directOrderNo, String orderNo) {
        // This only forwards, with the same arguments in the same order.
        openMgliveOrderDetail(context, orderId, orderType, enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, directOrderNo, orderNo);
    }

    /** Delivery order {@code orderId} from a message; as {@link #openMgliveOrderDetail}. */
    public static void startDeliveryOrderDetail(Context context, String orderId, int crowdId, String logNo,
                                                String orderType, String enterSource, String enterSourcePageId,
                                                String enterSourceName, String enterSourceType, String referrerPage,
                                                String referrerPageName, String referrerPageType,
                                                String directOrderNo, String orderNo) {
        // This forwards to openMgliveOrderDetail, so the Intent carries only the id and the source
        // fields.
        openMgliveOrderDetail(context, orderId, orderType, enterSource, enterSourcePageId, enterSourceName,
                enterSourceType, referrerPage, referrerPageName, referrerPageType, directOrderNo, orderNo);
    }

    /** Earlier order {@code order} in detail. */
    public static void openOrderDetail(Context context, OrderBean order) {
        // EXTRA_ORDER carries the bean itself, so this screen gets no id key and no source fields.
        context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra(EXTRA_ORDER, order));
    }

    /** Delivery note {@code orderId} in detail (crowd-buy {@code crowdId}, logistics {@code logNo}). */
    public static void openOrderDetail(Context context, String orderId, Integer crowdId, String logNo) {
        // These are the same three keys as startOrderDetail, but for OrderNewDetailActivity and
        // without source extras. A null crowdId becomes 0, as in toLocalOrderDetail.
        context.startActivity(new Intent(context, OrderNewDetailActivity.class)
                .putExtra("cn.velrelor.union.module.order.order.id", orderId)
                .putExtra("cn.velrelor.union.module.order.crowd.id", crowdId == null ? 0 : crowdId)
                .putExtra("cn.velrelor.union.module.order.log_no", logNo));
    }

    /** The rating form for finished order {@code order}. */
    public static void openCommitComment(Context context, OrderBean order) {
        // The bean goes under EXTRA_ORDER, the same key the earlier-order detail and the rating
        // view use.
        context.startActivity(new Intent(context, OrderCommentActivity.class).putExtra(EXTRA_ORDER, order));
    }

    /** The rating form for finished order {@code order}; as {@link #openCommitComment}. */
    public static void openPublishComment(Context context, OrderBean order) {
        // This forwards only; the Intent is built in openCommitComment.
        openCommitComment(context, order);
    }

    /** The rating given to order {@code order}. */
    public static void openLookComment(Context context, OrderBean order) {
        // The rating view receives the bean under EXTRA_ORDER and nothing else.
        context.startActivity(new Intent(context, OrderLookCommentActivity.class).putExtra(EXTRA_ORDER, order));
    }

    /** The rating given to order {@code order}; as {@link #openLookComment}. */
    public static void openCommentDetail(Context context, OrderBean order) {
        // This forwards only; the Intent is built in openLookComment.
        openLookComment(context, order);
    }

    /** The steps of order {@code orderNo}'s withdrawing; {@code orderStatus} its state (OrderStatus). */
    public static void openWithdrawStatus(Context context, String orderNo, int orderStatus) {
        // orderStatus is an int extra under order_status; the order number goes under
        // cancle_order_no.
        context.startActivity(new Intent(context, CancleOrderScheduleActivity.class)
                .putExtra("cancle_order_no", orderNo)
                .putExtra("order_status", orderStatus));
    }

    /** Order {@code orderId} was rated: its detail loads it again. */
    public static void refreshOrder(String orderId) {
        // The event is posted on the default bus, not as sticky. Only subscribers registered at
        // that moment receive it, so a detail screen that is not yet registered misses the reload.
        EventBus.getDefault().post(new OrderCommentEvent(orderId));
    }

    /** The order lists' filter was chosen: the list loads with it. */
    public static void notifyOrderFilter(int orderType, String startTime, String endTime, String shopId) {
        // Delivery works the same way as refreshOrder, and the four filter values go into the
        // event unchanged.
        EventBus.getDefault().post(new OrderSelectEvent(orderType, startTime, endTime, shopId));
    }

    /** Posted by {@link #refreshOrder}. */
    public static class OrderCommentEvent {
        /**
         * The id is final and set only in the constructor, so every subscriber sees the same
         * value.
         */
        private final String orderId;

        public OrderCommentEvent(String orderId) {
            this.orderId = orderId;
        }

        /**
         * This returns the id exactly as refreshOrder received it, null included.
         */
        public String getOrderId() {
            return orderId;
        }
    }

    /** Tells the order screens that an address was deleted, so they load the default one again. */
    public static void onAddressChanged() {
        // The event carries no fields, so receivers learn that an address was deleted but not
        // which one.
        EventBus.getDefault().post(new AddressDeleteEvent());
    }

    /** An address was deleted; see {@link #onAddressChanged()}. */
    public static class AddressDeleteEvent {
    }
}
