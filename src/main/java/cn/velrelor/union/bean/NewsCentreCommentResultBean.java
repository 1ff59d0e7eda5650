/*
 * Wraps a list of NewsCentreCommentBean notifications; the no-argument constructor leaves it null,
 * and the other constructor and the setter store the given list without copying.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class NewsCentreCommentResultBean {


    List<NewsCentreCommentBean> notifications;

    public List<NewsCentreCommentBean> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NewsCentreCommentBean> notifications) {
        this.notifications = notifications;
    }

    public NewsCentreCommentResultBean() {
    }

    public NewsCentreCommentResultBean(List<NewsCentreCommentBean> notifications) {
        this.notifications = notifications;
    }
}
