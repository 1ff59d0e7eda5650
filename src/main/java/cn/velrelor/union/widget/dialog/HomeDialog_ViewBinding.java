/*
 * Binds HomeDialog's popup image and close icon to views in the inflated layout and nulls them on
 * unbind. No click listeners are attached here; HomeDialog sets them itself after checking its
 * data. A missing id or wrong view type makes the constructor throw, and a second unbind throws.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class HomeDialog_ViewBinding implements Unbinder {
  private HomeDialog target;

  public HomeDialog_ViewBinding(final HomeDialog target, View source) {
    this.target = target;

    target.ivHomeDialog = Utils.findRequiredViewAsType(source, R.id.iv_home_dialog, "field 'ivHomeDialog'", ImageView.class);
    target.ivCloseHomeDialog = Utils.findRequiredViewAsType(source, R.id.iv_close_home_dialog, "field 'ivCloseHomeDialog'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeDialog = null;
    target.ivCloseHomeDialog = null;
  }
}
