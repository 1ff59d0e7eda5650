/*
 * Shows a paged list of home child items for one category chosen by intent extras. afterPostCreate
 * injects the presenter and adapter and sets up the toolbar, status view, list and pagination. It
 * then calls loadData(true), which sends the refresh flag and category id to the presenter.
 * Replies arrive in showHomeChild, which passes the items to the adapter and to handleListResult;
 * failures go to showError.
 */
package cn.velrelor.union.module.homemodule.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.homechild.BusinessListBean;
import cn.velrelor.union.bean.homechild.HomeChildBean;
import cn.velrelor.union.bean.homechild.LiveDetailBean;
import cn.velrelor.union.bean.homechild.ProVideoListBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.homemodule.adapter.HomeJumpAdapter;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import cn.velrelor.union.module.homemodule.mvp.HomeVideoView;
import cn.velrelor.union.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChildPagerActivtiy extends BaseRecyclerEventActivity implements HomeVideoView {
    @BindView(R.id.rl_List)
    RecyclerView rlList;


    @Inject
    HomePresenter presenter;
    @Inject
    HomeJumpAdapter adapter;
    private String title;
    /**
     * Read once from the intent in afterPostCreate and sent with every load; 0 when the extra is
     * missing.
     */
    private int categoryId;
    private RcvAdapterWrapper wrapper;


    @Override
    public void loadData(boolean isRefresh) {
        presenter.getHomeChildData(isRefresh, categoryId);
    }

    public void setupRecyclerView() {
        // The decoration gives every item zero offsets on all sides, so rows sit flush against
        // each other.
        rlList.addItemDecoration(new ZeroOffsetDecoration());
        rlList.setLayoutManager(new LinearLayoutManager(this));
        // The wrapper takes the list's layout manager, so it is built only after setLayoutManager.
        wrapper = new RcvAdapterWrapper(adapter, rlList.getLayoutManager());
        rlList.setAdapter(wrapper);
    }

    private class ZeroOffsetDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // All four sides are set to 0 whatever the position, so no item gets extra spacing.
            outRect.top = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;

            int position = parent.getChildLayoutPosition(view);

        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Stops the refresh indicator before the toast, so a failed load does not leave it
        // running.
        stopRefresh();
        ToastUtil.show(throwable.getMessage());
    }

    @Override
    public void showHomeChild(boolean isRefresh, HomeChildBean bean) {

        stopRefresh();
        // Only an empty refresh switches to the loading state; an empty later page leaves the
        // shown list in place. In both cases the data still goes to the adapter and to
        // handleListResult.
        if (isRefresh && EmptyUtil.isEmpty(bean.getData())) {
            showLoading();
        }

        adapter.updateData(isRefresh, bean.getData());
        handleListResult(bean.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductNotifyEvent(ProductNotifyEvent event) {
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

    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);

        title = getIntent().getStringExtra("cn.velrelor.union.module.home_child_page_title");
        // Falls back to 0 when the intent has no category id.
        categoryId = getIntent().getIntExtra("cn.velrelor.union.module.home_child_page_id", 0);
        setupToolbar(title);
        // The status view, list and pagination are all prepared, and restoreVaryView puts the list
        // back, before the first load is requested.
        initVaryView(rlList);
        setupRecyclerView();
        setupPaginate(rlList);
        restoreVaryView();
        loadData(true);
    }

    @Override
    public int getLayout() {
        return R.layout.act_home_child;
    }
}
