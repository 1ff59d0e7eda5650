/*
 * Fills a CrowdListSkuView's view fields from an inflated source hierarchy by id, and sends clicks
 * on four views to the target's single onClick method through debouncing listeners. The
 * constructor does all the lookups against one source that must contain every id, because the
 * required-view lookups throw when one is missing. unbind reverses the work exactly once: it nulls
 * the fields, removes the four listeners and marks the binding as cleared.
 */
package cn.velrelor.union.module.crowd.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CrowdListSkuView_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null here is how a second unbind call is detected.
     */
    private CrowdListSkuView target;

    /**
     * The four clickable views are kept so that unbind can remove their listeners; only the
     * add-cart view is also stored in a field on the target.
     */
    private View viewAddCart;
    private View viewClose;
    private View viewCustomService;
    private View viewShopCart;

    public CrowdListSkuView_ViewBinding(final CrowdListSkuView target, View source) {
        this.target = target;

        View view;
        target.rlCrowdCart = Utils.findRequiredViewAsType(source, R.id.rl_crowd_cart, "field 'rlCrowdCart'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.imgs = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgs'", ImageView.class);
        target.proName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'proName'", TextView.class);
        target.proDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'proDesc'", TextView.class);
        target.cpv = Utils.findRequiredViewAsType(source, R.id.spv, "field 'cpv'", CrowdProgressView.class);
        target.rlCartCount = Utils.findRequiredViewAsType(source, R.id.rl_cart_count, "field 'rlCartCount'", RelativeLayout.class);
        target.cartCout = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cartCout'", TextView.class);
        // One lookup serves both the field and the click listener, so the description passed for
        // error messages names both uses.
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onClick'");
        target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
        viewAddCart = view;
        // The debouncing listener drops rapid repeat taps before doClick forwards the tapped view,
        // so onClick can tell the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The close, custom-service and shop-cart views get no target field, only a listener, so
        // their descriptions mention just the method.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_custom_service, "method 'onClick'");
        viewCustomService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shop_cart, "method 'onClick'");
        viewShopCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the fields below can
        // still be cleared while any later call fails the null check.
        CrowdListSkuView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlCrowdCart = null;
        target.recyclerView = null;
        target.imgs = null;
        target.proName = null;
        target.proDesc = null;
        target.cpv = null;
        target.rlCartCount = null;
        target.cartCout = null;
        target.tvAddCart = null;

        // Removing each listener drops the anonymous listener's reference to the target, and
        // nulling the view drops this binding's hold on it.
        this.viewAddCart.setOnClickListener(null);
        this.viewAddCart = null;
        this.viewClose.setOnClickListener(null);
        this.viewClose = null;
        this.viewCustomService.setOnClickListener(null);
        this.viewCustomService = null;
        this.viewShopCart.setOnClickListener(null);
        this.viewShopCart = null;
    }
}
