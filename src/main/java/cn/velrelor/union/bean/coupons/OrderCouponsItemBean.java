/*
 * Groups coupons under a title and an int type, holding the CouponsListItemBean entries that
 * OrderCouponsBean collects. The list is stored and handed back by reference, so a caller that
 * edits it edits this group.
 */
package cn.velrelor.union.bean.coupons;

import java.util.List;

public class OrderCouponsItemBean {
    private String cou_title;
    private int cou_type;
    private List<CouponsListItemBean> coupons;

    public String getCou_title() {
        return cou_title;
    }

    public int getCou_type() {
        return cou_type;
    }

    public List<CouponsListItemBean> getCoupons() {
        return coupons;
    }

    public void setCou_title(String cou_title) {
        this.cou_title = cou_title;
    }

    public void setCou_type(int cou_type) {
        this.cou_type = cou_type;
    }

    public void setCoupons(List<CouponsListItemBean> coupons) {
        this.coupons = coupons;
    }
}
