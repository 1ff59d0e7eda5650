/*
 * Carries an order-list filter that cannot change after it is built: the order state, the two
 * bounding times and the shop. These are the same four values OrderBasePresenter.loadOrderList
 * takes as orderType, startTime, endTime and shopId.
 */
package cn.velrelor.union.module.order.event;

public class OrderSelectEvent {
    private int orderType;
    private String startTime;
    private String endTime;
    private String shopId;

    public OrderSelectEvent(int orderType, String startTime, String endTime, String shopId) {
        this.orderType = orderType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shopId = shopId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getShopId() {
        return shopId;
    }
}
