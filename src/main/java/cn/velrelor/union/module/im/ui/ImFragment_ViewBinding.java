package cn.velrelor.union.module.im.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ImFragment_ViewBinding implements Unbinder {
    private ImFragment target;

    public ImFragment_ViewBinding(ImFragment target, View source) {
        this.target = target;

        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", FrameLayout.class);
        target.flNetError = Utils.findRequiredViewAsType(source, R.id.fl_net_error, "field 'flNetError'", FrameLayout.class);
        target.rlImRefresh = Utils.findRequiredViewAsType(source, R.id.rl_im_refresh, "field 'rlImRefresh'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ImFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.flNetError = null;
        target.rlImRefresh = null;
    }
}
