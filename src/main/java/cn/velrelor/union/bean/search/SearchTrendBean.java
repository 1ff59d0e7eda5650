/*
 * Groups two lists: hotSearchBlockList of SearchTrendItemBean blocks, each with its own child
 * list, and resultList of NewSearchTrend entries that may nest through tops. Both stay null until
 * set.
 */
package cn.velrelor.union.bean.search;

import java.util.List;


public class SearchTrendBean {


    private List<SearchTrendItemBean> hotSearchBlockList;

    private List<NewSearchTrend> resultList;

    public List<SearchTrendItemBean> getHotSearchBlockList() {
        return hotSearchBlockList;
    }

    public List<NewSearchTrend> getResultList() {
        return resultList;
    }

    public void setHotSearchBlockList(List<SearchTrendItemBean> hotSearchBlockList) {
        this.hotSearchBlockList = hotSearchBlockList;
    }

    public void setResultList(List<NewSearchTrend> resultList) {
        this.resultList = resultList;
    }
}
