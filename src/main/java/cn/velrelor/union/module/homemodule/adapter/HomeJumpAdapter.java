/*
 * Home-page list adapter that picks a row view from each row's cell type string. getItemType
 * returns the item's cell type, and createItem turns a type value into one of the AdapterItem
 * subclasses. The type value is expected to be what getItemType returns, since createItem casts it
 * to String and matches it against the CellType keys.
 */
package cn.velrelor.union.module.homemodule.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.module.home.adapter.item.HomeDefaultItem;
import cn.velrelor.union.module.home.adapter.item.ItemBanners;
import cn.velrelor.union.module.home.adapter.item.ItemOperation;
import cn.velrelor.union.module.homemodule.adapter.item.ItemHomeChildCategory;
import cn.velrelor.union.module.homemodule.adapter.item.ItemHomeChildHot;
import cn.velrelor.union.module.homemodule.adapter.item.ItemHomeChildLive;
import cn.velrelor.union.module.homemodule.adapter.item.ItemHomeChildTheme;
import cn.velrelor.union.module.homemodule.adapter.item.ItemHomeChildToday;

public class HomeJumpAdapter extends CommonRcvAdapter<NewHomeItem> {

    public HomeJumpAdapter() {

    }

    /**
     * Matching is exact and case-sensitive, so "hotSale" and "toDay" must match letter for letter.
     * "snapped" and any unknown type both fall back to HomeDefaultItem, so a type with no case
     * still renders a default row.
     */
    @Override
    public AdapterItem<NewHomeItem> createItem(Object type) {
        AdapterItem<NewHomeItem> adapterItem2 = null;
        // A non-String type fails this cast with ClassCastException; a null type passes the cast,
        // but the switch on it then throws NullPointerException.
        String strType = (String) type;
        switch (strType) {
            case CellType.THEME:
                adapterItem2 = new ItemHomeChildTheme();
                break;
            case CellType.TODAY:
                adapterItem2 = new ItemHomeChildToday();
                break;
            case CellType.HOT:
                adapterItem2 = new ItemHomeChildHot();
                break;
            case CellType.CATEGORY:
                adapterItem2 = new ItemHomeChildCategory();
                break;
            case CellType.LIVE:
                adapterItem2 = new ItemHomeChildLive();
                break;
            case CellType.BANNERS:
                adapterItem2 = new ItemBanners();
                break;
            case CellType.SNAPPED:
                adapterItem2 = new HomeDefaultItem();
                break;
            case CellType.OPERATION:
                adapterItem2 = new ItemOperation();
                break;
            default:
                adapterItem2 = new HomeDefaultItem();
                break;

        }
        return adapterItem2;
    }

    /**
     * The position is ignored, so the row type depends only on the item's cell type.
     */
    @Override
    public Object getItemType(NewHomeItem newHomeItem, int position) {
        return newHomeItem.getCell_type();
    }


    /**
     * These are the cell type keys that createItem understands. They are private, so a new type
     * has to be added both here and in the switch.
     */
    private static class CellType {
        private final static String SNAPPED = "snapped";
        private final static String OPERATION = "operation";
        private final static String BANNERS = "banners";
        private final static String CATEGORY = "category";
        private final static String THEME = "theme";
        private final static String HOT = "hotSale";
        private final static String TODAY = "toDay";
        private final static String LIVE = "live";

    }

}
