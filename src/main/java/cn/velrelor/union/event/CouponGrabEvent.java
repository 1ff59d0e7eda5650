/*
 * Carries a coupon id as an int, with the activity's type and name as strings. There are no
 * setters, so the three values stay as the constructor left them.
 */
package cn.velrelor.union.event;

public class CouponGrabEvent {
    private int couponsId;
    private String activityType;
    private String activityName;

    public CouponGrabEvent(int couponsId, String activityType, String activityName) {
        this.couponsId = couponsId;
        this.activityType = activityType;
        this.activityName = activityName;
    }

    public int getCouponsId() {
        return couponsId;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityName() {
        return activityName;
    }
}
