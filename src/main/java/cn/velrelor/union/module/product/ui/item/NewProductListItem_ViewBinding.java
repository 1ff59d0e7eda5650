/*
 * Binds a NewProductListItem: it copies the date view and the nested list from the inflated layout
 * into the item and resolves three padding dimensions to pixels from the view's resources. unbind
 * clears only the two view fields and allows just one call.
 */
package cn.velrelor.union.module.product.ui.item;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewProductListItem_ViewBinding implements Unbinder {
    private NewProductListItem target;

    public NewProductListItem_ViewBinding(NewProductListItem target, View source) {
        this.target = target;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rvList'", RecyclerView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize rounds to a whole pixel count, with a minimum of one for a
        // non-zero size, ready for setPadding.
        target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
        target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
    }

    @Override
    public void unbind() {
        NewProductListItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The three padding ints keep their values after unbind. Only view references are cleared.
        target.tvTime = null;
        target.rvList = null;
    }
}
