/*
 * Assigns ItemVenuePosterMiddle.iv_middle_poster from the view with that id under the given root,
 * and sets it back to null on unbind so the item no longer holds the view.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.image.LmDraweeView;

public class ItemVenuePosterMiddle_ViewBinding implements Unbinder {
    private ItemVenuePosterMiddle target;

    public ItemVenuePosterMiddle_ViewBinding(ItemVenuePosterMiddle target, View source) {
        this.target = target;

        target.iv_middle_poster = Utils.findRequiredViewAsType(source, R.id.iv_middle_poster, "field 'iv_middle_poster'", LmDraweeView.class);
    }

    @Override
    public void unbind() {
        ItemVenuePosterMiddle target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_middle_poster = null;
    }
}
