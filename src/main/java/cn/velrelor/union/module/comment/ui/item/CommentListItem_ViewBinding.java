/*
 * Binds a CommentListItem's views from its inflated layout and wires the comment row's click, then
 * undoes both. The constructor fills the item's fields by id and attaches a debouncing listener
 * that calls the item's onClick. Unbind clears those fields and detaches the listener. It can run
 * only once, since a second call finds target null and throws.
 */
package cn.velrelor.union.module.comment.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class CommentListItem_ViewBinding implements Unbinder {
  private CommentListItem target;

  /**
   * The clicked row is kept only so that unbind can remove its listener, because the item has no
   * field for it.
   */
  private View viewCommentLl;

  public CommentListItem_ViewBinding(final CommentListItem target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.nickname_txt, "field 'name_txt'", TextView.class);
    target.creat_tiem_txt = Utils.findRequiredViewAsType(source, R.id.created_time_txt, "field 'creat_tiem_txt'", TextView.class);
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.comment_content_txt, "field 'content_txt'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // This view is looked up without a cast because only its click is used. A missing comment_ll
    // fails at bind time, like the other required views.
    view = Utils.findRequiredView(source, R.id.comment_ll, "method 'onClick'");
    viewCommentLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name_txt = null;
    target.creat_tiem_txt = null;
    target.content_txt = null;
    target.ivStatus = null;

    viewCommentLl.setOnClickListener(null);
    viewCommentLl = null;
  }
}
