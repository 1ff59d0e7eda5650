/*
 * Wires ProductAttributesView to its layout. Each bound field is looked up by id in the inflated
 * view, and the close icon gets a click listener that calls closeView. unbind undoes both, nulling
 * the fields and removing the listener. A lookup fails with an exception naming the field or
 * method when a required id is missing or has the wrong type.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductAttributesView_ViewBinding implements Unbinder {
  private ProductAttributesView target;

  /**
   * Kept so unbind can remove the click listener that was set on the close icon.
   */
  private View ivCloseView;

  public ProductAttributesView_ViewBinding(final ProductAttributesView target, View source) {
    this.target = target;

    target.tvViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_view_title, "field 'tvViewTitle'", TextView.class);
    target.clyView = Utils.findRequiredViewAsType(source, R.id.cly_view, "field 'clyView'", ConstraintLayout.class);
    target.tvProductNo = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tvProductNo'", TextView.class);
    target.tvPackageSpecification = Utils.findRequiredViewAsType(source, R.id.tv_package_specification, "field 'tvPackageSpecification'", TextView.class);
    target.tvProductBrand = Utils.findRequiredViewAsType(source, R.id.tv_product_brand, "field 'tvProductBrand'", TextView.class);
    target.tvProductAttribute = Utils.findRequiredViewAsType(source, R.id.tv_product_attribute, "field 'tvProductAttribute'", TextView.class);
    target.tvProductSuggestPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_suggest_price, "field 'tvProductSuggestPrice'", TextView.class);
    target.llProductBrand = Utils.findRequiredViewAsType(source, R.id.ll_product_brand, "field 'llProductBrand'", LinearLayout.class);
    // Looked up as a plain View, so the only check is that the id is present.
    target.viewBrandBottom = Utils.findRequiredView(source, R.id.view_brand_bottom, "field 'viewBrandBottom'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close_view, "method 'closeView'");
    ivCloseView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so fast repeated taps
    // do not call closeView again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeView();
      }
    });
  }

  @Override
  public void unbind() {
    ProductAttributesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewTitle = null;
    target.clyView = null;
    target.tvProductNo = null;
    target.tvPackageSpecification = null;
    target.tvProductBrand = null;
    target.tvProductAttribute = null;
    target.tvProductSuggestPrice = null;
    target.llProductBrand = null;
    target.viewBrandBottom = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
