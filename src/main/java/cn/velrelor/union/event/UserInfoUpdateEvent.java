/*
 * Carries one UserBean, fixed at construction and returned unchanged by getUserBean; null passes
 * through as is.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.UserBean;

public class UserInfoUpdateEvent {
    private UserBean userBean;

    public UserInfoUpdateEvent(UserBean userBean) {
        this.userBean = userBean;
    }

    public UserBean getUserBean() {
        return userBean;
    }
}
