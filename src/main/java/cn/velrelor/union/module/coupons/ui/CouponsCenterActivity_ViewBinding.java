/*
 * Binds the list view of CouponsCenterActivity from its layout and clears it again on unbind.
 */
package cn.velrelor.union.module.coupons.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CouponsCenterActivity_ViewBinding implements Unbinder {
  private CouponsCenterActivity target;

  public CouponsCenterActivity_ViewBinding(CouponsCenterActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, naming the field in the
    // message.
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_List, "field 'rlList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponsCenterActivity target = this.target;
    // A binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlList = null;
  }
}
