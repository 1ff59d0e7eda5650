/*
 * Holds one post's id and title, its cover image, its channel icon and title, its article and
 * topic-list urls, and separate share image, url, message and code strings, together with two
 * boolean flags, topicDetailFlag and liked. Unlike Fav it implements no sharing interface, so
 * anything that shares a Post must read the share fields through their plain getters.
 */
package cn.velrelor.union.bean.home;

public class Post {
    private String id;
    private String title;
    /**
     * Both booleans read false until set, so a new Post counts as not liked and without the topic
     * detail flag.
     */
    private boolean topicDetailFlag;
    /**
     * liked can be changed through setLiked, so a caller can flip it locally without rebuilding
     * the object.
     */
    private boolean liked;
    private String articleUrl;
    private String shareCode;
    private String topicListUrl;
    private String cover_image_url;
    private String channel_icon;
    private String channel_title;
    /**
     * shareImage, shareUrl and shareMsg are independent of cover_image_url and articleUrl; nothing
     * here fills one from another.
     */
    private String shareImage;
    private String shareUrl;
    private String shareMsg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTopicDetailFlag() {
        return topicDetailFlag;
    }

    public void setTopicDetailFlag(boolean topicDetailFlag) {
        this.topicDetailFlag = topicDetailFlag;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getTopicListUrl() {
        return topicListUrl;
    }

    public void setTopicListUrl(String topicListUrl) {
        this.topicListUrl = topicListUrl;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public String getChannel_icon() {
        return channel_icon;
    }

    public void setChannel_icon(String channel_icon) {
        this.channel_icon = channel_icon;
    }

    public String getChannel_title() {
        return channel_title;
    }

    public void setChannel_title(String channel_title) {
        this.channel_title = channel_title;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public void setShareMsg(String shareMsg) {
        this.shareMsg = shareMsg;
    }
}
