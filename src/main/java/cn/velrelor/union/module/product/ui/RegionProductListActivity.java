/*
 * Shows a region's products in a RecyclerView that switches between a two-column grid and a
 * single-column list, with a horizontal strip of labels that chooses which product list is loaded.
 * afterPostCreate injects the presenter and adapter, reads the intent extras and asks the
 * presenter for the label list. setSelectList then picks a label and starts the first product
 * load, and results arrive in onProductsLoaded. Every load path shares productListId and the
 * page-type extra: the first load, a label tap, and the loadData callback. Cart-state events from
 * the event bus update matching products in place.
 */
package cn.velrelor.union.module.product.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.ProductListBean;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.bean.product.SelectBean;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.RecyclerViewHelper;
import cn.velrelor.union.module.product.mvp.RegionProductListPresenter;
import cn.velrelor.union.module.product.mvp.RegionProductListView;
import cn.velrelor.union.module.product.ui.adapter.ProductListAdapter;
import cn.velrelor.union.module.product.widget.HorizionProductView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegionProductListActivity extends BaseRecyclerEventActivity implements RegionProductListView {

    @Inject
    RegionProductListPresenter presenter;

    @BindDimen(R.dimen.rv_padding_top) int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_lef_right) int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_bottom) int rcv_padding_bottom;

    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(R.id.rlv_list) RecyclerView rlvList;
    @BindView(R.id.iv_back_top) ImageView ivBackTop;
    @BindView(R.id.toolbar_iv_menu) ImageView sortImg;
    @BindView(R.id.horizion_product_view) HorizionProductView horizionProductView;
    @Inject
    ProductListAdapter adapter;
    private RcvAdapterWrapper footerAdapter;
    private String productListId;
    /**
     * True while the single-column list is shown and false while the grid is shown. It starts
     * false because afterPostCreate opens in grid style.
     */
    private boolean gridMode;
    private Bundle extras;

    /**
     * Holds the decoration added by the latest showGridStyle call, so showListStyle removes
     * exactly that instance. It is null until the first grid setup, which afterPostCreate runs
     * before any toggle.
     */
    private SpacesItemDecoration itemDecoration;

    /**
     * Switches to one product per row. The padding set by showGridStyle is left in place.
     */
    private void showListStyle() {
        // 1: list style
        adapter.setShowStyle(1);
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.removeItemDecoration(itemDecoration);
    }

    /**
     * Each call builds a new decoration with 10dp gaps in both directions over 2 spans and keeps
     * it in itemDecoration, replacing the reference to any earlier one.
     */
    private void showGridStyle() {
        // 0: grid style
        adapter.setShowStyle(0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rlvList.setLayoutManager(gridLayoutManager);
        int space = ScreenUtil.dp2px(this, 10.0F);
        itemDecoration = SpacesItemDecoration.create(space, space, 2);
        rlvList.setPadding(rcv_padding_left_right, rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
        rlvList.addItemDecoration(itemDecoration);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Used for both refresh and paging. It reuses the current label id, so after a label tap
        // later pages continue that label's list.
        presenter.loadProducts(isRefresh, productListId, extras.getString("cn.velrelor.union.module.product_page_type"));
    }

    @OnClick(R.id.iv_back_top) public void toTop() {
        RecyclerViewHelper.scrollToTop(rlvList);
    }

    @Override public int getLayout() {
        return R.layout.act_region_product_list;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must run first because the presenter and adapter are used in the lines below.
        InjectHelper.getComponent(this).inject(this);
        // The launching intent must carry extras, since the title, page type and initial list id
        // all come from them.
        extras = getIntent().getExtras();
        String title = extras.getString("cn.velrelor.union.module.home_page_title");
        setupToolbar(title);

        ivSearch.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Opens search with this activity's simple class name as the only non-empty argument.
            SearchNavigator.openSearch(RegionProductListActivity.this,
                    "", "", RegionProductListActivity.class.getSimpleName(), "", "", "");
        });
        RecyclerViewHelper.setBackTopVisibilityListener(rlvList, show -> {
            ivBackTop.setVisibility(show ? View.VISIBLE : View.GONE);
        });

        adapter.setEventId("500");
        showGridStyle();
        // The grid layout manager must already be set, because the wrapper is given whatever
        // layout manager the list holds at this point.
        footerAdapter = new RcvAdapterWrapper(adapter, rlvList.getLayoutManager());
        rlvList.setAdapter(footerAdapter);
        setupPaginate(rlvList);
        initVaryView(rlvList);
        // The grid is showing now, so the flag starts false and the list icon is shown.
        gridMode = false;
        sortImg.setImageResource(R.drawable.iv_product_list);
        sortImg.setVisibility(View.VISIBLE);
        sortImg.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // On the first tap gridMode is false, so the grid becomes a list and the flag turns
            // true. The next tap reverses both.
            if (gridMode) {
                sortImg.setImageResource(R.drawable.iv_product_list);
                showGridStyle();
            } else {
                sortImg.setImageResource(R.drawable.iv_product_grid);
                showListStyle();
            }
            gridMode = !gridMode;
        });

        // Marks only the tapped label as selected, drops the current products and reloads from the
        // first page for that label's id.
        horizionProductView.setClickListener(id -> {
            for (SelectBean.LabelsBean labelsBean : horizionProductView.getAdapter().getData()) {
                if (id == labelsBean.getId()) {
                    labelsBean.setSelected(true);
                } else {
                    labelsBean.setSelected(false);
                }
            }
            horizionProductView.getAdapter().notifyDataSetChanged();
            adapter.clearData();
            productListId = String.valueOf(id);
            // Hidden because the list is emptied before the reload.
            ivBackTop.setVisibility(View.GONE);
            presenter.loadProducts(true, productListId, extras.getString("cn.velrelor.union.module.product_page_type"));
        });

        restoreVaryView();
        // No products load here. Loading waits for the label list, and setSelectList makes the
        // first loadProducts call.
        presenter.loadSelectList(extras.getString("cn.velrelor.union.module.product_page_type"));
    }

    /**
     * Runs on the main thread because it changes adapter data and views. For each product, any
     * event id that matches it case-insensitively sets cart_exist to 1 when the event type is 1,
     * and to 0 for any other type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductNotifyEvent(ProductNotifyEvent event) {
        for (ProductBean productBean : adapter.getData()) {
            for (String id : event.getIds()) {
                if (productBean.getId().equalsIgnoreCase(id)) {
                    productBean.setCart_exist(event.getType() == 1 ? 1 : 0);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Paging is turned back on unless the inherited reachedEnd flag is set.
        paginator.setHasMoreDataToLoad(!reachedEnd);
    }

    @Override public void onProductsLoaded(boolean isRefresh, ProductListBean productListBean) {
        stopRefresh();
        // Only a refresh that returns no items shows the empty state. An empty later page goes
        // through the else branch and is handled by handleListResult.
        if (isRefresh && productListBean.getItems().size() == 0) {
            showEmpty();
            paginator.setHasMoreDataToLoad(false);
        } else {
            if (isRefresh) {
                restoreVaryView();
                // On a refresh, a footer left from an earlier end of list is removed so the new
                // first page can page again.
                if (footerAdapter.getFooterCount() > 0) {
                    footerAdapter.removeFooterView();
                }
            }
            adapter.updateData(isRefresh, productListBean.getItems());
            // When handleListResult returns false, an end-of-list footer is added and paging
            // stops.
            if (!handleListResult(productListBean.getItems())) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_order_confirm_footer, null);
                footerAdapter.setFooterView(inflate);
                paginator.setHasMoreDataToLoad(false);
            }
        }
    }

    @Override public void setSelectList(SelectBean selectBean) {
        // Starts from the list id passed in the intent, and keeps it unchanged when the label list
        // is empty.
        productListId = extras.getString("cn.velrelor.union.module.productlist_id");
        if (selectBean.getLabels().size() > 0) {
            boolean isSelect = true;
            // Example: with extra "12" and label ids 5, 12, 7, index 1 is selected and the strip
            // scrolls there. If several labels match, each one is selected and the strip ends at
            // the last match.
            for (int i = 0; i < selectBean.getLabels().size(); i++) {
                SelectBean.LabelsBean labelsBean = selectBean.getLabels().get(i);
                if ((String.valueOf(labelsBean.getId()).equals(extras.getString("cn.velrelor.union.module.productlist_id")))) {
                    labelsBean.setSelected(true);
                    horizionProductView.scrollToPosition(i);
                    isSelect = false;
                } else {
                    labelsBean.setSelected(false);
                }
            }
            // When no label matches, the first label is selected and its id replaces the intent's
            // id.
            if (isSelect) {
                selectBean.getLabels().get(0).setSelected(true);
                SelectBean.LabelsBean label = selectBean.getLabels().get(0);
                productListId = String.valueOf(label.getId());
            }
            horizionProductView.setContent(selectBean.getLabels());
        }

        // Runs even when there are no labels, in which case it refreshes with the intent's id.
        presenter.loadProducts(true, productListId, extras.getString("cn.velrelor.union.module.product_page_type"));
    }
}
