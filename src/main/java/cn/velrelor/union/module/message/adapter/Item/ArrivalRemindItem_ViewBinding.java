/*
 * Connects ArrivalRemindItem's view fields to the views inside an inflated row and later releases
 * them. The constructor looks up each bound id in the source view and casts it to its field type.
 * unbind clears those references once and refuses to run again.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SwipeDeleteLayout;

public class ArrivalRemindItem_ViewBinding implements Unbinder {
  private ArrivalRemindItem target;

  /**
   * Every lookup is a required one, so a layout missing any of these ids, or holding a view of
   * another type, fails here rather than in bindData.
   */
  public ArrivalRemindItem_ViewBinding(ArrivalRemindItem target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvParams = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tvParams'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'tvCount'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.swipeDeleteLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeDeleteLayout'", SwipeDeleteLayout.class);
    target.tvCannotAddOrder = Utils.findRequiredViewAsType(source, R.id.tv_cannot_add_order, "field 'tvCannotAddOrder'", TextView.class);
    target.rlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'rlCount'", RelativeLayout.class);
    // After this returns, all of the target's @BindView fields are non-null, which bindData relies
    // on.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ArrivalRemindItem target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the item from keeping the row's views reachable after release.
    target.ivSelect = null;
    target.ivContent = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvParams = null;
    target.tvPrice = null;
    target.tvDelete = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.swipeDeleteLayout = null;
    target.tvCannotAddOrder = null;
    target.rlCount = null;
    target.rlContent = null;
  }
}
