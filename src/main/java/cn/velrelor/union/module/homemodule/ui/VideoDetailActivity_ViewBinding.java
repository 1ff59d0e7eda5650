/*
 * Binds VideoDetailActivity's two video players and its order button from the layout, and clears
 * them on unbind. Each lookup is required, so a missing id or a view of another class throws at
 * bind time.
 */
package cn.velrelor.union.module.homemodule.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import cn.velrelor.union.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    target.vVideo = Utils.findRequiredViewAsType(source, R.id.v_video, "field 'vVideo'", JzvdStd.class);
    target.hVideo = Utils.findRequiredViewAsType(source, R.id.h_video, "field 'hVideo'", JzvdStd.class);
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'ivBuy'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vVideo = null;
    target.hVideo = null;
    target.ivBuy = null;
  }
}
