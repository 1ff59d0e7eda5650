/*
 * Carries eight strings, set once by the constructor and read back through one getter each.
 * Nothing is derived or validated, so any of them may be null.
 */
package cn.velrelor.union.event;

public class HomeOperationEvent {
    private String msgType;
    private String banner_id;
    private String title;
    private String targetId;
    private String linkUrl;
    private String linkType;
    private String name;
    private String type;

    /**
     * Every parameter is a String and only position tells them apart, so transposed arguments such
     * as linkUrl and linkType compile without error.
     */
    public HomeOperationEvent(String msgType, String banner_id, String title, String targetId, String linkUrl, String linkType, String name, String type) {
        this.msgType = msgType;
        this.banner_id = banner_id;
        this.title = title;
        this.targetId = targetId;
        this.linkUrl = linkUrl;
        this.linkType = linkType;
        this.name = name;
        this.type = type;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
