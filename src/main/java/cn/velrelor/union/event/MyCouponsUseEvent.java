/*
 * Bundles a status, coupon ids and activity details through one seven-argument constructor. It has
 * the same fields and getters as CouponsUseEvent, but it is a distinct class, so receivers of one
 * never see the other.
 */
package cn.velrelor.union.event;

public class MyCouponsUseEvent {
    private int status;
    private int coupon_id;
    private String coupons_desc;
    private int activityType;
    private String activityName;
    private String activityTypeName;
    private int id;

    /**
     * Four parameters are ints (status, coupon_id, activityType, id) and three are Strings, so
     * swapped arguments of the same type compile silently.
     */
    public MyCouponsUseEvent(int status, int coupon_id, String coupons_desc, int activityType, String activityName, String activityTypeName, int id) {
        this.status = status;
        this.coupon_id = coupon_id;
        this.coupons_desc = coupons_desc;
        this.activityType = activityType;
        this.activityName = activityName;
        this.activityTypeName = activityTypeName;
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCoupons_desc() {
        return coupons_desc;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public int getId() {
        return id;
    }
}
