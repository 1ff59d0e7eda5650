/*
 * Shows live detail entries in a vertical list under a toolbar titled from the intent.
 * afterPostCreate injects the presenter and adapter, prepares the status view and requests all
 * data. The reply arrives in showLiveDetail, which fills the adapter. The screen reuses the
 * act_business layout, which holds the RecyclerView with id rlv_list.
 */
package cn.velrelor.union.module.homemodule.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.homechild.BusinessListBean;
import cn.velrelor.union.bean.homechild.HomeChildBean;
import cn.velrelor.union.bean.homechild.LiveDetailBean;
import cn.velrelor.union.bean.homechild.ProVideoListBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.homemodule.adapter.LiveDetailAdapter;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import cn.velrelor.union.module.homemodule.mvp.HomeVideoView;
import cn.velrelor.union.util.ToastUtil;

public class LiveDetailActivity extends BaseActivity implements HomeVideoView {
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @Inject
    HomePresenter presenter;
    @Inject
    LiveDetailAdapter adapter;

    private String title;


    @Override
    public int getLayout() {
        return R.layout.act_business;
    }

    /**
     * Left empty, like the next three callbacks; only showLiveDetail changes this screen.
     */
    @Override
    public void showHomeChild(boolean isRefresh, HomeChildBean bean) {

    }

    @Override
    public void showLiveProducts(LiveProductListBean bean) {

    }

    @Override
    public void showProVideos(ProVideoListBean bean) {

    }

    @Override
    public void showBusinessList(BusinessListBean bean) {

    }

    @Override
    public void showLiveDetail(LiveDetailBean bean) {
        // Showing the empty state does not stop the empty list from being handed to the adapter.
        if (EmptyUtil.isEmpty(bean.getList())) {
            showEmpty();
        }
        // Each reply replaces the adapter's data with the new list.
        adapter.setData(bean.getList());
    }

    @Override
    public void showError(Throwable throwable) {
        // Only shows the message as a toast; the status view keeps whatever state it had.
        ToastUtil.show(throwable.getMessage());
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        initVaryView(rlvList);
        title = getIntent().getStringExtra("live_title");
        setupToolbar(title);
        // The request is sent before the list gets its layout manager and adapter; both are set
        // right after, in the same method.
        presenter.getAllData();
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(adapter);
    }
}
