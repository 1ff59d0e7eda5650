/*
 * Holds per-kind message counts and adds them into one total. getAllMsgCount sums all ten
 * counters, while the six-argument constructor fills only the post, item, feedback, report,
 * oper_msg and order counts. The three fav_list counts and subscripted_special_channel_count stay
 * at 0 until their setters run.
 */
package cn.velrelor.union.bean;

public class NewsCentreMsgNumBean {

    /**
     * post_reply_count : 8
     * item_reply_count : 44
     * feedback_reply_count : 3
     * report_reply_count : 0
     */

    private int post_reply_count;

    private int item_reply_count;

    private int feedback_reply_count;

    private int report_reply_count;

    /**
     * Counted in getAllMsgCount alongside the reply counts, so any change here changes the total.
     */
    private int oper_msg_count;

    private int order_count;

    /**
     * This and the next three counters can be filled only through setters, never through the
     * six-argument constructor.
     */
    private int fav_list_reply_count;

    private int fav_list_commented_count;

    private int fav_list_like_count;

    private int subscripted_special_channel_count;


    /**
     * Example with the sample values above and the rest 0: 8 + 44 + 3 + 0 = 55. The sum is plain
     * int addition, so totals past Integer.MAX_VALUE wrap to negative, and negative inputs lower
     * the total since nothing is checked.
     */
    public int getAllMsgCount() {
        return post_reply_count
                + item_reply_count
                + feedback_reply_count
                + report_reply_count
                + oper_msg_count
                + fav_list_reply_count
                + fav_list_commented_count
                + fav_list_like_count
                + subscripted_special_channel_count
                + order_count;
    }

    /**
     * Leaves every counter at 0, so getAllMsgCount returns 0 until setters are called.
     */
    public NewsCentreMsgNumBean() {
    }

    public int getFav_list_commented_count() {
        return fav_list_commented_count;
    }

    public void setFav_list_commented_count(int fav_list_commented_count) {
        this.fav_list_commented_count = fav_list_commented_count;
    }

    public int getFav_list_like_count() {
        return fav_list_like_count;
    }

    public void setFav_list_like_count(int fav_list_like_count) {
        this.fav_list_like_count = fav_list_like_count;
    }

    public int getFav_list_reply_count() {
        return fav_list_reply_count;
    }

    public void setFav_list_reply_count(int fav_list_reply_count) {
        this.fav_list_reply_count = fav_list_reply_count;
    }

    public int getSubscripted_special_channel_count() {
        return subscripted_special_channel_count;
    }

    public void setSubscripted_special_channel_count(int subscripted_special_channel_count) {
        this.subscripted_special_channel_count = subscripted_special_channel_count;
    }

    public int getPost_reply_count() {
        return post_reply_count;
    }

    public void setPost_reply_count(int post_reply_count) {
        this.post_reply_count = post_reply_count;
    }

    public int getItem_reply_count() {
        return item_reply_count;
    }

    public void setItem_reply_count(int item_reply_count) {
        this.item_reply_count = item_reply_count;
    }

    public int getFeedback_reply_count() {
        return feedback_reply_count;
    }

    public void setFeedback_reply_count(int feedback_reply_count) {
        this.feedback_reply_count = feedback_reply_count;
    }

    public int getReport_reply_count() {
        return report_reply_count;
    }

    public void setReport_reply_count(int report_reply_count) {
        this.report_reply_count = report_reply_count;
    }

    public int getOper_msg_count() {
        return oper_msg_count;
    }

    public void setOper_msg_count(int oper_msg_count) {
        this.oper_msg_count = oper_msg_count;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    /**
     * fav_list_reply_count, fav_list_commented_count, fav_list_like_count and
     * subscripted_special_channel_count are not parameters here, so they start at 0 and add
     * nothing to getAllMsgCount unless set afterwards.
     */
    public NewsCentreMsgNumBean(int post_reply_count, int item_reply_count, int feedback_reply_count, int report_reply_count, int oper_msg_count, int order_count) {
        this.post_reply_count = post_reply_count;
        this.item_reply_count = item_reply_count;
        this.feedback_reply_count = feedback_reply_count;
        this.report_reply_count = report_reply_count;
        this.oper_msg_count = oper_msg_count;
        this.order_count = order_count;
    }
}
