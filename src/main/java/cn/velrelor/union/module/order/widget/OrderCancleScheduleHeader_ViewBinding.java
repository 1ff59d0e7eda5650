/*
 * Sets OrderCancleScheduleHeader's icon and text fields from views found under source, throwing if
 * either is missing or has the wrong type. unbind nulls both fields and may run only once.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderCancleScheduleHeader_ViewBinding implements Unbinder {
    private OrderCancleScheduleHeader target;

    public OrderCancleScheduleHeader_ViewBinding(OrderCancleScheduleHeader target, View source) {
        this.target = target;

        // findRequiredViewAsType checks the view's type, so a view of another class fails here
        // rather than on first use.
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderCancleScheduleHeader target = this.target;
        // target is already null after an earlier unbind, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatus = null;
        target.tvStatus = null;
    }
}
