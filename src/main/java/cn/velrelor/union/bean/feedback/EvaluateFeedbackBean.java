/*
 * Carries one evaluation of a feedback entry: an int score in evaluate, a message, a source
 * string, and the ids of the feedback and of a point task.
 */
package cn.velrelor.union.bean.feedback;

public class EvaluateFeedbackBean {

    /**
     * Plain int, so an unset score reads 0 and can't be told apart from a score of 0 set on
     * purpose.
     */
    private int evaluate;
    private String evaluateMsg;
    private String evaluateSource;
    private int feedbackId;
    private int pointTaskId;

    public int getEvaluate() {
        return evaluate;
    }

    public String getEvaluateMsg() {
        return evaluateMsg;
    }

    public String getEvaluateSource() {
        return evaluateSource;
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public int getPointTaskId() {
        return pointTaskId;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public void setEvaluateMsg(String evaluateMsg) {
        this.evaluateMsg = evaluateMsg;
    }

    public void setEvaluateSource(String evaluateSource) {
        this.evaluateSource = evaluateSource;
    }

    public void setFeedbackId(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void setPointTaskId(int pointTaskId) {
        this.pointTaskId = pointTaskId;
    }
}
