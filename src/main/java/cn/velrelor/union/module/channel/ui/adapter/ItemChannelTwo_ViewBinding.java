/*
 * Binds ItemChannelTwo's image and content views by id and clears them on unbind; a missing or
 * mistyped view makes the lookup fail.
 */
package cn.velrelor.union.module.channel.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemChannelTwo_ViewBinding implements Unbinder {

    private ItemChannelTwo target;

    public ItemChannelTwo_ViewBinding(ItemChannelTwo target, View source) {
        this.target = target;
        target.ivChannelTwo = Utils.findRequiredViewAsType(source, R.id.iv_channel_two, "field 'ivChannelTwo'", SelectableRoundedImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ItemChannelTwo target = this.target;
        // Because target is nulled first, a repeated unbind throws instead of clearing the fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivChannelTwo = null;
        target.llContent = null;
    }
}
