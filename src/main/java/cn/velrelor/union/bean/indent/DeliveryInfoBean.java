/*
 * Carries delivery details as six independent fields with plain getters and setters; nothing
 * validates a field or derives one from another, so callers fill the bean field by field and read
 * back exactly what they set.
 */
package cn.velrelor.union.bean.indent;

public class DeliveryInfoBean {
    /**
     * The two primitive fields start as false and 0 until set, and the four String fields start as
     * null; a reader cannot tell an unset addressId from one set to 0.
     */
    private boolean displayFlag;
    private int addressId;
    private String postageStr;
    private String receiveAddress;
    private String logisticsExpectation;
    private String senderDeliverName;

    public int getAddressId() {
        return addressId;
    }

    public String getLogisticsExpectation() {
        return logisticsExpectation;
    }

    public String getPostageStr() {
        return postageStr;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getSenderDeliverName() {
        return senderDeliverName;
    }

    public boolean isDisplayFlag() {
        return displayFlag;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setDisplayFlag(boolean displayFlag) {
        this.displayFlag = displayFlag;
    }

    public void setLogisticsExpectation(String logisticsExpectation) {
        this.logisticsExpectation = logisticsExpectation;
    }

    public void setPostageStr(String postageStr) {
        this.postageStr = postageStr;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setSenderDeliverName(String senderDeliverName) {
        this.senderDeliverName = senderDeliverName;
    }
}
