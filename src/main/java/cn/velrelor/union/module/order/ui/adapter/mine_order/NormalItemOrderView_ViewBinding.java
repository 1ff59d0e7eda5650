/*
 * The constructor writes eight views of one row into the target's fields; unbind nulls the same
 * eight and forgets the target, so the row stops holding its views and the binding can be released
 * only once.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;

/**
 * Binds NormalItemOrderView's views from the given source, in the form ButterKnife's processor gives: each lookup throws
 * if the id is missing from the layout or the view has another type.
 */
public class NormalItemOrderView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is caught.
     */
    private NormalItemOrderView target;

    public NormalItemOrderView_ViewBinding(final NormalItemOrderView target, View source) {
        this.target = target;

        // Lookups run in this order, and the first missing id stops the constructor, so the fields
        // after it stay unset.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.hoLayout = Utils.findRequiredViewAsType(source, R.id.ho_layout, "field 'hoLayout'", HorizontalOrderLayout.class);
        target.tvCountArrow = Utils.findRequiredViewAsType(source, R.id.tv_count_arrow, "field 'tvCountArrow'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        // llContent is the row's tap area; DefaultItemOrderView sets its click listener in
        // bindData.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NormalItemOrderView target = this.target;
        // A second unbind throws instead of quietly doing nothing, so a double release shows up at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are cleared; no listener was set here, so there is none to detach.
        target.tvTime = null;
        target.tvOrderTime = null;
        target.tvStatus = null;
        target.hoLayout = null;
        target.tvCountArrow = null;
        target.tvPrice = null;
        target.tvComment = null;
        target.llContent = null;
    }
}
