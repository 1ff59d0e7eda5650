/*
 * Links ColumnItem's name text view to its layout when built and drops it on unbind. Unbind can
 * run only once, because after it the target is null.
 */
package cn.velrelor.union.module.indent.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** In the form ButterKnife generates: binds ColumnItem's views. */
public class ColumnItem_ViewBinding implements Unbinder {
    private ColumnItem target;

    public ColumnItem_ViewBinding(ColumnItem target, View source) {
        this.target = target;

        // Throws an IllegalStateException that names tvName when the layout has no tv_name
        // TextView.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ColumnItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
