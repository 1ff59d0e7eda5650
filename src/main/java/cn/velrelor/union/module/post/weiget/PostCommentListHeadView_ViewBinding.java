/*
 * Binds the header's single TextView by id in the constructor and nulls that field in unbind; a
 * second unbind throws.
 */
package cn.velrelor.union.module.post.weiget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PostCommentListHeadView_ViewBinding implements Unbinder {
  private PostCommentListHeadView target;

  public PostCommentListHeadView_ViewBinding(PostCommentListHeadView target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the layout lacks this id or the view is
    // not a TextView.
    target.tv_comment_list_header = Utils.findRequiredViewAsType(source, R.id.tv_comment_list_header, "field 'tv_comment_list_header'", TextView.class);
  }

  @Override
  public void unbind() {
    PostCommentListHeadView target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment_list_header = null;
  }
}
