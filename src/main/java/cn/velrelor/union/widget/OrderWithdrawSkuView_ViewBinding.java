/*
 * Connects the withdraw dialog's views to its fields and click handler. The constructor finds the
 * list and the two buttons in the inflated layout and sets rvList. Each button gets a debouncing
 * listener that forwards to the dialog's onClick. unbind clears the field and both listeners.
 */
package cn.velrelor.union.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderWithdrawSkuView_ViewBinding implements Unbinder {
    private OrderWithdrawSkuView target;

    private View viewTvClose;
    private View viewTvSure;

    /**
     * findRequiredView and findRequiredViewAsType throw if the layout lacks the id or the type
     * does not match, so a layout change breaks binding immediately.
     */
    public OrderWithdrawSkuView_ViewBinding(final OrderWithdrawSkuView target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_reason_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
        viewTvClose = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap on confirm submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Usable once; a second call finds target null and throws. Clearing the listeners stops the
     * buttons from holding the fragment.
     */
    @Override
    public void unbind() {
        OrderWithdrawSkuView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;

        viewTvClose.setOnClickListener(null);
        viewTvClose = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }
}
