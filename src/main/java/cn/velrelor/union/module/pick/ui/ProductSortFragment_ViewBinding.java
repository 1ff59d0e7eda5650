/*
 * Looks up the fragment's list view by id when the binding is built, and clears it on unbind,
 * which may happen only once per binding.
 */
package cn.velrelor.union.module.pick.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** In the form ButterKnife generates: binds ProductSortFragment's category list. */
public class ProductSortFragment_ViewBinding implements Unbinder {
    private ProductSortFragment target;

    public ProductSortFragment_ViewBinding(ProductSortFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with that id or the view is not a RecyclerView, and the
        // message names the field.
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductSortFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind meets the check above and throws.
        this.target = null;

        target.rlvList = null;
    }
}
