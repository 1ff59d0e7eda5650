/*
 * Lists the user's sub-accounts in a refreshable, paginated RecyclerView. Loading goes through the
 * presenter, which reports back via onAccountsLoaded. The toolbar button opens the new-account
 * screen. NewAccountEvent and UpdateAccountEvent are delivered on the main thread and patch the
 * adapter in place, so the list reflects edits made on other screens. handleListResult is fed the
 * current data after each change.
 */
package cn.velrelor.union.module.setting.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.setting.Account;
import cn.velrelor.union.event.NewAccountEvent;
import cn.velrelor.union.event.UpdateAccountEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.module.setting.adapter.UserAccountAdapter;
import cn.velrelor.union.module.setting.mvp.contract.AccountListView;
import cn.velrelor.union.module.setting.mvp.presenter.AccountListPresenter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountManagerActivity extends BaseRecyclerEventActivity implements AccountListView {

    @Inject
    AccountListPresenter presenter;

    @Inject
    UserAccountAdapter adapter;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first, because presenter and adapter are used in the lines that
        // follow.
        InjectHelper.getComponent(this).inject(this);
        initVaryView(refreshLayout);
        restoreVaryView();
        setupToolbarWithText("管理子账号", "新建账号");
        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvList.setAdapter(adapter);
        setupRefreshLayout(refreshLayout, rlvList);
        setupPaginate(rlvList);
        // The initial load runs as a refresh.
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.loadAccounts(isRefresh);
    }

    @Override
    public void onAccountsLoaded(boolean isSuccess, List<Account> accounts) {
        // The refresh spinner is stopped whether or not the load succeeded, and the adapter
        // receives the success flag along with the list.
        adapter.updateData(isSuccess, accounts);
        refreshLayout.setRefreshing(false);
        handleListResult(accounts);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_manager;
    }

    @Override
    public void onMenuClick(View view) {
        SettingNavigator.openNewAccount(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewAccountEvent(NewAccountEvent event) {
        if (event != null) {
            // New accounts are inserted at position 0, the top of the list.
            adapter.addItem(event.getAccount(), 0);
            handleListResult(adapter.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAccountEvent(UpdateAccountEvent event) {
        Account account = event.getAccount();
        if (account != null) {

            // Matches by id. set() replaces the element without changing the list's size, and the
            // break ends the loop right after, so the iteration is not disturbed.
            for (Account bean : adapter.getData()) {
                if (bean.getId().equals(account.getId())) {
                    adapter.getData().set(adapter.getData().indexOf(bean), account);
                    // indexOf(account) finds the replaced item's position for the change
                    // notification.
                    adapter.notifyItemChanged(adapter.getData().indexOf(account));
                    handleListResult(adapter.getData());
                    break;
                }
            }
            // A full refresh runs even after a local replacement, and also when no id matched.
            loadData(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
