/*
 * Connects CommonWithCustomServiceDialog's seven @BindView fields, including the image and the
 * ConstraintLayout panel, to views found by id in the inflated layout, and sets them to null on
 * unbind. The dialog reaches it through ButterKnife.bind in onCreateView. unbind may be called
 * only once.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CommonWithCustomServiceDialog_ViewBinding implements Unbinder {
  private CommonWithCustomServiceDialog target;

  /**
   * Every lookup is required. If an id is missing from dialog_common_with_handle, or its view is
   * not of the field's type, the call throws and names the field. The lookup order does not affect
   * the result.
   */
  public CommonWithCustomServiceDialog_ViewBinding(CommonWithCustomServiceDialog target,
      View source) {
    this.target = target;

    target.iv_custom_service = Utils.findRequiredViewAsType(source, R.id.iv_custom_service, "field 'iv_custom_service'", ImageView.class);
    target.ll_common_dialog_container = Utils.findRequiredViewAsType(source, R.id.ll_common_dialog_container, "field 'll_common_dialog_container'", LinearLayout.class);
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tvCommonDesc = Utils.findRequiredViewAsType(source, R.id.tv_common_desc, "field 'tvCommonDesc'", TextView.class);
    target.llCustomServiceDialog = Utils.findRequiredViewAsType(source, R.id.ll_custom_service_dialog, "field 'llCustomServiceDialog'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CommonWithCustomServiceDialog target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call finds null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the dialog from holding on to its views after unbind.
    target.iv_custom_service = null;
    target.ll_common_dialog_container = null;
    target.tv_common_title = null;
    target.tv_cancel = null;
    target.tv_sure = null;
    target.tvCommonDesc = null;
    target.llCustomServiceDialog = null;
  }
}
