/*
 * Connects HomeProductListActivity to the views of its inflated layout. The constructor looks up
 * each view by id in source and stores it in an activity field; if an id is absent, it fails with
 * an IllegalStateException that names the field. Clickable views also get a debouncing listener
 * that calls an activity method, and four padding sizes are read from resources. Each normal icon
 * and its shadow twin call the same method. unbind nulls every view field and removes every
 * listener, and may run only once per binding.
 */
package cn.velrelor.union.module.product.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.product.widget.HomeProductListMenuView;
import cn.velrelor.union.module.product.widget.ShadowView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeProductListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private HomeProductListActivity target;

    /**
     * Every view given a click listener below is kept here, including those with no activity field
     * such as iv_back, so unbind can detach its listener after the activity's fields are nulled.
     */
    private View backTopView;
    private View shadowView;
    private View shadowFilterView;
    private View shareView;
    private View backView;
    private View shadowBackView;
    private View scanView;
    private View shadowScanView;
    private View searchView;
    private View shadowSearchView;
    private View feedbackView;

    /**
     * target is final because the anonymous listeners capture it and call its methods.
     */
    public HomeProductListActivity_ViewBinding(final HomeProductListActivity target, View source) {
        this.target = target;

        target.cl_shadow_app_bar = Utils.findRequiredViewAsType(source, R.id.cl_shadow_app_bar, "field 'cl_shadow_app_bar'", ConstraintLayout.class);
        target.cl_ip_header = Utils.findRequiredViewAsType(source, R.id.cl_ip_header, "field 'cl_ip_header'", ConstraintLayout.class);
        target.rl_product_pager_header = Utils.findRequiredViewAsType(source, R.id.rl_product_pager_header, "field 'rl_product_pager_header'", RelativeLayout.class);
        target.iv_ip_banner = Utils.findRequiredViewAsType(source, R.id.iv_ip_banner, "field 'iv_ip_banner'", ImageView.class);
        target.tv_ip_title = Utils.findRequiredViewAsType(source, R.id.tv_ip_title, "field 'tv_ip_title'", TextView.class);
        target.rlv_search_category = Utils.findRequiredViewAsType(source, R.id.rlv_search_category, "field 'rlv_search_category'", RecyclerView.class);

        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        View view;
        // A view that is both a field and a click source is found once with findRequiredView, then
        // castView checks its type; the description string names both for the error message.
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBacktop' and method 'toTop'");
        target.ivBacktop = Utils.castView(view, R.id.iv_back_top, "field 'ivBacktop'", ImageView.class);
        backTopView = view;
        // DebouncingOnClickListener drops further clicks, through a flag shared by all such
        // listeners, until a reset posted to the main thread runs, so a double tap calls toTop
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toTop();
            }
        });
        target.sortProductView = Utils.findRequiredViewAsType(source, R.id.sort_view, "field 'sortProductView'", HomeProductListMenuView.class);
        // Both shadow views, v_shadow and v_shadow_filter, route their clicks to shadowClick.
        view = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow' and method 'shadowClick'");
        target.vShadow = Utils.castView(view, R.id.v_shadow, "field 'vShadow'", ShadowView.class);
        shadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shadowClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_shadow_filter, "field 'vShadowFilter' and method 'shadowClick'");
        target.vShadowFilter = Utils.castView(view, R.id.v_shadow_filter, "field 'vShadowFilter'", ShadowView.class);
        shadowFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shadowClick();
            }
        });
        // iv_list_cart is only a field here; no click listener is attached to it.
        target.ivListCart = Utils.findRequiredViewAsType(source, R.id.iv_list_cart, "field 'ivListCart'", ImageView.class);
        target.cartCnt = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cartCnt'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'emptyLayout'", RelativeLayout.class);
        target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'pagerTitle'", TextView.class);

        target.tvBrowseTime = Utils.findRequiredViewAsType(source, R.id.tv_browse_time, "field 'tvBrowseTime'", TextView.class);
        target.viewIntegralBrowse = Utils.findRequiredViewAsType(source, R.id.view_integral_browse, "field 'viewIntegralBrowse'", RelativeLayout.class);
        target.tvIntegralBrowseCnt = Utils.findRequiredViewAsType(source, R.id.tv_integral_browse_cnt, "field 'tvIntegralBrowseCnt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_home_list_share, "field 'ivCommonShare' and method 'share'");
        target.ivCommonShare = Utils.castView(view, R.id.iv_home_list_share, "field 'ivCommonShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });

        target.rlvNewFilter = Utils.findRequiredViewAsType(source, R.id.rlv_new_filter, "field 'rlvNewFilter'", RecyclerView.class);

        // Views bound only for a method, like iv_back, get no activity field; back, scan and
        // search each have a shadow twin that calls the same method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'backPager'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPager();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shadow_back, "method 'backPager'");
        shadowBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPager();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'scan'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scan();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shadow_scan, "method 'scan'");
        shadowScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scan();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'search'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shadow_search, "method 'search'");
        shadowSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
        // Like the other method-only views, iv_suggest_feed_back is reachable only through
        // feedbackView.
        view = Utils.findRequiredView(source, R.id.iv_suggest_feed_back, "method 'feedback'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.feedback();
            }
        });

        // Sizes come from the resources of the source view's context; getDimensionPixelSize
        // converts each dimension to whole pixels, rounding.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
        // rcv_padding_left_right reads rv_padding_lef_right, and rcv_padding_left_or_right reads
        // rv_padding_left_right; these are two separate resources.
        target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
        target.rcv_padding_left_or_right = res.getDimensionPixelSize(R.dimen.rv_padding_left_right);
    }

    @Override
    public void unbind() {
        // Copying target and nulling the field first makes a second unbind throw instead of
        // running twice.
        HomeProductListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field set in the constructor is nulled, so the activity keeps no view from
        // the old layout.
        target.cl_shadow_app_bar = null;
        target.cl_ip_header = null;
        target.rl_product_pager_header = null;
        target.iv_ip_banner = null;
        target.tv_ip_title = null;
        target.rlv_search_category = null;

        target.app_bar = null;
        target.mRecyclerView = null;
        target.smartRefreshLayout = null;

        target.ivBacktop = null;
        target.sortProductView = null;
        target.vShadow = null;
        target.vShadowFilter = null;
        target.ivListCart = null;
        target.cartCnt = null;
        target.emptyLayout = null;
        target.pagerTitle = null;
        target.tvBrowseTime = null;
        target.viewIntegralBrowse = null;
        target.tvIntegralBrowseCnt = null;
        target.ivCommonShare = null;
        target.rlvNewFilter = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks that reach the activity.
        backTopView.setOnClickListener(null);
        backTopView = null;
        shadowView.setOnClickListener(null);
        shadowView = null;
        shadowFilterView.setOnClickListener(null);
        shadowFilterView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        shadowBackView.setOnClickListener(null);
        shadowBackView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        shadowScanView.setOnClickListener(null);
        shadowScanView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        shadowSearchView.setOnClickListener(null);
        shadowSearchView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
