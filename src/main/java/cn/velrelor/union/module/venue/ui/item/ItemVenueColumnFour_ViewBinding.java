/*
 * Connects an ItemVenueColumnFour to its inflated layout. It fills rlList and ivList with the four
 * tile containers and the four images, in the order rl_img_1 to rl_img_4 and iv_1 to iv_4 that
 * bindData relies on for slot indices. Every lookup is required, so a missing view or one of the
 * wrong type fails construction, and each list holds four entries. unbind clears both lists and
 * refuses a second call.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemVenueColumnFour_ViewBinding implements Unbinder {
    private ItemVenueColumnFour target;

    public ItemVenueColumnFour_ViewBinding(ItemVenueColumnFour target, View source) {
        this.target = target;

        target.rlList = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.rl_img_1, "field 'rlList'", RelativeLayout.class),
            Utils.findRequiredViewAsType(source, R.id.rl_img_2, "field 'rlList'", RelativeLayout.class),
            Utils.findRequiredViewAsType(source, R.id.rl_img_3, "field 'rlList'", RelativeLayout.class),
            Utils.findRequiredViewAsType(source, R.id.rl_img_4, "field 'rlList'", RelativeLayout.class));
        target.ivList = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'ivList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'ivList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'ivList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'ivList'", ImageView.class));
    }

    @Override
    public void unbind() {
        ItemVenueColumnFour target = this.target;
        // A null target means unbind already ran; the reference is dropped before the fields, so a
        // repeat call lands here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlList = null;
        target.ivList = null;
    }
}
