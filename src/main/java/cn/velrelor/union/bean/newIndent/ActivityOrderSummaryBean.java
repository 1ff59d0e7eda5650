/*
 * Pairs an activityTag with a total amount and a total count in plain mutable fields.
 */
package cn.velrelor.union.bean.newIndent;

public class ActivityOrderSummaryBean {
    private String activityTag;
    /**
     * The amount is text while the count is an int defaulting to 0, so only the count can be used
     * numerically without parsing.
     */
    private String totalAmount;
    private int totalCnt;

    public String getActivityTag() {
        return activityTag;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }
}
