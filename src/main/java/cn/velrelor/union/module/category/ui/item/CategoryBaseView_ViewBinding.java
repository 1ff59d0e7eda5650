/*
 * Looks up nine child views of source by id when constructed, stores them in CategoryBaseView's
 * fields, and clears those fields again on unbind. Each of the three entries is an image, a label
 * and the layout holding them. The binding keeps a reference to the target until unbind, which may
 * run only once.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

/**
 * In ButterKnife's generated form: binds CategoryBaseView's three entries (all, new, category).
 */
public class CategoryBaseView_ViewBinding implements Unbinder {
  private CategoryBaseView target;

  public CategoryBaseView_ViewBinding(CategoryBaseView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from source or names a view of another
    // type. The quoted field name is what that failure reports.
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", SelectableRoundedImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", SelectableRoundedImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.ivCaterory = Utils.findRequiredViewAsType(source, R.id.iv_caterory, "field 'ivCaterory'", SelectableRoundedImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryBaseView target = this.target;
    // A second unbind throws instead of doing nothing, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views.
    target.ivAll = null;
    target.tvAll = null;
    target.llAll = null;
    target.ivNew = null;
    target.tvNew = null;
    target.llNew = null;
    target.ivCaterory = null;
    target.tvCategory = null;
    target.llCategory = null;
  }
}
