/*
 * Shows the system-message list page, built like the comment page but without a paging setup, bus
 * events or reply handling. The first time the page is both created and visible, it refreshes the
 * list and tells the presenter the tab was shown. Results return through onDataLoaded, which stops
 * the refresh indicator, updates the adapter and shows the empty state when the adapter holds
 * nothing.
 */
package cn.velrelor.union.module.newsCentre.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.NewsCentreMsgNumBean;
import cn.velrelor.union.bean.NewsCentreSystemMsgBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.newsCentre.mvp.NewsCentreListPresenter;
import cn.velrelor.union.module.newsCentre.mvp.NewsCentreView;
import cn.velrelor.union.module.newsCentre.ui.adapter.NewsCentreSystemMsgAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsCentreMsgFragment extends BaseRecyclerFragment implements NewsCentreView<NewsCentreSystemMsgBean> {

    @Inject
    NewsCentreListPresenter presenter;
    NewsCentreSystemMsgAdapter adapter;
    List<NewsCentreSystemMsgBean> dataList;
    @BindView(R.id.news_centre_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindDimen(R.dimen.news_centre_recyclerView_padding)
    int rcv_padding;
    private boolean isViewCreated;
    private boolean hasLoaded;

    // Loads only once, after the view exists and the page is visible
    private void loadDataIfReady() {
        // This follows the same once-only rule as the comment page, so onSystemMsgTabShown fires
        // only with that first visible load, not on later visits.
        if (getUserVisibleHint() && !hasLoaded && isViewCreated) {
            hasLoaded = true;
            refreshData();
            presenter.onSystemMsgTabShown();
        }
    }


    public static NewsCentreMsgFragment getInstance() {
        return new NewsCentreMsgFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_news_centre;
    }

    @Override
    public void onReplySuccess() {

    }

    void initRecyclerView() {
        dataList = new ArrayList<>();
        adapter = new NewsCentreSystemMsgAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setPadding(0, rcv_padding, 0, 0);
        adapter.setData(dataList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onReplyFailure() {

    }

    void refreshData() {
        // Same null guard as the comment page; the load is requested either way.
        if (mSwipeRefreshLayout != null && mRecyclerView != null) {
            mSwipeRefreshLayout.removeView(mRecyclerView);
            mSwipeRefreshLayout.addView(mRecyclerView);
        }
        loadData(true);
    }

    @Override
    public void updateRedPoints(NewsCentreMsgNumBean bean) {
    }

    @Override
    public void onDataLoaded(List<NewsCentreSystemMsgBean> list, boolean isRefresh) {
        stopRefresh(mSwipeRefreshLayout);
        adapter.updateData(isRefresh, list);
        onDataLoaded(list);
        // An empty result shows the empty state.
        if (EmptyUtil.isEmpty(adapter.getData())) {
            showEmpty();
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Every load, whether a refresh or not, goes through loadSystemMsgs with the flag passed
        // in.
        presenter.loadSystemMsgs(isRefresh);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isViewCreated = true;
        InjectHelper.getComponent(this).inject(this);
        initRecyclerView();
        initRefresh(mSwipeRefreshLayout, mRecyclerView);
        // Unlike the comment page, initPaginate is not called here.
        initVaryView(mSwipeRefreshLayout);
        showNetworkError();
        loadDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a true hint can trigger the first load; a false one leaves hasLoaded unchanged.
        if (isVisibleToUser) {
            loadDataIfReady();
        }
    }
}
