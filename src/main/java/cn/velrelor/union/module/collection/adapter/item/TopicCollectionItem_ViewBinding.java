/*
 * Connects TopicCollectionItem to its inflated card. Each single view is looked up by id and cast,
 * the three avatar views and two label views are gathered into lists, and unbind clears every
 * reference. The order inside each list fixes which view an index in bindData refers to.
 */
package cn.velrelor.union.module.collection.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class TopicCollectionItem_ViewBinding implements Unbinder {
  private TopicCollectionItem target;

  public TopicCollectionItem_ViewBinding(TopicCollectionItem target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, with the quoted
    // field text in the message.
    target.rlTopicCollection = Utils.findRequiredViewAsType(source, R.id.rl_topic_collection, "field 'rlTopicCollection'", RelativeLayout.class);
    target.tvTopicCollectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_collection_title, "field 'tvTopicCollectionTitle'", TextView.class);
    target.tvGoToLookTopic = Utils.findRequiredViewAsType(source, R.id.tv_go_to_look_topic, "field 'tvGoToLookTopic'", TextView.class);
    target.iv_topic_participants_avar_more = Utils.findRequiredViewAsType(source, R.id.iv_topic_participants_avar_more, "field 'iv_topic_participants_avar_more'", CircleImageView.class);
    target.rl_topic_participants_avar = Utils.findRequiredViewAsType(source, R.id.rl_topic_participants_avar, "field 'rl_topic_participants_avar'", RelativeLayout.class);
    target.tv_topic_participants_amount = Utils.findRequiredViewAsType(source, R.id.tv_topic_participants_amount, "field 'tv_topic_participants_amount'", TextView.class);
    target.tv_topic_browse_amount = Utils.findRequiredViewAsType(source, R.id.tv_topic_browse_amount, "field 'tv_topic_browse_amount'", TextView.class);
    // The avatar list runs one, two, three, so avars.get(0) is the first avatar; each lookup is
    // required, so no null is left for listFilteringNull to drop and the list holds three views.
    target.avars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_topic_participants_avar_one, "field 'avars'", CircleImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_topic_participants_avar_two, "field 'avars'", CircleImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_topic_participants_avar_three, "field 'avars'", CircleImageView.class));
    // labels.get(0) is iv_topic_lable_one, the view used alone when only one flag is set.
    target.labels = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_topic_lable_one, "field 'labels'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_topic_lable_two, "field 'labels'", ImageView.class));
  }

  @Override
  public void unbind() {
    TopicCollectionItem target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopicCollection = null;
    target.tvTopicCollectionTitle = null;
    target.tvGoToLookTopic = null;
    target.iv_topic_participants_avar_more = null;
    target.rl_topic_participants_avar = null;
    target.tv_topic_participants_amount = null;
    target.tv_topic_browse_amount = null;
    target.avars = null;
    target.labels = null;
  }
}
