/*
 * Pairs an IndentProductDetail.SkuListBean with an int position, both fixed at construction;
 * nothing here checks that the position is in range for any list.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.indent.IndentProductDetail.SkuListBean;

public class ArrivalEvent {
    private SkuListBean skuListBean;
    private int position;

    public ArrivalEvent(SkuListBean skuListBean, int position) {
        this.skuListBean = skuListBean;
        this.position = position;
    }

    public SkuListBean getSkuListBean() {
        return skuListBean;
    }

    public int getPosition() {
        return position;
    }
}
