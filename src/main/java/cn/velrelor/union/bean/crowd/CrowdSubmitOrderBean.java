/*
 * Carries a crowd order submission: the address id, session and visitor ids, a device id, an order
 * token, a remark, the crowd id and the list of CrowdOrderBean SKU entries. It repeats the four
 * fields of RequestCrowdOrderBean and adds sessionId, visitUserId, deviceId and remark.
 */
package cn.velrelor.union.bean.crowd;

import java.util.List;

public class CrowdSubmitOrderBean {

    /**
     * deviceId : 12345
     * orderToken : test
     * crowdId : 104
     * skuList : [{"mdmCode":"201609000411","cnt":1}]
     */

    private int addressId;
    /**
     * The string fields can be left null, while addressId and crowdId are ints and read 0 when
     * never set.
     */
    private String sessionId;
    private String visitUserId;
    private String deviceId;
    private String orderToken;
    private String remark;
    private int crowdId;
    /**
     * The list is stored by reference, so adding to it after setSkuList changes what this bean
     * holds.
     */
    private List<CrowdOrderBean> skuList;

    public int getAddressId() {
        return addressId;
    }

    public int getCrowdId() {
        return crowdId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public String getRemark() {
        return remark;
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<CrowdOrderBean> getSkuList() {
        return skuList;
    }

    public String getVisitUserId() {
        return visitUserId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCrowdId(int crowdId) {
        this.crowdId = crowdId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSkuList(List<CrowdOrderBean> skuList) {
        this.skuList = skuList;
    }

    public void setVisitUserId(String visitUserId) {
        this.visitUserId = visitUserId;
    }


}
