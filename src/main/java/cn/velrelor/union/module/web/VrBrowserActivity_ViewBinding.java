/*
 * Butter Knife binding for VrBrowserActivity: the constructor looks up the WebView, menu icon and
 * title views by id and assigns them to the activity's fields. unbind clears those fields and its
 * own reference, so a second unbind throws IllegalStateException.
 */
package cn.velrelor.union.module.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;

public class VrBrowserActivity_ViewBinding
  implements Unbinder
{

  private VrBrowserActivity activity;

  public VrBrowserActivity_ViewBinding(VrBrowserActivity activity, View source)
  {
    this.activity = activity;
    activity.webView = Utils
      .findRequiredViewAsType(source, R.id.webView, "field 'webView'", BaseWebView.class);
    activity.toolbarIvMenu = Utils
      .findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'",
        ImageView.class);
    activity.tvTitle = Utils
      .findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind()
  {
    VrBrowserActivity target = this.activity;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    target.webView = null;
    target.toolbarIvMenu = null;
    target.tvTitle = null;
  }
}
