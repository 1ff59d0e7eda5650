/*
 * Shows the posts of one topic in a pull-to-refresh, paginated vertical list. afterPostCreate
 * first injects TopicPresenter and TopicAdapter, then sets up the toolbar, list and refresh
 * layout, and finally triggers the first load. loadData asks the presenter for a topic, and the
 * presenter answers through showTopic, which fills the title and the adapter. Like events posted
 * on the event bus update matching rows in place. The share menu shares the presenter's
 * collection.
 */
package cn.velrelor.union.module.topic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.InjectHelper;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicActivity extends BaseRecyclerEventActivity implements TopicView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;

    @Inject
    TopicPresenter presenter;
    @Inject
    TopicAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_topic;
    }

    @Override
    public void loadData(boolean refresh) {
        // The topic id comes from an intent extra under this fixed key, so any caller that opens
        // this screen must put the id under the same key.
        presenter.loadTopic(refresh, getIntent().getStringExtra("cn.velrelor.union.module.topic.TopicManager.topicId"));
        if (!refresh) {
            // Tracking parameters, built but not sent anywhere
            HashMap<String, String> map = new HashMap<>();
            map.put("专题名称", tvTitle.getText().toString());
        }
    }

    @Override
    public void showTopic(boolean refresh, String topicName, List<Post> list) {
        tvTitle.setText(topicName);
        // Set before updateData so that rows created during this update receive the new title. The
        // adapter is passed the text as shown, not the raw argument.
        adapter.setTopicName(tvTitle.getText().toString());
        adapter.updateData(refresh, list);
        // Ends the refresh spinner for both refreshes and page loads.
        refreshLayout.setRefreshing(false);
        handleListResult(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPostLike(PostLikeEvent event) {
        // Scans the loaded posts for the event's id and stops at the first match, so only one row
        // is changed even if ids repeat.
        for (Post post : adapter.getData()) {
            if (post.getId().equals(event.getId())) {
                post.setLiked(event.isLiked());
                // indexOf finds the post again to get its adapter position, so that only that row
                // is rebound.
                adapter.notifyItemChanged(adapter.getData().indexOf(post));
                handleListResult(adapter.getData());
                break;
            }
        }
    }

    @Override
    public void onMenuClick(View view) {
        // Sharing does nothing until the presenter holds a non-empty collection, which means a tap
        // before the first load is ignored.
        if (EmptyUtil.isEmpty(presenter.getCollection())) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("专题名称", tvTitle.getText().toString());
        // The share callback's success handler is empty, so a completed share causes no change on
        // this screen.
        ShareManager.getInstance().share(this, presenter.getCollection(), "", "", new ShareCallback() {
            @Override
            public void onSuccess(String msg, int type) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Must run first, because presenter and adapter are null until it runs and every later
        // step uses them.
        InjectHelper.getComponent(this).inject(this);
        setupToolbarWithIcon("", R.mipmap.iv_cart_share);
        // The share icon is hidden entirely when sharing is switched off in AppConfig.
        toolbarIvMenu.setVisibility(AppConfig.shareEnabled ? View.VISIBLE : View.GONE);

        initVaryView(refreshLayout);
        restoreVaryView();

        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvList.setPadding(0, ScreenUtil.dp2px(this, 10.0F), 0, 0);
        rlvList.setAdapter(adapter);

        setupRefreshLayout(refreshLayout, rlvList);
        setupPaginate(rlvList);
        // true marks this as a refresh, so the first load goes through the same path as a
        // pull-to-refresh.
        loadData(true);
    }
}
