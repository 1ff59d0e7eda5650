/*
 * Connects ProductNewSortItem's image, name and container fields to their views in the cell, and
 * clears them on unbind.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ProductNewSortItem_ViewBinding implements Unbinder {
    private ProductNewSortItem target;

    public ProductNewSortItem_ViewBinding(ProductNewSortItem target, View source) {
        this.target = target;

        // ivContent, tvName and llContainer come from the ids iv_content, tv_name and
        // ll_container. The quoted descriptions name the field in the exception thrown when a view
        // is missing or of another type.
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", SelectableRoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductNewSortItem target = this.target;
        // Calling unbind a second time throws IllegalStateException, since target is nulled on the
        // first call before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivContent = null;
        target.tvName = null;
        target.llContainer = null;
    }
}
