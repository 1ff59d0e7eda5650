/*
 * Holds share details: mode, pageId, openChannel and targetType as Integer, and placeState and
 * shareCode as text. Every accessor stores or returns its field unchanged.
 */
package cn.velrelor.union.bean.post;

public class ShareInfoToServerBean {
    /**
     * These are Integer wrappers, not int, so an unset field is null rather than 0. Assigning a
     * null getter result to an int unboxes it and throws NullPointerException.
     */
    private Integer mode;


    /**
     * pageId : 5
     */

    private Integer pageId;

    private Integer openChannel;

    /**
     * placeState : place_state
     */

    private String placeState;

    /**
     * shareCode : share_code
     */

    private String shareCode;

    private Integer targetType;

    public Integer getMode() {
        return mode;
    }

    public Integer getOpenChannel() {
        return openChannel;
    }

    public Integer getPageId() {
        return pageId;
    }

    public String getPlaceState() {
        return placeState;
    }

    public String getShareCode() {
        return shareCode;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setOpenChannel(Integer openChannel) {
        this.openChannel = openChannel;
    }

    public void setPageId(Integer pageId) {
        this.pageId = pageId;
    }

    public void setPlaceState(String placeState) {
        this.placeState = placeState;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }
}
