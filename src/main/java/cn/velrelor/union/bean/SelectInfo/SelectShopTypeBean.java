/*
 * Holds a shop type option as text plus a selected flag; the setters store values unchanged and
 * the getters return them.
 */
package cn.velrelor.union.bean.SelectInfo;

/**
 * 店铺类型
 */
public class SelectShopTypeBean {
    private String shopType;
    private boolean isSelected;

    public String getShopType() {
        return shopType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
}
