/*
 * Shows the list of interaction topics. loadData asks the presenter for a page, and
 * showInteractions turns each item's photo URLs into Uri lists and hands the page to the adapter.
 * Tapping a row opens that topic's detail screen, and the new-topic button opens the compose
 * screen. A new-topic event clears the list and reloads it from a refresh. Here the adapter is
 * built in afterPostCreate rather than injected; only the presenter comes from injection.
 */
package cn.velrelor.union.module.interactive.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.interact.InteractBean;
import cn.velrelor.union.event.InteractRefreshEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.interactive.InteractNavigator;
import cn.velrelor.union.module.interactive.adapter.InteractAdapter;
import cn.velrelor.union.module.interactive.mvp.InteractListPresenter;
import cn.velrelor.union.module.interactive.mvp.InteractView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InteractListActivity extends BaseRecyclerEventActivity implements InteractView {

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    /**
     * Built in afterPostCreate with a row-click callback, so it is null before that method runs.
     */
    private InteractAdapter adapter;

    @Inject
    InteractListPresenter presenter;

    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;
    @BindView(R.id.tv_new_topic)
    TextView tvNewTopic;


    @Override
    public void showInteractions(boolean isRefresh, InteractBean data) {

        // An empty refresh clears the old rows, stops the spinner and shows the empty state.
        if (isRefresh && data.getData_info().size() == 0) {
            adapter.updateData(true, data.getData_info());
            refreshLayout.setRefreshing(false);
            handleListResult(data.getData_info());
            showEmpty();
            return;
        }
        // A non-empty page switches back to the content view, replacing an empty state left by an
        // earlier empty refresh.
        showContent();

        // Each item's photo URL strings become a new Uri list on the same item; an item with two
        // URLs gets a two-element list.
        for (InteractBean.InteractionBean interactionBean : data.getData_info()) {
            List<Uri> mList = new ArrayList<>();
            for (String s : interactionBean.getPhoto_list()) {
                mList.add(Uri.parse(s));
            }
            interactionBean.setPhotos(mList);
        }
        // Every item of the page goes to the adapter, and nothing is split off as a header, unlike
        // on the detail screen.
        adapter.updateData(isRefresh, data.getData_info());

        refreshLayout.setRefreshing(false);
        handleListResult(data.getData_info());
    }

    @Override
    public int getLayout() {
        return R.layout.act_interact_list;
    }

    @Override
    public void loadData(boolean isRefresh) {
        presenter.loadList(isRefresh);
    }

    @OnClick(R.id.tv_new_topic)
    void click(View view) {
        InteractNavigator.openNewTopic(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(InteractRefreshEvent event) {
        // type 1: a new topic was posted
        if (event.getType() == 1) {
            // Old rows are cleared first, so the reloaded first page does not sit on top of
            // earlier pages.
            adapter.clearData();
            loadData(true);
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // The presenter is null until this injection runs, and loadData at the end of this method
        // depends on it.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("业务互动");
        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The row callback hands the clicked item straight to the navigator, which opens its
        // detail screen.
        adapter = new InteractAdapter((conversation -> {
            InteractNavigator.openDetail(this, conversation);
        }));
        rlvList.setAdapter(adapter);
        setupPaginate(rlvList);
        setupRefreshLayout(refreshLayout, rlvList);
        initVaryView(refreshLayout);
        restoreVaryView();
        loadData(true);
    }
}
