/*
 * Holds a name and an int is_select marker; because is_select is an int, it accepts any value and
 * reads 0 until set.
 */
package cn.velrelor.union.bean.product;

public class ClassificationListItemBean {
    private int is_select;
    private String name;

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
