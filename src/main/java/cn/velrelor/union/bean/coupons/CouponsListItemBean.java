/*
 * Describes a single coupon: its text, amounts, validity, selection flag, activity data and
 * verification values, all read and written through plain accessors. Field names such as
 * coupons_id and meet_price mirror the keys in the sample record below. OrderCouponsItemBean
 * groups lists of these beans under a title.
 */
package cn.velrelor.union.bean.coupons;

public class CouponsListItemBean {
    /**
     * coupons_id : 233
     * desc : 仅剩1张
     * coupons_desc : 买泰国山竹2颗立省20元
     * meet_price : ￥0
     * reduce_price : ￥20
     * coupons_time : 2018.01.22-2018.01.24
     * is_select : 0
     * unit :
     */

    private String desc;
    private String coupons_desc;
    /**
     * Amounts are kept as text, and the sample shows values such as ￥20 with a currency sign, so
     * any arithmetic needs the sign stripped and the rest parsed first.
     */
    private String meet_price;
    private String reduce_price;
    /**
     * Held as one string, and the sample gives a start and an end joined by a hyphen, so any range
     * check must split it first.
     */
    private String coupons_time;
    private String unit;

    private int id;
    private String updateTime;
    private String activityTypeName;
    private String activityName;
    private String verification;
    private int coupons_id;
    private int activityType;
    private int status;
    private int mapstatus;
    /**
     * An int rather than a boolean; the sample shows 0, and an unset bean also reads 0.
     */
    private int is_select;


    public String getActivityName() {
        return activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    /**
     * Starts at -1 rather than the int default of 0, so an unset count differs from a real count
     * of zero: a new bean returns -1 from getCount until setCount runs.
     */
    private int count = -1;

    public int getCount() {
        return count;
    }

    public String getCoupons_desc() {
        return coupons_desc;
    }

    public int getCoupons_id() {
        return coupons_id;
    }

    public String getCoupons_time() {
        return coupons_time;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public int getIs_select() {
        return is_select;
    }

    public int getMapstatus() {
        return mapstatus;
    }

    public String getMeet_price() {
        return meet_price;
    }

    public String getReduce_price() {
        return reduce_price;
    }

    public int getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVerification() {
        return verification;
    }

    /**
     * Returns a field declared just below; Java allows a field to be used in a method before its
     * declaration in the class body, so this order has no effect.
     */
    public String getVerificationCode() {
        return verificationCode;
    }

    private String verificationCode;

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoupons_desc(String coupons_desc) {
        this.coupons_desc = coupons_desc;
    }

    public void setCoupons_id(int coupons_id) {
        this.coupons_id = coupons_id;
    }

    public void setCoupons_time(String coupons_time) {
        this.coupons_time = coupons_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public void setMapstatus(int mapstatus) {
        this.mapstatus = mapstatus;
    }

    public void setMeet_price(String meet_price) {
        this.meet_price = meet_price;
    }

    public void setReduce_price(String reduce_price) {
        this.reduce_price = reduce_price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
