/*
 * Binds and releases the six views of one task row in MyUnionFragment.ViewHolder. The constructor
 * looks each view up by id in the row's view and stores it in the holder, and unbind sets them all
 * back to null.
 */
package cn.velrelor.union.module.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class MyUnionFragment$ViewHolder_ViewBinding implements Unbinder {
  private MyUnionFragment.ViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view has a different type, and the quoted field
   * name appears in that error.
   */
  public MyUnionFragment$ViewHolder_ViewBinding(MyUnionFragment.ViewHolder target, View source) {
    this.target = target;

    target.tvIntegralTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_status, "field 'tvIntegralTaskStatus'", TextView.class);
    target.tvIntegralTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_title, "field 'tvIntegralTaskTitle'", TextView.class);
    target.tvGetIntegralWay = Utils.findRequiredViewAsType(source, R.id.tv_get_integral_way, "field 'tvGetIntegralWay'", TextView.class);
    target.tvIntegralTaskCnt = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_cnt, "field 'tvIntegralTaskCnt'", TextView.class);
    target.rlIntegralTaskTitleAndDesc = Utils.findRequiredViewAsType(source, R.id.rl_integral_task_title_and_desc, "field 'rlIntegralTaskTitleAndDesc'", RelativeLayout.class);
    target.ivIntegralTaskTitle = Utils.findRequiredViewAsType(source, R.id.iv_integral_task_title, "field 'ivIntegralTaskTitle'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException, because target is cleared before the fields
    // are nulled.
    MyUnionFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegralTaskStatus = null;
    target.tvIntegralTaskTitle = null;
    target.tvGetIntegralWay = null;
    target.tvIntegralTaskCnt = null;
    target.rlIntegralTaskTitleAndDesc = null;
    target.ivIntegralTaskTitle = null;
  }
}
