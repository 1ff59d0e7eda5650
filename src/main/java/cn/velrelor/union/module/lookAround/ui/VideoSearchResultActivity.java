/*
 * Shows video search results for a keyword in a two-column staggered grid, with pull-to-refresh,
 * automatic load-more, a suggestion list and an empty-result panel. afterPostCreate injects the
 * presenter and suggestion adapter, puts the keyword into the search box, builds the list and
 * refresh layout, then calls loadData(true). The presenter answers through showSearchResult,
 * showSuggest and updateLikeResult. requestId and hasNext carry paging state between requests: a
 * refresh clears requestId, and each response supplies the id and the more-pages flag used by the
 * next load-more. Typing asks for suggestions; picking a suggestion or the keyboard search action
 * runs a new search, and clearing the box closes the screen.
 */
package cn.velrelor.union.module.lookAround.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.search.SuggestBean;
import cn.velrelor.union.bean.search.SuggestListBean;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.SearchVideoResultBean;
import cn.velrelor.union.event.SearchKeywordEvent2;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.lookAround.mvp.VideoSearchPresenter;
import cn.velrelor.union.module.lookAround.mvp.VideoSearchView;
import cn.velrelor.union.module.lookAround.ui.adapter.LookAroundAdapter;
import cn.velrelor.union.module.lookAround.ui.adapter.VideoSuggestListAdapter;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.search.ui.widget.SearchClearEditText;
import cn.velrelor.union.util.InputUtil;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.itemDecoration.FallsSpacesItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import javax.inject.Inject;

