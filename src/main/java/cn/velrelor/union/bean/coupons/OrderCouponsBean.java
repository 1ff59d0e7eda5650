/*
 * Wraps the list of OrderCouponsItemBean groups, each holding its own titled list of coupons.
 */
package cn.velrelor.union.bean.coupons;

import java.util.List;

public class OrderCouponsBean {
    private List<OrderCouponsItemBean> coupons;

    public List<OrderCouponsItemBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<OrderCouponsItemBean> coupons) {
        this.coupons = coupons;
    }
}
