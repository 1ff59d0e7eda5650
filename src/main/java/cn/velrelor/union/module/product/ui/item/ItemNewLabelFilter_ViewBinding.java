/*
 * Looks up the four views an ItemNewLabelFilter styles and stores them in its fields: the outer
 * container, the text, the inner pill and the status icon. Any missing or mistyped view fails
 * here, at construction.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemNewLabelFilter_ViewBinding implements Unbinder {
  private ItemNewLabelFilter target;

  public ItemNewLabelFilter_ViewBinding(ItemNewLabelFilter target, View source) {
    this.target = target;

    target.rl_lable_filter = Utils.findRequiredViewAsType(source, R.id.rl_lable_filter, "field 'rl_lable_filter'", RelativeLayout.class);
    target.tvLableFilter = Utils.findRequiredViewAsType(source, R.id.tv_lable_filter, "field 'tvLableFilter'", TextView.class);
    target.ll_lable_filter = Utils.findRequiredViewAsType(source, R.id.ll_lable_filter, "field 'll_lable_filter'", LinearLayout.class);
    target.iv_lable_pop_show_status = Utils.findRequiredViewAsType(source, R.id.iv_lable_pop_show_status, "field 'iv_lable_pop_show_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException.
    // Nulling the fields lets the item drop its view references.
    ItemNewLabelFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_lable_filter = null;
    target.tvLableFilter = null;
    target.ll_lable_filter = null;
    target.iv_lable_pop_show_status = null;
  }
}
