/*
 * Holds one name string, null until setName assigns it.
 */
package cn.velrelor.union.bean;

public class SubcategorieBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
