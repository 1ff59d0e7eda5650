/*
 * Binds the order-detail activity's view fields to the views found under a root view, wires two
 * click handlers, and undoes both on unbind. The constructor fills each target field and fails if
 * a required id is missing or the view has the wrong type. The two clickable views are also held
 * here so unbind can detach their listeners after it clears the target's fields. Call unbind at
 * most once per binding, because a second call throws.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.order.widget.OrderDetailBottomView;

public class UnionOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    private UnionOrderDetailActivity target;

    /**
     * Kept only so unbind can remove this view's click listener, since the target field alone is
     * cleared, not detached.
     */
    private View viewGetRedPackgetDetail;

    private View viewSuggestFeedBack;

    /**
     * Each lookup searches under source, and the error text names the field so a layout missing an
     * id fails with a clear message.
     */
    public UnionOrderDetailActivity_ViewBinding(final UnionOrderDetailActivity target,
            View source) {
        this.target = target;

        View view;
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.tv_withdraw_order = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_order, "field 'tv_withdraw_order'", TextView.class);
        target.tv_add_cart_more = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_more, "field 'tv_add_cart_more'", TextView.class);
        target.order_detail_bottom_view = Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_view, "field 'order_detail_bottom_view'", OrderDetailBottomView.class);
        target.rl_bottom_item = Utils.findRequiredViewAsType(source, R.id.rl_bottom_item, "field 'rl_bottom_item'", RelativeLayout.class);
        target.ll_above = Utils.findRequiredViewAsType(source, R.id.ll_above, "field 'll_above'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The clickable views are found first as plain Views and then cast, because the same view
        // is needed both for the field and for the listener.
        view = Utils.findRequiredView(source, R.id.tv_suggest_feed_back, "field 'tvSuggestFeedBack' and method 'feedback'");
        target.tvSuggestFeedBack = Utils.castView(view, R.id.tv_suggest_feed_back, "field 'tvSuggestFeedBack'", TextView.class);
        viewSuggestFeedBack = view;
        // The debouncing listener drops repeat clicks that arrive too close together, so a double
        // tap calls feedback only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedback();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_red_packget_or_expediting_delivery_detail, "field 'tv_get_red_packget_or_expediting_delivery_detail' and method 'getRedPackgetOrExpeditingDelivery'");
        target.tv_get_red_packget_or_expediting_delivery_detail = Utils.castView(view, R.id.tv_get_red_packget_or_expediting_delivery_detail, "field 'tv_get_red_packget_or_expediting_delivery_detail'", TextView.class);
        viewGetRedPackgetDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getRedPackgetOrExpeditingDelivery();
            }
        });
        target.tv_get_red_packget_or_expediting_delivery_desc_with_detail = Utils.findRequiredViewAsType(source, R.id.tv_get_red_packget_or_expediting_delivery_desc_with_detail, "field 'tv_get_red_packget_or_expediting_delivery_desc_with_detail'", TextView.class);
    }

    @Override
    public void unbind() {
        UnionOrderDetailActivity target = this.target;
        // Guards against a double unbind; after the first call target is null, so a second call
        // fails here instead of clearing views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvList = null;
        target.tv_withdraw_order = null;
        target.tv_add_cart_more = null;
        target.order_detail_bottom_view = null;
        target.rl_bottom_item = null;
        target.ll_above = null;
        target.tvTitle = null;
        target.tvSuggestFeedBack = null;
        target.tv_get_red_packget_or_expediting_delivery_detail = null;
        target.tv_get_red_packget_or_expediting_delivery_desc_with_detail = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which capture
        // the activity.
        viewSuggestFeedBack.setOnClickListener(null);
        viewSuggestFeedBack = null;
        viewGetRedPackgetDetail.setOnClickListener(null);
        viewGetRedPackgetDetail = null;
    }
}
