/*
 * Binds NewIndentActivityListQuickPanel's views from its inflated layout and routes taps on the
 * close button to its onClick. The constructor fills the target's view fields and keeps the close
 * view; unbind nulls those fields, detaches the listener and throws if called twice.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentActivityListQuickPanel_ViewBinding implements Unbinder {
    private NewIndentActivityListQuickPanel target;

    private View closeView;

    public NewIndentActivityListQuickPanel_ViewBinding(final NewIndentActivityListQuickPanel target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout must hold all three views and the close button.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rlv_activity_list = Utils.findRequiredViewAsType(source, R.id.rlv_activity_list, "field 'rlv_activity_list'", RecyclerView.class);
        target.cl_quick_panel = Utils.findRequiredViewAsType(source, R.id.cl_quick_panel, "field 'cl_quick_panel'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
        closeView = view;
        // The debouncing listener ignores clicks arriving right after one it just handled, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NewIndentActivityListQuickPanel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rlv_activity_list = null;
        target.cl_quick_panel = null;

        // closeView is kept so the listener, which holds the target, can be detached here.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
