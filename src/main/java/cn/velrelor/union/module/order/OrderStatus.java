/*
 * Order states keyed by an integer code, each with a display text and an icon resource.
 * valueOf(int) turns a code into its state through a map that is filled once when the enum loads.
 */
package cn.velrelor.union.module.order;

import cn.velrelor.union.R;

import java.util.HashMap;
import java.util.Map;

public enum OrderStatus {

    /**
     * Codes skip 5, 7 and 10, and some states share both text and icon (codes 4 and 14, for
     * example), so only the code identifies a state uniquely.
     */
    NOR_DRP_ORDER(0, "未核销", R.mipmap.icon_order_accepted),
    NOR_COMMITED(1, "订单已提交", R.mipmap.icon_order_accepted),
    NOR_REVIVED(2, "订单已受理，等待发货", R.mipmap.waiting_send),
    NOR_SENDED(3, "仓库已发货", R.mipmap.sended_goods),
    NOR_COMPLETED(4, "订单已完成", R.mipmap.order_finished),
    CROWDING(6, "活动中", R.mipmap.img_order_details_activity),
    NOR_WITHDRAW(8, "订单已取消", R.mipmap.order_canceled),
    CANCELLATION_REVIEW_IN_PROGRESS(9, "撤单审核中", R.mipmap.img_cancle_order_in_progress),

    UNPAY(11, "订单已提交，等待付款", R.mipmap.order_unpay),
    WAIT_SEND(12, "已付款，等待发货", R.mipmap.waiting_send),
    SENDING(13, "已付款，仓库已发货", R.mipmap.sended_goods),
    FINISH(14, "订单已完成", R.mipmap.order_finished),
    CANCEL_UNPAY(15, "订单已取消", R.mipmap.order_canceled),
    CANCEL_WAIT_REFUND(16, "已取消订单，等待退款", R.mipmap.wait_refund),
    CANCEL_REFUNDED(17, "已取消订单，已退款", R.mipmap.refund_sucess),
    ORDER_UNPAY(18, "订单待付款", R.drawable.waiting_pay),
    ORDER_PAY_TO_BE_CONFIRMED(19, "订单付款中", R.drawable.waiting_confirm),
    WITH_FINANCIAL_CONFIRMATION(20, "订单待财务记账", R.drawable.waiting_write),
    ORDER_PAY_TO_BE_ACCOUNT(21, "订单已入账", R.drawable.writed),
    AD__WAITING_PAYMENT(22, "订单待确认", R.drawable.icon_ad_waiting_payment),
    AD_PAYING(23, "订单确认中", R.drawable.icon_ad_paying),
    AD_PAID(24, "订单已确认", R.drawable.icon_ad_paid),
    AD_WAITING_SEND(25, "订单待发货", R.drawable.icon_ad_waiting_send),
    AD_WAITING_RECEIVE(26, "订单待收货", R.drawable.icon_ad_waiting_receive),
    AD_RECEIVED(27, "订单已收货", R.drawable.icon_ad_received),
    AD_FINISHED(28, "订单已结案", R.drawable.icon_ad_finished),
    AD_REFUSED(29, "订单已拒绝", R.drawable.order_refused),
    AD_CANCLE(30, "订单已取消", R.drawable.icon_ad_cancled),;

    /**
     * Declared before the static block so the map exists when the block fills it. The 28 codes are
     * all distinct, so no entry overwrites another.
     */
    private static Map<Integer, OrderStatus> codeMap = new HashMap<>();

    static {
        for (OrderStatus status : OrderStatus.values()) {
            codeMap.put(status.code, status);
        }
    }

    private int code;
    private String desc;
    private int resourceId;

    OrderStatus(int code, String desc, int resourceId) {
        this.code = code;
        this.desc = desc;
        this.resourceId = resourceId;
    }

    public int getIconResources() {
        return resourceId;
    }

    /**
     * Returns the display text, not the constant's name().
     */
    public String getName() {
        return desc;
    }

    public int getStatus() {
        return code;
    }

    /**
     * Overloads the built-in valueOf(String). An unknown code such as 5 returns null rather than
     * throwing, so callers must check the result.
     */
    public static OrderStatus valueOf(int code) {
        return codeMap.get(code);
    }
}
