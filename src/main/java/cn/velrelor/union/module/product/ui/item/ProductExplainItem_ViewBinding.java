/*
 * Attaches ProductExplainItem to its layout. The constructor finds the video render, title,
 * related-product container, count text and card layout by id and casts each to its type. unbind
 * later clears them, once.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.video.LmExoVideoRender;

public class ProductExplainItem_ViewBinding implements Unbinder {
  private ProductExplainItem target;

  public ProductExplainItem_ViewBinding(ProductExplainItem target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException here, so bindData can use these
    // fields without null checks.
    target.lmDetailExoVideoRender = Utils.findRequiredViewAsType(source, R.id.vv_texture, "field 'lmDetailExoVideoRender'", LmExoVideoRender.class);
    target.tvProductVideoName = Utils.findRequiredViewAsType(source, R.id.tv_product_video_name, "field 'tvProductVideoName'", TextView.class);
    target.videoProduct = Utils.findRequiredViewAsType(source, R.id.rl_iv_detail_video_relation_product, "field 'videoProduct'", RelativeLayout.class);
    target.videoItemCount = Utils.findRequiredViewAsType(source, R.id.iv_detail_video_relation_product_cnt, "field 'videoItemCount'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cly_product_video, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ProductExplainItem target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lmDetailExoVideoRender = null;
    target.tvProductVideoName = null;
    target.videoProduct = null;
    target.videoItemCount = null;
    target.constraintLayout = null;
  }
}
