/*
 * Holds a fourth_cates list of CategorieBean entries, null until setFourth_cates stores one.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class NewCateItemBean {

    private List<CategorieBean> fourth_cates;

    public List<CategorieBean> getFourth_cates() {
        return fourth_cates;
    }

    public void setFourth_cates(List<CategorieBean> fourth_cates) {
        this.fourth_cates = fourth_cates;
    }
}
