/*
 * Assigns the six view fields of ItemIndentGridView from its inflated cell and clears them on
 * unbind. The root RelativeLayout is found by the id content and stored as rlItem, which receives
 * the click handler. The binding must be created before bindData, which uses every one of these
 * fields.
 */
package cn.velrelor.union.module.indent.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemIndentGridView_ViewBinding implements Unbinder {
  private ItemIndentGridView target;

  public ItemIndentGridView_ViewBinding(ItemIndentGridView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.proImg = Utils.findRequiredViewAsType(source, R.id.product_sriv, "field 'proImg'", ImageView.class);
    target.proName = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'proName'", TextView.class);
    target.proPrice = Utils.findRequiredViewAsType(source, R.id.product_price_txt, "field 'proPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.content, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemIndentGridView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference makes a second unbind throw at the check above instead of doing
    // nothing.
    this.target = null;

    target.tvNum = null;
    target.proImg = null;
    target.proName = null;
    target.proPrice = null;
    target.tvCount = null;
    target.rlItem = null;
  }
}
