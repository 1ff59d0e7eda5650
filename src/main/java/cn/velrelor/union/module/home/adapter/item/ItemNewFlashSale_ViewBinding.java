/*
 * Connects an ItemNewFlashSale to its inflated view: the constructor looks up each listed id
 * inside source and assigns the matching field, and unbind later nulls those fields.
 * findRequiredViewAsType throws an exception naming the field when an id is absent or the view has
 * another type, so the layout must contain every listed view.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemNewFlashSale_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null state to detect a second
   * call.
   */
  private ItemNewFlashSale target;

  public ItemNewFlashSale_ViewBinding(ItemNewFlashSale target, View source) {
    this.target = target;

    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_flash_day_time, "field 'tvDayTime'", TextView.class);
    target.tvHourTime = Utils.findRequiredViewAsType(source, R.id.tv_flash_hour_time, "field 'tvHourTime'", TextView.class);
    target.tvMinTime = Utils.findRequiredViewAsType(source, R.id.tv_flash_min_time, "field 'tvMinTime'", TextView.class);
    target.tvSecondTime = Utils.findRequiredViewAsType(source, R.id.tv_flash_second_time, "field 'tvSecondTime'", TextView.class);
    target.tvFlashSale = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale, "field 'tvFlashSale'", TextView.class);
    target.tvActStatus = Utils.findRequiredViewAsType(source, R.id.tv_act_status, "field 'tvActStatus'", TextView.class);
    // The four ids are gathered into one list in order, so index 0 to 3 in ItemNewFlashSale's
    // loops maps to product slots 1 to 4. listFilteringNull drops any null entries.
    target.ivs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_flash_product_1, "field 'ivs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_flash_product_2, "field 'ivs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_flash_product_3, "field 'ivs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_flash_product_4, "field 'ivs'", ImageView.class)
    );
    target.tvsName = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_product_1, "field 'tvsName'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_product_2, "field 'tvsName'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_product_3, "field 'tvsName'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_product_4, "field 'tvsName'", TextView.class)
    );
    target.tvsSalesPrice = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvsSalesPrice'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_sale_price_2, "field 'tvsSalesPrice'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_sale_price_3, "field 'tvsSalesPrice'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_sale_price_4, "field 'tvsSalesPrice'", TextView.class)
    );
  }

  @Override
  public void unbind() {
    ItemNewFlashSale target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the item's references to the views.
    target.tvDayTime = null;
    target.tvHourTime = null;
    target.tvMinTime = null;
    target.tvSecondTime = null;
    target.tvFlashSale = null;
    target.tvActStatus = null;
    target.ivs = null;
    target.tvsName = null;
    target.tvsSalesPrice = null;
  }
}
