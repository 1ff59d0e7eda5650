/*
 * Groups a title with a list of ActivityListBean entries. Both fields are null until their setters
 * run, and the list is returned without copying.
 */
package cn.velrelor.union.bean.order;

import cn.velrelor.union.bean.cart.ActivityListBean;

import java.util.List;

public class OrderPlatformActsBean {

    private List<ActivityListBean> data;
    private String                 title;

    public List<ActivityListBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<ActivityListBean> data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
