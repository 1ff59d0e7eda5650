/*
 * Connects LocalHotSaleProductListActivity to the views of its inflated layout. Required views are
 * looked up by id and stored in the activity's fields, clickable views get debouncing listeners,
 * and four padding sizes are read from resources. Five views (share, back, search, scan and the
 * list cart) send their clicks to one onClick(View), which receives the clicked view; the feedback
 * icon calls feedback(). unbind nulls the fields and detaches each listener, and throws if called
 * a second time.
 */
package cn.velrelor.union.module.product.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LocalHotSaleProductListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are gone.
     */
    private LocalHotSaleProductListActivity target;

    /**
     * Views with click listeners, kept so unbind can detach them; only shareView also fills an
     * activity field.
     */
    private View shareView;
    private View backView;
    private View searchView;
    private View scanView;
    private View listCartView;
    private View feedbackView;

    /**
     * target is final so that the anonymous listeners can capture it.
     */
    public LocalHotSaleProductListActivity_ViewBinding(final LocalHotSaleProductListActivity target, View source) {
        this.target = target;

        // Here the rl_product_pager_header view fills rlTitleHeader, a different field name than
        // in the home list binding.
        target.rlTitleHeader = Utils.findRequiredViewAsType(source, R.id.rl_product_pager_header, "field 'rlTitleHeader'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.rlvLocalHotSale = Utils.findRequiredViewAsType(source, R.id.rlv_local_hot_sale, "field 'rlvLocalHotSale'", RecyclerView.class);
        target.cartCnt = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cartCnt'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'emptyLayout'", RelativeLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_home_list_share, "field 'ivCommonShare' and method 'onClick'");
        target.ivCommonShare = Utils.castView(view, R.id.iv_home_list_share, "field 'ivCommonShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view v is passed on, and it is the only thing that tells onClick
                // which of its five sources fired.
                target.onClick(v);
            }
        });

        target.tvBrowseTime = Utils.findRequiredViewAsType(source, R.id.tv_browse_time, "field 'tvBrowseTime'", TextView.class);
        target.viewIntegralBrowse = Utils.findRequiredViewAsType(source, R.id.view_integral_browse, "field 'viewIntegralBrowse'", RelativeLayout.class);
        target.tvIntegralBrowseCnt = Utils.findRequiredViewAsType(source, R.id.tv_integral_browse_cnt, "field 'tvIntegralBrowseCnt'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Unlike in the home list binding, iv_list_cart here gets a click listener and no field.
        view = Utils.findRequiredView(source, R.id.iv_list_cart, "method 'onClick'");
        listCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_suggest_feed_back, "method 'feedback'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedback();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // These are the same four padding sizes as in the home list binding, converted to whole
        // pixels; rv_padding_lef_right and rv_padding_left_right are separate resources.
        target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
        target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
        target.rcv_padding_left_or_right = res.getDimensionPixelSize(R.dimen.rv_padding_left_right);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        LocalHotSaleProductListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitleHeader = null;
        target.tabLayout = null;
        target.rlvLocalHotSale = null;
        target.cartCnt = null;
        target.emptyLayout = null;
        target.smartRefreshLayout = null;
        target.title = null;
        target.ivCommonShare = null;

        target.tvBrowseTime = null;
        target.viewIntegralBrowse = null;
        target.tvIntegralBrowseCnt = null;

        // Each listener is set to null before its reference is dropped, so the views stop calling
        // into the activity.
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        listCartView.setOnClickListener(null);
        listCartView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
