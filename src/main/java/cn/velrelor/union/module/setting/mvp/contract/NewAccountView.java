package cn.velrelor.union.module.setting.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.setting.Account;

/** The sub-account form as EditAccountPresenter sees it; refusals arrive through showError. */
public interface NewAccountView extends LoadView {
    /** The account was saved ({@code true}, as the shop has it now) or not. */
    void onUpdateResult(boolean isSuccess, Account account);
}
