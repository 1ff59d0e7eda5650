/*
 * Pairs a sale form number with a closeRecord flag. The flag is a primitive boolean, so a bean
 * never given a value reads false.
 */
package cn.velrelor.union.bean.pay;

public class RequestCanclePayBean {

    /**
     * closeRecord : true
     * saleFormNo : Arbitrary string
     */

    private boolean closeRecord;
    private String saleFormNo;

    public String getSaleFormNo() {
        return saleFormNo;
    }

    public boolean isCloseRecord() {
        return closeRecord;
    }

    public void setCloseRecord(boolean closeRecord) {
        this.closeRecord = closeRecord;
    }

    public void setSaleFormNo(String saleFormNo) {
        this.saleFormNo = saleFormNo;
    }
}
