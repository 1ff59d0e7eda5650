/*
 * Fills InfoSelectItem's title and list fields from the given view and clears them on unbind. The
 * binding holds the item until then and refuses a second unbind.
 */
package cn.velrelor.union.module.indent.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** In the form ButterKnife generates: binds InfoSelectItem's views. */
public class InfoSelectItem_ViewBinding implements Unbinder {
    private InfoSelectItem target;

    public InfoSelectItem_ViewBinding(InfoSelectItem target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or of another type, so a layout without tv_title
        // or rv_list fails at bind time rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InfoSelectItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvList = null;
    }
}
