/*
 * Holds an id and a name with a selection marker stored as an int, not a boolean; the marker reads
 * 0 until setIsSelected runs.
 */
package cn.velrelor.union.bean.home;

public class FilterListitemBean {
    private int isSelected;
    private String id;
    private String name;

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
