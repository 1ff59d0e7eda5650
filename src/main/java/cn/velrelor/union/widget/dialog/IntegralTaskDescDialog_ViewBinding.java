/*
 * Binds eight views of IntegralTaskDescDialog's layout to its fields and routes clicks on the
 * close icon and the action button to closeDialog and goFishTask. The constructor fills the
 * fields, so it must run before the dialog reads them in initView, and unbind nulls every field
 * and detaches both listeners. A missing id or a view of the wrong type makes the constructor
 * throw, naming the field or method in the message.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class IntegralTaskDescDialog_ViewBinding implements Unbinder {
  private IntegralTaskDescDialog target;

  private View closeDialogView;

  private View finishTaskView;

  public IntegralTaskDescDialog_ViewBinding(final IntegralTaskDescDialog target, View source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click target, so it is found once as a plain View, kept
    // for unbind, then cast to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_close_integral_task_dialog, "field 'ivcloseTaskDialog' and method 'closeDialog'");
    target.ivcloseTaskDialog = Utils.castView(view, R.id.iv_close_integral_task_dialog, "field 'ivcloseTaskDialog'", ImageView.class);
    closeDialogView = view;
    // The debouncing listener ignores a further click until the main thread re-enables clicks, so
    // a quick double tap calls closeDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog(v);
      }
    });
    target.rl_forc_update_layout = Utils.findRequiredViewAsType(source, R.id.rl_forc_update_layout, "field 'rl_forc_update_layout'", RelativeLayout.class);
    target.tv_integral_task_title_dialog = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_title_dialog, "field 'tv_integral_task_title_dialog'", TextView.class);
    target.tv_integral_task_amount = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_amount, "field 'tv_integral_task_amount'", TextView.class);
    target.tv_order_statisic_date = Utils.findRequiredViewAsType(source, R.id.tv_order_statisic_date, "field 'tv_order_statisic_date'", TextView.class);
    target.tv_task_desc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tv_task_desc'", TextView.class);
    // Same pattern as the close icon: found once, cast to TextView for the field, and given a
    // listener that passes the clicked view to goFishTask.
    view = Utils.findRequiredView(source, R.id.tv_go_to_finish_task, "field 'tv_go_to_finish_task' and method 'goFishTask'");
    target.tv_go_to_finish_task = Utils.castView(view, R.id.tv_go_to_finish_task, "field 'tv_go_to_finish_task'", TextView.class);
    finishTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFishTask(v);
      }
    });
    target.rl_integral_task_desc = Utils.findRequiredViewAsType(source, R.id.rl_integral_task_desc, "field 'rl_integral_task_desc'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IntegralTaskDescDialog target = this.target;
    // Throws on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivcloseTaskDialog = null;
    target.rl_forc_update_layout = null;
    target.tv_integral_task_title_dialog = null;
    target.tv_integral_task_amount = null;
    target.tv_order_statisic_date = null;
    target.tv_task_desc = null;
    target.tv_go_to_finish_task = null;
    target.rl_integral_task_desc = null;

    // Removing the listeners stops the views from holding the dialog through the captured target
    // in each anonymous listener.
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    finishTaskView.setOnClickListener(null);
    finishTaskView = null;
  }
}
