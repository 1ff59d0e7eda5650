/*
 * Carries a changed order to EventBus subscribers; the constructor stores it once, and subscribers
 * read it only through the getter.
 */
package cn.velrelor.union.module.mine.event;

import cn.velrelor.union.bean.OrderBean;

public class OrderUpdateEvent {
    private OrderBean orderBean;

    public OrderUpdateEvent(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public OrderBean getOrderBean() {
        return orderBean;
    }
}
