/*
 * Binds LogisticsItem's seven views by id from a row's root view into its fields, and unbind
 * clears them all once. Each lookup throws if its view is missing or has another type, and a
 * second unbind throws because target is already null.
 */
package cn.velrelor.union.module.logistics.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.JustifyTextView;

public class LogisticsItem_ViewBinding implements Unbinder {
  private LogisticsItem target;

  public LogisticsItem_ViewBinding(LogisticsItem target, View source) {
    this.target = target;

    target.tv_status_label = Utils.findRequiredViewAsType(source, R.id.tv_status_label, "field 'tv_status_label'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_logistics_content = Utils.findRequiredViewAsType(source, R.id.tv_logistics_content, "field 'tv_logistics_content'", JustifyTextView.class);
    // The time line is bound as a plain View, so any view type is accepted for that id.
    target.logistics_time_line = Utils.findRequiredView(source, R.id.logistics_time_line, "field 'logistics_time_line'");
    target.iv_ordered_img = Utils.findRequiredViewAsType(source, R.id.iv_ordered_img, "field 'iv_ordered_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogisticsItem target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated call fail the null check above.
    this.target = null;

    target.tv_status_label = null;
    target.tv_status = null;
    target.tv_month = null;
    target.tv_hour = null;
    target.tv_logistics_content = null;
    target.logistics_time_line = null;
    target.iv_ordered_img = null;
  }
}
