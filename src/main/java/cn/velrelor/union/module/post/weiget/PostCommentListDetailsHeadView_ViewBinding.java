/*
 * Connects a PostCommentListDetailsHeadView to the child views of the given source layout. The
 * constructor looks up each required child by id and stores it in the target's fields. It also
 * attaches click and long-click listeners that forward to the target's onClick and onLongClick.
 * Three clickable views are also kept in private fields so unbind can detach their listeners
 * later. The constructor must run after source holds the inflated layout, and unbind works only
 * once, because a second call throws.
 */
package cn.velrelor.union.module.post.weiget;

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

public class PostCommentListDetailsHeadView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * bindings were already released.
   */
  private PostCommentListDetailsHeadView target;

  /**
   * Comment row kept so unbind can remove both its click and its long-click listener after the
   * target's field has been nulled.
   */
  private View viewCommentItem;

  /**
   * Like container kept only so its click listener can be removed in unbind.
   */
  private View viewCommentLike;

  /**
   * More-settings container kept only so its click listener can be removed in unbind.
   */
  private View viewSettingMore;

  public PostCommentListDetailsHeadView_ViewBinding(final PostCommentListDetailsHeadView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing from source or the view is not of the requested class, so a layout change fails here
    // rather than at first use.
    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_comment_details_commenter_portrait, "field 'iv_portrait'", CircleImageView.class);
    // Fetched as a plain View first because it serves a field, a click handler and a long-click
    // handler; castView then checks that it really is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_comment_details_comment, "field 'rl_comment_item', method 'onClick', and method 'onLongClick'");
    target.rl_comment_item = Utils.castView(view, R.id.rl_comment_details_comment, "field 'rl_comment_item'", RelativeLayout.class);
    viewCommentItem = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so one quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Not debounced; the boolean from onLongClick tells Android whether the long press was
    // consumed, and true keeps the release from also firing the click listener above.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick();
      }
    });
    target.tv_commenter_name = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_commenter_name, "field 'tv_commenter_name'", TextView.class);
    target.iv_comment_details_comment_status = Utils.findRequiredViewAsType(source, R.id.iv_comment_details_comment_status, "field 'iv_comment_details_comment_status'", ImageView.class);
    target.iv_setting_more = Utils.findRequiredViewAsType(source, R.id.iv_comment_details_setting_more, "field 'iv_setting_more'", ImageView.class);
    target.tv_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_comment_content, "field 'tv_comment_content'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_floor, "field 'tv_floor'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_comment_reply = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_reply, "field 'tv_comment_reply'", TextView.class);
    // The same target.onClick receives the comment row, this like container and the more-settings
    // container, told apart only by the View passed in.
    view = Utils.findRequiredView(source, R.id.ll_comment_details_comment_like, "field 'll_comment_details_comment_like' and method 'onClick'");
    target.ll_comment_details_comment_like = Utils.castView(view, R.id.ll_comment_details_comment_like, "field 'll_comment_details_comment_like'", LinearLayout.class);
    viewCommentLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_comment_details_comment_like, "field 'iv_like'", ImageView.class);
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_comment_like_count, "field 'tv_like_count'", TextView.class);
    // The outer more-settings container, not the iv_setting_more icon bound above, is the view
    // that carries the click handler.
    view = Utils.findRequiredView(source, R.id.rl_comment_details_setting_more, "field 'rl_comment_details_setting_more' and method 'onClick'");
    target.rl_comment_details_setting_more = Utils.castView(view, R.id.rl_comment_details_setting_more, "field 'rl_comment_details_setting_more'", RelativeLayout.class);
    viewSettingMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_comments_belong = Utils.findRequiredViewAsType(source, R.id.tv_comments_belong, "field 'tv_comments_belong'", TextView.class);
    target.ll_insert_element = Utils.findRequiredViewAsType(source, R.id.ll_insert_element, "field 'll_insert_element'", LinearLayout.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.interactive_msg_post, "field 'post'", TextView.class);
    target.ll_likes_users = Utils.findRequiredViewAsType(source, R.id.ll_likes_users, "field 'll_likes_users'", LinearLayout.class);
    target.ll_likes_users_avatar = Utils.findRequiredViewAsType(source, R.id.ll_likes_users_avatar, "field 'll_likes_users_avatar'", LinearLayout.class);
    target.tv_likes_users_amount = Utils.findRequiredViewAsType(source, R.id.tv_likes_users_amount, "field 'tv_likes_users_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    PostCommentListDetailsHeadView target = this.target;
    // A repeated unbind fails fast here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset, so the guard above trips on every later call.
    this.target = null;

    // Dropping each view reference lets the layout be collected even if the target object lives
    // on.
    target.iv_portrait = null;
    target.rl_comment_item = null;
    target.tv_commenter_name = null;
    target.iv_comment_details_comment_status = null;
    target.iv_setting_more = null;
    target.tv_comment_content = null;
    target.tv_floor = null;
    target.tv_create_time = null;
    target.tv_comment_reply = null;
    target.ll_comment_details_comment_like = null;
    target.iv_like = null;
    target.tv_like_count = null;
    target.rl_comment_details_setting_more = null;
    target.tv_comments_belong = null;
    target.ll_insert_element = null;
    target.post = null;
    target.ll_likes_users = null;
    target.ll_likes_users_avatar = null;
    target.tv_likes_users_amount = null;

    // The anonymous listeners capture the target, so leaving them on the retained views would keep
    // the target reachable through its own views.
    viewCommentItem.setOnClickListener(null);
    viewCommentItem.setOnLongClickListener(null);
    viewCommentItem = null;
    viewCommentLike.setOnClickListener(null);
    viewCommentLike = null;
    viewSettingMore.setOnClickListener(null);
    viewSettingMore = null;
  }
}
