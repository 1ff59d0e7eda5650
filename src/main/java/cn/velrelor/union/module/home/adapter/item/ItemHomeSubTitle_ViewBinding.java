/*
 * Finds the title and jump text views of an ItemHomeSubTitle row by id and assigns them to its
 * fields; unbind drops both references.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemHomeSubTitle_ViewBinding implements Unbinder {
    private ItemHomeSubTitle target;

    public ItemHomeSubTitle_ViewBinding(ItemHomeSubTitle target, View source) {
        this.target = target;

        // Both lookups are required: a missing id or a view that is not a TextView throws during
        // construction.
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.tvTypeJump = Utils.findRequiredViewAsType(source, R.id.tv_type_jump, "field 'tvTypeJump'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taking and nulling target before clearing the fields means a repeated unbind throws
        // IllegalStateException.
        ItemHomeSubTitle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTypeTitle = null;
        target.tvTypeJump = null;
    }
}