public class VideoSearchResultActivity extends BaseRecyclerEventActivity implements VideoSearchView, LookAroundAdapter.OnLikeClickListener {
    /**
     * Pixel spacings passed to FallsSpacesItemDecoration in setupRecyclerView.
     */
    @BindDimen(R.dimen.rv_padding_left_right) int padding_horizontal;
    @BindDimen(R.dimen.rv_padding_top) int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_look_around_padding_top) int rcv_new_padding_top;
    @BindView(R.id.rl_search_content)
    RelativeLayout searchContent;
    @BindView(R.id.refreshLayout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_video_search_result_list)
    RecyclerView rlvVideoSearchResult;
    @BindView(R.id.edt_search) SearchClearEditText searchClearEditText;
    @BindView(R.id.iv_search_right_two)
    ImageView ivSearchRightTwo;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.rlv_video_suggest)
    RecyclerView rlvVideoSuggest;
    @BindView(R.id.empty_search_result)
    ConstraintLayout emptySearchResult;
    @BindView(R.id.tv_go_to_topic)
    TextView tvGoToProductList;
    @BindView(R.id.iv_empty_img)
    ImageView ivEmptyImg;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;

    private LookAroundAdapter lookAroundAdapter;
    @Inject
    VideoSuggestListAdapter suggestAdapter;

    private RcvAdapterWrapper wrapperAdapter;
    /**
     * Taken from the latest non-empty or load-more response; load-more fetches another page only
     * while it is true.
     */
    private boolean hasNext;
    /**
     * Adapter index of the last tapped like; updateLikeResult reads it, so a second tap before the
     * first reply arrives makes both replies update the later item.
     */
    private int videoPosition;
    @Inject
    VideoSearchPresenter presenter;
    /**
     * Paging id from the latest response, sent with the next request; set to empty on every
     * refresh.
     */
    String requestId = "";
    String searchKeyword = "";
    /**
     * False only while onClickVideoSuggestEvent writes into the box, so that write neither closes
     * the screen nor requests suggestions.
     */
    private boolean textChangeEnabled = true;
    /**
     * Starts true so the setText in afterPostCreate flips it to false without requesting
     * suggestions.
     */
    private boolean skipTextChange = true;

    @Override public int getLayout() {
        return R.layout.activity_video_search_result;
    }

    /**
     * Injection must come before loadData, which uses the presenter; the keyword is written into
     * the box before the first search, and the text callback that write triggers is absorbed by
     * skipTextChange.
     */
    @Override public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        skipTextChange = true;
        SystemUtil.setStatusBarColor2(-1, this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchContent.getLayoutParams();
        // On Lollipop and newer the search bar is pushed down by the status bar height; on KitKat
        // its top margin is zeroed; older versions keep the layout's margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            searchContent.setLayoutParams(layoutParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = 0;
            searchContent.setLayoutParams(layoutParams);
        }
        ivSearchRightTwo.setVisibility(View.GONE);
        searchKeyword = getIntent().getStringExtra("");
        searchClearEditText.getPaint().setFakeBoldText(true);
        searchClearEditText.setText(searchKeyword);
        setupRecyclerView();
        setupRefreshLayout();
        initView();
        loadData(true);
    }

    private void setupRecyclerView() {
        FallsSpacesItemDecoration decoration = new FallsSpacesItemDecoration(padding_horizontal, rcv_new_padding_top, rcv_padding_bottom, false);
        lookAroundAdapter = new LookAroundAdapter(this);
        lookAroundAdapter.setFrom(1);
        lookAroundAdapter.setEnterSource("");
        lookAroundAdapter.setEnterSourcePageId("");
        lookAroundAdapter.setEnterSourceName("");
        lookAroundAdapter.setEnterSourceType("");
        lookAroundAdapter.setReferrerPage("");
        lookAroundAdapter.setReferrerPageName("");
        lookAroundAdapter.setReferrerPageType("");
        // Two vertical columns; loadData installs a new manager of the same kind on every refresh.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlvVideoSearchResult.setLayoutManager(manager);
        // The RecyclerView gets the wrapper, not lookAroundAdapter: footers are added and removed
        // through the wrapper, while video items live in lookAroundAdapter.
        wrapperAdapter = new RcvAdapterWrapper(lookAroundAdapter, rlvVideoSearchResult.getLayoutManager());
        rlvVideoSearchResult.setAdapter(wrapperAdapter);
        rlvVideoSearchResult.addItemDecoration(decoration);
    }

    private void setupRefreshLayout() {
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                // Both listeners defer their work by 100 ms on the layout's handler; the refresh
                // header is closed right after loadData starts, not when showSearchResult arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override public void run() {
                        loadData(true);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.closeHeaderOrFooter();
                    }
                },100);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override public void run() {
                        try {
                            // The load-more footer is closed in both branches; another page is
                            // requested only when the last response reported more.
                            if (hasNext) {
                                smartRefreshLayout.finishLoadMore();
                                loadData(false);
                            } else {
                                smartRefreshLayout.finishLoadMore();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }
        });
    }

    private void doSearch() {
        String trim = searchClearEditText.getText().toString().trim();
        // Searches when either the trimmed box text or the current keyword is non-empty; the
        // keyword then becomes the trimmed box text.
        if (!EmptyUtil.isEmpty(trim) || !EmptyUtil.isEmpty(searchKeyword)) {
            searchKeyword = searchClearEditText.getText().toString().trim();
            InputUtil.hideKeyboard(searchClearEditText.getWindowToken(), VideoSearchResultActivity.this);
            rlvVideoSuggest.setVisibility(View.GONE);
            // Each visibility change in this class is paired with a VdsAgent call; keep them
            // together when changing visibility.
            VdsAgent.onSetViewVisibility(rlvVideoSuggest, View.GONE);
            loadData(true);
        } else {
            ToastUtil.show(VideoSearchResultActivity.this, "");
        }
    }

    /**
     * A refresh that returns no videos clears the list and shows the empty panel; any other
     * response hides the panel, updates hasNext, load-more and footer, then hands the list to the
     * adapter, even an empty one on load-more.
     */
    @Override public void showSearchResult(boolean refresh, SearchVideoResultBean bean) {
        LoadingHelper.dismissLoading(this);
        // Stored for the next load-more request.
        requestId = EmptyUtil.isNull(bean) ? "" : bean.getOpenSearchRequestId();

        if (refresh && EmptyUtil.isEmpty(bean.getVideoList())) {
            if (!EmptyUtil.isEmpty(lookAroundAdapter.getData())) {
                lookAroundAdapter.clearData();
            }

            showEmptyResult();

            tvEmptyContent.setText("" + searchKeyword + "");
            // The link to the general search is shown only when the response sets
            // isJumpItemSearch.
            int visibility = bean.isJumpItemSearch() ? View.VISIBLE : View.GONE;
            tvGoToProductList.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(tvGoToProductList, visibility);
        } else {
            emptySearchResult.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(emptySearchResult, View.GONE);
            hasNext = bean.isHasNext();
            smartRefreshLayout.setEnableLoadMore(hasNext);

            // A footer exists only when no more pages remain: it is removed when hasNext is true
            // and added only if none is present, so repeated responses never stack footers.
            if (hasNext) {
                if (wrapperAdapter.getFooterCount() != 0) {
                    wrapperAdapter.removeFooterView();
                }
            } else {
                if (wrapperAdapter.getFooterCount() == 0) {
                    View view = View.inflate(this, R.layout.view_rv_list_footer, null);
                    wrapperAdapter.setFooterView(view);
                }
            }

            lookAroundAdapter.updateData(refresh, bean.getVideoList());
        }
    }

    /**
     * Loading started in loadData is dismissed on both the success and the error path.
     */
    @Override public void showError(Throwable throwable) {
        LoadingHelper.dismissLoading(this);
        super.showError(throwable);
    }

    /**
     * Runs on every empty refresh and replaces the previous click listener; the button reads
     * searchKeyword at click time, so it uses the latest keyword.
     */
    private void showEmptyResult() {
        emptySearchResult.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(emptySearchResult, View.VISIBLE);
        ivEmptyImg.setImageDrawable(getResources().getDrawable(R.mipmap.img_new_indent_empty_layout));

        tvGoToProductList.setText("");
        tvGoToProductList.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setGradientBackground(tvGoToProductList, ScreenUtil.dp2px(this, 21.0F), Color.LTGRAY, Color.LTGRAY);
        tvGoToProductList.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            SearchNavigator.openSearchResult(VideoSearchResultActivity.this, System.currentTimeMillis(), searchKeyword, "","","","","","","","","","");
        });
    }

    @Override public void loadData(boolean refresh) {
        // Dismissed later in showSearchResult or showError.
        LoadingHelper.showLoading(this, 0.0f, false);
        if (refresh) {
            requestId = "";
            // A new manager drops the old scroll position, so a fresh search starts at the top.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            rlvVideoSearchResult.setLayoutManager(manager);
        }

        // On load-more requestId is the value stored from the previous response; on refresh it is
        // empty.
        presenter.searchVideo(refresh, requestId, searchKeyword);
    }

    private void initView() {
        ViewStyleUtil.setGradient(rlvVideoSearchResult, 0, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, "");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlSearch.getLayoutParams();
        layoutParams.rightMargin = ScreenUtil.dp2px(this, 14.0F);
        rlSearch.setLayoutParams(layoutParams);

        // Only the IME search action runs doSearch; other actions return false so default handling
        // continues.
        searchClearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        // The clear button closes the screen, as an emptied box does in onSearchTextChanged.
        searchClearEditText.setOnClearTextListener(new SearchClearEditText.OnClearTextListener() {
            @Override public void onClear(CharSequence editText) {
                finish();
            }
        });

        rlvVideoSuggest.setLayoutManager(new LinearLayoutManager(this));
        rlvVideoSuggest.setAdapter(suggestAdapter);
    }

    /**
     * Each suggestion gets the response's requestId before reaching the adapter; an empty list
     * hides the suggestion panel instead.
     */
    @Override public void showSuggest(SuggestBean bean) {
        if (EmptyUtil.isEmpty(bean.getSuggestList())) {
            rlvVideoSuggest.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlvVideoSuggest, View.GONE);
        } else {
            rlvVideoSuggest.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlvVideoSuggest, View.VISIBLE);
            for (SuggestListBean suggestListBean : bean.getSuggestList()) {
                suggestListBean.setRequestId(bean.getRequestId());
            }
            suggestAdapter.setData(bean.getSuggestList());
        }
    }

    @OnClick(R.id.iv_search_back) void back() {
        finish();
    }

    /**
     * On each finger-down, InputUtil decides from the focused view and the touch point whether to
     * hide the keyboard; the event always continues to super.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputUtil.shouldHideKeyboard(v, ev)) {
                InputUtil.hideKeyboard(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The position is saved before the request so the reply can update the right item.
     */
    @Override public void onLikeClick(int position, int videoId) {
        videoPosition = position;
        presenter.giveVideoLike(videoId);
    }

    /**
     * A null result is ignored; otherwise the like flag and count at videoPosition are replaced
     * and the whole list is redrawn.
     */
    @Override public void updateLikeResult(GiveVideoLikeResult result) {
        if (EmptyUtil.isNull(result)) {
            return;
        }
        lookAroundAdapter.getData().get(videoPosition).setFabulousFlag(result.getLightFlag());
        lookAroundAdapter.getData().get(videoPosition).setFabulousCount(result.getCount());
        lookAroundAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickVideoSuggestEvent(SearchKeywordEvent2 keywordEvent) {
        // Runs on the main thread; the watcher is muted so setText below neither closes the screen
        // nor requests suggestions.
        textChangeEnabled = false;
        searchClearEditText.setText(keywordEvent.getSearchKeyWords());
        Editable text = searchClearEditText.getText();
        if (text instanceof Spannable) {
            // Puts the cursor after the inserted keyword.
            Selection.setSelection(text, text.length());
        }
        // textChangeEnabled is false here, so negating it turns the watcher back on.
        textChangeEnabled = !textChangeEnabled;
        searchKeyword = keywordEvent.getSearchKeyWords();
        requestId = "";
        rlvVideoSuggest.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(rlvVideoSuggest, View.GONE);
        loadData(true);
    }

    /**
     * Runs after every edit, including setText calls. Example after the initial setText: typing
     * "a" requests suggestions for "a", "ab" is skipped, "abc" requests again. An empty box closes
     * the screen.
     */
    @OnTextChanged(value = R.id.edt_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED) void onSearchTextChanged(final Editable editText) {
        if (textChangeEnabled) {
            try {
                if (EmptyUtil.isEmpty(editText.toString()) && editText.toString().length() == 0) {
                    finish();
                } else {
                    if (!skipTextChange && !EmptyUtil.isEmpty(editText.toString())) {
                        presenter.getSuggest(editText.toString().trim());
                    }
                    // Suggestions are requested only on every second text change
                    skipTextChange = !skipTextChange;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
