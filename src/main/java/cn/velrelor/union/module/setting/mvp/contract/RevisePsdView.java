package cn.velrelor.union.module.setting.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.HttpMsgBean;

/**
 * The account screens as {@link cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter} and
 * SuggestPresenter see them (settings, password change, feedback). Refusals arrive through showError.
 */
public interface RevisePsdView extends LoadView {
    /** The password change (or the feedback) was accepted ({@code true}) or refused. */
    void onSubmitResult(boolean success);

    /** The account was closed ({@code true}) at the shop. */
    void onAccountLogOff(boolean success);

    /** WeChat is no longer linked to the account ({@code true}). */
    void onWechatUnbound(boolean success);

    /** The shop's plain message for a request. */
    void onMsgReceived(HttpMsgBean bean);
}
