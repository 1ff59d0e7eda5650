/*
 * Redeclares eight of the parent's fields and overrides their getters and setters, so on an
 * instance of this class those accessors use the subclass copies and the parent's same-named
 * private fields stay at null or 0. The tag strings, the second to fourth category lists and title
 * are not redeclared and still go through the inherited accessors.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

/**
 * 分类查询商品 (post)
 * */
public class ClassificationPostListBean extends ClassificationListBean {

    /**
     * Shadows the parent's private field; because both the getter and the setter are overridden,
     * the two always act on this copy together.
     */
    private int client_type;
    private List<ClassificationListItemBean> first_cates;
    private String four_id;
    private int from_all;
    private int from_home;
    private int id;
    private String second_id;
    private String third_id;

    @Override
    public int getClient_type() {
        return client_type;
    }

    @Override
    public List<ClassificationListItemBean> getFirst_cates() {
        return first_cates;
    }

    @Override
    public String getFour_id() {
        return four_id;
    }

    @Override
    public int getFrom_all() {
        return from_all;
    }

    @Override
    public int getFrom_home() {
        return from_home;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getSecond_id() {
        return second_id;
    }

    @Override
    public String getThird_id() {
        return third_id;
    }

    @Override
    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    @Override
    public void setFirst_cates(List<ClassificationListItemBean> first_cates) {
        this.first_cates = first_cates;
    }

    @Override
    public void setFour_id(String four_id) {
        this.four_id = four_id;
    }

    @Override
    public void setFrom_all(int from_all) {
        this.from_all = from_all;
    }

    @Override
    public void setFrom_home(int from_home) {
        this.from_home = from_home;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setSecond_id(String second_id) {
        this.second_id = second_id;
    }

    @Override
    public void setThird_id(String third_id) {
        this.third_id = third_id;
    }
}
