/*
 * Binds a NewIndentFilterRvListHeadView to its views. The constructor looks up five required views
 * in source by id and assigns them to the target's package-visible fields. unbind() nulls all five
 * and drops the target, so the binding can be released only once.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentFilterRvListHeadView_ViewBinding implements Unbinder {
  private NewIndentFilterRvListHeadView target;

  public NewIndentFilterRvListHeadView_ViewBinding(NewIndentFilterRvListHeadView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view is not of the given class,
    // so the layout and the field types must match.
    target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
    target.rl_order_info = Utils.findRequiredViewAsType(source, R.id.rl_order_info, "field 'rl_order_info'", LinearLayout.class);
    target.tv_ordered_price = Utils.findRequiredViewAsType(source, R.id.tv_ordered_price, "field 'tv_ordered_price'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.clFilterRvListHeadView = Utils.findRequiredViewAsType(source, R.id.cl_filter_rvList_headView, "field 'clFilterRvListHeadView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NewIndentFilterRvListHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityDesc = null;
    target.rl_order_info = null;
    target.tv_ordered_price = null;
    target.tv_order_amount = null;
    target.clFilterRvListHeadView = null;
  }
}
