/*
 * Shows a paged, pull-to-refresh list of addresses, lets the user pick one and returns that choice
 * to the caller. loadData asks the presenter for a page, and the reply in showAddresses marks the
 * address whose id matches the caller's "address_id" extra as selected before handing the page to
 * the adapter. Tapping an address moves the selection to it, puts it into the result under
 * "address_bean" with RESULT_OK and finishes the activity. afterPostCreate must inject first,
 * since both the presenter and the adapter are injected fields.
 */
package cn.velrelor.union.module.address.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.address.mvp.InspectShopPresenter;
import cn.velrelor.union.module.address.mvp.InspectShopView;
import cn.velrelor.union.module.address.ui.adapter.AddressListAdapter;
import cn.velrelor.union.widget.itemDecoration.LinearLayoutColorDivider;

import java.util.List;

import javax.inject.Inject;

public class InspectShopActivity extends BaseRecyclerActivity implements InspectShopView {

    @Inject
    InspectShopPresenter presenter;

    @BindView(R.id.rlv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    CustomSwipeToRefreshView refreshLayout;

    @Inject
    AddressListAdapter addressAdapter;

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutColorDivider linearLayoutColorDivider = new LinearLayoutColorDivider(this, R.color.transparent, 10, DividerItemDecoration.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(linearLayoutColorDivider);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setPadding(0, 10, 0, 0);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(addressAdapter);
        setupRefreshLayout(refreshLayout, mRecyclerView);
        setupPaginate(mRecyclerView);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is passed unchanged to the presenter, and it comes back into showAddresses
        // with the page.
        presenter.getAddressList(isRefresh);
    }


    @Override
    public void showAddresses(boolean isRefresh, List<Address> addresses) {
        // The selection is set again on every page: an address is selected only if its id equals
        // the "address_id" extra. With no extra, the default -1 is compared, so no address is
        // selected unless one has id -1.
        for (Address address: addresses ) {
            if (address.getId() == getIntent().getIntExtra("address_id", -1)){
                address.setSelected(true);
            }else{
                address.setSelected(false);
            }
        }
        addressAdapter.updateData(isRefresh, addresses);
        // Ends the refresh spinner whether the page came from a refresh or from paging.
        refreshLayout.setRefreshing(false);
        handleListResult(addresses);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("选择店铺");
        // A null bean is ignored; otherwise the tap selects and returns that address.
        addressAdapter.setItemClickListener(bean -> {
            if (bean != null) {
                // Marks only the tapped address as selected, matched by id, then redraws the list
                // so the change shows before the activity closes.
                for (Address address : addressAdapter.getData()) {
                    if (address.getId() == bean.getId()){
                        address.setSelected(true);
                    }else {
                        address.setSelected(false);
                    }
                }
                addressAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the chosen address back from the result extras under
                // "address_bean".
                bundle.putParcelable("address_bean", bean);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        initRecyclerView();
        // The state views are set up around refreshLayout and given the empty layout before the
        // first load, so they are ready when the first page arrives.
        initVaryView(refreshLayout);
        restoreVaryView();
        setEmptyView(LayoutInflater.from(this).inflate(R.layout.addr_empty, null));
        loadData(true);
    }

    @Override
    public int getLayout() {
        return R.layout.act_inspect_shop;
    }
}
