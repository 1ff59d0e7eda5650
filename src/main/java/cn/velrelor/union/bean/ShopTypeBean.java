/*
 * Pairs an integer shop type with a string type_str, and the integer reads 0 until set.
 */
package cn.velrelor.union.bean;

public class ShopTypeBean {
    private int shop_type;
    private String type_str;

    public int getShop_type() {
        return shop_type;
    }

    public String getType_str() {
        return type_str;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }
}
