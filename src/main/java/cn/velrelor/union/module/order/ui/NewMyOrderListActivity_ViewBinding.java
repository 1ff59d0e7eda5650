/*
 * Connects NewMyOrderListActivity's view fields to views in its inflated layout and routes six
 * clickable views to the activity's single click(View) handler. The constructor finds each
 * required id under source, casts it to the field's type, and keeps each clickable view in a
 * private field. Two of those views, the toolbar and the order search row, are bound only for
 * clicks and get no activity field. unbind must follow the constructor exactly once: it nulls
 * every activity field, then removes each listener and drops the stored view, so fields and
 * listeners set here need a matching line there.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.module.product.widget.ShadowView;
import cn.velrelor.union.module.search.ui.widget.SearchClearEditText;

import com.google.android.material.appbar.AppBarLayout;

public class NewMyOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is how unbind detects a repeated
     * call.
     */
    private NewMyOrderListActivity target;
    /**
     * These six fields exist only so unbind can reach each clicked view and remove its listener,
     * including views the activity has no field for.
     */
    private View viewInvoice;
    private View viewUnionOrder;
    private View viewPay;
    private View viewToolbar;
    private View viewOrderSearch;
    private View viewAirDropOrder;

    public NewMyOrderListActivity_ViewBinding(final NewMyOrderListActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException with the quoted description if the id is
        // missing or of another type, so the layout must contain every id in this constructor.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
        target.shadowView = Utils.findRequiredViewAsType(source, R.id.v_shadow, "field 'shadowView'", ShadowView.class);
        target.ivSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_select_time, "field 'ivSelectTime'", ImageView.class);
        // The toolbar field is bound to the app bar id, while the click below at the toobar id
        // targets a separate view; changing either id affects only its own binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.abl_toor, "field 'toolbar'", AppBarLayout.class);
        target.OrderEmpty = Utils.findRequiredViewAsType(source, R.id.order_empty, "field 'OrderEmpty'", LinearLayout.class);
        target.emptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'emptyDesc'", TextView.class);
        target.rlAppBar = Utils.findRequiredViewAsType(source, R.id.rl_app_bar, "field 'rlAppBar'", RelativeLayout.class);
        target.iv_union_order_switch_tab = Utils.findRequiredViewAsType(source, R.id.iv_union_order_switch_tab, "field 'iv_union_order_switch_tab'", ImageView.class);
        target.tv_union_order = Utils.findRequiredViewAsType(source, R.id.tv_union_order, "field 'tv_union_order'", TextView.class);
        target.iv_invoice_switch_tab = Utils.findRequiredViewAsType(source, R.id.iv_invoice_switch_tab, "field 'iv_invoice_switch_tab'", ImageView.class);
        target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
        // Every clickable view forwards to the same click method and passes the clicked view, so
        // the activity must tell them apart by the view's id.
        View view = Utils.findRequiredView(source, R.id.rl_union_order, "field 'rl_union_order' and method 'click'");
        target.rl_union_order = Utils.castView(view, R.id.rl_union_order, "field 'rl_union_order'", RelativeLayout.class);
        viewUnionOrder = view;
        // The debouncing listener ignores a repeat click that comes before the next frame, so one
        // tap on any of these rows gives one call to click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rl_invoice' and method 'click'");
        target.rl_invoice = Utils.castView(view, R.id.rl_invoice, "field 'rl_invoice'", RelativeLayout.class);
        viewInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The search field is bound between the clickable rows; lookup order does not matter as
        // long as every id exists.
        target.searchClearEditText = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'searchClearEditText'", SearchClearEditText.class);
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'click'");
        target.ll_pay = Utils.castView(view, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
        viewPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_air_drop_order, "field 'rl_air_drop_order' and method 'click'");
        target.rl_air_drop_order = Utils.castView(view, R.id.rl_air_drop_order, "field 'rl_air_drop_order'", RelativeLayout.class);
        viewAirDropOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.iv_air_drop_order_switch_tab = Utils.findRequiredViewAsType(source, R.id.iv_air_drop_order_switch_tab, "field 'iv_air_drop_order_switch_tab'", ImageView.class);
        target.tv_air_drop_order = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order, "field 'tv_air_drop_order'", TextView.class);
        target.ivOrderSearch = Utils.findRequiredViewAsType(source, R.id.iv_order_search, "field 'ivOrderSearch'", ImageView.class);
        // Method-only binding: the view is cast to nothing and stored only in viewToolbar, so the
        // activity never sees it as a field.
        view = Utils.findRequiredView(source, R.id.toobar, "method 'click'");
        viewToolbar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Same pattern as the toolbar: the search row only forwards clicks, and unbind reaches it
        // through viewOrderSearch.
        view = Utils.findRequiredView(source, R.id.rl_order_search, "method 'click'");
        viewOrderSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewMyOrderListActivity target = this.target;
        // A second unbind, or one after a failed construction left target unset, throws here
        // before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPay = null;
        target.rlvList = null;
        target.refreshLayout = null;
        target.shadowView = null;
        target.ivSelectTime = null;
        target.toolbar = null;
        target.OrderEmpty = null;
        target.emptyDesc = null;
        target.rlAppBar = null;
        target.iv_union_order_switch_tab = null;
        target.tv_union_order = null;
        target.iv_invoice_switch_tab = null;
        target.tv_invoice = null;
        target.rl_union_order = null;
        target.rl_invoice = null;
        target.searchClearEditText = null;
        target.ll_pay = null;
        target.rl_air_drop_order = null;
        target.iv_air_drop_order_switch_tab = null;
        target.tv_air_drop_order = null;
        target.ivOrderSearch = null;

        // Each listener is removed before its view reference is dropped; the anonymous listeners
        // capture target, so leaving them would keep the activity reachable from the views.
        viewUnionOrder.setOnClickListener(null);
        viewUnionOrder = null;
        viewInvoice.setOnClickListener(null);
        viewInvoice = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewAirDropOrder.setOnClickListener(null);
        viewAirDropOrder = null;
        viewToolbar.setOnClickListener(null);
        viewToolbar = null;
        viewOrderSearch.setOnClickListener(null);
        viewOrderSearch = null;
    }
}
