/*
 * Describes one element of dhActivityOrderInfoList in NewIndentDeleteProductResult: an activityTag
 * with an order amount and an order count.
 */
package cn.velrelor.union.bean.newIndent;

public class DhActivityOrderInfoListBean {
    private String activityTag;
    /**
     * Same split as ActivityOrderSummaryBean: the amount is text and the count is an int that
     * reads 0 when unset.
     */
    private String orderAmount;
    private int orderCnt;

    public String getActivityTag() {
        return activityTag;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public int getOrderCnt() {
        return orderCnt;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCnt(int orderCnt) {
        this.orderCnt = orderCnt;
    }
}
