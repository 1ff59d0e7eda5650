/*
 * Wires ItemBusinessPost's nine view fields to views found by id in the inflated source layout,
 * and clears them on unbind. Each lookup is required, so a missing id fails when the binding is
 * created. vLine is fetched as a plain View, matching its field type, while the others are cast to
 * each field's declared type.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class ItemBusinessPost_ViewBinding implements Unbinder {
    private ItemBusinessPost target;

    public ItemBusinessPost_ViewBinding(ItemBusinessPost target, View source) {
        this.target = target;

        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", CircleImageView.class);
        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.rlChannel = Utils.findRequiredViewAsType(source, R.id.rl_channel, "field 'rlChannel'", RelativeLayout.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.rlPost = Utils.findRequiredViewAsType(source, R.id.rl_post, "field 'rlPost'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ItemBusinessPost target = this.target;
        // Only one unbind is allowed: target is cleared before the fields, so a second call throws
        // IllegalStateException instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivContent = null;
        target.tvLike = null;
        target.tvTitle = null;
        target.ivChannel = null;
        target.tvChannelName = null;
        target.tvComment = null;
        target.rlChannel = null;
        target.vLine = null;
        target.rlPost = null;
    }
}
