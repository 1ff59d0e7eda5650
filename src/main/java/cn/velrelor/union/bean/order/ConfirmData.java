/*
 * Fixes one confirmed line, with its SKU, item id, count, total price and package id, in the
 * constructor; with no setters, the values cannot be changed afterward from outside the class.
 */
package cn.velrelor.union.bean.order;

public class ConfirmData{
    private String item_sku;
    private String item_id;
    private int cnt;
    private String total_price;
    private String package_id;

    /**
     * Stores the arguments as given: there is no null check, and cnt may be zero or negative.
     */
    public ConfirmData(String item_sku, String item_id, int cnt, String total_price, String package_id) {
        this.item_sku = item_sku;
        this.item_id = item_id;
        this.cnt = cnt;
        this.total_price = total_price;
        this.package_id = package_id;
    }

    public int getCnt() {
        return cnt;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_sku() {
        return item_sku;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getTotal_price() {
        return total_price;
    }
}
