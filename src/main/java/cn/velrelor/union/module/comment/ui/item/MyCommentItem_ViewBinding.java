/*
 * Fills a MyCommentItem's eight view fields from its layout by id and clears them again, attaching
 * no listeners. Each lookup is required and typed. A layout that lacks one of these ids, or holds
 * a view of another type there, fails when the binding is made rather than at first use.
 */
package cn.velrelor.union.module.comment.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class MyCommentItem_ViewBinding implements Unbinder {
  private MyCommentItem target;

  public MyCommentItem_ViewBinding(final MyCommentItem target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCommentItem target = this.target;
    // Clearing target before the fields makes unbind one-shot. A repeat call sees null and throws
    // instead of touching a released item.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.avatar = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivComment = null;
    target.tvInfo = null;
    target.llContent = null;
  }
}
