/*
 * Attaches an ItemRecommendedSearch to the chip container of its inflated layout and detaches it
 * again. The constructor stores the required container found by id, and unbind() may run once,
 * leaving the field null.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemRecommendedSearch_ViewBinding implements Unbinder {
    private ItemRecommendedSearch target;

    public ItemRecommendedSearch_ViewBinding(ItemRecommendedSearch target, View source) {
        this.target = target;

        target.llRecommendedRearch = Utils.findRequiredViewAsType(source, R.id.ll_recommended_rearch, "field 'llRecommendedRearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ItemRecommendedSearch target = this.target;
        // A repeated call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRecommendedRearch = null;
    }
}
