/*
 * Stores an interaction list item's content, image grid, time, count, status icon and container
 * views, found by id in a root view, on the item's fields. unbind() clears all six and may run
 * only once.
 */
package cn.velrelor.union.module.interactive.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.interactive.widget.DispatchRelativeLayout;
import cn.velrelor.union.module.interactive.widget.GridImageRecyclerView;

public class InteractItem_ViewBinding implements Unbinder {
  private InteractItem target;

  public InteractItem_ViewBinding(InteractItem target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", GridImageRecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The container is a DispatchRelativeLayout, which intercepts every touch, so any views inside
    // it never receive touch events directly.
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", DispatchRelativeLayout.class);
  }

  @Override
  public void unbind() {
    InteractItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first makes a repeat call throw.
    this.target = null;

    target.tvContent = null;
    target.rvImg = null;
    target.tvTime = null;
    target.tvNum = null;
    target.ivStatus = null;
    target.rl_container = null;
  }
}
