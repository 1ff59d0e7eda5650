/*
 * Fragment showing the system message list for the host activity's message type, with
 * pull-to-refresh and paging set up through the base class. Loading is deferred: lazyLoad fetches
 * only when the fragment is both prepared and visible, whether that happens in initData or on a
 * later visibility change. Results arrive through onMsgList, which hands the items to the adapter
 * and to the base class.
 */
package cn.velrelor.union.module.message.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerFragment;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.message.MsgListBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.message.adapter.SystemMessageAdapter;
import cn.velrelor.union.module.message.mvp.SystemMessagePresenter;
import cn.velrelor.union.module.message.mvp.SystemMessageView;

import javax.inject.Inject;

public class SystemMessageFragment extends BaseRecyclerFragment implements SystemMessageView {

    @Inject
    SystemMessagePresenter presenter;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;

    @Inject
    SystemMessageAdapter adapter;

    /**
     * Cleared on the first load, so lazyLoad fetches at most once per fragment instance.
     */
    private boolean pendingFirstLoad = true;
    boolean userVisible  = false;

    private void initRecyclerView() {
        rlvList.setPadding(0, 0, 0, 0);
        rlvList.setHasFixedSize(true);
        rlvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvList.setAdapter(adapter);

        initRefresh(refreshLayout, rlvList);
        initPaginate(rlvList);
    }

    @Override
    public void onMsgList(boolean isRefresh, MsgListBean bean) {
        // Hands the items to the adapter along with the refresh flag, stops the refresh spinner,
        // then passes the same items to the base class's loaded-data handling.
        adapter.updateData(isRefresh, bean.getData());
        refreshLayout.setRefreshing(false);
        onDataLoaded(bean.getData());
    }

    public static SystemMessageFragment newInstance() {
        return new SystemMessageFragment();
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The host must be a MessageActivity, or the cast throws ClassCastException; the message
        // type id is read from it on each load.
        presenter.getMsgList(isRefresh, ((MessageActivity) getActivity()).getMsgTypeId());

    }

    @Override
    protected void lazyLoad() {

        if(getUserVisibleHint() && isPrepared && pendingFirstLoad){
            pendingFirstLoad = false;
            presenter.getMsgList(true, ((MessageActivity) getActivity()).getMsgTypeId());
            loadData(true);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Injection comes before initRecyclerView, which attaches the injected adapter.
        InjectHelper.getComponent(this).inject(this);
        initRecyclerView();
        initVaryView(refreshLayout);
        showNetworkError();
        // Covers the case where the fragment is already visible when its views are ready.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before preparation are ignored; the lazyLoad call in initData handles
        // the first load in that case.
        if (!isPrepared) {
            return;
        }

        if (isVisibleToUser) {
            lazyLoad();
            userVisible = true;
        }else {
            if(userVisible) {
                userVisible = false;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fra_system_msg;
    }
}
