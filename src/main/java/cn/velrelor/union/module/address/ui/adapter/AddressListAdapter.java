/*
 * Lists selectable addresses, giving each AddressItem the select listener set on this adapter. The
 * listener is copied only when an item is created, so it must be set before rows are made; rows
 * created earlier keep no listener.
 */
package cn.velrelor.union.module.address.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.module.address.ui.item.AddressItem;

public class AddressListAdapter extends CommonRcvAdapter<Address> {

    private AddressItem addressItem;
    private OnAddressSelectListener itemClickListener;

    @Override
    public AdapterItem<Address> createItem(Object type) {
        // This field holds only the most recently created item, since each call replaces it.
        addressItem = new AddressItem();
        if (itemClickListener != null) {
            addressItem.setListener(itemClickListener);
        }
        return addressItem;
    }

    public void setItemClickListener(OnAddressSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnAddressSelectListener {

        void onSelect(Address address);
    }
}
