/*
 * Binds the column view's RecyclerView from the inflated layout when constructed and clears it
 * again on unbind. Unbind works only once: a second call finds the target already nulled and
 * throws.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CategoryColumnView_ViewBinding implements Unbinder {
    private CategoryColumnView target;

    public CategoryColumnView_ViewBinding(CategoryColumnView target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_column_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CategoryColumnView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before clearing the field is what makes any later unbind call hit the
        // exception above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
