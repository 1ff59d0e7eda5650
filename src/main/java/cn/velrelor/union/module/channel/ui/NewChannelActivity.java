/*
 * Lists a channel's posts in a one-column list or a two-column grid, chosen by an integer intent
 * extra, with pull-to-refresh and paging driven by ChannelPresenter. afterPostCreate injects
 * dependencies, reads the channel type and the entry-source labels from the intent, sets up the
 * adapter and layout for the chosen style, then requests the first page. Results come back through
 * showChannelList, which updates the adapter and paginator the same way ChannelActivity does.
 */
package cn.velrelor.union.module.channel.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.channel.ChannelList;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.channel.mvp.ChannelPresenter;
import cn.velrelor.union.module.channel.mvp.ChannelView;
import cn.velrelor.union.module.channel.ui.adapter.NewChannelAdapter;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewChannelActivity extends BaseRecyclerEventActivity implements ChannelView{

    /**
     * Pixel sizes used as the grid's padding; the linear style does not use them.
     */
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;

    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;

    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;

    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @Inject
    NewChannelAdapter adapter;

    /**
     * 1 selects the linear list. Any other value selects the two-column grid, including the
     * default 0 when the extra is missing.
     */
    private int channelType;

    @Override
    public int getLayout() {
        return R.layout.activity_channel;
    }


    @Inject
    ChannelPresenter presenter;

    private SpacesItemDecoration spacesItemDecoration;

    /**
     * Each entry-source label starts as the fallback text and is replaced in afterPostCreate when
     * the intent carries a non-empty value; both setup methods pass the labels on to the adapter.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";

    /**
     * Sets the adapter to style 1 and lays the list out in two columns with 10dp spacing and the
     * bound padding. The adapter must already be injected and the labels read, because both are
     * used here.
     */
    private void setupGridLayout() {
        adapter.setShowStyle(1);
        adapter.setEnterSource(enterSource);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourceType(enterSourceType);
        adapter.setReferrerPage("文章列表");
        adapter.setReferrerPageName("文章列表");
        adapter.setReferrerPageType("文章列表");
        // The 2 columns given to the spacing must match the span count of the GridLayoutManager
        // below.
        spacesItemDecoration = SpacesItemDecoration.create(ScreenUtil.dp2px(this, 10), ScreenUtil.dp2px(this, 10), 2);
        rlvList.setPadding(rcv_padding_left_right,rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rlvList.setLayoutManager(layoutManager);
        rlvList.addItemDecoration(spacesItemDecoration);
    }

    /**
     * Sets style 0 with a single column and only a 10dp top padding, and passes the same source
     * and referrer labels as the grid setup.
     */
    private void setupLinearLayout() {
        rlvList.setPadding(0, ScreenUtil.dp2px(this,10),0,0);
        adapter.setShowStyle(0);
        adapter.setEnterSource(enterSource);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourceType(enterSourceType);
        adapter.setReferrerPage("文章列表");
        adapter.setReferrerPageName("文章列表");
        adapter.setReferrerPageType("文章列表");
        rlvList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void afterPostCreate(Bundle bundle) {
        // Injection comes before everything else, because the adapter and presenter are used
        // below.
        InjectHelper.getComponent(this).inject(this);
        initVaryView(refreshLayout);

        // Read before the layout is chosen; a missing extra gives 0, so the grid is used.
        channelType = getIntent().getIntExtra("channel_type",0);
        // Each label keeps the fallback text when EmptyUtil finds the extra empty; otherwise the
        // extra is read again and used.
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源")) ? "未定义" : getIntent().getStringExtra("进入来源");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? "未定义" : getIntent().getStringExtra("进入来源页面id");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "未定义" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "未定义" : getIntent().getStringExtra("进入来源类型");
        if (!EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID"))) {
            String preReferrerPageId = getIntent().getStringExtra("上级页面ID");
        }

        if (!EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称"))) {
            String preChannelName = getIntent().getStringExtra("上级页面名称");
        }

        if (!EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型"))) {
            String preChannelType = getIntent().getStringExtra("上级页面类型");

        }

        restoreVaryView();

        // The style and labels are set here, before setAdapter below, so the adapter is attached
        // already configured.
        if (channelType == 1) {
            setupLinearLayout();
        } else {
            setupGridLayout();
        }

        rlvList.setAdapter(adapter);
        setupRefreshLayout(refreshLayout, rlvList);
        setupPaginate(rlvList);
        setupToolbar(getIntent().getStringExtra("channel_name"));
        // Starts the first request as a refresh, using the channel id extra.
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
        // An empty first page shows the empty state.
        if (refresh && EmptyUtil.isEmpty(list.getChannel_info())) {
            showEmpty();
        }
        adapter.updateData(refresh, list.getChannel_info());
        stopRefresh();
        // Paging is disabled when this page is empty.
        handleListResult(list.getChannel_info());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPostLike(PostLikeEvent postLikeEvent) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Each call reads the channel id from the intent again, for the first page as well as for
        // later pages and refreshes.
        presenter.loadChannelList(pullToRefresh,getIntent().getStringExtra("channel_id"));
    }

    @Override
    public boolean handleListResult(List<?> result) {
        // Returns false when there is no paginator. Otherwise an empty page sets reachedEnd and
        // returns false, while a page with items keeps paging on and returns true.
        if (paginator == null) return false;
        reachedEnd = EmptyUtil.isEmpty(result);
        paginator.setHasMoreDataToLoad(!EmptyUtil.isEmpty(result));
        return !reachedEnd;
    }
}
