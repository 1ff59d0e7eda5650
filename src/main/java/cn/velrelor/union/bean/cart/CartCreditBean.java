/*
 * Plain holder for cart credit values: a bubble string, two int codes, a list of SKU names with a
 * separate SKU count, a popup title and two preformatted strings. Every accessor reads or assigns
 * its field directly, with no checks, defaults or derived values.
 */
package cn.velrelor.union.bean.cart;

import java.util.List;

public class CartCreditBean {
    private String bubble;
    private int realTimeDistUseType;
    private int viewType;
    /**
     * Nothing here ties skuCount to skuNames.size(), so a caller that changes one must update the
     * other itself.
     */
    private List<String> skuNames;
    private int skuCount;
    private String popupTitle;
    private String addToItemStr;
    private String totalAmountStr;

    public String getAddToItemStr() {
        return addToItemStr;
    }

    public String getBubble() {
        return bubble;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public int getRealTimeDistUseType() {
        return realTimeDistUseType;
    }

    public int getSkuCount() {
        return skuCount;
    }

    public List<String> getSkuNames() {
        return skuNames;
    }

    public String getTotalAmountStr() {
        return totalAmountStr;
    }

    public int getViewType() {
        return viewType;
    }

    public void setAddToItemStr(String addToItemStr) {
        this.addToItemStr = addToItemStr;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    public void setRealTimeDistUseType(int realTimeDistUseType) {
        this.realTimeDistUseType = realTimeDistUseType;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list show
     * through getSkuNames.
     */
    public void setSkuNames(List<String> skuNames) {
        this.skuNames = skuNames;
    }

    public void setTotalAmountStr(String totalAmountStr) {
        this.totalAmountStr = totalAmountStr;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
