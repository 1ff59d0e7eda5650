/*
 * Holds a single landing id as an int, which reads 0 until set.
 */
package cn.velrelor.union.bean.venue;

public class ShareVenuePageBean {

    private int landingId;

    public int getLandingId() {
        return landingId;
    }

    public void setLandingId(int landingId) {
        this.landingId = landingId;
    }
}
