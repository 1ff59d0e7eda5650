/*
 * Binds the product collection fragment to its inflated layout. The constructor looks up the
 * RecyclerView and the refresh layout by id and copies three dimension resources into the fragment
 * as pixel sizes. unbind clears the two view references and may be called only once.
 */
package cn.velrelor.union.module.collection.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductCollectionFragment_ViewBinding implements Unbinder {
  private ProductCollectionFragment target;

  public ProductCollectionFragment_ViewBinding(ProductCollectionFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the layout or the view has a different type.
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds each dimension to whole pixels; these int fields are not reset
    // in unbind.
    target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
    target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
    target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
  }

  @Override
  public void unbind() {
    ProductCollectionFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.smartRefreshLayout = null;
  }
}
