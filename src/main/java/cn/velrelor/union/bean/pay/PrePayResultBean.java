/*
 * Reports a prepayment outcome: three boolean status flags (alipayStatus, cashStatus and
 * prepayStatus) beside the amount, prepay amount, merchant name and serial number as text. The
 * flags are independent, and nothing here makes them exclusive or ties them to the amounts.
 */
package cn.velrelor.union.bean.pay;

public class PrePayResultBean {

    /**
     * alipayStatus : true
     * amount : amount
     * cashStatus : true
     * merchantName : merchantName
     * prepayAmount : prepayAmount
     * prepayStatus : true
     * serialNumber : serialNumber
     */

    private boolean alipayStatus;
    private String amount;
    /**
     * These primitive boolean flags default to false, so a bean never given a value reads as every
     * status off. The type cannot tell unset apart from false.
     */
    private boolean cashStatus;
    private String merchantName;
    /**
     * prepayAmount is a separate string from amount, and no relation between the two is computed
     * or enforced here.
     */
    private String prepayAmount;
    private boolean prepayStatus;
    private String serialNumber;

    public String getAmount() {
        return amount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPrepayAmount() {
        return prepayAmount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public boolean isAlipayStatus() {
        return alipayStatus;
    }

    public boolean isCashStatus() {
        return cashStatus;
    }

    public boolean isPrepayStatus() {
        return prepayStatus;
    }

    public void setAlipayStatus(boolean alipayStatus) {
        this.alipayStatus = alipayStatus;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCashStatus(boolean cashStatus) {
        this.cashStatus = cashStatus;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPrepayAmount(String prepayAmount) {
        this.prepayAmount = prepayAmount;
    }

    public void setPrepayStatus(boolean prepayStatus) {
        this.prepayStatus = prepayStatus;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
