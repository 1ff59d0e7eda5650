/*
 * Wraps a list of NewsCentreSystemMsgBean notifications; the no-argument constructor leaves it
 * null, and the other constructor and the setter store the given list without copying.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class NewsCentreSystemMsgResultBean {


    List<NewsCentreSystemMsgBean> notifications;

    public List<NewsCentreSystemMsgBean> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NewsCentreSystemMsgBean> notifications) {
        this.notifications = notifications;
    }

    public NewsCentreSystemMsgResultBean() {
    }

    public NewsCentreSystemMsgResultBean(List<NewsCentreSystemMsgBean> notifications) {
        this.notifications = notifications;
    }
}
