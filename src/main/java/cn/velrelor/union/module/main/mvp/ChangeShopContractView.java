/*
 * Implemented by both dialogs and called by ChangeShopPresenter. onLoadStart and onLoadEnd bracket
 * the choices load, setLoading(true/false) brackets shop changes and identity saves, and onError
 * reports any failure. The two default methods let a dialog ignore callbacks it does not use.
 */
package cn.velrelor.union.module.main.mvp;

import cn.velrelor.union.bean.SelectInfoBean;
import cn.velrelor.union.bean.UserBean;

/**
 * The dialogs {@link ChangeShopPresenter} fills: switching to a shop named by a command (ChangeShopView) and
 * choosing one's identity, shop type and age (SelectIdentityView).
 */
public interface ChangeShopContractView {
    void onLoadStart();

    void onLoadEnd();

    void setLoading(boolean loading);

    void onEmpty();

    void showInfo(SelectInfoBean selectInfoBean);

    void onUserLoaded(UserBean userBean);

    void onError(Throwable e);

    /** The identity choice was saved ({@code true}) or refused. */
    default void onSubmitResult(boolean saved) {
    }

    /** Asked to load ({@code true}) by the dialog itself. */
    default void onLoadState(boolean isLoading) {
    }
}
