/*
 * Creates a ProActsItem for each createItem call, handing it the item id, item name and code
 * currently held in the fields.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ProductActsListBean;
import cn.velrelor.union.module.product.ui.item.ProActsItem;

public class ProActsListAdapter extends CommonRcvAdapter<ProductActsListBean>{

    private String mdmCode;

    private String itemName;

    private String itemId;

    @Override
    public AdapterItem<ProductActsListBean> createItem(Object o) {
        // The arguments run id, name, code, which differs from the order the fields are declared
        // in, and any field never set is passed as null.
        return new ProActsItem(itemId,itemName,mdmCode);
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public void setItem_name(String itemName) {
        this.itemName = itemName;
    }

    public void setItem_id(String itemId) {
        this.itemId = itemId;
    }
}
