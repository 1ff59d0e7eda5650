/*
 * Wires NewIndentSwitchIndentPanel to its inflated layout. The constructor looks up four required
 * views by id into the panel's fields and routes clicks on tv_close to the panel's onClick, and
 * unbind reverses both steps. Utils throws if an id is missing from the layout or has a different
 * type.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentSwitchIndentPanel_ViewBinding implements Unbinder {

    private NewIndentSwitchIndentPanel target;
    /**
     * Kept only so unbind can detach the close listener.
     */
    private View closeView;

    public NewIndentSwitchIndentPanel_ViewBinding(final NewIndentSwitchIndentPanel target, View source) {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'",TextView.class);
        target.rlv_switch_indent = Utils.findRequiredViewAsType(source,R.id.rlv_switch_indent,"field 'rlv_switch_indent'",RecyclerView.class);
        target.cl_quick_panel = Utils.findRequiredViewAsType(source,R.id.cl_quick_panel,"field 'cl_quick_panel'",ConstraintLayout.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source,R.id.base_loading_rl,"field 'loadingProgress'",RelativeLayout.class);
        View closeBtnView = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
        this.closeView = closeBtnView;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled.
        closeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewIndentSwitchIndentPanel target = this.target;
        if (target == null) {
            // A second unbind throws, because the first call clears target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.rlv_switch_indent = null;
            target.cl_quick_panel = null;
            target.loadingProgress = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
        }
    }
}
