/*
 * Runs the search entry screen. Launch extras supply the tracking context, and the screen shows a
 * suggestion list over a history fragment and a sort fragment, then hands the chosen keyword to
 * the results screen. Each text change goes to suggestPresenter and comes back through
 * showSuggest. EventBus events set the field text, swap the hint, trigger a submit or store a
 * destination for showSearchCategory. afterPostCreate must inject dependencies before presenters
 * or the adapter are touched, and it calls initView last. The static searchType,
 * AppConfig.keepSearchFocus and the SearchNavigator statics are process-wide state that this
 * screen writes.
 */
package cn.velrelor.union.module.search.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.SearchItemBean;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.search.HotSearchBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.bean.search.SearchTrendBean;
import cn.velrelor.union.bean.search.SuggestBean;
import cn.velrelor.union.bean.search.SuggestListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.SearchHintEvent;
import cn.velrelor.union.event.SearchKeywordEvent;
import cn.velrelor.union.event.SearchTabSelectEvent;
import cn.velrelor.union.event.SearchTextEvent;
import cn.velrelor.union.event.SearchDestinationEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.ui.SearchProductListActivity;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.search.mvp.SearchCategoryView;
import cn.velrelor.union.module.search.mvp.SearchPresenter;
import cn.velrelor.union.module.search.mvp.SearchArticleView;
import cn.velrelor.union.module.search.mvp.SearchPresenter2;
import cn.velrelor.union.module.search.ui.adapter.SuggestListAdapter;
import cn.velrelor.union.module.search.ui.fragment.SearchHistoryFragment;
import cn.velrelor.union.module.search.ui.fragment.SearchSortDisplayFragment;
import cn.velrelor.union.module.search.ui.widget.SearchClearEditText;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.InputUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseEventActivity implements SearchArticleView, SearchCategoryView {

    /**
     * Static, so each newly created instance overwrites it for every holder. afterPostCreate sets
     * it from the "search_type" extra, and it is passed to the results screen and to the
     * suggestion adapter.
     */
    public static String searchType;
    public static boolean searchActive;
    /**
     * Class names serve as fragment tags, so findFragmentByTag can recover instances the
     * FragmentManager restored after the activity is recreated.
     */
    private static final String historyFragmentTag = SearchHistoryFragment.class.getName();
    private static final String sortFragmentTag = SearchSortDisplayFragment.class.getName();
    @Inject
    SearchPresenter2 searchTrendPresenter;
    @Inject
    MainPresenter homePresenter;

    @BindView(R.id.edt_search)
    SearchClearEditText edt_search;
    /**
     * Receives every text change through onSearchTextChanged; its answer arrives in showSuggest.
     */
    @Inject
    SearchPresenter suggestPresenter;
    @Inject
    SuggestListAdapter suggestAdapter;
    SearchHistoryFragment historyFragment;
    SearchSortDisplayFragment sortFragment;
    /**
     * Overwritten by text edits, keyword events and submitSearch, so it holds the latest of these,
     * not necessarily the submitted value.
     */
    String keyword = null;
    private UserHelper userHelper;
    /**
     * Comes from the "hint_search_words" extra and is replaced by SearchHintEvent. When it is
     * non-empty, an empty field may still be submitted and this value is searched.
     */
    private String hintWords;
    private String inputSource;
    /**
     * Set only by SearchDestinationEvent; showSearchCategory reads it, so it needs such an event
     * first.
     */
    private SearchDestinationEvent searchDestination;
    @BindView(R.id.rlv_suggest)
    RecyclerView rlvSuggest;
    @BindView(R.id.rl_search_content)
    RelativeLayout searchContent;
    @BindView(R.id.iv_search_right_two)
    ImageView searchRightTwo;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    //记录搜索页自身相关数据
    private String requestId = "-", pageName = "-";
    /**
     * Filled from the same extra as enterSourceType and published to SearchNavigator.pageType in
     * afterPostCreate.
     */
    private String keywordType = "-";

    //记录搜索页顶部数据
    private String enterSource = "搜索";
    /**
     * These defaults are replaced in afterPostCreate, with "-" used whenever the matching extra is
     * empty.
     */
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "-";

    /**
     * The referrer fields feed only the page-enter tracking map built in onResume.
     */
    private String referrerPageId = "-";
    private String referrerPageName = "-";
    private String referrerPageType = "-";

    /**
     * Picks the keyword in three cases once the empty case has returned early. Example: hint "h"
     * and typed " b " gives keyword "b" with a user-input source and requestId cleared. Hint "h"
     * and an empty field gives keyword "h" with the recommended source, and the requestId from the
     * intent is kept.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void submitSearch() {
        if (EmptyUtil.isBlank(edt_search.getText().toString().trim()) && EmptyUtil.isEmpty(hintWords)) {
            ToastUtil.show(this, "请填写搜索关键字");
            return;
        }

        // Whenever the field has text it wins over the hint, and requestId is reset because the
        // typed query has no server-side request id.
        if (EmptyUtil.isEmpty(hintWords) && !EmptyUtil.isEmpty(edt_search.getText().toString().trim())) {
            keyword = edt_search.getText().toString().trim();
            inputSource = "用户输入";
            requestId = "";
        } else if (!EmptyUtil.isEmpty(hintWords) && EmptyUtil.isEmpty(edt_search.getText().toString().trim())) {
            keyword = hintWords;
            inputSource = "推荐搜索";
        } else if (!EmptyUtil.isEmpty(hintWords) && !EmptyUtil.isEmpty(edt_search.getText().toString().trim())) {
            keyword = edt_search.getText().toString().trim();
            inputSource = "用户输入";
            requestId = "";
        }
        // Makes onResume refocus the field and reopen the keyboard when the user comes back from
        // the results screen.
        AppConfig.keepSearchFocus = true;
        InputUtil.hideKeyboard(edt_search.getWindowToken(), this);
        // userHelper must already exist, so this needs afterPostCreate to have run.
        homePresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(this), DateUtil.getCurrentDate(), String.valueOf(userHelper.getUserInfo().getId()), DeviceInfoHelper.getVersionName(this), DeviceInfoHelper.getChannel(this), "click", null, "", "", keyword, "", "", "", "首页_搜索", "", "", "", "", "", "", "", ""));
        // The current time is sent as the click time, together with the entry context read from
        // the intent.
        SearchNavigator.openSearchResult(this, System.currentTimeMillis(), keyword, searchType, inputSource, requestId, "搜索", enterSource, enterSourcePageId, enterSourceName, enterSourceType, "搜索首页", "搜索首页", "搜索首页");
        // Clearing the text fires onSearchTextChanged with an empty string, so keyword becomes ""
        // and an empty suggestion query is sent. The hint is then restored so a later blank submit
        // still works.
        edt_search.setText("");
        edt_search.setHint(hintWords);
        edt_search.setCursorVisible(true);
    }

    /**
     * Reuses fragments found by tag, which exist after recreation, and otherwise adds new ones to
     * the same container. The final transaction is committed after the adds, so it hides sort and
     * shows history on whichever instances are present.
     */
    void initFragments() {

        historyFragment = (SearchHistoryFragment) getSupportFragmentManager().findFragmentByTag(historyFragmentTag);
        sortFragment = (SearchSortDisplayFragment) getSupportFragmentManager().findFragmentByTag(sortFragmentTag);
        if (historyFragment == null) {
            historyFragment = new SearchHistoryFragment(enterSource, enterSourcePageId, enterSourceName, enterSourceType, "搜索首页", "搜索首页", "搜索首页");
            getSupportFragmentManager().beginTransaction().add(R.id.search_content_fl, historyFragment, historyFragmentTag).commit();
        }

        if (sortFragment == null) {
            sortFragment = new SearchSortDisplayFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.search_content_fl, sortFragment, sortFragmentTag).commit();
        }

        getSupportFragmentManager().beginTransaction()
                .hide(sortFragment)
                .show(historyFragment)
                .commit();

    }

    @Override
    public int getLayout() {
        return R.layout.act_search;
    }

    /**
     * Copies the response requestId onto each item so a clicked suggestion carries it. An empty
     * list hides the RecyclerView instead of showing stale rows.
     */
    @Override
    public void showSuggest(SuggestBean bean) {
        if (EmptyUtil.isEmpty(bean.getSuggestList())) {
            rlvSuggest.setVisibility(View.GONE);
        } else {
            rlvSuggest.setVisibility(View.VISIBLE);
            for (SuggestListBean listBean : bean.getSuggestList()) {
                listBean.setRequestId(bean.getRequestId());
            }
            suggestAdapter.setData(bean.getSuggestList());
        }
    }

    @Override
    public void showSearchItems(SearchItemBean category, SearchItemBean hotBrand, SearchItemBean hotProduct) {

    }

    @Override
    public void showProducts(boolean isRefresh, HomeProListBean homeProListBean) {

    }

    @Override
    public void showMoreProducts(boolean isMore, HomeProListBean productBean) {

    }

    @Override
    public void setServerData(List tabTitleLists) {

    }

    @Override
    public void showHotSearch(HotSearchBean hotSearchBean) {

    }

    @Override
    public void showSearchTrend(SearchTrendBean bean) {

    }

    /**
     * A null bean is ignored. Otherwise it either jumps straight to the target of the first
     * intervention entry or opens the product list with the values stored in searchDestination.
     */
    @Override
    public void showSearchCategory(SearchCategoryBean bean) {
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        // Example: showResult false with a list whose first targetId is 12 opens the product list
        // with "12". showResult true, or an empty list, takes the else branch.
        if (!bean.isShowResult() && !EmptyUtil.isEmpty(bean.getSearchInterveneList())) {
            //跳详情
            ProductNavigator.openProductList(this, "1", Integer.toString(bean.getSearchInterveneList().get(0).getTargetId()), "", "-", "-", "-", "-", "-", "-", "-", "-", "-", searchDestination.getHintWords());
        } else {
            startActivity(new Intent(this, SearchProductListActivity.class)
                    .putExtra("click_search_time", searchDestination.getClickSearchTime())
                    .putExtra("hint_search_words", searchDestination.getHintWords())
                    .putExtra("search_type", searchDestination.getSearchType())
                    .putExtra("搜索词类型", searchDestination.getKeyWordsType())
                    .putExtra("search_request_id", searchDestination.getRequestId())
            );
        }
    }

    /**
     * setText also fires onSearchTextChanged, so suggestions refresh for the new words. The caret
     * is then moved to the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshEditextEvent(SearchTextEvent event) {
        edt_search.setText(event.getKeyWords());
        Editable etext = edt_search.getText();
        // The cast is guarded, so a non-Spannable text only skips the caret move.
        if (etext instanceof Spannable) {
            Spannable spanText = (Spannable) etext;
            Selection.setSelection(spanText, etext.length());
        }
    }

    /**
     * The search button and the keyboard search action both set SearchNavigator.searchClicked
     * before submitting, so either route is flagged the same way.
     */
    @OnClick({R.id.tv_search, R.id.iv_search_back, R.id.iv_search_right_two, R.id.edt_search})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                SearchNavigator.searchClicked = true;
                submitSearch();
                break;
            case R.id.iv_search_back:
                // Resets the static delete-mode flag so a later history screen starts outside
                // delete mode.
                SearchHistoryFragment.isDeleteMode = false;
                finish();
                break;
            case R.id.iv_search_right_two:
                TrackUtil.trackEntryType("商品查询-扫一扫", "-");
                ScanNavigator.openScan(this, 1, "搜索首页", "搜索首页",
                        "搜索首页", "搜索首页", "搜索首页", "搜索首页");
                break;
            case R.id.edt_search:
                // Brings back a cursor that onResume may have hidden when keepSearchFocus was
                // false.
                edt_search.setCursorVisible(true);
                break;
        }
    }


    /**
     * Keeps the base error handling and, for ServerException only, also shows its message.
     */
    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        if (throwable instanceof ServerException) {
            ToastUtil.show(throwable.getMessage());
        }
    }

    /**
     * On each ACTION_DOWN, InputUtil decides from the focused view and the touch whether the
     * keyboard should close. The event is still passed to super, so the tapped view gets its touch
     * either way.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputUtil.shouldHideKeyboard(v, ev)) {
                Log.e("wsd", "111111");
                InputUtil.hideKeyboard(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns null before initFragments has created both fragments. After that it returns the sort
     * tag whenever history is not visible.
     */
    public String getCurrentFragment() {
        if (historyFragment != null && sortFragment != null) {
            if (historyFragment.isVisible())
                return historyFragmentTag;
            else
                return sortFragmentTag;
        }
        return null;
    }

    /**
     * The listener returns true only for IME_ACTION_SEARCH, consuming that action and leaving the
     * others to default handling.
     */
    void initView() {
        tvSearch.getPaint().setFakeBoldText(true);
        initFragments();
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SearchNavigator.searchClicked = true;
                submitSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * Finishes directly instead of letting super handle back.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Ensures the next search screen opened starts with focus and keyboard.
        AppConfig.keepSearchFocus = true;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping focus on pause keeps the field from holding the keyboard while another screen
        // is shown.
        edt_search.clearFocus();
    }

    /**
     * Injection must come before the first use of suggestAdapter and the presenters further down.
     * initView runs last so the editor listener attaches once the fields are set.
     */
    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        searchType = getIntent().getStringExtra("search_type");
        enterSource = "搜索";
        tvSearch.setVisibility(View.VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        InjectHelper.getComponent(this).inject(this);
        searchRightTwo.setImageResource(R.mipmap.icon_search_scan);
        SystemUtil.setStatusBarColor2(-1, this);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) searchContent.getLayoutParams();
        // From Lollipop on, the content is pushed down by the status bar height so it sits below
        // the bar. On KitKat the margin is zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
            linearParams.topMargin = statusBarHeight;
            searchContent.setLayoutParams(linearParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            linearParams.topMargin = 0;
            searchContent.setLayoutParams(linearParams);
        }
        // Each context value becomes "-" when its extra is missing or empty, so the tracking calls
        // never receive null for these fields.
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? "-" : getIntent().getStringExtra("进入来源页面id");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入搜索页面类型")) ? "-" : getIntent().getStringExtra("进入搜索页面类型");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入搜索页面名称")) ? "-" : getIntent().getStringExtra("进入搜索页面名称");
        keywordType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入搜索页面类型")) ? "-" : getIntent().getStringExtra("进入搜索页面类型");
        pageName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入搜索页面名称")) ? "-" : getIntent().getStringExtra("进入搜索页面名称");
        // Taken raw and may be null. submitSearch keeps it only when the submitted keyword comes
        // from the hint.
        requestId = getIntent().getStringExtra("search_request_id");
        if (!EmptyUtil.isEmpty(getIntent().getStringExtra("进入搜索页面类名")))
            getIntent().getStringExtra("进入搜索页面类名");
        referrerPageId = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? "-" : getIntent().getStringExtra("上级页面ID");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "-" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "-" : getIntent().getStringExtra("上级页面类型");

        rlvSuggest.setLayoutManager(new LinearLayoutManager(this));
        suggestAdapter.setEnterSource(enterSource);
        suggestAdapter.setEnterSourcePageId(enterSourcePageId);
        suggestAdapter.setEnterSourceName(enterSourceName);
        suggestAdapter.setEnterSourceType(enterSourceType);
        suggestAdapter.setReferrerPage("搜索首页");
        suggestAdapter.setReferrerPageName("搜索首页");
        suggestAdapter.setReferrerPageType("搜索首页");
        rlvSuggest.setAdapter(suggestAdapter);
        suggestAdapter.setCallType(searchType);

        // 登录
        userHelper = new UserHelper(this);
        // 搜索词
        hintWords = getIntent().getStringExtra("hint_search_words");
        // Publishes this screen's type and name through SearchNavigator statics for later readers.
        SearchNavigator.pageType = keywordType;
        SearchNavigator.pageName = pageName;
        edt_search.setHint(hintWords);
        edt_search.setCursorVisible(true);
        // Places the caret after any existing text before the keyboard is shown.
        Editable etext = edt_search.getText();
        if (etext instanceof Spannable) {
            Spannable spanText = (Spannable) etext;
            Selection.setSelection(spanText, etext.length());
        }

        InputUtil.showKeyboard(edt_search, this);

        searchTrendPresenter.load();
        initView();
    }

    /**
     * Records a page-enter event with the entry and referrer context and the current time, then a
     * page view, and marks this page as current in AppConfig. keepSearchFocus decides whether the
     * field takes focus with the keyboard or drops both. Any exception is caught and printed, so a
     * tracking failure cannot stop onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            Map<String, String> map = new HashMap<>();
            map.put("enterSource_var_n", enterSource);
            map.put("enterSourcePageId_var_n", enterSourcePageId);
            map.put("enterSourceName_var_n", enterSourceName);
            map.put("enterSourceType_var_n", enterSourceType);
            map.put("referrerpage_var_n", referrerPageId);
            map.put("referrerpagename_var_n", referrerPageName);
            map.put("referrerpagetype_var_n", referrerPageType);
            map.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            TrackUtil.trackEvent(this,"searchPageEnter_u",map);

            TrackUtil.trackPageView(this, "search_n", this.getClass().getSimpleName(), "搜索页", "搜索页");
            AppConfig.currentPageName = this.getClass().getSimpleName();
            AppConfig.currentPageTitle = "搜索页";
            AppConfig.currentPageType = "搜索页";
            if (AppConfig.keepSearchFocus) {
                edt_search.requestFocus();
                edt_search.setCursorVisible(true);
                InputUtil.showKeyboard(edt_search, this);
            } else {
                edt_search.clearFocus();
                edt_search.setCursorVisible(false);
                InputUtil.hideKeyboard(edt_search.getWindowToken(), this);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSearchWordsLoaded(List tabTitleLists, String searchType) {

    }

    @Override
    public void onSearchCategoryLoaded(SearchCategoryBean searchCategoryBean) {
    }

    @Override
    public void onSearchCategoryFailed(SearchCategoryBean searchCategoryBean) {
    }

    /**
     * Runs after every edit, including programmatic setText calls. Exceptions are swallowed, so a
     * failing suggest call leaves the field usable.
     */
    @OnTextChanged(value = R.id.edt_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchTextChanged(Editable editable) {
        try {
            keyword = editable.toString();
            suggestPresenter.suggest(keyword);
        } catch (Exception e) {
        }
    }

    /**
     * Because the field now holds the key, submitSearch takes a typed-text branch. Example: key
     * "x" with hint "h" submits "x" as user input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchHotWordEvent(SearchKeywordEvent event) {
        if (event != null) {
            keyword = event.getKey();
            edt_search.setText(keyword);
            edt_search.setSelection(keyword.length());
            submitSearch();
        }
    }

    /**
     * Also overwrites keyword, but submitSearch derives the keyword again when it runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchHotWordEvent(SearchHintEvent event) {
        if (event != null) {
            // The visible hint and hintWords change together, so a blank submit uses the hint
            // shown in the field.
            keyword = event.getHot();
            hintWords = keyword;
            edt_search.setHint(keyword);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchTabSelectEvent(SearchTabSelectEvent event) {
        if (event != null) {
            event.getIndex();
        }
    }

    /**
     * A null event is ignored and the previous destination stays. Otherwise the event is kept for
     * showSearchCategory, and its hint words are passed to suggestPresenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSearchDestinationEvent(SearchDestinationEvent event) {
        if (EmptyUtil.isNull(event)) {
            return;
        }
        searchDestination = event;
        suggestPresenter.setHintWords(event.getHintWords());
    }
}
