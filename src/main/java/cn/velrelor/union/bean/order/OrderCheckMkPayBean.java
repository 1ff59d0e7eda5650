/*
 * Holds a distribute bill number and needPay. needPay is a boxed Integer, so it is null when never
 * set, and unboxing it then throws.
 */
package cn.velrelor.union.bean.order;

public class OrderCheckMkPayBean {
    private String             billNoDistribute;
    private Integer            needPay;

    public String getBillNoDistribute() {
        return billNoDistribute;
    }

    public Integer getNeedPay() {
        return needPay;
    }

    public void setBillNoDistribute(String billNoDistribute) {
        this.billNoDistribute = billNoDistribute;
    }

    public void setNeedPay(Integer needPay) {
        this.needPay = needPay;
    }
}
