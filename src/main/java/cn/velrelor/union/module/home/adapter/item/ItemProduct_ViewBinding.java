/*
 * Connects an ItemProduct to the views of an inflated layout and later lets go of them. The
 * constructor looks up each required view in source by resource id, casts it to the expected
 * widget type and writes it straight into the target's fields. The nine iv_* lookups and the nine
 * tv_* lookups each form an ordered list. unbind() may follow the constructor once: it first
 * clears the held target, then nulls the four fields so the item no longer holds the views.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemProduct_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind(). unbind() reads it to detect a second call.
     */
    private ItemProduct target;

    public ItemProduct_ViewBinding(ItemProduct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when source has no view with the id or the view is of
        // another type. A layout missing any of these ids therefore fails here, at bind time,
        // instead of later.
        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        // The list follows the ids in order, so imageViews.get(0) is iv_1 and index 8 is iv_9.
        // Every lookup is required, so nothing is filtered out and the list holds nine views.
        // textViews below is built from tv_1 to tv_9 the same way.
        target.imageViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'imageViews'", ImageView.class));
        target.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'textViews'", TextView.class));
    }

    @Override
    public void unbind() {
        ItemProduct target = this.target;
        // A repeated unbind() throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMore = null;
        target.tvProduct = null;
        target.imageViews = null;
        target.textViews = null;
    }
}
