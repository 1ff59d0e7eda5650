/*
 * Ties the views of an ItemSearchTrendChild row to its fields and later releases them. The
 * constructor finds each of the ten views by id inside the inflated source view and stores it in
 * the matching field. unbind nulls the same fields so the item no longer holds the views. unbind
 * works once per instance, and a second call throws.
 */
package cn.velrelor.union.module.search.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemSearchTrendChild_ViewBinding implements Unbinder {
  /**
   * Holds the item until unbind; after that it is null, which marks the bindings as cleared.
   */
  private ItemSearchTrendChild target;

  public ItemSearchTrendChild_ViewBinding(ItemSearchTrendChild target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the field, when an id is missing from the layout
    // or the view has a different type. A layout mismatch therefore fails here, at binding time,
    // instead of later in bindData.
    target.ivSearchTrendChild = Utils.findRequiredViewAsType(source, R.id.iv_search_trend_child, "field 'ivSearchTrendChild'", SelectableRoundedImageView.class);
    target.ivSearchTrendChildNum = Utils.findRequiredViewAsType(source, R.id.iv_search_trend_child_num, "field 'ivSearchTrendChildNum'", ImageView.class);
    target.searchTrendChildName = Utils.findRequiredViewAsType(source, R.id.tv_search_trend_child_name, "field 'searchTrendChildName'", TextView.class);
    target.ivSearchTrendChildSign = Utils.findRequiredViewAsType(source, R.id.iv_search_trend_child_sign, "field 'ivSearchTrendChildSign'", ImageView.class);
    target.searchTrendStyleOne = Utils.findRequiredViewAsType(source, R.id.rl_search_trend_style_one, "field 'searchTrendStyleOne'", RelativeLayout.class);
    target.searchTrendStyleTwo = Utils.findRequiredViewAsType(source, R.id.rl_search_trend_style_two, "field 'searchTrendStyleTwo'", RelativeLayout.class);
    target.searchTrendChildNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_search_trend_child_name_two, "field 'searchTrendChildNameTwo'", TextView.class);
    target.ivSearchTrendChildSignTwo = Utils.findRequiredViewAsType(source, R.id.iv_search_trend_child_sign_two, "field 'ivSearchTrendChildSignTwo'", ImageView.class);
    target.ivSearchTrendChildNumTwo = Utils.findRequiredViewAsType(source, R.id.iv_search_trend_child_num_two, "field 'ivSearchTrendChildNumTwo'", ImageView.class);
    target.rlSearchTrendChild = Utils.findRequiredViewAsType(source, R.id.rl_search_trend_child, "field 'rlSearchTrendChild'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemSearchTrendChild target = this.target;
    // target is read and cleared before anything else, so a repeated unbind reaches this check and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, in the same order.
    target.ivSearchTrendChild = null;
    target.ivSearchTrendChildNum = null;
    target.searchTrendChildName = null;
    target.ivSearchTrendChildSign = null;
    target.searchTrendStyleOne = null;
    target.searchTrendStyleTwo = null;
    target.searchTrendChildNameTwo = null;
    target.ivSearchTrendChildSignTwo = null;
    target.ivSearchTrendChildNumTwo = null;
    target.rlSearchTrendChild = null;
  }
}
