/*
 * Pairs an int ar_type with a list of ItemPreBean entries named hot; getHot returns the stored
 * list itself, so changes made through it show up in this bean.
 */
package cn.velrelor.union.bean.home;

import cn.velrelor.union.bean.product.ItemPreBean;

import java.util.List;

public class ItemHotRecommend {
    private int ar_type;
    private List<ItemPreBean> hot;

    public int getAr_type() {
        return ar_type;
    }

    public List<ItemPreBean> getHot() {
        return hot;
    }

    public void setAr_type(int ar_type) {
        this.ar_type = ar_type;
    }

    public void setHot(List<ItemPreBean> hot) {
        this.hot = hot;
    }
}
