/*
 * Attaches an ActsViewHolder to the three views of one promotion item found under a source view,
 * and detaches them again. The constructor looks up each view by id and stores it in the holder's
 * fields. unbind clears those fields and works only once; a second call finds no target and
 * throws.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductDetailHeaderView$ActsViewHolder_ViewBinding implements Unbinder {
  private ProductDetailHeaderView.ActsViewHolder target;

  public ProductDetailHeaderView$ActsViewHolder_ViewBinding(
      ProductDetailHeaderView.ActsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or is a view of another type, so the item layout must
    // contain all three views.
    target.llProductActsItem = Utils.findRequiredViewAsType(source, R.id.ll_product_acts_item, "field 'llProductActsItem'", LinearLayout.class);
    target.tvProductActsType = Utils.findRequiredViewAsType(source, R.id.tv_product_acts_type, "field 'tvProductActsType'", TextView.class);
    target.tvProductActsName = Utils.findRequiredViewAsType(source, R.id.tv_prdouct_acts_name, "field 'tvProductActsName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailHeaderView.ActsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProductActsItem = null;
    target.tvProductActsType = null;
    target.tvProductActsName = null;
  }
}
