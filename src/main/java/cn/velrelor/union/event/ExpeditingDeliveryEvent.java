/*
 * Wraps one order number string, set at construction and exposed by its getter.
 */
package cn.velrelor.union.event;

public class ExpeditingDeliveryEvent {
    private String orderNo;

    public ExpeditingDeliveryEvent(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
