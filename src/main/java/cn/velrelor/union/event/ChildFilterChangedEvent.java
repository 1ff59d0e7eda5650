/*
 * Pairs a ProductLableChildFilterBean with an int position; both are stored as given, and nothing
 * here checks that the position is in range for any list.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.product.ProductLableChildFilterBean;

public class ChildFilterChangedEvent {
    private ProductLableChildFilterBean productLableChildFilterBean;
    private int position;

    public ChildFilterChangedEvent(ProductLableChildFilterBean productLableChildFilterBean, int position) {
        this.productLableChildFilterBean = productLableChildFilterBean;
        this.position = position;
    }

    public ProductLableChildFilterBean getProductLableChildFilterBean() {
        return productLableChildFilterBean;
    }

    public int getPosition() {
        return position;
    }
}
