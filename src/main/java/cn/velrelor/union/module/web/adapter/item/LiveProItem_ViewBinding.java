/*
 * Wires the views of one product item layout into the fields of a LiveProItem and later releases
 * them through the Unbinder contract. The constructor looks up every view in the given source view
 * by resource id and stores it on the target. unbind() nulls the same fields and the held target,
 * so it can succeed only once. The calls must go in order: construct first, then call unbind() at
 * most once.
 */
package cn.velrelor.union.module.web.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SaleProgressView;

public class LiveProItem_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind() knows which item to clear. It is set to null on unbind, which marks
   * the bindings as released.
   */
  private LiveProItem target;

  /**
   * Each lookup is required, so a layout without one of these ids, or with a view of a different
   * class, makes construction fail with an exception. The quoted field name in each call appears
   * in that exception's message.
   */
  public LiveProItem_ViewBinding(LiveProItem target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.product_sriv, "field 'imageView'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'nameTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.product_price_txt, "field 'priceTxt'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.ivBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking, "field 'ivBooking'", ImageView.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.tvSalesStock = Utils.findRequiredViewAsType(source, R.id.tv_retail_sales_stock, "field 'tvSalesStock'", TextView.class);
    target.tvOkuraStock = Utils.findRequiredViewAsType(source, R.id.tv_okura_stock, "field 'tvOkuraStock'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'tagLayout'", RelativeLayout.class);
    target.tvProListStock = Utils.findRequiredViewAsType(source, R.id.tv_product_list_stock, "field 'tvProListStock'", TextView.class);
    target.tvProWeight = Utils.findRequiredViewAsType(source, R.id.tv_pro_weight, "field 'tvProWeight'", TextView.class);
    target.proSriv = Utils.findRequiredViewAsType(source, R.id.live_product_sriv, "field 'proSriv'", ImageView.class);
    target.costPrice = Utils.findRequiredViewAsType(source, R.id.product_price_cost, "field 'costPrice'", TextView.class);
    target.spv = Utils.findRequiredViewAsType(source, R.id.spv, "field 'spv'", SaleProgressView.class);
    target.tvSaledSign = Utils.findRequiredViewAsType(source, R.id.tv_saled_sign, "field 'tvSaledSign'", TextView.class);
    target.ivFlashAddCart = Utils.findRequiredViewAsType(source, R.id.iv_flash_add_cart, "field 'ivFlashAddCart'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_flash_name_txt, "field 'productName'", TextView.class);
    target.tvTotalNums = Utils.findRequiredViewAsType(source, R.id.tv_sales_numbers, "field 'tvTotalNums'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.product_flash_price_txt, "field 'price'", TextView.class);
    target.rlLiveFlash = Utils.findRequiredViewAsType(source, R.id.rl_live_flash, "field 'rlLiveFlash'", RelativeLayout.class);
    target.rlLiveNormol = Utils.findRequiredViewAsType(source, R.id.rl_live_normol, "field 'rlLiveNormol'", RelativeLayout.class);
    // Gathers the three discount text views into one list, in the order tv_discout_1,
    // tv_discout_2, tv_discout_3. Because each lookup is required, none of them is null, so the
    // list always holds three views.
    target.tvsDesc = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_discout_1, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_2, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_3, "field 'tvsDesc'", TextView.class));
  }

  @Override
  public void unbind() {
    LiveProItem target = this.target;
    // A second call to unbind(), or any call after the target was cleared, fails here and leaves
    // nothing changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // item.
    this.target = null;

    // Every field that the constructor set is cleared here, so the item no longer holds any of the
    // bound views.
    target.imageView = null;
    target.nameTxt = null;
    target.priceTxt = null;
    target.content = null;
    target.ivBooking = null;
    target.ivAddCart = null;
    target.tvSalesStock = null;
    target.tvOkuraStock = null;
    target.tagLayout = null;
    target.tvProListStock = null;
    target.tvProWeight = null;
    target.proSriv = null;
    target.costPrice = null;
    target.spv = null;
    target.tvSaledSign = null;
    target.ivFlashAddCart = null;
    target.productName = null;
    target.tvTotalNums = null;
    target.price = null;
    target.rlLiveFlash = null;
    target.rlLiveNormol = null;
    target.tvsDesc = null;
  }
}
