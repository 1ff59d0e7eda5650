/*
 * Binds and clears the view fields of ProductGroupDetailActivity. The constructor finds the group
 * RecyclerView in the source view and stores it on the target. unbind nulls it and throws if
 * called a second time.
 */
package cn.velrelor.union.module.product.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductGroupDetailActivity_ViewBinding implements Unbinder {
    private ProductGroupDetailActivity target;

    public ProductGroupDetailActivity_ViewBinding(ProductGroupDetailActivity target, View source) {
        this.target = target;
        target.rlvGroup = Utils.findRequiredViewAsType(source, R.id.rlv_group_product, "field 'rlvGroup'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductGroupDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvGroup = null;
    }
}
