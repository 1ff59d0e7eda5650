/*
 * Binds the four views of CouponsProductListActivity from its layout: the list, the header row,
 * the header's description text and the cart icon. unbind sets them back to null so the activity
 * no longer holds them.
 */
package cn.velrelor.union.module.coupons.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CouponsProductListActivity_ViewBinding implements Unbinder {
  private CouponsProductListActivity target;

  public CouponsProductListActivity_ViewBinding(CouponsProductListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, and the message
    // names the field.
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_List, "field 'rlList'", RecyclerView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvHeadDesc = Utils.findRequiredViewAsType(source, R.id.tv_pro_head_desc, "field 'tvHeadDesc'", TextView.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponsProductListActivity target = this.target;
    // A binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a failure partway still leaves this
    // binding cleared.
    this.target = null;

    target.rlList = null;
    target.llHead = null;
    target.tvHeadDesc = null;
    target.ivAddCart = null;
  }
}
