/*
 * Connects a PostCommentListDetailsItem to its inflated row view and later releases it. The
 * constructor finds each required view by id, checks its type and assigns it to the matching field
 * of the item. It also routes long presses on the comment area to the item's onLongClick. unbind
 * clears every field and detaches that listener, and a second call throws.
 */
package cn.velrelor.union.module.post.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class PostCommentListDetailsItem_ViewBinding implements Unbinder {
    /**
     * Holds the item until unbind sets it to null, which marks the binding as already cleared.
     */
    private PostCommentListDetailsItem target;

    /**
     * The view that carries the long-click listener, kept so unbind can remove the listener
     * without looking the view up again.
     */
    private View longClickView;

    public PostCommentListDetailsItem_ViewBinding(final PostCommentListDetailsItem target, View view) {
        this.target = target;

        target.iv_portrait = Utils.findRequiredViewAsType(view, R.id.iv_comment_details_commenter_portrait, "field 'iv_portrait'", CircleImageView.class);
        // The description names both the field and the method, so a missing view reports every use
        // of this id.
        View view1 = Utils.findRequiredView(view, R.id.rl_comment_details_comment, "field 'rl_comment_item' and method 'onLongClick'");
        // Reuses the view found above and checks that it is a RelativeLayout, so the id is looked
        // up only once.
        target.rl_comment_item = Utils.castView(view1, R.id.rl_comment_details_comment, "field 'rl_comment_item'", RelativeLayout.class);
        longClickView = view1;
        // The listener forwards the item's return value, so onLongClick decides whether the long
        // press is consumed.
        view1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Calls through the final constructor parameter, not the field, so clearing the
                // field in unbind does not affect this call; unbind removes the listener instead.
                return target.onLongClick();
            }
        });

        target.tv_commenter_name = Utils.findRequiredViewAsType(view, R.id.tv_comment_details_commenter_name, "field 'tv_commenter_name'", TextView.class);
        target.iv_setting_more = Utils.findRequiredViewAsType(view, R.id.iv_comment_details_setting_more, "field 'iv_setting_more'", ImageView.class);
        target.tv_comment_content = Utils.findRequiredViewAsType(view, R.id.tv_comment_details_comment_content, "field 'tv_comment_content'", TextView.class);
        target.tv_floor = Utils.findRequiredViewAsType(view, R.id.tv_comment_details_floor, "field 'tv_floor'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(view, R.id.tv_comment_details_create_time, "field 'tv_create_time'", TextView.class);
        target.tv_comment_reply = Utils.findRequiredViewAsType(view, R.id.tv_comment_details_reply, "field 'tv_comment_reply'", TextView.class);
        target.iv_like = Utils.findRequiredViewAsType(view, R.id.iv_comment_details_comment_like, "field 'iv_like'", ImageView.class);
        target.ll_comment_details_comment_like = Utils.findRequiredViewAsType(view, R.id.ll_comment_details_comment_like, "field 'll_comment_details_comment_like'", LinearLayout.class);
        target.tv_like_count = Utils.findRequiredViewAsType(view, R.id.tv_comment_details_comment_like_count, "field 'tv_like_count'", TextView.class);
        // The divider field is a plain View, so no type check or cast is needed.
        target.divider = Utils.findRequiredView(view, R.id.comment_list_details_divider, "field 'divider'");
        target.rl_comment_details_item = Utils.findRequiredViewAsType(view, R.id.rl_comment_details_item, "field 'rl_comment_details_item'", RelativeLayout.class);
        target.iv_comment_details_comment_status = Utils.findRequiredViewAsType(view, R.id.iv_comment_details_comment_status, "field 'iv_comment_details_comment_status'", ImageView.class);
        target.rl_comment_details_setting_more = Utils.findRequiredViewAsType(view, R.id.rl_comment_details_setting_more, "field 'rl_comment_details_setting_more'", RelativeLayout.class);
        target.tv_comments_belong = Utils.findRequiredViewAsType(view, R.id.tv_comments_belong, "field 'tv_comments_belong'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after target has already been set to null.
        PostCommentListDetailsItem item = target;
        if (item == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Setting target to null first makes any later call to unbind fail on the check above.
        target = null;
        item.iv_portrait = null;
        item.rl_comment_item = null;
        item.tv_commenter_name = null;
        item.iv_setting_more = null;
        item.tv_comment_content = null;
        item.tv_floor = null;
        item.tv_create_time = null;
        item.tv_comment_reply = null;
        item.iv_like = null;
        item.ll_comment_details_comment_like = null;
        item.tv_like_count = null;
        item.divider = null;
        item.rl_comment_details_item = null;
        item.iv_comment_details_comment_status = null;
        item.rl_comment_details_setting_more = null;
        item.tv_comments_belong = null;

        // Removing the listener drops the anonymous listener that still refers to the item.
        longClickView.setOnLongClickListener(null);
        longClickView = null;
    }
}
