/*
 * List item for one filter group: it shows the group's tag name as a title and lists the group's
 * options in a nested RecyclerView.
 */
package cn.velrelor.union.module.product.ui.item;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.FilterListBean;
import cn.velrelor.union.helper.MyGridLayoutManager;
import cn.velrelor.union.module.product.ui.adapter.HomeProListItemFilterAdapter;

public class ItemHomeFilterList extends AdapterItem<FilterListBean> {
    @BindView(R.id.rlv_filter_item)
    RecyclerView rlvFilterItem;
    @BindView(R.id.tv_filter_name)
    TextView tvFilterName;

    private HomeProListItemFilterAdapter adapter;
    private MyGridLayoutManager layoutManager;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_pro_filter;
    }

    @Override
    public void bindData(FilterListBean model, int position) {
        // A fresh adapter and layout manager are created on every bind, so a recycled item does
        // not carry over the adapter of the group it showed before.
        adapter = new HomeProListItemFilterAdapter();
        adapter.setFiltertype(model.getTagName());
        layoutManager = new MyGridLayoutManager(getContext(), model.getLineNum());
        rlvFilterItem.setLayoutManager(layoutManager);
        rlvFilterItem.setAdapter(adapter);
        adapter.setData(model.getList());
        tvFilterName.setText(model.getTagName());
    }
}
