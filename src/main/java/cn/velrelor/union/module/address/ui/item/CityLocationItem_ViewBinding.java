/*
 * Connects a CityLocationItem to its inflated row by looking up the initials and name text views
 * by id. unbind clears both, and a second unbind throws IllegalStateException.
 */
package cn.velrelor.union.module.address.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CityLocationItem_ViewBinding implements Unbinder {
  private CityLocationItem target;

  public CityLocationItem_ViewBinding(CityLocationItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView.
    target.tv_city_key = Utils.findRequiredViewAsType(source, R.id.tv_city_key, "field 'tv_city_key'", TextView.class);
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
  }

  @Override
  public void unbind() {
    CityLocationItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_city_key = null;
    target.tv_city_name = null;
  }
}
