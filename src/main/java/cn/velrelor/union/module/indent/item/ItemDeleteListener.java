/*
 * Declares the callback a product row uses to pass its position and product on for removal.
 */
package cn.velrelor.union.module.indent.item;

import cn.velrelor.union.bean.indent.IndentProduct;

/** Hears a row of the ordered products asking for its product to be taken out of the order. */
public interface ItemDeleteListener {
    void onDelete(int position, IndentProduct item);
}
