/*
 * Chooses one of seven confirm row layouts for each item. getItemType reports the item's cell
 * type, and createItem turns the text form of that key into the matching item class. Only type
 * five takes the order type, so setOrderType must come before those rows are created.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.order.ConfirmItemBean;
import cn.velrelor.union.module.order.ui.item.ConfirmTypeFiveItem;
import cn.velrelor.union.module.order.ui.item.ConfirmTypeFourItem;
import cn.velrelor.union.module.order.ui.item.ConfirmTypeOneItem;
import cn.velrelor.union.module.order.ui.item.ConfirmTypeSevenItem;
import cn.velrelor.union.module.order.ui.item.ConfirmTypeSixItem;
import cn.velrelor.union.module.order.ui.item.ConfirmTypeThreeItem;
import cn.velrelor.union.module.order.ui.item.ConfirmTypeTwoItem;

public class ConfirmInfoListAdapter extends CommonRcvAdapter<ConfirmItemBean> {
    private String orderType;

    @Override
    public AdapterItem<ConfirmItemBean> createItem(Object o) {
        // String.valueOf lets the key arrive as a number or text; for example a cell type of 5
        // becomes "5" and selects ConfirmTypeFiveItem.
        switch (String.valueOf(o)) {
            case "1":
                return new ConfirmTypeOneItem();
            case "2":
                return new ConfirmTypeTwoItem();
            case "3":
                return new ConfirmTypeThreeItem();
            case "4":
                return new ConfirmTypeFourItem();
            case "5":
                return new ConfirmTypeFiveItem(orderType);
            case "6":
                return new ConfirmTypeSixItem();
            case "7":
                return new ConfirmTypeSevenItem();
        }

        // Any key outside "1" to "7", including the text "null" from a null key, reaches here and
        // yields null.
        return null;
    }

    @Override
    public Object getItemType(ConfirmItemBean item, int position) {
        return item.getCellType();
    }

    public void setOrderType(String type) {
        this.orderType = type;
    }
}
