/*
 * Connects the views of the air-drop order detail screen to the activity's fields and click
 * handlers, and later detaches them. The constructor looks up each view in the given source by id
 * and casts it into the matching activity field. For five clickable views it also keeps its own
 * reference and installs a debouncing listener. Four of those listeners forward to the activity's
 * onClick with the clicked view, and one calls feedback() instead. unbind() reverses this once: it
 * nulls every field it set, removes the five listeners and refuses a second call.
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

public class AirDropOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields get filled. unbind() sets it to null, which is how a
     * repeated unbind is detected.
     */
    private AirDropOrderDetailActivity target;
    /**
     * These views are kept only so unbind() can remove the click listeners installed on them. Each
     * is non-null from construction until unbind().
     */
    private View viewWithdrawOrder;
    private View viewAddCartMore;
    private View viewFlexibleButton;
    private View viewSuggestFeedBack;
    private View viewRedPacketDetail;

    public AirDropOrderDetailActivity_ViewBinding(final AirDropOrderDetailActivity target, View source) {
        this.target = target;
        // Each required lookup fails at bind time if the id is absent from source or the view is
        // not of the named type. The quoted text names the field in that failure message.
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom_item, "field 'rlBottom'", RelativeLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_above, "field 'llContainer'", LinearLayout.class);
        // The view is looked up once and reused for both the field cast and the listener, so the
        // field and the click source are the same object.
        View view = Utils.findRequiredView(source, R.id.tv_withdraw_order, "field 'airDropSendStatus' and method 'onClick'");
        target.airDropSendStatus = Utils.castView(view, R.id.tv_withdraw_order, "field 'airDropSendStatus'", TextView.class);
        this.viewWithdrawOrder = view;
        // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks. The activity's
        // onClick receives the clicked view, so it must tell this button apart from the others by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_add_cart_more, "field 'airDropPayStatus' and method 'onClick'");
        target.airDropPayStatus = Utils.castView(view2, R.id.tv_add_cart_more, "field 'airDropPayStatus'", TextView.class);
        this.viewAddCartMore = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_flexible_button, "field 'airDropFlexibleTxt' and method 'onClick'");
        target.airDropFlexibleTxt = Utils.castView(view3, R.id.tv_flexible_button, "field 'airDropFlexibleTxt'", TextView.class);
        this.viewFlexibleButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvReceivingDate = Utils.findRequiredViewAsType(source, R.id.tv_receiving_date, "field 'tvReceivingDate'", TextView.class);
        target.tvPayOrderDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_discount_amount, "field 'tvPayOrderDiscountAmount'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Unlike the other clickable views, this one calls feedback() with no argument, so the
        // clicked view is not passed on.
        View view4 = Utils.findRequiredView(source, R.id.tv_suggest_feed_back, "field 'tvSuggestFeedBack' and method 'feedback'");
        target.tvSuggestFeedBack = Utils.castView(view4, R.id.tv_suggest_feed_back, "field 'tvSuggestFeedBack'", TextView.class);
        this.viewSuggestFeedBack = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedback();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_get_red_packget_or_expediting_delivery_detail, "field 'tv_get_red_packget_or_expediting_delivery_detail' and method 'onClick'");
        target.tv_get_red_packget_or_expediting_delivery_detail = Utils.castView(view5, R.id.tv_get_red_packget_or_expediting_delivery_detail, "field 'tv_get_red_packget_or_expediting_delivery_detail'", TextView.class);
        this.viewRedPacketDetail = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_get_red_packget_or_expediting_delivery_desc_with_detail = Utils.findRequiredViewAsType(source, R.id.tv_get_red_packget_or_expediting_delivery_desc_with_detail, "field 'tv_get_red_packget_or_expediting_delivery_desc_with_detail'", TextView.class);
        target.rlWaitPay = Utils.findRequiredViewAsType(source, R.id.rl_wait_pay, "field 'rlWaitPay'", RelativeLayout.class);
        target.tvWaitPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_amount, "field 'tvWaitPayAmount'", TextView.class);
        target.tvWaitPayTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_time, "field 'tvWaitPayTime'", TextView.class);
        target.tvWaitPayStart = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_start, "field 'tvWaitPayStart'", TextView.class);
        target.tvWaitPayCenter = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_center, "field 'tvWaitPayCenter'", TextView.class);
        target.tvWaitPayEnd = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_end, "field 'tvWaitPayEnd'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local before clearing the field lets the method null the
        // activity's fields after this binding has given up its own reference.
        AirDropOrderDetailActivity target = this.target;
        if (target == null) {
            // A second unbind() finds target null and fails here instead of dereferencing the
            // cleared view fields below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlvList = null;
        target.rlBottom = null;
        target.llContainer = null;
        target.airDropSendStatus = null;
        target.airDropPayStatus = null;
        target.airDropFlexibleTxt = null;
        target.tvReceivingDate = null;
        target.tvPayOrderDiscountAmount = null;
        target.tvTitle = null;
        target.tvSuggestFeedBack = null;
        target.tv_get_red_packget_or_expediting_delivery_detail = null;
        target.tv_get_red_packget_or_expediting_delivery_desc_with_detail = null;
        target.rlWaitPay = null;
        target.tvWaitPayAmount = null;
        target.tvWaitPayTime = null;
        target.tvWaitPayStart = null;
        target.tvWaitPayCenter = null;
        target.tvWaitPayEnd = null;
        // Listeners are removed before the references are dropped. They capture the activity, so a
        // view that outlived the binding would otherwise still call into it.
        this.viewWithdrawOrder.setOnClickListener(null);
        this.viewWithdrawOrder = null;
        this.viewAddCartMore.setOnClickListener(null);
        this.viewAddCartMore = null;
        this.viewFlexibleButton.setOnClickListener(null);
        this.viewFlexibleButton = null;
        this.viewSuggestFeedBack.setOnClickListener(null);
        this.viewSuggestFeedBack = null;
        this.viewRedPacketDetail.setOnClickListener(null);
        this.viewRedPacketDetail = null;
    }
}
