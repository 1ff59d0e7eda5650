/*
 * Carries totals with plain accessors and no computation. totalAmount, totalCnt and totalSkuCnt
 * are Strings and totalPrice is a Double, so numeric use of the Strings needs parsing. inCart is a
 * Boolean object that may be null, so unboxing it without a check throws NullPointerException.
 */
package cn.velrelor.union.bean.newIndent;

public class NewIndentSummary {

    private Boolean inCart;
    private String totalAmount;
    private String totalCnt;
    private Double totalPrice;
    private String totalSkuCnt;

    public Boolean getInCart() {
        return inCart;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCnt() {
        return totalCnt;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public String getTotalSkuCnt() {
        return totalSkuCnt;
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

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalSkuCnt(String totalSkuCnt) {
        this.totalSkuCnt = totalSkuCnt;
    }
}
