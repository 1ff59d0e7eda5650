package cn.velrelor.union.module.setting.mvp.contract;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.setting.Account;

/** The sub-account list as AccountListPresenter sees it. */
public interface AccountListView extends LoadView {
    /** A page of accounts (the first one when the load was a refresh); {@code false} when it failed. */
    void onAccountsLoaded(boolean isSuccess, List<Account> accounts);
}
