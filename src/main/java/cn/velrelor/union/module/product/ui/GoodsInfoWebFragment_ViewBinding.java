/*
 * Binds the fragment's webView field to the R.id.webView view in the inflated layout, failing if
 * that view is missing or of the wrong type, and clears the field on unbind, which throws if
 * called a second time.
 */
package cn.velrelor.union.module.product.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;

public class GoodsInfoWebFragment_ViewBinding implements Unbinder {
  private GoodsInfoWebFragment target;

  public GoodsInfoWebFragment_ViewBinding(GoodsInfoWebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
  }

  @Override
  public void unbind() {
    GoodsInfoWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
