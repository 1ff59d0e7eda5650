/*
 * Binds the twelve row views of a CouponsCenterListItem from its inflated layout by id, and clears
 * them again on unbind.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CouponsCenterListItem_ViewBinding implements Unbinder {
    /**
     * The row whose fields are filled; it is null after unbind, which marks the binding as
     * cleared.
     */
    private CouponsCenterListItem item;

    /**
     * source is the inflated row layout, and every bound id must be present in it.
     */
    public CouponsCenterListItem_ViewBinding(CouponsCenterListItem item, View source) {
        this.item = item;
        // Each lookup checks that the view exists and has the given class; the quoted text names
        // the field in ButterKnife's error when it does not.
        item.tvCouponsPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupons_price,"field 'tvCouponsPrice'", TextView.class);
        item.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1,"field 'tvDesc1'", TextView.class);
        item.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2,"field 'tvDesc2'", TextView.class);
        item.tvCanUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time,"field 'tvCanUseTime'", TextView.class);
        item.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use,"field 'tvUse'", TextView.class);
        item.relativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'relativeLayout'", RelativeLayout.class);
        item.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
        item.tvNoUse = Utils.findRequiredViewAsType(source, R.id.tv_nouse_time, "field 'tvNoUse'", TextView.class);
        item.ivCouponsStatus = Utils.findRequiredViewAsType(source, R.id.iv_coupons_status, "field 'ivCouponsStatus'", ImageView.class);
        item.tvPriceSign = Utils.findRequiredViewAsType(source, R.id.tv_price_sign, "field 'tvPriceSign'", TextView.class);
        item.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price,"field 'rlPrice'", RelativeLayout.class);
        item.ivNotStart = Utils.findRequiredViewAsType(source, R.id.iv_not_start,"field 'ivNotStart'", ImageView.class);
    }

    @Override
    public void unbind() {
        CouponsCenterListItem target = this.item;
        // A second unbind throws because the first one nulled this reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared so the binding no longer holds the row, and the row's fields
        // are nulled so the row no longer holds the views.
        this.item = null;
        target.tvCouponsPrice = null;
        target.tvDesc1 = null;
        target.tvDesc2 = null;
        target.tvCanUseTime = null;
        target.tvUse = null;
        target.relativeLayout = null;
        target.rlLeft = null;
        target.tvNoUse = null;
        target.ivCouponsStatus = null;
        target.tvPriceSign = null;
        target.rlPrice = null;
        target.ivNotStart = null;
    }
}
