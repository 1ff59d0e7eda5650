/*
 * Row item for one bill type label in the filter list; it styles the label by the bean's selected
 * flag and forwards taps to the listener that BillTypeAdapter passes in.
 */
package cn.velrelor.union.module.bill.adapter.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.bill.BillTypeListItemBean;
import cn.velrelor.union.module.bill.adapter.BillTypeAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemFilteTypeList extends AdapterItem<BillTypeListItemBean> {
    @BindView(R.id.tv_name)
    TextView tvName;

    private BillTypeAdapter.OnItemClickListener onItemClickListener;

    @Override
    public int getLayoutResId() {
        return R.layout.item_bill_type_list;
    }

    @Override
    public void bindData(BillTypeListItemBean o, final int position) {
        // Selected labels get the yellow rounded background with darker text; all others get the
        // plain background with lighter grey text.
        if (o.isSelect()) {
            tvName.setBackgroundResource(R.drawable.bg_round_yellow_column);
            tvName.setTextColor(Color.parseColor("#333333"));
        } else {
            tvName.setBackgroundResource(R.drawable.bg_round_column);
            tvName.setTextColor(Color.parseColor("#666666"));
        }
        tvName.setText(o.getName());
        // A new click listener is set on each bind, capturing this position and bean, so a
        // recycled row reports its current data.
        tvName.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, tvName, o);
            }
        });
    }

    public void setOnItemOnclick(BillTypeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
