/*
 * Binds an ImageItem's two image views to its inflated row view, and later releases them. The
 * constructor looks up each required view by id and expected type and stores it in the item's
 * fields. unbind clears those fields.
 */
package cn.velrelor.union.module.interactive.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.DynamicHeightImageView;
import cn.velrelor.union.R;

public class GridImageRecyclerView$ImageItem_ViewBinding implements Unbinder {
    private GridImageRecyclerView.ImageItem target;

    public GridImageRecyclerView$ImageItem_ViewBinding(GridImageRecyclerView.ImageItem target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", DynamicHeightImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        GridImageRecyclerView.ImageItem target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.ivDelete = null;
    }
}
