/*
 * Wires AboutActivity to its layout: the constructor looks up the two text views and the
 * long-press target in source, routes long presses to longClick, and unbind reverses all of it.
 * Each lookup is required, so a layout missing any of these ids fails at bind time.
 */
package cn.velrelor.union.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Held so that unbind can detach the long-click listener.
   */
  private View copyView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_copy, "method 'longClick'");
    copyView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        return target.longClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call throws instead of silently succeeding; clearing target first marks the
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvCopy = null;

    copyView.setOnLongClickListener(null);
    copyView = null;
  }
}
