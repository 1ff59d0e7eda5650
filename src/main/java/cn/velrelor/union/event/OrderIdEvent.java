/*
 * Wraps one order number string, fixed at construction and read through getOrderNo.
 */
package cn.velrelor.union.event;

public class OrderIdEvent {
    private String orderNo;

    public OrderIdEvent(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
