/*
 * Describes one activity entry for a product: a title, an int type, a list of strings, an activity
 * type, id and level as strings, and a showSymbol flag. Every member is a plain accessor with no
 * checks.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class ProductActsListBean {
    private String title;
    private int type;
    /**
     * list holds plain strings, unlike ProActsListItemBean, whose list holds coupon beans.
     */
    private List<String> list;
    /**
     * activityType and activityLevel are strings, unlike the int type field, so their values are
     * kept as received and never parsed.
     */
    private String activityType;
    // 活动ID
    private String activityId;
    private String activityLevel;

    public boolean isShowSymbol() {
        return showSymbol;
    }

    public void setShowSymbol(boolean showSymbol) {
        this.showSymbol = showSymbol;
    }

    /**
     * showSymbol reads false until setShowSymbol(true) is called.
     */
    private boolean showSymbol;
    public void setList(List<String> list) {
        this.list = list;
    }
    public List<String> getList() {
        return list;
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


    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(String activityLevel) {
        this.activityLevel = activityLevel;
    }
}
