/*
 * Binds SelectItem's tv_name to its field and clears it on unbind. Unbind works once, and the
 * lookup throws when tv_name is missing or is not a TextView.
 */
package cn.velrelor.union.module.indent.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** In the form ButterKnife generates: binds SelectItem's views. */
public class SelectItem_ViewBinding implements Unbinder {
    private SelectItem target;

    public SelectItem_ViewBinding(SelectItem target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectItem target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
