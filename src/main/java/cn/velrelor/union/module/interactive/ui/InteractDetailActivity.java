/*
 * Shows one interaction topic above its replies. loadData asks the presenter for the detail of the
 * id passed in the intent, and the presenter answers through showInteractions. On a refresh, the
 * first returned item is taken out of the page and drawn into a header view above the adapter
 * rows. That item is also kept as headerItem, so the reply button can check its review status
 * before it opens the reply screen. A reply-posted event clears the adapter and reloads from a
 * refresh, and afterPostCreate must inject and build the wrapper before its first loadData call.
 */
package cn.velrelor.union.module.interactive.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.interact.InteractBean;
import cn.velrelor.union.event.InteractRefreshEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.interactive.InteractNavigator;
import cn.velrelor.union.module.interactive.adapter.InteractDetailAdapter;
import cn.velrelor.union.module.interactive.adapter.item.InteractItem;
import cn.velrelor.union.module.interactive.mvp.InteractDetailPresenter;
import cn.velrelor.union.module.interactive.mvp.InteractView;
import cn.velrelor.union.module.interactive.widget.GridImageRecyclerView;
import cn.velrelor.union.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InteractDetailActivity extends BaseRecyclerEventActivity implements InteractView {
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;
    @BindView(R.id.tv_new_topic)
    TextView tvNewTopic;
    /**
     * Wraps the injected adapter so a header view can sit above the reply rows; it is built in
     * afterPostCreate and queried in showInteractions for its header count.
     */
    private RcvAdapterWrapper wrapper;
    @Inject
    InteractDetailAdapter adapter;
    @Inject
    InteractDetailPresenter presenter;

    /**
     * Topic shown in the header, taken from the first item of the latest refreshed page; it stays
     * null until that page arrives, and clickNewTopic ignores clicks until then.
     */
    private InteractBean.InteractionBean headerItem;

    @Override
    public int getLayout() {
        return R.layout.act_interact_detail;
    }

    @Override
    public void showInteractions(boolean isRefresh, InteractBean data) {
        // An empty refreshed page returns here, before the header step, so the get(0) below never
        // runs on an empty list.
        if (isRefresh && data.getData_info().size() == 0) {
            showLoading();
            return;
        }

        // Each item's photo URL strings are parsed into a fresh Uri list, which the header grid
        // and the adapter rows read; an item with three URLs gets a three-element list.
        for (InteractBean.InteractionBean interactionBean : data.getData_info()) {
            List<Uri> mList = new ArrayList<>();
            for (String s : interactionBean.getPhoto_list()) {
                mList.add(Uri.parse(s));
            }
            interactionBean.setPhotos(mList);
        }
        if (isRefresh) {
            // On refresh the first item is the topic itself, so it moves to the header and is
            // removed from the page; a refreshed page of five items yields one header and four
            // reply rows.
            headerItem = data.getData_info().get(0);
            data.getData_info().remove(0);
            // The header is inflated and filled only when the wrapper has none yet, so later
            // refreshes do not stack a second header on top of the first.
            if (wrapper.getHeaderCount() <= 0) {
                View head = LayoutInflater.from(this).inflate(R.layout.view_interact_detail_header, null, false);
                wrapper.setHeaderView(head);
                ImageView ivStatus = head.findViewById(R.id.iv_status);
                TextView tvFrom = head.findViewById(R.id.tv_from);
                TextView tvTime = head.findViewById(R.id.tv_time);
                TextView tvContent = head.findViewById(R.id.tv_content);
                GridImageRecyclerView rvImg = head.findViewById(R.id.rv_img);
                rvImg.setEditMode(false);
                tvContent.setText(headerItem.getContent());
                rvImg.setImageList(headerItem.getPhotos());
                tvFrom.setText(headerItem.getPublisher());
                tvTime.setText(headerItem.getCreated_time());
                // NONE hides the status icon; otherwise PASSED shows the checked icon, WAITING the
                // checking icon, and any other status the failed icon.
                if (headerItem.getStatus() == InteractItem.STATUS.NONE.getStatus()) {
                    ivStatus.setVisibility(View.GONE);
                } else {
                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(headerItem.getStatus() == InteractItem.STATUS.PASSED.getStatus() ? R.drawable.icon_checked :
                            (headerItem.getStatus() == InteractItem.STATUS.WAITING.getStatus() ? R.drawable.icon_checking : R.drawable.icon_check_failed));
                }
            }
        }

        // The adapter receives the page after the header item has been removed, together with the
        // refresh flag.
        adapter.updateData(isRefresh, data.getData_info());
        refreshLayout.setRefreshing(false);
        handleListResult(data.getData_info());
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The topic id comes from the intent extra, and 0 is sent when the extra is absent.
        presenter.loadDetail(isRefresh, getIntent().getIntExtra("interactive.ui.InteractDetailActivity_id", 0));
    }

    @OnClick(R.id.tv_new_topic)
    void clickNewTopic() {
        // A reply is opened only for a PASSED or NONE topic, keyed by its details id as a string;
        // any other status shows a toast instead.
        if (headerItem != null) {
            if (headerItem.getStatus() == InteractItem.STATUS.PASSED.getStatus()
                    || headerItem.getStatus() == InteractItem.STATUS.NONE.getStatus()) {
                InteractNavigator.openReply(this, String.valueOf(headerItem.getDetails_id()));
            } else {
                ToastUtil.show("话题暂未通过审核，请稍后回复");
            }
        }

    }

    @Override
    public void showError(Throwable error) {
        // After the base handling and a toast with the error message, the screen closes, so a
        // failed load does not leave an empty detail page open.
        super.showError(error);
        ToastUtil.show(this, error.getMessage());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(InteractRefreshEvent event) {
        // type 2: a reply to a topic was posted
        if (event.getType() == 2) {
            // Old rows are cleared before the reload, so the refreshed topic and replies do not
            // mix with rows from the previous load.
            adapter.clearData();
            loadData(true);
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first: the adapter is null until then, and the wrapper built below
        // wraps that injected adapter.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("互动详情");
        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        wrapper = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
        rlvList.setAdapter(wrapper);
        setupPaginate(rlvList);
        setupRefreshLayout(refreshLayout, rlvList);
        initVaryView(refreshLayout);
        restoreVaryView();
        loadData(true);
    }
}
