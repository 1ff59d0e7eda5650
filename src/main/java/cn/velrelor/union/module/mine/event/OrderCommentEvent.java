/*
 * Carries the id of an order that was commented on; the id is set once in the constructor and only
 * read after.
 */
package cn.velrelor.union.module.mine.event;

public class OrderCommentEvent {
    private String orderId;

    public OrderCommentEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
