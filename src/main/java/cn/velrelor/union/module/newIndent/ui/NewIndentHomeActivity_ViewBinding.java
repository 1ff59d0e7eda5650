/*
 * Wires NewIndentHomeActivity's layout to its fields and click handlers. The constructor finds
 * each view by id under source, casts it and stores it on the activity. Each clickable view gets a
 * debouncing listener that forwards to the activity's onClick, or to feedback for the feedback
 * icon. The clickable views are also kept in this object's own fields so that unbind can later
 * detach their listeners. unbind clears the activity's view fields and every listener, and may run
 * only once.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/**
 * Unbinder whose unbind reverses everything the constructor set on the activity and its views.
 */
public class NewIndentHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks the bindings as already released.
     */
    private NewIndentHomeActivity target;

    /**
     * Each clickable view is held here only so unbind can remove its listener; the last three have
     * no matching field on the activity.
     */
    private View viewTvEmptyScan;
    private View viewIvSwitchIndent;
    private View viewTvOrderNow;
    private View viewClOrderList;
    private View viewClOrderDetail;
    private View viewClMyBill;
    private View viewIvIndentHomeBack;
    private View viewIvBack;
    private View viewIvSuggestFeedBack;

    /**
     * source is the root searched for every id. findRequiredView throws when an id is missing, and
     * castView throws when a view has the wrong class, so the layout must contain all these ids
     * with matching types.
     */
    public NewIndentHomeActivity_ViewBinding(final NewIndentHomeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_rl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbar_rl'", RelativeLayout.class);
        // The description names both the field and the method, so a failed lookup reports
        // everything that depended on this view.
        view = Utils.findRequiredView(source, R.id.tv_empty_scan, "field 'tv_empty_scan' and method 'onClick'");
        target.tv_empty_scan = Utils.castView(view, R.id.tv_empty_scan, "field 'tv_empty_scan'", TextView.class);
        viewTvEmptyScan = view;
        // DebouncingOnClickListener ignores a click arriving too soon after another, so a quick
        // double tap triggers one action; doClick then forwards to onClick, which switches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that need no click handling are looked up and cast in a single
        // findRequiredViewAsType call.
        target.rl_new_indent_home = Utils.findRequiredViewAsType(source, R.id.rl_new_indent_home, "field 'rl_new_indent_home'", ConstraintLayout.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", ConstraintLayout.class);
        target.tv_new_indent_status_desc = Utils.findRequiredViewAsType(source, R.id.tv_new_indent_status_desc, "field 'tv_new_indent_status_desc'", TextView.class);
        target.iv_new_indent_status = Utils.findRequiredViewAsType(source, R.id.iv_new_indent_status, "field 'iv_new_indent_status'", ImageView.class);
        target.tv_new_indent_locked = Utils.findRequiredViewAsType(source, R.id.tv_new_indent_locked, "field 'tv_new_indent_locked'", TextView.class);
        target.tv_added_product = Utils.findRequiredViewAsType(source, R.id.tv_added_product, "field 'tv_added_product'", TextView.class);
        target.iv_new_indent_lock = Utils.findRequiredViewAsType(source, R.id.iv_new_indent_lock, "field 'iv_new_indent_lock'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_switch_indent, "field 'iv_switch_indent' and method 'onClick'");
        target.iv_switch_indent = Utils.castView(view, R.id.iv_switch_indent, "field 'iv_switch_indent'", ImageView.class);
        viewIvSwitchIndent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.indent_date = Utils.findRequiredViewAsType(source, R.id.indent_date, "field 'indent_date'", TextView.class);
        target.tv_my_bill = Utils.findRequiredViewAsType(source, R.id.tv_my_bill, "field 'tv_my_bill'", TextView.class);
        target.new_indent_title = Utils.findRequiredViewAsType(source, R.id.new_indent_title, "field 'new_indent_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_now, "field 'tv_order_now' and method 'onClick'");
        target.tv_order_now = Utils.castView(view, R.id.tv_order_now, "field 'tv_order_now'", TextView.class);
        viewTvOrderNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cl_other_feature = Utils.findRequiredViewAsType(source, R.id.cl_other_feature, "field 'cl_other_feature'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_order_list, "field 'cl_order_list' and method 'onClick'");
        target.cl_order_list = Utils.castView(view, R.id.cl_order_list, "field 'cl_order_list'", ConstraintLayout.class);
        viewClOrderList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_order_detail, "field 'cl_order_detail' and method 'onClick'");
        target.cl_order_detail = Utils.castView(view, R.id.cl_order_detail, "field 'cl_order_detail'", ConstraintLayout.class);
        viewClOrderDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_my_bill, "field 'cl_my_bill' and method 'onClick'");
        target.cl_my_bill = Utils.castView(view, R.id.cl_my_bill, "field 'cl_my_bill'", ConstraintLayout.class);
        viewClMyBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cl_bottom_half = Utils.findRequiredViewAsType(source, R.id.cl_bottom_half, "field 'cl_bottom_half'", ConstraintLayout.class);
        target.tv_order_list_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_list_amount, "field 'tv_order_list_amount'", TextView.class);
        // Both back buttons are bound only for clicks, so they get no activity field and are kept
        // only in this object.
        view = Utils.findRequiredView(source, R.id.iv_indent_home_back, "method 'onClick'");
        viewIvIndentHomeBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The feedback icon is routed to feedback instead of onClick, matching its separate
        // @OnClick annotation.
        view = Utils.findRequiredView(source, R.id.iv_suggest_feed_back, "method 'feedback'");
        viewIvSuggestFeedBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedback();
            }
        });
    }

    /**
     * Clearing target first makes a second call throw IllegalStateException instead of running on
     * already-cleared fields.
     */
    @Override
    public void unbind() {
        NewIndentHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding views after unbinding.
        target.toolbar_rl = null;
        target.tv_empty_scan = null;
        target.rl_new_indent_home = null;
        target.rl_empty = null;
        target.tv_new_indent_status_desc = null;
        target.iv_new_indent_status = null;
        target.tv_new_indent_locked = null;
        target.tv_added_product = null;
        target.iv_new_indent_lock = null;
        target.iv_switch_indent = null;
        target.indent_date = null;
        target.tv_my_bill = null;
        target.new_indent_title = null;
        target.tv_order_now = null;
        target.cl_other_feature = null;
        target.cl_order_list = null;
        target.cl_order_detail = null;
        target.cl_my_bill = null;
        target.cl_bottom_half = null;
        target.tv_order_list_amount = null;

        // Each anonymous listener captures target, so a view that kept its listener would keep the
        // activity reachable; removing the listeners and dropping the views breaks that chain.
        viewTvEmptyScan.setOnClickListener(null);
        viewTvEmptyScan = null;
        viewIvSwitchIndent.setOnClickListener(null);
        viewIvSwitchIndent = null;
        viewTvOrderNow.setOnClickListener(null);
        viewTvOrderNow = null;
        viewClOrderList.setOnClickListener(null);
        viewClOrderList = null;
        viewClOrderDetail.setOnClickListener(null);
        viewClOrderDetail = null;
        viewClMyBill.setOnClickListener(null);
        viewClMyBill = null;
        viewIvIndentHomeBack.setOnClickListener(null);
        viewIvIndentHomeBack = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvSuggestFeedBack.setOnClickListener(null);
        viewIvSuggestFeedBack = null;
    }
}
