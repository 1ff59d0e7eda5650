/*
 * Shows product categories as a two-pane browser: a vertical list of first-level labels on one
 * side and a list of sort categories for the selected label on the other. Labels come from
 * CategoryPresenter into showCategoryLabels, which selects the first label and asks
 * ProductPresenter for its sort categories; those arrive in showSortCategories and fill the right
 * list. The shared selectedIndex ties the two panes together, and taps, pull-to-refresh (previous
 * label) and load-more (next label) all move it and request that label's sort categories.
 * Dependencies must be injected in initData before the lists and refresh listeners are built.
 */
package cn.velrelor.union.module.tab_product.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseEventFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.category.NewCategoryLabelBean;
import cn.velrelor.union.bean.category.NewSortCategoryBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.CategoryRefreshEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.pick.adapter.ProductSortAdapter;
import cn.velrelor.union.module.pick.mvp.ProductListView;
import cn.velrelor.union.module.pick.mvp.ProductPresenter;
import cn.velrelor.union.module.pick.ui.item.SlideItem;
import cn.velrelor.union.module.tab_product.adapter.AllProductSlideAdapter;
import cn.velrelor.union.module.tab_product.mvp.CategoryPresenter;
import cn.velrelor.union.module.tab_product.mvp.CategoryView;
import cn.velrelor.union.module.tab_product.widget.LinearLayoutManagerWithSmoothScroller;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SortCategoryFragment
        extends BaseEventFragment
        implements CategoryView, SlideItem.OnItemClickListener, ProductListView {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @Inject
    CategoryPresenter categoryPresenter;
    @Inject
    ProductPresenter productPresenter;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    private AllProductSlideAdapter productSlideAdapter;
    private NewCategoryLabelBean categoryLabelBean;
    private int selectedIndex;
    private View networkErrorView;
    @BindView(R.id.rlv_right_list)
    RecyclerView rvCategory;
    @Inject
    ProductSortAdapter sortAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.view_empty)
    View viewEmpty;

    static {
        new ArrayList<>();
    }

    boolean userVisible = false; // 用户可见
    protected boolean ready = false;

    @Override
    protected int getLayout() {
        return R.layout.fra_category;
    }

    /**
     * Clears the select flag on every label, sets it on the one at position and records that
     * position as selectedIndex, so later refresh and load-more steps start from it; returns the
     * same list it was given.
     */
    private List<NewCategoryLabelBean.LabelBean> selectLabel(List<NewCategoryLabelBean.LabelBean> data, int position) {
        for (NewCategoryLabelBean.LabelBean item : data) {
            item.setSelect(false);
        }
        data.get(position).setSelect(true);
        selectedIndex = position;
        return data;
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViews() {
        // The label adapter gets this fragment as its click listener, so taps reach onItemClick.
        productSlideAdapter = new AllProductSlideAdapter(this);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_list.setAdapter(productSlideAdapter);

        // 右边
        RecyclerView.ItemDecoration itemSort = new SpacingDecoration(ScreenUtil.dp2px(getActivity(), 10));
        sortAdapter.setShowStyle(0);
        LinearLayoutManagerWithSmoothScroller sortLayoutManager = new LinearLayoutManagerWithSmoothScroller(getContext());
        rvCategory.setLayoutManager(sortLayoutManager);
        // Removing before adding keeps the decoration from being stacked when the same instance is
        // added again.
        rvCategory.removeItemDecoration(itemSort);
        rvCategory.addItemDecoration(itemSort);

        rvCategory.setAdapter(sortAdapter);
    }


    private void initRefreshLayout() {
        // Load-more is fired only by the user pulling up, which here means moving on to the next
        // label, not paging.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pulling down steps back one label; at the first label (index 0) it stays
                        // put and reloads that label's sort categories.
                        if (selectedIndex != 0) {
                            selectedIndex--;
                        }
                        productPresenter.getSortCategories(categoryLabelBean.getList().get(selectedIndex).getId());
                        refreshlayout.finishRefresh();
                        refreshlayout.closeHeaderOrFooter();
                        // Highlights the label now at selectedIndex and scrolls the left list to
                        // it.
                        selectCategory(selectedIndex);
                    }
                }, 100);
            }
        });


        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // With no labels loaded there is nothing to advance to, so the footer
                            // is left as it is.
                            if (EmptyUtil.isEmpty(categoryLabelBean.getList())) {
                                return;
                            }
                            // At the last label (for example index 4 of 5) the footer is closed
                            // without moving, so pulling up at the end does nothing more.
                            if (selectedIndex == categoryLabelBean.getList().size() - 1) {
                                refreshlayout.finishLoadMore();
                            } else {
                                selectedIndex++;
                                refreshlayout.finishLoadMore();
                                // The request for the next label's sort categories waits 700 ms,
                                // while the highlight and scroll below happen at once; the index
                                // is read when the delayed task runs.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        productPresenter.getSortCategories(categoryLabelBean.getList().get(selectedIndex).getId());
                                    }
                                }, 700);
                                selectCategory(selectedIndex);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * Marks only the label at position as selected without touching selectedIndex, so callers must
     * already have set it.
     */
    private void selectCategory(int position) {
        for (int i = 0; i < categoryLabelBean.getList().size(); i++) {
            categoryLabelBean.getList().get(i).setSelect(position == i);
        }
        productSlideAdapter.notifyDataSetChanged();
        rv_list.smoothScrollToPosition(position);
    }

    @Override
    public void onItemClick(int position) {
        // Sends a tracking event carrying the tapped label's name before the selection changes.
        Map<String, String> argLs = new HashMap<>();
        argLs.put("first_category_name_var_n", productSlideAdapter.getData().get(position).getName());
        TrackUtil.trackEvent(getContext(), "FisrtCategory_Click_n", argLs);
        selectLabel(productSlideAdapter.getData(), position);
        productSlideAdapter.notifyDataSetChanged();
        // Reads the id from the adapter's list, the same list selectLabel just updated, so the
        // request matches the highlighted label.
        productPresenter.getSortCategories(productSlideAdapter.getData().get(position).getId());
    }

    /**
     * 获取分类
     */
    @Override
    public void showCategoryLabels(NewCategoryLabelBean categoryLabelBean) {
        // The bean is kept so refresh and load-more can look up neighbouring labels by
        // selectedIndex.
        this.categoryLabelBean = categoryLabelBean;
        List<NewCategoryLabelBean.LabelBean> labelBeans;
        // An empty label list clears the right pane, hides the refresh layout and shows the empty
        // view instead; no sort categories are requested.
        if (EmptyUtil.isEmpty(categoryLabelBean.getList())) {
            productSlideAdapter.setData(categoryLabelBean.getList());
            sortAdapter.clearData();
            refreshLayout.setVisibility(View.GONE);
            viewEmpty.setVisibility(View.VISIBLE);
            return;
        } else {
            // A fresh list always starts at the first label, resetting selectedIndex to 0.
            labelBeans = selectLabel(categoryLabelBean.getList(), 0);
            productSlideAdapter.setData(labelBeans);
            productPresenter.getSortCategories(categoryLabelBean.getList().get(0).getId());
        }
        refreshLayout.setVisibility(View.VISIBLE);
        viewEmpty.setVisibility(View.GONE);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Page-view tracking runs only when AppConfig.currentPageName equals this class's
            // simple name; the referrer fields set afterwards are what later pages report as their
            // source.
            if (AppConfig.currentPageName.equals(getClass().getSimpleName())) {
                Map<String, String> argLs = new HashMap<>();
                argLs.put("enterSource_var_n" , "分类");
                argLs.put("enterSourcePageId_var_n" , AppConfig.defaultEnterSource);
                argLs.put("enterSourceName_var_n" , AppConfig.defaultEnterSource);
                argLs.put("enterSourceType_var_n" , AppConfig.defaultEnterSource);
                argLs.put("referrerpage_var_n" , "未定义");
                argLs.put("referrerpagename_var_n" , "未定义");
                argLs.put("referrerpagetype_var_n" , "未定义");
                argLs.put("clickstarttime_var_n" , DateUtil.getCurrentDate());
                TrackUtil.trackEvent(getContext(), "Category_u", argLs);
                TrackUtil.trackPageView(getContext(), "Category_n", getClass().getSimpleName(), "分类页", "分类页");
                AppConfig.referrerPage = getClass().getSimpleName();
                AppConfig.referrerPageName = "分类页";
                AppConfig.referrerPageType = "分类页";
            }
            // The GrowingIO page variables are set on every resume, whatever the current page
            // name; JSONObject.put can throw JSONException, which is only printed.
            AbstractGrowingIO.getInstance().setPageVariable(this, new JSONObject().put("pageType_pvar", "分类页").put("pageName_pvar", "分类页"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Injection must come first, since the presenters and sortAdapter used below are null
        // until it runs.
        InjectHelper.getComponent(this).inject(this);
        initVaryView(rl_container);
        networkErrorView = LayoutInflater.from(getContext()).inflate(R.layout.vary_network_error, null);
        setNewworkErrorView(networkErrorView);
        // Tapping the error view repeats the same steps as the first load: showNetworkError, then
        // a new label request.
        networkErrorView.setOnClickListener(view -> {
            showNetworkError();
            categoryPresenter.getCategoryLabels();
        });
        // Lists and refresh listeners are set up before the first label request so the response
        // has adapters to fill.
        initRecyclerViews();
        initRefreshLayout();
        showNetworkError();
        categoryPresenter.getCategoryLabels();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCategoryData(CategoryRefreshEvent event) {
        categoryPresenter.getCategoryLabels();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Until ready is true visibility changes are ignored and userVisible keeps its last value.
        if (!ready) {
            return;//如果还没实例化成功，就没必要执行了
        }
        if (isVisibleToUser) {
            userVisible = true;
        } else if (userVisible) {
            userVisible = false;
        }
    }

    @Override
    public void showSortCategories(int page, NewSortCategoryBean sortCategoryBean) {
        // Each third-level item is stamped with the name of the label at selectedIndex and the
        // response's classify resource, so the right-pane items carry their parent label; the name
        // is read when this runs, not when the request was made.
        for (NewSortCategoryBean.ThirdCategoryBean item : sortCategoryBean.getList()) {
            item.setFirstCategoryName(productSlideAdapter.getData().get(selectedIndex).getName());
            item.setClassifyResource(sortCategoryBean.getClassifyResource());
        }

        sortAdapter.setData(sortCategoryBean.getList());
        // Jumps the right list back to the top so a new label's categories are not shown part-way
        // down.
        rvCategory.scrollToPosition(0);
    }

    /**
     * 可设置分割线的间距
     */
    private static class SpacingDecoration extends RecyclerView.ItemDecoration {

        /**
         * Spacing in pixels, used as the bottom gap of every item and the top gap of the first.
         */
        private int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // For spacing 10dp, item 0 gets 10dp above and below while every later item gets 0
            // above and 10dp below, so gaps between items stay 10dp; each also gets a 12dp right
            // inset.
            outRect.top = 0;
            outRect.bottom = spacing;
            outRect.right = ScreenUtil.dp2px(parent.getContext(), 12);


            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = spacing;
            }
        }
    }
}
