/*
 * Connects the flash product detail activity to its layout. The constructor finds each required
 * view in source by id and assigns it to an activity field. It then attaches debounced click
 * listeners that call the activity's onClick, or lookAirDropDetail for the direct delivery icon.
 * Clickable views with no activity field are held only in this object's own fields. unbind clears
 * every activity field and detaches every listener, and it may run only once after construction.
 */
package cn.velrelor.union.module.product.ui;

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

import cn.velrelor.union.R;
import cn.velrelor.union.module.product.widget.FlashProductDetailHeaderView;
import cn.velrelor.union.widget.NewSaleProgressView;
import cn.velrelor.union.widget.ObservableScrollView;
import cn.velrelor.union.widget.SlideDetailsLayout;

public class FlashProductDetatilsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings are released.
     */
    private FlashProductDetatilsActivity target;

    /**
     * Each view field below keeps a view that was given a click listener, so unbind can remove
     * that listener later. Some of these views are also stored in an activity field; others, such
     * as the collection, customer service and cart entries, are held only here.
     */
    private View viewQuickPurchaseTrigger;

    private View viewInputNum;

    private View viewAddCart;

    private View viewConfirmAddCart;

    private View viewSkipGuide;

    private View viewGuidePage;

    private View viewPullUp;

    private View viewAddToCart;

    private View viewDirectDelivery;

    private View viewCollection;

    private View viewCustomerService;

    private View viewCart;

    private View viewSearchTwo;

    private View viewProScan;

    private View viewProMore;

    public FlashProductDetatilsActivity_ViewBinding(final FlashProductDetatilsActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once, and castView then
        // checks its type. The message names both uses, so a failure shows which binding broke.
        view = Utils.findRequiredView(source, R.id.rl_flash_quick_purchase_trigger, "field 'rl_flash_quick_purchase_trigger' and method 'onClick'");
        target.rl_flash_quick_purchase_trigger = Utils.castView(view, R.id.rl_flash_quick_purchase_trigger, "field 'rl_flash_quick_purchase_trigger'", RelativeLayout.class);
        viewQuickPurchaseTrigger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Nearly every clickable view here shares onClick, so the activity has to branch
                // on v, usually by its id. Any id added to this binding must also be handled in
                // that branch.
                target.onClick(v);
            }
        });
        // A plain field lookup throws if the id is missing from source or if the view is not the
        // given class, for example a tv_specification that is not a TextView.
        target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
        target.tv_can_add_products = Utils.findRequiredViewAsType(source, R.id.tv_can_add_products, "field 'tv_can_add_products'", TextView.class);
        target.rl_guide_quick_purchase_panel = Utils.findRequiredViewAsType(source, R.id.rl_guide_quick_purchase_panel, "field 'rl_guide_quick_purchase_panel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_input_num, "field 'rl_input_num' and method 'onClick'");
        target.rl_input_num = Utils.castView(view, R.id.rl_input_num, "field 'rl_input_num'", RelativeLayout.class);
        viewInputNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add_cart, "field 'rl_add_cart' and method 'onClick'");
        target.rl_add_cart = Utils.castView(view, R.id.rl_add_cart, "field 'rl_add_cart'", RelativeLayout.class);
        viewAddCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_confirm_add_cart, "field 'rl_confirm_add_cart' and method 'onClick'");
        target.rl_confirm_add_cart = Utils.castView(view, R.id.rl_confirm_add_cart, "field 'rl_confirm_add_cart'", RelativeLayout.class);
        viewConfirmAddCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_skip_guide, "field 'iv_skip_guide' and method 'onClick'");
        target.iv_skip_guide = Utils.castView(view, R.id.iv_skip_guide, "field 'iv_skip_guide'", ImageView.class);
        viewSkipGuide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_guide_page, "field 'rl_guide_page' and method 'onClick'");
        target.rl_guide_page = Utils.castView(view, R.id.rl_guide_page, "field 'rl_guide_page'", RelativeLayout.class);
        viewGuidePage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rl_product_group = Utils.findRequiredViewAsType(source, R.id.rl_product_group, "field 'rl_product_group'", RelativeLayout.class);
        target.tv_product_group_desc = Utils.findRequiredViewAsType(source, R.id.tv_product_group_desc, "field 'tv_product_group_desc'", TextView.class);
        target.tv_see_all_product = Utils.findRequiredViewAsType(source, R.id.tv_see_all_product, "field 'tv_see_all_product'", TextView.class);
        target.rv_product_group = Utils.findRequiredViewAsType(source, R.id.rv_product_group, "field 'rv_product_group'", RecyclerView.class);
        target.toolbarRl = Utils.findRequiredViewAsType(source, R.id.toolbar_rl, "field 'toolbarRl'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Several field names differ from their ids: priceCost is bound from
        // tv_product_cost_price, npv from npv, and later cartCout from tv_added_num, so searching
        // the layout by field name will not find the view.
        target.priceCost = Utils.findRequiredViewAsType(source, R.id.tv_product_cost_price, "field 'priceCost'", TextView.class);
        target.npv = Utils.findRequiredViewAsType(source, R.id.npv, "field 'npv'", NewSaleProgressView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'tvItemDesc'", TextView.class);
        target.tvLimitedNum = Utils.findRequiredViewAsType(source, R.id.tv_limited_num, "field 'tvLimitedNum'", TextView.class);
        target.tvProductSpecialPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_special_price, "field 'tvProductSpecialPrice'", TextView.class);
        // headerView, npv, sv_switch and sv use the app's own view classes, so the layout element
        // must be that class or a subclass, or construction throws.
        target.headerView = Utils.findRequiredViewAsType(source, R.id.flash_product_header, "field 'headerView'", FlashProductDetailHeaderView.class);
        target.tvSalesDayTime = Utils.findRequiredViewAsType(source, R.id.tv_sales_day_time, "field 'tvSalesDayTime'", TextView.class);
        target.tvSalesHour = Utils.findRequiredViewAsType(source, R.id.tv_sales_hour_time, "field 'tvSalesHour'", TextView.class);
        target.tvSalesMin = Utils.findRequiredViewAsType(source, R.id.tv_sales_min_time, "field 'tvSalesMin'", TextView.class);
        target.tvSalesSecond = Utils.findRequiredViewAsType(source, R.id.tv_sales_second_time, "field 'tvSalesSecond'", TextView.class);
        target.tvSalesTail = Utils.findRequiredViewAsType(source, R.id.tv_sales_tail, "field 'tvSalesTail'", TextView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_common_collection, "field 'ivCollection'", ImageView.class);
        target.sv_switch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'sv_switch'", SlideDetailsLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_pull_up, "field 'll_pull_up' and method 'onClick'");
        target.ll_pull_up = Utils.castView(view, R.id.ll_pull_up, "field 'll_pull_up'", LinearLayout.class);
        viewPullUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The scroll container is bound from sv_goods_info into the field sv.
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'sv'", ObservableScrollView.class);
        target.cartCout = Utils.findRequiredViewAsType(source, R.id.tv_added_num, "field 'cartCout'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddCart' and method 'onClick'");
        target.tvAddCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'tvAddCart'", TextView.class);
        viewAddToCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.rlProductBottomState = Utils.findRequiredViewAsType(source, R.id.rl_product_state, "field 'rlProductBottomState'", RelativeLayout.class);
        target.tvProductState = Utils.findRequiredViewAsType(source, R.id.tv_product_state, "field 'tvProductState'", TextView.class);
        target.rlAirDropInfoDetail = Utils.findRequiredViewAsType(source, R.id.rl_air_drp_info_detail, "field 'rlAirDropInfoDetail'", RelativeLayout.class);
        target.constraintLayoutDirect = Utils.findRequiredViewAsType(source, R.id.constraintLayout_direct, "field 'constraintLayoutDirect'", ConstraintLayout.class);
        // This is the only listener in the binding not routed to onClick. lookAirDropDetail takes
        // no argument, so the tapped view is not passed on.
        view = Utils.findRequiredView(source, R.id.iv_direct_delivery, "field 'ivDirectDelivery' and method 'lookAirDropDetail'");
        target.ivDirectDelivery = Utils.castView(view, R.id.iv_direct_delivery, "field 'ivDirectDelivery'", ImageView.class);
        viewDirectDelivery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lookAirDropDetail();
            }
        });
        // From here on, the clickable views have no activity field, so the local view field is the
        // only reference unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.ll_common_collection, "method 'onClick'");
        viewCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_common_customer_service, "method 'onClick'");
        viewCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_common_cart, "method 'onClick'");
        viewCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_two, "method 'onClick'");
        viewSearchTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pro_scan, "method 'onClick'");
        viewProScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pro_more, "method 'onClick'");
        viewProMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This is the last listener set up here; every listener added in the constructor
                // needs a matching removal in unbind.
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and clearing the field before any other step makes a
        // repeated unbind throw instead of running against half-released views.
        FlashProductDetatilsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no views, so any activity code that still
        // touches these fields gets a NullPointerException.
        target.rl_flash_quick_purchase_trigger = null;
        target.tv_specification = null;
        target.tv_can_add_products = null;
        target.rl_guide_quick_purchase_panel = null;
        target.rl_input_num = null;
        target.rl_add_cart = null;
        target.rl_confirm_add_cart = null;
        target.iv_skip_guide = null;
        target.rl_guide_page = null;
        target.rl_product_group = null;
        target.tv_product_group_desc = null;
        target.tv_see_all_product = null;
        target.rv_product_group = null;
        target.toolbarRl = null;
        target.ivBack = null;
        target.priceCost = null;
        target.npv = null;
        target.tvProductName = null;
        target.tvItemDesc = null;
        target.tvLimitedNum = null;
        target.tvProductSpecialPrice = null;
        target.headerView = null;
        target.tvSalesDayTime = null;
        target.tvSalesHour = null;
        target.tvSalesMin = null;
        target.tvSalesSecond = null;
        target.tvSalesTail = null;
        target.ivCollection = null;
        target.sv_switch = null;
        target.ll_pull_up = null;
        target.sv = null;
        target.cartCout = null;
        target.tvAddCart = null;
        target.tvSearch = null;
        target.rlProductBottomState = null;
        target.tvProductState = null;
        target.rlAirDropInfoDetail = null;
        target.constraintLayoutDirect = null;
        target.ivDirectDelivery = null;

        // Each listener captures target, so detaching it keeps the views from holding a reference
        // to the activity. The view field is then cleared as well.
        viewQuickPurchaseTrigger.setOnClickListener(null);
        viewQuickPurchaseTrigger = null;
        viewInputNum.setOnClickListener(null);
        viewInputNum = null;
        viewAddCart.setOnClickListener(null);
        viewAddCart = null;
        viewConfirmAddCart.setOnClickListener(null);
        viewConfirmAddCart = null;
        viewSkipGuide.setOnClickListener(null);
        viewSkipGuide = null;
        viewGuidePage.setOnClickListener(null);
        viewGuidePage = null;
        viewPullUp.setOnClickListener(null);
        viewPullUp = null;
        viewAddToCart.setOnClickListener(null);
        viewAddToCart = null;
        viewDirectDelivery.setOnClickListener(null);
        viewDirectDelivery = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewCustomerService.setOnClickListener(null);
        viewCustomerService = null;
        viewCart.setOnClickListener(null);
        viewCart = null;
        viewSearchTwo.setOnClickListener(null);
        viewSearchTwo = null;
        viewProScan.setOnClickListener(null);
        viewProScan = null;
        // This mirrors the iv_pro_more listener from the constructor; a listener added there needs
        // a pair like this one here.
        viewProMore.setOnClickListener(null);
        viewProMore = null;
    }
}
