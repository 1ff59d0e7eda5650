/*
 * Row item for one bill record: shows its number, price and date, and hides the divider on the
 * first position.
 */
package cn.velrelor.union.module.bill.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.bill.BillListItemBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemBillList extends AdapterItem<BillListItemBean> {
    @BindView(R.id.tv_bill_name)
    TextView tvBillName;

    @BindView(R.id.tv_bill_price)
    TextView tvBillPrice;

    @BindView(R.id.tv_bill_time)
    TextView tvBillTime;

    @BindView(R.id.view_line)
    View viewLine;

    @Override
    public int getLayoutResId() {
        return R.layout.item_bill_list;
    }

    @Override
    public void bindData(BillListItemBean o, int position) {
        // the first item has no divider line above it
        int visibility = position == 0 ? View.GONE : View.VISIBLE;
        viewLine.setVisibility(visibility);
        // Tells the GrowingIO agent about the same visibility value just set on the line.
        VdsAgent.onSetViewVisibility(viewLine, visibility);
        // The bill number, not a name, fills tvBillName; all three values come straight from the
        // bean without formatting.
        tvBillName.setText(o.getBillNo());
        tvBillPrice.setText(o.getPrice());
        tvBillTime.setText(o.getBillDate());
    }
}
