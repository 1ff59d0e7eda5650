/*
 * Finds each view ItemCart uses in the row's view and stores it in ItemCart's fields when the
 * binding is constructed, then clears them all again in unbind. Every lookup is required, so a
 * layout missing any one id fails the whole bind at once rather than leaving a null field to be
 * hit later. The binding keeps its target only so that unbind can reach it, and it can be used to
 * unbind just once.
 */
package cn.velrelor.union.module.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.velrelor.union.widget.SwipeDeleteLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/**
 * Built once for each ItemCart; the row is expected to call unbind when it lets go of its views.
 */
public class ItemCart_ViewBinding implements Unbinder {
    private ItemCart target;

    /**
     * source is the inflated row; all lookups search its view tree, so every id below must exist
     * in that one layout.
     */
    public ItemCart_ViewBinding(ItemCart target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // is not of the given class; the quoted field name is only used in that error message.
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
        target.tvSurplusCnt = Utils.findRequiredViewAsType(source, R.id.tv_surplus_cnt, "field 'tvSurplusCnt'", TextView.class);
        target.tvLimitedCnt = Utils.findRequiredViewAsType(source, R.id.tv_limited_cnt, "field 'tvLimitedCnt'", TextView.class);
        // The field name and the id differ here (tvCount reads edit_count, as TextView), so
        // renaming either one needs the other side kept in step.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'tvCount'", TextView.class);
        target.rlLimited = Utils.findRequiredViewAsType(source, R.id.rl_limited, "field 'rlLimited'", RelativeLayout.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        // A SwipeDeleteLayout from the app's widget package; the cast fails at bind time if the
        // layout uses a different class for this id.
        target.swipeDeleteLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeDeleteLayout'", SwipeDeleteLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.tvParams = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tvParams'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // Another name mismatch: ivChangeAcs reads iv_change_acts.
        target.ivChangeAcs = Utils.findRequiredViewAsType(source, R.id.iv_change_acts, "field 'ivChangeAcs'", ImageView.class);
        // These three use findRequiredView with no class, so the fields receive a plain View and
        // no cast can fail; a missing id still throws.
        target.v_cart_item_divider = Utils.findRequiredView(source, R.id.v_cart_item_divider, "field 'v_cart_item_divider'");
        target.v_radius_bottom = Utils.findRequiredView(source, R.id.v_radius_bottom, "field 'v_radius_bottom'");
        target.v_margin_bottom = Utils.findRequiredView(source, R.id.v_margin_bottom, "field 'v_margin_bottom'");
        target.rl_offline_shadow = Utils.findRequiredViewAsType(source, R.id.rl_offline_shadow, "field 'rl_offline_shadow'", RelativeLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // Each group header (coupons, gift, flash, normal) gets its own layout, status,
        // description, title and select icon below; a row chooses among them at bind time.
        target.rlCouponsHeader = Utils.findRequiredViewAsType(source, R.id.rl_coupons_header, "field 'rlCouponsHeader'", RelativeLayout.class);
        target.rlGiftHeader = Utils.findRequiredViewAsType(source, R.id.rl_gift_header, "field 'rlGiftHeader'", RelativeLayout.class);
        target.rlFlashHeader = Utils.findRequiredViewAsType(source, R.id.rl_flash_header, "field 'rlFlashHeader'", RelativeLayout.class);
        target.rl_make_up = Utils.findRequiredViewAsType(source, R.id.rl_make_up, "field 'rl_make_up'", RelativeLayout.class);
        target.rlNormalHeader = Utils.findRequiredViewAsType(source, R.id.rl_normal_header, "field 'rlNormalHeader'", RelativeLayout.class);
        target.tvFlashDesc = Utils.findRequiredViewAsType(source, R.id.tv_flash_desc, "field 'tvFlashDesc'", TextView.class);
        target.tvFlashStatus = Utils.findRequiredViewAsType(source, R.id.tv_flash_status, "field 'tvFlashStatus'", TextView.class);
        target.tvGiftStatus = Utils.findRequiredViewAsType(source, R.id.tv_gift_status, "field 'tvGiftStatus'", TextView.class);
        target.tvCouponsDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupons_desc, "field 'tvCouponsDesc'", TextView.class);
        target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_desc, "field 'tvGiftDesc'", TextView.class);
        // The header title fields read ids named tv_cart_*_title, not the field names.
        target.tvFlashTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_flash_title, "field 'tvFlashTitle'", TextView.class);
        target.tvCartCouponsTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_coupons_title, "field 'tvCartCouponsTitle'", TextView.class);
        target.tvNormalHeader = Utils.findRequiredViewAsType(source, R.id.tv_cart_normal_title, "field 'tvNormalHeader'", TextView.class);
        target.rl_gift_make_up = Utils.findRequiredViewAsType(source, R.id.rl_gift_make_up, "field 'rl_gift_make_up'", RelativeLayout.class);
        target.tvGiftMakeUp = Utils.findRequiredViewAsType(source, R.id.tv_gift_make_up, "field 'tvGiftMakeUp'", TextView.class);
        target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_title, "field 'tvGiftTitle'", TextView.class);
        // The four header select icons are the views behind CartActionListener's four header
        // callbacks.
        target.ivCouponsSelect = Utils.findRequiredViewAsType(source, R.id.iv_coupons_header_select, "field 'ivCouponsSelect'", ImageView.class);
        target.ivGiftSelect = Utils.findRequiredViewAsType(source, R.id.iv_gift_header_select, "field 'ivGiftSelect'", ImageView.class);
        target.ivFlashSelect = Utils.findRequiredViewAsType(source, R.id.iv_flash_header_select, "field 'ivFlashSelect'", ImageView.class);
        target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal_header_select, "field 'ivNormal'", ImageView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.tvWarningTips = Utils.findRequiredViewAsType(source, R.id.tv_warning_tips, "field 'tvWarningTips'", TextView.class);
        target.tvMakeUp = Utils.findRequiredViewAsType(source, R.id.tv_make_up, "field 'tvMakeUp'", TextView.class);
        target.tvSaledSign = Utils.findRequiredViewAsType(source, R.id.tv_saled_sign, "field 'tvSaledSign'", TextView.class);
        target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
        // The last lookup; the bind only completes once every id above has been found.
        target.rl_cart_cannot_buy_top_radius = Utils.findRequiredViewAsType(source, R.id.rl_cart_cannot_buy_top_radius, "field 'rl_cart_cannot_buy_top_radius'", RelativeLayout.class);
    }

    /**
     * Releases the row's view references so the ItemCart no longer holds the views after its row
     * is gone.
     */
    @Override
    public void unbind() {
        ItemCart target = this.target;
        // A second unbind throws here, since target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields is what makes any later unbind fail at the check
        // above.
        this.target = null;

        // Every field set in the constructor is set back to null, in the same order; a field added
        // to one list must be added to the other.
        target.ivContent = null;
        target.tvSurplusCnt = null;
        target.tvLimitedCnt = null;
        target.tvCount = null;
        target.rlLimited = null;
        target.ivSelect = null;
        target.swipeDeleteLayout = null;
        target.tvTitle = null;
        target.tvDelete = null;
        target.rlContent = null;
        target.tvParams = null;
        target.tvPrice = null;
        target.ivChangeAcs = null;
        target.v_cart_item_divider = null;
        target.v_radius_bottom = null;
        target.v_margin_bottom = null;
        target.rl_offline_shadow = null;
        target.tvType = null;
        target.rlCouponsHeader = null;
        target.rlGiftHeader = null;
        target.rlFlashHeader = null;
        target.rl_make_up = null;
        target.rlNormalHeader = null;
        target.tvFlashDesc = null;
        target.tvFlashStatus = null;
        target.tvGiftStatus = null;
        target.tvCouponsDesc = null;
        target.tvGiftDesc = null;
        target.tvFlashTitle = null;
        target.tvCartCouponsTitle = null;
        target.tvNormalHeader = null;
        target.rl_gift_make_up = null;
        target.tvGiftMakeUp = null;
        target.tvGiftTitle = null;
        target.ivCouponsSelect = null;
        target.ivGiftSelect = null;
        target.ivFlashSelect = null;
        target.ivNormal = null;
        target.tvAdd = null;
        target.tvWarningTips = null;
        target.tvMakeUp = null;
        target.tvSaledSign = null;
        target.rlCount = null;
        // After this the ItemCart's view fields are all null, so the row must not be touched again
        // without a new binding.
        target.rl_cart_cannot_buy_top_radius = null;
    }
}
