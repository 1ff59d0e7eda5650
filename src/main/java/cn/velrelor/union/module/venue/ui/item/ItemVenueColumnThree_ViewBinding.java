/*
 * Connects an ItemVenueColumnThree to its layout. It fills rlList with the left, middle and right
 * containers and ivList with the matching LmDraweeView images in that order, which is the slot
 * order bindData uses. Each view is required, so an absent or mistyped one fails here rather than
 * in bindData. unbind clears both lists and throws IllegalStateException if called a second time.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.image.LmDraweeView;

public class ItemVenueColumnThree_ViewBinding implements Unbinder {
    private ItemVenueColumnThree target;

    public ItemVenueColumnThree_ViewBinding(ItemVenueColumnThree target, View source) {
        this.target = target;

        target.rlList = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.rl_img_left, "field 'rlList'", RelativeLayout.class),
            Utils.findRequiredViewAsType(source, R.id.rl_img_middle, "field 'rlList'", RelativeLayout.class),
            Utils.findRequiredViewAsType(source, R.id.rl_img_right, "field 'rlList'", RelativeLayout.class));
        target.ivList = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivList'", LmDraweeView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivList'", LmDraweeView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivList'", LmDraweeView.class));
    }

    @Override
    public void unbind() {
        ItemVenueColumnThree target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a repeated unbind hits the check above.
        this.target = null;

        target.rlList = null;
        target.ivList = null;
    }
}
