/*
 * Keeps the number of the last page that loaded and derives the next request from it. Each request
 * is composed with RxTransformers.bind(provider) before subscribing, and its reply goes to the
 * view.
 */
package cn.velrelor.union.module.setting.mvp.presenter;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.module.setting.SettingApi;
import cn.velrelor.union.module.setting.mvp.contract.AccountListView;

/**
 * Pages through the shop's sub-accounts: a refresh asks for the first page, otherwise the next one.
 * The view gets {@code (true, page)} for a first page (it replaces the list) and {@code (false, page)}
 * for a later one; a failure goes to showError and then {@code (false, null)}, which adds nothing.
 */
public class AccountListPresenter {
    /**
     * Page size sent with every request.
     */
    static final int PER_PAGE = 20;

    private final AccountListView view;
    private final LifecycleProvider<?> provider;
    private final SettingApi api;
    /**
     * Last page that loaded successfully; it stays 0 until the first success.
     */
    private int page;

    public AccountListPresenter(AccountListView view, LifecycleProvider<?> provider, SettingApi api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    public void loadAccounts(boolean isRefresh) {
        // After pages 1 and 2 have loaded, a non-refresh call asks for 3, while a refresh always
        // asks for 1.
        int next = isRefresh ? 1 : page + 1;
        api.loadAccounts(next, PER_PAGE).compose(RxTransformers.bind(provider)).subscribe(accounts -> {
            // Advanced only on success, so a failed page 3 is asked for again on the next call.
            page = next;
            view.onAccountsLoaded(isRefresh, accounts);
        }, error -> {
            view.showError(error);
            view.onAccountsLoaded(false, null);
        });
    }
}
