/*
 * Connects an ItemSeries to its title, its more button and six image slots, then detaches them on
 * unbind. Each view is a required lookup by id, cast to its widget type. The iv_1 to iv_6 lookups
 * form the imageViews list in id order, which ItemSeries indexes in step with its series list.
 * unbind() may run once: it clears the held target first, so a repeated call throws, then nulls
 * the three fields.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemSeries_ViewBinding implements Unbinder {
    private ItemSeries target;

    public ItemSeries_ViewBinding(ItemSeries target, View source) {
        this.target = target;

        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        // Index 0 is iv_1 and index 5 is iv_6. All six lookups are required, so when construction
        // succeeds the list always holds six views.
        target.imageViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'imageViews'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'imageViews'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'imageViews'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'imageViews'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'imageViews'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'imageViews'", SelectableRoundedImageView.class));
    }

    @Override
    public void unbind() {
        ItemSeries target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_series = null;
        target.rlMore = null;
        target.imageViews = null;
    }
}
