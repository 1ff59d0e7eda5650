/*
 * Connects an OrderCommitedHeaderView to its inflated layout. The constructor finds each required
 * view by id, fills the header's three view fields and routes clicks on the look-order and return
 * views to the header's handlers. unbind undoes all of this.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderCommitedHeaderView_ViewBinding implements Unbinder {
    private OrderCommitedHeaderView target;

    /**
     * Kept so unbind can detach the click listeners; the return view has no field on the header.
     */
    private View lookOrderView;
    private View returnView;

    public OrderCommitedHeaderView_ViewBinding(final OrderCommitedHeaderView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_look_order, "field 'tv_look_order' and method 'clickLookOrder'");
        target.tv_look_order = Utils.castView(view, R.id.tv_look_order, "field 'tv_look_order'", TextView.class);
        lookOrderView = view;
        // DebouncingOnClickListener drops a click that comes too soon after another, so a fast
        // double tap calls clickLookOrder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLookOrder();
            }
        });
        target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_return_main, "method 'returnMainPager'");
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.returnMainPager();
            }
        });
    }

    @Override
    public void unbind() {
        OrderCommitedHeaderView target = this.target;
        // A second unbind finds target null and throws, so the binding is released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_look_order = null;
        target.tv_order_count = null;
        target.llLike = null;

        // Detaching the listeners stops these views from still holding the header after unbind.
        lookOrderView.setOnClickListener(null);
        lookOrderView = null;
        returnView.setOnClickListener(null);
        returnView = null;
    }
}
