/*
 * Wraps the header item beans as one list, held by reference and null until set.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class FlashListHeaderBean {

    private List<FlashListHeaderItemBean> list;

    public List<FlashListHeaderItemBean> getList() {
        return list;
    }

    public void setList(List<FlashListHeaderItemBean> list) {
        this.list = list;
    }
}
