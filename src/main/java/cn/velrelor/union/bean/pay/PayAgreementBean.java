/*
 * Carries agreement text and an int goDirection. goDirection reads 0 when never set, and its
 * values are not range-checked here.
 */
package cn.velrelor.union.bean.pay;

public class PayAgreementBean {

    private String agreement;
    private int goDirection;

    public String getAgreement() {
        return agreement;
    }

    public int getGoDirection() {
        return goDirection;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setGoDirection(int goDirection) {
        this.goDirection = goDirection;
    }
}
