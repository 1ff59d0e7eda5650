/*
 * Callbacks a cart row sends up to its adapter; the four group-header methods share one shape,
 * taking the header's new select state and the row's position.
 */
package cn.velrelor.union.module.cart.adapter;

import cn.velrelor.union.bean.cart.Cart;

/**
 * What a cart row (ItemCart) tells its adapter: a line's selection, a group header's select-all
 * toggle (by the row's position), a count changed by the row's steps, a line swiped away.
 */
public interface CartActionListener {

    /**
     * isSelected is the state the row now wants for this single line, not for its group.
     */
    void onItemSelected(Cart cart, int position, boolean isSelected);

    /**
     * select is the header's new state, so the receiver applies it to every line in that group.
     */
    void onGiftSelected(boolean select, int position);

    void onCouponSelected(boolean select, int position);

    void onFlashSelected(boolean select, int position);

    void onNormalSelected(boolean select, int position);

    /** The line's count was changed in the row (model already holds the new count). */
    void onCountChanged(Cart cart, int position);

    /** The line's delete menu was tapped. */
    void onDelete(int position, Cart cart);
}
