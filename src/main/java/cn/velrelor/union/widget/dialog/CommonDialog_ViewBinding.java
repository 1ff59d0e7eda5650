/*
 * Links CommonDialog's five @BindView fields to the views of the inflated layout and clears them
 * again. ButterKnife.bind in onCreateView creates it, and unbind may run only once.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  /**
   * Each lookup finds the view by id in source and casts it to the field's type. A missing view or
   * a wrong type makes findRequiredViewAsType throw, with the field named in the message.
   */
  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    target.ll_common_dilog_container = Utils.findRequiredViewAsType(source, R.id.ll_common_dilog_container, "field 'll_common_dilog_container'", LinearLayout.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tvCommonDesc = Utils.findRequiredViewAsType(source, R.id.tv_common_desc, "field 'tvCommonDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonDialog target = this.target;
    // A second unbind is rejected, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_common_dilog_container = null;
    target.tv_common_title = null;
    target.tv_cancel = null;
    target.tv_sure = null;
    target.tvCommonDesc = null;
  }
}
