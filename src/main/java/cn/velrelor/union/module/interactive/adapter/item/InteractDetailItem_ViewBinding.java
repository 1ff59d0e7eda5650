/*
 * Looks up an interaction detail item's status icon, sender, time and content texts and image grid
 * in a root view and stores them on the item. unbind() nulls all five fields after checking it has
 * not already run.
 */
package cn.velrelor.union.module.interactive.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.interactive.widget.GridImageRecyclerView;

public class InteractDetailItem_ViewBinding implements Unbinder {
  private InteractDetailItem target;

  public InteractDetailItem_ViewBinding(InteractDetailItem target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The image grid must be a GridImageRecyclerView, or the type check throws.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", GridImageRecyclerView.class);
  }

  @Override
  public void unbind() {
    InteractDetailItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a second unbind() throw.
    this.target = null;

    target.ivStatus = null;
    target.tvFrom = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rvImg = null;
  }
}
