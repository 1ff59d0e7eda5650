/*
 * Finds the activity's RecyclerView by R.id.rv_list inside the given root view and stores it on
 * the activity; unbind clears it again.
 */
package cn.velrelor.union.module.indent.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** In the form ButterKnife generates: binds IndentOrderActivity's list. */
public class IndentOrderActivity_ViewBinding implements Unbinder {
    private IndentOrderActivity target;

    public IndentOrderActivity_ViewBinding(IndentOrderActivity target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IndentOrderActivity target = this.target;
        // A second unbind throws because the first one nulled the target; the local copy lets the
        // field clear after that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
