/*
 * Binds the two views of an ImageItem cell from an inflated item view, and releases them again.
 * The constructor looks up each required id in source, checks the view's type and stores it in the
 * target's field. unbind then clears both fields.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.DynamicHeightImageView;
import cn.velrelor.union.R;

public class OrderCommentImageRecyclerView$ImageItem_ViewBinding implements Unbinder {
    private OrderCommentImageRecyclerView.ImageItem target;

    public OrderCommentImageRecyclerView$ImageItem_ViewBinding(OrderCommentImageRecyclerView.ImageItem target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", DynamicHeightImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderCommentImageRecyclerView.ImageItem target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.ivDelete = null;
    }
}
