/*
 * Wraps a list of SortInfoBean with an int tag. The list reference is stored as given, so later
 * changes to that list show through getSortInfoBeanList.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.indent.SortInfoBean;
import java.util.List;

public class FilterEvent {
    private List<SortInfoBean> sortInfoBeanList;
    private int tag;

    public FilterEvent(List<SortInfoBean> sortInfoBeanList, int tag) {
        this.sortInfoBeanList = sortInfoBeanList;
        this.tag = tag;
    }

    public List<SortInfoBean> getSortInfoBeanList() {
        return sortInfoBeanList;
    }

    public int getTag() {
        return tag;
    }
}
