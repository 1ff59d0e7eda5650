/*
 * Adapter for newly added indent products. Each row is an ItemIndentNewProduct that receives this
 * adapter as its delete listener, and the adapter passes each delete on to the
 * OnItemDeleteListener set from outside. The content click listener reaches only the items created
 * after it was set.
 */
package cn.velrelor.union.module.indent.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.indent.IndentProduct;
import cn.velrelor.union.module.indent.item.ItemDeleteListener;
import cn.velrelor.union.module.indent.item.ItemIndentNewProduct;

public class IntentNewProductListAdapter extends CommonRcvAdapter<IndentProduct> implements ItemDeleteListener {
    private ItemIndentNewProduct productItem;
    private ItemIndentNewProduct.OnContentClickListener clickListener;

    @Override
    public AdapterItem<IndentProduct> createItem(Object type) {
        // Passing this adapter lets every row report its delete through onDelete below.
        productItem = new ItemIndentNewProduct(this);
        if (clickListener != null) {
            productItem.setListener(clickListener);
        }
        return productItem;
    }

    public void setClickListener(ItemIndentNewProduct.OnContentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Forwards only the product to the outer listener, dropping the position; if no listener has
     * been set, the delete is ignored.
     */
    @Override
    public void onDelete(int position, IndentProduct item) {
        if (deleteListener != null) {
            deleteListener.onItemDelete(item);
        }
    }

    public interface OnItemDeleteListener {
        void onItemDelete(IndentProduct item);
    }

    private OnItemDeleteListener deleteListener;

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.deleteListener = listener;
    }

}
