/*
 * Finds the list and the refresh layout in the activity's view and assigns them to its fields;
 * both views are required. unbind nulls them and throws if the target was already cleared.
 */
package cn.velrelor.union.module.pick.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

public class ProductFastChosenActivity_ViewBinding implements Unbinder {
    private ProductFastChosenActivity target;

    public ProductFastChosenActivity_ViewBinding(ProductFastChosenActivity target, View source) {
        this.target = target;

        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
    }

    @Override
    public void unbind() {
        ProductFastChosenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.rlvList = null;
        target.refreshLayout = null;
    }
}
