/*
 * Shows the store section of the order filter pop-window: a section title, the current store name,
 * and a tappable store row. The store name is display only; a tap on the row is forwarded to the
 * pop-window listener as a filter reset.
 */
package cn.velrelor.union.module.order.ui.item;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.NewOrderFilterTypeListBean;
import cn.velrelor.union.module.order.ui.adapter.NewOrderFilterPopWindowAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class NewOrderFilterPopWindowStoreItem extends AdapterItem<NewOrderFilterTypeListBean> {
    /**
     * Supplied by the constructor and used only by the store row's click handler.
     */
    private NewOrderFilterPopWindowAdapter.OnFilterItemClickListener listener;
    @BindView(R.id.tv_filter_shop_title)
    TextView tv_filter_shop_title;
    @BindView(R.id.tv_filter_shop_name)
    TextView tv_filter_shop_name;
    @BindView(R.id.ll_filter_shop_name)
    LinearLayout ll_filter_shop_name;


    public NewOrderFilterPopWindowStoreItem(NewOrderFilterPopWindowAdapter.OnFilterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_filter_store;
    }

    @Override
    public void bindData(NewOrderFilterTypeListBean model, int position) {

        tv_filter_shop_title.setText(model.getTitleName());
        tv_filter_shop_name.setText(model.getStoreName());
        // A tap calls onFilterReset on the listener and passes no store data. The tap is first
        // reported to the GrowingIO VdsAgent.
        ll_filter_shop_name.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            listener.onFilterReset();
        });
    }
}
