/*
 * Connects ItemFlashSale's view fields to the views of an inflated row and later releases them.
 * The constructor looks up each id in source, checks that the view exists and has the expected
 * type, and assigns it to target. The four-slot lists are assembled in order 1 to 4, the index
 * order ItemFlashSale relies on. unbind clears every field and the stored target, so the item no
 * longer holds the bound views.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemFlashSale_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null after unbind, which is how a second unbind is detected.
   */
  private ItemFlashSale target;

  public ItemFlashSale_ViewBinding(ItemFlashSale target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view has
    // another class, so a layout that loses one of these views fails here at binding time.
    target.rl_flash_more = Utils.findRequiredViewAsType(source, R.id.rl_flash_more, "field 'rl_flash_more'", RelativeLayout.class);
    target.ll_home_flash = Utils.findRequiredViewAsType(source, R.id.ll_home_flash, "field 'll_home_flash'", LinearLayout.class);
    target.tv_flash_countdown_time = Utils.findRequiredViewAsType(source, R.id.tv_flash_countdown_time, "field 'tv_flash_countdown_time'", TextView.class);
    target.tvActStatus = Utils.findRequiredViewAsType(source, R.id.tv_act_status, "field 'tvActStatus'", TextView.class);
    target.tvFlashMore = Utils.findRequiredViewAsType(source, R.id.tv_flash_more, "field 'tvFlashMore'", TextView.class);
    target.clyFlashProduct = Utils.findRequiredViewAsType(source, R.id.cly_flash_product, "field 'clyFlashProduct'", ConstraintLayout.class);
    // listFilteringNull drops null entries; the required lookups never return null, so each list
    // holds exactly four views.
    target.ivs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_flash_product_1, "field 'ivs'", SelectableRoundedImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_flash_product_2, "field 'ivs'", SelectableRoundedImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_flash_product_3, "field 'ivs'", SelectableRoundedImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_flash_product_4, "field 'ivs'", SelectableRoundedImageView.class));
    target.tvSaledImg = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_saled_sign_1, "field 'tvSaledImg'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_saled_sign_2, "field 'tvSaledImg'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_saled_sign_3, "field 'tvSaledImg'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_saled_sign_4, "field 'tvSaledImg'", TextView.class));
    target.tvOriginalPrices = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_original_price_1, "field 'tvOriginalPrices'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_original_price_2, "field 'tvOriginalPrices'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_original_price_3, "field 'tvOriginalPrices'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_original_price_4, "field 'tvOriginalPrices'", TextView.class));
    target.tvsSalesPrice = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_sale_price_1, "field 'tvsSalesPrice'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_sale_price_2, "field 'tvsSalesPrice'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_sale_price_3, "field 'tvsSalesPrice'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_sale_price_4, "field 'tvsSalesPrice'", TextView.class));
    target.rlFlash = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rl_flash_one, "field 'rlFlash'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.rl_flash_two, "field 'rlFlash'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.rl_flash_three, "field 'rlFlash'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.rl_flash_four, "field 'rlFlash'", RelativeLayout.class));
  }

  @Override
  public void unbind() {
    ItemFlashSale target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, the lists included, so none keeps the
    // row's views reachable through the item.
    target.rl_flash_more = null;
    target.ll_home_flash = null;
    target.tv_flash_countdown_time = null;
    target.tvActStatus = null;
    target.tvFlashMore = null;
    target.clyFlashProduct = null;
    target.ivs = null;
    target.tvSaledImg = null;
    target.tvOriginalPrices = null;
    target.tvsSalesPrice = null;
    target.rlFlash = null;
  }
}
