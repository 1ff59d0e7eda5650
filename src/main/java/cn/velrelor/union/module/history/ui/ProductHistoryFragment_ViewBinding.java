/*
 * Binds ProductHistoryFragment's list and reads three dimension resources into the fragment's
 * pixel fields. unbind clears only the view reference.
 */
package cn.velrelor.union.module.history.ui;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/**
 * In the form ButterKnife gives a view binding (missing from the tree): binds the fragment's list and its
 * paddings.
 */
public class ProductHistoryFragment_ViewBinding implements Unbinder {
  private ProductHistoryFragment target;

  public ProductHistoryFragment_ViewBinding(ProductHistoryFragment target, View source) {
    this.target = target;

    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    // Resources come from the root view's context, so the values follow that context's
    // configuration.
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds each dimension to whole pixels, giving at least one pixel for
    // any nonzero size.
    target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
    target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
    target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
  }

  @Override
  public void unbind() {
    ProductHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view is cleared; the padding fields are plain ints that hold no view.
    target.rlvList = null;
  }
}
