/*
 * Attaches a NewOrderFilterPopWindowStoreItem to its row view. The constructor finds the title,
 * store name text and store row container by id, and unbind releases all three references.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewOrderFilterPopWindowStoreItem_ViewBinding implements Unbinder {
    private NewOrderFilterPopWindowStoreItem target;

    public NewOrderFilterPopWindowStoreItem_ViewBinding(NewOrderFilterPopWindowStoreItem target, View source) {
        this.target = target;

        target.tv_filter_shop_title = Utils.findRequiredViewAsType(source, R.id.tv_filter_shop_title, "field 'tv_filter_shop_title'", TextView.class);
        target.tv_filter_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_filter_shop_name, "field 'tv_filter_shop_name'", TextView.class);
        // The row container must be a LinearLayout. A missing id or a different view type makes
        // the lookup throw.
        target.ll_filter_shop_name = Utils.findRequiredViewAsType(source, R.id.ll_filter_shop_name, "field 'll_filter_shop_name'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewOrderFilterPopWindowStoreItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so calling unbind twice throws.
        this.target = null;

        target.tv_filter_shop_title = null;
        target.tv_filter_shop_name = null;
        target.ll_filter_shop_name = null;
    }
}
