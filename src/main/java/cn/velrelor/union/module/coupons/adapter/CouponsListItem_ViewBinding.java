/*
 * Connects the views of one inflated coupon row to a CouponsListItem. The constructor looks up
 * each id in the source view through ButterKnife's Utils and stores the view in the matching
 * field; unbind clears those fields again. A view that is missing or of the wrong class makes the
 * lookup fail during construction, so CouponsListItem.bindData can rely on every field being set.
 * The description string passed with each lookup names the target field for that failure's
 * message.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CouponsListItem_ViewBinding implements Unbinder {
    /**
     * The target is non-null while bound. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private CouponsListItem target;

    /**
     * This must run before any bindData call on target, because bindData dereferences these fields
     * without null checks.
     */
    public CouponsListItem_ViewBinding(CouponsListItem target, View source) {
        this.target = target;

        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'relativeLayout'", RelativeLayout.class);
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
        target.tvNoUse = Utils.findRequiredViewAsType(source, R.id.tv_nouse_time, "field 'tvNoUse'", TextView.class);
        target.ivCouponsStatus = Utils.findRequiredViewAsType(source, R.id.iv_coupons_status, "field 'ivCouponsStatus'", ImageView.class);
        target.tvPriceSign = Utils.findRequiredViewAsType(source, R.id.tv_price_sign, "field 'tvPriceSign'", TextView.class);
        target.tvCouponsPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupons_price, "field 'tvCouponsPrice'", TextView.class);
        target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
        target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tvDesc2'", TextView.class);
        target.tvCanUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvCanUseTime'", TextView.class);
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.ivNotStart = Utils.findRequiredViewAsType(source, R.id.iv_not_start, "field 'ivNotStart'", ImageView.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        target.rlVerification = Utils.findRequiredViewAsType(source, R.id.rl_verification, "field 'rlVerification'", RelativeLayout.class);
        target.tvVerificationName = Utils.findRequiredViewAsType(source, R.id.tv_verification_name, "field 'tvVerificationName'", TextView.class);
        target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
        target.tvVerificationTime = Utils.findRequiredViewAsType(source, R.id.tv_verification_time, "field 'tvVerificationTime'", TextView.class);
        target.tvCouponsCnt = Utils.findRequiredViewAsType(source, R.id.tv_coupons_cnt, "field 'tvCouponsCnt'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponsListItem target = this.target;
        // Unbinding twice throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the item's references to the row's views; a bindData call after
        // this would hit a NullPointerException.
        target.relativeLayout = null;
        target.rlLeft = null;
        target.tvNoUse = null;
        target.ivCouponsStatus = null;
        target.tvPriceSign = null;
        target.tvCouponsPrice = null;
        target.tvDesc1 = null;
        target.tvDesc2 = null;
        target.tvCanUseTime = null;
        target.tvUse = null;
        target.ivNotStart = null;
        target.rlPrice = null;
        target.rlVerification = null;
        target.tvVerificationName = null;
        target.tvVerificationCode = null;
        target.tvVerificationTime = null;
        target.tvCouponsCnt = null;
    }
}
