/*
 * Fills QrDialog's four view fields by id from the source view and nulls them in unbind. A missing
 * view or one of the wrong type makes the lookup fail and names the field.
 */
package cn.velrelor.union.module.coupons.wight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class QrDialog_ViewBinding implements Unbinder {
  private QrDialog target;

  public QrDialog_ViewBinding(QrDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    // The field names differ from the ids: ivQr comes from iv_command and tvSave from
    // tv_jump_pager, so layout edits must keep these ids.
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_command, "field 'ivQr'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_jump_pager, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    QrDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvQrCode = null;
    target.ivQr = null;
    target.tvSave = null;
  }
}
