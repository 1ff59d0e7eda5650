/*
 * Holds the values sent when submitting an order: address id, order token, realTimeDistUseType
 * code, a free-text remark, and device, session and visiting-user identifiers. Each field is
 * stored and returned as given, with no checks.
 */
package cn.velrelor.union.bean.order;

public class SubmitOrderBean {

    /**
     * A primitive int, so an unset address reads 0. RequestConfirmBean keeps addressId as a
     * nullable Integer, so passing a null from there into this setter throws NullPointerException
     * on unboxing.
     */
    private int addressId;
    private String deviceId;
    private String orderToken;
    private int realTimeDistUseType;
    private String remark;
    private String sessionId;
    private String visitUserId;

    public int getAddressId() {
        return addressId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public int getRealTimeDistUseType() {
        return realTimeDistUseType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVisitUserId() {
        return visitUserId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setRealTimeDistUseType(int realTimeDistUseType) {
        this.realTimeDistUseType = realTimeDistUseType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVisitUserId(String visitUserId) {
        this.visitUserId = visitUserId;
    }
}
