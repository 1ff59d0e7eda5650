/*
 * Describes one category: its name, icon URL and string id, plus a list of its subcategories. The
 * setter stores the given list and the getter returns that same reference, so changes made through
 * getSubcategories show in this object.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class CategorieBean {
    private String name;
    private List<SubcategorieBean> subcategories;
    private String icon_url;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubcategorieBean> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<SubcategorieBean> subcategories) {
        this.subcategories = subcategories;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
