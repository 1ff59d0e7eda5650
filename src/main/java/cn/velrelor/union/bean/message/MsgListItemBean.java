/*
 * Holds one message list entry: text fields for title, time, image URL, content, id, jump URL and
 * relation code, plus a nullable notice type, an expiration flag and an ExtendParams object. All
 * accessors store and return values directly, so the ExtendParams object is shared by reference
 * with whoever set it.
 */
package cn.velrelor.union.bean.message;

public class MsgListItemBean {
    private String title;
    /**
     * time is kept as a String; no parsing or formatting happens here.
     */
    private String time;
    private String imgUrl;
    private String content;
    /**
     * A boxed Integer, so it stays null when never set; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    private Integer noticeType;
    private String id;
    private String jumpUrl;
    /**
     * A primitive boolean that is false by default, so a missing value reads as not expired.
     */
    private boolean expiration;
    private String relationCode;
    private ExtendParams extendParams;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public boolean isExpiration() {
        return expiration;
    }

    public void setExpiration(boolean expiration) {
        this.expiration = expiration;
    }

    public String getRelationCode() {
        return relationCode;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public ExtendParams getExtendParams() {
        return extendParams;
    }

    public void setExtendParams(ExtendParams extendParams) {
        this.extendParams = extendParams;
    }
}
