/*
 * Shows the user's product browsing history in a RecyclerView that can switch between a two-column
 * grid and a one-column list. The presenter loads the history on resume and on loadData, and the
 * results come back through showProducts into the injected adapter. The tracking strings given to
 * newInstance are copied into the adapter each time the grid is shown. EventBus handlers on the
 * main thread refresh rows when a product is viewed, when its cart state changes, or when the
 * layout style is switched.
 */
package cn.velrelor.union.module.history.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.fragment.BaseRecyclerEventFragment;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.event.ProductViewedEvent;
import cn.velrelor.union.event.GridViewEvent;
import cn.velrelor.union.event.ListViewEvent;
import cn.velrelor.union.event.ProductNotifyEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.history.mvp.ProductHistoryPresenter;
import cn.velrelor.union.module.history.mvp.ProductHistoryView;
import cn.velrelor.union.module.product.ui.adapter.ProductListAdapter;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductHistoryFragment extends BaseRecyclerEventFragment implements ProductHistoryView {
    /**
     * Each tracking field keeps this placeholder unless newInstance overwrites it, and whatever it
     * holds is passed on to the adapter in showGridView.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    /**
     * Replaced with a new decoration each time showGridView runs; showListView removes only the
     * one stored last.
     */
    private SpacesItemDecoration itemDecoration;

    @Inject
    ProductListAdapter adapter;
    @Inject
    ProductHistoryPresenter presenter;

    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;

    /**
     * The adapter and presenter are injected fields, so this must run after injection; it starts
     * in grid style and attaches the adapter last.
     */
    private void initRecyclerView() {
        rlvList.setHasFixedSize(true);
        showGridView();
        rlvList.setItemAnimator(new DefaultItemAnimator());
        rlvList.setAdapter(adapter);
    }

    /**
     * The values go straight into fields, and they reach the adapter only when showGridView runs.
     */
    public static ProductHistoryFragment newInstance(String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        ProductHistoryFragment fragment = new ProductHistoryFragment();
        fragment.enterSource = enterSource;
        fragment.enterSourcePageId = enterSourcePageId;
        fragment.enterSourceName = enterSourceName;
        fragment.enterSourceType = enterSourceType;
        fragment.referrerPage = referrerPage;
        fragment.referrerPageName = referrerPageName;
        fragment.referrerPageType = referrerPageType;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fra_product_history;
    }

    /**
     * Style 1 with a linear layout and no spacing decoration; the padding set by showGridView is
     * left in place.
     */
    public void showListView() {
        adapter.setShowStyle(1);
        rlvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvList.removeItemDecoration(itemDecoration);
    }

    public void showGridView() {

        // Page name and page type are fixed for this screen, whatever values were passed in.
        adapter.setEventId("");
        adapter.setPageName("我的浏览记录");
        adapter.setPageType("我的浏览记录");
        adapter.setShowStyle(0);

        adapter.setEnterSource(enterSource);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourceType(enterSourceType);

        adapter.setReferrerPage(referrerPage);
        adapter.setReferrerPageName(referrerPageName);
        adapter.setReferrerPageType(referrerPageType);

        // The decoration gets two 10dp spacings and a span count of 2, which matches the two
        // columns of this layout manager.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        rlvList.setLayoutManager(manager);
        itemDecoration = SpacesItemDecoration.create(
                ScreenUtil.dp2px(getContext(), 10.0F),
                ScreenUtil.dp2px(getContext(), 10.0F),
                2);
        rlvList.setPadding(rcv_padding_left_right, rcv_padding_top, rcv_padding_left_right, rcv_padding_bottom);
        rlvList.addItemDecoration(itemDecoration);
    }

    @Override
    public void showProducts(List<ProductBean> products) {
        adapter.setData(products);
    }

    @Override
    public void loadData(boolean isPullRefresh) {
        presenter.loadHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddCart(ProductViewedEvent event) {
        String productId;
        for (ProductBean orderCheckProductBean : adapter.getData()) {
            productId = orderCheckProductBean.getId();
            if (Integer.parseInt(productId) == Integer.parseInt(event.getId())) {
                adapter.notifyItemChanged(adapter.getData().indexOf(orderCheckProductBean));
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductNotifyEvent(ProductNotifyEvent event) {
        for (ProductBean product : adapter.getData()) {
            for (String productId : event.getIds()) {
                if (product.getId().equalsIgnoreCase(productId)) {
                    product.setCart_exist(event.getType() == 1 ? 1 : 0);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadHistory();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Injection must come before initRecyclerView, which uses the adapter, and before any
        // load, which uses the presenter.
        InjectHelper.getComponent(this).inject(this);
        initRecyclerView();
        initVaryView(rlvList);
        showNetworkError();
        lazyLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGridView(GridViewEvent gridViewEvent) {
        showGridView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListView(ListViewEvent listViewEvent) {
        showListView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isPrepared) {
            return;
        }
        if (isVisibleToUser) {
            lazyLoad();
        }
    }
}
