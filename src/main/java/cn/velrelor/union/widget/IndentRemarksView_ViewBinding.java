/*
 * Looks up the cancel and confirm TextViews and the remark EditText by id in the inflated view and
 * stores them in IndentRemarksView's fields. Binding fails at bind time if a view is missing or of
 * another type. unbind nulls all three fields and throws if it is called again.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class IndentRemarksView_ViewBinding implements Unbinder {
  private IndentRemarksView target;

  public IndentRemarksView_ViewBinding(IndentRemarksView target, View source) {
    this.target = target;

    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.editTextRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editTextRemarks'", EditText.class);
  }

  @Override
  public void unbind() {
    IndentRemarksView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvSure = null;
    target.editTextRemarks = null;
  }
}
