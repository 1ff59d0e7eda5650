/*
 * Wraps one order number string, set by the constructor and read through getOrderNo.
 */
package cn.velrelor.union.event;

public class ReAddToCartEvent {
    private String orderNo;

    public ReAddToCartEvent(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
