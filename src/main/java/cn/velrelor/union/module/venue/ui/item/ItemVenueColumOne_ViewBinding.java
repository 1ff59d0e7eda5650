/*
 * Connects an ItemVenueColumOne to its inflated layout: the constructor looks up iv_column_one in
 * source and fails if that view is absent or is not an ImageView, and unbind clears it again,
 * throwing IllegalStateException on a second call.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemVenueColumOne_ViewBinding implements Unbinder {
    private ItemVenueColumOne target;

    public ItemVenueColumOne_ViewBinding(ItemVenueColumOne target, View source) {
        this.target = target;

        target.iv_column_one = Utils.findRequiredViewAsType(source, R.id.iv_column_one, "field 'iv_column_one'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemVenueColumOne target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_column_one = null;
    }
}
