/*
 * Holds the values for adding an item to the cart: a drpCode string and the item and SKU ids as
 * ints. The ids default to 0 when unset.
 */
package cn.velrelor.union.bean.arrival;

/**
 * 加入购物车
 */
public class AddArrivalBean {
    private String drpCode;
    private int itemID;
    private int skuID;

    public String getDrpCode() {
        return drpCode;
    }

    public int getItemID() {
        return itemID;
    }

    public int getSkuID() {
        return skuID;
    }

    public void setDrpCode(String drpCode) {
        this.drpCode = drpCode;
    }

    public void setItemID(int itemID) {
        this.itemID = itemID;
    }

    public void setSkuID(int skuID) {
        this.skuID = skuID;
    }
}
