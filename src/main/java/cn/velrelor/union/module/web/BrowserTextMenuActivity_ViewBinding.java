/*
 * Looks up the web view and title text of a BrowserTextMenuActivity from its content view, and
 * clears both on unbind.
 */
package cn.velrelor.union.module.web;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;

public class BrowserTextMenuActivity_ViewBinding implements Unbinder {
  private BrowserTextMenuActivity target;

  public BrowserTextMenuActivity_ViewBinding(BrowserTextMenuActivity target, View source) {
    this.target = target;

    // Both lookups are required and fail if an id is absent.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BrowserTextMenuActivity target = this.target;
    // Unbinding twice throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
  }
}
