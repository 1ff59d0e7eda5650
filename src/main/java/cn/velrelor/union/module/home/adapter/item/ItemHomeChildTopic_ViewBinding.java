/*
 * Fills an ItemHomeChildTopic's eleven view fields from a root view and clears them again. The
 * constructor finds each id under source with a required lookup, cast to the field's widget type.
 * unbind nulls the same fields and may run only once per binding.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class ItemHomeChildTopic_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as cleared.
   */
  private ItemHomeChildTopic target;

  public ItemHomeChildTopic_ViewBinding(ItemHomeChildTopic target, View source) {
    this.target = target;

    target.llTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    // Looked up without a cast because the field is declared as a plain View.
    target.viewPoint = Utils.findRequiredView(source, R.id.view_point, "field 'viewPoint'");
    target.tvJoined = Utils.findRequiredViewAsType(source, R.id.tv_joined, "field 'tvJoined'", TextView.class);
    target.rlHotComment = Utils.findRequiredViewAsType(source, R.id.rl_hot_comment, "field 'rlHotComment'", RelativeLayout.class);
    target.tvTopicDesc = Utils.findRequiredViewAsType(source, R.id.tv_topic_desc, "field 'tvTopicDesc'", TextView.class);
    target.tvJoinedPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_joined_people_number, "field 'tvJoinedPeopleNumber'", TextView.class);
    // The field name hotComentUserAvatar differs from its id, so any rename must keep this lookup
    // and the field in step.
    target.hotComentUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_hot_comment_user_avatar, "field 'hotComentUserAvatar'", CircleImageView.class);
    target.hotCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_hot_comment_user_name, "field 'hotCommentUserName'", TextView.class);
    target.tvHotComment = Utils.findRequiredViewAsType(source, R.id.tv_hot_comment, "field 'tvHotComment'", TextView.class);
    target.tvLookMoreTopic = Utils.findRequiredViewAsType(source, R.id.tv_look_more_topic, "field 'tvLookMoreTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemHomeChildTopic target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above.
    this.target = null;

    target.llTopic = null;
    target.tvTopicTitle = null;
    target.viewPoint = null;
    target.tvJoined = null;
    target.rlHotComment = null;
    target.tvTopicDesc = null;
    target.tvJoinedPeopleNumber = null;
    target.hotComentUserAvatar = null;
    target.hotCommentUserName = null;
    target.tvHotComment = null;
    target.tvLookMoreTopic = null;
  }
}
