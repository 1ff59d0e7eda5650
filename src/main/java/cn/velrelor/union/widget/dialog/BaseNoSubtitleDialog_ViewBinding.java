/*
 * Fills and clears the four view fields of BaseNoSubtitleDialog. The constructor looks each one up
 * by id in the inflated view, and unbind nulls them so the dialog no longer holds its views.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class BaseNoSubtitleDialog_ViewBinding implements Unbinder {
  private BaseNoSubtitleDialog target;

  public BaseNoSubtitleDialog_ViewBinding(BaseNoSubtitleDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.dialog_container = Utils.findRequiredViewAsType(source, R.id.dialog_container, "field 'dialog_container'", ConstraintLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseNoSubtitleDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_container = null;
    target.tv_cancel = null;
    target.tv_sure = null;
    target.tv_dialog_title = null;
  }
}
