/*
 * Describes one entry with String id, imgUrl, targetUrl, title and type fields, an int isShow, an
 * int roomId and a boolean iconShowType; all access is direct get and set with no checks.
 */
package cn.velrelor.union.bean.homechild;

public class LiveDetailItemBean {
    private String id;
    private String imgUrl;
    /**
     * isShow is an int kept apart from iconShowType; the bean never derives one from the other, so
     * each must be set on its own.
     */
    private int isShow;
    private int roomId;
    private String targetUrl;
    private String title;
    private String type;

    /**
     * Defaults to false when never set; its getter follows the boolean form isIconShowType rather
     * than getIconShowType.
     */
    private boolean iconShowType; //用于区分是否显示小图标

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isIconShowType() {
        return iconShowType;
    }

    public void setIconShowType(boolean iconShowType) {
        this.iconShowType = iconShowType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
