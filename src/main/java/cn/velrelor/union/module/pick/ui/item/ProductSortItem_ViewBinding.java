/*
 * Looks up the category name text, list, second-level category container and icon inside a given
 * root view and stores them in a ProductSortItem's fields, and unbind drops those references
 * again. The constructor does all lookups at once and fails on the first id that is missing. Each
 * binding object can be unbound only once.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductSortItem_ViewBinding implements Unbinder {
    /**
     * Holds the item whose fields were filled; unbind sets it to null so that a repeated call can
     * be detected.
     */
    private ProductSortItem target;

    public ProductSortItem_ViewBinding(ProductSortItem target, View source) {
        this.target = target;

        // The quoted text names the field and appears in the exception if the id is absent or the
        // view has another type.
        target.tvCateName = Utils.findRequiredViewAsType(source, R.id.tv_cate_name, "field 'tvCateName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'recyclerView'", RecyclerView.class);
        target.llSecondCategory = Utils.findRequiredViewAsType(source, R.id.ll_second_category, "field 'llSecondCategory'", LinearLayout.class);
        target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductSortItem target = this.target;
        // A second unbind finds target already null and throws here, instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCateName = null;
        target.recyclerView = null;
        target.llSecondCategory = null;
        target.ivCategory = null;
    }
}
