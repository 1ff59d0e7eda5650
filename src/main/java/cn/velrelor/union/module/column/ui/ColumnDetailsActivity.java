/*
 * Shows a column's detail page: a header view above a paged list of posts, with a toolbar whose
 * icons, title and background change as the list scrolls. afterPostCreate injects the presenter
 * and adapter, wraps the adapter with the header, sets up paging and requests the first page. The
 * presenter answers through showColumnDetails, which fills the header, title and adapter and
 * updates paging state via handleListResult. Sort choices and like events from the event bus feed
 * back into loadData and the adapter. The launching intent must carry the column id under the
 * extra key read in loadData.
 */
package cn.velrelor.union.module.column.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ColumnsDetailsBean;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.helper.SmoothLinearLayoutManager;
import cn.velrelor.union.module.column.adapter.ColumnsDetailAdapter;
import cn.velrelor.union.module.column.mvp.ColumnDetailsPresenter;
import cn.velrelor.union.module.column.mvp.ColumnDetailsView;
import cn.velrelor.union.widget.SortPopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 栏目详情
 */
public class ColumnDetailsActivity extends BaseRecyclerEventActivity implements ColumnDetailsView {

    @Inject ColumnDetailsPresenter presenter;

    @Inject ColumnsDetailAdapter adapter;

    @BindView(R.id.refresh_layout) CustomSwipeToRefreshView refreshLayout;

