package cn.velrelor.union.module.indent.ui;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderList;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.indent.adapter.IndentOrderAdapter;
import cn.velrelor.union.module.indent.presenter.IndentOrderContract;
import cn.velrelor.union.module.indent.presenter.IndentOrderPresenter;

/**
 * Shows the user's orders. After injection it sets up the toolbar and the list, shows the loading
 * state and asks the presenter for the orders. The presenter answers through showOrders, which
 * passes the list to the adapter. When the list is empty, showOrders also shows the empty state.
 */
public class IndentOrderActivity extends BaseActivity implements IndentOrderContract.View2 {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Inject
    IndentOrderPresenter presenter;
    @Inject
    IndentOrderAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.act_indent_order;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("");
        initVaryView(rvList);
        rvList.setAdapter(adapter);
        showLoading();
        getData();
    }

    private void getData() {
        presenter.loadOrders();
    }

    @Override
    public void showOrders(OrderList data) {
        // The order list must be non-null, because its size is read directly. An empty list still
        // goes to the adapter after the empty state is shown.
        if (data.getOrder_list().size() == 0) {
            showEmpty();
        }
        adapter.setData(data.getOrder_list());
    }
}
