/*
 * Finds the scene page's list and container views in the inflated layout, stores them in the
 * fragment, and clears them again on unbind.
 */
package cn.velrelor.union.module.tab_product.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** In the form ButterKnife generates: binds SortSceneFragment's views. */
public class SortSceneFragment_ViewBinding implements Unbinder {
  private SortSceneFragment target;

  public SortSceneFragment_ViewBinding(SortSceneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // shows up at bind time.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SortSceneFragment target = this.target;
    // Because the first unbind nulls target, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.llContainer = null;
  }
}
