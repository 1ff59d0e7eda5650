/*
 * Binds views and click handling onto a CrowdProductDetailActivity from a root view, and unbind
 * clears them. Each lookup is required, so a layout without one of these ids fails at bind time
 * with a message naming the field or method. All seven clickable views route to target.onClick
 * through DebouncingOnClickListener, which drops rapid repeat clicks. The view references are kept
 * so unbind can detach the listeners. unbind also nulls the activity's view fields and refuses a
 * second call.
 */
package cn.velrelor.union.module.crowd.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CrowdProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CrowdProductDetailActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners they were given.
     */
    private View viewChat;
    private View viewAddCart;
    private View viewCart;
    private View viewBack;
    private View viewMore;
    private View viewScan;
    private View viewSearch;

    public CrowdProductDetailActivity_ViewBinding(final CrowdProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // The chat icon is bound both as a field and as a click source, so it needs a lookup plus
        // a typed cast.
        view = Utils.findRequiredView(source, R.id.iv_crowd_detail_chat, "field 'iv_custom_service' and method 'onClick'");
        target.iv_custom_service = Utils.castView(view, R.id.iv_crowd_detail_chat, "field 'iv_custom_service'", ImageView.class);
        viewChat = view;
        // Every listener forwards to the single target.onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are fields only and get no click handling.
        target.toolbarRl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbarRl'", RelativeLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.crowd_detail_rv_list, "field 'rv_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_crowd_detail_back, "field 'iv_crowd_detail_back' and method 'onClick'");
        target.iv_crowd_detail_back = Utils.castView(view, R.id.iv_crowd_detail_back, "field 'iv_crowd_detail_back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_crowd_detail_search = Utils.findRequiredViewAsType(source, R.id.tv_crowd_detail_search, "field 'tv_crowd_detail_search'", TextView.class);
        target.rlCartCount = Utils.findRequiredViewAsType(source, R.id.rl_crowd_detail_cart_count, "field 'rlCartCount'", RelativeLayout.class);
        target.cartCount = Utils.findRequiredViewAsType(source, R.id.crowd_detail_cart_count, "field 'cartCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_crowd_detail_add_cart, "field 'tvAddCart' and method 'onClick'");
        target.tvAddCart = Utils.castView(view, R.id.tv_crowd_detail_add_cart, "field 'tvAddCart'", TextView.class);
        viewAddCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views take part in clicks only and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_crowd_detail_more, "method 'onClick'");
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_crowd_detail_scan, "method 'onClick'");
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_crowd_detail_search, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_crowd_detail_cart, "method 'onClick'");
        viewCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CrowdProductDetailActivity target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to views of the layout being torn
        // down.
        target.iv_custom_service = null;
        target.toolbarRl = null;
        target.rv_list = null;
        target.iv_crowd_detail_back = null;
        target.tv_crowd_detail_search = null;
        target.rlCartCount = null;
        target.cartCount = null;
        target.tvAddCart = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener.
        viewChat.setOnClickListener(null);
        viewChat = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAddCart.setOnClickListener(null);
        viewAddCart = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewCart.setOnClickListener(null);
        viewCart = null;
    }
}
