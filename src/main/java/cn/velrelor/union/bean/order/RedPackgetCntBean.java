/*
 * Holds a single treatCount string, which starts as "0" until the setter replaces it.
 */
package cn.velrelor.union.bean.order;

public class RedPackgetCntBean {
    private String treatCount="0";

    public String getTreatCount() {
        return treatCount;
    }

    public void setTreatCount(String treatCount) {
        this.treatCount = treatCount;
    }
}
