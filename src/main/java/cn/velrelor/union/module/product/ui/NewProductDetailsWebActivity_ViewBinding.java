/*
 * Binds the web product-details screen: the web view plus the collection, cart, action, share and
 * comment views. Clicks go to onClick, except the share icon, which calls share. Views with
 * listeners are kept here for unbind, which clears the fields, removes the listeners and throws if
 * run twice.
 */
package cn.velrelor.union.module.product.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;

/**
 * Binds NewProductDetailsWebActivity's views by id and sends their clicks to its handlers, in the form ButterKnife generates.
 */
public class NewProductDetailsWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what makes a second unbind throw.
   */
  private NewProductDetailsWebActivity target;

  private View view_ll_collection;

  private View view_ll_comment;

  private View view_tv_action;

  private View view_iv_share;

  public NewProductDetailsWebActivity_ViewBinding(final NewProductDetailsWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view_tv_action = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_share calls share(p0) instead of onClick, so its click handling lives in a separate
    // method of the activity.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'share'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view_iv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // ll_collection and ll_comment get listeners only. ivCollection, tvCollection and tvComment
    // are bound from their own ids, not from these views.
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    view_ll_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    view_ll_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewProductDetailsWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.ivAddCart = null;
    target.tvAction = null;
    target.ivShare = null;
    target.tvComment = null;

    // Removing each listener drops the captured activity reference. These view_* fields are the
    // only way to reach ll_collection and ll_comment here.
    view_ll_collection.setOnClickListener(null);
    view_ll_collection = null;
    view_ll_comment.setOnClickListener(null);
    view_ll_comment = null;
    view_tv_action.setOnClickListener(null);
    view_tv_action = null;
    view_iv_share.setOnClickListener(null);
    view_iv_share = null;
  }
}
