/*
 * Pairs a merchant account id with a serial number as two independent strings. Both start null and
 * are stored unchecked, so a caller that needs both must set each one.
 */
package cn.velrelor.union.bean.pay;

public class ConfirmCashInfoBean {

    /**
     * merchantAccountId : Arbitrary string
     * serialNumber : Arbitrary string
     */

    private String merchantAccountId;
    private String serialNumber;

    public String getMerchantAccountId() {
        return merchantAccountId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setMerchantAccountId(String merchantAccountId) {
        this.merchantAccountId = merchantAccountId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
