/*
 * A Post list adapter whose rows are all TopicItems. Each row is built with the topic name held at
 * the moment it is created, so setTopicName must run before rows are created for them to get the
 * name.
 */
package cn.velrelor.union.module.topic;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.Post;

public class TopicAdapter extends CommonRcvAdapter<Post> {

    private String topicName;

    @Override
    public AdapterItem<Post> createItem(Object type) {
        return new TopicItem(topicName);
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

}
