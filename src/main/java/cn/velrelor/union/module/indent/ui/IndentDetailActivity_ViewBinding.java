/*
 * Finds IndentDetailActivity's rlv_list RecyclerView in the given view and clears the field on
 * unbind; a second unbind throws.
 */
package cn.velrelor.union.module.indent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** In the form ButterKnife generates: binds IndentDetailActivity's list. */
public class IndentDetailActivity_ViewBinding implements Unbinder {
    private IndentDetailActivity target;

    public IndentDetailActivity_ViewBinding(IndentDetailActivity target, View source) {
        this.target = target;

        // Throws if rlv_list is missing or is not a RecyclerView, naming rlvList in the message.
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IndentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvList = null;
    }
}
