/*
 * Connects a NewsCentreCommentItem to its inflated row view. The constructor looks up every
 * required view by id, casts it into the item's fields and wires the two clickable areas to the
 * item's onClick. unbind reverses all of it and may run only once.
 */
package cn.velrelor.union.module.newsCentre.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class NewsCentreCommentItem_ViewBinding implements Unbinder {
  private NewsCentreCommentItem target;

  /**
   * Kept so unbind can detach the listeners from these two views.
   */
  private View topClickView;
  private View bottomClickView;

  public NewsCentreCommentItem_ViewBinding(final NewsCentreCommentItem target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the row layout.
    view = Utils.findRequiredView(source, R.id.news_centre_comment_top_rl, "field 'topView' and method 'onClick'");
    target.topView = Utils.castView(view, R.id.news_centre_comment_top_rl, "field 'topView'", RelativeLayout.class);
    topClickView = view;
    // The debouncing listener ignores repeat clicks in quick succession and hands the clicked view
    // to the item's onClick, which switches on its id.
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
    // These views get no listeners, so they are only looked up and cast.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.news_centre_comment_avatar, "field 'avatar'", CircleImageView.class);
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.news_centre_comment_nickname_txt, "field 'name_txt'", TextView.class);
    target.creat_tiem_txt = Utils.findRequiredViewAsType(source, R.id.news_centre_comment_created_time_txt, "field 'creat_tiem_txt'", TextView.class);
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.news_centre_comment_repylay_me_comment_txt, "field 'content_txt'", TextView.class);
    target.replay_content_txt = Utils.findRequiredViewAsType(source, R.id.news_centre_comment_me_comment_txt, "field 'replay_content_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    NewsCentreCommentItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.bottomView = null;
    target.avatar = null;
    target.name_txt = null;
    target.creat_tiem_txt = null;
    target.content_txt = null;
    target.replay_content_txt = null;

    // Removing the listeners drops their references to the item, so the views no longer keep it
    // reachable.
    topClickView.setOnClickListener(null);
    topClickView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
  }
}
