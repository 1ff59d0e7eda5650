/*
 * Supplies the rows of a swipeable delivery-address list. Each row item created here receives the
 * adapter's current item click listener, the RecyclerView and the adapter itself. Menu taps on a
 * row come back through onOperation to the registered listener. Settings are copied into an item
 * only when it is created, so the setters must run before the list first creates its rows.
 */
package cn.velrelor.union.module.address.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.module.address.ui.item.AddrListItem;

public class AddrListAdapter extends CommonRcvAdapter<AddrBean> implements AddrListItem.OnItemOperationListener {

    private int addressId;
    private boolean editable;
    private OnOperationClickListener operationListener;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;
    private int tag;

    /**
     * The RecyclerView is kept so each row can reach its sibling rows when one of them is swiped
     * open.
     */
    public AddrListAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public AdapterItem<AddrBean> createItem(Object type) {
        // The adapter passes itself as the row's operation listener, which is how menu taps reach
        // onOperation below.
        AddrListItem item =  new AddrListItem(this);
        item.setEditable(editable);
        item.setAddressId(addressId);
        item.setmTag(tag);
        item.setOnItemOnclick(this.onItemClickListener);
        item.setParentAdapter(this);
        item.setParentRecyclerview(this.recyclerView);
        return item;
    }

    @Override
    public void onOperation(int pos, AddrBean bean) {
        // With no listener registered, a menu tap is dropped.
        if (this.operationListener != null) {
            operationListener.onOperation(pos, bean);
        }
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemOperationClick(OnOperationClickListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public interface OnOperationClickListener {

        void onOperation(int pos, AddrBean bean);
    }

    public interface OnItemClickListener {

        void onItemClick(int pos, AddrBean bean);

    }
}
