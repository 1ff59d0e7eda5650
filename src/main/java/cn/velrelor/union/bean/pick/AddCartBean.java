/*
 * Carries four int values: cnt, item_id, package_id and sku_id.
 */
package cn.velrelor.union.bean.pick;

public class AddCartBean {
    /**
     * All four fields are primitives, so an unset field reads 0, which looks the same as an
     * explicit 0.
     */
    private int cnt;
    private int item_id;
    private int package_id;
    private int sku_id;

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }
}
