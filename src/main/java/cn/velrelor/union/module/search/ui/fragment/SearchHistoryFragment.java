/*
 * Shows the search landing screen: the user's history keywords, guessed keywords and a hot-trend
 * list, each filled when SearchArticlePresenter calls back through SearchArticleView. initData
 * injects the presenter and fires three requests, and onResume repeats them; showHistory,
 * showGuessSearch and showHotSearchTrend then build the views. History and guess keywords are
 * placed in flow layouts that are cut down to two or four lines after a layout pass, and history
 * gets an expand/collapse toggle. A static isDeleteMode flag makes a history tap delete the entry
 * instead of opening a search result, and the seven source strings are forwarded to every result
 * page opened.
 */
package cn.velrelor.union.module.search.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.SearchItemBean;
import cn.velrelor.union.bean.search.HisListItemBean;
import cn.velrelor.union.bean.search.HotSearchBean;
import cn.velrelor.union.bean.search.HotSearchListBean;
import cn.velrelor.union.bean.search.NewSearchTrend;
import cn.velrelor.union.bean.search.SearchTrendBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.search.mvp.SearchArticlePresenter;
import cn.velrelor.union.module.search.mvp.SearchArticleView;
import cn.velrelor.union.module.search.ui.SearchActivity;
import cn.velrelor.union.module.search.ui.adapter.HotSearchListAdapter;
import cn.velrelor.union.module.search.ui.adapter.NewSearchTrendAdapter;
import cn.velrelor.union.module.search.ui.adapter.SearchHistoryKeywordAdapter;
import cn.velrelor.union.widget.flowLayout.ZFlowLayout;
import cn.velrelor.union.widget.flowLayout.ZGuessSearchFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史记录列表
 */
public class SearchHistoryFragment extends BaseRecyclerFragment implements SearchArticleView {
    @Inject
    SearchArticlePresenter presenter;

    @BindView(R.id.rlv_list)
    RecyclerView recyclerView;

    @BindView(R.id.search_host_tfl)
    ZFlowLayout mZl_search_history;
    @BindView(R.id.ll_history_title)
    LinearLayout historyTitle;
    @BindView(R.id.iv_clear_history)
    ImageView imgClearHistory;
    @BindView(R.id.search_history)
    TextView hisTitle;

    @BindView(R.id.rl_his_header)
    RelativeLayout rlHisheader;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;

    @BindView(R.id.tv_all_delete)
    TextView tvAllDelete;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @BindView(R.id.search_hot_list_title_txt)
    TextView guessSearchTitle;

    //猜你想搜流布局
    @BindView(R.id.search_guess)
    ZGuessSearchFlowLayout zFlowLayoutSearchGuess;

    @BindView(R.id.hot_search_title)
    TextView hotSearchTitle;

    HotSearchListAdapter hotSearchAdapter = new HotSearchListAdapter();
    NewSearchTrendAdapter newTrendAdapter = new NewSearchTrendAdapter();
    SearchHistoryKeywordAdapter keywordAdapter = new SearchHistoryKeywordAdapter();
    /**
     * Static, so it is shared by every instance of this fragment; onResume resets it to false, and
     * each history render reads it to decide whether chips show the delete icon, whether
     * collapsing happens and whether a tap deletes.
     */
    public static boolean isDeleteMode = false;
    /**
     * Holds the beans from the last non-empty showHistory; a chip's position looks up its id or
     * keyword here, which works because historyKeywords is built from this list in the same order.
     */
    private List<HisListItemBean> historyList = new ArrayList<>();
    private List<String> historyKeywords = new ArrayList<>();
    private List<String> guessKeywords = new ArrayList<>();
    private String sourcePage = "未定义";
    private String sourceModule = "未定义";
    private String sourceBlock = "未定义";
    private String sourcePosition = "未定义";
    private String sourceTag = "未定义";
    private String sourceExtra = "未定义";
    private String sourceExtraTwo = "未定义";
    /**
     * Set by renderHistory and reused by expandHistory and collapseHistory, so those two can only
     * run after a render has happened.
     */
    private LayoutInflater inflater;
    private List<View> historyViews = new ArrayList<>();
    private List<View> guessViews = new ArrayList<>();
    private List<NewSearchTrend> topTrends = null;

