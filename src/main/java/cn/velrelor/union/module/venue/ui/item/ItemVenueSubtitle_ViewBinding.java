/*
 * Looks up the single title view of an ItemVenueSubtitle from its row layout and clears it on
 * unbind, which may run only once.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemVenueSubtitle_ViewBinding implements Unbinder {
  private ItemVenueSubtitle target;

  public ItemVenueSubtitle_ViewBinding(ItemVenueSubtitle target, View source) {
    this.target = target;

    target.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemVenueSubtitle target = this.target;
    // The target is null only after an earlier unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_title = null;
  }
}
