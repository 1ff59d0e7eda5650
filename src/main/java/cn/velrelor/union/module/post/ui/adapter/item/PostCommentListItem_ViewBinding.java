/*
 * Binds a comment list item to its inflated row view in the ButterKnife pattern. The constructor
 * looks up each required child by resource id, checks its type and stores it in a field of the
 * item. Seven of those views also get listeners: four forward taps to the item's onClick and three
 * forward long presses to its onLongClick. The binding keeps its own references to those seven
 * views so that unbind can detach the listeners after it has cleared the item's fields. unbind can
 * run only once per binding.
 */
package cn.velrelor.union.module.post.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

/**
 * Holds the item and the listener-bearing views between construction and unbind; the item's own
 * view fields are set and cleared through the target reference.
 */
public class PostCommentListItem_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the binding as
     * already released.
     */
    private PostCommentListItem target;
    /**
     * These seven fields exist only so unbind can detach the listeners set in the constructor,
     * because the item's matching fields are nulled before that step.
     */
    private View commenterPortraitView;
    private View commenterPortraitFloor1View;
    private View commenterPortraitFloor2View;
    private View commentItemFloor2View;
    private View commentItemFloor1View;
    private View commentItemView;
    private View settingMoreView;

    /**
     * Every lookup is required, so a row layout missing any of these ids, or holding one with a
     * different widget type, throws from the constructor with the quoted field description instead
     * of leaving a null field.
     */
    public PostCommentListItem_ViewBinding(final PostCommentListItem target, View source) {
        this.target = target;

        target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
        target.tv_commenter_name = Utils.findRequiredViewAsType(source, R.id.tv_commenter_name, "field 'tv_commenter_name'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
        target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tv_comment_content'", TextView.class);
        target.tv_reply_floor1 = Utils.findRequiredViewAsType(source, R.id.tv_reply_floor1, "field 'tv_reply_floor1'", TextView.class);
        target.tv_reply_floor2 = Utils.findRequiredViewAsType(source, R.id.tv_reply_floor2, "field 'tv_reply_floor2'", TextView.class);
        target.ll_comment_reply_list = Utils.findRequiredViewAsType(source, R.id.ll_comment_reply_list, "field 'll_comment_reply_list'", LinearLayout.class);
        target.iv_comment_like = Utils.findRequiredViewAsType(source, R.id.iv_comment_like, "field 'iv_comment_like'", ImageView.class);
        target.ll_comment_like = Utils.findRequiredViewAsType(source, R.id.ll_comment_like, "field 'll_comment_like'", LinearLayout.class);
        target.tv_comment_like_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_count, "field 'tv_comment_like_count'", TextView.class);
        target.iv_comment_status = Utils.findRequiredViewAsType(source, R.id.iv_comment_status, "field 'iv_comment_status'", ImageView.class);
        // One local is reused for each view that needs both a typed field and a listener: the
        // untyped view is found first, then cast for the field and kept untyped for listener
        // removal.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_commenter_portrait, "field 'iv_commenter_portrait' and method 'onClick'");
        target.iv_commenter_portrait = Utils.castView(view, R.id.iv_commenter_portrait, "field 'iv_commenter_portrait'", CircleImageView.class);
        commenterPortraitView = view;
        // The debouncing listener drops repeat taps that arrive before the earlier tap has been
        // handled, then calls the item's shared onClick, which tells the views apart by the view
        // it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same find, cast, store and listen sequence as the main portrait, for the first nested
        // reply's portrait.
        view = Utils.findRequiredView(source, R.id.iv_commenter_portrait_floor1, "field 'iv_commenter_portrait_floor1' and method 'onClick'");
        target.iv_commenter_portrait_floor1 = Utils.castView(view, R.id.iv_commenter_portrait_floor1, "field 'iv_commenter_portrait_floor1'", CircleImageView.class);
        commenterPortraitFloor1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same sequence again for the second nested reply's portrait.
        view = Utils.findRequiredView(source, R.id.iv_commenter_portrait_floor2, "field 'iv_commenter_portrait_floor2' and method 'onClick'");
        target.iv_commenter_portrait_floor2 = Utils.castView(view, R.id.iv_commenter_portrait_floor2, "field 'iv_commenter_portrait_floor2'", CircleImageView.class);
        commenterPortraitFloor2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_commenter_name_floor1 = Utils.findRequiredViewAsType(source, R.id.tv_commenter_name_floor1, "field 'tv_commenter_name_floor1'", TextView.class);
        target.tv_commenter_name_floor2 = Utils.findRequiredViewAsType(source, R.id.tv_commenter_name_floor2, "field 'tv_commenter_name_floor2'", TextView.class);
        target.iv_comment_status_floor1 = Utils.findRequiredViewAsType(source, R.id.iv_comment_status_floor1, "field 'iv_comment_status_floor1'", ImageView.class);
        target.iv_comment_status_floor2 = Utils.findRequiredViewAsType(source, R.id.iv_comment_status_floor2, "field 'iv_comment_status_floor2'", ImageView.class);
        target.tv_comment_content_floor1 = Utils.findRequiredViewAsType(source, R.id.tv_comment_content_floor1, "field 'tv_comment_content_floor1'", TextView.class);
        target.tv_comment_content_floor2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_content_floor2, "field 'tv_comment_content_floor2'", TextView.class);
        target.tv_create_time_floor1 = Utils.findRequiredViewAsType(source, R.id.tv_create_time_floor1, "field 'tv_create_time_floor1'", TextView.class);
        target.tv_create_time_floor2 = Utils.findRequiredViewAsType(source, R.id.tv_create_time_floor2, "field 'tv_create_time_floor2'", TextView.class);
        target.tv_comment_total_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_total_count, "field 'tv_comment_total_count'", TextView.class);
        // Long presses use a plain listener with no debouncing; the boolean from the item's
        // onLongClick goes back to the framework, and true marks the press as consumed.
        view = Utils.findRequiredView(source, R.id.comment_item_floor2, "field 'comment_item_floor2' and method 'onLongClick'");
        target.comment_item_floor2 = Utils.castView(view, R.id.comment_item_floor2, "field 'comment_item_floor2'", RelativeLayout.class);
        commentItemFloor2View = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick(p0);
            }
        });
        // Same long-press wiring for the first nested reply's row.
        view = Utils.findRequiredView(source, R.id.comment_item_floor1, "field 'comment_item_floor1' and method 'onLongClick'");
        target.comment_item_floor1 = Utils.castView(view, R.id.comment_item_floor1, "field 'comment_item_floor1'", RelativeLayout.class);
        commentItemFloor1View = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick(p0);
            }
        });
        // The divider is bound as a plain View with no type check and no listener.
        target.comment_list_divider = Utils.findRequiredView(source, R.id.comment_list_divider, "field 'comment_list_divider'");
        // The top-level comment row gets the same long-press forwarding as the two nested rows, so
        // one onLongClick handles all three rows.
        view = Utils.findRequiredView(source, R.id.comment_item, "field 'comment_item' and method 'onLongClick'");
        target.comment_item = Utils.castView(view, R.id.comment_item, "field 'comment_item'", RelativeLayout.class);
        commentItemView = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick(p0);
            }
        });
        // Only the enclosing setting-more container receives taps; the icon inside it is bound for
        // display only.
        target.iv_setting_more = Utils.findRequiredViewAsType(source, R.id.iv_setting_more, "field 'iv_setting_more'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_setting_more, "field 'rl_setting_more' and method 'onClick'");
        target.rl_setting_more = Utils.castView(view, R.id.rl_setting_more, "field 'rl_setting_more'", RelativeLayout.class);
        settingMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases the item's view references and the listeners so the row views no longer reach the
     * item.
     */
    @Override
    public void unbind() {
        PostCommentListItem target = this.target;
        // A second call finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a call made while this method is still
        // running also fails the check above.
        this.target = null;

        target.tv_reply = null;
        target.tv_commenter_name = null;
        target.tv_create_time = null;
        target.tv_floor = null;
        target.tv_comment_content = null;
        target.tv_reply_floor1 = null;
        target.tv_reply_floor2 = null;
        target.ll_comment_reply_list = null;
        target.iv_comment_like = null;
        target.ll_comment_like = null;
        target.tv_comment_like_count = null;
        target.iv_comment_status = null;
        target.iv_commenter_portrait = null;
        target.iv_commenter_portrait_floor1 = null;
        target.iv_commenter_portrait_floor2 = null;
        target.tv_commenter_name_floor1 = null;
        target.tv_commenter_name_floor2 = null;
        target.iv_comment_status_floor1 = null;
        target.iv_comment_status_floor2 = null;
        target.tv_comment_content_floor1 = null;
        target.tv_comment_content_floor2 = null;
        target.tv_create_time_floor1 = null;
        target.tv_create_time_floor2 = null;
        target.tv_comment_total_count = null;
        target.comment_item_floor2 = null;
        target.comment_item_floor1 = null;
        target.comment_list_divider = null;
        target.comment_item = null;
        target.iv_setting_more = null;
        target.rl_setting_more = null;

        // Each listener is detached through the binding's own reference, because the item's
        // matching fields were nulled above; each reference is then dropped.
        commenterPortraitView.setOnClickListener(null);
        commenterPortraitView = null;
        commenterPortraitFloor1View.setOnClickListener(null);
        commenterPortraitFloor1View = null;
        commenterPortraitFloor2View.setOnClickListener(null);
        commenterPortraitFloor2View = null;
        commentItemFloor2View.setOnLongClickListener(null);
        commentItemFloor2View = null;
        commentItemFloor1View.setOnLongClickListener(null);
        commentItemFloor1View = null;
        commentItemView.setOnLongClickListener(null);
        commentItemView = null;
        settingMoreView.setOnClickListener(null);
        settingMoreView = null;
    }
}
