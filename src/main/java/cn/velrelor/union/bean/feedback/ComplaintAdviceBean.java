/*
 * Holds one page of feedback entries: a list of ItemsBean records plus a Boolean hasNext flag that
 * the class stores but never checks. Each ItemsBean pairs a feedback text and time with a reply
 * text and time, and also carries image strings, a user name, a needEvaluate flag and an
 * EvaluateVO. Every accessor only reads or writes its own field, and setters keep the given values
 * unchanged.
 */
package cn.velrelor.union.bean.feedback;

import java.util.List;

public class ComplaintAdviceBean {

    /**
     * Boxed Boolean, so it is null until set, and unboxing it straight into a boolean condition
     * would throw a NullPointerException.
     */
    private Boolean hasNext;
    private List<ItemsBean> items;

    public Boolean getHasNext() {
        return hasNext;
    }

    /**
     * Hands back the stored list reference, or null if setItems was never called.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One feedback entry; its int feedbackId reads 0 until set, while every other field stays null
     * until set.
     */
    public static class ItemsBean {

        private String clientHeadImage;
        /**
         * Nested evaluation details, null until setEvaluateVO is called, so callers must check it
         * before reading its fields.
         */
        private EvaluateVO evaluateVO;
        private String feedbackContent;
        private int feedbackId;
        private String feedbackTime;
        private String headImage;
        /**
         * Boxed like hasNext, so null is possible and must be handled before unboxing.
         */
        private Boolean needEvaluate;
        private String replyContent;
        private String replyTime;
        private String userName;

        public String getClientHeadImage() {
            return clientHeadImage;
        }

        public EvaluateVO getEvaluateVO() {
            return evaluateVO;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public int getFeedbackId() {
            return feedbackId;
        }

        public String getFeedbackTime() {
            return feedbackTime;
        }

        public String getHeadImage() {
            return headImage;
        }

        public Boolean getNeedEvaluate() {
            return needEvaluate;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setClientHeadImage(String clientHeadImage) {
            this.clientHeadImage = clientHeadImage;
        }

        public void setEvaluateVO(EvaluateVO evaluateVO) {
            this.evaluateVO = evaluateVO;
        }

        public void setFeedbackContent(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }

        public void setFeedbackId(int feedbackId) {
            this.feedbackId = feedbackId;
        }

        public void setFeedbackTime(String feedbackTime) {
            this.feedbackTime = feedbackTime;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setNeedEvaluate(Boolean needEvaluate) {
            this.needEvaluate = needEvaluate;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }
}
