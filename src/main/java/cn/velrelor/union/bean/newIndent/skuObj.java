/*
 * Holds a count, a nullable in-cart flag, a drpCode string and a remark.
 */
package cn.velrelor.union.bean.newIndent;

public class skuObj {
    private int cnt;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set; unboxing null
     * into a boolean throws NullPointerException.
     */
    private Boolean inCart;
    private String drpCode;
    private String remark;

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public Boolean getInCart() {
        return inCart;
    }

    public void setInCart(Boolean inCart) {
        this.inCart = inCart;
    }

    public String getDrpCode() {
        return drpCode;
    }

    public void setDrpCode(String drpCode) {
        this.drpCode = drpCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
