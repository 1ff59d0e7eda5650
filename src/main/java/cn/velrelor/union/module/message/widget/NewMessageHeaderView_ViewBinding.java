/*
 * Finds the settings text and close icon inside a NewMessageHeaderView and stores them on its
 * fields. Unbind nulls both fields again; a second unbind throws because the target is cleared on
 * the first.
 */
package cn.velrelor.union.module.message.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewMessageHeaderView_ViewBinding implements Unbinder {
    private NewMessageHeaderView target;

    public NewMessageHeaderView_ViewBinding(NewMessageHeaderView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, so the layout must
        // contain both views.
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_to_setting, "field 'tvSetting'", TextView.class);
        target.ivMsgClose = Utils.findRequiredViewAsType(source, R.id.iv_msg_close, "field 'ivMsgClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewMessageHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSetting = null;
        target.ivMsgClose = null;
    }
}
