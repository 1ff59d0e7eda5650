/*
 * Shows the products of one order form (formId) and lets the user find items by typed keyword or
 * scanned code, switch between an all-items tab, an activity tab and a category tab, and apply a
 * status filter and sort order. afterPostCreate starts the product and summary loads, and
 * NewIndentProductPresenter answers through the view callbacks. The activity tab asks the
 * presenter for an activity summary and then filters locally, while the category tab filters
 * locally at once. The filtered and sorted list lives in the static NewIndentRouter.itemList and
 * the full list in NewIndentRouter.allItemList; both filter methods read the first, and onDestroy
 * clears both. EventBus handlers receive cart changes, filter results and scanned codes, and the
 * cart handler copies new per-item counts into the adapters' data and the shared lists.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.newIndent.ActivityOrderSummaryBean;
import cn.velrelor.union.bean.newIndent.NewIndentFilterCategorySetBean;
import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.bean.newIndent.NewIndentScanBarResultBean;
import cn.velrelor.union.bean.newIndent.NewIndentSummary;
import cn.velrelor.union.event.CartUpdateEvent;
import cn.velrelor.union.event.NewIndentFilterListEvent;
import cn.velrelor.union.event.ScanResultEvent;
import cn.velrelor.union.event.CartUpdateEvent3;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.module.indent.IndentConstant;
import cn.velrelor.union.module.indent.ui.IndentBaseActivity;
import cn.velrelor.union.module.newIndent.MVP.NewIndentProductView;
import cn.velrelor.union.module.newIndent.MVP.NewIndentProductPresenter;
import cn.velrelor.union.module.newIndent.NewIndentRouter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentActivityAdapter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentCategoryAdapter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentFilterRvListAdapter;
import cn.velrelor.union.module.newIndent.ui.adapter.NewIndentProductListAdapter;
import cn.velrelor.union.module.newIndent.widget.NewIndentFilterRvListHeadView;
import cn.velrelor.union.module.newIndent.widget.NewIndentSelectView;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as listener for the filter/sort bar, its filter button, the
 * search box's clear button, and the activity and category side lists; these callbacks mostly
 * decide which wrapper rlvFilterList shows and what data its adapter holds.
 */
public class NewIndentProductListActivity extends IndentBaseActivity implements NewIndentProductView, NewIndentSelectView.FilterAndOrderListener, NewIndentSelectView.FilterButtonClickListener, ClearEditText.OnClearTextListener, NewIndentCategoryAdapter.OnCategoryItemClickListener, NewIndentActivityAdapter.OnActivityItemClickListener {

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    @Inject
    NewIndentProductPresenter productPresenter;

    @Inject
    NewIndentProductListAdapter productAdapter;

    @BindView(R.id.edt_search)
    ClearEditText edt_search;

    @Inject
    NewIndentFilterRvListAdapter filterListAdapter;

    @Inject
    NewIndentCategoryAdapter categoryAdapter;

    @Inject
    NewIndentActivityAdapter activityAdapter;

    /**
     * Wraps productAdapter with a footer only, so item positions in productAdapter match rows in
     * rlvFilterList; keyword and scan search scroll rlvFilterList by productAdapter positions.
     */
    private RcvAdapterWrapper productListWrapper;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    @BindViews({R.id.iv_title_all, R.id.iv_title_activity, R.id.iv_title_category})
    List<ImageView> ivTitleList;

    @BindView(R.id.iv_indent_back)
    ImageView iv_indent_back;

    @BindView(R.id.iv_indent_cancel_search)
    ImageView iv_indent_cancel_search;

    @BindView(R.id.iv_indent_scan)
    ImageView iv_indent_scan;

    @BindView(R.id.iv_manifest_table_entrance)
    ImageView iv_manifest_table_entrance;

    /**
     * Wraps filterListAdapter for the activity and category tabs; its header is filterHeadView,
     * added for the activity tab and removed for the category tab and for the no-activity entry.
     */
    private RcvAdapterWrapper filterListWrapper;
    /**
     * Header with the selected activity's ordered amount, count and description; updated from
     * showOrderSummary and from cart update events.
     */
    private NewIndentFilterRvListHeadView filterHeadView;
    /**
     * Separate adapter for the multi-match results panel, filled from productAdapter's items by
     * the keyword search and by scan results.
     */
    private NewIndentProductListAdapter searchResultAdapter;

    @BindView(R.id.ll_title_tab)
    LinearLayout ll_title_tab;

    /**
     * List received in showProductList, with the sentinel activity and category entries appended;
     * several handlers dereference it without a null check and expect showProductList to have run
     * first.
     */
    private NewIndentProductList productList;
    /**
     * Selection beans for the category side list, one per category in the order of
     * productList.getFilterCategorySet() plus the unclassified sentinel last, so a click position
     * indexes both lists alike.
     */
    private ArrayList<NewIndentFilterCategorySetBean> filterCategoryList;

    @BindView(R.id.new_select_view)
    NewIndentSelectView newIndentSelectView;
    /**
     * Form identifier from the launching intent, 0 when absent; passed to every presenter call, to
     * the select view and to the manifest screen.
     */
    private int formId;
    /**
     * Summary amount with its first character removed, as last shown in the bottom bar;
     * totalCountText holds the matching count.
     */
    private String totalAmountText;
    private String totalCountText;

    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;

    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;

    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;

    @BindViews({R.id.rl_title_all, R.id.rl_title_activity, R.id.rl_title_category})
    List<RelativeLayout> rlTitleList;

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @BindView(R.id.rl_filter_empty)
    RelativeLayout rl_filter_empty;

    @BindView(R.id.rl_keyboard_shadow)
    RelativeLayout rl_keyboard_shadow;

    @BindView(R.id.rl_search_result)
    RelativeLayout rl_search_result;

    @BindView(R.id.rl_search_scan)
    RelativeLayout rl_search_scan;

    @BindView(R.id.rlv_filter_list)
    RecyclerView rlvFilterList;

    @BindView(R.id.rlv_category)
    RecyclerView rlv_category;

    @BindView(R.id.rlv_search_result_list)
    RecyclerView rlv_search_result_list;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindViews({R.id.tv_title_all, R.id.tv_title_activity, R.id.tv_title_category})
    List<TextView> tvTitleList;

    @BindView(R.id.tv_count_amount)
    TextView tv_count_amount;

    @BindView(R.id.tv_indent_order_list)
    TextView tv_indent_order_list;

    @BindView(R.id.tv_loading_hint)
    TextView tv_loading_hint;

