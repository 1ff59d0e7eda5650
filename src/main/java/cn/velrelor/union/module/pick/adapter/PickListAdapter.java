/*
 * Recycler adapter for Cart rows. Whatever type object it is given, every row gets a new PickItem
 * that shares the listener and label passed to the constructor. The label cannot be changed
 * afterwards, so showing a different label needs a new adapter.
 */
package cn.velrelor.union.module.pick.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.cart.Cart;
import cn.velrelor.union.module.pick.ui.item.PickItem;

public class PickListAdapter extends CommonRcvAdapter<Cart> {

    private PickItem.CartActionListener itemListener;
    private String label;

    public PickListAdapter(PickItem.CartActionListener itemListener, String label) {
        this.itemListener = itemListener;
        this.label = label;
    }

    @Override
    public AdapterItem<Cart> createItem(Object o) {
        return new PickItem(itemListener, label);
    }

}
