/*
 * Binds the activity's view fields, click handlers and dimension fields for a given root view, and
 * clears them again. The constructor looks up each id in source, failing if a required view is
 * missing or has the wrong type, and keeps the three clickable views so that unbind can detach
 * their listeners. A click on the back-to-top view calls toTop, and a click on either shadow view
 * calls shadowClick, each through a debouncing listener. unbind nulls every bound view field and
 * may run only once.
 */
package cn.velrelor.union.module.product.ui;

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
import cn.velrelor.union.module.product.widget.HomeProductListMenuView;
import cn.velrelor.union.module.product.widget.ShadowView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FlashSalesListNewActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call finds it null and throws.
     */
    private FlashSalesListNewActivity target;
    /**
     * Kept only so unbind can remove the click listeners from the back-to-top, shadow and
     * filter-shadow views.
     */
    private View view2;
    private View view3;
    private View view4;

    public FlashSalesListNewActivity_ViewBinding(FlashSalesListNewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup names its field in the description, so a missing or mistyped view is
        // reported by field name.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.sortImg = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'sortImg'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBacktop' and method 'toTop'");
        target.ivBacktop = Utils.castView(view, R.id.iv_back_top, "field 'ivBacktop'", ImageView.class);
        view2 = view;
        // The debouncing listener keeps rapid repeat taps from each calling toTop.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toTop();
            }
        });
        target.sortProductView = Utils.findRequiredViewAsType(source, R.id.sort_view, "field 'sortProductView'", HomeProductListMenuView.class);
        view = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow' and method 'shadowClick'");
        target.vShadow = Utils.castView(view, R.id.v_shadow, "field 'vShadow'", ShadowView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shadowClick();
            }
        });
        // Uses the same handler as v_shadow, so both shadows dismiss the popups.
        view = Utils.findRequiredView(source, R.id.v_shadow_filter, "field 'vShadowFilter' and method 'shadowClick'");
        target.vShadowFilter = Utils.castView(view, R.id.v_shadow_filter, "field 'vShadowFilter'", ShadowView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shadowClick();
            }
        });
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.ivListCart = Utils.findRequiredViewAsType(source, R.id.iv_list_cart, "field 'ivListCart'", ImageView.class);
        target.cartCnt = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cartCnt'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'emptyLayout'", RelativeLayout.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        // Dimensions are read from the root view's context and converted to whole pixels.
        Resources res = source.getContext().getResources();
        target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
        target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
    }

    @Override
    public void unbind() {
        FlashSalesListNewActivity target = this.target;
        // target is cleared before the fields, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the primitive dimension fields keep their values.
        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
        target.sortImg = null;
        target.ivSearch = null;
        target.ivBacktop = null;
        target.sortProductView = null;
        target.vShadow = null;
        target.vShadowFilter = null;
        target.ivScan = null;
        target.ivListCart = null;
        target.cartCnt = null;
        target.emptyLayout = null;
        target.view_line = null;
        // The listeners capture target, so removing them drops the views' references back to the
        // activity.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
