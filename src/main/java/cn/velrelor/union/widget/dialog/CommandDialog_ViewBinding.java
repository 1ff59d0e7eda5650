/*
 * Fills CommandDialog's four view fields from a root view and clears them on unbind. The dialog
 * calls ButterKnife.bind(this), which uses the dialog window's decor view as that source.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class CommandDialog_ViewBinding implements Unbinder {
  private CommandDialog target;

  public CommandDialog_ViewBinding(CommandDialog target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type, so
    // a layout without one of these ids fails when binding.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivCommand = Utils.findRequiredViewAsType(source, R.id.iv_command, "field 'ivCommand'", SelectableRoundedImageView.class);
    target.tvCommandDesc = Utils.findRequiredViewAsType(source, R.id.tv_command_desc, "field 'tvCommandDesc'", TextView.class);
    target.tvJumpPager = Utils.findRequiredViewAsType(source, R.id.tv_jump_pager, "field 'tvJumpPager'", TextView.class);
  }

  @Override
  public void unbind() {
    CommandDialog target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivCommand = null;
    target.tvCommandDesc = null;
    target.tvJumpPager = null;
  }
}
