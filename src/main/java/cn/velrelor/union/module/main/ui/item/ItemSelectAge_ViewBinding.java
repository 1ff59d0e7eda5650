/*
 * ButterKnife binding that fills the row's label and background fields from the inflated view,
 * failing if either id is absent, and nulls them on unbind.
 */
package cn.velrelor.union.module.main.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemSelectAge_ViewBinding implements Unbinder {
  private ItemSelectAge target;

  public ItemSelectAge_ViewBinding(ItemSelectAge target, View source) {
    this.target = target;

    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemSelectAge target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAge = null;
    target.llBg = null;
  }
}
