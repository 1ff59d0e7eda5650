/*
 * Receives each loaded page: refresh marks a page-1 load, followed by the topic name and that
 * page's posts.
 */
package cn.velrelor.union.module.topic;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.home.Post;

/** A topic's page: its name and a page of its posts. */
public interface TopicView extends LoadView {
    void showTopic(boolean refresh, String topicName, List<Post> list);
}
