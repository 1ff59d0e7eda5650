package cn.velrelor.union.event;

public class CouponsEvent {
    private int status;
    private int coupons_id;
    private String coupons_desc;
    private int activityType;
    private int id;
    private String activityTypeName;
    private String activityName;

    public CouponsEvent(int status, int coupons_id, String coupons_desc, int activityType, int id, String activityTypeName, String activityName) {
        this.status = status;
        this.coupons_id = coupons_id;
        this.coupons_desc = coupons_desc;
        this.activityType = activityType;
        this.id = id;
        this.activityTypeName = activityTypeName;
        this.activityName = activityName;
    }

    public int getStatus() {
        return status;
    }

    public int getCoupons_id() {
        return coupons_id;
    }

    public String getCoupons_desc() {
        return coupons_desc;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getId() {
        return id;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public String getActivityName() {
        return activityName;
    }
}
