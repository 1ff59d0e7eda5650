/*
 * Carries a newly placed order to EventBus subscribers; the constructor sets it once, and after
 * that it is only read through the getter.
 */
package cn.velrelor.union.module.mine.event;

import cn.velrelor.union.bean.OrderBean;

public class OrderSubmitEvent {
    private OrderBean orderBean;

    public OrderSubmitEvent(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public OrderBean getOrderBean() {
        return orderBean;
    }
}
