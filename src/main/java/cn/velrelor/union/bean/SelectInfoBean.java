/*
 * Holds a title and three groups of choices, each made of a heading string, a list of option
 * strings and one current string, with getters and setters only.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class SelectInfoBean {
    private String title;
    /**
     * The first group's current value is named generation, without the _str suffix the other two
     * groups use, so its accessors are getGeneration and setGeneration.
     */
    private String generation;
    private List<String> generation_list;
    private String generation_title;
    private String sex_str;
    private List<String> sex_list;
    private String sex_title;
    private String shop_title;
    /**
     * The shop group's option list is shop_type_list and its current value is shop_type_str, while
     * its heading is shop_title without the type part.
     */
    private List<String> shop_type_list;
    private String shop_type_str;

    public String getGeneration() {
        return generation;
    }

    /**
     * The list getters return the stored list itself rather than a copy, so a caller that edits it
     * changes this bean's state.
     */
    public List<String> getGeneration_list() {
        return generation_list;
    }

    public String getGeneration_title() {
        return generation_title;
    }

    public List<String> getSex_list() {
        return sex_list;
    }

    public String getSex_str() {
        return sex_str;
    }

    public String getSex_title() {
        return sex_title;
    }

    public String getShop_title() {
        return shop_title;
    }

    public List<String> getShop_type_list() {
        return shop_type_list;
    }

    public String getShop_type_str() {
        return shop_type_str;
    }

    public String getTitle() {
        return title;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    public void setGeneration_list(List<String> generation_list) {
        this.generation_list = generation_list;
    }

    public void setGeneration_title(String generation_title) {
        this.generation_title = generation_title;
    }

    public void setSex_list(List<String> sex_list) {
        this.sex_list = sex_list;
    }

    public void setSex_str(String sex_str) {
        this.sex_str = sex_str;
    }

    public void setSex_title(String sex_title) {
        this.sex_title = sex_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setShop_type_list(List<String> shop_type_list) {
        this.shop_type_list = shop_type_list;
    }

    public void setShop_type_str(String shop_type_str) {
        this.shop_type_str = shop_type_str;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
