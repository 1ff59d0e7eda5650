/*
 * Attaches the views of one home-page row to the fields of an ItemHotRecommend, and later detaches
 * them. The constructor looks up each view by id in the given row view and stores it on the
 * target. unbind then nulls those same fields, so the two run in that order and unbind runs only
 * once.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemHotRecommend_ViewBinding implements Unbinder {
  private ItemHotRecommend target;

  public ItemHotRecommend_ViewBinding(ItemHotRecommend target, View source) {
    this.target = target;

    target.tvHotRecommed = Utils.findRequiredViewAsType(source, R.id.tv_hot_recommend, "field 'tvHotRecommed'", TextView.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    target.llAr = Utils.findRequiredViewAsType(source, R.id.ll_ar, "field 'llAr'", LinearLayout.class);
    target.ivAr = Utils.findRequiredViewAsType(source, R.id.iv_ar_img, "field 'ivAr'", SelectableRoundedImageView.class);
    // The four images are collected in id order, so ivs.get(0) is iv_recomend_1 and ivs.get(3) is
    // iv_recommend_4. Each lookup is required, so none is null and the list holds four views.
    target.ivs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_recomend_1, "field 'ivs'", SelectableRoundedImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_recommend_2, "field 'ivs'", SelectableRoundedImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_recomend_3, "field 'ivs'", SelectableRoundedImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_recommend_4, "field 'ivs'", SelectableRoundedImageView.class));
  }

  @Override
  public void unbind() {
    ItemHotRecommend target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotRecommed = null;
    target.rl_more = null;
    target.llAr = null;
    target.ivAr = null;
    target.ivs = null;
  }
}
