/*
 * Describes a category query or result with four category levels. Each level has its own list of
 * item beans and a tag string, and the second through fourth levels also carry a string id, while
 * id, client_type, from_all, from_home and tag_type are ints. All members are plain accessors with
 * no checks, and a subclass overrides several of them so that they read and write its own fields
 * instead.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class ClassificationListBean {

    /**
     * Every int field here defaults to 0 when unset, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int client_type;
    /**
     * Category lists are held by reference; each is null until set, and the getter returns the
     * caller's own list, so later changes to that list show through.
     */
    private List<ClassificationListItemBean> first_cates;
    private String first_cates_tag;
    private List<ClassificationListItemBean> four_cates;
    private String four_cates_tag;
    /**
     * The level ids are strings while id is an int, so comparing them needs a conversion.
     */
    private String four_id;
    private int from_all;
    private int from_home;
    private int id;
    private List<ClassificationListItemBean> second_cates;
    private String second_cates_tag;
    private String second_id;
    private int tag_type;
    private List<ClassificationListItemBean> third_cates;
    private String third_cates_tag;
    private String third_id;
    private String title;

    /**
     * Accessor names keep the underscores of the fields, as in getClient_type, so bean
     * introspection derives property names such as client_type.
     */
    public int getClient_type() {
        return client_type;
    }

    public List<ClassificationListItemBean> getFirst_cates() {
        return first_cates;
    }

    public String getFirst_cates_tag() {
        return first_cates_tag;
    }

    public List<ClassificationListItemBean> getFour_cates() {
        return four_cates;
    }

    public String getFour_cates_tag() {
        return four_cates_tag;
    }

    public String getFour_id() {
        return four_id;
    }

    public int getFrom_all() {
        return from_all;
    }

    public int getFrom_home() {
        return from_home;
    }

    public int getId() {
        return id;
    }

    public List<ClassificationListItemBean> getSecond_cates() {
        return second_cates;
    }

    public String getSecond_cates_tag() {
        return second_cates_tag;
    }

    public String getSecond_id() {
        return second_id;
    }

    public int getTag_type() {
        return tag_type;
    }

    public List<ClassificationListItemBean> getThird_cates() {
        return third_cates;
    }

    public String getThird_cates_tag() {
        return third_cates_tag;
    }

    public String getThird_id() {
        return third_id;
    }

    public String getTitle() {
        return title;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    /**
     * ClassificationPostListBean overrides this setter, so on an instance of that class this field
     * is never written through it.
     */
    public void setFirst_cates(List<ClassificationListItemBean> first_cates) {
        this.first_cates = first_cates;
    }

    public void setFirst_cates_tag(String first_cates_tag) {
        this.first_cates_tag = first_cates_tag;
    }

    public void setFour_cates(List<ClassificationListItemBean> four_cates) {
        this.four_cates = four_cates;
    }

    public void setFour_cates_tag(String four_cates_tag) {
        this.four_cates_tag = four_cates_tag;
    }

    public void setFour_id(String four_id) {
        this.four_id = four_id;
    }

    public void setFrom_all(int from_all) {
        this.from_all = from_all;
    }

    public void setFrom_home(int from_home) {
        this.from_home = from_home;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecond_cates(List<ClassificationListItemBean> second_cates) {
        this.second_cates = second_cates;
    }

    public void setSecond_cates_tag(String second_cates_tag) {
        this.second_cates_tag = second_cates_tag;
    }

    public void setSecond_id(String second_id) {
        this.second_id = second_id;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    public void setThird_cates(List<ClassificationListItemBean> third_cates) {
        this.third_cates = third_cates;
    }

    public void setThird_cates_tag(String third_cates_tag) {
        this.third_cates_tag = third_cates_tag;
    }

    public void setThird_id(String third_id) {
        this.third_id = third_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
