/*
 * Attaches an ItemSellings to its product list view and fills its dimension fields from resources.
 * The list view is a required lookup by id. The four int fields are read as pixel sizes through
 * the source view's context, so they follow the device density. unbind() may run once and nulls
 * only the view field.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.MaxRecyclerView;

public class ItemSellings_ViewBinding implements Unbinder {
    private ItemSellings target;

    public ItemSellings_ViewBinding(ItemSellings target, View source) {
        this.target = target;

        target.rv_sellings = Utils.findRequiredViewAsType(source, R.id.rv_sellings, "field 'rv_sellings'", MaxRecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize turns each dimension into whole pixels. rcv_padding_top and
        // rcv_padding_bottom both come from rv_padding_top, and padding_horizontal and
        // rcv_padding_left_right come from two different ids.
        target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
        target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
        target.padding_horizontal = res.getDimensionPixelSize(R.dimen.rv_padding_left_right);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_top);
    }

    @Override
    public void unbind() {
        ItemSellings target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The int dimension fields keep their values after unbind, since only the view reference
        // is cleared.
        target.rv_sellings = null;
    }
}
