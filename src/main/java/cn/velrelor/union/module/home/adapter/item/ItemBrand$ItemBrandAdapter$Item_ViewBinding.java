/*
 * Attaches the four views of a brand cell (cover image, title, subtitle and content container)
 * from the inflated source layout to the fields of ItemBrand.ItemBrandAdapter.Item, and clears
 * them on unbind. Each lookup is required, so a layout lacking any of these ids fails when the
 * binding is built rather than later in bindData.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public final class ItemBrand$ItemBrandAdapter$Item_ViewBinding implements Unbinder {
    private ItemBrand.ItemBrandAdapter.Item target;

    public ItemBrand$ItemBrandAdapter$Item_ViewBinding(ItemBrand.ItemBrandAdapter.Item target,
            View source) {
        this.target = target;

        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ItemBrand.ItemBrandAdapter.Item target = this.target;
        // Clearing target first makes any later unbind call throw instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivContent = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.llContent = null;
    }
}
