package cn.velrelor.union.event;

public class CouponGrabEvent {
    private String couponsId;
    private String activityType;
    private String activityName;

    public CouponGrabEvent(String couponsId, String activityType, String activityName) {
        this.couponsId = couponsId;
        this.activityType = activityType;
        this.activityName = activityName;
    }

    public String getCouponsId() {
        return couponsId;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityName() {
        return activityName;
    }
}