    @BindView(R.id.tv_search_result_amount)
    TextView tv_search_result_amount;

    @BindView(R.id.tv_search_title)
    TextView tv_search_title;

    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    @BindView(R.id.v_filter_shadow)
    View v_filter_shadow;

    /**
     * Set from NewIndentFilterListEvent; when true, onFilterChanged keeps only items whose index
     * has a non-empty name in NewIndentRouter.allItemList.
     */
    private boolean filterFlag = false;
    /**
     * Position in productList.getFilterActivitySet() of the chosen activity; kept across tab
     * switches, so reopening the activity tab reloads the same activity.
     */
    private int activityIndex = 0;
    /**
     * Position in productList.getFilterCategorySet() of the chosen category, also kept across tab
     * switches.
     */
    private int categoryIndex = 0;
    /**
     * 0 for the all-items tab, 1 for activity, 2 for category; decides which list onFilterChanged
     * and the cart handler refresh.
     */
    private int currentTab = 0;

    @Override
    public int getLayout() {
        return R.layout.act_new_indent_product_list;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first because the presenter and the adapters used by the init
        // methods below are injected fields.
        InjectHelper.getComponent(this).inject(this);
        this.formId = getIntent().getIntExtra(NewIndentRouter.formIdKey, 0);
        setStatusBarColor(Color.WHITE);
        // initProductList attaches the all-items wrapper to rlvFilterList; initFilterList only
        // builds its wrapper, which is attached when the activity or category tab is chosen.
        initProductList();
        initFilterList();
        initCategoryAdapter();
        initActivityAdapter();
        initSearchResultList();
        initView();
        this.newIndentSelectView.setFilterButtonClickListener(this);
        this.newIndentSelectView.setFilterAndOrderListener(this);
        this.newIndentSelectView.setFormId(formId);
        // Back-to-top scrolls rlvFilterList whichever wrapper it currently shows.
        this.ivBackTop.setOnClickListener(v -> RecyclerViewHelper.scrollToTop(this.rlvFilterList));
        RecyclerViewHelper.setBackTopVisibilityListener(rlvFilterList, (isVisible) -> this.ivBackTop.setVisibility(isVisible ? View.VISIBLE : View.GONE));
        // Two independent loads: products answer in showProductList and totals in showSummary; the
        // loading overlay shown next is dismissed by showProductList, showError or showContent.
        productPresenter.loadProducts(formId);
        productPresenter.loadSummary(formId);
        LoadingHelper.showLoading(this, 0.0F, false);
        tv_loading_hint.setVisibility(View.VISIBLE);
        // Search runs up to three passes over productAdapter's current data and stops at the first
        // pass that finds anything: exact match of the item index as text, then name containing
        // the keyword, then item number containing it. For keyword "12", an item with index 12 is
        // an exact hit, so items whose names contain "12" are not listed. selectPosition ends as
        // the last matching position, used when only one item matches.
        edt_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Lowercasing with Locale.ROOT pairs with the Locale.ROOT lowercasing of names and
                // item numbers below, so matching does not depend on the device locale.
                String keyword = edt_search.getText().toString().trim().toLowerCase(Locale.ROOT);
                // An empty keyword or no match shows a toast and consumes the action by returning
                // true; a match returns whatever showSearchResult returns.
                if (EmptyUtil.isEmpty(keyword)) {
                    ToastUtil.show("请输入搜索关键字");
                    return true;
                } else {
                    ArrayList<NewIndentProductList.ItemListBean> searchResultList = new ArrayList<>();
                    int selectPosition = 0;
                    for (int i = 0; i < this.productAdapter.getData().size(); i++) {
                        // The index is compared as text, so keyword "012" does not match index 12.
                        if (String.valueOf(this.productAdapter.getData().get(i).getIndex()).equals(keyword)) {
                            searchResultList.add(this.productAdapter.getData().get(i));
                            selectPosition = i;
                        }
                    }
                    if (!EmptyUtil.isEmpty(searchResultList)) {
                        return showSearchResult(searchResultList, selectPosition);
                    }
                    // The first pass found nothing, so searchResultList is still empty and is
                    // reused.
                    for (int i = 0; i < this.productAdapter.getData().size(); i++) {
                        // Both sides are lowercased before contains, so keyword "Ab" matches a
                        // name containing "aB".
                        if (this.productAdapter.getData().get(i).getItemName().toLowerCase(Locale.ROOT).contains(keyword)) {
                            searchResultList.add(this.productAdapter.getData().get(i));
                            selectPosition = i;
                        }
                    }
                    if (!EmptyUtil.isEmpty(searchResultList)) {
                        return showSearchResult(searchResultList, selectPosition);
                    }
                    for (int i = 0; i < this.productAdapter.getData().size(); i++) {
                        if (this.productAdapter.getData().get(i).getItemNo().toLowerCase(Locale.ROOT).contains(keyword)) {
                            searchResultList.add(this.productAdapter.getData().get(i));
                            selectPosition = i;
                        }
                    }
                    if (!EmptyUtil.isEmpty(searchResultList)) {
                        return showSearchResult(searchResultList, selectPosition);
                    } else {
                        ToastUtil.show("暂无匹配结果");
                        return true;
                    }
                }
            }
            // Other editor actions are left to the default handling.
            return false;
        });
        // Focusing the search box switches the header into search mode; the cancel button, the
        // shadow, the scan button, a single keyword hit or a single scan hit switch it back.
        this.edt_search.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                rl_keyboard_shadow.setVisibility(View.VISIBLE);
                iv_indent_cancel_search.setVisibility(View.VISIBLE);
                iv_indent_back.setVisibility(View.GONE);
                tv_search_title.setVisibility(View.VISIBLE);
                ll_title_tab.setVisibility(View.GONE);
            }
        });
        // The clear button only empties the text, in onClearTextClicked; search mode stays on.
        edt_search.setOnClearTextListener(this);
    }

    private void initProductList() {
        // Attached at once, so the all-items tab is what rlvFilterList first shows.
        productListWrapper = new RcvAdapterWrapper(productAdapter, rlvFilterList.getLayoutManager());
        View listViewFooter = LayoutInflater.from(this).inflate(R.layout.view_rv_list_footer, null);
        productListWrapper.setFooterView(listViewFooter);
        rlvFilterList.setAdapter(productListWrapper);
    }

    private void initFilterList() {
        filterListWrapper = new RcvAdapterWrapper(filterListAdapter, rlvFilterList.getLayoutManager());
        // The header is added here, removed when the category tab opens and re-added for the
        // activity tab.
        filterHeadView = new NewIndentFilterRvListHeadView(this);
        View listViewFooter = LayoutInflater.from(this).inflate(R.layout.view_rv_list_footer, null);
        filterListWrapper.setHeaderView(filterHeadView);
        filterListWrapper.setFooterView(listViewFooter);
    }

    private void initCategoryAdapter() {
        categoryAdapter.setOnCategoryItemClickListener(this);
    }

    private void initActivityAdapter() {
        activityAdapter.setOnActivityItemClickListener(this);
    }

    private void initSearchResultList() {
        // Created here with its own data, separate from the injected productAdapter.
        searchResultAdapter = new NewIndentProductListAdapter();
        RcvAdapterWrapper searchResultListWrapper = new RcvAdapterWrapper(searchResultAdapter, rlv_search_result_list.getLayoutManager());
        View listViewFooter = LayoutInflater.from(this).inflate(R.layout.view_normal_listview_footer, null);
        listViewFooter.setBackgroundColor(Color.parseColor("#f8f8f8"));
        searchResultListWrapper.setFooterView(listViewFooter);
        rlv_search_result_list.setAdapter(searchResultListWrapper);
        // Any scroll of the results list hides the keyboard while results are browsed.
        rlv_search_result_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                KeyboardUtil.hideKeyboard(edt_search, NewIndentProductListActivity.this);
            }
        });
    }

    /**
     * With more than one match, shows the results panel with its count highlighted and keeps
     * search mode; with exactly one, leaves search mode and scrolls the main list to start, a
     * position in productAdapter's data. Both paths hide the keyboard, clear focus and return
     * false, so the IME action is not reported as consumed.
     */
    private boolean showSearchResult(ArrayList<NewIndentProductList.ItemListBean> searchResultList, int start) {
        if (searchResultList.size() > 1) {
            rl_search_result.setVisibility(View.VISIBLE);
            rl_keyboard_shadow.setVisibility(View.VISIBLE);
            // The highlight starts at 15, the length of the fixed prefix before the count, and
            // spans as many characters as the count has digits: for 12 results it covers the two
            // characters "12".
            ViewStyleUtil.highlightText("根据搜索内容，为您找到相关结果" + searchResultList.size() + "个", 15, String.valueOf(searchResultList.size()).length(), tv_search_result_amount, getResources().getColor(R.color.product_color), true);
            this.searchResultAdapter.setData(searchResultList);
            rlv_search_result_list.scrollToPosition(0);
            KeyboardUtil.hideKeyboard(edt_search, this);
            edt_search.clearFocus();
            return false;
        } else {
            rl_search_result.setVisibility(View.GONE);
            rl_keyboard_shadow.setVisibility(View.GONE);
            iv_indent_cancel_search.setVisibility(View.GONE);
            iv_indent_back.setVisibility(View.VISIBLE);
            tv_search_title.setVisibility(View.GONE);
            ll_title_tab.setVisibility(View.VISIBLE);
            // Single hit: start is that item's position in productAdapter's data.
            RecyclerViewHelper.scrollToPosition(rlvFilterList, start);
        }
        KeyboardUtil.hideKeyboard(edt_search, this);
        edt_search.clearFocus();
        return false;
    }

    /**
     * Bolds the titles and rounds the order button; clearFocus keeps search mode off at start,
     * since gaining focus is what turns it on.
     */
    private void initView() {
        edt_search.clearFocus();
        tv_count_amount.getPaint().setFakeBoldText(true);
        tv_total_price.getPaint().setFakeBoldText(true);
        tv_indent_order_list.getPaint().setFakeBoldText(true);
        tv_search_title.getPaint().setFakeBoldText(true);
        ViewStyleUtil.setRoundBackground(tv_indent_order_list, DensityUtil.dp2px(this, 21.0F), "#FDD23C", 0, "");
        // 设置加粗
        for (TextView textView : tvTitleList) {
            textView.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Handles loaded products: sets the first tab title, shows the activity and category tabs only
     * when their sets are non-empty, preselects their first entries and appends a sentinel for
     * items without activity or category, then stores the items as both router lists and fills
     * productAdapter. The sentinels are added to the presenter's lists themselves, so later index
     * lookups into getFilterActivitySet() and getFilterCategorySet() include them.
     */
    @Override
    public void showProductList(NewIndentProductList productList) {
        LoadingHelper.dismissLoading(this);
        this.tv_loading_hint.setVisibility(View.GONE);
        if (EmptyUtil.isNull(productList)) return;
        // The first tab reads 全部 when either filter set exists, otherwise 订货会.
        if (!EmptyUtil.isEmpty(productList.getFilterCategorySet()) || !EmptyUtil.isEmpty(productList.getFilterActivitySet())) {
            this.tvTitleList.get(0).setText("全部");
        } else {
            this.tvTitleList.get(0).setText("订货会");
        }
        // The first activity is preselected so activityIndex 0 matches the highlighted row of the
        // side list.
        if (!EmptyUtil.isEmpty(productList.getFilterActivitySet())) {
            rlTitleList.get(1).setVisibility(View.VISIBLE);
            productList.getFilterActivitySet().get(0).setSelected(true);
            // Sentinel tagged 无活动商品; filterByActivity, showOrderSummary and the cart handler
            // recognise it by that tag, and it selects items with no activity tags.
            NewIndentProductList.FilterActivitySetBean noNeedActivity = new NewIndentProductList.FilterActivitySetBean();
            noNeedActivity.setActivityTag("无活动商品");
            noNeedActivity.setActivityDesc("");
            noNeedActivity.setSelected(false);
            productList.getFilterActivitySet().add(noNeedActivity);
            this.activityAdapter.setData(productList.getFilterActivitySet());
        }
        if (!EmptyUtil.isEmpty(productList.getFilterCategorySet())) {
            rlTitleList.get(2).setVisibility(View.VISIBLE);
            filterCategoryList = new ArrayList<>();
            for (int i = 0; i < productList.getFilterCategorySet().size(); i++) {
                NewIndentFilterCategorySetBean bean = new NewIndentFilterCategorySetBean();
                bean.setCategoryTag(productList.getFilterCategorySet().get(i));
                if (i == 0) {
                    bean.setSelected(true);
                } else {
                    bean.setSelected(false);
                }
                filterCategoryList.add(bean);
            }
            // The category sentinel goes in as a bean for the side list and as a string in the
            // set, keeping both lists index-aligned; filterByCategory recognises it by its text.
            NewIndentFilterCategorySetBean noCategoryBean = new NewIndentFilterCategorySetBean();
            noCategoryBean.setCategoryTag("未分类商品");
            noCategoryBean.setSelected(false);
            filterCategoryList.add(noCategoryBean);
            productList.getFilterCategorySet().add("未分类商品");
            this.categoryAdapter.setData(filterCategoryList);
        }
        // Both router lists start as the same list; onFilterChanged later replaces only itemList.
        NewIndentRouter.itemList = productList.getItemList();
        NewIndentRouter.allItemList = productList.getItemList();
        // rl_empty covers a form with no items at all, while rl_filter_empty elsewhere covers an
        // empty filter result.
        this.rl_empty.setVisibility(EmptyUtil.isEmpty(productList.getItemList()) ? View.VISIBLE : View.GONE);
        this.rl_content.setVisibility(EmptyUtil.isEmpty(productList.getItemList()) ? View.GONE : View.VISIBLE);
        this.productAdapter.setData(productList.getItemList());
        // The order button is wired only once products exist, since its listener reads
        // productList.
        tv_indent_order_list.setOnClickListener(orderClickListener);
        this.productList = productList;
    }

    /**
     * Handles header buttons, the three tabs and the filter shadow. Each tab recolours the titles,
     * shows one indicator image and swaps rlvFilterList between the all-items wrapper and the
     * filter wrapper.
     */
    @OnClick({R.id.iv_indent_back, R.id.iv_indent_cancel_search, R.id.iv_indent_scan, R.id.iv_manifest_table_entrance, R.id.rl_keyboard_shadow, R.id.rl_title_all, R.id.rl_title_activity, R.id.rl_title_category, R.id.v_filter_shadow})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_manifest_table_entrance:
                NewIndentRouter.toManifestTable(this, formId);
                return;
            case R.id.iv_indent_back:
                finish();
                break;
            case R.id.iv_indent_cancel_search:
            // Cancel and the shadow behind the search leave search mode and drop the typed text.
            case R.id.rl_keyboard_shadow:
                edt_search.setText("");
                rl_search_result.setVisibility(View.GONE);
                rl_keyboard_shadow.setVisibility(View.GONE);
                iv_indent_cancel_search.setVisibility(View.GONE);
                iv_indent_back.setVisibility(View.VISIBLE);
                tv_search_title.setVisibility(View.GONE);
                ll_title_tab.setVisibility(View.VISIBLE);
                edt_search.clearFocus();
                KeyboardUtil.hideKeyboard(this);
                break;
            // Scanning first leaves search mode and hides the keyboard, then opens the scanner.
            case R.id.iv_indent_scan:
                rl_search_result.setVisibility(View.GONE);
                rl_keyboard_shadow.setVisibility(View.GONE);
                iv_indent_cancel_search.setVisibility(View.GONE);
                iv_indent_back.setVisibility(View.VISIBLE);
                tv_search_title.setVisibility(View.GONE);
                ll_title_tab.setVisibility(View.VISIBLE);
                KeyboardUtil.hideKeyboard(edt_search, this);
                edt_search.clearFocus();
                ScanNavigator.openScan(this, 3, "商品列表页", "订购会商品列表页", "-", "-", "-", "-");
                return;
            case R.id.rl_title_all:
                currentTab = 0;
                tvTitleList.get(0).setTextColor(getResources().getColor(R.color.look_around_tab_selected_color));
                tvTitleList.get(1).setTextColor(getResources().getColor(R.color.sort_text_gray));
                tvTitleList.get(2).setTextColor(getResources().getColor(R.color.sort_text_gray));
                ivTitleList.get(0).setVisibility(View.VISIBLE);
                ivTitleList.get(1).setVisibility(View.GONE);
                ivTitleList.get(2).setVisibility(View.GONE);
                rl_search_scan.setVisibility(View.VISIBLE);
                // The all-items tab hides the select area and shows the search row; the other two
                // tabs do the opposite.
                newIndentSelectView.setSelectVisible(false);
                ivBackTop.setVisibility(View.VISIBLE);
                // The all-items wrapper shows productAdapter's data as it stands, including any
                // status filter applied earlier.
                rlvFilterList.setAdapter(productListWrapper);
                rlv_category.setVisibility(View.GONE);
                if (EmptyUtil.isEmpty(productAdapter.getData())) {
                    rl_filter_empty.setVisibility(View.VISIBLE);
                } else {
                    rl_filter_empty.setVisibility(View.GONE);
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("tab_var_n", "全部");
                TrackUtil.trackEvent(this, "DH_TopTab_Click_n", hashMap);
                break;
            case R.id.rl_title_activity:
                // The guard keeps get(activityIndex) below from failing when there are no
                // activities.
                if (EmptyUtil.isEmpty(productList.getFilterActivitySet())) return;
                currentTab = 1;
                // The reply arrives in showOrderSummary, which dismisses the loading shown next,
                // sets the header and runs filterByActivity.
                productPresenter.loadByActivity(formId, productList.getFilterActivitySet().get(activityIndex).getActivityTag());
                LoadingHelper.showLoading(this, 0.0F, false);
                tv_loading_hint.setVisibility(View.VISIBLE);
                tvTitleList.get(0).setTextColor(getResources().getColor(R.color.sort_text_gray));
                tvTitleList.get(1).setTextColor(getResources().getColor(R.color.look_around_tab_selected_color));
                tvTitleList.get(2).setTextColor(getResources().getColor(R.color.sort_text_gray));
                ivTitleList.get(0).setVisibility(View.GONE);
                ivTitleList.get(1).setVisibility(View.VISIBLE);
                ivTitleList.get(2).setVisibility(View.GONE);
                rl_search_scan.setVisibility(View.GONE);
                newIndentSelectView.setSelectVisible(true);
                ivBackTop.setVisibility(View.GONE);
                // The category tab or a no-activity summary may have removed the header, so it is
                // restored before the wrapper is attached.
                if (filterListWrapper.getHeaderCount() == 0) {
                    filterListWrapper.setHeaderView(filterHeadView);
                }
                rlvFilterList.setAdapter(filterListWrapper);
                rlv_category.setAdapter(activityAdapter);
                rlv_category.setVisibility(View.VISIBLE);
                HashMap<String, String> hashMap2 = new HashMap<>();
                hashMap2.put("tab_var_n", "按活动找货");
                TrackUtil.trackEvent(this, "DH_TopTab_Click_n", hashMap2);
                break;
            case R.id.rl_title_category:
                // The guard keeps filterByCategory's get(categoryIndex) from failing when there
                // are no categories.
                if (EmptyUtil.isEmpty(productList.getFilterCategorySet())) return;
                currentTab = 2;
                LoadingHelper.showLoading(this, 0.0F, false);
                tv_loading_hint.setVisibility(View.VISIBLE);
                tvTitleList.get(0).setTextColor(getResources().getColor(R.color.sort_text_gray));
                tvTitleList.get(1).setTextColor(getResources().getColor(R.color.sort_text_gray));
                tvTitleList.get(2).setTextColor(getResources().getColor(R.color.look_around_tab_selected_color));
                ivTitleList.get(0).setVisibility(View.GONE);
                ivTitleList.get(1).setVisibility(View.GONE);
                ivTitleList.get(2).setVisibility(View.VISIBLE);
                rl_search_scan.setVisibility(View.GONE);
                newIndentSelectView.setSelectVisible(true);
                ivBackTop.setVisibility(View.GONE);
                // Category results show no header.
                if (filterListWrapper.getHeaderCount() != 0) {
                    filterListWrapper.removeHeaderView();
                }
                rlvFilterList.setAdapter(filterListWrapper);
                rlv_category.setAdapter(categoryAdapter);
                rlv_category.setVisibility(View.VISIBLE);
                // Category filtering is local and synchronous, and it dismisses the loading
                // overlay shown above.
                filterByCategory();
                HashMap<String, String> hashMap3 = new HashMap<>();
                hashMap3.put("tab_var_n", "按分类找货");
                TrackUtil.trackEvent(this, "DH_TopTab_Click_n", hashMap3);
                break;
            // Tapping the shadow behind the open filter popup closes both.
            case R.id.v_filter_shadow:
                v_filter_shadow.setVisibility(View.GONE);
                newIndentSelectView.dismissPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the shadow that the v_filter_shadow click later hides together with the popup.
     */
    @Override
    public void onFilterButtonClick() {
        this.v_filter_shadow.setVisibility(View.VISIBLE);
    }

    /**
     * Reply to loadByActivity. The no-activity sentinel shows no header; any other activity gets
     * its totals and description in the header, then the filter list is rebuilt from the shared
     * item list. The description is read at the current activityIndex, so it follows whichever
     * activity is selected when the reply arrives.
     */
    @Override
    public void showOrderSummary(ActivityOrderSummaryBean activityOrderSummary) {
        LoadingHelper.dismissLoading(this);
        tv_loading_hint.setVisibility(View.GONE);
        if (EmptyUtil.isNull(activityOrderSummary)) return;
        if (activityOrderSummary.getActivityTag().equals("无活动商品")) {
            if (filterListWrapper.getHeaderCount() != 0) {
                filterListWrapper.removeHeaderView();
            }
        } else {
            if (filterListWrapper.getHeaderCount() == 0) {
                filterListWrapper.setHeaderView(filterHeadView);
            }
            filterHeadView.updateHeader(activityOrderSummary.getTotalAmount(),
                    activityOrderSummary.getTotalCnt(), this.productList.getFilterActivitySet().get(activityIndex).getActivityDesc());
        }
        filterByActivity();
    }

    // 按分类筛选
    private void filterByCategory() {
        // Rebuilds filterListAdapter from NewIndentRouter.itemList, so results keep the order and
        // status filter set by onFilterChanged. The sentinel selects items with an empty category
        // list; any other tag selects items whose list contains it. With tag "A" and items tagged
        // [A], [B], [], only the first is kept; with the sentinel, only the third. This local list
        // hides the field of the same name, which holds side-list beans.
        ArrayList<NewIndentProductList.ItemListBean> filterCategoryList = new ArrayList<>();
        if (productList.getFilterCategorySet().get(categoryIndex).equals("未分类商品")) {
            for (int i = 0; i < NewIndentRouter.itemList.size(); i++) {
                if (EmptyUtil.isEmpty(NewIndentRouter.itemList.get(i).getFilterCategoryList())) {
                    filterCategoryList.add(NewIndentRouter.itemList.get(i));
                }
            }
        } else {
            for (int i = 0; i < NewIndentRouter.itemList.size(); i++) {
                for (int j = 0; j < NewIndentRouter.itemList.get(i).getFilterCategoryList().size(); j++) {
                    if (NewIndentRouter.itemList.get(i).getFilterCategoryList().get(j).equals(productList.getFilterCategorySet().get(categoryIndex))) {
                        filterCategoryList.add(NewIndentRouter.itemList.get(i));
                    }
                }
            }
        }
        // Scrolling to 0 shows the new result from its start.
        this.filterListAdapter.setData(filterCategoryList);
        this.rlvFilterList.scrollToPosition(0);
        if (EmptyUtil.isEmpty(filterCategoryList)) {
            this.rl_filter_empty.setVisibility(View.VISIBLE);
        } else {
            this.rl_filter_empty.setVisibility(View.GONE);
        }
        // Dismisses the overlay shown by the category tab and by onCategoryItemClick; it also runs
        // when onFilterChanged calls here.
        LoadingHelper.dismissLoading(this);
        tv_loading_hint.setVisibility(View.GONE);
    }

    // 按活动筛选
    private void filterByActivity() {
        // Same approach as filterByCategory, matching each item's activity tag beans against the
        // selected activity's tag; the no-activity sentinel selects items with an empty activity
        // tag list. It leaves the loading overlay alone, since showOrderSummary dismisses it
        // before calling here.
        ArrayList<NewIndentProductList.ItemListBean> filterActivityList = new ArrayList<>();
        if (productList.getFilterActivitySet().get(activityIndex).getActivityTag().equals("无活动商品")) {
            for (int i = 0; i < NewIndentRouter.itemList.size(); i++) {
                if (EmptyUtil.isEmpty(NewIndentRouter.itemList.get(i).getActivityTagList())) {
                    filterActivityList.add(NewIndentRouter.itemList.get(i));
                }
            }
        } else {
            for (int i = 0; i < NewIndentRouter.itemList.size(); i++) {
                for (int j = 0; j < NewIndentRouter.itemList.get(i).getActivityTagList().size(); j++) {
                    if (NewIndentRouter.itemList.get(i).getActivityTagList().get(j).getActivityTag().equals(this.productList.getFilterActivitySet().get(activityIndex).getActivityTag())) {
                        filterActivityList.add(NewIndentRouter.itemList.get(i));
                    }
                }
            }
        }
        this.filterListAdapter.setData(filterActivityList);
        this.rlvFilterList.scrollToPosition(0);
        if (EmptyUtil.isEmpty(filterActivityList)) {
            this.rl_filter_empty.setVisibility(View.VISIBLE);
        } else {
            this.rl_filter_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the shared router lists when this screen goes away; readers after this point see
     * null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NewIndentRouter.allItemList = null;
        NewIndentRouter.itemList = null;
    }

    /**
     * Opens the order detail for the form of the first item; does nothing while the item list is
     * empty.
     */
    private View.OnClickListener orderClickListener = v -> {
        if (EmptyUtil.isEmpty(productList.getItemList())) return;
        NewIndentRouter.toIndentDetail(this, productList.getItemList().get(0).getDhFormId());
    };

    /**
     * Any cart update hides the keyboard; the event's contents are not used here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeCloseSoftInputEvent(CartUpdateEvent event) {
        if (EmptyUtil.isNull(event)) return;
        KeyboardUtil.hideKeyboard(edt_search, this);
    }

    /**
     * Receives a filtered product list; its filtered flag drives onFilterChanged, and a
     * non-expanded event also closes the popup and its shadow. The list replaces productAdapter's
     * data whatever tab is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeNewIndentGetFilterListEvent(NewIndentFilterListEvent event) {
        if (EmptyUtil.isNull(event)) return;
        this.filterFlag = event.isFiltered();
        if (!event.isExpanded()) {
            v_filter_shadow.setVisibility(View.GONE);
            newIndentSelectView.dismissPopup();
        }
        this.productAdapter.setData(event.getRealProductList());
        RecyclerViewHelper.scrollToTop(this.rlvFilterList);
        if (EmptyUtil.isEmpty(event.getRealProductList())) {
            this.rl_filter_empty.setVisibility(View.VISIBLE);
        } else {
            this.rl_filter_empty.setVisibility(View.GONE);
        }
    }

    /**
     * A scanned code fills the search box and asks the presenter to look it up, with the answer
     * coming to onScanResult; an empty code only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeNewIndentScanResultEvent(ScanResultEvent event) {
        if (EmptyUtil.isNull(event)) return;
        String barcode = event.getItemNo();
        if (EmptyUtil.isEmpty(barcode)) {
            ToastUtil.show("此码无效");
        } else {
            this.edt_search.setText(barcode);
            productPresenter.searchItem(barcode, String.valueOf(formId));
            LoadingHelper.showLoading(this, 0.0F, false);
        }
    }

    /**
     * Resolves the presenter's index list against productAdapter's current data. Several indices
     * open the results panel in search mode with the first adapter item for each index, in the
     * presenter's order; an index absent from the adapter adds no row, so the panel can hold fewer
     * rows than the highlighted count. A single index leaves search mode and scrolls the main list
     * to it; if several items share that index, the last scroll wins.
     */
    @Override
    public void onScanResult(NewIndentScanBarResultBean newIndentScanBarResultBean) {
        LoadingHelper.dismissLoading(this);
        tv_loading_hint.setVisibility(View.GONE);
        if (EmptyUtil.isNull(newIndentScanBarResultBean)) return;
        if (EmptyUtil.isEmpty(newIndentScanBarResultBean.getDhIndex())) {
            ToastUtil.show("暂无匹配结果");
        } else {
            if (newIndentScanBarResultBean.getDhIndex().size() > 1) {
                rl_search_result.setVisibility(View.VISIBLE);
                rl_keyboard_shadow.setVisibility(View.VISIBLE);
                iv_indent_cancel_search.setVisibility(View.VISIBLE);
                iv_indent_back.setVisibility(View.GONE);
                tv_search_title.setVisibility(View.VISIBLE);
                ll_title_tab.setVisibility(View.GONE);
                ViewStyleUtil.highlightText("根据搜索内容，为您找到相关结果" + newIndentScanBarResultBean.getDhIndex().size() + "个", 15, String.valueOf(newIndentScanBarResultBean.getDhIndex().size()).length(), tv_search_result_amount, getResources().getColor(R.color.product_color), true);
                ArrayList<NewIndentProductList.ItemListBean> searchResultList = new ArrayList<>();
                for (int i = 0; i < newIndentScanBarResultBean.getDhIndex().size(); i++) {
                    for (int j = 0; j < this.productAdapter.getData().size(); j++) {
                        // Both sides are compared as text.
                        if (String.valueOf(this.productAdapter.getData().get(j).getIndex()).equals(String.valueOf(newIndentScanBarResultBean.getDhIndex().get(i)))) {
                            searchResultList.add(this.productAdapter.getData().get(j));
                            break;
                        }
                    }
                }
                this.searchResultAdapter.setData(searchResultList);
                rlv_search_result_list.scrollToPosition(0);
            } else {
                rl_search_result.setVisibility(View.GONE);
                rl_keyboard_shadow.setVisibility(View.GONE);
                iv_indent_cancel_search.setVisibility(View.GONE);
                iv_indent_back.setVisibility(View.VISIBLE);
                tv_search_title.setVisibility(View.GONE);
                ll_title_tab.setVisibility(View.VISIBLE);
                for (int i = 0; i < this.productAdapter.getData().size(); i++) {
                    if (this.productAdapter.getData().get(i).getIndex().equals(newIndentScanBarResultBean.getDhIndex().get(0))) {
                        RecyclerViewHelper.scrollToPosition(this.rlvFilterList, i);
                    }
                }
            }
        }
    }

    /**
     * Drops the first character of the amount string, then shows the rest with the part from the
     * first '.' onward at size 12: for "123.45" that is ".45", from 3 to 6.
     */
    @Override
    public void showSummary(NewIndentSummary newIndentSummary) {
        if (EmptyUtil.isNull(newIndentSummary)) return;
        this.totalAmountText = newIndentSummary.getTotalAmount().substring(1);
        this.totalCountText = newIndentSummary.getTotalCnt();
        ViewStyleUtil.setPartialTextSize(totalAmountText, totalAmountText.indexOf("."), totalAmountText.length(), this.tv_total_price, 12);
        this.tv_count_amount.setText(totalCountText);
    }

    /**
     * Applies a cart change wherever counts appear: bottom totals, the activity header when the
     * activity tab shows a real activity, and each item's ordered count in productAdapter,
     * filterListAdapter, the search results when visible, productList and both router lists,
     * matching items by index. productList and the router lists matter because onFilterChanged
     * reads getCurrentSummary from productList and both filter methods copy items from
     * NewIndentRouter.itemList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeSummaryChangeEvent(CartUpdateEvent3 event) {
        if (EmptyUtil.isNull(event)) return;
        this.totalAmountText = event.getTotalAmount().substring(1);
        this.totalCountText = event.getTotalCnt();
        ViewStyleUtil.setPartialTextSize(totalAmountText, totalAmountText.indexOf("."), totalAmountText.length(), this.tv_total_price, 12);
        this.tv_count_amount.setText(totalCountText);

        // Only the entry whose tag equals the selected activity updates the header; the
        // no-activity sentinel has no header.
        if (this.currentTab == 1) {
            if (!productList.getFilterActivitySet().get(activityIndex).getActivityTag().equals("无活动商品")) {
                for (int i = 0; i < event.getDhActivityOrderInfoList().size(); i++) {
                    if (event.getDhActivityOrderInfoList().get(i).getActivityTag().equals(productList.getFilterActivitySet().get(activityIndex).getActivityTag())) {
                        this.filterHeadView.updateHeader(
                                event.getDhActivityOrderInfoList().get(i).getOrderAmount(),
                                event.getDhActivityOrderInfoList().get(i).getOrderCnt(), productList.getFilterActivitySet().get(activityIndex).getActivityDesc());
                    }
                }
            }
        }

        // notifyDataSetChanged runs once per matched item, and each call redraws the whole list.
        for (int i = 0; i < this.productAdapter.getData().size(); i++) {
            for (int j = 0; j < event.getDhItemOrderTotalList().size(); j++) {
                if (this.productAdapter.getData().get(i).getIndex().intValue() == event.getDhItemOrderTotalList().get(j).getDhIndex()) {
                    this.productAdapter.getData().get(i).setCurrentSummary(event.getDhItemOrderTotalList().get(j).getTotalCnt());
                    this.productAdapter.notifyDataSetChanged();
                }
            }
        }

        for (int i = 0; i < this.filterListAdapter.getData().size(); i++) {
            for (int j = 0; j < event.getDhItemOrderTotalList().size(); j++) {
                if (this.filterListAdapter.getData().get(i).getIndex().intValue() == event.getDhItemOrderTotalList().get(j).getDhIndex()) {
                    this.filterListAdapter.getData().get(i).setCurrentSummary(event.getDhItemOrderTotalList().get(j).getTotalCnt());
                    this.filterListAdapter.notifyDataSetChanged();
                }
            }
        }

        if (this.rl_search_result.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < this.searchResultAdapter.getData().size(); i++) {
                for (int j = 0; j < event.getDhItemOrderTotalList().size(); j++) {
                    if (this.searchResultAdapter.getData().get(i).getIndex().intValue() == event.getDhItemOrderTotalList().get(j).getDhIndex()) {
                        this.searchResultAdapter.getData().get(i).setCurrentSummary(event.getDhItemOrderTotalList().get(j).getTotalCnt());
                        this.searchResultAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

        // No notify here; these lists are read on the next filter or sort.
        for (int i = 0; i < this.productList.getItemList().size(); i++) {
            for (int j = 0; j < event.getDhItemOrderTotalList().size(); j++) {
                if (this.productList.getItemList().get(i).getIndex().intValue() == event.getDhItemOrderTotalList().get(j).getDhIndex()) {
                    this.productList.getItemList().get(i).setCurrentSummary(event.getDhItemOrderTotalList().get(j).getTotalCnt());
                }
            }
        }

        for (int i = 0; i < NewIndentRouter.itemList.size(); i++) {
            for (int j = 0; j < event.getDhItemOrderTotalList().size(); j++) {
                if (NewIndentRouter.itemList.get(i).getIndex().intValue() == event.getDhItemOrderTotalList().get(j).getDhIndex()) {
                    NewIndentRouter.itemList.get(i).setCurrentSummary(event.getDhItemOrderTotalList().get(j).getTotalCnt());
                }
            }
        }

        // allItemList supplies the names that onFilterChanged checks when filterFlag is set.
        for (int i = 0; i < NewIndentRouter.allItemList.size(); i++) {
            for (int j = 0; j < event.getDhItemOrderTotalList().size(); j++) {
                if (NewIndentRouter.allItemList.get(i).getIndex().intValue() == event.getDhItemOrderTotalList().get(j).getDhIndex()) {
                    NewIndentRouter.allItemList.get(i).setCurrentSummary(event.getDhItemOrderTotalList().get(j).getTotalCnt());
                }
            }
        }
    }

    /**
     * Marks only the clicked category as selected, refreshes the side list and filters locally;
     * the loading shown first is dismissed at the end of filterByCategory. The tracked label is
     * the category string at the same position, which matches the clicked bean because both lists
     * are index-aligned.
     */
    @Override
    public void onCategoryItemClick(int position) {
        LoadingHelper.showLoading(this, 0.0F, false);
        this.categoryIndex = position;
        for (int i = 0; i < filterCategoryList.size(); i++) {
            if (i == position) {
                filterCategoryList.get(i).setSelected(true);
            } else {
                filterCategoryList.get(i).setSelected(false);
            }
            this.categoryAdapter.setData(filterCategoryList);
        }
        this.filterByCategory();
        HashMap<String, String> map = new HashMap<>();
        map.put("tab_var_n", "按分类找货");
        map.put("label_var_n", productList.getFilterCategorySet().get(categoryIndex));
        TrackUtil.trackEvent(this, "DH_ItemLeftTag_Click_n", map);
    }

    /**
     * Marks only the clicked activity and asks the presenter for its summary; showOrderSummary
     * then updates the header and rebuilds the filter list. Unlike the category click, no loading
     * overlay is shown.
     */
    @Override
    public void onActivityItemClick(int position) {
        this.activityIndex = position;
        for (int i = 0; i < productList.getFilterActivitySet().size(); i++) {
            if (i == position) {
                productList.getFilterActivitySet().get(i).setSelected(true);
            } else {
                productList.getFilterActivitySet().get(i).setSelected(false);
            }
        }
        this.activityAdapter.setData(this.productList.getFilterActivitySet());
        productPresenter.loadByActivity(this.formId, productList.getFilterActivitySet().get(activityIndex).getActivityTag());
        HashMap<String, String> map = new HashMap<>();
        map.put("tab_var_n", "按活动找货");
        map.put("label_var_n", productList.getFilterActivitySet().get(activityIndex).getActivityTag());
        TrackUtil.trackEvent(this, "DH_ItemLeftTag_Click_n", map);
    }

    /**
     * Only empties the text; search mode stays on until cancel or the shadow is tapped.
     */
    @Override
    public void onClearTextClicked(CharSequence text) {
        this.edt_search.setText("");
    }

    /**
     * Applies the bar's status filter and sort, always starting from productList's full item list:
     * 全部商品 takes that list itself, 已订商品 keeps items with an ordered count above 0, 未订商品 those with
     * 0, and an unknown label leaves the list empty. Both map keys must be present, since a switch
     * on a null String throws NullPointerException.
     */
    @Override
    public void onFilterChanged(HashMap<String, String> filterMap, int filterNum) {
        if (EmptyUtil.isNull(productList) || EmptyUtil.isEmpty(productList.getItemList()))
            return;
        List<NewIndentProductList.ItemListBean> itemBeanList = new ArrayList<>();
        String itemFilterText = "";
        switch (filterMap.get(IndentConstant.sortTab1)) {
            case "全部商品":
                // No new list is made here, so the sort below is applied to the list getItemList()
                // returned.
                itemBeanList = this.productList.getItemList();
                itemFilterText = "全部商品";
                break;
            case "已订商品":
                // For ordered counts 0, 3, 0, 5 this keeps the second and fourth items, in that
                // order.
                for (int i = 0; i < productList.getItemList().size(); i++) {
                    if (this.productList.getItemList().get(i).getCurrentSummary() > 0) {
                        itemBeanList.add(this.productList.getItemList().get(i));
                    }
                }
                itemFilterText = "已订商品";
                break;
            case "未订商品":
                for (int i = 0; i < productList.getItemList().size(); i++) {
                    if (this.productList.getItemList().get(i).getCurrentSummary() == 0) {
                        itemBeanList.add(this.productList.getItemList().get(i));
                    }
                }
                itemFilterText = "未订商品";
                break;
            default:
                break;
        }
        String sortText = "";
        switch (filterMap.get(IndentConstant.sortTab2)) {
            case "序号升序":
                // Comparators subtract the two values; for indices 7 and 2 the ascending one
                // returns 5, placing index 2 first.
                Collections.sort(itemBeanList, new Comparator<NewIndentProductList.ItemListBean>() {
                    @Override
                    public int compare(NewIndentProductList.ItemListBean o1, NewIndentProductList.ItemListBean o2) {
                        return o1.getIndex() - o2.getIndex(); //按照序号升序排列
                    }
                });
                sortText = "序号升序";
                break;
            case "序号降序":
                Collections.sort(itemBeanList, new Comparator<NewIndentProductList.ItemListBean>() {
                    @Override
                    public int compare(NewIndentProductList.ItemListBean o1, NewIndentProductList.ItemListBean o2) {
                        return o2.getIndex() - o1.getIndex(); //按照序号降序排列
                    }
                });
                sortText = "序号降序";
                break;
            case "订量升序":
                Collections.sort(itemBeanList, new Comparator<NewIndentProductList.ItemListBean>() {
                    @Override
                    public int compare(NewIndentProductList.ItemListBean o1, NewIndentProductList.ItemListBean o2) {
                        return o1.getCurrentSummary() - o2.getCurrentSummary(); //按照订量升序排列
                    }
                });
                sortText = "订量升序";
                break;
            case "订量降序":
                Collections.sort(itemBeanList, new Comparator<NewIndentProductList.ItemListBean>() {
                    @Override
                    public int compare(NewIndentProductList.ItemListBean o1, NewIndentProductList.ItemListBean o2) {
                        return o2.getCurrentSummary() - o1.getCurrentSummary(); //按照订量降序排列
                    }
                });
                sortText = "订量降序";
                break;
            default:
                break;
        }
        // itemBeanList即为经过筛选和排序以后的该匹配产品列表
        NewIndentRouter.itemList = itemBeanList;
        // allItemList为全部商品列表
        Map<Integer, String> allListName = NewIndentRouter.allItemList.stream().collect(Collectors.toMap(NewIndentProductList.ItemListBean::getIndex, NewIndentProductList.ItemListBean::getItemName));
        // realItemList为需要展示产品的列表
        List<NewIndentProductList.ItemListBean> realItemList = new ArrayList<>();

        // With filterFlag set, only items whose index maps to a non-empty name in allItemList
        // reach productAdapter; Collectors.toMap above throws IllegalStateException if two items
        // in allItemList share an index.
        if (filterFlag) {
            for (NewIndentProductList.ItemListBean itemBean : itemBeanList) {
                if (!EmptyUtil.isEmpty(allListName.get(itemBean.getIndex()))) {
                    realItemList.add(itemBean);
                }
            }
            this.productAdapter.setData(realItemList);
        } else {
            this.productAdapter.setData(itemBeanList);
        }
        // On the activity or category tab the shown list is rebuilt from the new
        // NewIndentRouter.itemList, so the filterFlag reduction above reaches only productAdapter;
        // on the all-items tab productAdapter's data is shown directly.
        if (this.currentTab == 1) {
            filterByActivity();
        } else if (this.currentTab == 2) {
            filterByCategory();
        } else {
            this.rlvFilterList.scrollToPosition(0);
            if (EmptyUtil.isEmpty(this.productAdapter.getData())) {
                this.rl_filter_empty.setVisibility(View.VISIBLE);
            } else {
                this.rl_filter_empty.setVisibility(View.GONE);
            }
        }
        HashMap<String, String> map = new HashMap<>();
        // Tab label follows currentTab: 0 is 全部, 1 is 按活动找货, anything else 按分类找货.
        map.put("tab_var_n", this.currentTab == 0 ? "全部" : this.currentTab == 1 ? "按活动找货" : "按分类找货");
        map.put("item_filter_var_n", itemFilterText);
        map.put("sort_var_n", sortText);
        TrackUtil.trackEvent(this, "DH_ItemFilter_Click_n", map);
    }

    /**
     * Dismisses the overlay and hint before the base class handles the error.
     */
    @Override
    public void showError(Throwable throwable) {
        LoadingHelper.dismissLoading(this);
        this.tv_loading_hint.setVisibility(View.GONE);
        super.showError(throwable);
    }

    @Override
    public void showContent() {
        // Also dismisses the overlay and hint, so a load finishing through this path does not
        // leave them showing.
        super.showContent();
        LoadingHelper.dismissLoading(this);
        this.tv_loading_hint.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
