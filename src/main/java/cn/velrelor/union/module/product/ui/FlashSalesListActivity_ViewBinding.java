/*
 * Connects the flash sales list activity to its layout. The constructor finds required views in
 * source by id, stores them in activity fields, and hooks debounced click listeners to the
 * activity's onClick or, for the feedback icon, to feedback. Two parallel sets of day, hour,
 * minute, second and tail text views are bound the same way, one from ids with sales and one from
 * ids with unsales. unbind nulls the fields and detaches each listener, and may run only once.
 */
package cn.velrelor.union.module.product.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class FlashSalesListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also uses it to detect a second call.
     */
    private FlashSalesListActivity target;

    /**
     * These fields keep every view that got a click listener, so unbind can remove each one,
     * including the search, scan, share and feedback icons that have no activity field.
     */
    private View viewSaling;

    private View viewGoSaling;

    private View viewListCart;

    private View viewSearch;

    private View viewScan;

    private View viewShare;

    private View viewFeedback;

    public FlashSalesListActivity_ViewBinding(final FlashSalesListActivity target, View source) {
        this.target = target;

        View view;
        // The list is bound from the id rl_List, and the case of that id must match the layout.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_List, "field 'mRecyclerView'", RecyclerView.class);
        target.tvSalingTitle = Utils.findRequiredViewAsType(source, R.id.tv_saling_title, "field 'tvSalingTitle'", TextView.class);
        target.tvSalesDayTime = Utils.findRequiredViewAsType(source, R.id.tv_sales_day_time, "field 'tvSalesDayTime'", TextView.class);
        // The divider views are looked up without a type, so only their presence is checked and no
        // cast is made.
        target.viewSalingLine = Utils.findRequiredView(source, R.id.view_saling_line, "field 'viewSalingLine'");
        target.tvGoSalingTitle = Utils.findRequiredViewAsType(source, R.id.tv_gosaling_title, "field 'tvGoSalingTitle'", TextView.class);
        target.tvUnSalesDayTime = Utils.findRequiredViewAsType(source, R.id.tv_unsales_day_time, "field 'tvUnSalesDayTime'", TextView.class);
        target.viewGoSalingLine = Utils.findRequiredView(source, R.id.view_gosaling_line, "field 'viewGoSalingLine'");
        // llSaling and llGoSaling both call onClick, so the activity tells them apart through v.
        view = Utils.findRequiredView(source, R.id.ll_saling, "field 'llSaling' and method 'onClick'");
        target.llSaling = Utils.castView(view, R.id.ll_saling, "field 'llSaling'", LinearLayout.class);
        viewSaling = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_go_saling, "field 'llGoSaling' and method 'onClick'");
        target.llGoSaling = Utils.castView(view, R.id.ll_go_saling, "field 'llGoSaling'", LinearLayout.class);
        viewGoSaling = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The hour, minute and second fields come from ids ending in _time, for example
        // tvSalesHour from tv_sales_hour_time.
        target.tvSalesHour = Utils.findRequiredViewAsType(source, R.id.tv_sales_hour_time, "field 'tvSalesHour'", TextView.class);
        target.tvSalesMin = Utils.findRequiredViewAsType(source, R.id.tv_sales_min_time, "field 'tvSalesMin'", TextView.class);
        target.tvSalesSecond = Utils.findRequiredViewAsType(source, R.id.tv_sales_second_time, "field 'tvSalesSecond'", TextView.class);
        target.tvSalesTail = Utils.findRequiredViewAsType(source, R.id.tv_sales_tail, "field 'tvSalesTail'", TextView.class);
        target.tvUnSalesHour = Utils.findRequiredViewAsType(source, R.id.tv_unsales_hour_time, "field 'tvUnSalesHour'", TextView.class);
        target.tvUnSalesMin = Utils.findRequiredViewAsType(source, R.id.tv_unsales_min_time, "field 'tvUnSalesMin'", TextView.class);
        target.tvUnSalesSecond = Utils.findRequiredViewAsType(source, R.id.tv_unsales_second_time, "field 'tvUnSalesSecond'", TextView.class);
        target.tvUnSalesTail = Utils.findRequiredViewAsType(source, R.id.tv_unsales_tail, "field 'tvUnSalesTail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_list_cart, "field 'ivListCart' and method 'onClick'");
        target.ivListCart = Utils.castView(view, R.id.iv_list_cart, "field 'ivListCart'", ImageView.class);
        viewListCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // cartCnt is bound from cart_count and is not clickable; only ivListCart gets a listener.
        target.cartCnt = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cartCnt'", TextView.class);
        // From here on, the clickable views have no activity field and are held only in this
        // binding.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_list_share, "method 'onClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the only listener here not routed to onClick; feedback receives no view.
        view = Utils.findRequiredView(source, R.id.iv_suggest_feed_back, "method 'feedback'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedback();
            }
        });
    }

    @Override
    public void unbind() {
        FlashSalesListActivity target = this.target;
        // The target is nulled right after this check, so a repeated unbind throws instead of
        // clearing released views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, activity code that still reads them gets a
        // NullPointerException.
        target.mRecyclerView = null;
        target.tvSalingTitle = null;
        target.tvSalesDayTime = null;
        target.viewSalingLine = null;
        target.tvGoSalingTitle = null;
        target.tvUnSalesDayTime = null;
        target.viewGoSalingLine = null;
        target.llSaling = null;
        target.llGoSaling = null;
        target.tvSalesHour = null;
        target.tvSalesMin = null;
        target.tvSalesSecond = null;
        target.tvSalesTail = null;
        target.tvUnSalesHour = null;
        target.tvUnSalesMin = null;
        target.tvUnSalesSecond = null;
        target.tvUnSalesTail = null;
        target.ivListCart = null;
        target.cartCnt = null;

        // Removing each listener drops the anonymous class that captures target, so the views stop
        // referencing the activity.
        viewSaling.setOnClickListener(null);
        viewSaling = null;
        viewGoSaling.setOnClickListener(null);
        viewGoSaling = null;
        viewListCart.setOnClickListener(null);
        viewListCart = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        // This is the last pair and matches the feedback listener; every listener added in the
        // constructor needs its own pair here.
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
    }
}
