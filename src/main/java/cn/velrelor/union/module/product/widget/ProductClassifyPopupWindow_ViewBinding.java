/*
 * Looks up fourteen child views of the popup's root by id and stores them in the popup's fields,
 * then clears those fields again on unbind. The constructor must run after the layout has been
 * inflated into source. Unbind may run only once, and the stored target is what ties the two calls
 * together.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** Binds {@link ProductClassifyPopupWindow}'s views, in the form ButterKnife generates. */
public class ProductClassifyPopupWindow_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private ProductClassifyPopupWindow target;

  public ProductClassifyPopupWindow_ViewBinding(final ProductClassifyPopupWindow target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // of another type, so a layout missing any of these ids fails here rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.rlSmall = Utils.findRequiredViewAsType(source, R.id.rl_small, "field 'rlSmall'", RecyclerView.class);
    target.rlLittle = Utils.findRequiredViewAsType(source, R.id.rl_smaller, "field 'rlLittle'", RecyclerView.class);
    target.rlTrack = Utils.findRequiredViewAsType(source, R.id.rl_track, "field 'rlTrack'", RecyclerView.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_resetting, "field 'tvRest'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvTrack = Utils.findRequiredViewAsType(source, R.id.tv_track, "field 'tvTrack'", TextView.class);
    target.llBig = Utils.findRequiredViewAsType(source, R.id.ll_big, "field 'llBig'", LinearLayout.class);
    target.llMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'llMid'", LinearLayout.class);
    target.llSmaller = Utils.findRequiredViewAsType(source, R.id.ll_smaller, "field 'llSmaller'", LinearLayout.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductClassifyPopupWindow target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first one already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the popup's references to the view tree; any code reading these
    // fields after unbind gets null.
    target.recyclerView = null;
    target.rlSmall = null;
    target.rlLittle = null;
    target.rlTrack = null;
    target.tvRest = null;
    target.tvSure = null;
    target.tvSecond = null;
    target.tvThird = null;
    target.tvFour = null;
    target.tvTrack = null;
    target.llBig = null;
    target.llMid = null;
    target.llSmaller = null;
    target.ll_sort = null;
  }
}
