/*
 * Holds one credit summary row for a store: display messages for the credit amount and the
 * linked-customer count, the claimable amount, the paid amount, the linked order number, a store
 * code and a status flag. It only stores values: each getter returns its field as last set, and
 * each String field is null, and creditStatus 0, until its setter runs. It implements
 * Serializable, so an instance can go through Java serialization; every field is a String or an
 * int.
 */
package cn.velrelor.union.bean.order;

import java.io.Serializable;

public class AirDropCreditDetailBean implements Serializable {
    /**
     * storeName : 店铺名称
     * creditAmountMsg : 学分金额：xxx
     * creditCntMsg : 关联客户：xxx个
     * availableCreditAmount : 可领取：学分xxx
     * payAmount : 订单实际支付金额
     * distributeNo : 关联订单号
     * creditStatus : 学分展示状态,0-需要展示学分按钮;1-不需要展示
     */

    private String storeName;
    private String creditAmountMsg;
    private String creditCntMsg;
    private String availableCreditAmount;
    private String payAmount;
    private String distributeNo;
    /**
     * storeCode has no entry in the field list above, but it is stored and returned the same way
     * as the others.
     */
    private String storeCode;
    /**
     * creditStatus is a primitive int, so an unset value reads 0, the value the note above gives
     * for showing the credit button; callers cannot tell a missing value from an explicit 0.
     */
    private int creditStatus;

    public String getAvailableCreditAmount() {
        return availableCreditAmount;
    }

    public String getCreditAmountMsg() {
        return creditAmountMsg;
    }

    public String getCreditCntMsg() {
        return creditCntMsg;
    }

    public int getCreditStatus() {
        return creditStatus;
    }

    public String getDistributeNo() {
        return distributeNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setAvailableCreditAmount(String availableCreditAmount) {
        this.availableCreditAmount = availableCreditAmount;
    }

    public void setCreditAmountMsg(String creditAmountMsg) {
        this.creditAmountMsg = creditAmountMsg;
    }

    public void setCreditCntMsg(String creditCntMsg) {
        this.creditCntMsg = creditCntMsg;
    }

    public void setCreditStatus(int creditStatus) {
        this.creditStatus = creditStatus;
    }

    public void setDistributeNo(String distributeNo) {
        this.distributeNo = distributeNo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
