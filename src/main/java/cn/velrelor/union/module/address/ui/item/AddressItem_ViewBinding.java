/*
 * Connects an AddressItem to its inflated view by looking up the address view by id. unbind clears
 * that field and throws if it is called a second time.
 */
package cn.velrelor.union.module.address.ui.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.AddressView;

public class AddressItem_ViewBinding implements Unbinder {
  private AddressItem target;

  public AddressItem_ViewBinding(AddressItem target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not an AddressView.
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", AddressView.class);
  }

  @Override
  public void unbind() {
    AddressItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressView = null;
  }
}
