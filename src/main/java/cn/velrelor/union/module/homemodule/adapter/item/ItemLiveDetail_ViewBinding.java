/*
 * Connects an ItemLiveDetail's four view fields to the views found under a given root view, and
 * later disconnects them. The constructor looks up each view by id and type through Utils. It
 * fails if a view is missing or has the wrong class. unbind clears the same fields and can succeed
 * only once per binding.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemLiveDetail_ViewBinding implements Unbinder {
  private ItemLiveDetail target;

  public ItemLiveDetail_ViewBinding(ItemLiveDetail target, View source) {
    this.target = target;

    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live_detail, "field 'ivLive'", SelectableRoundedImageView.class);
    target.ivIsShow = Utils.findRequiredViewAsType(source, R.id.iv_isShow, "field 'ivIsShow'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.ll_live_content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before its fields are nulled, so a second unbind finds null
    // and throws instead of running twice; afterwards the item keeps no view references.
    ItemLiveDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveTitle = null;
    target.ivLive = null;
    target.ivIsShow = null;
    target.content = null;
  }
}
