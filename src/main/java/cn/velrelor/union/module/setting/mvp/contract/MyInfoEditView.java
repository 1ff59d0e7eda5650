/*
 * Three callbacks a profile screen implements on top of LoadView: the current user, the outcome of
 * a save, and a plain message from the shop.
 */
package cn.velrelor.union.module.setting.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.HttpMsgBean;
import cn.velrelor.union.bean.UserBean;

/** A screen showing the user's own profile, as MyInfoEditPresenter sees it. */
public interface MyInfoEditView extends LoadView {
    /** The user as the shop has them now. */
    void showUserInfo(UserBean bean);

    /** A profile change was saved ({@code true}, with the user as saved) or refused. */
    void onUserUpdated(boolean success, UserBean bean);

    /**
     * Carries the shop's reply as an HttpMsgBean rather than as a parsed user.
     */
    void onMsgReceived(HttpMsgBean bean);
}
