/*
 * Makes five option views of the sort popup clickable, all routed into the popup's onClick, and
 * also collects the same five views, as TextViews, into one list field. Unbind clears the list and
 * removes every listener. It must follow construction exactly once.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** Binds {@link ProductSortPopupWindow}'s views and clicks, in the form ButterKnife generates. */
public class ProductSortPopupWindow_ViewBinding implements Unbinder {
  private ProductSortPopupWindow target;

  /**
   * One field per option view, so that unbind can take each listener off; nothing else reads these
   * fields.
   */
  private View viewDcDefault;

  private View viewDcSaleDesc;

  private View viewDcHot;

  private View viewDcPriceDescending;

  private View viewDcPriceAscending;

  public ProductSortPopupWindow_ViewBinding(final ProductSortPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dc_default, "method 'onClick'");
    viewDcDefault = view;
    // Each listener forwards the tapped view, so onClick decides the option from that view; a
    // second tap in the same frame on any debounced view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_sale_desc, "method 'onClick'");
    viewDcSaleDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_hot, "method 'onClick'");
    viewDcHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_price_descending, "method 'onClick'");
    viewDcPriceDescending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dc_price_ascending, "method 'onClick'");
    viewDcPriceAscending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order is fixed (default, sale descending, hot, price descending, price ascending), so an
    // index into textViewList always names the same option. All five lookups are required and
    // throw if an id is missing, so the null filter never shortens the list and it always holds
    // five views.
    target.textViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dc_default, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.dc_sale_desc, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.dc_hot, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.dc_price_descending, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.dc_price_ascending, "field 'textViewList'", TextView.class));
  }

  @Override
  public void unbind() {
    ProductSortPopupWindow target = this.target;
    // Calling this a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewList = null;

    viewDcDefault.setOnClickListener(null);
    viewDcDefault = null;
    viewDcSaleDesc.setOnClickListener(null);
    viewDcSaleDesc = null;
    viewDcHot.setOnClickListener(null);
    viewDcHot = null;
    viewDcPriceDescending.setOnClickListener(null);
    viewDcPriceDescending = null;
    viewDcPriceAscending.setOnClickListener(null);
    viewDcPriceAscending = null;
  }
}
