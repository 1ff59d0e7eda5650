/*
 * Binds the report web activity's web view, back icon and title text from a root view, routes
 * back-icon clicks to the activity's onClick through a debouncing listener, and reverses all of
 * this in unbind.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.union.R;

public class NewIndentReportWebActivity_ViewBinding implements Unbinder {
  private NewIndentReportWebActivity target;
  private View backView;

  public NewIndentReportWebActivity_ViewBinding(NewIndentReportWebActivity target, View source) {
    this.target = target;

    target.new_indent_webView = Utils.findRequiredViewAsType(source, R.id.new_indent_webView, "field 'new_indent_webView'", BaseWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_indent_back, "field 'iv_indent_back' and method 'onClick'");
    target.iv_indent_back = Utils.castView(view, R.id.iv_indent_back, "field 'iv_indent_back'", ImageView.class);
    // The back view is kept so that unbind can detach its click listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_appbar_title = Utils.findRequiredViewAsType(source, R.id.tv_appbar_title, "field 'tv_appbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIndentReportWebActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.new_indent_webView = null;
    target.iv_indent_back = null;
    target.tv_appbar_title = null;

    // Clearing the listener releases the anonymous listener, which holds the constructor's target
    // and calls its onClick.
    backView.setOnClickListener(null);
    backView = null;
  }
}
