/*
 * Wraps a list of ItemPreBean labels. The list is null until setLabel is called.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class PreStoreBean {
    private List<ItemPreBean> label;

    public List<ItemPreBean> getLabel() {
        return label;
    }

    public void setLabel(List<ItemPreBean> label) {
        this.label = label;
    }
}
