/*
 * Groups an order id, a skip type and a work number. skipType is boxed, so it stays null until
 * set, and unboxing it in that state throws NullPointerException.
 */
package cn.velrelor.union.bean.order;

public class DetailSkipBean {
    private String orderId;
    private Integer skipType;
    private String workNo;

    public String getOrderId() {
        return orderId;
    }

    public Integer getSkipType() {
        return skipType;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSkipType(Integer skipType) {
        this.skipType = skipType;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }
}
