/*
 * Connects ItemToday to its layout by finding the required image view with id iv_today and
 * assigning it to ivToday. unbind clears ivToday and the stored target, and throws if the bindings
 * were already cleared.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemToday_ViewBinding implements Unbinder {
    private ItemToday target;

    public ItemToday_ViewBinding(ItemToday target, View source) {
        this.target = target;
        target.ivToday = Utils.findRequiredViewAsType(source, R.id.iv_today, "field 'ivToday'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemToday target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivToday = null;
    }
}
