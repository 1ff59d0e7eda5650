/*
 * Binds the two views of one activity entry in a quick-purchase row and clears them again. The
 * constructor looks up both views by id and stores them on the target holder; unbind nulls them.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class QuickPurchaseItem$ViewHolder_ViewBinding implements Unbinder {
  private QuickPurchaseItem.ViewHolder target;

  public QuickPurchaseItem$ViewHolder_ViewBinding(QuickPurchaseItem.ViewHolder target,
      View source) {
    this.target = target;

    target.llProductActsItem = Utils.findRequiredViewAsType(source, R.id.ll_product_acts_item, "field 'llProductActsItem'", LinearLayout.class);
    target.seeMoreActs = Utils.findRequiredViewAsType(source, R.id.tv_acts_detail, "field 'seeMoreActs'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickPurchaseItem.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProductActsItem = null;
    target.seeMoreActs = null;
  }
}
