/*
 * Fills FunctionView's backImg and backBtn from the inflated view by resource id, failing at bind
 * time if either view is absent. unbind nulls both fields, and a second unbind throws because
 * target was cleared by the first.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class FunctionView_ViewBinding implements Unbinder {
  private FunctionView target;

  public FunctionView_ViewBinding(FunctionView target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.dialog_iv_back, "field 'backImg'", ImageView.class);
    target.backBtn = Utils.findRequiredView(source, R.id.dialog_ll_back, "field 'backBtn'");
  }

  @Override
  public void unbind() {
    FunctionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backBtn = null;
  }
}
