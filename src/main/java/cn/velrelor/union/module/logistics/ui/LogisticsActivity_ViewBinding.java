/*
 * Binds LogisticsActivity's views from a layout root. The constructor looks up the web view, the
 * list and the scroll view by id and stores them in the activity's fields. It also routes clicks
 * on the close view through a debouncing listener to the activity's onClick. unbind reverses this
 * once by clearing those fields and the click listener, and a second call throws because target is
 * already null.
 */
package cn.velrelor.union.module.logistics.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;
import cn.velrelor.union.module.product.widget.IdeaScrollView;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View closeView;

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or has another type, so the layout
    // must contain all of these views.
    target.webview = Utils.findRequiredViewAsType(source, R.id.logistics_webview, "field 'webview'", BaseWebView.class);
    target.rv_logistics_info_list = Utils.findRequiredViewAsType(source, R.id.rv_logistics_info_list, "field 'rv_logistics_info_list'", RecyclerView.class);
    target.logisticsIdeaScrollView = Utils.findRequiredViewAsType(source, R.id.logistics_ideaScrollView, "field 'logisticsIdeaScrollView'", IdeaScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_logistics_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webview = null;
    target.rv_logistics_info_list = null;
    target.logisticsIdeaScrollView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
