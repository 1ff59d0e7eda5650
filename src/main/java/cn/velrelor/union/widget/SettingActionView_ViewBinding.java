/*
 * Binds the settings row's views and pixel dimensions for ButterKnife. The constructor looks up
 * each id in the inflated row and stores the result in the row's fields, and unbind later drops
 * those view references. It holds the row until the first unbind, and a second unbind throws.
 */
package cn.velrelor.union.widget;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SettingActionView_ViewBinding implements Unbinder {
  private SettingActionView target;

  /**
   * Each lookup throws if the id is absent or the view has another type, so the layout must
   * contain all of these ids, even for row types that never show them.
   */
  public SettingActionView_ViewBinding(SettingActionView target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.setting_action_icon_img, "field 'iconImg'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.setting_action_title_txt, "field 'titleTxt'", TextView.class);
    target.valueTxt = Utils.findRequiredViewAsType(source, R.id.setting_action_value_txt, "field 'valueTxt'", TextView.class);
    target.valueEdt = Utils.findRequiredViewAsType(source, R.id.setting_action_value_edt, "field 'valueEdt'", EditText.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.setting_action_switch, "field 'aSwitch'", SwitchCompat.class);
    target.navTxt = Utils.findRequiredViewAsType(source, R.id.setting_action_msg_txt, "field 'navTxt'", TextView.class);
    target.navImg = Utils.findRequiredViewAsType(source, R.id.setting_action_right_nav_img, "field 'navImg'", ImageView.class);
    // Looked up untyped because the divider is held as a plain View.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.ll_addr_location = Utils.findRequiredViewAsType(source, R.id.ll_addr_location, "field 'll_addr_location'", LinearLayout.class);
    target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_label_store = Utils.findRequiredViewAsType(source, R.id.tv_label_store, "field 'tv_label_store'", TextView.class);
    target.tv_label_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_label_warehouse, "field 'tv_label_warehouse'", TextView.class);
    target.tv_label_other = Utils.findRequiredViewAsType(source, R.id.tv_label_other, "field 'tv_label_other'", TextView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);

    // getDimensionPixelSize turns each dimension into whole pixels, rounding, and keeps any
    // non-zero size at least one pixel.
    Resources res = source.getContext().getResources();
    target.marginLeft = res.getDimensionPixelSize(R.dimen.settting_action_has_icon_margin_left);
    target.NavTxtMarginRight = res.getDimensionPixelSize(R.dimen.settting_action_nav_txt_margin_right);
    target.NavTxtMarginLeft = res.getDimensionPixelSize(R.dimen.settting_action_nav_txt_margin_left);
    target.lineHeight = res.getDimensionPixelSize(R.dimen.half_line_width);
  }

  /**
   * Clearing this.target first makes a repeated unbind throw. Only the view fields are nulled, so
   * the int dimensions keep their values and any later use of a view field fails on a null
   * reference.
   */
  @Override
  public void unbind() {
    SettingActionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.titleTxt = null;
    target.valueTxt = null;
    target.valueEdt = null;
    target.aSwitch = null;
    target.navTxt = null;
    target.navImg = null;
    target.bottomLine = null;
    target.ll_addr_location = null;
    target.ll_label = null;
    target.tv_addr = null;
    target.tv_label_store = null;
    target.tv_label_warehouse = null;
    target.tv_label_other = null;
    target.iv_location = null;
  }
}
