/*
 * Connects ItemVenueMore.tv_more to the view with id tv_more under the given root, and sets the
 * field back to null on unbind.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemVenueMore_ViewBinding implements Unbinder {
    private ItemVenueMore target;

    public ItemVenueMore_ViewBinding(ItemVenueMore target, View source) {
        this.target = target;

        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemVenueMore target = this.target;
        // The first unbind sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_more = null;
    }
}
