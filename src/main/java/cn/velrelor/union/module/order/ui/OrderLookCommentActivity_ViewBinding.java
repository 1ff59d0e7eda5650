/*
 * Binds an OrderLookCommentActivity's two star rows, rating labels, comment text, caption and
 * photo list to views looked up by id in a given view tree. unbind() clears every one of these
 * fields and works once, since it nulls the stored activity first and a second call then throws
 * IllegalStateException.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.order.widget.OrderCommentImageRecyclerView;

public class OrderLookCommentActivity_ViewBinding implements Unbinder {
    private OrderLookCommentActivity activity;

    /**
     * Each lookup is required, so a missing id or a view of the wrong type fails during binding.
     */
    public OrderLookCommentActivity_ViewBinding(OrderLookCommentActivity activity, View source) {
        this.activity = activity;
        activity.llSpsitiStar = Utils.findRequiredViewAsType(source, R.id.ll_spsiti_star, "field 'llSpsitiStar'", LinearLayout.class);
        activity.tvSpsiti = Utils.findRequiredViewAsType(source, R.id.tv_spsiti, "field 'tvSpsiti'", TextView.class);
        activity.llSpeedStar = Utils.findRequiredViewAsType(source, R.id.ll_speed_star, "field 'llSpeedStar'", LinearLayout.class);
        activity.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
        activity.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'recyclerView'", OrderCommentImageRecyclerView.class);
        activity.tvCommentDesc = Utils.findRequiredViewAsType(source, R.id.tv_comment_desc, "field 'tvCommentDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderLookCommentActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the null check above rejects any repeat call.
        activity = null;

        target.llSpsitiStar = null;
        target.tvSpsiti = null;
        target.llSpeedStar = null;
        target.tvSpeed = null;
        target.tvComment = null;
        target.recyclerView = null;
        target.tvCommentDesc = null;
    }
}
