/*
 * Describes one message category row: name, icon URL, unread count, brief text, time, an int id
 * and a type string, each behind a plain accessor pair.
 */
package cn.velrelor.union.bean.message;

public class MsgTypeListItemBean {
    private String name;
    private String iconUrl;
    /**
     * The unread count is a String, so callers must parse it before comparing or adding; a null or
     * non-numeric value makes that parse fail.
     */
    private String unreadCnt;
    private String brief;
    private String time;
    /**
     * Reads 0 until set, while type is a String that reads null.
     */
    private int id;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUnreadCnt() {
        return unreadCnt;
    }

    public void setUnreadCnt(String unreadCnt) {
        this.unreadCnt = unreadCnt;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
