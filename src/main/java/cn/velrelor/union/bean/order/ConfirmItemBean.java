/*
 * Wraps one row of a confirm list: an int cellType, a ConfirmProItemBean payload and two nullable
 * Integer style values, all stored through setters with no checks.
 */
package cn.velrelor.union.bean.order;

public class ConfirmItemBean {

    /**
     * cellType : 7
     * barStyle : 1
     * backGround : 0
     */

    private int cellType;
    private ConfirmProItemBean data;
    /**
     * barStyle and backGround are Integer, so they can be null when absent, and unboxing either to
     * int without a null check throws NullPointerException; cellType instead reads 0 when unset.
     */
    private Integer barStyle;
    private Integer backGround;

    public int getCellType() {
        return cellType;
    }

    public ConfirmProItemBean getData() {
        return data;
    }

    public Integer getBarStyle() {
        return barStyle;
    }

    public Integer getBackGround() {
        return backGround;
    }

    public void setCellType(int cellType) {
        this.cellType = cellType;
    }

    public void setData(ConfirmProItemBean data) {
        this.data = data;
    }

    public void setBarStyle(Integer barStyle) {
        this.barStyle = barStyle;
    }

    public void setBackGround(Integer backGround) {
        this.backGround = backGround;
    }
}
