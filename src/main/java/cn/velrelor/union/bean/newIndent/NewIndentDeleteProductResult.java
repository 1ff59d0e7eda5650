/*
 * Holds summary totals, an index, a cart flag and two lists: per-item counts as
 * DhItemOrderTotalListBean and per-activity amounts as DhActivityOrderInfoListBean. All values are
 * set and read through plain accessors, and none are derived from the lists.
 */
package cn.velrelor.union.bean.newIndent;

import java.util.List;

public class NewIndentDeleteProductResult {

    /**
     * currentSummary and dhIndex are ints that read 0 when unset, while the totals below are
     * Strings, so the totals must be parsed before any arithmetic.
     */
    private int currentSummary;
    private int dhIndex;
    private String totalCnt;
    private String totalAmount;
    private String totalPrice;
    private String totalSkuCnt;
    /**
     * A Boolean wrapper with three states: null means it was never set, and unboxing it in a
     * condition then throws NullPointerException.
     */
    private Boolean inCart;
    /**
     * Both lists are stored by reference and are null until set; the totals above are not
     * recomputed when the lists change.
     */
    private List<DhItemOrderTotalListBean> dhItemOrderTotalList;
    private List<DhActivityOrderInfoListBean> dhActivityOrderInfoList;

    public int getCurrentSummary() {
        return currentSummary;
    }

    public List<DhActivityOrderInfoListBean> getDhActivityOrderInfoList() {
        return dhActivityOrderInfoList;
    }

    public int getDhIndex() {
        return dhIndex;
    }

    public List<DhItemOrderTotalListBean> getDhItemOrderTotalList() {
        return dhItemOrderTotalList;
    }

    public Boolean getInCart() {
        return inCart;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCnt() {
        return totalCnt;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalSkuCnt() {
        return totalSkuCnt;
    }

    public void setCurrentSummary(int currentSummary) {
        this.currentSummary = currentSummary;
    }

    public void setDhActivityOrderInfoList(List<DhActivityOrderInfoListBean> dhActivityOrderInfoList) {
        this.dhActivityOrderInfoList = dhActivityOrderInfoList;
    }

    public void setDhIndex(int dhIndex) {
        this.dhIndex = dhIndex;
    }

    public void setDhItemOrderTotalList(List<DhItemOrderTotalListBean> dhItemOrderTotalList) {
        this.dhItemOrderTotalList = dhItemOrderTotalList;
    }

    public void setInCart(Boolean inCart) {
        this.inCart = inCart;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCnt(String totalCnt) {
        this.totalCnt = totalCnt;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalSkuCnt(String totalSkuCnt) {
        this.totalSkuCnt = totalSkuCnt;
    }

}
