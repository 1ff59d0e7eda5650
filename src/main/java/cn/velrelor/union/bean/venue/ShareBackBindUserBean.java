/*
 * Pairs a landing id with a share user id, both held as strings that stay null until set, with
 * plain getters and setters.
 */
package cn.velrelor.union.bean.venue;

public class ShareBackBindUserBean {
    private String landingId;
    private String shareUserId;

    public String getLandingId() {
        return landingId;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setLandingId(String landingId) {
        this.landingId = landingId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }
}
