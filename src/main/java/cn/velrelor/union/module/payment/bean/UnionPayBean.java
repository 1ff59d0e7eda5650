/*
 * Holds the transaction number the server returns for an order, of the kind
 * UnionPayHelper.startPay takes.
 */
package cn.velrelor.union.module.payment.bean;

/** UnionPay's parameters for one order: its transaction number. */
public class UnionPayBean {
    private String tn;

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
