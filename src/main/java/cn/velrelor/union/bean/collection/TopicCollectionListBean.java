/*
 * Gathers one topic's name and id, a list of UserListBean entries, two count strings and two flag
 * strings into a mutable holder with one getter and one setter per field.
 */
package cn.velrelor.union.bean.collection;

import cn.velrelor.union.bean.topic.UserListBean;
import java.util.List;

public class TopicCollectionListBean {
    private String topicName;
    private List<UserListBean> userList;
    /**
     * Counts are kept as ready-made strings, so nothing here can add to them or compare them
     * numerically.
     */
    private String userCountStr;
    /**
     * flag1 and flag2 carry no checks or defaults; both stay null until set.
     */
    private String flag1;
    private String flag2;
    private String viewCountStr;
    private String topicId;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public String getUserCountStr() {
        return userCountStr;
    }

    public void setUserCountStr(String userCountStr) {
        this.userCountStr = userCountStr;
    }

    public String getFlag1() {
        return flag1;
    }

    public void setFlag1(String flag1) {
        this.flag1 = flag1;
    }

    public String getFlag2() {
        return flag2;
    }

    public void setFlag2(String flag2) {
        this.flag2 = flag2;
    }

    public String getViewCountStr() {
        return viewCountStr;
    }

    public void setViewCountStr(String viewCountStr) {
        this.viewCountStr = viewCountStr;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
