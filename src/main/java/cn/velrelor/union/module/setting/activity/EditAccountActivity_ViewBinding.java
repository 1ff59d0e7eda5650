/*
 * Connects EditAccountActivity's two edit fields, sex label and two switches to their ids in
 * source, and routes clicks on the rl_sex row to selectSex with the clicked view. Each lookup is
 * required, so a layout missing any id or holding the wrong view type fails at bind time. unbind
 * nulls the five fields, removes the click listener, and throws if the binding was already
 * cleared.
 */
package cn.velrelor.union.module.setting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class EditAccountActivity_ViewBinding implements Unbinder {
  private EditAccountActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View sexView;

  public EditAccountActivity_ViewBinding(final EditAccountActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.settingActionSwitch = Utils.findRequiredViewAsType(source, R.id.setting_action_switch, "field 'settingActionSwitch'", SwitchCompat.class);
    target.switchAccount = Utils.findRequiredViewAsType(source, R.id.switch_account, "field 'switchAccount'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'selectSex'");
    sexView = view;
    // Rapid repeat taps are filtered, so a double tap runs selectSex only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectSex(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editName = null;
    target.tvSex = null;
    target.settingActionSwitch = null;
    target.switchAccount = null;

    sexView.setOnClickListener(null);
    sexView = null;
  }
}
