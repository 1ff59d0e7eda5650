/*
 * Binds LogisticsHeadView's seven view fields by id from its inflated layout, failing fast when
 * any view is missing or has another type. unbind nulls them all and throws if it is called twice.
 */
package cn.velrelor.union.module.logistics.Widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class LogisticsHeadView_ViewBinding implements Unbinder {
  private LogisticsHeadView target;

  public LogisticsHeadView_ViewBinding(LogisticsHeadView target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view is of
    // a different class.
    target.tv_status_title = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tv_status_title'", TextView.class);
    target.tv_logistics_copy = Utils.findRequiredViewAsType(source, R.id.tv_logistics_copy, "field 'tv_logistics_copy'", TextView.class);
    target.tv_logistics_phone = Utils.findRequiredViewAsType(source, R.id.tv_logistics_phone, "field 'tv_logistics_phone'", TextView.class);
    target.tv_status_label = Utils.findRequiredViewAsType(source, R.id.tv_status_label, "field 'tv_status_label'", TextView.class);
    target.tv_express_name = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tv_express_name'", TextView.class);
    target.tv_receiverInfo = Utils.findRequiredViewAsType(source, R.id.tv_receiverInfo, "field 'tv_receiverInfo'", TextView.class);
    target.rl_logistics_list_headview = Utils.findRequiredViewAsType(source, R.id.rl_logistics_list_headview, "field 'rl_logistics_list_headview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsHeadView target = this.target;
    // Clearing target first marks the binding as spent, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the header object is still
    // referenced.
    target.tv_status_title = null;
    target.tv_logistics_copy = null;
    target.tv_logistics_phone = null;
    target.tv_status_label = null;
    target.tv_express_name = null;
    target.tv_receiverInfo = null;
    target.rl_logistics_list_headview = null;
  }
}
