/*
 * Connects RegionProductListActivity to its inflated layout. The constructor finds each required
 * view, casts it into the activity's fields, routes back-to-top taps to toTop and resolves three
 * padding dimensions to pixels. unbind clears the view fields and detaches the listener, so the
 * activity no longer holds the views.
 */
package cn.velrelor.union.module.product.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.product.widget.HorizionProductView;

public class RegionProductListActivity_ViewBinding implements Unbinder {
  private RegionProductListActivity target;

  private View viewBackTop;

  public RegionProductListActivity_ViewBinding(final RegionProductListActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    // This view is both a field and a click target, so it is also kept in viewBackTop for unbind
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'toTop'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewBackTop = view;
    // A debouncing listener, so a burst of rapid taps does not call toTop once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTop();
      }
    });
    target.sortImg = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'sortImg'", ImageView.class);
    target.horizionProductView = Utils.findRequiredViewAsType(source, R.id.horizion_product_view, "field 'horizionProductView'", HorizionProductView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds each dimension to whole pixels, matching the int fields that
    // showGridStyle uses as padding.
    target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
    target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
    target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
  }

  @Override
  public void unbind() {
    RegionProductListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released. The padding ints keep their values.
    target.ivSearch = null;
    target.rlvList = null;
    target.ivBackTop = null;
    target.sortImg = null;
    target.horizionProductView = null;

    viewBackTop.setOnClickListener(null);
    viewBackTop = null;
  }
}
