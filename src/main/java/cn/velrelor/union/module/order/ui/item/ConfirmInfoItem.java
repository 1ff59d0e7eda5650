/*
 * Renders a whole list of confirm-info entries as one row that holds a nested vertical
 * RecyclerView driven by ConfirmInfoListAdapter. The order type given at construction is handed to
 * every adapter this item creates.
 */
package cn.velrelor.union.module.order.ui.item;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.ConfirmItemBean;
import cn.velrelor.union.module.order.ui.adapter.ConfirmInfoListAdapter;

import java.util.List;

public class ConfirmInfoItem extends AdapterItem<List<ConfirmItemBean>> {
    @BindView(R.id.rlv_list)
    RecyclerView recyclerView;
    private ConfirmInfoListAdapter listAdapter;
    private String orderType;
    public ConfirmInfoItem(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_confirm_info;
    }

    @Override
    public void bindData(List<ConfirmItemBean> itemBean, int i) {
        // A fresh adapter and view pool are built on every bind, so the nested list never shares
        // adapter state with an earlier binding of this row.
        listAdapter = new ConfirmInfoListAdapter();
        listAdapter.setOrderType(orderType);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the inner list does not join its parent's nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(600);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(pool);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(listAdapter);
        // When EmptyUtil reports the list as empty, setData is skipped and the new adapter keeps
        // its initial contents.
        if (!EmptyUtil.isEmpty(itemBean)) {
            listAdapter.setData(itemBean);
        }
    }
}
