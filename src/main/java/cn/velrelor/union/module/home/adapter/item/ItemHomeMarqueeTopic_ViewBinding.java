/*
 * Connects the single text view of an ItemHomeMarqueeTopic to its id in the inflated row and
 * releases it on unbind.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemHomeMarqueeTopic_ViewBinding implements Unbinder {
    private ItemHomeMarqueeTopic target;

    public ItemHomeMarqueeTopic_ViewBinding(ItemHomeMarqueeTopic target, View source) {
        this.target = target;

        // Throws if tv_test is missing or not a TextView, so a layout without that id fails here
        // rather than later in bindData.
        target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemHomeMarqueeTopic target = this.target;
        // A cleared binding rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_test = null;
    }
}
