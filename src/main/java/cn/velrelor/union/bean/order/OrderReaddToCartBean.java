/*
 * Holds an order number, an int step and an optional Analysis. The constructor sets the first two,
 * and analysis stays null until setAnalysis runs.
 */
package cn.velrelor.union.bean.order;

import cn.velrelor.union.bean.product.Analysis;

public class OrderReaddToCartBean {

    private String        orderNo;
    private int           step;
    private Analysis      analysis;

    /**
     * Arguments come step first, then orderNo, the reverse of the field order, so swapping them at
     * a call site compiles only if the types happen to match.
     */
    public OrderReaddToCartBean(int step, String orderNo) {
        this.orderNo = orderNo;
        this.step    = step;
    }

    public Analysis getAnalysis() {
        return analysis;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStep() {
        return step;
    }

    public void setAnalysis(Analysis analysis) {
        this.analysis = analysis;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
