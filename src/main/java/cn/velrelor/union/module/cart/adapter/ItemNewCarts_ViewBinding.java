/*
 * Connects each view field of an ItemNewCarts row to the matching view inside the row's layout,
 * and later detaches them. The constructor looks up every id under the given source view and casts
 * the result to the field's declared type. unbind drops the target reference and sets every field
 * back to null. The constructor must run before the row's view fields are used. unbind may be
 * called only once per binding, because a second call finds the target already null and throws.
 */
package cn.velrelor.union.module.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SwipeDeleteLayout;

/**
 * Holds the one row object whose fields it fills; that reference also records whether unbind has
 * already run.
 */
public class ItemNewCarts_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads it to detect a repeated call.
     */
    private ItemNewCarts target;

    /**
     * Every lookup here is a required one. If the source tree lacks a listed id, or the view found
     * is not of the requested class, the library throws at once and names the field from the
     * description string. The layout used for this row must therefore contain every id below.
     */
    public ItemNewCarts_ViewBinding(ItemNewCarts target, View source) {
        this.target = target;

        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvParams = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tvParams'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // The count field is typed as TextView but is looked up by the edit_count id, so the view
        // carrying that id must be a TextView or a subclass of it for the cast to succeed.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'tvCount'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        // The cast check requires the view at swipe_layout to be the project's SwipeDeleteLayout
        // widget, not just any layout.
        target.swipeDeleteLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeDeleteLayout'", SwipeDeleteLayout.class);
        target.tvCannotAddOrder = Utils.findRequiredViewAsType(source, R.id.tv_cannot_add_order, "field 'tvCannotAddOrder'", TextView.class);
        target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.tvWarningTips = Utils.findRequiredViewAsType(source, R.id.tv_warning_tips, "field 'tvWarningTips'", TextView.class);
        target.rlLimited = Utils.findRequiredViewAsType(source, R.id.rl_limited, "field 'rlLimited'", RelativeLayout.class);
        target.tvLimitedCnt = Utils.findRequiredViewAsType(source, R.id.tv_limited_cnt, "field 'tvLimitedCnt'", TextView.class);
        target.tvSurplusCnt = Utils.findRequiredViewAsType(source, R.id.tv_surplus_cnt, "field 'tvSurplusCnt'", TextView.class);


        // 优惠券
        target.rlCouponsHeader = Utils.findRequiredViewAsType(source, R.id.rl_coupons_header, "field 'rlCouponsHeader'", RelativeLayout.class);
        // These two fields are taken as plain View with no type check, so any view class may carry
        // these ids.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.view_flash = Utils.findRequiredView(source, R.id.view_flash, "field 'view_flash'");
        target.rlFlashHeader = Utils.findRequiredViewAsType(source, R.id.rl_flash_header, "field 'rlFlashHeader'", RelativeLayout.class);
        target.tvSaledSign = Utils.findRequiredViewAsType(source, R.id.tv_saled_sign, "field 'tvSaledSign'", TextView.class);
        target.tvFlashDesc = Utils.findRequiredViewAsType(source, R.id.tv_flash_desc, "field 'tvFlashDesc'", TextView.class);
        target.tvCouponsDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupons_desc, "field 'tvCouponsDesc'", TextView.class);
        target.tvMakeUp = Utils.findRequiredViewAsType(source, R.id.tv_make_up, "field 'tvMakeUp'", TextView.class);
        target.tvCartCouponsTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_coupons_title, "field 'tvCartCouponsTitle'", TextView.class);
        target.tvFlashTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_flash_title, "field 'tvFlashTitle'", TextView.class);

        target.rlGiftHeader = Utils.findRequiredViewAsType(source, R.id.rl_gift_header, "field 'rlGiftHeader'", RelativeLayout.class);
        target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_title, "field 'tvGiftTitle'", TextView.class);
        target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_desc, "field 'tvGiftDesc'", TextView.class);
        target.tvGiftMakeUp = Utils.findRequiredViewAsType(source, R.id.tv_gift_make_up, "field 'tvGiftMakeUp'", TextView.class);
        target.tvGiftStatus = Utils.findRequiredViewAsType(source, R.id.tv_gift_status, "field 'tvGiftStatus'", TextView.class);

        // The four header select icons use ids separate from the row's own ivSelect, so the header
        // marks and the row mark are held in different fields.
        target.ivFlashSelect = Utils.findRequiredViewAsType(source, R.id.iv_flash_header_select, "field 'ivFlashSelect'", ImageView.class);
        target.ivGiftSelect = Utils.findRequiredViewAsType(source, R.id.iv_gift_header_select, "field 'ivGiftSelect'", ImageView.class);
        target.ivCouponsSelect = Utils.findRequiredViewAsType(source, R.id.iv_coupons_header_select, "field 'ivCouponsSelect'", ImageView.class);
        target.tvFlashStatus = Utils.findRequiredViewAsType(source, R.id.tv_flash_status, "field 'tvFlashStatus'", TextView.class);

        target.rlNormalHeader = Utils.findRequiredViewAsType(source, R.id.rl_normal_header, "field 'rlNormalHeader'", RelativeLayout.class);
        target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal_header_select, "field 'ivNormal'", ImageView.class);
        target.tvNormalHeader = Utils.findRequiredViewAsType(source, R.id.tv_cart_normal_title, "field 'tvNormalHeader'", TextView.class);


        // This lookup runs last, so a missing iv_change_acts id throws only after all earlier
        // fields have already been set.
        target.ivChangeAcs = Utils.findRequiredViewAsType(source, R.id.iv_change_acts, "field 'ivChangeAcs'", ImageView.class);

    }

    @Override
    public void unbind() {
        ItemNewCarts target = this.target;
        // A second call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding is spent even though the row
        // object lives on; afterwards any dereference of these view fields through the row throws
        // a NullPointerException.
        this.target = null;

        // This list mirrors the constructor's lookups field for field; a field added to one must
        // also be added to the other, or its view stays referenced after unbind.
        target.ivSelect = null;
        target.ivContent = null;
        target.tvTitle = null;
        target.tvType = null;
        target.tvParams = null;
        target.tvPrice = null;
        target.tvDelete = null;
        target.tvCount = null;
        target.tvAdd = null;
        target.swipeDeleteLayout = null;
        target.tvCannotAddOrder = null;
        target.rlCount = null;
        target.rlContent = null;
        target.tvWarningTips = null;
        target.rlLimited = null;
        target.tvLimitedCnt = null;
        target.tvSurplusCnt = null;

        target.rlCouponsHeader = null;
        target.view = null;
        target.view_flash = null;
        target.rlFlashHeader = null;
        target.tvSaledSign = null;
        target.tvFlashDesc = null;
        target.tvCouponsDesc = null;
        target.tvMakeUp = null;
        target.tvCartCouponsTitle = null;

        target.tvFlashTitle = null;

        target.rlGiftHeader = null;
        target.tvGiftTitle = null;
        target.tvGiftDesc = null;
        target.tvGiftMakeUp = null;
        target.tvGiftStatus = null;
        target.ivFlashSelect = null;
        target.ivGiftSelect = null;
        target.ivCouponsSelect = null;
        target.tvFlashStatus = null;

        target.rlNormalHeader = null;
        target.ivNormal = null;
        target.tvNormalHeader = null;

        target.ivChangeAcs = null;
    }
}
