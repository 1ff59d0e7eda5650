/*
 * Holds a user's bill summary: arrears, surplus and total amounts kept as strings, plus a store
 * string and a font type; no arithmetic or parsing happens here.
 */
package cn.velrelor.union.bean.bill;

public class UserBill {
    private String arrears;
    /**
     * Boxed Integer, so it stays null when never set, unlike an int field, which would read as 0.
     */
    private Integer fontType;
    private String storeString;
    private String surplusMount;
    private String totalMount;

    public String getArrears() {
        return arrears;
    }

    public Integer getFontType() {
        return fontType;
    }

    public String getStoreString() {
        return storeString;
    }

    public String getSurplusMount() {
        return surplusMount;
    }

    public String getTotalMount() {
        return totalMount;
    }

    public void setArrears(String arrears) {
        this.arrears = arrears;
    }

    public void setFontType(Integer fontType) {
        this.fontType = fontType;
    }

    public void setStoreString(String storeString) {
        this.storeString = storeString;
    }

    public void setSurplusMount(String surplusMount) {
        this.surplusMount = surplusMount;
    }

    public void setTotalMount(String totalMount) {
        this.totalMount = totalMount;
    }
}
