/*
 * Connects LiveSalesListSkuView's eleven view fields to the views in its inflated layout, and
 * clears them again. The constructor looks up each required view by id and casts it to the field's
 * type. It throws an exception naming the field if the layout lacks that id or the view has
 * another type. unbind nulls every field and may run only once.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class LiveSalesListSkuView_ViewBinding implements Unbinder {
  private LiveSalesListSkuView target;

  /**
   * Called through ButterKnife.bind with the fragment and the inflated root; no listeners are
   * attached here, because the fragment sets its own in initViews.
   */
  public LiveSalesListSkuView_ViewBinding(LiveSalesListSkuView target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'tvCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLimitedNums = Utils.findRequiredViewAsType(source, R.id.tv_limited_nums, "field 'tvLimitedNums'", TextView.class);
    target.tvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_sales, "field 'tvSalesPrice'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img'", ImageView.class);
    target.tvMinBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_min_buy_num, "field 'tvMinBuyNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveSalesListSkuView target = this.target;
    // target also works as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvCount = null;
    target.tvTotalPrice = null;
    target.tvName = null;
    target.tvLimitedNums = null;
    target.tvSalesPrice = null;
    target.img = null;
    target.tvMinBuyNum = null;
    target.tvAdd = null;
    target.tvDelete = null;
    target.tvAddCart = null;
  }
}
