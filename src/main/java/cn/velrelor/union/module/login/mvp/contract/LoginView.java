package cn.velrelor.union.module.login.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.UserBean;

/** The sign-in screen as its presenter sees it. Failures arrive through showError. */
public interface LoginView extends LoadView {
    /** The one-time token the shop gave for sending an SMS code to the phone asked for. */
    void setToken(String token);

    /** The user now signed in. */
    void setUserInfo(UserBean userBean);
}
