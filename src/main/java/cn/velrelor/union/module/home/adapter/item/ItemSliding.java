/*
 * Shows a home-page row of sliding entries in a horizontal RecyclerView. Each bind builds a new
 * HomeSlidingAdapter, tells it how many entries there are, attaches it with a horizontal
 * LinearLayoutManager and then hands it the row's data.
 */
package cn.velrelor.union.module.home.adapter.item;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.module.home.adapter.HomeSlidingAdapter;

public class ItemSliding extends AdapterItem<NewHomeItem> {

    @BindView(R.id.rlv_home_sliding)
    RecyclerView rlv_home_sliding;
    private HomeSlidingAdapter slidingAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_sliding;
    }

    @Override
    public void bindData(NewHomeItem newHomeItem, int i) {
        // When EmptyUtil reports the row empty, the adapter from the previous bind stays attached.
        if (EmptyUtil.isEmpty(newHomeItem)) return;
        slidingAdapter = new HomeSlidingAdapter();
        // The count is taken from the same getData() list that is passed to setData below.
        slidingAdapter.setListSize(newHomeItem.getData().size());
        rlv_home_sliding.setAdapter(slidingAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rlv_home_sliding.setLayoutManager(manager);
        slidingAdapter.setData(newHomeItem.getData());

    }
}
