/*
 * Binds and releases the two SearchHeaderView fields: the constructor finds each view by id in
 * source, and unbind nulls them once.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SearchHeaderView_ViewBinding implements Unbinder {
  private SearchHeaderView target;

  public SearchHeaderView_ViewBinding(SearchHeaderView target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view has another type.
    target.sellingTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_selling_title, "field 'sellingTitle'", TextView.class);
    target.intelligentRecommendationLayout = Utils.findRequiredViewAsType(source, R.id.ll_emty_intelligent_recommendation, "field 'intelligentRecommendationLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchHeaderView target = this.target;
    // Clearing target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellingTitle = null;
    target.intelligentRecommendationLayout = null;
  }
}
