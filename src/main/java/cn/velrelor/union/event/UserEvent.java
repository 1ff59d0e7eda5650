/*
 * Holds a UserBean set through a setter rather than a constructor, so it starts out null.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.UserBean;

public class UserEvent {
    private UserBean userBean;

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }
}
