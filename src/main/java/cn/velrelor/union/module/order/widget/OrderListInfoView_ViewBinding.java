/*
 * Connects OrderListInfoView's four @BindView fields to views found by id in the source view; each
 * must exist and match its class or the lookup throws. unbind nulls those fields and the stored
 * target, and a second call throws IllegalStateException.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderListInfoView_ViewBinding implements Unbinder {
    private OrderListInfoView target;

    public OrderListInfoView_ViewBinding(OrderListInfoView target, View source) {
        this.target = target;

        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'recyclerView'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderListInfoView target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvRight = null;
        target.recyclerView = null;
        target.ivClose = null;
    }
}