    @BindView(R.id.rv_list) RecyclerView rvList;

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_sort) ImageView ivSort;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.iv_share) ImageView ivShare;
    @BindView(R.id.toolbar_rl) RelativeLayout toobar_rl;//沉浸式状态栏处理
    @BindView(R.id.toolbar) Toolbar appBar;
    /**
     * Created in afterPostCreate; onMenuClick and showColumnDetails rely on it existing, and its
     * info stays null until setData receives non-null channel info.
     */
    private ColumnsDetailsHeaderView headerView;

    /**
     * 给icon着色
     *
     * @param colorId 颜色id
     * @return 颜色后的图标
     */
    private Drawable tintBackIcon(int colorId) {
        // Called twice from afterPostCreate, once with black and once with white; mutate gives
        // each loaded icon its own state so one tint does not leak into the other through shared
        // resource state.
        Drawable mToolbarHeadIcon = getResources().getDrawable(R.mipmap.icon_back);
        // The wrapped icon is null-checked before tinting.
        Drawable wrappedIcon = DrawableCompat.wrap(mToolbarHeadIcon);
        if (wrappedIcon != null) {
            mToolbarHeadIcon.mutate();
            DrawableCompat.setTint(wrappedIcon, getResources().getColor(colorId));
        }
        return wrappedIcon;
    }

    @Override
    public boolean handleListResult(List<?> theData) {
        // Returns true when more pages may follow: an empty page sets reachedEnd and turns off
        // further loading. Before setupPaginate has created the paginator it returns false and
        // changes nothing.
        if (paginator == null) {
            return false;
        }
        reachedEnd = EmptyUtil.isEmpty(theData);
        paginator.setHasMoreDataToLoad(!EmptyUtil.isEmpty(theData));
        return !reachedEnd;
    }

    @Override public void loadData(boolean isPullRefresh) {
        // The column id comes only from the launching intent; isPullRefresh is passed on
        // unchanged.
        presenter.loadColumnDetails(getIntent().getStringExtra("rec.ui.activity.categar.ColumnsDetailActivity.id"), isPullRefresh);
    }

    @OnClick(R.id.iv_back)
    void back(View v) {
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPostLike(PostLikeEvent event) {
        // Posts are matched by id; only the first match gets the new like state and is redrawn,
        // then the loop stops.
        List<Post> posts = adapter.getData();
        for (Post post : posts) {
            if (!post.getId().equals(event.getId())) {
                continue;
            }
            post.setLiked(event.isLiked());
            adapter.notifyItemChanged(adapter.getData().indexOf(post));
            // Passes the whole adapter list, not the last page, so a non-empty list clears
            // reachedEnd and re-enables loading more.
            handleListResult(adapter.getData());
            break;
        }
    }

    @Override
    public void onMenuClick(View v){
        // Shares whatever channel info the header last received, together with the page label and
        // the current title text.
        ColumnsDetailsBean.ChannelInfoBean bean = headerView.getInfo();
        ShareManager.getInstance().share(this, bean, "栏目详情页",tvTitle.getText().toString(),new ShareCallback() {
            @Override
            public void onSuccess(String platform, int stCode) {

            }
        });
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override protected void onResume() {
        super.onResume();

    }

    @Override public void showColumnDetails(boolean isPullRefresh, ColumnsDetailsBean data) {
        // Pull-to-refresh is switched off after every result; only sort turns it on, so the
        // spinner shows just while a re-sort is loading.
        refreshLayout.setEnabled(false);
        refreshLayout.setRefreshing(false);
        // Header, title and adapter column name update only when channel info is present; the post
        // list is applied and paging state updated either way.
        if (data.getChannel_info()!=null) {
            tvTitle.setText(data.getChannel_info().getName());
            headerView.setData(data.getChannel_info());
            adapter.setColumnName(data.getChannel_info().getName());
        }
        adapter.updateData(isPullRefresh, data.getPost_list());
        handleListResult(data.getPost_list());
    }

    @Override public void initStatusBar() {
        StatusBarUtils.setTranslucent(this,
                50, null);
    }

    @OnClick(R.id.iv_sort)
    void sort(View v) {
        // Picking the sort already in use does nothing. Otherwise the list jumps to the top if it
        // has rows, the spinner shows, and after 800 ms the new sort is stored and the first page
        // reloaded.
        SortPopupWindow.create(this, sortType -> {
            if(presenter.getSort()==sortType){
                return;
            }
            if (!EmptyUtil.isEmpty(adapter.getData())) {
                RecyclerViewHelper.scrollToTop(rvList);
            }
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(true);
            // The sort is stored only inside this delayed task, so presenter.getSort still reports
            // the old value during the 800 ms wait.
            refreshLayout.postDelayed(() -> {
                presenter.setSort(sortType);
                loadData(true);
            }, 800);
        }, presenter.getSort()).show(v);
    }

    @Override public int getLayout() {
        return R.layout.activity_columns_detail;
    }

    @Override public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first, since every later step uses presenter or adapter.
        InjectHelper.getComponent(this).inject(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (toobar_rl != null) {
                // The status bar is made translucent in initStatusBar, so the toolbar container is
                // pushed down by the status bar height to keep its icons clear of it.
                toobar_rl.setPadding(0, StatusBarUtils.getStatusBarHeight(this),
                        0, 0);
                toobar_rl.requestLayout();
            }
        }
        rvList.setPadding(0,0,0, ScreenUtil.dp2px(this, 15));
        LinearLayoutManager layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // The wrapper puts the header in the list; both scroll listeners below treat adapter
        // position 0 as that header.
        RcvAdapterWrapper wrapper = new RcvAdapterWrapper(adapter, rvList.getLayoutManager());
        headerView = new ColumnsDetailsHeaderView(this);
        headerView.setPresenter(presenter);
        wrapper.setHeaderView(headerView);
        rvList.setAdapter(wrapper);
        initVaryView(rvList);
        restoreVaryView();
        setupPaginate(rvList);
        loadData(true);

        // Pull-to-refresh stays disabled from the start; sort is the only place that enables it.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setProgressViewEndTarget(true, ScreenUtil.dp2px(this, 70));
        // The title starts hidden; the first scroll listener fades it in once the header is half
        // scrolled away.
        tvTitle.setAlpha(0);
        ivShare.setVisibility(AppConfig.shareEnabled?View.VISIBLE:View.GONE);
        Drawable mHeadIcon = tintBackIcon(R.color.black);
        Drawable mWhiteHeadIcon = tintBackIcon(R.color.white);
        // 随滚动切换标题栏图标与标题透明度
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Distance in pixels that the first visible row's top sits above the list's top
                // edge.
                int scrolldy = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition()).getTop();
                scrolldy = Math.abs(scrolldy);
                // Scroll range of the header: its image height, 400/750 of screen width, minus the
                // toolbar height. Example: width 1080 gives 576; with a 168 px toolbar headHeight
                // is 408.
                int headHeight = (int) (ScreenUtil.getScreenWidth(ColumnDetailsActivity.this) * 400 / 750f) - appBar.getHeight();
                if (layoutManager.findFirstVisibleItemPosition() == 0 && scrolldy <= headHeight) {
                    // Fraction of the header scrolled away, 0 to 1. Example: 204 of 408 gives 0.5,
                    // which switches to black icons with title alpha 0.5; below 0.5 white icons
                    // sit over the image and the title is hidden.
                    float f = scrolldy * 1.0f / headHeight;
                    if (f < 0.5) {
                        tvTitle.setAlpha(0);
                        ivSort.setImageResource(R.mipmap.iv_white_sort);
                        ivShare.setImageResource(R.mipmap.iv_white_share);
                        ivBack.setImageDrawable(mWhiteHeadIcon);
                    } else {
                        ivSort.setImageResource(R.mipmap.iv_black_sort);
                        ivShare.setImageResource(R.mipmap.iv_cart_share);
                        ivBack.setImageDrawable(mHeadIcon);
                        tvTitle.setAlpha(f);
                    }
                } else {
                    // Once past the header, or on any later row, the toolbar always shows black
                    // icons and a fully opaque title.
                    ivSort.setImageResource(R.mipmap.iv_black_sort);
                    ivShare.setImageResource(R.mipmap.iv_cart_share);
                    ivBack.setImageDrawable(mHeadIcon);
                    tvTitle.setAlpha(1);
                }
            }
        });
        // 随滚动改变标题栏背景透明度
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int headHeight = (int) (ScreenUtil.getScreenWidth(ColumnDetailsActivity.this) * 400 / 750f) - appBar.getHeight();
                int scrolldy = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition()).getTop();
                scrolldy = Math.abs(scrolldy);
                if (layoutManager.findFirstVisibleItemPosition() == 0 && scrolldy <= headHeight) {
                    float f = scrolldy * 1.0f / headHeight;
                    // Background alpha follows the same fraction, snapped to 0 below 0.15.
                    // Example: f 0.1 gives 0, f 0.5 gives 127; past the header it is 255.
                    int alphaF = (int) (255 * f);
                    if (f < 0.15) {
                        alphaF = 0;
                    }
                    appBar.setBackgroundColor(Color.argb(alphaF, 253, 210, 60));
                } else {
                    appBar.setBackgroundColor(Color.argb(255, 253, 210, 60));
                }
            }
        });
        // The share tap is reported to the analytics agent before running the same share flow as
        // onMenuClick.
        ivShare.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onMenuClick(v);
        });
    }
}
