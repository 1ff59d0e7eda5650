/*
 * Lists a channel's posts with pull-to-refresh and paging, taking the channel id and title from
 * the launching intent. afterPostCreate injects the adapter and presenter, wires the list and asks
 * the presenter for the first page. The presenter answers through showChannelList, which updates
 * the adapter and the paginator. Like events from the event bus go to the presenter and are also
 * applied to the matching item in place, so the list shows the new state without a reload.
 */
package cn.velrelor.union.module.channel.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.channel.ChannelItem;
import cn.velrelor.union.bean.channel.ChannelList;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.channel.mvp.ChannelPresenter;
import cn.velrelor.union.module.channel.mvp.ChannelView;
import cn.velrelor.union.module.channel.ui.adapter.ChannelAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelActivity extends BaseRecyclerEventActivity implements ChannelView{

    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @Inject
    ChannelAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_channel;
    }

    @Inject
    ChannelPresenter presenter;

    @Override
    public void afterPostCreate(Bundle bundle) {
        // Injection must come first: the adapter and presenter are null until this call, and the
        // lines below use both.
        InjectHelper.getComponent(this).inject(this);

        initVaryView(refreshLayout);
        restoreVaryView();
        rlvList.setPadding(0, ScreenUtil.dp2px(this,10),0,0);
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(adapter);
        setupRefreshLayout(refreshLayout, rlvList);
        setupPaginate(rlvList);
        setupToolbar(getIntent().getStringExtra("channel_name"));

        // true makes this first request a refresh, the same flag a pull-to-refresh passes to
        // loadData.
        loadData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void showChannelList(boolean refresh, ChannelList list) {
        // An empty refresh shows the empty state instead of an empty list.
        if (refresh && EmptyUtil.isEmpty(list.getChannel_info())) {
            showEmpty();
        }
        adapter.updateData(refresh, list.getChannel_info());
        stopRefresh();
        // The paginator stops asking for more pages when this page came back empty.
        handleListResult(list.getChannel_info());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPostLike(PostLikeEvent postLikeEvent) {
        presenter.likePost(postLikeEvent.isLiked(), postLikeEvent.getId());
        // Only the first post with a matching id is updated; the loop stops there.
        for (ChannelItem item : adapter.getData()) {
            // getPost and getId are called on each item checked, so every item needs a post with
            // an id.
            if (item.getPost().getId().equals(postLikeEvent.getId())) {
                item.getPost().setLiked(postLikeEvent.isLiked());
                adapter.notifyItemChanged(adapter.getData().indexOf(item));
                // Paging is rechecked against the whole adapter list, which is non-empty here, so
                // more pages stay enabled after a like.
                handleListResult(adapter.getData());
                break;
            }
        }

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadChannelList(pullToRefresh,getIntent().getStringExtra("channel_id"));
    }

    @Override
    public boolean handleListResult(List<?> result) {
        // Without a paginator there is nothing to update, and false is returned.
        if (paginator == null) return false;

        // An empty page marks the end. For example, a page of 20 items keeps loading enabled and
        // returns true, while an empty page disables it and returns false.
        reachedEnd = EmptyUtil.isEmpty(result);
        paginator.setHasMoreDataToLoad(!EmptyUtil.isEmpty(result));
        return !reachedEnd;
    }
}
