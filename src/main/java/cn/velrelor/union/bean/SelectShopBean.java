/*
 * Holds the id and name of a selected shop as two strings with plain accessors, and both stay null
 * until set.
 */
package cn.velrelor.union.bean;

public class SelectShopBean {

    private String selectShopId;
    private String selectShopName;

    public String getSelectShopId() {
        return selectShopId;
    }

    public String getSelectShopName() {
        return selectShopName;
    }

    public void setSelectShopId(String selectShopId) {
        this.selectShopId = selectShopId;
    }

    public void setSelectShopName(String selectShopName) {
        this.selectShopName = selectShopName;
    }
}