    /**
     * The seven values are passed unchanged to SearchNavigator.openSearchResult on every history
     * or guess tap; the no-argument constructor leaves "未定义" in each.
     */
    public SearchHistoryFragment(String sourcePage, String sourceModule, String sourceBlock, String sourcePosition, String sourceTag, String sourceExtra, String sourceExtraTwo) {
        this.sourcePage = sourcePage;
        this.sourceModule = sourceModule;
        this.sourceBlock = sourceBlock;
        this.sourcePosition = sourcePosition;
        this.sourceTag = sourceTag;
        this.sourceExtra = sourceExtra;
        this.sourceExtraTwo = sourceExtraTwo;
    }



    public SearchHistoryFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_history;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }

    /**
     * Only the hot-word request is repeated when the fragment is shown again; the null check
     * covers a call before initData has injected the presenter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (presenter != null) {
                presenter.getSearchHotWord();
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Resetting here means a returning user sees normal chips, since the next renderHistory
        // reads this flag.
        isDeleteMode = false;
        presenter.getSearchHotWord();
        presenter.getHotSearchResult();
        presenter.refreshUserInfo();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must come first: every presenter call below and in the lifecycle methods uses the
        // injected field.
        InjectHelper.getComponent(this).inject(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        hotSearchTitle.getPaint().setFakeBoldText(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(newTrendAdapter);
        keywordAdapter.setOnItemDeleteListener(position -> {
            presenter.getSearchHotWord();
            keywordAdapter.notifyDataSetChanged();
        });
        // Stays hidden until showHistory receives a non-empty list.
        mZl_search_history.setVisibility(View.GONE);
        initVaryView(recyclerView);
        presenter.getSearchHotWord();
        presenter.getHotSearchResult();
        presenter.refreshUserInfo();
    }


    /**
     * Rebuilds chips for the whole list and appends an open-state icon whose click calls
     * collapseHistory with the same count, so the two methods toggle each other.
     */
    private void expandHistory(final List<String> list, final int count) {
        historyViews.clear();
        for (int i = 0; i < list.size(); i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.view_search_history_hotword, mZl_search_history, false);
            //设置图标
            if (isDeleteMode) {
                Drawable drawableRight = getResources().getDrawable(R.mipmap.search_icon_delete);
                // setCompoundDrawables draws a drawable only within its bounds, so they are set to
                // its minimum size first.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                //在右侧添加图片
                tv.setCompoundDrawables(null, null, drawableRight, null);
            } else {
                tv.setCompoundDrawables(null, null, null, null);
            }
            tv.setText(list.get(i));
            historyViews.add(tv);
        }
        ImageView ic_pull_down = (ImageView) inflater.inflate(R.layout.item_search_history_img, mZl_search_history, false);
        ic_pull_down.setImageResource(R.mipmap.search_open);
        ic_pull_down.setOnClickListener(v -> {
            collapseHistory(list, count);
        });
        historyViews.add(ic_pull_down);
        mZl_search_history.setChildren(historyViews);
    }

    /**
     * Shows only the first count keywords plus a toggle icon that expands back to the full
     * historyKeywords; count must not exceed list.size(), or list.get throws.
     */
    private void collapseHistory(final List<String> list, final int count) {
        historyViews.clear();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.view_search_history_hotword, mZl_search_history, false);
            //设置图标
            if (isDeleteMode) {
                Drawable drawableRight = getResources().getDrawable(R.mipmap.search_icon_delete);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                //在右侧添加图片
                tv.setCompoundDrawables(null, null, drawableRight, null);
            } else {
                tv.setCompoundDrawables(null, null, null, null);
            }
            tv.setText(list.get(i));
            historyViews.add(tv);
        }
        ImageView ic_pull_down = (ImageView) inflater.inflate(R.layout.item_search_history_img, mZl_search_history, false);
        ic_pull_down.setImageResource(R.mipmap.search_close);
        ic_pull_down.setOnClickListener(v -> {
            expandHistory(historyKeywords, count);
        });
        historyViews.add(ic_pull_down);
        mZl_search_history.setChildren(historyViews);
        // The appended icon can itself push chips onto a third line, so after layout the check
        // runs again and retries with one fewer than the layout's current two-line count; for
        // example, if 7 chips fit in two lines but the icon wraps, the next pass shows 6.
        mZl_search_history.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mZl_search_history.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lineCount = mZl_search_history.getLineCount();
                int itemCount = mZl_search_history.getTwoLineViewCount();
                if (lineCount > 2) {
                    // 仍超过两行则少显示一个
                    collapseHistory(list, itemCount - 1);
                }
            }
        });
    }


    /**
     * Entry point for drawing history: creates the inflater, lays out every keyword, then after
     * layout collapses to the two-line count if more than two lines were needed.
     */
    private void renderHistory(final List<String> list) {
        inflater = LayoutInflater.from(getContext());
        historyViews.clear();
        for (int i = 0; i < list.size(); i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.view_search_history_hotword, mZl_search_history, false);
            //设置图标
            if (isDeleteMode) {
                Drawable drawableRight = getResources().getDrawable(R.mipmap.search_icon_delete);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                //在右侧添加图片
                tv.setCompoundDrawables(null, null, drawableRight, null);
            } else {
                tv.setCompoundDrawables(null, null, null, null);
            }
            tv.setText(list.get(i));
            historyViews.add(tv);
        }
        mZl_search_history.setChildren(historyViews);
        // 布局完成后超过两行则折叠
        mZl_search_history.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once because the listener would otherwise fire on every later layout
                // pass and collapse again.
                mZl_search_history.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lineCount = mZl_search_history.getLineCount();
                int itemCount = mZl_search_history.getTwoLineViewCount();
                // Collapsing is skipped in delete mode so every entry stays visible and can be
                // deleted.
                if (!isDeleteMode && lineCount > 2) {
                    collapseHistory(list, itemCount);
                }
            }
        });


        // position is the chip index; in delete mode it selects the id to delete, otherwise the
        // keyword to search, both taken from historyList.
        mZl_search_history.setOnTagClickListener((view, position) -> {
            if (isDeleteMode) {
                presenter.deleteHistory(String.valueOf(historyList.get(position).getId()));
            } else {
                //设置从搜索页面到搜索结果页面
                SearchNavigator.isFromSearchPage = true;
                SearchNavigator.openSearchResult(getContext(), System.currentTimeMillis(), historyList.get(position).getKeyword(), SearchActivity.searchType, "历史搜索", "", "搜索", sourcePage, sourceModule, sourceBlock, sourcePosition, sourceTag, sourceExtra, sourceExtraTwo);
            }
        });
    }

    /**
     * Same two-step pattern as history but with a four-line limit and no toggle: all guesses are
     * laid out, then showGuessItems redraws only the four-line count if more lines resulted.
     */
    private void setGuessSearchData(List<String> list) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        guessViews.clear();
        for (int i = 0; i < list.size(); i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.view_search_history_hotword, zFlowLayoutSearchGuess, false);
            //设置图标
            tv.setCompoundDrawables(null, null, null, null);
            tv.setText(list.get(i));
            guessViews.add(tv);
        }
        zFlowLayoutSearchGuess.setChildren(guessViews);
        // 布局完成后超过四行则只显示前四行
        zFlowLayoutSearchGuess.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                zFlowLayoutSearchGuess.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lineCount = zFlowLayoutSearchGuess.getLineCount();
                int itemCount = zFlowLayoutSearchGuess.getFourLineViewCount();
                if (lineCount > 4) {
                    showGuessItems(list, itemCount, inflater);
                }
            }
        });
        // Indexing list by position stays valid after truncation because showGuessItems keeps a
        // prefix of the same list; each tap clears AppConfig.fromHotList before opening the result
        // page.
        zFlowLayoutSearchGuess.setOnTagClickListener((view, position) -> {
            SearchNavigator.isFromSearchPage = true;
            AppConfig.fromHotList = false;
            SearchNavigator.openSearchResult(getContext(), System.currentTimeMillis(), list.get(position), SearchActivity.searchType, "热搜榜单", "", "搜索", sourcePage, sourceModule, sourceBlock, sourcePosition, sourceTag, sourceExtra, sourceExtraTwo);
        });
    }

    /**
     * Rebuilds the guess chips from the first itemCount entries using the inflater passed by
     * setGuessSearchData; itemCount must not exceed list.size().
     */
    private void showGuessItems(List<String> list, int itemCount, LayoutInflater inflater) {
        guessViews.clear();
        for (int i = 0; i < itemCount; i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.view_search_history_hotword, zFlowLayoutSearchGuess, false);
            //设置图标
            tv.setCompoundDrawables(null, null, null, null);
            tv.setText(list.get(i));
            guessViews.add(tv);
        }
        zFlowLayoutSearchGuess.setChildren(guessViews);
    }

    @Override
    public void showHistory(List list, String title) {
        // An empty list hides header and chips and returns early, so historyList and
        // historyKeywords keep their previous contents.
        if (EmptyUtil.isEmpty(list)) {
            mZl_search_history.setVisibility(View.GONE);
            rlHisheader.setVisibility(View.GONE);
            return;
        } else {
            // Keywords are cleared before rebuilding so repeated callbacks do not duplicate chips.
            historyKeywords.clear();
            historyList = list;
            rlHisheader.setVisibility(View.VISIBLE);
            mZl_search_history.setVisibility(View.VISIBLE);
        }
        hisTitle.getPaint().setFakeBoldText(true);
        tvComplete.getPaint().setFakeBoldText(true);
        hisTitle.setText(title);
        for (HisListItemBean bean : (List<HisListItemBean>) list) {
            historyKeywords.add(bean.getKeyword());
        }
        renderHistory(historyKeywords);
        // These listeners are replaced on each call. Entering delete mode swaps the trash icon for
        // the delete bar and re-renders so chips gain the delete icon and stay uncollapsed; the
        // complete button reverses both steps.
        imgClearHistory.setOnClickListener(view -> {
            rlDelete.setVisibility(View.VISIBLE);
            imgClearHistory.setVisibility(View.GONE);
            isDeleteMode = true;
            renderHistory(historyKeywords);
        });
        tvComplete.setOnClickListener(view -> {
            rlDelete.setVisibility(View.GONE);
            imgClearHistory.setVisibility(View.VISIBLE);
            isDeleteMode = false;
            renderHistory(historyKeywords);
        });
        tvAllDelete.setOnClickListener(view -> {
            presenter.deleteHistory("");
        });

    }


    @Override
    public void showGuessSearch(HotSearchBean bean) {
        // A null bean or empty result hides both title and flow layout; otherwise each result's
        // hot text becomes one guess keyword.
        if (!EmptyUtil.isNull(bean) && !EmptyUtil.isEmpty(bean.getResult())) {
            guessSearchTitle.getPaint().setFakeBoldText(true);
            guessSearchTitle.setVisibility(View.VISIBLE);
            zFlowLayoutSearchGuess.setVisibility(View.VISIBLE);
        } else {
            guessSearchTitle.setVisibility(View.GONE);
            zFlowLayoutSearchGuess.setVisibility(View.GONE);
            return;
        }
        guessKeywords.clear();
        for (HotSearchListBean bean1 : bean.getResult()) {
            guessKeywords.add(bean1.getHot());
        }
        setGuessSearchData(guessKeywords);

    }

    @Override
    public void showHotSearchTrend(SearchTrendBean bean) {
        // An empty result list hides only the title and leaves the adapter with whatever data it
        // held before.
        if (EmptyUtil.isEmpty(bean.getResultList())) {
            hotSearchTitle.setVisibility(View.GONE);
            return;
        } else {
            hotSearchTitle.setVisibility(View.VISIBLE);
        }
        // Collects the first three trends, or all of them when there are fewer than four; with 5
        // trends, i=0..2 are added and i=3 breaks, giving 3.
        topTrends = new ArrayList<>();
        try {
            for (int i = 0; i < bean.getResultList().size(); i++) {
                if (bean.getResultList().size() < 4) {
                    topTrends.add(bean.getResultList().get(i));
                    continue;
                }
                if (i != 3) {
                    topTrends.add(bean.getResultList().get(i));
                } else {
                    break;
                }
            }
            newTrendAdapter.setTopSize(topTrends.size());
            // The first trend carries the top group, itself included, and the other top entries
            // are then removed at index 1 so each appears once: with trends A..E, tops become
            // [A,B,C] and two removals leave [A,D,E].
            NewSearchTrend trend = bean.getResultList().get(0);
            trend.setTops(topTrends);
            if (bean.getResultList().size() > 1) {
                for (int i = 1; i < topTrends.size(); i++) {
                    bean.getResultList().remove(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        newTrendAdapter.setData(bean.getResultList());
    }


    @Override
    public void setServerData(List list) {

    }

    @Override
    public void loadData(boolean isReferesh) {

    }

    @Override
    public void onSearchItemsLoaded(SearchItemBean allSearchItem, SearchItemBean soldOutGoodsItem, SearchItemBean brokenGoodsItem) {

    }

}
