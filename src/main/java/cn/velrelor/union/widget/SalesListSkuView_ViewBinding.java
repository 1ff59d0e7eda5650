/*
 * Connects SalesListSkuView's annotated fields and click handler to the views of an inflated
 * layout, and later undoes that link. The constructor looks up each id in source, casts the view
 * to the field's type and stores it on target. A missing id or a wrong type fails with the quoted
 * field description. The three clickable icons get DebouncingOnClickListeners that forward to
 * target.onClick, and their views are kept so unbind can detach them. unbind clears every field
 * and listener and may run only once.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SalesListSkuView_ViewBinding implements Unbinder {
    /**
     * Held until unbind, then set to null, which is how a second unbind is detected.
     */
    private SalesListSkuView target;

    /**
     * These three views are kept only so unbind can remove the listeners set on them.
     */
    private View viewCollection;
    private View viewCustomService;
    private View viewShopCart;
    public SalesListSkuView_ViewBinding(SalesListSkuView target, View source) {
        this.target = target;

        View view;
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'tvCount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLimitedNums = Utils.findRequiredViewAsType(source, R.id.tv_limited_nums, "field 'tvLimitedNums'", TextView.class);
        target.tvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_sales, "field 'tvSalesPrice'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img'", ImageView.class);
        target.tvMinBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_min_buy_num, "field 'tvMinBuyNum'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
        target.rlFlashCart = Utils.findRequiredViewAsType(source, R.id.rl_flash_cart, "field 'rlFlashCart'", RelativeLayout.class);
        target.spv = Utils.findRequiredViewAsType(source, R.id.spv, "field 'spv'", SaleProgressView.class);
        target.tvSaledSign = Utils.findRequiredViewAsType(source, R.id.tv_saled_sign, "field 'tvSaledSign'", TextView.class);
        // ivCollection is both a field and a click source, so the view is found once, then cast
        // for the field and wired for clicks.
        view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
        target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        viewCollection = view;
        // ButterKnife's debouncing ignores further clicks on any bound view until the main thread
        // has run the re-enable posted after the first, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvSalesNums = Utils.findRequiredViewAsType(source, R.id.tv_sales_numbers, "field 'tvSalesNums'", TextView.class);
        target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
        target.tvMdmCode = Utils.findRequiredViewAsType(source, R.id.tv_mdm_code, "field 'tvMdmCode'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        target.tvPersonalCnt = Utils.findRequiredViewAsType(source, R.id.tv_personal_limit_cnt, "field 'tvPersonalCnt'", TextView.class);
        target.tvMoq = Utils.findRequiredViewAsType(source, R.id.tv_moq, "field 'tvMoq'", TextView.class);
        target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_total_cnt, "field 'tvTotalCnt'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
        target.rlCartCount = Utils.findRequiredViewAsType(source, R.id.rl_cart_count, "field 'rlCartCount'", RelativeLayout.class);
        target.cartCout = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cartCout'", TextView.class);
        // The customer-service and cart icons have no field; they are found only to forward their
        // clicks.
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
        SalesListSkuView target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view references lets the fragment drop its views once they are torn down.
        target.ivClose = null;
        target.tvCount = null;
        target.tvName = null;
        target.tvLimitedNums = null;
        target.tvSalesPrice = null;
        target.img = null;
        target.tvMinBuyNum = null;
        target.tvAdd = null;
        target.tvDelete = null;
        target.tvAddCart = null;
        target.rlFlashCart = null;
        target.spv = null;
        target.tvSaledSign = null;
        target.ivCollection = null;
        target.tvDesc = null;
        target.tvSalesNums = null;
        target.tvProperty = null;
        target.tvMdmCode = null;
        target.tvDiscountPrice = null;
        target.tvOriginPrice = null;
        target.tvPersonalCnt = null;
        target.tvMoq = null;
        target.tvTotalCnt = null;
        target.tvTotalPrice = null;
        target.rlCartCount = null;
        target.cartCout = null;

        // Removing the listeners stops the detached views from holding this binding and, through
        // it, the fragment.
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewCustomService.setOnClickListener(null);
        viewCustomService = null;
        viewShopCart.setOnClickListener(null);
        viewShopCart = null;
    }
}
