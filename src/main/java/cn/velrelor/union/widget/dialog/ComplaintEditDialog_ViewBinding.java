/*
 * Links ComplaintEditDialog's two buttons and its EditText to views found by id in the inflated
 * layout, and clears them on unbind.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ComplaintEditDialog_ViewBinding implements Unbinder {
  private ComplaintEditDialog target;

  /**
   * A missing id or a wrong view type makes findRequiredViewAsType throw, with the field name in
   * the message.
   */
  public ComplaintEditDialog_ViewBinding(ComplaintEditDialog target, View source) {
    this.target = target;

    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.edit_suggest = Utils.findRequiredViewAsType(source, R.id.edit_suggest, "field 'edit_suggest'", EditText.class);
  }

  @Override
  public void unbind() {
    ComplaintEditDialog target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_sure = null;
    target.edit_suggest = null;
  }
}
