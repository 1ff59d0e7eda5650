/*
 * Pairs an int code and a name with a select flag that can be changed in place.
 */
package cn.velrelor.union.bean.bill;

public class BillTypeListItemBean {
    /**
     * code reads 0 and select reads false until set, so a fresh item counts as unselected.
     */
    private int code;
    private boolean select;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
