/*
 * List adapter for indent products that switches between a grid item and a row item. getItemType
 * returns the same showStyle for every position, and createItem builds an ItemIndentGridView for
 * type 0 and an ItemIndentProduct otherwise. The click listeners are attached only when an item is
 * created, so they must be set before the items are built.
 */
package cn.velrelor.union.module.indent.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.indent.IndentProduct;
import cn.velrelor.union.module.indent.item.ItemIndentGridView;
import cn.velrelor.union.module.indent.item.ItemIndentProduct;

public class IndentProductListAdapter extends CommonRcvAdapter<IndentProduct> {
    /**
     * Holds only the most recently created item, not every row.
     */
    private ItemIndentProduct productItem;
    private ItemIndentProduct.OnSerialClickListener clickListener;

    private int showStyle;
    private ItemIndentGridView gridItem;
    private ItemIndentGridView.OnSerialClickListener gridClickListener;

    @Override
    public AdapterItem<IndentProduct> createItem(Object type) {
        // The type is the Integer that getItemType boxed from showStyle.
        if ((int) type == 0) {
            gridItem = new ItemIndentGridView();
            if (gridClickListener != null) {
                gridItem.setListener(gridClickListener);
            }
            return gridItem;
        }
        productItem = new ItemIndentProduct();
        if (clickListener != null) {
            productItem.setListener(clickListener);
        }
        return productItem;
    }

    public void setClickListener(ItemIndentProduct.OnSerialClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setGClickListener(ItemIndentGridView.OnSerialClickListener clickListener) {
        this.gridClickListener = clickListener;
    }

    /**
     * Only items created after this call use the new style.
     */
    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    @Override
    public Object getItemType(IndentProduct indentProduct, int position) {
        return showStyle;
    }
}
