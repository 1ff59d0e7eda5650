/*
 * ButterKnife binding that finds the single tvName TextView of an ItemFilteTypeList and nulls it
 * on unbind; unbinding twice throws IllegalStateException.
 */
package cn.velrelor.union.module.bill.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemFilteTypeList_ViewBinding implements Unbinder {
    private ItemFilteTypeList target;

    public ItemFilteTypeList_ViewBinding(ItemFilteTypeList target, View source) {
        this.target = target;

        // Fails with an exception naming tvName if the row layout lacks that id.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemFilteTypeList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
