/*
 * Puts the message list and pull-to-refresh views of a SystemMessageFragment into its fields, and
 * nulls them again on unbind. Build the binding first; unbind works only once.
 */
package cn.velrelor.union.module.message.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

public class SystemMessageFragment_ViewBinding implements Unbinder {
    private SystemMessageFragment target;

    public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view there is not of the
        // requested class, so the layout must contain both views.
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
    }

    @Override
    public void unbind() {
        SystemMessageFragment target = this.target;
        // The target reference is cleared on the first call, so a second unbind always ends here
        // with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvList = null;
        target.refreshLayout = null;
    }
}
