/*
 * ButterKnife binding for ItemBillList: finds three TextViews and one plain divider View in the
 * row layout and nulls them on unbind.
 */
package cn.velrelor.union.module.bill.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemBillList_ViewBinding implements Unbinder {
    private ItemBillList target;

    public ItemBillList_ViewBinding(ItemBillList target, View source) {
        this.target = target;

        target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
        target.tvBillPrice = Utils.findRequiredViewAsType(source, R.id.tv_bill_price, "field 'tvBillPrice'", TextView.class);
        target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
        // The divider is looked up as a plain View, so no type is checked for it, only that the id
        // exists.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        ItemBillList target = this.target;
        // A second unbind throws because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBillName = null;
        target.tvBillPrice = null;
        target.tvBillTime = null;
        target.viewLine = null;
    }
}
