/*
 * Holds a single name string behind a getter and setter; it starts null.
 */
package cn.velrelor.union.bean;

public class CategoryClassify {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
