/*
 * Lists the order-fair orders. afterPostCreate injects, binds the adapter and asks the presenter
 * for the list once, and the presenter hands the result to showOrderList, which fills the adapter.
 */
package cn.velrelor.union.module.indent.ui.order;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OrderList;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.indent.adapter.IndentOrderAdapter;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderListView;
import cn.velrelor.union.module.indent.mvp.order.IndentOrderListPresenter;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public class IndentOrderListActivity extends BaseActivity implements IndentOrderListView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Inject
    IndentOrderListPresenter presenter;
    @Inject
    IndentOrderAdapter adapter;

    private void getData() {
        // A single request with no paging; the whole list comes back in showOrderList.
        presenter.loadOrderList();
    }

    @Override
    public void showOrderList(OrderList indentList) {
        // An empty order list shows the empty view, and the adapter still receives the empty
        // list.
        if (indentList.getOrder_list().size() == 0) {
            showEmpty();
        }
        adapter.setData(indentList.getOrder_list());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets analytics page variables on each resume; a JSON failure is only logged.
        try {
            JSONObject keyPair = new JSONObject();
            keyPair.put("pageType_pvar", "订单列表");
            keyPair.put("pageName_pvar", "订货会");
            AbstractGrowingIO.getInstance().setPageVariable(this, keyPair);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come before the adapter and presenter are used below, and the view state
        // is reset before the request starts.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar("订货会订单");
        initVaryView(rvList);
        rvList.setAdapter(adapter);
        restoreVaryView();
        getData();
    }

    @Override
    public int getLayout() {
        return R.layout.act_indent_order;
    }
}
