/*
 * Carries a bill result as three independent properties: a list of per-store bill records, one
 * UserBill summary and a hasNext flag. Each getter returns the reference or value its setter last
 * stored, with no copying or checks.
 */
package cn.velrelor.union.bean.bill;

import java.util.List;

public class BillBean {

    private boolean hasNext;

    public List<BillListItemBean> getStoreBillrecord() {
        return storeBillrecord;
    }

    private List<BillListItemBean> storeBillrecord;

    public UserBill getUserBill() {
        return userBill;
    }

    private UserBill userBill;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setStoreBillrecord(List<BillListItemBean> storeBillrecord) {
        this.storeBillrecord = storeBillrecord;
    }

    public void setUserBill(UserBill userBill) {
        this.userBill = userBill;
    }


}
