/*
 * Holds query fields for looking up a bill: a bill number, a separate billNoDistribute number, a
 * type string and an appFlag.
 */
package cn.velrelor.union.bean.pay;

public class QueryAirDropPayBean {

    /**
     * type : Arbitrary string
     * appFlag : true
     * billNo : Arbitrary string
     * billNoDistribute : Arbitrary string
     */

    private String billNo;
    private String billNoDistribute;
    private String type;
    /**
     * Starts true rather than at the Java default of false. A bean built without calling
     * setAppFlag therefore reads true, and setAppFlag(false) is needed to turn it off.
     */
    private boolean appFlag = true;

    public String getBillNo() {
        return billNo;
    }

    public String getBillNoDistribute() {
        return billNoDistribute;
    }

    public String getType() {
        return type;
    }

    public boolean isAppFlag() {
        return appFlag;
    }

    public void setAppFlag(boolean appFlag) {
        this.appFlag = appFlag;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBillNoDistribute(String billNoDistribute) {
        this.billNoDistribute = billNoDistribute;
    }

    public void setType(String type) {
        this.type = type;
    }
}
