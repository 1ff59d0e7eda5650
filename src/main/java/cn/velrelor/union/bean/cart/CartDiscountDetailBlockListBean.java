/*
 * One block of the discount breakdown in CartDiscountDetailBean, holding only its ordered list of
 * CartDiscountDetailDetailListBean rows.
 */
package cn.velrelor.union.bean.cart;

import java.util.List;

public class CartDiscountDetailBlockListBean {

    private List<CartDiscountDetailDetailListBean> detailList;

    public List<CartDiscountDetailDetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CartDiscountDetailDetailListBean> detailList) {
        this.detailList = detailList;
    }
}
