/*
 * Holds one activity's type code, name, type name, coupon id and coupon image URL; the int fields
 * read 0 until set and the String fields read null.
 */
package cn.velrelor.union.bean.live;

public class LiveActivityBean {

    private int act_type;

    private String activityName;

    private String activityTypeName;

    private int coupons_id;

    private String coupons_img_url;

    /**
     * Accessor names keep the underscores of act_type, coupons_id and coupons_img_url, so the bean
     * properties carry those exact spellings.
     */
    public int getAct_type() {
        return act_type;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public int getCoupons_id() {
        return coupons_id;
    }

    public String getCoupons_img_url() {
        return coupons_img_url;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public void setCoupons_id(int coupons_id) {
        this.coupons_id = coupons_id;
    }

    public void setCoupons_img_url(String coupons_img_url) {
        this.coupons_img_url = coupons_img_url;
    }
}
