/*
 * Connects a PostCommentListDetailsView to its layout. The constructor looks up every required
 * child by id, stores it in the target's fields and routes the clicks of six views to the target's
 * single onClick. The comment row also gets a long-click handler, and one string resource is
 * copied into the target. The six clickable views are retained here so that unbind can strip their
 * listeners after nulling the target's fields. Binding must happen after source contains the
 * layout, and unbind may run only once.
 */
package cn.velrelor.union.module.post.weiget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class PostCommentListDetailsView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to reject a second call.
   */
  private PostCommentListDetailsView target;

  /**
   * The close, send, shadow, comment, more-settings and like views are each held only so unbind
   * can reach them again to remove listeners.
   */
  private View viewClose;

  private View viewSend;

  private View viewShadow;

  /**
   * The comment row is the only retained view carrying two listeners, click and long-click, and
   * unbind clears both.
   */
  private View viewComment;

  private View viewSettingMore;

  private View viewCommentLike;

  public PostCommentListDetailsView_ViewBinding(final PostCommentListDetailsView target,
      View source) {
    this.target = target;

    View view;
    // Every required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent or the view has the wrong class, so a missing id stops binding at this point.
    target.rl_comment_list_details_view = Utils.findRequiredViewAsType(source, R.id.rl_comment_list_details_view, "field 'rl_comment_list_details_view'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_title, "field 'tv_title'", TextView.class);
    // Views that need a listener are fetched as plain Views first and then cast, because the same
    // reference is stored in the target, retained here and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_comment_details_close, "field 'tv_close' and method 'onClick'");
    target.tv_close = Utils.castView(view, R.id.tv_comment_details_close, "field 'tv_close'", TextView.class);
    viewClose = view;
    // A debouncing listener ignores a click that arrives before the previous one was handled, so
    // rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.comment_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_comment_details_comment_list, "field 'comment_recyclerview'", RecyclerView.class);
    // The editor and its send button are bound by ids that differ from their field names, so
    // renaming either id in the layout must be mirrored here.
    target.ed_comment = Utils.findRequiredViewAsType(source, R.id.new_comment_list_editor_edt, "field 'ed_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_comment_list_editor_send_txt, "field 'tv_comment_send' and method 'onClick'");
    target.tv_comment_send = Utils.castView(view, R.id.new_comment_list_editor_send_txt, "field 'tv_comment_send'", TextView.class);
    viewSend = view;
    // The send button shares the one target.onClick with the close button, shadow, comment row,
    // more-settings container and like container, which must tell them apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_like_comment_count = Utils.findRequiredViewAsType(source, R.id.rl_like_comment_count, "field 'rl_like_comment_count'", RelativeLayout.class);
    // The shadow FrameLayout is clickable too, and its taps reach the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.fl_post_comment_shadow, "field 'fl_post_comment_shadow' and method 'onClick'");
    target.fl_post_comment_shadow = Utils.castView(view, R.id.fl_post_comment_shadow, "field 'fl_post_comment_shadow'", FrameLayout.class);
    viewShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_edit_left_icon = Utils.findRequiredViewAsType(source, R.id.iv_edit_left_icon, "field 'iv_edit_left_icon'", ImageView.class);
    target.ll_comment_details_empty = Utils.findRequiredViewAsType(source, R.id.ll_comment_details_empty, "field 'll_comment_details_empty'", LinearLayout.class);
    // Views from this group use the same ids as the ones the detail head view binds, so both
    // classes depend on this layout shape.
    target.iv_comment_details_commenter_portrait = Utils.findRequiredViewAsType(source, R.id.iv_comment_details_commenter_portrait, "field 'iv_comment_details_commenter_portrait'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment_details_comment, "field 'rl_comment_details_comment', method 'onClick', and method 'onLongClick'");
    target.rl_comment_details_comment = Utils.castView(view, R.id.rl_comment_details_comment, "field 'rl_comment_details_comment'", RelativeLayout.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Long presses are not debounced; returning true from target.onLongClick marks the press as
    // consumed, so no click follows when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick();
      }
    });
    target.tv_comment_details_commenter_name = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_commenter_name, "field 'tv_comment_details_commenter_name'", TextView.class);
    target.iv_comment_details_comment_status = Utils.findRequiredViewAsType(source, R.id.iv_comment_details_comment_status, "field 'iv_comment_details_comment_status'", ImageView.class);
    target.tv_comment_details_comment_content = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_comment_content, "field 'tv_comment_details_comment_content'", TextView.class);
    target.tv_comment_details_floor = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_floor, "field 'tv_comment_details_floor'", TextView.class);
    target.tv_comment_details_create_time = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_create_time, "field 'tv_comment_details_create_time'", TextView.class);
    target.tv_comment_details_reply = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_reply, "field 'tv_comment_details_reply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment_details_setting_more, "field 'rl_comment_details_setting_more' and method 'onClick'");
    target.rl_comment_details_setting_more = Utils.castView(view, R.id.rl_comment_details_setting_more, "field 'rl_comment_details_setting_more'", RelativeLayout.class);
    viewSettingMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The like container gets the handler, while the heart icon and count below it are bound only
    // as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_comment_details_comment_like, "field 'll_comment_details_comment_like' and method 'onClick'");
    target.ll_comment_details_comment_like = Utils.castView(view, R.id.ll_comment_details_comment_like, "field 'll_comment_details_comment_like'", LinearLayout.class);
    viewCommentLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_comment_details_comment_like = Utils.findRequiredViewAsType(source, R.id.iv_comment_details_comment_like, "field 'iv_comment_details_comment_like'", ImageView.class);
    target.tv_comment_details_comment_like_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_details_comment_like_count, "field 'tv_comment_details_comment_like_count'", TextView.class);
    target.tv_comments_belong = Utils.findRequiredViewAsType(source, R.id.tv_comments_belong, "field 'tv_comments_belong'", TextView.class);
    target.ll_insert_element = Utils.findRequiredViewAsType(source, R.id.ll_insert_element, "field 'll_insert_element'", LinearLayout.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.interactive_msg_post, "field 'post'", TextView.class);
    target.ll_likes_users = Utils.findRequiredViewAsType(source, R.id.ll_likes_users, "field 'll_likes_users'", LinearLayout.class);
    target.ll_likes_users_avatar = Utils.findRequiredViewAsType(source, R.id.ll_likes_users_avatar, "field 'll_likes_users_avatar'", LinearLayout.class);
    target.tv_likes_users_amount = Utils.findRequiredViewAsType(source, R.id.tv_likes_users_amount, "field 'tv_likes_users_amount'", TextView.class);
    // The context comes from source, so the string is resolved with the resources of the view's
    // own configuration and locale.
    Context context = source.getContext();
    // Read once at bind time; a later locale change does not update this text until the view is
    // bound again.
    target.delectSuccesStr = context.getResources().getString(R.string.comment_list_delect_success);
  }

  @Override
  public void unbind() {
    PostCommentListDetailsView target = this.target;
    // A second unbind throws here rather than acting on a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call to unbind hits the guard above.
    this.target = null;

    // delectSuccesStr is left in place because it is a string, not a view, and holds no reference
    // to the layout.
    target.rl_comment_list_details_view = null;
    target.tv_title = null;
    target.tv_close = null;
    target.comment_recyclerview = null;
    target.ed_comment = null;
    target.tv_comment_send = null;
    target.rl_like_comment_count = null;
    target.fl_post_comment_shadow = null;
    target.iv_edit_left_icon = null;
    target.ll_comment_details_empty = null;
    target.iv_comment_details_commenter_portrait = null;
    target.rl_comment_details_comment = null;
    target.tv_comment_details_commenter_name = null;
    target.iv_comment_details_comment_status = null;
    target.tv_comment_details_comment_content = null;
    target.tv_comment_details_floor = null;
    target.tv_comment_details_create_time = null;
    target.tv_comment_details_reply = null;
    target.rl_comment_details_setting_more = null;
    target.ll_comment_details_comment_like = null;
    target.iv_comment_details_comment_like = null;
    target.tv_comment_details_comment_like_count = null;
    target.tv_comments_belong = null;
    target.ll_insert_element = null;
    target.post = null;
    target.ll_likes_users = null;
    target.ll_likes_users_avatar = null;
    target.tv_likes_users_amount = null;

    // Listeners are removed because each anonymous listener captures the target; without this the
    // views would keep the target reachable.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewShadow.setOnClickListener(null);
    viewShadow = null;
    // The comment row needs two removals, since it is the only view with both a click and a
    // long-click listener.
    viewComment.setOnClickListener(null);
    viewComment.setOnLongClickListener(null);
    viewComment = null;
    viewSettingMore.setOnClickListener(null);
    viewSettingMore = null;
    viewCommentLike.setOnClickListener(null);
    viewCommentLike = null;
  }
}
