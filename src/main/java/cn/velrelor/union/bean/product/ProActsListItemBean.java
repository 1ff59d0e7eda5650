/*
 * Describes one titled, typed group that can carry both an activity list and a coupon list. The
 * two lists are independent fields, each null until set, and each getter returns the reference its
 * setter received.
 */
package cn.velrelor.union.bean.product;

import cn.velrelor.union.bean.coupons.CouponsListItemBean;

import java.util.List;

public class ProActsListItemBean {
    private String title;
    /**
     * type is a plain int that reads 0 until set. This class attaches no meaning to its values.
     */
    private int type;
    private List<ActivityListItemBean> activityList;
    private List<CouponsListItemBean> list;

    public void setList(List<CouponsListItemBean> list) {
        this.list = list;
    }

    public List<CouponsListItemBean> getList() {
        return list;
    }

    public List<ActivityListItemBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityListItemBean> activityList) {
        this.activityList = activityList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
