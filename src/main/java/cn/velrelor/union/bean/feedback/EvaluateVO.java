/*
 * Groups a message with two ints, a reward point count and a task id; it is the type held in
 * ComplaintAdviceBean.ItemsBean.evaluateVO.
 */
package cn.velrelor.union.bean.feedback;

public class EvaluateVO {

    private String msg;
    /**
     * Both int fields read 0 until set.
     */
    private int pageRewardPoint;
    private int ptTaskId;

    public String getMsg() {
        return msg;
    }

    public int getPageRewardPoint() {
        return pageRewardPoint;
    }

    public int getPtTaskId() {
        return ptTaskId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageRewardPoint(int pageRewardPoint) {
        this.pageRewardPoint = pageRewardPoint;
    }

    public void setPtTaskId(int ptTaskId) {
        this.ptTaskId = ptTaskId;
    }

}
