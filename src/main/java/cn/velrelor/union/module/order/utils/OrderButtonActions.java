/*
 * Two entry points turn a button type into an action: one for a row's union order (AskBean), one
 * for its direct-delivery order (DistributesBean). Both switch on the int constants and share
 * openLink for LINK. Some actions post an EventBus event for whatever subscriber handles it, and
 * others open a screen directly. Types a handler has no case for fall to default and do nothing,
 * so READD_TO_CART, WITHDRAW and WITHDRAW_STATUS act only on the ask side, and LOGISTICS and
 * CANCEL_DISTRIBUTE only on the distribute side.
 */
package cn.velrelor.union.module.order.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.bean.order.NewOrderListItemBean;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.event.CancelTPDropOrderEvent;
import cn.velrelor.union.event.ExpeditingDeliveryEvent;
import cn.velrelor.union.event.ReAddToCartEvent;
import cn.velrelor.union.module.logistics.LogisticsNavigator;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.widget.OrderWithdrawSkuView;

/**
 * What the buttons under an order list's row do. The server sends each row's buttons (their words,
 * colours and a type) as the order's state allows; the type says which action a button starts.
 */
public final class OrderButtonActions {
    /** Put the order's lines into the cart again. */
    public static final int READD_TO_CART = 1;
    /** Ask for the order to be delivered sooner. */
    public static final int EXPEDITE_DELIVERY = 2;
    /** Withdraw the order (the reasons panel). */
    public static final int WITHDRAW = 3;
    /** The steps of the order's withdrawing. */
    public static final int WITHDRAW_STATUS = 4;
    /** The order's detail (its own buttons: cancel, receipt, pay). */
    public static final int DETAIL = 5;
    /** The tracking of a direct-delivery parcel (a same-city one, kind 1). */
    public static final int LOGISTICS = 6;
    /** Cancel a direct-delivery order. */
    public static final int CANCEL_DISTRIBUTE = 7;
    /** A page the server links to. */
    public static final int LINK = 8;

    private OrderButtonActions() {
    }

    /** A button of a row's union (local) order {@code ask}. */
    public static void handleAskButton(Context context, NewOrderListItemBean.AskBean ask, int type, String linkUrl,
                                       String enterSource, String enterSourcePageId, String enterSourceName,
                                       String enterSourceType, String referrerPage, String referrerPageName,
                                       String referrerPageType) {
        // LOGISTICS, CANCEL_DISTRIBUTE and any number outside 1 to 8 have no case here and are
        // ignored.
        switch (type) {
            case READD_TO_CART:
                // Only posts the form number; the subscriber on the default bus does the cart
                // work, and with no subscriber nothing visible happens.
                EventBus.getDefault().post(new ReAddToCartEvent(ask.getFormNo()));
                break;
            case EXPEDITE_DELIVERY:
                EventBus.getDefault().post(new ExpeditingDeliveryEvent(ask.getFormNo()));
                break;
            case WITHDRAW:
                // The cast needs context to be a FragmentActivity; any other Context throws
                // ClassCastException.
                OrderWithdrawSkuView.newInstance(true, ask.getFormNo())
                        .show(((FragmentActivity) context).getSupportFragmentManager(), "withdraw_order_list");
                break;
            case WITHDRAW_STATUS:
                OrderNavigator.openWithdrawStatus(context, ask.getFormNo(), ask.getFormState());
                break;
            case DETAIL:
                // Opens the local detail with 0 and two empty strings in the fixed slots, and
                // passes the form number three times: as the order and as the last two arguments.
                OrderNavigator.toLocalOrderDetail(context, ask.getFormNo(), 0, "", "", enterSource, enterSourcePageId,
                        enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType,
                        ask.getFormNo(), ask.getFormNo());
                break;
            case LINK:
                openLink(context, linkUrl, enterSource, enterSourcePageId, enterSourceName, enterSourceType, ask.getFormNo());
                break;
            default:
                break;
        }
    }

    /** A button of row {@code item}'s direct-delivery order {@code distributes}. */
    public static void handleDistributeButton(Context context, NewOrderListItemBean item,
                                              NewOrderListItemBean.DistributesBean distributes, int type,
                                              String linkUrl, String enterSource, String enterSourcePageId,
                                              String enterSourceName, String enterSourceType, String referrerPage,
                                              String referrerPageName, String referrerPageType) {
        // READD_TO_CART, WITHDRAW and WITHDRAW_STATUS have no case here and are ignored.
        switch (type) {
            case EXPEDITE_DELIVERY:
                EventBus.getDefault().post(new ExpeditingDeliveryEvent(distributes.getFormNo()));
                break;
            case LOGISTICS:
                // Tracking is keyed by the parcel's express number with kind 1; the form number is
                // not used.
                LogisticsNavigator.openLogistics(context, distributes.getExpressNum(), 1);
                break;
            case CANCEL_DISTRIBUTE:
                // Posts the number with the current state; the cancel itself is done by the
                // event's subscriber.
                EventBus.getDefault().post(new CancelTPDropOrderEvent(distributes.getFormNo(), distributes.getFormState()));
                break;
            case DETAIL:
                // Resets the shared static tag before opening the detail, so a value left by an
                // earlier screen doesn't carry over.
                UrlConfig.orderDetailTag = "";
                // The order type goes as a string (3 becomes "3"), and an order number that
                // EmptyUtil.isEmpty calls empty is passed as "".
                OrderNavigator.toAirDropOrderDetail(context, distributes.getFormNo(), item.getOrderType() + "",
                        enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage,
                        referrerPageName, referrerPageType, distributes.getFormNo(),
                        EmptyUtil.isEmpty(item.getOrderNo()) ? "" : item.getOrderNo());
                break;
            case LINK:
                openLink(context, linkUrl, enterSource, enterSourcePageId, enterSourceName, enterSourceType, distributes.getFormNo());
                break;
            default:
                break;
        }
    }

    private static void openLink(Context context, String linkUrl, String enterSource, String enterSourcePageId,
                                 String enterSourceName, String enterSourceType, String orderNo) {
        // An empty link does nothing: no page opens and no error is shown.
        if (!EmptyUtil.isEmpty(linkUrl)) {
            // orderNo is the form number the caller took from the ask or the distributes bean.
            WebManager.openTopicH5(context, linkUrl, enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                    orderNo, "订单列表", "订单列表");
        }
    }
}
