/*
 * Holds filter data for a product list: an id with thirdId and fourId strings, two count strings,
 * a list of keys, FilterListBean groups, ProductLableFilterBean properties, an activity id string
 * and a noSaleShowFlag boolean. Every field is stored and returned unchanged, and noSaleShowFlag
 * is the only one given an explicit default.
 */
package cn.velrelor.union.bean.home;

import cn.velrelor.union.bean.product.ProductLableFilterBean;

import java.util.List;

public class HomeProListFilterBean {

    /**
     * count and countNew are separate Strings; neither setter updates the other, and any numeric
     * use needs parsing.
     */
    private String countNew;
    private String count;
    private String fourId;

    private String id;
    private List<String> keyList;
    /**
     * Each FilterListBean here holds its own list of items, so the filter data nests two levels
     * deep.
     */
    private List<FilterListBean> list;
    private List<ProductLableFilterBean> properties;
    private String thirdId;
    private String filterActivityId;
    //是否显示isNoSaleShowFlag标签
    private boolean noSaleShowFlag=false;

    public String getFilterActivityId() {
        return filterActivityId;
    }

    public void setFilterActivityId(String filterActivityId) {
        this.filterActivityId = filterActivityId;
    }


    /**
     * Returns false on a fresh object because of the explicit initializer.
     */
    public boolean isNoSaleShowFlag() {
        return noSaleShowFlag;
    }

    public void setNoSaleShowFlag(boolean noSaleShowFlag) {
        this.noSaleShowFlag = noSaleShowFlag;
    }

    public String getCountNew() {
        return countNew;
    }

    public void setCountNew(String countNew) {
        this.countNew = countNew;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getFourId() {
        return fourId;
    }

    public void setFourId(String fourId) {
        this.fourId = fourId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    public List<FilterListBean> getList() {
        return list;
    }

    public void setList(List<FilterListBean> list) {
        this.list = list;
    }

    public List<ProductLableFilterBean> getProperties() {
        return properties;
    }

    public void setProperties(List<ProductLableFilterBean> properties) {
        this.properties = properties;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

}
