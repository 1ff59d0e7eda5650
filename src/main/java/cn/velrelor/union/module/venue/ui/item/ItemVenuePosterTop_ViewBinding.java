/*
 * Links ItemVenuePosterTop.iv_top_poster to the view with id iv_top_poster under the root, and
 * releases it on unbind.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.image.LmDraweeView;

public class ItemVenuePosterTop_ViewBinding implements Unbinder {
    private ItemVenuePosterTop target;

    public ItemVenuePosterTop_ViewBinding(ItemVenuePosterTop target, View source) {
        this.target = target;

        // Throws if no view with that id exists or it is not an LmDraweeView.
        target.iv_top_poster = Utils.findRequiredViewAsType(source, R.id.iv_top_poster, "field 'iv_top_poster'", LmDraweeView.class);
    }

    @Override
    public void unbind() {
        ItemVenuePosterTop target = this.target;
        // The first unbind sets target to null, so calling unbind again throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_top_poster = null;
    }
}
