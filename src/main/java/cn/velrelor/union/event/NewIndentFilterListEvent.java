package cn.velrelor.union.event;

import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import java.util.List;

public class NewIndentFilterListEvent {
    private boolean filtered;
    private List<NewIndentProductList> realProductList;
    private boolean expanded;

    public NewIndentFilterListEvent(boolean filtered, List<NewIndentProductList> realProductList, boolean expanded) {
        this.filtered = filtered;
        this.realProductList = realProductList;
        this.expanded = expanded;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public List<NewIndentProductList> getRealProductList() {
        return realProductList;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
