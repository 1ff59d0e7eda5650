/*
 * Binds the activity's six view fields to views found by id under the given source view, and
 * unbind clears them again. Construction must happen before the activity uses those fields, and
 * unbind can run only once per binding.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.order.widget.OrderDetailBottomView;

public class OrderNewDetailActivity_ViewBinding implements Unbinder {
    private OrderNewDetailActivity target;

    public OrderNewDetailActivity_ViewBinding(OrderNewDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // the view has a different type.
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.tv_withdraw_order = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_order, "field 'tv_withdraw_order'", TextView.class);
        target.tv_add_cart_more = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_more, "field 'tv_add_cart_more'", TextView.class);
        target.order_detail_bottom_view = Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_view, "field 'order_detail_bottom_view'", OrderDetailBottomView.class);
        target.rl_bottom_item = Utils.findRequiredViewAsType(source, R.id.rl_bottom_item, "field 'rl_bottom_item'", RelativeLayout.class);
        target.ll_above = Utils.findRequiredViewAsType(source, R.id.ll_above, "field 'll_above'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderNewDetailActivity target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of acting on
        // a stale activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.rlvList = null;
        target.tv_withdraw_order = null;
        target.tv_add_cart_more = null;
        target.order_detail_bottom_view = null;
        target.rl_bottom_item = null;
        target.ll_above = null;
    }
}
