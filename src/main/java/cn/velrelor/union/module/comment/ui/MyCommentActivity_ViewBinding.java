/*
 * Binds MyCommentActivity's list and refresh layout by id in the constructor and throws if either
 * is missing or has another type. unbind sets both fields to null and throws if it is called
 * twice.
 */
package cn.velrelor.union.module.comment.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

public class MyCommentActivity_ViewBinding implements Unbinder {
    private MyCommentActivity target;

    public MyCommentActivity_ViewBinding(MyCommentActivity target, View source) {
        this.target = target;

        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
    }

    @Override
    public void unbind() {
        MyCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.rlvList = null;
        target.refreshLayout = null;
    }
}
