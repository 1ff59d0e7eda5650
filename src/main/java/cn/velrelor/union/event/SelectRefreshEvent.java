/*
 * Carries a set of filter selections: five strings and a list of ProductLableFilterBean, fixed by
 * the constructor. It matches ProductFilterEvent field for field, so receivers tell the two apart
 * only by class.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.product.ProductLableFilterBean;
import java.util.List;

public class SelectRefreshEvent {
    private String id;
    private String thirdId;
    private String fourId;
    private String filterActivityId;
    private String filterList;
    private List<ProductLableFilterBean> properties;

    /**
     * The five leading String parameters are distinguished by position alone, so swapping thirdId
     * and fourId, for example, compiles; the properties list is kept by reference, not copied.
     */
    public SelectRefreshEvent(String id, String thirdId, String fourId, String filterActivityId, String filterList, List<ProductLableFilterBean> properties) {
        this.id = id;
        this.thirdId = thirdId;
        this.fourId = fourId;
        this.filterActivityId = filterActivityId;
        this.filterList = filterList;
        this.properties = properties;
    }

    public String getId() {
        return id;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getFourId() {
        return fourId;
    }

    public String getFilterActivityId() {
        return filterActivityId;
    }

    public String getFilterList() {
        return filterList;
    }

    public List<ProductLableFilterBean> getProperties() {
        return properties;
    }
}
