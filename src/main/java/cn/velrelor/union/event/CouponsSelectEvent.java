/*
 * Mutable holder of a coupon id and an options string. It has no constructor arguments, so both
 * stay null until their setters run.
 */
package cn.velrelor.union.event;

public class CouponsSelectEvent {
    private String coupons_id;
    private String options;

    public String getCoupons_id() {
        return coupons_id;
    }

    public String getOptions() {
        return options;
    }

    public void setCoupons_id(String coupons_id) {
        this.coupons_id = coupons_id;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
