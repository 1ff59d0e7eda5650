/*
 * Paged, pull-to-refresh list of purchase inventory entries on the shared recycler activity.
 * afterPostCreate injects the presenter and adapter, prepares the list and refresh layout, then
 * asks for the first page. The presenter answers through onDataLoaded, which passes the page to
 * the adapter, stops the refresh spinner and lets the base class handle the result.
 */
package cn.velrelor.union.module.pick.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.pick.PurchseInventory;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.pick.adapter.ProductFastChosenAdapter;
import cn.velrelor.union.module.pick.mvp.ProductFastChosenPresenter;
import cn.velrelor.union.module.pick.mvp.ProductFastChosenView;
import cn.velrelor.union.util.DensityUtil;

import java.util.List;

import javax.inject.Inject;

public class ProductFastChosenActivity extends BaseRecyclerActivity implements ProductFastChosenView {
    @Inject
    ProductFastChosenPresenter presenter;
    @Inject
    ProductFastChosenAdapter adapter;

    @BindView(R.id.rlv_list)
    RecyclerView rlvList;

    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;


    @Override
    public void loadData(boolean isResetIndex) {
        // The reset flag goes to the presenter unchanged.
        presenter.loadPurchaseList(isResetIndex);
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
        // Must run before the adapter is attached and before loadData, since both fields come from
        // injection.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("一键上货");
        rlvList.setPadding(DensityUtil.dp2px(15),DensityUtil.dp2px(15),DensityUtil.dp2px(15),DensityUtil.dp2px(40));
        initVaryView(refreshLayout);
        restoreVaryView();


        rlvList.setHasFixedSize(true);
        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter was injected with the presenter above.
        rlvList.setAdapter(adapter);

        // Refresh and paging are set up before the first load, which resets the index.
        setupRefreshLayout(refreshLayout, rlvList);
        setupPaginate(rlvList);
        loadData(true);
    }

    @Override
    public void onDataLoaded(boolean isResetIndex, List<PurchseInventory.PurchaseInvListBean> newData) {
        adapter.updateData(isResetIndex, newData);
        // The spinner stops after every page, whether it was a reset or a next page.
        refreshLayout.setRefreshing(false);
        handleListResult(newData);
    }
    @Override
    public int getLayout() {
        return R.layout.act_product_fast_chosen;
    }
}
