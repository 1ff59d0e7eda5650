/*
 * Attaches an ItemLogisticInfo to its row view. The constructor finds the carrier name, shipment
 * number and copy views by id and stores them on the item, and unbind drops all three.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemLogisticInfo_ViewBinding implements Unbinder {
    private ItemLogisticInfo target;

    public ItemLogisticInfo_ViewBinding(ItemLogisticInfo target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the view or has another type, so the row
        // layout must contain all three ids as TextViews.
        target.logisticCompanyName = Utils.findRequiredViewAsType(source, R.id.logistics_company_name, "field 'logisticCompanyName'", TextView.class);
        target.logisOrderNum = Utils.findRequiredViewAsType(source, R.id.logistics_order_number, "field 'logisOrderNum'", TextView.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'copy'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemLogisticInfo target = this.target;
        // unbind may run once. The target is cleared first, so a repeat call throws instead of
        // clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logisticCompanyName = null;
        target.logisOrderNum = null;
        target.copy = null;
    }
}
