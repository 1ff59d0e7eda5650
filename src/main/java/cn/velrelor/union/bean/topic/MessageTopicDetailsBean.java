/*
 * Holds one topic post: content, time, poster name and image, poster and topic ids, topic name,
 * and a list of attached ResourceListBean media items. ResourceListBean is a static nested class
 * describing each attachment by a type code, URLs and a verticalScreen int. Every member is a
 * direct field read or write with no validation, so ids and codes default to 0 and strings and
 * lists to null.
 */
package cn.velrelor.union.bean.topic;

import java.util.List;


public class MessageTopicDetailsBean {


    private String postContent;
    /**
     * postTime is kept as a String, so no date parsing or format check happens here.
     */
    private String postTime;
    private int postUserId;
    private String posterImage;
    private String posterName;
    private int topicId;
    private String topicName;
    /**
     * Null until setResourceList runs, so a post may carry either null or an empty list here and
     * callers have to handle both.
     */
    private List<ResourceListBean> resourceList;

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public int getPostUserId() {
        return postUserId;
    }

    public void setPostUserId(int postUserId) {
        this.postUserId = postUserId;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public String getPosterName() {
        return posterName;
    }

    public void setPosterName(String posterName) {
        this.posterName = posterName;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public List<ResourceListBean> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceListBean> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * Static nested type, so instances exist without an outer MessageTopicDetailsBean and can be
     * placed in lists on their own.
     */
    public static class ResourceListBean {

        private String coverImgUrl;
        private String qiniuUrl;
        /**
         * resourceType and verticalScreen are plain ints with no named values in this class; both
         * read 0 until set.
         */
        private int resourceType;
        private String resourceUrl;
        private int verticalScreen;

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public String getQiniuUrl() {
            return qiniuUrl;
        }

        public void setQiniuUrl(String qiniuUrl) {
            this.qiniuUrl = qiniuUrl;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public int getVerticalScreen() {
            return verticalScreen;
        }

        public void setVerticalScreen(int verticalScreen) {
            this.verticalScreen = verticalScreen;
        }
    }
}
