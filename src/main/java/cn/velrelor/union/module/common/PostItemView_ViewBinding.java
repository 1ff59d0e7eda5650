/*
 * Fills a PostItemView's cover image, title, channel row with its round icon and name, comment and
 * like texts, and divider from its layout by id, then clears them on unbind. No click handling is
 * bound here. Unbind works once, because it nulls target before the fields and a second call
 * throws IllegalStateException.
 */
package cn.velrelor.union.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class PostItemView_ViewBinding implements Unbinder {
  private PostItemView target;

  public PostItemView_ViewBinding(final PostItemView target, View source) {
    this.target = target;

    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlChannel = Utils.findRequiredViewAsType(source, R.id.rl_channel, "field 'rlChannel'", RelativeLayout.class);
    // ivChannel must be the sdk's CircleImageView under iv_channel, not just any ImageView, or the
    // typed lookup fails.
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", CircleImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // vLine is requested as a plain View, so any view type under v_line passes the check and only
    // the id must exist.
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
  }

  @Override
  public void unbind() {
    PostItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.tvTitle = null;
    target.rlChannel = null;
    target.ivChannel = null;
    target.tvChannelName = null;
    target.tvComment = null;
    target.tvLike = null;
    target.vLine = null;
  }
}
