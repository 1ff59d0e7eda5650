/*
 * Ties HomeProductSortPopupWindow to its inflated layout. It sets debounced click listeners on the
 * three rows, each of which calls target.onClick, and fills textViewList and selectList with the
 * rows and their icons. unbind clears both list fields and removes the listeners. It throws if
 * called a second time, because target is already null by then.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class HomeProductSortPopupWindow_ViewBinding implements Unbinder {
  private HomeProductSortPopupWindow target;

  private View viewDcDefault;

  private View viewDcSaleDesc;

  private View viewDcHot;

  public HomeProductSortPopupWindow_ViewBinding(final HomeProductSortPopupWindow target, View source) {
    this.target = target;

    View view;
    // The same row views are looked up again below, as TextViews, to fill textViewList.
    view = Utils.findRequiredView(source, R.id.dc_default, "method 'onClick'");
    viewDcDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_sale_desc, "method 'onClick'");
    viewDcSaleDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_hot, "method 'onClick'");
    viewDcHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both lists are built in a fixed id order, and that order gives the index the popup reports.
    // A missing id throws in findRequiredViewAsType before listFilteringNull runs.
    target.textViewList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.dc_default, "field 'textViewList'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.dc_sale_desc, "field 'textViewList'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.dc_hot, "field 'textViewList'", TextView.class));
    target.selectList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.iv_default_select, "field 'selectList'", ImageView.class),
      Utils.findRequiredViewAsType(source, R.id.iv_sale_select, "field 'selectList'", ImageView.class),
      Utils.findRequiredViewAsType(source, R.id.iv_hot_select, "field 'selectList'", ImageView.class));
  }

  @Override
  public void unbind() {
    HomeProductSortPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewList = null;
    target.selectList = null;

    // The kept row views let unbind detach their listeners after the target is released.
    viewDcDefault.setOnClickListener(null);
    viewDcDefault = null;
    viewDcSaleDesc.setOnClickListener(null);
    viewDcSaleDesc = null;
    viewDcHot.setOnClickListener(null);
    viewDcHot = null;
  }
}
