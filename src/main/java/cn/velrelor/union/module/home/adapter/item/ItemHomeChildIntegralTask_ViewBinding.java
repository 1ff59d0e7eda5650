/*
 * Fills an ItemHomeChildIntegralTask's view fields from a root view and clears them again. The
 * constructor looks up each id under source with a required lookup, cast to the field's declared
 * widget type. unbind nulls the same seven fields and may run only once per binding.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemHomeChildIntegralTask_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as cleared.
   */
  private ItemHomeChildIntegralTask target;

  public ItemHomeChildIntegralTask_ViewBinding(ItemHomeChildIntegralTask target, View source) {
    this.target = target;

    target.tvIntegralTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_status, "field 'tvIntegralTaskStatus'", TextView.class);
    target.tvIntegralTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_title, "field 'tvIntegralTaskTitle'", TextView.class);
    target.tvGetIntegralWay = Utils.findRequiredViewAsType(source, R.id.tv_get_integral_way, "field 'tvGetIntegralWay'", TextView.class);
    target.tvIntegralTaskCnt = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_cnt, "field 'tvIntegralTaskCnt'", TextView.class);
    target.rlIntegralTaskTitleAndDesc = Utils.findRequiredViewAsType(source, R.id.rl_integral_task_title_and_desc, "field 'rlIntegralTaskTitleAndDesc'", RelativeLayout.class);
    target.ivIntegralTaskTitle = Utils.findRequiredViewAsType(source, R.id.iv_integral_task_title, "field 'ivIntegralTaskTitle'", ImageView.class);
    // Looked up without a cast because the field is declared as a plain View.
    target.viewBottomSegmentationLine = Utils.findRequiredView(source, R.id.view_bottom_segmentation_line, "field 'viewBottomSegmentationLine'");
  }

  @Override
  public void unbind() {
    ItemHomeChildIntegralTask target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above.
    this.target = null;

    target.tvIntegralTaskStatus = null;
    target.tvIntegralTaskTitle = null;
    target.tvGetIntegralWay = null;
    target.tvIntegralTaskCnt = null;
    target.rlIntegralTaskTitleAndDesc = null;
    target.ivIntegralTaskTitle = null;
    target.viewBottomSegmentationLine = null;
  }
}
