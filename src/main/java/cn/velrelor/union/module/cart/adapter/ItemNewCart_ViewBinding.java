/*
 * Looks up each child view an ItemNewCart needs inside one inflated item layout and stores it into
 * a field of that object, then clears those fields on request. The constructor does all lookups at
 * once against a single source view. unbind is the only other entry point and undoes that
 * assignment. The binding holds the target between the two calls, so unbind must follow
 * construction and may succeed only once. Row content, several header blocks and limit labels all
 * come from the same layout, so every id looked up must exist in it.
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
 * Implements ButterKnife's Unbinder so whoever holds this object can release the view references
 * through that common interface.
 */
public class ItemNewCart_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, null afterwards, which is how a repeated unbind
   * is detected.
   */
  private ItemNewCart target;

  /**
   * source must be the root containing every id below. A missing id or a view of the wrong class
   * makes the lookup throw, so fields assigned before the failing one stay set while the rest are
   * never filled.
   */
  public ItemNewCart_ViewBinding(ItemNewCart target, View source) {
    this.target = target;

    // Each call passes a field description that appears only in the error message when the id is
    // absent, and casts the found view to the given class.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvParams = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tvParams'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // The field is typed TextView while the id is edit_count; the cast accepts any TextView
    // subclass, so an EditText at that id binds without error.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'tvCount'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.swipeDeleteLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeDeleteLayout'", SwipeDeleteLayout.class);
    target.tvCannotAddOrder = Utils.findRequiredViewAsType(source, R.id.tv_cannot_add_order, "field 'tvCannotAddOrder'", TextView.class);
    target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvWarningTips = Utils.findRequiredViewAsType(source, R.id.tv_warning_tips, "field 'tvWarningTips'", TextView.class);
    target.rlLimited = Utils.findRequiredViewAsType(source, R.id.rl_limited, "field 'rlLimited'", RelativeLayout.class);
    target.tvLimitedCnt = Utils.findRequiredViewAsType(source, R.id.tv_limited_cnt, "field 'tvLimitedCnt'", TextView.class);
    target.tvSurplusCnt = Utils.findRequiredViewAsType(source, R.id.tv_surplus_cnt, "field 'tvSurplusCnt'", TextView.class);
    target.rlCouponsHeader = Utils.findRequiredViewAsType(source, R.id.rl_coupons_header, "field 'rlCouponsHeader'", RelativeLayout.class);
    // These two use the untyped lookup, so the fields receive plain View objects with no cast
    // applied.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view_flash = Utils.findRequiredView(source, R.id.view_flash, "field 'view_flash'");
    target.rlFlashHeader = Utils.findRequiredViewAsType(source, R.id.rl_flash_header, "field 'rlFlashHeader'", RelativeLayout.class);
    target.tvSaledSign = Utils.findRequiredViewAsType(source, R.id.tv_saled_sign, "field 'tvSaledSign'", TextView.class);
    target.tvFlashDesc = Utils.findRequiredViewAsType(source, R.id.tv_flash_desc, "field 'tvFlashDesc'", TextView.class);
    target.tvCouponsDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupons_desc, "field 'tvCouponsDesc'", TextView.class);
    target.tvMakeUp = Utils.findRequiredViewAsType(source, R.id.tv_make_up, "field 'tvMakeUp'", TextView.class);
    target.tvCartCouponsTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_coupons_title, "field 'tvCartCouponsTitle'", TextView.class);
    // Several field names here and below differ from their ids (tvFlashTitle uses
    // tv_cart_flash_title, ivNormal uses iv_normal_header_select), so match layout edits by id,
    // not by field name.
    target.tvFlashTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_flash_title, "field 'tvFlashTitle'", TextView.class);
    target.rlGiftHeader = Utils.findRequiredViewAsType(source, R.id.rl_gift_header, "field 'rlGiftHeader'", RelativeLayout.class);
    target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_gift_title, "field 'tvGiftTitle'", TextView.class);
    target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_desc, "field 'tvGiftDesc'", TextView.class);
    target.tvGiftMakeUp = Utils.findRequiredViewAsType(source, R.id.tv_gift_make_up, "field 'tvGiftMakeUp'", TextView.class);
    target.tvGiftStatus = Utils.findRequiredViewAsType(source, R.id.tv_gift_status, "field 'tvGiftStatus'", TextView.class);
    target.ivFlashSelect = Utils.findRequiredViewAsType(source, R.id.iv_flash_header_select, "field 'ivFlashSelect'", ImageView.class);
    target.ivGiftSelect = Utils.findRequiredViewAsType(source, R.id.iv_gift_header_select, "field 'ivGiftSelect'", ImageView.class);
    target.ivCouponsSelect = Utils.findRequiredViewAsType(source, R.id.iv_coupons_header_select, "field 'ivCouponsSelect'", ImageView.class);
    target.tvFlashStatus = Utils.findRequiredViewAsType(source, R.id.tv_flash_status, "field 'tvFlashStatus'", TextView.class);
    target.rlNormalHeader = Utils.findRequiredViewAsType(source, R.id.rl_normal_header, "field 'rlNormalHeader'", RelativeLayout.class);
    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal_header_select, "field 'ivNormal'", ImageView.class);
    target.tvNormalHeader = Utils.findRequiredViewAsType(source, R.id.tv_cart_normal_title, "field 'tvNormalHeader'", TextView.class);
    target.ivChangeAcs = Utils.findRequiredViewAsType(source, R.id.iv_change_acts, "field 'ivChangeAcs'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the method clear this.target before touching the fields while
    // still reaching the object.
    ItemNewCart target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means this binding no longer keeps the target
    // reachable once unbind returns.
    this.target = null;

    // Every field assigned in the constructor is nulled here so the target stops referencing views
    // of the discarded layout; a field added above must also be added to this list.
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
