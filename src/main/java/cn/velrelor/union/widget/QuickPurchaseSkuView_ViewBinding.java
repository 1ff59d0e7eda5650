/*
 * Looks up QuickPurchaseSkuView's twenty child views into its fields, then hooks seven more views
 * to click listeners: six call the target's shared onClick and one calls lookAirDropDetail. It
 * keeps its own reference to each clicked view, so that unbind, which nulls the fields first, can
 * still detach every listener. After one unbind the target reference is null and a further call
 * throws, so each binding is used only once.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ProgressWheel;
import cn.velrelor.union.R;

/**
 * Binds QuickPurchaseSkuView's views from the given source, in the form ButterKnife's processor gives: each lookup throws
 * if the id is missing from the layout or the view has another type; the clicks go to its @OnClick methods.
 */
public class QuickPurchaseSkuView_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; its being null is how a repeated unbind is detected.
     */
    private QuickPurchaseSkuView target;

    /**
     * One kept view per click source, used only so that unbind can remove that view's listener.
     */
    private View viewllcommoncustomerservice;
    private View viewllcommoncollection;
    private View viewllcommoncart;
    private View viewtvquickaddcart;
    private View viewivclose;
    private View viewrlfoldoff;
    private View viewrlairdrpinfodetail;

    /**
     * All field lookups come before the listeners, so a missing or wrongly typed view fails before
     * any listener is attached.
     */
    public QuickPurchaseSkuView_ViewBinding(final QuickPurchaseSkuView target, View source) {
        this.target = target;

        View view;
        target.containerView = Utils.findRequiredViewAsType(source, R.id.ll_view_container, "field 'containerView'", LinearLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'productName'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'itemPrice'", TextView.class);
        target.itemDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'itemDesc'", TextView.class);
        target.addCart = Utils.findRequiredViewAsType(source, R.id.tv_add_to_cart, "field 'addCart'", TextView.class);
        target.cartCout = Utils.findRequiredViewAsType(source, R.id.tv_added_num, "field 'cartCout'", TextView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_common_collection, "field 'ivCollection'", ImageView.class);
        target.rlvQuickPurchase = Utils.findRequiredViewAsType(source, R.id.rlv_quick_purchase, "field 'rlvQuickPurchase'", RecyclerView.class);
        target.rlv_quick_purchase_unreachable = Utils.findRequiredViewAsType(source, R.id.rlv_quick_purchase_unreachable, "field 'rlv_quick_purchase_unreachable'", RecyclerView.class);
        target.bottomSelectCntAndTotalSkus = Utils.findRequiredViewAsType(source, R.id.tv_select_total_cnt, "field 'bottomSelectCntAndTotalSkus'", TextView.class);
        target.bottomSelectSkusTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_slect_total_specific_price, "field 'bottomSelectSkusTotalPrice'", TextView.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.vv_loading_progress, "field 'loadingProgress'", ProgressWheel.class);
        // This view is found again by the same id below for its click listener; both lookups
        // return the same view.
        target.rlAirDropInfoDetail = Utils.findRequiredViewAsType(source, R.id.rl_air_drp_info_detail, "field 'rlAirDropInfoDetail'", RelativeLayout.class);
        target.constraintLayoutDirect = Utils.findRequiredViewAsType(source, R.id.constraintLayout_direct, "field 'constraintLayoutDirect'", ConstraintLayout.class);
        target.ivDirectDelivery = Utils.findRequiredViewAsType(source, R.id.iv_direct_delivery, "field 'ivDirectDelivery'", ImageView.class);
        target.iv_list_fold = Utils.findRequiredViewAsType(source, R.id.iv_list_fold, "field 'iv_list_fold'", ImageView.class);
        // Also looked up again below to attach onClick, so the field and the kept click view refer
        // to one view.
        target.rl_fold_off = Utils.findRequiredViewAsType(source, R.id.rl_fold_off, "field 'rl_fold_off'", RelativeLayout.class);
        target.tv_fold_num = Utils.findRequiredViewAsType(source, R.id.tv_fold_num, "field 'tv_fold_num'", TextView.class);
        target.tv_switch_fold = Utils.findRequiredViewAsType(source, R.id.tv_switch_fold, "field 'tv_switch_fold'", TextView.class);
        // The message names only the method, since this view has no field on the target.
        view = Utils.findRequiredView(source, R.id.ll_common_customer_service, "method 'onClick'");
        viewllcommoncustomerservice = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so onClick must tell these six sources apart itself, for
                // instance by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_common_collection, "method 'onClick'");
        viewllcommoncollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_common_cart, "method 'onClick'");
        viewllcommoncart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quick_add_cart, "method 'onClick'");
        viewtvquickaddcart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The close icon goes through the same onClick as the other five, not through a method of
        // its own.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewivclose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Looked up a second time rather than reusing target.rl_fold_off, so the reference kept
        // here does not depend on that field.
        view = Utils.findRequiredView(source, R.id.rl_fold_off, "method 'onClick'");
        viewrlfoldoff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The one source with a dedicated method; lookAirDropDetail takes no view argument.
        view = Utils.findRequiredView(source, R.id.rl_air_drp_info_detail, "method 'lookAirDropDetail'");
        viewrlairdrpinfodetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookAirDropDetail();
            }
        });
    }

    @Override
    public void unbind() {
        QuickPurchaseSkuView target = this.target;
        // Throws on a second call, because a binding cannot be reused after it is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before the listeners are removed, which works only because the clicked
        // views were kept in this object.
        target.containerView = null;
        target.img = null;
        target.productName = null;
        target.itemPrice = null;
        target.itemDesc = null;
        target.addCart = null;
        target.cartCout = null;
        target.ivCollection = null;
        target.rlvQuickPurchase = null;
        target.rlv_quick_purchase_unreachable = null;
        target.bottomSelectCntAndTotalSkus = null;
        target.bottomSelectSkusTotalPrice = null;
        target.loadingProgress = null;
        target.rlAirDropInfoDetail = null;
        target.constraintLayoutDirect = null;
        target.ivDirectDelivery = null;
        target.iv_list_fold = null;
        target.rl_fold_off = null;
        target.tv_fold_num = null;
        target.tv_switch_fold = null;
        // Each listener is set to null before the kept reference is dropped, so the view stops
        // calling into the target.
        viewllcommoncustomerservice.setOnClickListener(null);
        viewllcommoncustomerservice = null;
        viewllcommoncollection.setOnClickListener(null);
        viewllcommoncollection = null;
        viewllcommoncart.setOnClickListener(null);
        viewllcommoncart = null;
        viewtvquickaddcart.setOnClickListener(null);
        viewtvquickaddcart = null;
        viewivclose.setOnClickListener(null);
        viewivclose = null;
        viewrlfoldoff.setOnClickListener(null);
        viewrlfoldoff = null;
        viewrlairdrpinfodetail.setOnClickListener(null);
        viewrlairdrpinfodetail = null;
    }
}

