/*
 * Shows ProVideoListAdapter results in a two-column grid, with a ProVideoHeaderView bound from the
 * layout. afterPostCreate injects the adapter and presenter, builds the grid and wrapper, and runs
 * a first search with an empty keyword. Each ProVideoSearchEvent starts a new search with its
 * keywords. Every result arrives in showProVideos, which swaps the status view and replaces the
 * adapter's data.
 */
package cn.velrelor.union.module.homemodule.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import javax.inject.Inject;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.homechild.BusinessListBean;
import cn.velrelor.union.bean.homechild.HomeChildBean;
import cn.velrelor.union.bean.homechild.LiveDetailBean;
import cn.velrelor.union.bean.homechild.ProVideoListBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.event.ProVideoSearchEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.homemodule.adapter.ProVideoListAdapter;
import cn.velrelor.union.module.homemodule.mvp.HomePresenter;
import cn.velrelor.union.module.homemodule.mvp.HomeVideoView;
import cn.velrelor.union.module.homemodule.widget.ProVideoHeaderView;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductVideoActivtiy extends BaseEventActivity implements HomeVideoView {
    @BindView(R.id.rl_List)
    RecyclerView rlvList;
    @BindView(R.id.view_pro)
    ProVideoHeaderView viewPro;

    @Inject
    ProVideoListAdapter adapter;
    @Inject
    HomePresenter presenter;
    private RcvAdapterWrapper wrapper;
    private SpacesItemDecoration spacesDecoration;
    private String title;
    /**
     * Set to the empty string in afterPostCreate and used only for the first search; later
     * searches take their keywords from events.
     */
    private String keyword;

    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;

    private void setupGridLayout() {
        // Two columns; the decoration below is also created with 2, so change both together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rlvList.setLayoutManager(gridLayoutManager);
        // dp2px turns 10 dp into pixels for the screen density, for example 20 px at a density of
        // 2.0.
        spacesDecoration = SpacesItemDecoration.create(
                ScreenUtil.dp2px(this, 10.0F),
                ScreenUtil.dp2px(this, 10.0F),
                2);
        rlvList.addItemDecoration(spacesDecoration);
    }

    @Override
    public int getLayout() {
        return R.layout.act_pro_video;
    }

    @Override
    public void showHomeChild(boolean isRefresh, HomeChildBean bean) {

    }

    @Override
    public void showLiveProducts(LiveProductListBean bean) {

    }

    @Override
    public void showProVideos(ProVideoListBean bean) {
        // An empty result shows the empty state but still clears the adapter; results put the list back.
        if (EmptyUtil.isEmpty(bean.getList())) {
            showEmpty();
        } else {
            restoreVaryView();
        }
        adapter.setData(bean.getList());
    }

    @Override
    public void showBusinessList(BusinessListBean bean) {

    }

    @Override
    public void showLiveDetail(LiveDetailBean bean) {

    }


    @Override
    public void showError(Throwable throwable) {
        // Every failure shows the same fixed server-error text instead of the throwable's message,
        // and leaves the grid and status view unchanged.
        ToastUtil.show("服务器错误");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchProVideoEvent(ProVideoSearchEvent event) {
        // Each event runs a fresh search with its keywords, and the results replace the grid
        // through showProVideos.
        presenter.searchProVideos(event.getKeywords());
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        title = getIntent().getStringExtra("pro_video_title");
        setupToolbar(title);
        // initVaryView has to run before any result arrives, since showProVideos calls showEmpty
        // or restoreVaryView.
        initVaryView(rlvList);
        setupGridLayout();
        keyword = "";
        // The wrapper is built after setupGridLayout, so it is given the grid layout manager and
        // not a null one.
        wrapper = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
        rlvList.setAdapter(wrapper);
        // The first search uses the empty keyword; its result reaches showProVideos like any later
        // search.
        presenter.searchProVideos(keyword);
    }

}
