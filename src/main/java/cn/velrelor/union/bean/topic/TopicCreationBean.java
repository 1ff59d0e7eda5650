/*
 * Holds the values for a new topic post: comment text, a list of resource strings, and group,
 * topic and post ids. The ids are primitive ints, so an unset id reads 0. resourceList is stored
 * by reference and is null until set.
 */
package cn.velrelor.union.bean.topic;

import java.util.List;

public class TopicCreationBean {
    private String postComment;
    private List<String> resourceList;
    private int topicGroupId;
    private int topicId;
    private int topicPostId;

    public String getPostComment() {
        return postComment;
    }

    public List<String> getResourceList() {
        return resourceList;
    }

    public int getTopicGroupId() {
        return topicGroupId;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getTopicPostId() {
        return topicPostId;
    }

    public void setPostComment(String postComment) {
        this.postComment = postComment;
    }

    public void setResourceList(List<String> resourceList) {
        this.resourceList = resourceList;
    }

    public void setTopicGroupId(int topicGroupId) {
        this.topicGroupId = topicGroupId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicPostId(int topicPostId) {
        this.topicPostId = topicPostId;
    }
}
