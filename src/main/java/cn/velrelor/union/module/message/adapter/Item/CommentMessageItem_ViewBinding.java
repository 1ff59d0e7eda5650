/*
 * Wires CommentMessageItem to its row views and to its two clickable areas. The constructor finds
 * each required view and stores it in the target's fields. It routes clicks on the top and bottom
 * layouts to target.onClick through debouncing listeners. unbind clears the fields, detaches those
 * listeners and allows itself to run only once.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class CommentMessageItem_ViewBinding implements Unbinder {
  private CommentMessageItem target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the target's
   * fields have been nulled.
   */
  private View topClickView;

  private View bottomClickView;

  public CommentMessageItem_ViewBinding(final CommentMessageItem target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the topView field and the click wiring, and its message names both so
    // that a missing id reports either use.
    view = Utils.findRequiredView(source, R.id.news_centre_comment_top_rl, "field 'topView' and method 'onClick'");
    target.topView = Utils.castView(view, R.id.news_centre_comment_top_rl, "field 'topView'", RelativeLayout.class);
    topClickView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before it
    // re-enables after the first one, so a fast double tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_centre_comment_bottom_rl, "field 'bottomView' and method 'onClick'");
    target.bottomView = Utils.castView(view, R.id.news_centre_comment_bottom_rl, "field 'bottomView'", RelativeLayout.class);
    bottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views are only displayed, so a typed lookup without a listener is enough.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.news_centre_comment_avatar, "field 'avatar'", CircleImageView.class);
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.news_centre_comment_nickname_txt, "field 'name_txt'", TextView.class);
    target.creat_tiem_txt = Utils.findRequiredViewAsType(source, R.id.news_centre_comment_created_time_txt, "field 'creat_tiem_txt'", TextView.class);
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.news_centre_comment_repylay_me_comment_txt, "field 'content_txt'", TextView.class);
    target.replay_content_txt = Utils.findRequiredViewAsType(source, R.id.news_centre_comment_me_comment_txt, "field 'replay_content_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentMessageItem target = this.target;
    // Guards against double release. A second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.bottomView = null;
    target.avatar = null;
    target.name_txt = null;
    target.creat_tiem_txt = null;
    target.content_txt = null;
    target.replay_content_txt = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer keep the item alive.
    topClickView.setOnClickListener(null);
    topClickView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
  }
}
