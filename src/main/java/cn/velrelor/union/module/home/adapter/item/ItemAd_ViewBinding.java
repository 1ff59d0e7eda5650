/*
 * Connects ItemAd's img field to the view with id img inside the inflated source layout, and
 * releases it on unbind.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.DynamicHeightImageView;
import cn.velrelor.union.R;

public class ItemAd_ViewBinding implements Unbinder {
    private ItemAd target;

    public ItemAd_ViewBinding(ItemAd target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", DynamicHeightImageView.class);
    }

    @Override
    public void unbind() {
        ItemAd target = this.target;
        // unbind may run only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
    }
}
