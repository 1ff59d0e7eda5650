/*
 * Connects DrpOrderDetailActivity's view fields to views in its inflated layout and routes two
 * clicks to its methods, then undoes both on unbind. The constructor looks up each required id
 * under source, casts it to the field's type, and for the two clickable views also keeps a private
 * reference so the listener can be removed later. unbind can run only once per binding; it nulls
 * every field the constructor set and detaches both listeners.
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

public class DrpOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; once it is null the bindings count as cleared and a second unbind throws.
     */
    private DrpOrderDetailActivity target;
    private View viewAddCartMore;
    private View viewSuggestFeedBack;

    public DrpOrderDetailActivity_ViewBinding(final DrpOrderDetailActivity target, View source) {
        this.target = target;
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.order_detail_bottom_view = Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_view, "field 'order_detail_bottom_view'", OrderDetailBottomView.class);
        target.rl_bottom_item = Utils.findRequiredViewAsType(source, R.id.rl_bottom_item, "field 'rl_bottom_item'", RelativeLayout.class);
        target.ll_above = Utils.findRequiredViewAsType(source, R.id.ll_above, "field 'll_above'", LinearLayout.class);
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent under source, so a layout missing any bound id fails here at bind time instead of
        // later with a null field.
        View view = Utils.findRequiredView(source, R.id.tv_suggest_feed_back, "field 'tvSuggestFeedBack' and method 'feedback'");
        target.tvSuggestFeedBack = Utils.castView(view, R.id.tv_suggest_feed_back, "field 'tvSuggestFeedBack'", TextView.class);
        viewSuggestFeedBack = view;
        // The debouncing listener drops repeat clicks that arrive before the next frame, so a
        // quick double tap calls feedback once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedback();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_cart_more, "field 'tv_add_cart_more' and method 'downloadShare'");
        target.tv_add_cart_more = Utils.castView(view, R.id.tv_add_cart_more, "field 'tv_add_cart_more'", TextView.class);
        viewAddCartMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.downloadShare();
            }
        });
    }

    @Override
    public void unbind() {
        DrpOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later call hits the check above.
        this.target = null;

        target.rlvList = null;
        target.order_detail_bottom_view = null;
        target.rl_bottom_item = null;
        target.ll_above = null;
        target.tvSuggestFeedBack = null;
        target.tvTitle = null;
        target.tv_add_cart_more = null;

        // The anonymous listeners capture target, so detaching them keeps the views from holding
        // the activity reachable after unbind.
        viewSuggestFeedBack.setOnClickListener(null);
        viewSuggestFeedBack = null;
        viewAddCartMore.setOnClickListener(null);
        viewAddCartMore = null;
    }
}
