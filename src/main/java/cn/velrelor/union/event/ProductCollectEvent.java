/*
 * Wraps a ProductBean and reads the id and like state from it on every call instead of storing
 * them, so later changes to the bean are reflected.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.product.ProductBean;

/**
 * Posted when a product is liked or unliked; the product's is_like (1 = liked) carries the state.
 */
public class ProductCollectEvent {
    private ProductBean productDetailsBean;

    public ProductCollectEvent(ProductBean productDetailsBean) {
        this.productDetailsBean = productDetailsBean;
    }

    public ProductBean getProductDetailsBean() {
        return productDetailsBean;
    }

    /**
     * Throws NullPointerException if the event was built with a null bean, as do isLike and
     * isCollect.
     */
    public String getId() {
        return productDetailsBean.getId();
    }

    public boolean isLike() {
        return productDetailsBean.getIs_like() == 1;
    }

    /**
     * Returns the same value as isLike.
     */
    public boolean isCollect() {
        return isLike();
    }
}
