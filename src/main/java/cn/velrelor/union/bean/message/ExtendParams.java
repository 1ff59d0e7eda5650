/*
 * Carries order and list identifiers as mutable fields with plain accessors and no logic.
 */
package cn.velrelor.union.bean.message;

public class ExtendParams {
    private String orderId;
    private String orderType;
    /**
     * Starts at 0, so a fresh instance never reads null here; setCrowdId(null) still stores null,
     * and unboxing that to int would throw NullPointerException.
     */
    private Integer crowdId = 0;
    private String logNo; //物流单号

    public Integer getCrowdId() {
        return crowdId;
    }

    public String getLogNo() {
        return logNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setCrowdId(Integer crowdId) {
        this.crowdId = crowdId;
    }

    public void setLogNo(String logNo) {
        this.logNo = logNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
