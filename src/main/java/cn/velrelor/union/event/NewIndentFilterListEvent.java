/*
 * Carries a product item list together with an expanded flag and a filtered flag, all set once by
 * the constructor. The list is stored by reference, not copied.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import java.util.List;

public class NewIndentFilterListEvent {
    private boolean filtered;
    private List<NewIndentProductList.ItemListBean> realProductList;
    private boolean expanded;

    /**
     * Parameter order is expanded, list, filtered, unlike the field order, and the two booleans at
     * either end are easy to swap.
     */
    public NewIndentFilterListEvent(boolean expanded, List<NewIndentProductList.ItemListBean> realProductList, boolean filtered) {
        this.filtered = filtered;
        this.realProductList = realProductList;
        this.expanded = expanded;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public List<NewIndentProductList.ItemListBean> getRealProductList() {
        return realProductList;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
