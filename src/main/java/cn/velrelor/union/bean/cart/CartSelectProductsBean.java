/*
 * Pairs a single NewCarts group in cart with a list of groups in cartList; the two are independent
 * and nothing checks whether cart appears in cartList.
 */
package cn.velrelor.union.bean.cart;

import java.util.List;

public class  CartSelectProductsBean {

    private NewCarts cart;
    private List<NewCarts> cartList;

    public NewCarts getCart() {
        return cart;
    }

    public List<NewCarts> getCartList() {
        return cartList;
    }

    public void setCart(NewCarts cart) {
        this.cart = cart;
    }

    public void setCartList(List<NewCarts> cartList) {
        this.cartList = cartList;
    }
}
