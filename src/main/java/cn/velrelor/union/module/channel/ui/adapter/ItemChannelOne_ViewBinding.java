/*
 * Binds ItemChannelOne's three view fields to views found by id under a source view, and clears
 * them on unbind. Each lookup uses findRequiredViewAsType, which fails when the id is missing or
 * the view has another type.
 */
package cn.velrelor.union.module.channel.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemChannelOne_ViewBinding implements Unbinder {

    private ItemChannelOne target;

    public ItemChannelOne_ViewBinding(ItemChannelOne target, View source) {
        this.target = target;
        target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel_1, "field 'ivChannel'", SelectableRoundedImageView.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel_1, "field 'tvChannel'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ItemChannelOne target = this.target;
        // A second unbind throws, because the first one already nulled target; target is cleared
        // before the fields, so the binding keeps no reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivChannel = null;
        target.tvChannel = null;
        target.llContent = null;
    }
}
