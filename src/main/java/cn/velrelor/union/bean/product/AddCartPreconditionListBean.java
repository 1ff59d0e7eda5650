/*
 * Wraps a list of add-to-cart lines; the list is stored by reference and stays null until
 * setCartPreList is called.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class AddCartPreconditionListBean {

    private List<AddCartPreconditionBean> cartPreList;

    public List<AddCartPreconditionBean> getCartPreList() {
        return cartPreList;
    }

    public void setCartPreList(List<AddCartPreconditionBean> cartPreList) {
        this.cartPreList = cartPreList;
    }
}
