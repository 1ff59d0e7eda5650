/*
 * Connects seven view fields of an OrderCommentActivity to views in its layout, and later clears
 * them. The constructor looks up each view by id under the given source view and casts it to the
 * field's type. It fails if the view is missing or has another type. unbind nulls the same seven
 * fields so the activity stops holding the views. unbind works once per binding: it clears its own
 * target reference first, so a second call throws.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.order.widget.OrderCommentImageRecyclerView;
import cn.velrelor.union.module.order.widget.OrderCommentStarView;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OrderCommentActivity target;

  public OrderCommentActivity_ViewBinding(OrderCommentActivity target, View source) {
    this.target = target;

    target.vcSatisfaction = Utils.findRequiredViewAsType(source, R.id.vc_satisfaction, "field 'vcSatisfaction'", OrderCommentStarView.class);
    target.vcSpeed = Utils.findRequiredViewAsType(source, R.id.vc_speed, "field 'vcSpeed'", OrderCommentStarView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tvDescAtisfaction = Utils.findRequiredViewAsType(source, R.id.tv_desc_atisfaction, "field 'tvDescAtisfaction'", TextView.class);
    target.tvDescSpeed = Utils.findRequiredViewAsType(source, R.id.tv_desc_speed, "field 'tvDescSpeed'", TextView.class);
    target.tvCommentDesc = Utils.findRequiredViewAsType(source, R.id.tv_comment_desc, "field 'tvCommentDesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'recyclerView'", OrderCommentImageRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vcSatisfaction = null;
    target.vcSpeed = null;
    target.edit = null;
    target.tvDescAtisfaction = null;
    target.tvDescSpeed = null;
    target.tvCommentDesc = null;
    target.recyclerView = null;
  }
}
