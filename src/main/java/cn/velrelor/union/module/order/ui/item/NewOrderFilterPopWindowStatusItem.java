/*
 * Shows one filter group as a title above a three-column grid of options driven by a
 * BillTypeAdapter. Option taps come back through onItemClick, which forwards them to the
 * pop-window listener with the filterKey given to the constructor. A single listener can therefore
 * tell apart several status groups that share it.
 */
package cn.velrelor.union.module.order.ui.item;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.bill.BillTypeListItemBean;
import cn.velrelor.union.bean.order.NewOrderFilterTypeListBean;
import cn.velrelor.union.helper.MyGridLayoutManager;
import cn.velrelor.union.module.bill.adapter.BillTypeAdapter;
import cn.velrelor.union.module.order.ui.adapter.NewOrderFilterPopWindowAdapter;

/***
 * 订单过滤
 */
public class NewOrderFilterPopWindowStatusItem extends AdapterItem<NewOrderFilterTypeListBean> implements BillTypeAdapter.OnItemClickListener {
    @BindView(R.id.tv_filter_status_title)
    TextView tv_filter_status_title;
    @BindView(R.id.rlv_filter_status)
    RecyclerView rlv_filter_status;
    private NewOrderFilterPopWindowAdapter.OnFilterItemClickListener listener;
    private BillTypeAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Identifies this group in every onStatusSelected callback. It is fixed for the item's
     * lifetime.
     */
    private String filterKey;

    public NewOrderFilterPopWindowStatusItem(NewOrderFilterPopWindowAdapter.OnFilterItemClickListener listener, String filterKey) {
        this.listener = listener;
        this.filterKey = filterKey;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_filter_status;
    }

    @Override
    public void onItemClick(int position, TextView textView, BillTypeListItemBean billTypeListItemBean) {
        // Adds filterKey to the adapter's position, tapped TextView and option bean before passing
        // them on.
        listener.onStatusSelected(position, textView, billTypeListItemBean, filterKey);
    }

    @Override
    public void bindData(NewOrderFilterTypeListBean model, int position) {
        tv_filter_status_title.setText(model.getTitleName());
        // A new adapter and grid layout manager are built on every bind, so option state from a
        // previous model does not carry over to this row.
        adapter = new BillTypeAdapter();
        layoutManager = new MyGridLayoutManager(getContext(), 3);
        rlv_filter_status.setLayoutManager(layoutManager);
        adapter.setData(model.getNewTypeItemList());
        rlv_filter_status.setAdapter(adapter);
        // The click callback is attached after the adapter is set. It sends grid taps to
        // onItemClick above.
        adapter.setOnItemClick(this::onItemClick);
    }
}
