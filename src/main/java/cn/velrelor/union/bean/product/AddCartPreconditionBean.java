/*
 * Holds one add-to-cart request line as three plain strings, with getters and setters that store
 * and return each value unchanged.
 */
package cn.velrelor.union.bean.product;

public class AddCartPreconditionBean {

    //购买数量
    private String count;

    //商品编码
    private String itemID;

    //sku编码
    private String skuID;

    public String getCount() {
        return count;
    }

    public String getItemID() {
        return itemID;
    }

    public String getSkuID() {
        return skuID;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public void setSkuID(String skuID) {
        this.skuID = skuID;
    }
}
