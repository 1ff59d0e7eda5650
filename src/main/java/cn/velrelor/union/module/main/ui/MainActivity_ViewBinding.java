/*
 * ButterKnife binding for MainActivity. The constructor finds the tab view, the pager, the guide
 * container and four guide images in the given root view and stores them on the activity. unbind
 * clears those fields again.
 */
package cn.velrelor.union.module.main.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.main.view.CustomViewPager;
import cn.velrelor.union.module.main.view.MainTabView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.vTab = Utils.findRequiredViewAsType(source, R.id.v_tab, "field 'vTab'", MainTabView.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.v_pager, "field 'vPager'", CustomViewPager.class);
    target.rl_novice_guide = Utils.findRequiredViewAsType(source, R.id.rl_novice_guide, "field 'rl_novice_guide'", RelativeLayout.class);
    // listFilteringNull gathers the four images into one list in this order and drops null
    // entries. Each lookup is required, so a missing view throws here instead of leaving a gap.
    target.guideImgs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_my_union_guide_one, "field 'guideImgs'", ImageView.class)
        ,Utils.findRequiredViewAsType(source, R.id.iv_my_union_guide_two, "field 'guideImgs'", ImageView.class)
        ,Utils.findRequiredViewAsType(source, R.id.iv_my_union_guide_three, "field 'guideImgs'", ImageView.class)
        ,Utils.findRequiredViewAsType(source, R.id.iv_my_union_guide_four, "field 'guideImgs'", ImageView.class));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTab = null;
    target.vPager = null;
    target.rl_novice_guide = null;
    target.guideImgs = null;
  }
}
