/*
 * Assigns the selling title text view and its ConstraintLayout container from an inflated
 * ItemHomeTitle row to the row's fields, and nulls them on unbind.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemHomeTitle_ViewBinding implements Unbinder {
    private ItemHomeTitle target;

    public ItemHomeTitle_ViewBinding(ItemHomeTitle target, View source) {
        this.target = target;

        target.tvSellingTitle = Utils.findRequiredViewAsType(source, R.id.tv_selling_title, "field 'tvSellingTitle'", TextView.class);
        // The container must be a ConstraintLayout; any other view type under this id throws here.
        target.cl_selling_title = Utils.findRequiredViewAsType(source, R.id.cl_selling_title, "field 'cl_selling_title'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ItemHomeTitle target = this.target;
        // target is cleared first, so only the first unbind succeeds and later calls throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSellingTitle = null;
        target.cl_selling_title = null;
    }
}
