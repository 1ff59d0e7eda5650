/*
 * One titled block of trend items: mainTitle and subtitle strings over a list of
 * SearchTrendChildItemBean, the type SearchTrendBean collects in hotSearchBlockList.
 */
package cn.velrelor.union.bean.search;

import java.util.List;


public class SearchTrendItemBean {



    private String mainTitle;
    private String subtitle;
    /**
     * Same field name as SearchTrendBean.resultList but a different element type,
     * SearchTrendChildItemBean.
     */
    private List<SearchTrendChildItemBean> resultList;

    public String getMainTitle() {
        return mainTitle;
    }

    public List<SearchTrendChildItemBean> getResultList() {
        return resultList;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setResultList(List<SearchTrendChildItemBean> resultList) {
        this.resultList = resultList;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
