/*
 * Carries an order request made of a token, a crowd id, an address id and a list of CrowdOrderBean
 * SKU entries, the same four fields also found on CrowdSubmitOrderBean.
 */
package cn.velrelor.union.bean.crowd;

import java.util.List;

public class RequestCrowdOrderBean {
    private String orderToken;
    private int crowdId;
    /**
     * An int, so a request built without setAddressId holds 0 rather than null.
     */
    private int addressId;
    private List<CrowdOrderBean> skuList;

    public int getAddressId() {
        return addressId;
    }

    public int getCrowdId() {
        return crowdId;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public List<CrowdOrderBean> getSkuList() {
        return skuList;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCrowdId(int crowdId) {
        this.crowdId = crowdId;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setSkuList(List<CrowdOrderBean> skuList) {
        this.skuList = skuList;
    }



}
